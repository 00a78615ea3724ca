/*
 * Lets the user edit their own profile (avatar, nickname, sex, birthday, introduction, tags and
 * school), open related settings pages, and log out. initData fills the view model's observable
 * fields from the UserData passed in the intent. Each edit opens a popup or picker, keeps the
 * pending value in a matching *_cache field, builds a multipart map through addParameter and calls
 * the view model. The observers registered in observe() copy the cache into the displayed field
 * only when the response code is 200, and hand any other response to CodeProcess. Avatars go from
 * album pick to crop, compression and upload through onActivityResult, and both back paths post a
 * refresh event when isChange is set.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.base.manager.PopupManager;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist.BlackListActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.EditDataViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.TakePhotoUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.InputPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PersonalityTagPop;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SchoolSearchPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SexSelectPopup;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.TIMManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 修改资料页面
 */
public class EditDataActivity extends BaseActivity {
    /**
     * Intent extra key for a serialized UserData; if it is absent, or its data is null, every
     * profile field keeps the view model's default.
     */
    public static final String FLAG_USER_DATA = "EditDataActivity_userdata";  //传入的用户资料
    /**
     * Intent extra key for showing the logout entry; initData reads it with a default of true when
     * the caller omits it.
     */
    public static final String FLAG_SHOW_LOGOUT = "EditDataActivity_logout";   //传入的判断是否展示登出
    /**
     * Set only after compression succeeds in onActivityResult; the same file is shown in img_head
     * and uploaded as avatar_url.
     */
    public File img_file;    //头像文件
    /**
     * Kept as a field so the custom layout's button listeners can reach the picker; they only run
     * on clicks, after build() has assigned it.
     */
    public TimePickerView timePickerView; //时间选择器
    public CircleImageView img_head;
    public UserData userData;
    public EditDataViewModel mViewModel;

    @Override
    public void initViewModel() {
        // Must be created before getDataBindingConfig, which passes mViewModel as the layout's vm
        // variable.
        mViewModel = getActivityScopeViewModel(EditDataViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the vm, base, titleclick and click variables; the layout's click handlers call
        // ClickProxy methods.
        return new DataBindingConfig(R.layout.activity_edit_data, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.edit_data)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because findViewById needs the binding root to exist.
        initView();
        initData();
        // Observers are registered before any edit request can be sent, so no response is missed.
        observe();
        // Loads the number of school changes left, which bindSchool reads later.
        mViewModel.getModifySchoolNumber();
    }

    private void initView() {
        img_head = getBinding().getRoot().findViewById(R.id.img_head);
    }

    private void observe() {
        /*Birth修改回调*/
        mViewModel.getBirthData().observe(this, data -> {
            // Every observer first dismisses the loading dialog, pairing with the showLoading call
            // made before each request.
            dismissLoading();
            if (data.getCode() == 200) {
                ToastUtils.getInstanc(mContext).showToast("生日修改成功");
                // birth_cache was filled by getTime when the request was built, so the shown
                // birthday changes only after the server accepts it.
                mViewModel.birth.set(mViewModel.birth_cache.get());
            } else {
                // Any code other than 200 goes to CodeProcess with the whole response, and the
                // displayed value stays as it was.
                CodeProcess.process(mContext, data);
            }
        });
        /*BindSchool绑定学校回调*/
        mViewModel.getBindSchool().observe(this, data -> {
            dismissLoading();
            if (data.getCode() == 200) {
                // The school name chosen in bindSchool is displayed only after a 200 response.
                mViewModel.school.set(mViewModel.school_cache.get());
            } else {
                CodeProcess.process(mContext, data);
            }
        });
        /*退出登录回调*/
        mViewModel.getLogoutData().observe(this, data -> {
            dismissLoading();
            if (data.getCode() == 200) {
                // Clears the stored token, id and user, so the stored session holds none of them
                // after logout.
                SPUtil.putToken(EditDataActivity.this, "");
                SPUtil.putID(EditDataActivity.this, "");
                SPUtil.setUser(EditDataActivity.this, null);
                CustomerApp.getInstance().stopWebSocketService();  //停止Websocket连接服务
                // The TUIKit result is only logged; navigation to login does not wait for it.
                TUIKit.logout(new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        Logger.i("EditDataActivity", "TUIKit-->logout_success");
                    }

                    @Override
                    public void onError(String module, final int errCode, final String errMsg) {
                        Logger.i("EditDataActivity", "TUIKit-->logout_error");
                    }
                });
                // The IM and voice-room logouts are given null callbacks, so their outcomes are
                // not checked.
                TIMManager.getInstance().logout(null);
                TRTCVoiceRoom.sharedInstance(EditDataActivity.this).logout(null);  //登出语音房系统
                Intent intent = new Intent(EditDataActivity.this, LoginActivity.class);
                // With these flags LoginActivity starts a new task that replaces all existing
                // activities, so back cannot return to this page.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); //清除之前所有Activity
                startActivity(intent);
            } else {
                CodeProcess.process(mContext, data);
            }

        });
        /*更换头像回调*/
        mViewModel.getHeadData().observe(this, data -> {
            dismissLoading();
            if (data.getCode() == 200) {
                // No field is copied here, because the new avatar was loaded into img_head before
                // the upload was sent.
                ToastUtils.getInstanc(mContext).showToast("头像修改成功");
            } else {
                CodeProcess.process(mContext, data);
            }
        });
        /*更改简介回调*/
        mViewModel.getChangeIntroduction().observe(this, data -> {
            dismissLoading();
            if (data.getCode() == 200) {
                mViewModel.introduction.set(mViewModel.introduction_cache.get());
                ToastUtils.getInstanc(mContext).showToast("个人简介修改成功");
            } else {
                CodeProcess.process(mContext, data);
            }
        });
        /*更改昵称名字*/
        mViewModel.getNicknameData().observe(this, data -> {
            dismissLoading();
            if (data.getCode() == 200) {
                // The nickname from nickname_cache replaces the shown one only on success.
                mViewModel.nickname.set(mViewModel.nickname_cache.get());
                ToastUtils.getInstanc(mContext).showToast("昵称修改成功");
            } else {
                CodeProcess.process(mContext, data);
            }
        });
        /*修改性别*/
        mViewModel.getSexData().observe(this, data -> {
            dismissLoading();
            if (data.getCode() == 200) {
                // sex_count was set to the chosen code before the request, so the label follows
                // it; for example, picking 2 gives user_women, and a code outside 0 to 2 leaves
                // the label unchanged.
                switch (mViewModel.sex_count.get()) {
                    case "0":  //未知
                        mViewModel.sex.set(getString(R.string.user_sex_not));
                        break;
                    case "1":  //男
                        mViewModel.sex.set(getString(R.string.user_man));
                        break;
                    case "2":  //女
                        mViewModel.sex.set(getString(R.string.user_women));
                        break;
                }
                ToastUtils.getInstanc(mContext).showToast("性别设置成功");
            } else {
                // A failed update puts sex_count back to "0", which lets the one-time picker in
                // sex() open again.
                mViewModel.sex_count.set("0");
                CodeProcess.process(mContext, data);
            }
        });
    }

    private void initData() {
        // getSerializableExtra returns null when the extra is missing; showLogout is set before
        // the null check, so it applies even then.
        userData = (UserData) getIntent().getSerializableExtra(FLAG_USER_DATA);
        mViewModel.showLogout.set(getIntent().getBooleanExtra(FLAG_SHOW_LOGOUT, true));
        if (userData == null || userData.getData() == null) return;
        // Empty values and the literal string "null" from the server are skipped, so the view
        // model defaults remain.
        if (!TextUtils.isEmpty(userData.getData().getAvatar_url()) && !userData.getData().getAvatar_url().equals("null")) {
            mViewModel.head.set(userData.getData().getAvatar_url());
        }
        if (!TextUtils.isEmpty(userData.getData().getNickname()) && !userData.getData().getNickname().equals("null")) {
            mViewModel.nickname.set(userData.getData().getNickname());
        }
        if (userData.getData().getTag() != null && userData.getData().getTag().size() > 0) {
            // Only a non-empty tag list sets the count, stored as text; for example, three tags
            // give "3".
            mViewModel.tag_count.set(String.valueOf(userData.getData().getTag().size()));
        }
        // The server's sex code drives both the one-time rule in sex() and the label below; a code
        // other than 0, 1 or 2 leaves the label as it was.
        mViewModel.sex_count.set(userData.getData().getSex());
        switch (mViewModel.sex_count.get()) {
            case "0":  //未知
                mViewModel.sex.set(getString(R.string.user_sex_not));
                break;
            case "1":  //男
                mViewModel.sex.set(getString(R.string.user_man));
                break;
            case "2":  //女
                mViewModel.sex.set(getString(R.string.user_women));
                break;
        }
        if (!TextUtils.isEmpty(userData.getData().getBirth_at()) && !userData.getData().getBirth_at().equals("null")) {
            mViewModel.birth.set(userData.getData().getBirth_at());
        }
        if (!TextUtils.isEmpty(userData.getData().getDesc()) && !userData.getData().getDesc().equals("null")) {
            // Real introduction text switches off the orange flag before it is shown.
            mViewModel.introduction_color_orange.set(false);
            mViewModel.introduction.set(userData.getData().getDesc());
        }
        // The school may be absent; its name and id are checked separately, so either one can be
        // set without the other.
        if (userData.getData().getSchool() != null) {
            if (!TextUtils.isEmpty(userData.getData().getSchool().getSchool_name()) && !userData.getData().getSchool().getSchool_name().equals("null")) {
                mViewModel.school.set(userData.getData().getSchool().getSchool_name());
            }
            if (!TextUtils.isEmpty(userData.getData().getSchool().getId()) && !userData.getData().getSchool().getId().equals("null")) {
                mViewModel.school_id.set(userData.getData().getSchool().getId());
            }
        }
    }

    /**
     * 重写返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While PopupManager tracks a popup, the key goes to the base handler, so the popup
            // closes and the page stays open.
            if (PopupManager.getInstance().hasPopup()) {  //如果Pop显示，则优先关闭Pop
                return super.onKeyDown(keyCode, event);
            } else {
                // When isChange is true, the refresh event is posted before finishing so
                // subscribers can reload the profile.
                if (mViewModel.isChange.get()) {
                    EventBus.getDefault().post(new EventMessage(EventMessage.REFRESH_USER_DATA));
                }
                finish();
            }
            // Returning true consumes the key, so the system does not handle back a second time.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void back() {
        // The title-bar back follows the same rule as the back key, so both exits post the same
        // refresh event.
        if (mViewModel.isChange.get()) {
            EventBus.getDefault().post(new EventMessage(EventMessage.REFRESH_USER_DATA));
        }
        super.back();
    }

    /**
     * Click handlers called from the layout through the click binding variable; each one opens a
     * popup or picker, or starts another page.
     */
    public class ClickProxy {
        public void head() {//更改头像
            // onActivityResult handles the album result under request code 101 and the key
            // keyOfEasyPhotosResult.
            TakePhotoUtils.goToAlbum(mContext);
        }

        public void nickname() {//更改昵称
            InputPopup input = (InputPopup) new XPopup.Builder(mContext)
                    .enableDrag(false)
                    .moveUpToKeyboard(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(new InputPopup(mContext, 1));
            input.setConfirmClick((confirm, popup) -> {
                // The value waits in nickname_cache until the nickname observer sees code 200.
                mViewModel.nickname_cache.set(confirm);
                popup.dismiss();
                showLoading();
                Map<String, RequestBody> params = new HashMap<>();
                // Sent as a text/plain part under the key "nickname".
                addParameter(params, "nickname", mViewModel.nickname_cache.get());
                mViewModel.changeNickName(params);
            });
            input.show();
        }

        public void sex() {//修改性别
            // Objects.equals copes with a null sex_count, which counts as already set, so the
            // method returns early.
            if (!Objects.equals(mViewModel.sex_count.get(), "0")) {
                return; //如果已设置过性别 直接返回
            }
            //判断是否已设置过性别，用户只能设置一次
            SexSelectPopup sex = (SexSelectPopup) new XPopup.Builder(mContext)
                    .enableDrag(false)
                    .moveUpToKeyboard(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(new SexSelectPopup(mContext));
            sex.setConfirmClick((t, p) -> {
                // An option value of 0 means nothing was chosen, so a toast appears and the popup
                // stays open.
                if (t == 0) {
                    ToastUtils.getInstanc(mContext).showToast(getString(R.string.select_sex_please));
                } else {
                    showLoading();
                    sex.dismiss();
                    // Stored before the request so the observer can map it to a label; for
                    // example, t = 1 sends "1".
                    mViewModel.sex_count.set("" + t);
                    Map<String, RequestBody> params = new HashMap<>();
                    addParameter(params, "sex", mViewModel.sex_count.get());
                    mViewModel.changeSex(params);
                }
            });
            sex.show();
        }

        public void address() {//绑定地址
        }

        public void birth() { //Wheel Date Picker修改生日
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            if (TextUtils.isEmpty(mViewModel.birth.get())) {//生日为空
                // With no stored birthday, the wheel starts ten years before today, which is the
                // latest date the picker allows.
                calendar.set(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            } else {
                Date date;
                try {
                    // The stored birthday must match yyyy-MM-dd, for example "2001-05-20"; text
                    // that fails to parse falls back to today's date.
                    date = dft.parse(mViewModel.birth.get());
                } catch (ParseException e) {
                    date = new Date();
                    e.printStackTrace();
                }
                if (date != null) {
                    calendar.setTime(date);
                }
            }
            //设置最小，最大日期
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // Calendar months start at 0, so this is 1 January 1900, the earliest date that can be
            // picked.
            start.set(1900, 0, 1);
            // The end date is today's month and day moved ten years back; for a current year Y,
            // the year becomes Y − 10.
            end.set(end.get(Calendar.YEAR) - 10, end.get(Calendar.MONTH), end.get(Calendar.DATE));

            // Runs when returnData is called; getTime formats the date and also stores it in
            // birth_cache for the birth observer.
            timePickerView = new TimePickerBuilder(mContext, (date, v) -> {//生日结果
                        Map<String, RequestBody> params = new HashMap<>();
                        addParameter(params, "birth_at", getTime(date));
                        showLoading();
                        mViewModel.birth(params);
                    })
                    .setLayoutRes(R.layout.layout_date_picker, v -> {
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                        v.findViewById(R.id.img_cancel).setOnClickListener(v1 -> {  //点击关闭
                            timePickerView.dismiss();
                        });
                        tv_cancel.setOnClickListener(v1 -> {  //取消
                            timePickerView.dismiss();
                        });
                        tv_confirm.setOnClickListener(v1 -> {
                            // Sends the wheel's current date to the callback above, which starts
                            // the request.
                            timePickerView.returnData();
                            timePickerView.dismiss();
                        });
                    })
                    //设置年月日时分秒的显示与否
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "", "", "")
                    .setOutSideColor(getResources().getColor(R.color.color_191919_60))
                    .setTextColorCenter(getResources().getColor(R.color.circle_orange))
                    .setTextColorOut(getResources().getColor(R.color.date_pick_gray))
                    .setDividerColor(getResources().getColor(R.color.color_E8E8E8_40))
                    .setContentTextSize(15)
                    .setOutSideCancelable(false)
                    .setLineSpacingMultiplier(4)
                    .setItemVisibleCount(5)
                    .setRangDate(start, end)
                    .setDate(calendar)
                    .build();
            // Each call builds and shows a new picker, replacing the one held in timePickerView.
            timePickerView.show();
        }

        public void introduction() {//更改简介
            InputPopup input = (InputPopup) new XPopup.Builder(mContext)
                    .enableDrag(false)
                    .moveUpToKeyboard(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(new InputPopup(mContext, 2));
            input.setConfirmClick((confirm, popup) -> {
                // Follows the nickname flow, but the text is sent under the key "desc" and is
                // shown through introduction_cache on success.
                mViewModel.introduction_cache.set(confirm);
                popup.dismiss();
                showLoading();
                Map<String, RequestBody> params = new HashMap<>();
                addParameter(params, "desc", mViewModel.introduction_cache.get());
                mViewModel.changeIntroduction(params);
            });
            input.show();
        }

        public void label() {//设置标签
            PersonalityTagPop mPersonTagPopup = (PersonalityTagPop) new XPopup.Builder(mContext)
                    .autoOpenSoftInput(false)
                    .enableDrag(false)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new PersonalityTagPop(mContext, false));
            mPersonTagPopup.show();
            // num is the submitted tag count; 0 shows the unset text instead of a number, and
            // isChange makes the back paths post a refresh.
            mPersonTagPopup.setOnSubmitListener(num -> {
                mViewModel.tag_count.set(num > 0 ? String.valueOf(num) : "请设置");
                mViewModel.isChange.set(true);
            });
        }

        public void bindSchool() {//绑定学校
            // Asks for a new count, then reads modify_school_number immediately; the check below
            // uses whatever value the field holds at that moment.
            mViewModel.getModifySchoolNumber();
            // A positive count opens the school search; zero or less shows a failure notice
            // instead.
            if (mViewModel.modify_school_number.get() > 0) {
                SchoolSearchPopup schoolSearch = (SchoolSearchPopup) new XPopup.Builder(mContext)
                        .autoFocusEditText(true)
                        .autoOpenSoftInput(false)
                        .enableDrag(false)
                        .moveUpToKeyboard(false)
                        .asCustom(new SchoolSearchPopup(mContext));
                schoolSearch.setmItemClick((position, data) -> {  //点击学校
                    // The name and id stay in the caches until the user confirms; the message
                    // shows the school name and the number of changes left.
                    mViewModel.school_cache.set(data.getSchool_name());
                    mViewModel.school_id_cache.set(data.getId());
                    //选定学校后弹出提示确定绑定学校
                    new XPopup.Builder(mContext)
                            .asConfirm(getString(R.string.pop_title_logout),
                                    getString(R.string.pop_content_bindschool_new, data.getSchool_name(), String.valueOf(mViewModel.modify_school_number.get())),
                                    getString(R.string.common_cancel), getString(R.string.common_confirm_r), () -> {
                                        showLoading();
                                        Map<String, RequestBody> params = new HashMap<>();
                                        // Only the id is sent; the bind observer then copies the
                                        // cached name into school.
                                        addParameter(params, "school_id", mViewModel.school_id_cache.get());
                                        mViewModel.bindSchool(params);
                                    }, null, false,
                                    R.layout.layout_common_pop)
                            .show();
                });
                schoolSearch.show();
            } else {
                // Both callbacks are null, so either button only closes the notice.
                new XPopup.Builder(mContext)
                        .asConfirm(getString(R.string.pop_title_logout), getString(R.string.pop_content_bindschool_fail),
                                getString(R.string.common_cancel), getString(R.string.common_confirm_r), null, null, true,
                                R.layout.layout_common_confirm_pop)
                        .show();
            }
        }

        public void changeUrl() {//修改主页链接

        }

        public void blackList() {//黑名单
            goToActivity(BlackListActivity.class);
        }

        public void about() {//关于我们
            goToActivity(AboutActivity.class);
        }

        public void messageSetting() {//信息通知
            goToActivity(MessageSettingActivity.class);
        }

        public void privacySetting() {//隐私设置
            goToActivity(PrivacySettingActivity.class);
        }

        public void logout() {//退出登录
            // Logout runs only from the confirm button; the logout observer then clears the
            // session and opens the login page.
            new XPopup.Builder(mContext)
                    .asConfirm(getString(R.string.pop_title_logout), getString(R.string.pop_content_logout), getString(R.string.common_cancel),
                            getString(R.string.common_confirm_r), () -> {
                                showLoading();
                                mViewModel.logout();
                            }, null, false,
                            R.layout.layout_common_pop)
                    .show();
        }
    }

    /**
     * 获取时间返回
     *
     * @param date 传入Date对象
     */
    private String getTime(Date date) {
        // Uses the same yyyy-MM-dd pattern that birth() parses, so a confirmed date survives the
        // round trip; for example, 20 May 2001 gives "2001-05-20".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        mViewModel.birth_cache.set(sdf.format(date));
        return mViewModel.birth_cache.get();
    }

    /**
     * Strings become text/plain parts under their key, and Files become multipart/form-data parts;
     * any other type, including null, adds nothing.
     */
    private void addParameter(Map<String, RequestBody> map, String key, Object value) {
        if (value instanceof String) {
            RequestBody body = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), (String) value);  //普通信息处理
            map.put(key, body);
        } else if (value instanceof File) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), (File) value); //文件处理
            // The key embeds the filename into the part header; for example, key avatar_url and
            // file a.jpg give avatar_url"; filename="a.jpg.
            map.put(key + "\"; filename=\"" + ((File) value).getName(), body);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the result intent is null, nothing is handled, including the crop error toast.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 101) {
                    // Only the first photo returned by the album is used.
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    Uri old_uri = resultPhotos.get(0).uri;
                    //Start Crop Activity
                    String destinationFileName = CommonUtils.getFilesPath(mContext) + "/" + System.currentTimeMillis() + "crop_image.jpg";
                    Uri uri = Uri.fromFile(new File(destinationFileName));
                    // Forces a square crop of at most 1000 by 1000; the result comes back under
                    // UCrop.REQUEST_CROP.
                    UCrop.of(old_uri, uri)
                            .withAspectRatio(1, 1)
                            .withMaxResultSize(1000, 1000)
                            .start(EditDataActivity.this);
                } else if (requestCode == UCrop.REQUEST_CROP) {
                    final Uri resultUri = UCrop.getOutput(data);
                    // Compresses the cropped image into the files path; the filter skips empty
                    // paths and GIFs, and ignoreBy(100) leaves files under 100 KB uncompressed.
                    Luban.with(mContext)
                            .load(resultUri)
                            .setTargetDir(CommonUtils.getFilesPath(mContext))
                            .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                            .ignoreBy(100)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    // The short loading text covers compression; onSuccess
                                    // replaces it with the upload's loading dialog.
                                    showLoading(getString(R.string.common_loading_short));
                                }

                                @Override
                                public void onSuccess(File file) {
                                    dismissLoading();
                                    img_file = file;
                                    GlideUtil.load(mContext, img_file, img_head);
                                    Map<String, RequestBody> params = new HashMap<>();
                                    // Sent as a file part under avatar_url; the head observer
                                    // reports the server's answer.
                                    addParameter(params, "avatar_url", img_file);
                                    showLoading();
                                    mViewModel.changeHead(params);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A compression failure only logs and closes the loading
                                    // dialog; nothing is uploaded and img_head is unchanged.
                                    Logger.w("EditData", "压缩失败咯");
                                    dismissLoading();
                                }
                            })
                            .launch();
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {  //失败
                // A crop error from UCrop shows a toast, and the avatar stays as it was.
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.edit_crop_fail));
            }
        }
    }
}
