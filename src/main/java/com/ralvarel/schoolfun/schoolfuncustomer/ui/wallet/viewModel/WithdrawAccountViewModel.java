/*
 * Binds WeChat and Alipay withdraw accounts and loads the current Alipay data through WalletApi.
 * The two binding methods share one result LiveData, and the Alipay query has its own. Every
 * callback posts either the server body or error data from getErrorData.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.AliData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.api.WalletApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawAccountViewModel extends CusViewModel {

    /**
     * bindingWx and bindingAli both post here, so an observer sees the latest binding result
     * whichever account type it came from.
     */
    private MutableLiveData<BaseData> binDingData;
    private MutableLiveData<AliData> aliData;

    /**
     * The LiveData is created lazily on first access and reused afterwards.
     */
    public MutableLiveData<BaseData> getBinDingData() {
        if (binDingData==null){
            binDingData=new MutableLiveData<>();
        }
        return binDingData;
    }

    public MutableLiveData<AliData> getAliData() {
        if (aliData==null){
            aliData=new MutableLiveData<>();
        }
        return aliData;
    }

    /**
     * Passes type and code through unchanged. Unlike the other view models, the inputs come as
     * arguments and not from observable fields.
     */
    public void bindingWx(String type,String code){
        RetrofitManager.getInstance().createReq(WalletApi.class).bindingWx(type,code).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                BaseData data=response.body();
                // A null body posts error data, as onFailure does.
                if (data!=null){
                    getBinDingData().setValue(data);
                }else {
                    getBinDingData().setValue(getErrorData(new BaseData()));
                }
            }

            @Override
            public void onFailure(Call<BaseData> call, Throwable t) {
                getBinDingData().setValue(getErrorData(new BaseData()));
            }
        });
    }

    /**
     * Same flow as bindingWx but hits the bindingAli endpoint. Its result lands in the same shared
     * LiveData.
     */
    public void bindingAli(String type,String code){
        RetrofitManager.getInstance().createReq(WalletApi.class).bindingAli(type,code).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                BaseData data=response.body();
                if (data!=null){
                    getBinDingData().setValue(data);
                }else {
                    getBinDingData().setValue(getErrorData(new BaseData()));
                }
            }

            @Override
            public void onFailure(Call<BaseData> call, Throwable t) {
                getBinDingData().setValue(getErrorData(new BaseData()));
            }
        });
    }

    /**
     * Posts to aliData and not to the binding LiveData, so the query never overwrites a binding
     * result.
     */
    public void getAli(){
        RetrofitManager.getInstance().createReq(WalletApi.class).getAliData().enqueue(new Callback<AliData>() {
            @Override
            public void onResponse(Call<AliData> call, Response<AliData> response) {
                AliData data=response.body();
                if (data!=null){
                    getAliData().setValue(data);
                }else {
                    getAliData().setValue(getErrorData(new AliData()));
                }
            }

            @Override
            public void onFailure(Call<AliData> call, Throwable t) {
                getAliData().setValue(getErrorData(new AliData()));
            }
        });
    }
}
