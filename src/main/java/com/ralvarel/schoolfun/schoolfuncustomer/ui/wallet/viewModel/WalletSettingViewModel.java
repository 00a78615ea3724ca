/*
 * Fetches the wallet's password-setting state from WalletApi and posts the SetPasswordData result,
 * or error data from getErrorData, through one lazily created LiveData.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.SetPasswordData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.api.WalletApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletSettingViewModel extends CusViewModel {

    private MutableLiveData<SetPasswordData> setPasswordData;

    /**
     * Created on first use. The callbacks also go through this getter, so they never meet a null
     * field.
     */
    public MutableLiveData<SetPasswordData> getSetPasswordData() {
        if (setPasswordData==null){
            setPasswordData=new MutableLiveData<>();
        }
        return setPasswordData;
    }

    /**
     * Any failure, whether a network error or a missing body, is posted as error data built from a
     * new SetPasswordData.
     */
    public void getSetPassData(){
        RetrofitManager.getInstance().createReq(WalletApi.class).getSetPassword().enqueue(new Callback<SetPasswordData>() {
            @Override
            public void onResponse(Call<SetPasswordData> call, Response<SetPasswordData> response) {
                SetPasswordData data=response.body();
                // A null body, as Retrofit returns for non-2xx responses, posts error data, as a
                // failed call does.
                if (data!=null){
                    getSetPasswordData().setValue(data);
                }else {
                    getSetPasswordData().setValue(getErrorData(new SetPasswordData()));
                }
            }

            @Override
            public void onFailure(Call<SetPasswordData> call, Throwable t) {
                getSetPasswordData().setValue(getErrorData(new SetPasswordData()));
            }
        });
    }
}
