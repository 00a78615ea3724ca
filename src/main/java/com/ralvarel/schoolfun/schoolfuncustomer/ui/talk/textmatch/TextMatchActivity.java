/*
 * Lets the user pick match filters (a sex choice, a city flag and twelve star flags), saves them
 * and then opens the match result screen. On start it prefills the filters from a SelectedData
 * extra and checks the stored user's greeting content, offering a move to MatchDataActivity when
 * it is missing. The match button runs saveMatch, whose save response triggers requestMatchList in
 * TextMatchViewModel, whose response updates the shared remaining count in AppViewModel and starts
 * NewMatchResultActivity. One user LiveData serves both the start-up check and the title image
 * tap, told apart by isSelfClick.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchRequestData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.SelectedData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityTextMatchBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.request.UserRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.StatusBarUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SexSelect;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;

public class TextMatchActivity extends BaseActivity {

    public AppViewModel appViewModel;
    public TextMatchViewModel mViewModel;

    public SelectedData mSelectedData;

    /**
     * Intent extra key for the SelectedData used to prefill the filters in onCreate.
     */
    public static final String FLAG = "TextMatchActivity_flag";

    /**
     * Boolean extra read from MatchDataActivity's result; when it is false or absent this activity
     * finishes.
     */
    public static final String FLAG_FROM_DATA = "TextMatchActivity_flag_from_data";
    /**
     * Request code for the MatchDataActivity launched from goToModify, checked in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 50;
    public ActivityTextMatchBinding mBinding;
    public SexSelect sexSelect;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(TextMatchViewModel.class);
        appViewModel = getApplicationScopeViewModel(AppViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // mViewModel and appViewModel are read here, so initViewModel must have set them before
        // this runs; the title bean carries an empty title and the settings icon.
        return new DataBindingConfig(R.layout.activity_text_match, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean("", R.drawable.btn_setting_white))
                .addBindingParam(BR.click, new ClickProxy())
                .addBindingParam(BR.titleclick, new TitleClick()).addBindingParam(BR.appVM, appViewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityTextMatchBinding) getBinding();
        StatusBarUtil.setTranslucentForImageView(this, 0, mBinding.layoutTitle.getRoot());
        StatusBarUtil.setDarkMode(mContext);
        // A missing extra leaves the filters at the view model defaults: no sex chosen, city and
        // all stars off.
        mSelectedData = (SelectedData) getIntent().getSerializableExtra(FLAG);
        if (mSelectedData != null) {
            putData();
        }
        observe();
        // With no cached user the greeting check happens after fetching, in the observer; with a
        // cached user it happens at once: a missing greet photo prompts, and with a photo present
        // the prompt appears only when greet text and greet voice are both null.
        if (SPUtil.getUser(mContext) == null) {
            showLoading();
            new UserRequest().getUser(mViewModel.getUserDataMutableLiveData());
        } else {
            UserData.DataBean data = SPUtil.getUser(mContext);
            if (data.getGreet_photo() == null) {
                goToModify(data);
            } else {
                if (data.getGreet_text() == null && data.getGreet_voice() == null) {
                    goToModify(data);
                }
            }
        }
        initView();

    }

    private void initView() {
        // The two boxes exclude each other only on check: checking one clears the other, while
        // unchecking one leaves the other alone, so both can end up unchecked.
        mBinding.cbBoy.setOnCheckedChangeListener((compoundButton, b) -> {
            Logger.i("tag", "onCheckedChanged_boy" + b);
            mViewModel.isBoyCheck.set(b);
            if (b) {
                mViewModel.isGirlCheck.set(false);
            }
        });
        mBinding.cbGirl.setOnCheckedChangeListener((compoundButton, b) -> {
            mViewModel.isGirlCheck.set(b);
            Logger.i("tag", "onCheckedChanged_girl" + b);
            if (b) {
                mViewModel.isBoyCheck.set(false);
            }
        });
    }

    private void observe() {
        mViewModel.getUserDataMutableLiveData().observe(this, userData -> {
            dismissLoading();
            if (userData != null) {
                if (userData.getCode() == 200) {
                    // isSelfClick is set by imageClick, so this response answers a title image
                    // tap: it opens MatchDataActivity with the user data and clears the flag so
                    // the next response is treated as the greeting check.
                    if (mViewModel.isSelfClick.get()) {
                        //点击的自己
                        Intent intent = new Intent(mContext, MatchDataActivity.class);
                        if (userData.getData() != null) {
                            intent.putExtra("MatchDataActivity_data", userData.getData());
                        }
                        mViewModel.isSelfClick.set(false);
                        startActivity(intent);
                    } else {
                        if (userData.getData() != null) {

                            // Unlike the cached path in onCreate, this path does not look at the
                            // greet photo; it prompts only when text and voice are both null.
                            if (userData.getData().getGreet_text() == null) {
                                if (userData.getData().getGreet_voice() == null) {
                                    goToModify(userData.getData());
                                }
                            }

                        }
                    }
                } else {
                    // Any code other than 200 is handed to CodeProcess with the whole response.
                    CodeProcess.process(mContext, userData);
                }
            }
        });
        mViewModel.getSaveMatchData().observe(this, baseData -> {
            dismissLoading();
            if (baseData != null) {
                if (baseData.getCode() == 200) {
                    // A successful save is followed by fetching the match list; the loading
                    // indicator was already dismissed above.
                    mViewModel.requestMatchList();
                } else {
                    CodeProcess.process(mContext, baseData);
                }
            }
        });
        mViewModel.getMatchListData().observe(this, matchListData -> {
            if (matchListData.getCode() == 200) {
                // Copies the remaining count into AppViewModel, which ClickProxy.match reads to
                // block further matches at zero or below.
                appViewModel.matchCount.set(matchListData.getData().getSurplus());
                //匹配列表
                Intent intent = new Intent(mContext, NewMatchResultActivity.class);
                intent.putExtra("newMatch_flag_data", matchListData);
                startActivity(intent);
            } else {
                CodeProcess.process(mContext, matchListData);
            }
        });
    }

    private void goToModify(UserData.DataBean dataBean) {
        // The dialog cannot be closed by back press or an outside tap, so the user must either
        // confirm, which opens MatchDataActivity for a result, or cancel, which finishes this
        // activity.
        new XPopup.Builder(mContext).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("", getString(R.string.match_no_data),
                        getString(R.string.common_cancel),
                        getString(R.string.match_go),
                        () -> {
                            Intent intent = new Intent(mContext, MatchDataActivity.class);
                            intent.putExtra("MatchDataActivity_data", dataBean);
                            startActivityForResult(intent, REQUEST_CODE);
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                finish();
                            }
                        }, false, R.layout.layout_common_pop)
                .show();
    }


    private void putData() {
        if (mSelectedData.getData() != null) {
            mViewModel.sex.set(mSelectedData.getData().getChatSex());

            // Sex 1 checks the boy box and 2 the girl box; 0 or any other value leaves both
            // unchecked.
            if (mViewModel.sex.get() != 0) {
                if (mViewModel.sex.get() == 1) {
                    mViewModel.isBoyCheck.set(true);
                } else if (mViewModel.sex.get() == 2) {
                    mViewModel.isGirlCheck.set(true);
                }
            }
            // Each flag becomes true only when the stored value is exactly 1; the stars keep their
            // current values when the constellation object is null.
            mViewModel.city.set(mSelectedData.getData().getChatCity() == 1);
            if (mSelectedData.getData().getChatConstellation() != null) {
                mViewModel.star0.set(mSelectedData.getData().getChatConstellation().getStar0() == 1);
                mViewModel.star1.set(mSelectedData.getData().getChatConstellation().getStar1() == 1);
                mViewModel.star2.set(mSelectedData.getData().getChatConstellation().getStar2() == 1);
                mViewModel.star3.set(mSelectedData.getData().getChatConstellation().getStar3() == 1);
                mViewModel.star4.set(mSelectedData.getData().getChatConstellation().getStar4() == 1);
                mViewModel.star5.set(mSelectedData.getData().getChatConstellation().getStar5() == 1);
                mViewModel.star6.set(mSelectedData.getData().getChatConstellation().getStar6() == 1);
                mViewModel.star7.set(mSelectedData.getData().getChatConstellation().getStar7() == 1);
                mViewModel.star8.set(mSelectedData.getData().getChatConstellation().getStar8() == 1);
                mViewModel.star9.set(mSelectedData.getData().getChatConstellation().getStar9() == 1);
                mViewModel.star10.set(mSelectedData.getData().getChatConstellation().getStar10() == 1);
                mViewModel.star11.set(mSelectedData.getData().getChatConstellation().getStar11() == 1);
            }
        }
    }

    private void saveMatch() {

        // Boy wins if both are set. If neither is set, sex is 0.
        if (mViewModel.isBoyCheck.get()) {
            mViewModel.sex.set(1);
        } else if (mViewModel.isGirlCheck.get()) {
            mViewModel.sex.set(2);
        } else {
            mViewModel.sex.set(0);
        }

        // makeData turns the star and city booleans into the 0/1 ints read below, so it must run
        // before they are copied; star0 and star1 go to setAqu and setPis, and star2 through
        // star11 go to setAri through setCap.
        mViewModel.makeData();
        MatchRequestData data = new MatchRequestData();
        data.setChat_sex(mViewModel.sex.get());
        data.setChat_city(mViewModel.city_request.get());
        data.setAri(mViewModel.star2_request.get());
        data.setTau(mViewModel.star3_request.get());
        data.setGem(mViewModel.star4_request.get());
        data.setCan(mViewModel.star5_request.get());
        data.setLeo(mViewModel.star6_request.get());
        data.setVir(mViewModel.star7_request.get());
        data.setLib(mViewModel.star8_request.get());
        data.setSco(mViewModel.star9_request.get());
        data.setSag(mViewModel.star10_request.get());
        data.setCap(mViewModel.star11_request.get());
        data.setAqu(mViewModel.star0_request.get());
        data.setPis(mViewModel.star1_request.get());
        showLoading();
        mViewModel.saveMatchData(data);
    }


    public class ClickProxy {

        public void match() {
            // Uses the count held in AppViewModel; at 0 or below a toast is shown and nothing is
            // sent.
            if(appViewModel.matchCount.get()<=0){
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.match_no_count));
            }else {
                saveMatch();
            }

        }

    }

    @Override
    public void imageClick() {
        super.imageClick();
        // Marks the next user response as a reply to this tap before requesting it, which the user
        // observer in observe() relies on.
        mViewModel.isSelfClick.set(true);
        showLoading();
        new UserRequest().getUser(mViewModel.getUserDataMutableLiveData());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // getBoolean returns false when the key is missing, so an OK result with
                        // extras but no flag also finishes this activity; a non-OK result or no
                        // extras keeps it open.
                        if (!bundle.getBoolean(FLAG_FROM_DATA)) {
                            finish();
                        }
                    }
                }
            }
        }
    }
}
