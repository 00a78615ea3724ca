/*
 * Shows a full-width bottom sheet of actions for one seat in the seat list, such as invite or
 * remove a user, close or mute the seat, and view the user's profile. The constructor inflates the
 * layout and wires the click handlers through initView. setSeatEntity then picks the labels and
 * visible buttons and stores the seat and its position. Each action button passes that stored seat
 * and position to OnSeatMoreListener and then dismisses the dialog.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;

/**
 * introduction 座位list，个人卡片弹窗
 **/

public class SeatMoreDialog extends Dialog {

    public TextView mTvUserOnSeat;
    public TextView mTvSeatClose;
    public TextView mTvSeatMtu;
    public TextView mTvCancel;
    public View mViewUserOnSeat;
    public TextView mTvUserData;
    public TRTCVoiceRoom mTRTCVoiceRoom;

    /**
     * Set only by setSeatEntity and read at click time by every action handler, so setSeatEntity
     * must run before the dialog can be tapped, or the invite/remove handler has no seat to read.
     */
    private VoiceRoomSeatEntity model;
    private int itemPos;
    private OnSeatMoreListener onSeatMoreListener;


    public SeatMoreDialog(@NonNull Context context, OnSeatMoreListener onSeatMoreListener) {
        super(context, R.style.NoTitleBottomDialog);
        setContentView(R.layout.trtcvoiceroom_dialog_seat);
        this.onSeatMoreListener = onSeatMoreListener;
        // Must follow setContentView, because findViewById searches the inflated layout and would
        // return null views before it.
        initView();
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(getContext());

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // The display width in pixels becomes the window width, so the sheet spans the whole
            // screen instead of wrapping its content.
            Display d = window.getWindowManager().getDefaultDisplay();
            int width = d.getWidth();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Can be called again on the same dialog to show another seat, because every label and
     * visibility is set in both branches and nothing from the previous seat remains.
     */
    public void setSeatEntity(VoiceRoomSeatEntity voiceRoomSeatEntity, int pos) {
        this.model = voiceRoomSeatEntity;
        this.itemPos = pos;
        // A seat with isClose true offers the reopen label, and one with isClose false offers the
        // close label; the mute label toggles the same way on isSeatMute.
        if (model.isClose) {
            mTvSeatClose.setText(getContext().getString(R.string.trtcvoiceroom_unclose_seat));
        } else {
            mTvSeatClose.setText(getContext().getString(R.string.trtcvoiceroom_close_seat));
        }

        if (model.isSeatMute) {
            mTvSeatMtu.setText(getContext().getString(R.string.trtcvoiceroom_unmtu));
        } else {
            mTvSeatMtu.setText(getContext().getString(R.string.trtcvoiceroom_mtu));
        }

        // For an occupied seat the profile button shows, close is hidden and the shared button
        // reads as kick. For an empty seat it is the reverse, and the shared button reads as
        // invite.
        if (model.isUsed) {
            mTvUserData.setVisibility(View.VISIBLE);
            mTvSeatClose.setVisibility(View.GONE);
            mTvUserOnSeat.setText(getContext().getString(R.string.trtcvoiceroom_kick_user));
            mViewUserOnSeat.setVisibility(View.GONE);
        } else {
            mTvUserData.setVisibility(View.GONE);
            mTvSeatClose.setVisibility(View.VISIBLE);
            mTvUserOnSeat.setText(getContext().getString(R.string.trtcvoiceroom_invite_user));
            mViewUserOnSeat.setVisibility(View.VISIBLE);
        }

    }


    private void initView() {
        mTvUserOnSeat = findViewById(R.id.tv_user_on_seat);
        mTvSeatClose = findViewById(R.id.tv_seat_close);
        mTvSeatMtu = findViewById(R.id.tv_seat_mtu);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvUserData = findViewById(R.id.tv_user_data);
        mViewUserOnSeat = findViewById(R.id.view_user_on_seat);
        // 邀请上麦 / 抱下麦
        mTvUserOnSeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 抱下麦
                if (model.isUsed) {
                    onSeatMoreListener.onLeaveAudience(model, itemPos);
                } else {
                    onSeatMoreListener.onInvitationAudience(model, itemPos);
                }
                // Every action dismisses after notifying the listener, so the listener gets the
                // tap before the dialog closes.
                SeatMoreDialog.this.dismiss();
            }
        });

        // 封麦
        mTvSeatClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSeatMoreListener.onCloseSeat(model, itemPos);
                SeatMoreDialog.this.dismiss();
            }
        });
        // 禁麦
        mTvSeatMtu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSeatMoreListener.onMtuSeat(model, itemPos);
                SeatMoreDialog.this.dismiss();
            }
        });

        // 资料
        mTvUserData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSeatMoreListener.onUserData(model, itemPos);
                SeatMoreDialog.this.dismiss();
            }
        });

        // 取消
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SeatMoreDialog.this.dismiss();
            }
        });
    }


    /**
     * Each callback gets the seat entity and position exactly as passed to setSeatEntity, and the
     * dialog does nothing more itself.
     */
    public interface OnSeatMoreListener {
        // 邀请上麦
        void onInvitationAudience(VoiceRoomSeatEntity model, int position);

        // 抱下麦
        void onLeaveAudience(VoiceRoomSeatEntity model, int position);

        // 封麦
        void onCloseSeat(VoiceRoomSeatEntity model, int position);

        // 禁麦
        void onMtuSeat(VoiceRoomSeatEntity model, int position);

        // 资料
        void onUserData(VoiceRoomSeatEntity model, int position);

    }

}
