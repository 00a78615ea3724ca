/*
 * Backs a profile-edit screen: observable fields hold the values the screen shows, and seven
 * LiveData channels carry server replies back to it. Each edit method sends its map through
 * LoginApi.modifyMessage, and logout calls LoginApi.logout. Each callback reads the response body;
 * if it is non-null, a code of 200 sets isChange (except for logout), and the body is posted to
 * that method's own LiveData. A null body or a network failure posts nothing, so observers hear
 * nothing in those cases. The LiveData fields are public but null until their getter runs, so code
 * should go through the getters.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.schoolfuncustomer.base.BaseData;
import com.ralvarel.schoolfun.base.BaseViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.api.LoginApi;

import java.util.Map;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditDataViewModel extends BaseViewModel {

    /**
     * Reading these fields directly can give null; the matching getX method creates each one on
     * first call and returns the same instance afterwards.
     */
    public MutableLiveData<BaseData> sexData;
    public MutableLiveData<BaseData> nicknameData;
    public MutableLiveData<BaseData> changeIntroduction;
    public MutableLiveData<BaseData> headData;
    public MutableLiveData<BaseData> logoutData;
    public MutableLiveData<BaseData> birthData;
    public MutableLiveData<BaseData> bindSchool;

    /**
     * Callbacks use this getter too, so a reply creates the LiveData if no observer has asked for
     * it yet.
     */
    public MutableLiveData<BaseData> getSexData() {
        if(sexData==null){
            sexData = new MutableLiveData<>();
        }
        return sexData;
    }

    public MutableLiveData<BaseData> getNicknameData() {
        if(nicknameData==null){
            nicknameData = new MutableLiveData<>();
        }
        return nicknameData;
    }

    public MutableLiveData<BaseData> getChangeIntroduction() {
        if(changeIntroduction==null){
            changeIntroduction = new MutableLiveData<>();
        }
        return changeIntroduction;
    }

    public MutableLiveData<BaseData> getHeadData() {
        if(headData==null){
            headData = new MutableLiveData<>();
        }
        return headData;
    }

    public MutableLiveData<BaseData> getLogoutData() {
        if(logoutData==null){
            logoutData = new MutableLiveData<>();
        }
        return logoutData;
    }

    public MutableLiveData<BaseData> getBirthData() {
        if(birthData==null){
            birthData = new MutableLiveData<>();
        }
        return birthData;
    }

    public MutableLiveData<BaseData> getBindSchool() {
        if(bindSchool==null){
            bindSchool = new MutableLiveData<>();
        }
        return bindSchool;
    }

    /**
     * Set only on a 200 reply from one of the modifyMessage calls and never reset here, so once
     * any edit succeeds it stays true for the ViewModel's life.
     */
    public ObservableBoolean isChange= new ObservableBoolean(false);//用于记录页面数据是否改变过(存在数据改变时才会有改变的回调)

    public ObservableBoolean showLogout= new ObservableBoolean(true);//用于控制退出登录是否显示

    public ObservableField<String> head = new ObservableField<>();

    public ObservableField<String> nickname=new ObservableField<>();
    public ObservableField<String> nickname_cache=new ObservableField<>();

    public ObservableField<String> sex=new ObservableField<>();
    public ObservableField<String> sex_count=new ObservableField<>();

    public ObservableField<String>  birth=new ObservableField<>();
    public ObservableField<String>  birth_cache=new ObservableField<>();

    /**
     * Starts with the placeholder text "请填写", the same default that address uses.
     */
    public ObservableField<String>  introduction=new ObservableField<>("请填写");
    public ObservableBoolean introduction_color_orange=new ObservableBoolean(true);
    public ObservableField<String>  introduction_cache=new ObservableField<>();

    public ObservableField<String>  school=new ObservableField<>();
    public ObservableField<String>  school_id=new ObservableField<>();
    public ObservableField<String>  school_cache=new ObservableField<>();
    public ObservableField<String>  school_id_cache=new ObservableField<>();

    public ObservableField<String>  address=new ObservableField<>("请填写");

    /**
     * The map goes to modifyMessage unchanged. changeSex, changeIntroduction, changeHead, birth
     * and bindSchool use the same endpoint and callback shape; they differ only in which LiveData
     * receives the reply.
     */
    public void changeNickName(Map<String, RequestBody> map){
        Call<BaseData> call= RetrofitManager.getInstance().
                createReq(LoginApi.class).modifyMessage(map);
        // enqueue returns at once and the request runs in the background. setValue must run on the
        // main thread, and Retrofit's default Android callback executor calls onResponse there.
        call.enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData baseData = response.body();
                // Retrofit gives a null body for non-2xx HTTP replies, so those replies reach no
                // observer.
                if(baseData!=null) {
                    // Replies with another code are still posted, so the observer sees the
                    // server's answer either way and must check getCode itself.
                    if(baseData.getCode()==200){
                        isChange.set(true);
                    }
                    getNicknameData().setValue(baseData);
                }
            }

            // Network or conversion errors post nothing and leave isChange as it was.
            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {

            }
        });
    }

    public void changeSex(Map<String, RequestBody> map){
        Call<BaseData> call= RetrofitManager.getInstance().
                createReq(LoginApi.class).modifyMessage(map);
        call.enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData baseData = response.body();
                if(baseData!=null) {
                    if(baseData.getCode()==200){
                        isChange.set(true);
                    }
                    getSexData().setValue(baseData);
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {

            }
        });
    }

    public void changeIntroduction(Map<String, RequestBody> map){
        Call<BaseData> call= RetrofitManager.getInstance().
                createReq(LoginApi.class).modifyMessage(map);
        call.enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData baseData = response.body();
                if(baseData!=null) {
                    if(baseData.getCode()==200){
                        isChange.set(true);
                    }
                    getChangeIntroduction().setValue(baseData);
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {

            }
        });
    }

    public void changeHead(Map<String, RequestBody> map){
        Call<BaseData> call= RetrofitManager.getInstance().
                createReq(LoginApi.class).modifyMessage(map);
        call.enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData baseData = response.body();
                if(baseData!=null) {
                    if(baseData.getCode()==200){
                        isChange.set(true);
                    }
                    getHeadData().setValue(baseData);
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Takes no map, and unlike the edit methods it never sets isChange, whatever code comes back.
     */
    public void logout(){
        Call<BaseData> call= RetrofitManager.getInstance().
                createReq(LoginApi.class).logout();
        call.enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData baseData = response.body();
                if(baseData!=null) {
                    getLogoutData().setValue(baseData);
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Same flow as changeNickName; the reply goes to birthData.
     */
    public void birth(Map<String, RequestBody> map){
        Call<BaseData> call= RetrofitManager.getInstance().
                createReq(LoginApi.class).modifyMessage(map);
        call.enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData baseData = response.body();
                if(baseData!=null) {
                    if(baseData.getCode()==200){
                        isChange.set(true);
                    }
                    getBirthData().setValue(baseData);
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Same flow as changeNickName; the reply goes to bindSchool, the LiveData of the same name as
     * this method.
     */
    public void bindSchool(Map<String, RequestBody> map){
        Call<BaseData> call= RetrofitManager.getInstance().
                createReq(LoginApi.class).modifyMessage(map);
        call.enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData baseData = response.body();
                if(baseData!=null) {
                    if(baseData.getCode()==200){
                        isChange.set(true);
                    }
                    getBindSchool().setValue(baseData);
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {

            }
        });
    }
}
