/*
 * Holds the form state and network calls for binding a phone to a token. The activity and its
 * layout write phone, code and token, and read the boolean flags to show errors and enable
 * buttons. getSMS and login send requests through RetrofitManager. Each outcome, a response body
 * or an error object, is posted to LiveData that the activity observes.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login;

import androidx.databinding.ObservableBoolean;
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

public class BindingPhoneViewModel extends CusViewModel {
    private MutableLiveData<BaseData> codeData;
    private MutableLiveData<LoginData> loginData;
    /**
     * These start as empty strings, not null, so reads such as code.get().length() in the activity
     * work before any input.
     */
    public ObservableField<String> phone, code, token;
    /**
     * phone_right starts true so no error shows on a blank form; isCheck and isCanSend start
     * false, keeping submit and get-code off until input is checked.
     */
    public ObservableBoolean phone_right, isCheck, isCanSend;

    public BindingPhoneViewModel() {
        token = new ObservableField<>("");
        phone = new ObservableField<>("");
        code = new ObservableField<>("");
        phone_right = new ObservableBoolean(true);
        isCheck = new ObservableBoolean(false);
        isCanSend = new ObservableBoolean(false);
    }

    /**
     * Created lazily on first use; the activity calls this in onCreate, so the same instance later
     * receives the callbacks' values.
     */
    public MutableLiveData<BaseData> getCodeData() {
        if (codeData == null) {
            codeData = new MutableLiveData<>();
        }
        return codeData;
    }

    public MutableLiveData<LoginData> getLoginData() {
        if (loginData == null) {
            loginData = new MutableLiveData<>();
        }
        return loginData;
    }

    public void getSMS() {
        RetrofitManager.getInstance().createReq(LoginApi.class)
                .getSMS(phone.get())
                .enqueue(new Callback<BaseData>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                        BaseData body = response.body();
                        // Retrofit gives a null body for unsuccessful HTTP responses; in that case
                        // an error object is posted, as for a network failure.
                        if (body != null) {
                            getCodeData().setValue(body);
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
     * Sends the phone, code and token as they stand at call time; the result reaches the
     * activity's loginData observer whichever callback runs.
     */
    public void login() {
        RetrofitManager.getInstance().createReq(LoginApi.class)
                .login_wx(phone.get(), code.get(), token.get())
                .enqueue(new Callback<LoginData>() {
                    @Override
                    public void onResponse(@NotNull Call<LoginData> call, @NotNull Response<LoginData> response) {
                        LoginData body = response.body();
                        if (body != null) {
                            getLoginData().setValue(body);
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
}
