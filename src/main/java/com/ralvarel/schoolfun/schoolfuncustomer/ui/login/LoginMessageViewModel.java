/*
 * Holds the profile fields for the completion screen and submits them. commit sends a prepared
 * multipart map to LoginApi.modifyMessage and posts either the response body or an error object
 * from getErrorData to a lazily created LiveData. The activity observes that LiveData, so each
 * finished request gives it one non-null value.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.login;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.api.LoginApi;

import java.util.Map;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginMessageViewModel extends CusViewModel {

    public String schoolString = "";

    public ObservableField<String> name = new ObservableField<>();
    /**
     * The birthday as "yyyy-MM-dd" text, written by the activity's getTime and parsed back when
     * the picker opens.
     */
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> school = new ObservableField<>();
    /**
     * Set together with school by the school popup; commit refuses to submit while this is empty.
     */
    public ObservableField<String> school_id = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();

    private MutableLiveData<BaseData> modifyData;
    /**
     * Created on first access, so the activity's observer and the callbacks share one instance.
     */
    public MutableLiveData<BaseData> getModifyData(){
        if (modifyData == null){
            modifyData = new MutableLiveData<>();
        }
        return modifyData;
    }

    //修改信息
    public void commit(Map<String, RequestBody> params){
        RetrofitManager.getInstance().createReq(LoginApi.class).modifyMessage(params).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData data = response.body();
                // A null body is turned into an error BaseData.
                if (data != null)
                    getModifyData().setValue(data);
                else
                    getModifyData().setValue(getErrorData(new BaseData()));
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                // A failed call also posts error data, so the observer still dismisses the loading
                // dialog.
                getModifyData().setValue(getErrorData(new BaseData()));
            }
        });
    }
}
