/*
 * Base view model for customer screens. It holds bindable state for the empty-state view and for
 * banner visibility and looping, plus LiveData holders for banner, user and sig data that are
 * created on first use. getBanner sends a BannerRequest and, in its callback, sets the banner
 * flags before posting the result; on failure it posts a BannerData filled in by getErrorData
 * instead. getTokenString reads the stored token through SPUtil.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.base;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.BaseViewModel;
import com.ralvarel.schoolfun.base.ViewModelLifecycle;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.BannerData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.SigData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.request.BannerRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;

import org.jetbrains.annotations.NotNull;

public class CusViewModel extends BaseViewModel implements ViewModelLifecycle {

    //bannerData
    public ObservableBoolean shopTips = new ObservableBoolean(SPUtil.isShopTips(CustomerApp.getInstance()));
    /**
     * These fields describe the empty-state view: whether it shows, its icon (icon_null_common by
     * default), its tip text, its button label and whether the button shows. All of them start
     * hidden or empty.
     */
    public ObservableBoolean isShowNull = new ObservableBoolean(false);
    public ObservableInt nullIcon = new ObservableInt(R.drawable.icon_null_common);
    public ObservableField<String> nullTips = new ObservableField<>("");
    public ObservableField<String> nullBtnStr = new ObservableField<>("");
    public ObservableBoolean nullShowBtn = new ObservableBoolean(false);
    public ObservableBoolean isNoNetwork = new ObservableBoolean(false);
    private MutableLiveData<BannerData> bannerData;
    public ObservableBoolean isShowBanner = new ObservableBoolean(false);
    public ObservableBoolean canLoop = new ObservableBoolean(false);

    /**
     * The holder is created on the first call, so observers and getBanner's callbacks reach the
     * same instance no matter which runs first.
     */
    public MutableLiveData<BannerData> getBannerData() {
        if (null == bannerData) {
            bannerData = new MutableLiveData<>();
        }
        return bannerData;
    }

    public void getBanner(String type) {
        new BannerRequest().getBanner(type, new RequestCallBack() {
            @Override
            public void onSuccess(@NotNull BaseData data) {
                // The cast assumes BannerRequest passes a BannerData to onSuccess. Any other
                // BaseData subclass would throw ClassCastException here.
                BannerData bannerData = (BannerData) data;
                // The banner shows with at least one item and loops with at least two. For
                // example, a null or empty list hides it, one item shows it without looping, and
                // three items turn on both.
                isShowBanner.set(null != bannerData.getData() && bannerData.getData().size() > 0);
                canLoop.set(null != bannerData.getData() && bannerData.getData().size() > 1);
                // The flags are set before setValue, so observers that react to the new data
                // already see the updated visibility and looping. LiveData.setValue must run on
                // the main thread.
                getBannerData().setValue(bannerData);
            }

            @Override
            public void onFail(@NotNull BaseData data, @NotNull Throwable throwable) {
                // On failure, observers still get a value: a new BannerData with code 501 and the
                // fixed error message. isShowBanner and canLoop keep whatever values they had
                // before.
                BannerData errorData = CusViewModel.this.getErrorData(new BannerData());
                getBannerData().setValue(errorData);
            }
        });
    }

    //userData
    private MutableLiveData<UserData> userDataMutableLiveData;

    public MutableLiveData<UserData> getUserDataMutableLiveData() {
        if (null == userDataMutableLiveData) {
            userDataMutableLiveData = new MutableLiveData<>();
        }
        return userDataMutableLiveData;
    }

    //sigData
    private MutableLiveData<SigData> sigDataMutableLiveData;

    public MutableLiveData<SigData> getSigDataMutableLiveData() {
        if (null == sigDataMutableLiveData) {
            sigDataMutableLiveData = new MutableLiveData<>();
        }
        return sigDataMutableLiveData;
    }

    /**
     * Sets code 501 and a fixed error message on any BaseData subclass and returns the same
     * object, so a caller can write getErrorData(new X()) as one expression.
     */
    public <T extends BaseData> T getErrorData(T t) {
        t.setCode(501);
        t.setMsg("请求错误，请稍后重试");
        return t;
    }

    /**
     * The token is read from SPUtil in its bearer form on every call, so it always reflects what
     * is currently stored.
     */
    public String getTokenString() {
        return SPUtil.getTokenWithBearer(CustomerApp.getInstance());
    }

}
