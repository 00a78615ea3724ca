/*
 * Holds the phone number and code from the login screen and runs the two Retrofit calls behind it:
 * getSMS sends the phone to LoginApi.getSMS, and login sends the phone and code to requestLogin.
 * Each call posts exactly one value to its lazily created LiveData, either the response body or an
 * error object from getErrorData, so the activity's observers run for every finished request.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.LoginData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.api.LoginApi;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCodeViewModel extends CusViewModel {

    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    private MutableLiveData<BaseData> codeData;
    private MutableLiveData<LoginData> loginData;
    /**
     * Created on first access; the activity observes this same instance, and the callbacks below
     * update it.
     */
    public MutableLiveData<BaseData> getCodeData(){
        if (codeData == null){
            codeData = new MutableLiveData<>();
        }
        return codeData;
    }
    public MutableLiveData<LoginData> getLoginData(){
        if (loginData == null){
            loginData = new MutableLiveData<>();
        }
        return loginData;
    }
    //获取验证码
    public void getSMS(){
        // Reads phone.get() at the moment the request is made. setValue is usable in the callbacks
        // because Retrofit on Android delivers them on the main thread.
        RetrofitManager.getInstance().createReq(LoginApi.class).getSMS(phone.get()).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData data = response.body();
                // A null body is turned into an error BaseData.
                if (data != null)
                    getCodeData().setValue(data);
                else
                    getCodeData().setValue(getErrorData(new BaseData()));
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                // A network failure is also mapped to error data, so the observer still dismisses
                // the loading dialog and reports the error.
                getCodeData().setValue(getErrorData(new BaseData()));
            }
        });

    }
    //登录
    public void login(){
        // Sends the code that the activity stored just before calling login.
        RetrofitManager.getInstance().createReq(LoginApi.class)
                .requestLogin(phone.get(),code.get())
                .enqueue(new Callback<LoginData>() {
                    @Override
                    public void onResponse(@NotNull Call<LoginData> call, @NotNull Response<LoginData> response) {
                        LoginData data = response.body();
                        // Uses the same null-body handling as getSMS, but builds a LoginData so
                        // the login observer's type matches.
                        if (data != null)
                            getLoginData().setValue(data);
                        else
                            getLoginData().setValue(getErrorData(new LoginData()));
                    }

                    @Override
                    public void onFailure(@NotNull Call<LoginData> call, @NotNull Throwable t) {
                        // A failed call posts an error LoginData, so the login observer still
                        // runs.
                        getLoginData().setValue(getErrorData(new LoginData()));
                    }
                });
    }
}
