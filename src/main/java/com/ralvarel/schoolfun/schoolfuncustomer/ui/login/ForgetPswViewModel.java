/*
 * Holds the phone number bound to the forgot-password form and requests an SMS code for it. getSMS
 * enqueues LoginApi.getSMS with the current phone value and publishes the outcome to codeData. It
 * posts the response body when there is one, and otherwise the result of getErrorData on a fresh
 * BaseData, which is also what a failed call posts.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.api.LoginApi;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPswViewModel extends CusViewModel {
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * Starts false and is set by the activity's text watcher after it validates the number.
     */
    public ObservableBoolean phone_right = new ObservableBoolean(false);

    public ForgetPswViewModel() {
    }

    private MutableLiveData<BaseData> codeData;

    /**
     * Created lazily on first access, so the activity's observer and the network callbacks share
     * one instance.
     */
    public MutableLiveData<BaseData> getCodeData() {
        if (codeData == null) {
            codeData = new MutableLiveData<>();
        }
        return codeData;
    }

    public void getSMS() {
        // Reads phone at call time, so the number sent is whatever the form holds when the button
        // is pressed.
        RetrofitManager.getInstance().createReq(LoginApi.class).getSMS(phone.get()).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData baseData = response.body();
                if (baseData != null){
                    getCodeData().setValue(baseData);
                } else {
                    // Retrofit gives a null body for non-2xx statuses; posting a value anyway lets
                    // the observer dismiss its loading indicator.
                    getCodeData().setValue(getErrorData(new BaseData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                getCodeData().setValue(getErrorData(new BaseData()));
            }
        });
    }
}
