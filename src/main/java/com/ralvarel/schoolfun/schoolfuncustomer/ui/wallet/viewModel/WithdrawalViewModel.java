/*
 * Submits a withdrawal with the amount, channel type and password held in its observable fields,
 * then posts the WithdrawalData reply, or error data from getErrorData, through a lazily created
 * LiveData.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.WithdrawalData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.api.WalletApi;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawalViewModel extends CusViewModel {

    /**
     * The channel codes to place in type, "1" for WeChat and "2" for Alipay. They are instance
     * fields, so they are reached through a view model instance.
     */
    public final String TYPE_WX="1";
    public final String TYPE_ALI="2";
    /**
     * Starts as null. Set it to TYPE_WX or TYPE_ALI before withdrawal, since its current value is
     * sent as it stands.
     */
    public ObservableField<String> type=new ObservableField<>();
    /**
     * This is the value sent as the withdrawal amount. The money field beside it is not part of
     * the request.
     */
    public ObservableDouble amount=new ObservableDouble(0);
    public ObservableDouble money=new ObservableDouble(0);
    public ObservableField<String> password=new ObservableField<>();

    private MutableLiveData<WithdrawalData> withdrawalData;

    public MutableLiveData<WithdrawalData> getWithdrawalData() {
        if (withdrawalData==null){
            withdrawalData=new MutableLiveData<>();
        }
        return withdrawalData;
    }

    public void withdrawal(){
        // Reads amount, type and password when called. A missing body and a network failure both
        // post error data built from a new WithdrawalData.
        RetrofitManager.getInstance().createReq(WalletApi.class).withdraw(amount.get(),type.get(),password.get()).enqueue(new Callback<WithdrawalData>() {
            @Override
            public void onResponse(@NotNull Call<WithdrawalData> call, @NotNull Response<WithdrawalData> response) {
                WithdrawalData data=response.body();
                // A null body posts error data, as a failed call does.
                if (data!=null){
                    getWithdrawalData().setValue(data);
                }else {
                    getWithdrawalData().setValue(getErrorData(new WithdrawalData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<WithdrawalData> call, @NotNull Throwable t) {
                getWithdrawalData().setValue(getErrorData(new WithdrawalData()));
            }
        });
    }

}
