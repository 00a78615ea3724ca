package com.ralvarel.schoolfun.schoolfuncustomer.ui.im.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

/**
 * 显示自定义消息（打招呼）
 */
public class CustomHelloTIMUIController {
    private static final String TAG = CustomHelloTIMUIController.class.getSimpleName();

    /**
     * 显示消息
     *
     * @param parent
     * @param data
     */
    public static void onDraw(ICustomMessageViewGroup parent, CustomHelloMessage data) {
        // The card is added before the null check, like the other controllers, so a message
        // without data still takes its row.
        View view = LayoutInflater.from(CustomerApp.getInstance()).inflate(R.layout.layout_custom_hello, null, false);
        //将自定义的布局添加到可变长消息的容器中
        parent.addMessageContentView(view);

        if (data == null) {
            return;
        }
        TextView textView = view.findViewById(R.id.tv_hello);
        textView.setText(data.getText());
    }
}
