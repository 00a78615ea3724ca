/*
 * Shared ViewModel base: lazily created LiveData holders for UserData and SigData, empty lifecycle
 * hooks for subclasses to override, and helpers that mark a response as failed or read the bearer
 * token. The fields stay null until their getters run, so callers should use the getters.
 */
package com.ralvarel.schoolfun.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.data.SigData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;

public class BaseViewModel extends ViewModel implements ViewModelLifecycle {
    public MutableLiveData<UserData> userDataMutableLiveData;
    public MutableLiveData<SigData> sigDataMutableLiveData;

    public BaseViewModel() {

    }
    public MutableLiveData<UserData> getUserDataMutableLiveData() {
        // Created on first call, so every observer of one model shares the same holder.
        if(userDataMutableLiveData==null){
            userDataMutableLiveData=new MutableLiveData<>();
        }
        return userDataMutableLiveData;
    }
    public MutableLiveData<SigData> getSigDataMutableLiveData() {
        if(sigDataMutableLiveData==null){
            sigDataMutableLiveData=new MutableLiveData<>();
        }
        return sigDataMutableLiveData;
    }
    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onAny(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

    }

    /**
     * Mutates and returns the same object with code 501 and a fixed retry-later message, so an
     * error branch can return it directly; passing null throws NullPointerException.
     */
    public <T extends BaseData> T getErrorData(T data){
        data.setCode(501);
        data.setMsg("请求错误，请稍后重试");
        return data;
    }
    public String getTokenString(){
        // Reads the token through SPUtil on each call, using the application singleton as context.
        return SPUtil.getTokenWithBearer(CustomerApp.getInstance());
    }
}
