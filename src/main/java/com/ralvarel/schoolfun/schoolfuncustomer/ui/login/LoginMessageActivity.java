/*
 * Collects the profile a user completes after login: avatar, nickname, birthday, school and sex.
 * The avatar comes back from the photo album in onActivityResult, is compressed with Luban and
 * kept in img_file. The birthday is picked in a year-month-day TimePickerView and stored as
 * "yyyy-MM-dd" text, and the school comes from a SchoolSearchPopup. ClickProxy.commit checks every
 * field, builds a multipart map with addParameter and hands it to the view model, whose result is
 * observed in observe(). in_type, read from the Intent, decides whether leaving the screen opens a
 * fresh MainActivity task or just finishes.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.base.manager.PopupManager;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityLoginMessageBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.StatusBarUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.TakePhotoUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SchoolSearchPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SexSelect;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;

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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 用户登录完善信息
 */
public class LoginMessageActivity extends BaseActivity {

    public LoginMessageViewModel mViewModel;
    public ActivityLoginMessageBinding mBinding;
    public SexSelect sexSelect;
    public TimePickerView timePickerView;

    public ImageView img_head;

    /**
     * The compressed avatar file, set only in the Luban onSuccess callback; commit refuses to
     * submit while it is null.
     */
    public File img_file;

    /**
     * Entry mode read from FLAG_TYPE and defaulting to FROM_FIRST_LOGIN. Only FROM_NO_SCHOOL and
     * FROM_FIRST_LOGIN trigger any navigation in observe, onKeyDown and imageClick.
     */
    public int in_type;
    public static final int FROM_NO_SCHOOL = 1;
    public static final int FROM_FIRST_LOGIN = 2;
    public static final String FLAG_TYPE = "LoginMessageActivity_flag";
    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(LoginMessageViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The BaseTitleBean supplies the title and a right-hand label; initData later replaces
        // that label with the cancel text for FROM_NO_SCHOOL.
        return new DataBindingConfig(R.layout.activity_login_message,BR.vm,mViewModel)
                .addBindingParam(BR.click,new ClickProxy())
                .addBindingParam(BR.titleclick,new TitleClick())
                .addBindingParam(BR.base,new BaseTitleBean(getString(R.string.user_message),
                        getString(R.string.title_right_pass)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageView(this, 0, getBinding().getRoot().findViewById(R.id.layout_title));
        StatusBarUtil.setLightMode(mContext);
        initData();
        initView();
        observe();
    }
    private void initData(){
        // Cast to the generated binding type so getBase() can reach the BaseTitleBean bound in
        // getDataBindingConfig.
        mBinding = (ActivityLoginMessageBinding) getBinding();
        in_type = getIntent().getIntExtra(FLAG_TYPE,FROM_FIRST_LOGIN);
        if (in_type == FROM_NO_SCHOOL){
            mBinding.getBase().setTitleRight(getString(R.string.common_cancel));
        }
    }

    private void observe(){
        mViewModel.getModifyData().observe(this, data -> {
            dismissLoading();
            // data is never null here, because the view model posts either the body or an error
            // object. On 200, FROM_FIRST_LOGIN opens MainActivity in a new, cleared task, while
            // FROM_NO_SCHOOL simply finishes.
            if (data.getCode() == 200){
                if (in_type == FROM_FIRST_LOGIN){
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }else if (in_type == FROM_NO_SCHOOL){
                    finish();
                }
            }else {
                CodeProcess.process(mContext,data);
            }
        });
    }

    private void initView(){
        sexSelect = getBinding().getRoot().findViewById(R.id.sex_select);
        img_head = getBinding().getRoot().findViewById(R.id.img_head);
    }

    /**
     * Stores the picked date as text such as "2014-03-09"; getBirth parses the same pattern back
     * when the picker opens again.
     */
    private void getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        mViewModel.date.set(format.format(date));
    }

    public class ClickProxy{
        //头像点击
        public void takePhoto(){
            TakePhotoUtils.goToAlbum(mContext);
        }
        //选择生日
        public void getBirth(){
            // Chooses the picker's starting date: ten years before today, same month and day, when
            // no birthday is set yet, and the stored date otherwise.
            Calendar instance = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
            Date date;
            if (TextUtils.isEmpty(mViewModel.date.get())){
                instance.set(instance.get(Calendar.YEAR)-10,instance.get(Calendar.MONTH),
                        instance.get(Calendar.DAY_OF_MONTH));
            }else {
                try {
                    // If the stored text does not parse, the current time is used as the starting
                    // date instead.
                    date = format.parse(Objects.requireNonNull(mViewModel.date.get()));
                } catch (ParseException e) {
                    date = new Date();
                    e.printStackTrace();
                }
                if (date != null) {
                    instance.setTime(date);
                }
            }
            Calendar selectStart = Calendar.getInstance();
            Calendar selectEnd = Calendar.getInstance();
            // The range runs from 1 January forty years back up to today's month and day ten years
            // back; in a current year Y, that is Y-40-01-01 through Y-10 with today's month and
            // day.
            selectStart.set(selectStart.get(Calendar.YEAR)-40,
                    Calendar.JANUARY,
                    1);
            selectEnd.set(selectEnd.get(Calendar.YEAR)-10,
                    selectEnd.get(Calendar.MONTH),
                    selectEnd.get(Calendar.DAY_OF_MONTH));
            // The first lambda receives the chosen date when returnData() runs, and getTime stores
            // it. In the custom layout, confirm calls returnData then dismiss, while the cancel
            // text and the close image only dismiss, so nothing is stored.
            timePickerView = new TimePickerBuilder(mContext, (date1, v) -> getTime(date1))
                    .setLayoutRes(R.layout.layout_date_picker, v -> {
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                        ImageView img_cancel = v.findViewById(R.id.img_cancel);
                        // These listeners read the timePickerView field, which build() has already
                        // assigned by the time any click arrives.
                        img_cancel.setOnClickListener(v1 -> timePickerView.dismiss());
                        tv_cancel.setOnClickListener(v12 -> timePickerView.dismiss());
                        tv_confirm.setOnClickListener(v13 -> {
                            timePickerView.returnData();
                            timePickerView.dismiss();
                        });
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年","月","日","","","")
                    .setOutSideColor(getResources().getColor(R.color.color_191919_60))
                    .setTextColorCenter(getResources().getColor(R.color.circle_orange)) //设置选中项文字颜色
                    .setTextColorOut(getResources().getColor(R.color.date_pick_gray))
                    .setDividerColor(getResources().getColor(R.color.color_E8E8E8_40))
                    .setContentTextSize(15)
                    .setOutSideCancelable(false)
                    .setLineSpacingMultiplier(4.0f)
                    .setItemVisibleCount(5)
                    .setRangDate(selectStart,selectEnd)
                    .setDate(instance)
                    .build();
            timePickerView.show();
        }
        //绑定学校
        public void bindSchool(){
            SchoolSearchPopup schoolSearchPopup = (SchoolSearchPopup) new XPopup.Builder(mContext)
                    .autoFocusEditText(true)
                    .autoOpenSoftInput(false)
                    .enableDrag(false)
                    .moveUpToKeyboard(false)
                    .asCustom(new SchoolSearchPopup(mContext));
            // A tapped result sets both the displayed school name and the school_id that commit
            // checks and sends.
            schoolSearchPopup.setmItemClick((position, dataBean) -> {
                mViewModel.school.set(dataBean.getSchool_name());
                mViewModel.school_id.set(dataBean.getId());
            });
            schoolSearchPopup.show();
        }
        public void commit(){
            // Checks run in this order and stop at the first missing item with its hint toast; a
            // getSex() value of 0 counts as no sex chosen.
            if (img_file == null){
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.select_head_please));
            }else if (TextUtils.isEmpty(mViewModel.name.get())){
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_nickname_hint));
            }else if (TextUtils.isEmpty(mViewModel.date.get())){
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_birth_hint));
            }else if (TextUtils.isEmpty(mViewModel.school_id.get())){
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.login_bind_school_hint));
            }else if (sexSelect.getSex() == 0){
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.select_sex_please));
            }else {
                // The sex value is turned into a String so that addParameter sends it as a text
                // part rather than skipping it.
                Map<String, RequestBody> params = new HashMap<>();
                addParameter(params, "nickname", mViewModel.name.get());
                addParameter(params, "sex", sexSelect.getSex()+"");
                addParameter(params, "school_id", mViewModel.school_id.get());
                addParameter(params, "avatar_url", img_file);
                addParameter(params, "birth_at", mViewModel.date.get());
                // The loading dialog is dismissed by the getModifyData observer.
                showLoading();
                mViewModel.commit(params);
            }
        }
    }

    /**
     * A String becomes a text/plain part and a File becomes a form-data part; any other type,
     * including null, adds nothing to the map.
     */
    private void addParameter(Map<String, RequestBody> map, String key, Object obj) {
        if (obj instanceof String) {
            RequestBody body = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), (String) obj);
            map.put(key, body);
        } else if (obj instanceof File) {
            File file = (File) obj;
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file);
            // Extends the key with the file name: key avatar_url and file a.jpg give avatar_url";
            // filename="a.jpg. Inside a quoted name attribute this becomes name="avatar_url";
            // filename="a.jpg".
            map.put(key + "\"; filename=\"" + file.getName(), body);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying data with request code 101 is handled; anything else leaves
        // img_file as it was.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 101) {
                    // Only the first entry of the returned photo list is compressed.
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    Photo photo = resultPhotos.get(0);//原图
                    // Writes the compressed copy into the app files path. The filter excludes
                    // empty paths and GIFs from compression, and ignoreBy(100) leaves images under
                    // 100 KB uncompressed.
                    Luban.with(mContext).load(photo.path).setTargetDir(CommonUtils.getFilesPath(mContext))
                            .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                            .ignoreBy(100)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    showLoading(getString(R.string.common_loading_short));
                                }

                                @Override
                                public void onSuccess(File file) {
                                    dismissLoading();
                                    // Only a successful compression replaces img_file and shows it
                                    // in img_head; on error the previous file stays and the
                                    // select-avatar toast is shown.
                                    img_file = file;
                                    GlideUtil.load(mContext, img_file, img_head);
                                }
                                @Override
                                public void onError(Throwable e) {
                                    dismissLoading();
                                    e.printStackTrace();
                                    ToastUtils.getInstanc(mContext).showToast(getString(R.string.select_head_please));
                                }
                            })
                            .launch();
                }
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When a popup is open, the back key gets default handling. Otherwise it exits the same
        // way as imageClick and returns true to consume the event.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (PopupManager.getInstance().hasPopup()){
                return super.onKeyDown(keyCode, event);
            }else {
                if (in_type == FROM_FIRST_LOGIN){
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }else if (in_type == FROM_NO_SCHOOL){
                    finish();
                }
                return true;
            }
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void imageClick() {
        // The title image exits by the same routing as the back key and the successful commit.
        if (in_type == FROM_FIRST_LOGIN){
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else if (in_type == FROM_NO_SCHOOL){
            finish();
        }
    }
}
