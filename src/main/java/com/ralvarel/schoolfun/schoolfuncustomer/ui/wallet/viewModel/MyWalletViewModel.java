/*
 * Exposes the user's wallet and withdraw-account details to the UI through two lazily created
 * LiveData fields. getWallet goes through WalletRequest and its RequestCallBack, while
 * getWithdrawAccount calls WalletApi directly through Retrofit. Each request posts either the
 * server data or error data from getErrorData, so an observer gets a value on success and on
 * failure alike.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.WalletData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.WithdrawAccountData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.request.WalletRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.api.WalletApi;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWalletViewModel extends CusViewModel {

    /**
     * Bindable state for the view. Neither request method here reads or writes these two fields.
     */
    public ObservableField<String> wallet=new ObservableField<>("");
    public ObservableLong coin=new ObservableLong(0);

    private MutableLiveData<WalletData> walletData;
    private MutableLiveData<WithdrawAccountData> withdrawAccountData;

    /**
     * Created on first use, so observers and callbacks always share one instance.
     */
    public MutableLiveData<WalletData> getWalletData() {
        if (walletData==null){
            walletData=new MutableLiveData<>();
        }
        return walletData;
    }

    public MutableLiveData<WithdrawAccountData> getWithdrawAccountData() {
        if (withdrawAccountData==null){
            withdrawAccountData=new MutableLiveData<>();
        }
        return withdrawAccountData;
    }

    /**
     * The cast assumes WalletRequest passes a WalletData on success. A failure posts a fresh
     * WalletData through getErrorData instead.
     */
    public void getWallet(){
        new WalletRequest().getWallet(new RequestCallBack() {
            @Override
            public void onSuccess(@NotNull BaseData data) {
                getWalletData().setValue((WalletData)data);
            }

            @Override
            public void onFail(@NotNull BaseData data, @NotNull Throwable t) {
                getWalletData().setValue(getErrorData(new WalletData()));
            }
        });
    }

    public void getWithdrawAccount(){
        // The Retrofit converter turns the body into WithdrawAccountData, unlike the wallet call,
        // which goes through WalletRequest.
        RetrofitManager.getInstance().createReq(WalletApi.class).getWithdrawAccount().enqueue(new Callback<WithdrawAccountData>() {
            @Override
            public void onResponse(Call<WithdrawAccountData> call, Response<WithdrawAccountData> response) {
                WithdrawAccountData data=response.body();
                // A null body, as Retrofit returns for non-2xx responses, posts error data, as a
                // failed call does.
                if (data!=null){
                    getWithdrawAccountData().setValue(data);
                }else {
                    getWithdrawAccountData().setValue(getErrorData(new WithdrawAccountData()));
                }
            }

            @Override
            public void onFailure(Call<WithdrawAccountData> call, Throwable t) {
                getWithdrawAccountData().setValue(getErrorData(new WithdrawAccountData()));
            }
        });
    }
}
