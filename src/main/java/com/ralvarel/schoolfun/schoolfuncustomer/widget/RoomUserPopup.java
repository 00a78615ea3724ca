/*
 * Builds a bottom sheet showing one room member's profile and actions. Callers set the listener
 * and then call showDialog, which stores the viewer's role, seat state, own id, room id and target
 * id, then fetches that user from RoomManager. The sheet is shown only after the fetch succeeds;
 * on failure it shows a toast and dismisses. The result fills the views and decides which controls
 * show: the action row, hidden on the viewer's own profile, and the leave-seat button, shown only
 * to a seated non-owner on their own profile. Each action passes the stored id, plus the fetched
 * name and avatar where needed, to the listener, then dismisses.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomUserInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class RoomUserPopup extends BaseBottomPopup {
	private CircleImageView ivAvatar;
	private TextView tvUserName;
	private TextView tvUserLevel;
	private TextView tvSchool;
	private TextView tvCharmValue;
	private TextView tvWealthValue;
	private String roomId;
	private String userId;
	private String userAvatar;
	private String userName;
	private String mSelfUserId;
	/**
	 * The server's follow flag: 0 selects the "follow" label and any other value selects
	 * "unfollow".
	 */
	private int follow;
	private TextView tvFollows;
	private TextView tvLeaveSeat;
	private LinearLayout llButton;
	private FrameLayout flAttention;
	private FrameLayout flMessage;
	private FrameLayout flGift;
	private OnRoomUserListener onRoomUserListener;
	private boolean isHouseOwner;
	private boolean isSeat;
	/**
	 * The content container, made visible only while fetched entries are applied.
	 */
	private ConstraintLayout clContent;

	public RoomUserPopup(@NotNull Context context) {
		super(context);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		initView();
		initEvent();
	}

	private void initView() {
		clContent = findViewById(R.id.cl_content);
		ivAvatar = findViewById(R.id.iv_avatar);
		tvUserName = findViewById(R.id.tv_user_name);
		tvUserLevel = findViewById(R.id.tv_user_level);
		tvSchool = findViewById(R.id.tv_school);
		tvCharmValue = findViewById(R.id.tv_charm);
		tvWealthValue = findViewById(R.id.tv_wealth);
		llButton = findViewById(R.id.ll_button);
		flAttention = findViewById(R.id.fl_attention);
		flMessage = findViewById(R.id.fl_message);
		flGift = findViewById(R.id.fl_gift);
		tvFollows = findViewById(R.id.tv_follows);
		tvLeaveSeat = findViewById(R.id.tv_leave_seat);
	}

	private void getData() {
        // The lookup takes a list of ids, so the single target id is wrapped in one.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(userId);

        RoomManager.getInstance().getRoomUserId(roomId, ids, new RoomManager.GetRoomListCallback<RoomUserInfo>() {
			@Override
			public void onSuccess(RoomUserInfo roomUserInfo) {
				// Shown once the data has arrived, so it never appears blank; show() creates the
				// views filled below. On failure it is dismissed with a toast instead.
				show();
				// Every entry writes to the same views, so with several entries the last one wins;
				// with an empty list the sheet shows but no field is filled.
				for (RoomUserInfo.DataBean bean : roomUserInfo.getData()) {
					clContent.setVisibility(View.VISIBLE);
					userAvatar = bean.getAvatar_url();
					userName = bean.getNickname();
					GlideUtil.load(getContext(), userAvatar, ivAvatar);
					tvUserName.setText(userName);
					tvUserLevel.setText(String.valueOf(bean.getLevel()));
					// Shows an empty string when the user has no school object.
					tvSchool.setText(String.valueOf(bean.getSchool() != null ? bean.getSchool().getSchool_name() : ""));
					tvCharmValue.setText(getContext().getString(R.string.room_user_charm_value, String.valueOf(bean.getCharms())));
					tvWealthValue.setText(getContext().getString(R.string.room_user_wealths_value, String.valueOf(bean.getWealths())));
					tvFollows.setText(bean.getFollow() == 0 ? getContext().getString(R.string.follow) : getContext().getString(R.string.unfollow));
					follow = bean.getFollow();

					// For an owner, the action row hides only on their own profile, and leave-seat
					// is never shown.
					if (isHouseOwner) {
						if (mSelfUserId.equals(String.valueOf(bean.getId()))) {
							llButton.setVisibility(View.GONE);
						} else {
							llButton.setVisibility(View.VISIBLE);
						}

						tvLeaveSeat.setVisibility(View.GONE);
					} else {
						// mSelfUserId must be non-null; it is compared with the fetched id
						// converted to a string.
						if (mSelfUserId.equals(String.valueOf(bean.getId()))) {
							llButton.setVisibility(View.GONE);
							if (isSeat) {
								tvLeaveSeat.setVisibility(View.VISIBLE);
							} else {
								tvLeaveSeat.setVisibility(View.GONE);
							}
						} else {
							llButton.setVisibility(View.VISIBLE);
							tvLeaveSeat.setVisibility(View.GONE);
						}
					}
				}
			}

			@Override
			public void onFailed(String code, String msg) {
				// On failure only the message is shown in the toast, and the sheet, which was
				// never shown, is dismissed.
				ToastUtils.getInstanc(getContext()).showToast(msg);
				dismiss();
			}
		});
	}

	private void initEvent() {
		// Each handler notifies the listener only if one is set, then dismisses either way.
		tvLeaveSeat.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onRoomUserListener != null) {
					onRoomUserListener.onLeaveSeat(userId);
				}
				dismiss();
			}
		});

		flAttention.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onRoomUserListener != null) {
					// Requests the opposite state: a flag of 0 sends 1, and 1 or any other
					// non-zero value sends 0.
					onRoomUserListener.onAttention(userId, follow == 0 ? 1 : 0);
				}
				dismiss();
			}
		});

		flMessage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onRoomUserListener != null) {
					// Name and avatar come from the last fetch, so they are null if no entry was
					// returned.
					onRoomUserListener.onMessage(userId, userName, userAvatar);
				}
				dismiss();
			}
		});

		flGift.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onRoomUserListener != null) {
					onRoomUserListener.onGift(userId, userName, userAvatar);
				}
				dismiss();
			}
		});
	}

	public void setOnRoomUserListener(OnRoomUserListener onRoomUserListener) {
		this.onRoomUserListener = onRoomUserListener;
	}

	/**
	 * The entry point instead of show(): it stores the parameters and lets the fetch callback show
	 * the sheet.
	 */
	public void showDialog(boolean isHouseOwner, boolean isSeat, String mSelfUserId, String roomId, String userId) {
		this.isHouseOwner = isHouseOwner;
		this.isSeat = isSeat;
		this.mSelfUserId = mSelfUserId;
		this.roomId = roomId;
		this.userId = userId;
		getData();
	}

	@Override
	public int getImplLayoutId() {
		return R.layout.layout_room_user_pop;
	}

	/**
	 * All four callbacks get the target user's id as given to showDialog.
	 */
	public interface OnRoomUserListener {
		void onLeaveSeat(String userId);
		void onAttention(String userId, int follow);
		void onMessage(String userId, String userName, String userAvatar);
		void onGift(String userId, String userName, String userAvatar);
	}
}
