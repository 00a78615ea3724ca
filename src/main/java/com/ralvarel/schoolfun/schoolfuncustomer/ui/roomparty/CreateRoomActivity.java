/*
 * Builds the screen for creating a voice room. It loads room groups, sub-groups and icons from
 * RoomManager and lets the user pick a sub-group and an icon, or crop and compress a photo of
 * their own. It then posts a multipart form and enters the new room on success. The three lists
 * are shared with the adapters, which initRoomGroup creates before getRoomGroup fills them and
 * notifies the adapters. groupId and group hold the chosen sub-group and are read by createRoom. A
 * photo goes from request 101 through UCrop and then Luban, which sets imgFile and the last icon
 * slot.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityCreateRoomBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter.RoomGroupAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter.RoomGroupSonAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter.RoomIconAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomCreateInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.CreateRoomViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.TakePhotoUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.VoiceRoomUtil;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CreateRoomActivity extends BaseActivity {
    public static Intent makeIntent(Context context) {
        return new Intent(context, CreateRoomActivity.class);
    }
    //房间已存在
    public static final int ERROR_ROOM_ID_EXIT = -1301;

    private ActivityCreateRoomBinding mBinding;

    private RoomGroupAdapter roomGroupAdapter;
    private RoomGroupSonAdapter roomGroupSonAdapter;
    private final ArrayList<RoomCreateInfo.DataBean.GroupBean> mGroupList = new ArrayList<>();
    private final ArrayList<RoomCreateInfo.DataBean.GroupBean.SonBean> mGroupSonList = new ArrayList<>();
    private RoomIconAdapter roomIconAdapter;
    private final ArrayList<RoomCreateInfo.DataBean.IconBean> mIconList = new ArrayList<>();

    private CreateRoomViewModel mViewModel;
    /**
     * Set only when Luban compression succeeds; while null, addParameter adds no "photo" part,
     * because null is not an instance of File.
     */
    private File imgFile;
    //房间分组id
    private int groupId = -1;
    /**
     * Name of the chosen sub-group, passed to VoiceRoomUtil.enterRoom; it is empty while the
     * chosen top-level group has no sub-groups.
     */
    private String group = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityCreateRoomBinding) getBinding();

        // The adapters and their backing lists must exist before getRoomGroup's callback fills the
        // lists and calls notifyDataSetChanged on each adapter.
        initRoomGroup();
        showLoading();
        getRoomGroup();
    }

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(CreateRoomViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_create_room, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.title_create_room)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    private void initRoomGroup() {
        // Each group click replaces the sub-group list with the clicked group's children. Moving
        // to a different group resets the sub adapter and selects that group's first child; for
        // example, going from group 0 to group 2 sets groupId to the id of group 2's first child.
        // Clicking the current group again keeps the existing choice. A group with no children
        // sets groupId to -1, sets group to "", and hides the sub row.
        roomGroupAdapter = new RoomGroupAdapter(mContext, mGroupList, (position, oldPosition) -> {
            mGroupSonList.clear();
            mGroupSonList.addAll(mGroupList.get(position).getSon());
            if (mGroupList.get(position).getSon().size() > 0) {
                mBinding.rvRoomGroupSon.setVisibility(View.VISIBLE);
                if (position != oldPosition) {
                    roomGroupSonAdapter.resetPosition();
                    groupId = mGroupSonList.get(0).getId();
                    group = mGroupSonList.get(0).getName();
                }
                roomGroupSonAdapter.notifyDataSetChanged();
            } else {
                groupId = -1;
                group = "";
                mBinding.rvRoomGroupSon.setVisibility(View.GONE);
            }
        });
        // The guard keeps an empty sub-group list from throwing on get(position).
        roomGroupSonAdapter = new RoomGroupSonAdapter(mContext, mGroupSonList, position -> {
            if (mGroupSonList.size() > 0) {
                groupId = mGroupSonList.get(position).getId();
                group = mGroupSonList.get(position).getName();
            }
        });
        // Only the last icon, the placeholder appended in getRoomGroup, opens the album, and only
        // while it has no icon_url. After a compressed photo fills that slot, further taps on it
        // return early.
        roomIconAdapter = new RoomIconAdapter(mContext, mIconList, (position) -> {
            if (mIconList.size() > 0 && position == mIconList.size() - 1) {
                if (StringUtil.isNoEmpty(mIconList.get(position).getIcon_url())) {
                    return;
                }
                TakePhotoUtils.goToAlbum(mContext);
            }
        });
        mBinding.rvRoomGroup.setAdapter(roomGroupAdapter);
        mBinding.rvRoomGroup.setLayoutManager(new GridLayoutManager(mContext, 4));

        mBinding.rvRoomGroupSon.setAdapter(roomGroupSonAdapter);
        mBinding.rvRoomGroupSon.setLayoutManager(new GridLayoutManager(mContext, 4));

        mBinding.rvRoomIcon.setAdapter(roomIconAdapter);
        mBinding.rvRoomIcon.setLayoutManager(new GridLayoutManager(mContext, 4));
    }

    private void getRoomGroup() {
        // On success, all three lists are replaced. The sub-group list starts as the first group's
        // children, and a placeholder icon is appended to the icon list.
        RoomManager.getInstance().getRoomCreate(new RoomManager.GetRoomListCallback<RoomCreateInfo>() {
            @Override
            public void onSuccess(RoomCreateInfo roomIdList) {
                dismissLoading();
                mGroupList.clear();
                mGroupList.addAll(roomIdList.getData().getGroup());
                mGroupSonList.clear();
                mGroupSonList.addAll(roomIdList.getData().getGroup().get(0).getSon());
                mIconList.clear();
                mIconList.addAll(roomIdList.getData().getIcon());
                // The placeholder has id 0 and no icon_url; it becomes the upload slot that the
                // icon click handler and compression success both use.
                RoomCreateInfo.DataBean.IconBean iconBean = new RoomCreateInfo.DataBean.IconBean();
                iconBean.setId(0);
                mIconList.add(iconBean);
                roomGroupAdapter.notifyDataSetChanged();
                roomGroupSonAdapter.notifyDataSetChanged();
                roomIconAdapter.notifyDataSetChanged();

                // Defaults the choice to the first group's first child; when that group has no
                // children, groupId and group keep their previous values (-1 and "" on first
                // load).
                if (mGroupList.get(0).getSon().size() > 0) {
                    groupId = mGroupSonList.get(0).getId();
                    group = mGroupSonList.get(0).getName();
                }
                // Pre-fills the room name from the server's voice data only when that name is
                // non-empty.
                if (roomIdList.getData().getVoice() != null && StringUtil.isNoEmpty(roomIdList.getData().getVoice().getName())) {
                    mViewModel.setmRooName(roomIdList.getData().getVoice().getName());
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // Without groups and icons no room can be created, so a failed load shows the code
                // and message and closes the screen.
                dismissLoading();
                ToastUtils.getInstanc(CreateRoomActivity.this).showToast("create room failed[" + code + "]:" + msg);
                finish();

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with null data are ignored completely, so the UCrop error branch below also runs
        // only when data is present.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    // Request 101 returns the picked photos under "keyOfEasyPhotosResult"; only
                    // the first photo is cropped.
                    case 101:
                        ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                        Photo photo = resultPhotos.get(0);
                        // The current time in milliseconds makes the crop file name unique. The
                        // crop is square and at most 500x500 pixels, and its result returns as
                        // UCrop.REQUEST_CROP.
                        String cropPicPath = CommonUtils.getFilesPath(mContext) + "/" + System.currentTimeMillis() + "crop_image.jpg";
                        Uri destinationUri = Uri.fromFile(new File(cropPicPath));
                        UCrop.of(photo.uri, destinationUri)
                                .withAspectRatio(1, 1)
                                .withMaxResultSize(500, 500)
                                .start(CreateRoomActivity.this);
                        break;
                    case UCrop.REQUEST_CROP:
                        final Uri resultUri = UCrop.getOutput(data);

                        // Luban writes the compressed image to the app files directory. Its filter
                        // skips empty paths and GIFs, and ignoreBy(100) leaves images under 100 KB
                        // uncompressed.
                        Luban.with(mContext)
                                .load(resultUri)
                                .setTargetDir(CommonUtils.getFilesPath(mContext))
                                .filter(s -> !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif"))
                                .ignoreBy(100)
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                        showLoading(getString(R.string.common_loading_short));
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        dismissLoading();
                                        imgFile = file;
                                        // Stores the compressed file's path in the placeholder
                                        // slot so the adapter shows it, then selectEndItem selects
                                        // that last item.
                                        mIconList.get(mIconList.size() - 1).setIcon_url(imgFile.getAbsolutePath());
                                        roomIconAdapter.selectEndItem();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Logger.w("EditData", "压缩失败咯");
                                        dismissLoading();
                                    }
                                }).launch();

                        break;
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.edit_crop_fail));
            }
        }
    }

    /**
     * 添加参数
     */
    private void addParameter(Map<String, RequestBody> map, String key, Object value) {
        // A String becomes a text/plain part and a File becomes a file part. Any other value,
        // including null, adds nothing, so a null password or photo is left out of the form.
        if (value instanceof String) {
            RequestBody body = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), (String) value);
            map.put(key, body);
        } else if (value instanceof File) {
            //添加文件参数
            MediaType MEDIA_TYPE_IMAGE = MediaType.parse("multipart/form-data;charset=UTF-8");
            File file = (File) value;
            RequestBody body = RequestBody.create(MEDIA_TYPE_IMAGE, file);
            // The key carries the file name into the part header. For example, key "photo" with
            // file a.jpg becomes photo"; filename="a.jpg, which Retrofit's PartMap places inside
            // the quoted Content-Disposition name.
            map.put(key + "\"; filename=\"" + file.getName(), body);
        }

    }

    public class ClickProxy {
        //创建房间
        public void createRoom() {
            Log.e("CreateRoom", "groupid = " + groupId + "  iconid = " + roomIconAdapter.getIconId());
            // A blank room name stops creation with a toast, and the screen stays open.
            if (!StringUtil.isNoEmpty(mViewModel.getmRooName())) {
                ToastUtils.getInstanc(CreateRoomActivity.this).showToast(getString(R.string.please_input_room_title));
                return;
            }
            // Missing adapters, or an icon id of -100 from the icon adapter, are treated as bad
            // data: the screen shows a toast and closes instead of posting.
            if (roomGroupAdapter == null || roomGroupSonAdapter == null || roomIconAdapter == null || roomIconAdapter.getIconId() == -100) {
                ToastUtils.getInstanc(CreateRoomActivity.this).showToast("数据有误");
                finish();
                return;
            }

            showLoading();

            Map<String, RequestBody> map = new HashMap<>();
            addParameter(map, "name", mViewModel.getmRooName());
            // is_pwd is 1 when a password is entered and 0 otherwise; the password itself is sent
            // as entered.
            addParameter(map, "is_pwd", String.valueOf(StringUtil.isNoEmpty(mViewModel.getmRoomPassword()) ? 1 : 0));
            addParameter(map, "password", mViewModel.getmRoomPassword());
            addParameter(map, "icon_id", String.valueOf(roomIconAdapter.getIconId()));
            addParameter(map, "photo", imgFile);
            // group_id is sent as -1 when the chosen group has no sub-groups.
            addParameter(map, "group_id", String.valueOf(groupId));

            RoomManager.getInstance().createRoom(map,
                    new RoomManager.GetRoomListCallback<BaseData>() {
                        @Override
                        public void onSuccess(BaseData roomInfo) {
                            dismissLoading();
                            Log.d("test", "------onsuceessss");

                            // On success, enters the new room with the stored user's id and the
                            // chosen sub-group name, then closes this screen.
                            String userId = SPUtil.getUser().getId();
                            VoiceRoomUtil.enterRoom(mContext, userId, group);
                            finish();
                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            dismissLoading();
                            // Every failure keeps the screen open; the toast is skipped only for
                            // ERROR_ROOM_ID_EXIT.
                            if (!String.valueOf(ERROR_ROOM_ID_EXIT).equals(code)) {
                                ToastUtils.getInstanc(CreateRoomActivity.this).showToast("create room failed[" + code + "]:" + msg);
                            }
                        }
                    });
        }

        public void association() {
        }
    }
}
