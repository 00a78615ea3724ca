/*
 * Gives fragment pages lazily created view-model providers for three scopes (the fragment, its
 * activity, and the whole app), a loading popup, and a shortcut for starting another page. Each
 * provider is built on first use and reused afterwards, so repeated calls for the same class
 * return the same instance within that scope. The app-scope provider uses CustomerApp's own
 * ViewModelStore, so models requested there are shared by every page while the process lives.
 */
package com.ralvarel.schoolfun.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.KLog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

abstract public class BaseFragment extends DataBindingFragment {
    public final static Handler HANDLER = new Handler();
    public BasePopupView mPopupView;
    public String TAG=this.getClass().getSimpleName();
    public ViewModelProvider mFragmentProvider;
    public ViewModelProvider mActivityProvider;
    public ViewModelProvider mApplicationProvider;
    public boolean mAnimationLoaded;

    public void loadInitData(){

    }

    /**
     * 取出 fragment 级别的 viewModel
     */
    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        // Built on the first call and reused, so later calls for the same class get the same
        // instance as long as this fragment lives.
        if(mFragmentProvider==null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }
    @Override
    public void onResume() {
        super.onResume();
        KLog.d(TAG,"onResume====");

    }

    /**
     * 取出 activity 级别的 viewModel
     */
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        // Keyed to the host activity, so sibling fragments asking for the same class share one
        // instance.
        if(mActivityProvider==null) {
            mActivityProvider = new ViewModelProvider(mActivity);
        }
        return mActivityProvider.get(modelClass);
    }

    /**
     * 取出 application 级别的 viewModel
     */
    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass){
        if(mApplicationProvider==null){
            // The cast throws ClassCastException if the application is not CustomerApp, which is
            // the class that owns the store.
            mApplicationProvider=new ViewModelProvider((CustomerApp) mActivity.getApplicationContext()
                    ,getApplicationFactory(mActivity));
        }
        return mApplicationProvider.get(modelClass);
    }
    private ViewModelProvider.Factory getApplicationFactory(Activity activity) {
        // Throws if the fragment is detached, before anything reads the activity's application.
        checkActivity(this);
        Application application = checkApplication(activity);
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }
    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }
    private void checkActivity(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
    }
    public void showLoading(){
        // Overwrites any earlier reference, so dismissLoading closes only the popup from the
        // latest call.
        mPopupView = new XPopup.Builder(getActivity()).asLoading(getString(R.string.common_loading)).show();
    }
    public void dismissLoading(){
        // This stays null until showLoading has run.
        if (mPopupView != null){
            mPopupView.smartDismiss();
        }
    }
    /**
     * 跳转至 指定页面
     */
    public <T> void goToActivity(@NonNull Class<T> goToClass){
        Intent intent = new Intent(mActivity, goToClass);
        startActivity(intent);
    }
}
