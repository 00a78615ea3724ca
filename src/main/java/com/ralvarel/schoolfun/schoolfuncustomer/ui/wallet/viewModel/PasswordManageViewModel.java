/*
 * Checks a password typed into the bound password field against the server and posts the CheckData
 * result, or error data on any failure, through a lazily created LiveData.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CheckData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.api.WalletApi;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordManageViewModel extends CusViewModel {

    /**
     * Starts as the empty string, so a check made before any input sends an empty password rather
     * than null.
     */
    public ObservableField<String> password=new ObservableField<>("");
    private MutableLiveData<CheckData> checkData;

    public MutableLiveData<CheckData> getCheckData() {
        if (checkData==null){
            checkData=new MutableLiveData<>();
        }
        return checkData;
    }

    /**
     * Reads password when called, so later edits do not affect a request already sent.
     */
    public void checkPassword(){
        RetrofitManager.getInstance().createReq(WalletApi.class).checkPassword(password.get()).enqueue(new Callback<CheckData>() {
            @Override
            public void onResponse(@NotNull Call<CheckData> call, @NotNull Response<CheckData> response) {
                CheckData data=response.body();
                // A null body posts error data, as a failed call does.
                if (data!=null){
                    getCheckData().setValue(data);
                }else {
                    getCheckData().setValue(getErrorData(new CheckData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<CheckData> call, @NotNull Throwable t) {
                getCheckData().setValue(getErrorData(new CheckData()));
            }
        });
    }
}
