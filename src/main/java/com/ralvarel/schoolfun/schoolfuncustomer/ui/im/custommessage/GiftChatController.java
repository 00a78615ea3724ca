/*
 * Renders a gift message into the chat: onDraw picks a right-hand layout for gifts the user sent
 * and a left-hand one for received gifts, adds it to the container, then fills the gift icon,
 * name, count and a payment line. For sent gifts the payment line shows count times unit price;
 * for received gifts it shows a fixed wallet text. Both branches load the gift's static image URL
 * through GlideUtil.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.helper.CustomHelloTIMUIController;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

/**
 * 显示自定义消息
 */
public class GiftChatController {

    private static final String TAG = CustomHelloTIMUIController.class.getSimpleName();


    /*******************************ui******************************/

    /**
     * 显示消息
     *
     * @param viewGroup
     * @param data
     */
    public static void onDraw(ICustomMessageViewGroup viewGroup, CustomGiftMessage data) {
        // isIfSelf decides both the layout used here and which texts are filled below.
        View view = null;
        if (data.isIfSelf()) {//自己发送的
            view = LayoutInflater.from(CustomerApp.getInstance()).inflate(R.layout.layout_custom_gift, null, false);
        } else {
            view = LayoutInflater.from(CustomerApp.getInstance()).inflate(R.layout.layout_custom_gift_left, null, false);
        }

        viewGroup.addMessageContentView(view);
        ImageView imgicon = view.findViewById(R.id.img_gift);
        TextView tvgift = view.findViewById(R.id.tv_gift);
        TextView tvcount = view.findViewById(R.id.tv_count);
        TextView tvpay = view.findViewById(R.id.tv_pay);

        if (data.isIfSelf()) {
            tvgift.setText(String.format(tvcount.getContext().getString(R.string.talk_gift_send_what), data.getGift().getName()));
            tvcount.setText(String.format(tvgift.getContext().getString(R.string.talk_gift_count), data.getNum()));

            // Count and price arrive as strings; if either fails to parse, the total stays 0 and
            // the exception is only printed. Example: count "3" and price "10" give 30.
            int num = 0;
            try {
                num = Integer.parseInt(data.getNum()) * Integer.parseInt(data.getGift().getPrice());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            tvpay.setText(String.format(tvpay.getContext().getString(R.string.talk_gift_send_pay), num + ""));

            GlideUtil.load(imgicon.getContext(), data.getGift().getStaticUrl(), imgicon);
        } else {
            // Received gifts show no total; the payment line gets the wallet string instead.
            tvgift.setText(String.format(tvcount.getContext().getString(R.string.talk_gift_get_what), data.getGift().getName()));
            tvcount.setText(String.format(tvgift.getContext().getString(R.string.talk_gift_count), data.getNum()));
            tvpay.setText(tvpay.getContext().getResources().getString(R.string.talk_gift_get_in_wallet));
            GlideUtil.load(imgicon.getContext(), data.getGift().getStaticUrl(), imgicon);
        }



    }


}
