/*
 * Backs the wallet password screens. It sets or changes a password, requests an SMS code for a
 * phone number and checks that code, with each result posted through a lazily created LiveData.
 * All request inputs come from the bound observable fields, read when each method runs. Every call
 * posts either the body or error data from getErrorData, so observers always receive a value.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CheckData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.api.LoginApi;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.api.WalletApi;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingPasswordViewModel extends CusViewModel {
    /**
     * These fields have no initial value, so they hold null until the view sets them, and null is
     * what a request sends if it runs first.
     */
    public ObservableField<String> password=new ObservableField<>();
    public ObservableField<String> phone=new ObservableField<>();
    public ObservableField<String> sms=new ObservableField<>();
    public ObservableField<String> tips=new ObservableField<>();

    /**
     * setPassword and modifyPassword both post here. An observer cannot tell from the channel
     * alone which request produced a value, so only one should be in flight at a time.
     */
    private MutableLiveData<BaseData> baseData;
    /**
     * Receives only the result of getSMS, kept apart from the password results.
     */
    private MutableLiveData<BaseData> codeData;
    /**
     * Holds the result of checkSms as CheckData rather than BaseData.
     */
    private MutableLiveData<CheckData> checkSmsData;

    public MutableLiveData<BaseData> getBaseData() {
        if (baseData==null){
            baseData=new MutableLiveData<>();
        }
        return baseData;
    }

    public MutableLiveData<BaseData> getCodeData() {
        if (codeData==null){
            codeData=new MutableLiveData<>();
        }
        return codeData;
    }

    public MutableLiveData<CheckData> getCheckSmsData() {
        if (checkSmsData==null){
            checkSmsData=new MutableLiveData<>();
        }
        return checkSmsData;
    }

    /**
     * Sends only the password and posts the result to baseData.
     */
    public void setPassword(){
        RetrofitManager.getInstance().createReq(WalletApi.class).setPassword(password.get()).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                // In every callback of this class, a null body posts error data from getErrorData,
                // as onFailure does.
                BaseData data=response.body();
                if (data!=null){
                    getBaseData().setValue(data);
                }else {
                    getBaseData().setValue(getErrorData(new BaseData()));
                }
            }

            @Override
            public void onFailure(Call<BaseData> call, Throwable t) {
                getBaseData().setValue(getErrorData(new BaseData()));
            }
        });
    }

    /**
     * Sends the password together with the SMS code in sms. Both are read when this runs, so the
     * code must already be filled in.
     */
    public void modifyPassword(){
        RetrofitManager.getInstance().createReq(WalletApi.class).modifyPassword(password.get(),sms.get()).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                BaseData data=response.body();
                if (data!=null){
                    getBaseData().setValue(data);
                }else {
                    getBaseData().setValue(getErrorData(new BaseData()));
                }
            }

            @Override
            public void onFailure(Call<BaseData> call, Throwable t) {
                getBaseData().setValue(getErrorData(new BaseData()));
            }
        });
    }

    /**
     * Goes through LoginApi rather than WalletApi, using the number held in phone at call time.
     */
    public void getSMS(){
        RetrofitManager.getInstance().createReq(LoginApi.class).getSMS(phone.get()).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData data=response.body();
                if (data!=null){
                    getCodeData().setValue(data);
                }else {
                    getCodeData().setValue(getErrorData(new BaseData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                getCodeData().setValue(getErrorData(new BaseData()));
            }
        });
    }

    /**
     * Sends the code in sms and posts to checkSmsData, apart from the password results.
     */
    public void checkSms(){
        RetrofitManager.getInstance().createReq(WalletApi.class).checkSms(sms.get()).enqueue(new Callback<CheckData>() {
            @Override
            public void onResponse(@NotNull Call<CheckData> call, @NotNull Response<CheckData> response) {
                CheckData data=response.body();
                if (data!=null){
                    getCheckSmsData().setValue(data);
                }else {
                    getCheckSmsData().setValue(getErrorData(new CheckData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<CheckData> call, @NotNull Throwable t) {
                getCheckSmsData().setValue(getErrorData(new CheckData()));
            }
        });
    }
}
