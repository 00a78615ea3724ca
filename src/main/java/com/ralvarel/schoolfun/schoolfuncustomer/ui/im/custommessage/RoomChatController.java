/*
 * Renders a voice-room invitation message: onDraw adds the room layout to the message container,
 * shows the room icon, group, title and an invitation text containing the room id, and makes the
 * whole card clickable. A click first logs in through VoiceRoomUtil.liveLogin and then enters the
 * room with its id and group.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.helper.CustomHelloTIMUIController;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.VoiceRoomUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

/**
 * 显示自定义消息
 */
public class RoomChatController {
    private static final String TAG = CustomHelloTIMUIController.class.getSimpleName();

    /**
     * 显示消息
     *
     * @param viewGroup
     * @param data
     */
    public static void onDraw(ICustomMessageViewGroup viewGroup, CustomRoomMessage data, Context context) {
        // The view is added before the null check, so a null message leaves the unfilled layout in
        // the chat.
        View view  = LayoutInflater.from(CustomerApp.getInstance()).inflate(R.layout.layout_custom_room, null, false);

        //将自定义的布局添加到可变长消息的容器中
        viewGroup.addMessageContentView(view);

        ImageView ivlogo = view.findViewById(R.id.iv_room_logo);
        TextView tvNum = view.findViewById(R.id.tv_room_group);
        TextView tvname = view.findViewById(R.id.tv_room_name);
        TextView tvjoin = view.findViewById(R.id.tv_room_hint);

        if (data == null){
            return;
        }

        GlideUtil.load(view.getContext(), data.getRoom().getIcon(), ivlogo);

        tvNum.setText(data.getRoom().getGroup());
        // INVISIBLE rather than GONE keeps the group label's space in the layout when the group is
        // empty.
        if (StringUtil.isNoEmpty(data.getRoom().getGroup())){
            tvNum.setVisibility(View.VISIBLE);
        }else{
            tvNum.setVisibility(View.INVISIBLE);
        }

        tvname.setText(data.getRoom().getTitle());
        // The room id is inserted into the fixed invitation text, so room id 12 appears as 房间12
        // followed by the rest of the sentence.
        tvjoin.setText(String.format("房间%s，我在这里等你", data.getRoom().getId()));

        // The listener captures data and the passed context; on each click liveLogin runs before
        // enterRoom.
        view.setOnClickListener(v -> {
            VoiceRoomUtil.liveLogin(context);
            VoiceRoomUtil.enterRoom(context, data.getRoom().getId(), data.getRoom().getGroup());
        });


    }
}
