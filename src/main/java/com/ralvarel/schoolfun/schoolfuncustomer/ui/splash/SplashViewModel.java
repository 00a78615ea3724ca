/*
 * Holds the version-check result as LiveData and fills it from an asynchronous Retrofit call to
 * AppApi. Success posts the response body. A failed call, like a null body, posts an empty
 * VersionData passed through getErrorData, so observers always get a value to check by code.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.splash;

import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.VersionData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashViewModel extends CusViewModel {

    private MutableLiveData<VersionData> versionData;
    /**
     * Creates the LiveData lazily on first access, so the observer and the callbacks share one
     * instance.
     */
    public MutableLiveData<VersionData> getVersionData() {
        if (versionData == null) {
            versionData = new MutableLiveData<>();
        }
        return versionData;
    }
    public void getVersion() {
        // A new service is created on every call through the shared RetrofitManager.
        AppApi service = RetrofitManager.getInstance().createReq(AppApi.class);
        service.getVersion().enqueue(new Callback<VersionData>() {
            @Override
            public void onResponse(@NotNull Call<VersionData> call, @NotNull Response<VersionData> response) {
                // Retrofit on Android runs callbacks on the main thread, so setValue is allowed. A
                // null body posts an error object, as a network failure does.
                VersionData result = response.body();
                if (result != null) {
                    getVersionData().setValue(result);
                } else {
                    getVersionData().setValue(getErrorData(new VersionData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<VersionData> call, @NotNull Throwable t) {
                getVersionData().setValue(getErrorData(new VersionData()));
            }
        });
    }

}
