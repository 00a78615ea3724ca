/*
 * Builds a bottom sheet, 90% of the app height, where the user picks a group, an optional subgroup
 * and an icon, enters a name and an optional password, and submits them through a listener.
 * onCreate binds the views first, then wires three adapters to lists this class owns, then fetches
 * the creation options from RoomManager. A successful fetch fills the lists and appends a trailing
 * blank icon entry that acts as an album slot. Tapping that slot asks the listener to open the
 * album, and setImgFile later writes the chosen image into it. groupId tracks the chosen subgroup,
 * or -1 when the chosen group has none.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter.RoomGroupAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter.RoomGroupSonAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter.RoomIconAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomCreateInfo;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.lxj.xpopup.util.XPopupUtils;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class RoomSettingPopup extends BaseBottomPopup {
	/**
	 * Shared by reference with RoomGroupAdapter, so it is refilled in place and followed by
	 * notifyDataSetChanged rather than replaced.
	 */
	private final ArrayList<RoomCreateInfo.DataBean.GroupBean> mGroupList = new ArrayList<>();
	/**
	 * Holds the subgroups of the currently chosen group, and is cleared and refilled in place on
	 * each group tap.
	 */
	private final ArrayList<RoomCreateInfo.DataBean.GroupBean.SonBean> mGroupSonList = new ArrayList<>();
	/**
	 * After loading, the server icons come first and one appended placeholder is last, so index
	 * size - 1 is always the album slot.
	 */
	private final ArrayList<RoomCreateInfo.DataBean.IconBean> mIconList = new ArrayList<>();
	private RecyclerView rvRoomGroup;
	private RecyclerView rvRoomGroupSon;
	private RecyclerView rvRoomIcon;
	private RoomGroupAdapter roomGroupAdapter;
	private RoomGroupSonAdapter roomGroupSonAdapter;
	private RoomIconAdapter roomIconAdapter;
	private EditText etRoomName;
	private EditText etRoomPassword;
	private Button btnSubmit;
	private Context mContext;
	/**
	 * Sent on submit as a string, so the value -1 (no subgroup) arrives as "-1".
	 */
	private int groupId = -1;
	private OnRoomSettingListener onRoomSettingListener;
	/**
	 * Stays null unless an image was picked, and is passed to onSubmit as is.
	 */
	private File imgFile;

	public void setOnRoomSettingListener(OnRoomSettingListener onRoomSettingListener) {
		this.onRoomSettingListener = onRoomSettingListener;
	}

	public RoomSettingPopup(@NonNull @NotNull Context context) {
		super(context);
		mContext = context;
	}

	@Override
	public int getMaxHeight() {
		// For example, an app height of 2000 px gives 1800.
		return (int) (XPopupUtils.getAppHeight(getContext()) * 0.9f);
	}

	@Override
	public int getPopupHeight() {
		return (int) (XPopupUtils.getAppHeight(getContext()) * 0.9f);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// initView must run first because initRoomGroup attaches adapters and a click listener to
		// the views it finds; the fetch runs last so the adapters exist when its callback notifies
		// them.
		initView();
		initRoomGroup();
		getRoomGroup();
	}

	private void initView() {
		rvRoomGroup = findViewById(R.id.rv_room_group);
		rvRoomGroupSon = findViewById(R.id.rv_room_group_son);
		rvRoomIcon = findViewById(R.id.rv_room_icon);
		etRoomName = findViewById(R.id.et_room_name);
		etRoomPassword = findViewById(R.id.et_room_password);
		btnSubmit = findViewById(R.id.btn_submit);
	}

	/**
	 * Call only after the icon list has loaded, since this writes the file path into the last
	 * entry, the album placeholder.
	 */
	public void setImgFile(File file) {
		this.imgFile = file;
		// Once the placeholder has a URL, later taps on it return early in the icon listener
		// instead of reopening the album.
		mIconList.get(mIconList.size() - 1).setIcon_url(imgFile.getAbsolutePath());
		roomIconAdapter.selectEndItem();
	}

	private void initRoomGroup() {
		roomGroupAdapter = new RoomGroupAdapter(mContext, mGroupList, new RoomGroupAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position, int oldPosition) {
				// The subgroup list is rebuilt on every tap, even when the same group is tapped
				// again.
				mGroupSonList.clear();
				mGroupSonList.addAll(mGroupList.get(position).getSon());

				if (mGroupList.get(position).getSon().size() > 0) {
					rvRoomGroupSon.setVisibility(View.VISIBLE);

					// The subgroup selection is reset, and groupId defaults to the first subgroup,
					// only when the group changes, so re-tapping the same group keeps the user's
					// subgroup choice.
					if (position != oldPosition) {
						roomGroupSonAdapter.resetPosition();
						groupId = mGroupSonList.get(0).getId();
					}

					roomGroupSonAdapter.notifyDataSetChanged();
				} else {
					// A group without subgroups clears the selection and hides the subgroup grid.
					groupId = -1;
					rvRoomGroupSon.setVisibility(View.GONE);
				}
			}
		});

		roomGroupSonAdapter = new RoomGroupSonAdapter(mContext, mGroupSonList, new RoomGroupSonAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				if (mGroupSonList.size() > 0) {
					groupId = mGroupSonList.get(position).getId();
				}
			}
		});

		roomIconAdapter = new RoomIconAdapter(mContext, mIconList, new RoomIconAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				if (mIconList.size() > 0) {
					// Only the last position, the album slot, does anything here; taps on other
					// icons are left to the adapter.
					if (position == mIconList.size() - 1) {
						if (StringUtil.isNoEmpty(mIconList.get(position).getIcon_url())) {
							return;
						}

						if (onRoomSettingListener != null) {
							onRoomSettingListener.goToAlbum();
						}
					}
				}
			}
		});

		rvRoomGroup.setAdapter(roomGroupAdapter);

		// Each of the three grids uses four columns.
		rvRoomGroup.setLayoutManager(new GridLayoutManager(mContext, 4));

		rvRoomGroupSon.setAdapter(roomGroupSonAdapter);

		rvRoomGroupSon.setLayoutManager(new GridLayoutManager(mContext, 4));

		rvRoomIcon.setAdapter(roomIconAdapter);

		rvRoomIcon.setLayoutManager(new GridLayoutManager(mContext, 4));

		btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onRoomSettingListener != null) {
					// An empty password is sent as null, and the icon id and groupId are converted
					// to strings. The popup is dismissed whether or not a listener is set.
					onRoomSettingListener.onSubmit(etRoomName.getText().toString(), StringUtil.isNoEmpty(etRoomPassword.getText().toString()) ? etRoomPassword.getText().toString() : null,
							String.valueOf(roomIconAdapter.getIconId()), imgFile, String.valueOf(groupId));
				}

				dismiss();
			}
		});
	}

	private void getRoomGroup() {
		RoomManager.getInstance().getRoomCreate(new RoomManager.GetRoomListCallback<RoomCreateInfo>() {
			@Override
			public void onSuccess(RoomCreateInfo roomCreateInfo) {
				// Each list is cleared before it is filled, so a repeated fetch does not duplicate
				// entries.
				mGroupList.clear();
				mGroupList.addAll(roomCreateInfo.getData().getGroup());
				mGroupSonList.clear();
				// Prefills the subgroups from the first group, so the response is expected to
				// contain at least one group.
				mGroupSonList.addAll(roomCreateInfo.getData().getGroup().get(0).getSon());
				mIconList.clear();
				mIconList.addAll(roomCreateInfo.getData().getIcon());
				// The placeholder has id 0 and no URL; it becomes the album slot at the end of the
				// list.
				RoomCreateInfo.DataBean.IconBean add = new RoomCreateInfo.DataBean.IconBean();
				add.setId(0);
				mIconList.add(add);

				// The name field is prefilled only when the response carries a voice object.
				if (roomCreateInfo.getData().getVoice() != null) {
					etRoomName.setText(roomCreateInfo.getData().getVoice().getName());
				}

				roomGroupAdapter.notifyDataSetChanged();
				roomGroupSonAdapter.notifyDataSetChanged();
				roomIconAdapter.notifyDataSetChanged();

				// Defaults groupId to the first subgroup of the first group; if that group has
				// none, groupId keeps its earlier value, -1 at first.
				if (mGroupList.get(0).getSon().size() > 0) {
					groupId = mGroupSonList.get(0).getId();
				}
			}

			@Override
			public void onFailed(String code, String msg) {
				// On failure, the code and message are shown in a toast and the popup closes.
				ToastUtils.getInstanc(mContext).showToast("create room failed[" + code + "]:" + msg);
				dismiss();
			}
		});
	}

	@Override
	public int getImplLayoutId() {
		return R.layout.layout_room_setting_pop;
	}


	/**
	 * onSubmit receives the icon and group ids already as strings; goToAlbum is called when the
	 * empty album slot is tapped.
	 */
	public interface OnRoomSettingListener {
		void onSubmit(String name, String password, String icon, File imgFile, String groupId);

		void goToAlbum();
	}
}
