package com.ralvarel.schoolfun.schoolfuncustomer;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ralvarel.schoolfun.base.BaseApplication;
import com.ralvarel.schoolfun.emoji.EmojiManager;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.websocket.WebSocketService;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: owner of the application-scope view models (AppViewModel), keeper of the open
 * pages for exitAPP(), and starter of the realtime channel; loads the emoji faces at start.
 */
public class CustomerApp extends BaseApplication implements ViewModelStoreOwner {
    private static CustomerApp instance;
    private ViewModelStore mAppViewModelStore;
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Set once a vendor-channel push click has been reported, so it is not reported twice.
     */
    public boolean isTRegisterJPush;

    static {
        // The pull-to-refresh lists set no header or footer of their own; without these they
        // can neither refresh by a pull nor load more.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static CustomerApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mAppViewModelStore = new ViewModelStore();
        EmojiManager.loadFaceFiles();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activities.remove(activity);
            }
        });
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    public void startWebSocketService() {
        startService(new Intent(this, WebSocketService.class));
    }

    public void stopWebSocketService() {
        stopService(new Intent(this, WebSocketService.class));
    }

    /**
     * Closes every open page.
     */
    public void exitAPP() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
