/*
 * Holds the phone, code and two password entries for ForgetConfirmActivity and sends the reset
 * request, posting its outcome to forgetData for the activity's observer.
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

public class ForgetConfirmViewModel extends CusViewModel {
    public ObservableField<String> phone, psw, psw_again, code;
    /**
     * Starts true so no mismatch is flagged before the user types; checkSame in the activity
     * updates it.
     */
    public ObservableBoolean psw_same;
    private MutableLiveData<BaseData> forgetData;

    public ForgetConfirmViewModel() {
        phone = new ObservableField<String>();
        code = new ObservableField<>();
        psw = new ObservableField<>();
        psw_again = new ObservableField<>();
        psw_same = new ObservableBoolean(true);
    }

    /**
     * Lazily created; the activity's observer, registered in onCreate, holds this same instance.
     */
    public MutableLiveData<BaseData> getForgetData() {
        if (forgetData == null) {
            forgetData = new MutableLiveData<>();
        }
        return forgetData;
    }

    /**
     * Takes its values as arguments rather than reading the fields. Every callback path (body,
     * null body or failure) sets a value, so the activity always gets a result and dismisses its
     * loading view.
     */
    public void complete(String phone, String code, String pswNew) {
        RetrofitManager.getInstance().createReq(LoginApi.class)
                .forget(phone, code, pswNew)
                .enqueue(new Callback<BaseData>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                        BaseData body = response.body();
                        // A null body (non-2xx response) posts an error object, as a failure does.
                        if (body != null) {
                            getForgetData().setValue(body);
                        } else {
                            getForgetData().setValue(getErrorData(new BaseData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                        getForgetData().setValue(getErrorData(new BaseData()));
                    }
                });
    }
}
