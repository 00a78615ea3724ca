/*
 * Submits a user report built from two data-bound form fields and publishes the reply as LiveData.
 * The view fills text and phone, calls report, and observes getBaseData. That LiveData receives
 * either the parsed reply or an error object from the base class.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserReportViewModel extends CusViewModel {
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();

    /**
     * Public but null until getBaseData first runs, so read it through the getter.
     */
    public MutableLiveData<BaseData> baseData;

    public MutableLiveData<BaseData> getBaseData() {
        if (baseData == null) {
            baseData = new MutableLiveData<>();
        }
        return baseData;
    }

    /**
     * Reads text and phone at call time, so either may be null if never set. Each call enqueues a
     * new request.
     */
    public void report() {
        RetrofitManager.getInstance().createReq(UserAPI.class)
                .report(text.get(), phone.get())
                .enqueue(new Callback<BaseData>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseData> call,
                                           @NotNull Response<BaseData> response) {
                        BaseData resultData = response.body();
                        // A null body, as for a non-2xx response, posts an error object, as a
                        // transport failure does.
                        if (resultData != null) {
                            getBaseData().setValue(resultData);
                        } else {
                            getBaseData().setValue(getErrorData(new BaseData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseData> call,
                                          @NotNull Throwable t) {
                        // A failed call posts the same kind of error object as a null body.
                        getBaseData().setValue(getErrorData(new BaseData()));
                    }
                });
    }
}
