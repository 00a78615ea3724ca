/*
 * Keeps the phone number and entered code for ForgetCodeActivity and requests a new SMS code,
 * posting the result to codeData for the activity's observer.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login;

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

public class ForgetCodeViewModel extends CusViewModel {
    /**
     * Both start null; phone is set from the intent extra, and code from the input view or cleared
     * after a resend.
     */
    public ObservableField<String> phone, code;
    private MutableLiveData<BaseData> codeData;

    public ForgetCodeViewModel() {
        phone = new ObservableField<String>();
        code = new ObservableField<String>();
    }

    public MutableLiveData<BaseData> getCodeData() {
        if (codeData == null) {
            codeData = new MutableLiveData<>();
        }
        return codeData;
    }

    /**
     * Sends phone.get() at call time. Every path (body, null body or failure) sets a value, so the
     * observer always runs and hides the loading view.
     */
    public void getSMS() {
        RetrofitManager.getInstance().createReq(LoginApi.class)
                .getSMS(phone.get())
                .enqueue(new Callback<BaseData>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                        BaseData body = response.body();
                        // A null body (non-2xx response) posts an error object.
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

}
