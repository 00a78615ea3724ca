/*
 * Full-width menu popup for a room that offers report, share, lock, setting and exit entries. The
 * constructor's owner flag decides which one of report and setting is shown. Share is always
 * hidden, and lock and exit keep the visibility given by the layout. Every entry forwards to the
 * optional OnRoomMorePopupListener and then dismisses the popup.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import org.jetbrains.annotations.NotNull;

public class RoomMorePopup extends PositionPopupView {
    private TextView tvReport;
    private TextView tvShare;
    private TextView tvLock;
    private TextView tvSetting;
    private TextView tvExit;

    /**
     * This is fixed at construction, because visibility is only set once in initView.
     */
    private boolean isHouseOwner;

    public RoomMorePopup(@NotNull Context context,boolean isHouseOwner) {
        super(context);
        this.isHouseOwner = isHouseOwner;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvReport = findViewById(R.id.tv_report);
        tvShare = findViewById(R.id.tv_share);
        tvLock = findViewById(R.id.tv_lock);
        tvSetting = findViewById(R.id.tv_setting);
        tvExit = findViewById(R.id.tv_exit);

        // Share is hidden for everyone, so onShare is not reached through this menu while this
        // line stays.
        tvShare.setVisibility(View.GONE);
        // Owners get setting instead of report, and everyone else gets report instead of setting,
        // so exactly one of the two is visible.
        if (isHouseOwner){
            tvReport.setVisibility(View.GONE);
            tvSetting.setVisibility(View.VISIBLE);
        }else {
            tvReport.setVisibility(View.VISIBLE);
            tvSetting.setVisibility(View.GONE);
        }

        // Listeners are bound only after the views are found, since initListener uses the fields
        // assigned above.
        initListener();
    }

    private void initListener() {
        tvReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is looked up on each click, so it may be set at any time before the
                // tap. Without one, the tap just closes the menu.
                if (onRoomMorePopupListener != null){
                    onRoomMorePopupListener.onReport();
                }
                dismiss();
            }
        });
        tvShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRoomMorePopupListener != null){
                    onRoomMorePopupListener.onShare();
                }
                dismiss();
            }
        });
        tvLock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRoomMorePopupListener != null){
                    onRoomMorePopupListener.onLock();
                }
                dismiss();
            }
        });
        tvSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRoomMorePopupListener != null){
                    onRoomMorePopupListener.onSetting();
                }
                dismiss();
            }
        });
        tvExit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRoomMorePopupListener != null){
                    onRoomMorePopupListener.onExit();
                }
                dismiss();
            }
        });
    }

    /**
     * All three width overrides return the window width, so the popup spans the full screen width
     * instead of wrapping its content.
     */
    @Override
    public int getMinimumWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    public int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    public int getPopupWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_room_more_pop;
    }


    /**
     * This is optional; every click handler checks it for null before calling it.
     */
    private OnRoomMorePopupListener onRoomMorePopupListener;

    public void setOnRoomMorePopupListener(OnRoomMorePopupListener onRoomMorePopupListener) {
        this.onRoomMorePopupListener = onRoomMorePopupListener;
    }

    public interface OnRoomMorePopupListener{
        void onReport();
        void onShare();
        void onLock();
        void onSetting();
        void onExit();
    }
}
