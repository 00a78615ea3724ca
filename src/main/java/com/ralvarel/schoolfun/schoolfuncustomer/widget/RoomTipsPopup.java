/*
 * Shows a centred popup in one of two variants, fixed at construction: an error variant with a
 * message, or a user variant with an avatar, a name and a follow button. The popup registers on
 * EventBus in onCreate and unregisters in onDestroy. Its first dismiss posts a TipsEventBusMessage
 * whose type code depends on the variant, and every registered popup of the same variant that
 * receives it dismisses itself, so closing one closes all of its kind. setData and setErrorData
 * may be called before or after the views exist.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.TipsEventBusMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.lxj.xpopup.core.CenterPopupView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class RoomTipsPopup extends CenterPopupView {
	private OnPopupListener onPopupListener;
	private TextView tvConfirm;
	private CircleImageView ivAvatar;
	private TextView tvUserName;
	private ImageView ivFollow;
	private String avatar;
	private String userName;
	private int userId;
	private TextView tvContent;
	/**
	 * Makes sure each instance posts its dismiss message at most once.
	 */
	private boolean isDismiss = false;
	/**
	 * Chooses the layout, and so which views exist and which event code this instance sends and
	 * answers.
	 */
	private boolean isError;
	private String msg;

	public RoomTipsPopup(@NonNull @NotNull Context context, boolean isError) {
		super(context);
		this.isError = isError;
	}

	public void setOnPopupListener(OnPopupListener onPopupListener) {
		this.onPopupListener = onPopupListener;
	}

	@Override
	public int getImplLayoutId() {
		if (isError) {
			return R.layout.layout_room_error_tips_pop;
		} else {
			return R.layout.layout_room_tips_pop;
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		initView();
		initListener();
		// Registration comes after the views and listeners are set, so an incoming message can
		// dismiss a fully built popup.
		EventBus.getDefault().register(this);
	}

	private void initView() {
        tvConfirm = findViewById(R.id.tv_confirm);

        // Only the views of the chosen layout are looked up; the other fields stay null, which
        // setData and setErrorData test before touching them.
        if (isError) {
            tvContent = findViewById(R.id.tv_content);
            // A null or empty message falls back to the default error string.
            tvContent.setText(StringUtil.isNoEmpty(msg) ? msg : getContext().getString(R.string.room_error_tips));
        } else {
            ivAvatar = findViewById(R.id.iv_avatar);
            tvUserName = findViewById(R.id.tv_user_name);
            ivFollow = findViewById(R.id.iv_follow);

            // Uses the values stored by setData if it ran before creation.
            GlideUtil.load(getContext(), avatar, ivAvatar);
            tvUserName.setText(userName);
        }
    }

    private void initListener() {
		// The follow button exists only in the user layout, so it is wired only there.
		if (!isError) {
			ivFollow.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					if (onPopupListener != null) {
						onPopupListener.onFollow(userId);
					}
				}
			});
		}

		tvConfirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
	}

	/**
	 * Stores the values for initView, and also updates the views directly when they already exist.
	 */
	public void setData(int userId, String userName, String avatar) {
		this.userId = userId;
		this.userName = userName;
		this.avatar = avatar;
		if (ivAvatar != null) {
			GlideUtil.load(getContext(), avatar, ivAvatar);
			tvUserName.setText(userName);
		}
	}

	public void setErrorData(String msg) {
		this.msg = msg;
		if (tvContent != null) {
			tvContent.setText(StringUtil.isNoEmpty(msg) ? msg : getContext().getString(R.string.room_error_tips));
		}
	}

	@Override
	public void dismiss() {
		// super.dismiss runs on every call, but only the first call posts the message.
		super.dismiss();
		if (!isDismiss) {
			isDismiss = true;
			if (isError) {
				EventBus.getDefault().post(new TipsEventBusMessage(10004));
			} else {
				EventBus.getDefault().post(new TipsEventBusMessage(10002));
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
	public void onMessageEvent(TipsEventBusMessage eventMessage) {
		if (eventMessage != null) {
			// Each instance reacts only to its own variant's code. This includes the message it
			// posted itself, which re-enters dismiss, but the flag stops a second post.
			if (eventMessage.getType() == 10002 && !isError) {
				dismiss();
			}

			if (eventMessage.getType() == 10004 && isError) {
				dismiss();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate so the destroyed popup no longer receives
		// events.
		EventBus.getDefault().unregister(this);
	}

	public interface OnPopupListener {
		void onFollow(int userId);
	}
}
