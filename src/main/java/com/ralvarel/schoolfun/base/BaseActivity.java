/*
 * Gives each screen shared plumbing: two ViewModel scopes, a loading dialog, a portrait lock and
 * title bar handlers. Activity-scope models come from a provider built on this activity.
 * Application-scope models come from a provider whose store owner is the CustomerApp instance and
 * whose factory is the platform AndroidViewModelFactory, so they are held by the application's
 * store rather than this activity's. The inner TitleClick object is handed to layouts as a binding
 * variable and forwards each tap to an overridable activity hook.
 */
package com.ralvarel.schoolfun.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.schoolfun.base.manager.PopupManager;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.KLog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Base for activities: lazily created ViewModel providers per scope, one loading popup slot, and
 * title bar clicks routed through back(), pass(), imageClick() and textClick().
 */
public abstract class BaseActivity extends DataBindingActivity {
    /**
     * Holds only the popup from the most recent showLoading call; dismissLoading acts on that one.
     */
    public BasePopupView mPopupView;
    /**
     * Runtime simple name of the concrete subclass, so a MyRoomActivity instance logs under
     * "MyRoomActivity" rather than BaseActivity.
     */
    public String TAG=this.getClass().getSimpleName();
    public ViewModelProvider mActivityProvider;
    public ViewModelProvider mApplicationProvider;
    /**
     * 取出 activity 级别的 viewModel
     */
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        // Built once on first call and reused, so repeated requests for one class return the
        // instance held by this activity's store.
        if(mActivityProvider==null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    /**
     * 取出 application 级别的 viewModel
     */
    public <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass){
        if(mApplicationProvider==null){
            // The cast requires the application object to be CustomerApp, which acts as the store
            // owner, so models requested here outlive this activity.
            mApplicationProvider=new ViewModelProvider((CustomerApp) getApplicationContext(),getAppFactory(this));
        }
        return mApplicationProvider.get(modelClass);
    }
    private ViewModelProvider.Factory getAppFactory(Activity activity) {
        Application application = checkApplication(activity);
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application);
    }
    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        // Fails fast with IllegalStateException when the activity has no Application yet, that is,
        // before onCreate.
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }
    /**
     * Both onCreate overloads are overridden; each locks the screen to portrait before the
     * superclass setup, then logs.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //禁用横向屏幕
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        KLog.d(TAG,"onCreate====");
    }

    /**
     * The platform calls this overload instead of the one-argument one when the activity runs in
     * persistable mode, so it repeats the portrait lock.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        //禁用横向屏幕
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState, persistentState);
        KLog.d(TAG,"onCreate====");
    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.d(TAG,"onResume====");
    }

    /**
     * Uses the shared common_loading text and leaves back-press handling at the builder's default,
     * unlike the message overload.
     */
    public void showLoading(){
        mPopupView = new XPopup.Builder(mContext)
                .asLoading(getString(R.string.common_loading)).show();
    }

    public void showLoading(String msg){
        // dismissOnBackPressed(false) keeps this popup up on back, so it stays until
        // dismissLoading runs.
        mPopupView = new XPopup.Builder(mContext).dismissOnBackPressed(false)
                .asLoading(msg).show();
    }

    public void dismissLoading(){
        // Does nothing when no loading popup was ever shown. The field is not cleared afterwards,
        // so repeated calls reach the same stored popup.
        if (mPopupView != null){
            mPopupView.smartDismiss(); }
    }
    /**
     * 跳转至 指定页面
     */
    public <T> void goToActivity(@NonNull Class<T> goToClass) {
        // Explicit intent with no extras or flags; callers that need to pass data must build their
        // own Intent.
        Intent intent = new Intent(this, goToClass);
        startActivity(intent);
    }
    /**
     * 标题点击
     */
    public void back(){
        Log.i("titleBack", "titleBack: ");
        finish();
    }
    /**
     * 标题-右端点击
     */
    public void pass(){
        // The default right-title action also just closes the screen; subclasses override it to
        // change that.
        finish();
    }
    /**
     * 标题-右端图片点击
     */
    public void imageClick(){
    }
    /**
     * 标题-右端文字点击
     */
    public void textClick(){
    }
    /**
     * Back closes the newest popup that PopupManager holds before it reaches the page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted, and only while PopupManager reports a popup. Returning
        // true keeps the activity from finishing, so each press closes one popup: with two popups
        // open, three presses close both and then the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && PopupManager.getInstance().hasPopup()) {
            PopupManager.getInstance().removeLatest();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Non-static inner class, so each instance is tied to the activity that created it and calls
     * that activity's overridden hooks.
     */
    public class TitleClick{
        public void titleBack(){
            BaseActivity.this.back();
        }
        public void rightClick(){
            BaseActivity.this.pass();
        }
        public void rightImageClick(){
            BaseActivity.this.imageClick();
        }
        public void rightTextCLick(){
            BaseActivity.this.textClick();
        }
    }
}
