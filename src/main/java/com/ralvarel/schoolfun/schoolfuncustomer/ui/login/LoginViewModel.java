/*
 * Backs a login screen. The phone, psw and code fields hold the form input, and getSMS, login,
 * login_code and wxLogin each send one asynchronous request built from that input. Every callback
 * puts either the response body or a getErrorData result into a lazily created LiveData. login and
 * login_code share one LiveData, getSMS has its own and wxLogin has a third, so an observer of the
 * login result sees the same stream whichever of the two login methods ran. None of the request
 * methods checks its input before sending.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.LoginData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.WxLoginData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.api.LoginApi;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends CusViewModel {
    /**
     * Receives the result of both password and code login; LiveData keeps only the latest value,
     * so two quick logins overwrite each other.
     */
    private MutableLiveData<LoginData> loginData;
    private MutableLiveData<BaseData> codeData;
    private MutableLiveData<WxLoginData> wxLoginData;
    /**
     * Read when a request is sent, not as the user types; a field that was never set gives null to
     * the request.
     */
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> psw = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ObservableBoolean isCheck = new ObservableBoolean(false);
    public ObservableInt login_type = new ObservableInt(0);
    public ObservableBoolean phone_right = new ObservableBoolean(false);
    public ObservableBoolean code_right=new ObservableBoolean(true);

    /**
     * Created on first call; the callbacks go through this getter rather than the field, so a
     * result can be set even if the view has not asked for the LiveData yet.
     */
    public MutableLiveData<LoginData> getLoginData() {
        if (loginData == null) {
            loginData = new MutableLiveData<>();
        }
        return loginData;
    }

    public MutableLiveData<BaseData> getCodeData() {
        if (codeData == null) {
            codeData = new MutableLiveData<>();
        }
        return codeData;
    }

    public MutableLiveData<WxLoginData> getWxLoginData() {
        if (wxLoginData == null) {
            wxLoginData = new MutableLiveData<>();
        }
        return wxLoginData;
    }

    /**
     * Sends the current phone field. A response with a null body, which Retrofit gives for non-2xx
     * codes, posts getErrorData, as a network failure does.
     */
    public void getSMS() {
        RetrofitManager.getInstance().createReq(LoginApi.class).getSMS(phone.get())
                .enqueue(new Callback<BaseData>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                        BaseData data = response.body();
                        if (data != null) {
                            // Retrofit on Android delivers callbacks on the main thread, which
                            // setValue requires.
                            getCodeData().setValue(data);
                        } else {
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
     * Sends phone and psw to the login endpoint; success and failure both land in getLoginData,
     * with getErrorData building the value for the failure cases.
     */
    public void login() {
        RetrofitManager.getInstance().createReq(LoginApi.class).login_psw(phone.get(), psw.get())
                .enqueue(new Callback<LoginData>() {
                    @Override
                    public void onResponse(@NotNull Call<LoginData> call, @NotNull Response<LoginData> response) {
                        LoginData data = response.body();
                        if (data != null) {
                            getLoginData().setValue(data);
                        } else {
                            getLoginData().setValue(getErrorData(new LoginData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<LoginData> call, @NotNull Throwable t) {
                        getLoginData().setValue(getErrorData(new LoginData()));
                    }
                });
    }


    /**
     * Same endpoint and same LiveData as login, but sends the SMS code in place of the password,
     * so observers of getLoginData see no difference between the two modes.
     */
    public void login_code() {
        RetrofitManager.getInstance().createReq(LoginApi.class).requestLogin(phone.get(), code.get())
                .enqueue(new Callback<LoginData>() {
                    @Override
                    public void onResponse(@NotNull Call<LoginData> call, @NotNull Response<LoginData> response) {
                        LoginData data = response.body();
                        if (data != null) {
                            getLoginData().setValue(data);
                        } else {
                            getLoginData().setValue(getErrorData(new LoginData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<LoginData> call, @NotNull Throwable t) {
                        getLoginData().setValue(getErrorData(new LoginData()));
                    }
                });
    }

    /**
     * The code parameter shadows the code field; the value sent is this argument, not the SMS code
     * held in the form.
     */
    public void wxLogin(String code) {
        RetrofitManager.getInstance().createReq(LoginApi.class).wxAuth(code)
                .enqueue(new Callback<WxLoginData>() {
                    @Override
                    public void onResponse(@NotNull Call<WxLoginData> call, @NotNull Response<WxLoginData> response) {
                        WxLoginData data = response.body();
                        if (data != null) {
                            getWxLoginData().setValue(data);
                        } else {
                            getWxLoginData().setValue(getErrorData(new WxLoginData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<WxLoginData> call, @NotNull Throwable t) {
                        getWxLoginData().setValue(getErrorData(new WxLoginData()));
                    }
                });
    }
}
