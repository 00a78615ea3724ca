/*
 * Checks and requests Android runtime permissions for storage and microphone access. The check
 * methods only read the current grant state through the application context from CustomerApp. The
 * request methods either use the platform request tied to REQ_PERMISSION_CODE or run PermissionX
 * with a permissionCallBack. On Android versions before API 23 every check returns true, because
 * permissions are granted at install time there. When a PermissionX request is denied, the caller
 * is told first, and then a confirmation popup offers a shortcut to the app's settings page.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Request code passed to ActivityCompat.requestPermissions by checkPermission, so the
     * activity's onRequestPermissionsResult can tell this request's answer apart; 0x100 is 256.
     */
    public static final int REQ_PERMISSION_CODE = 0x100;



    /**
     * 检测存储读写权限是否都已经授权，未授权时发起请求
     * @param activity
     * @return 是否都已授权
     */
    public static boolean checkPermission(Activity activity) {

        // Before API 23 there is nothing to ask at runtime, so the method falls through and
        // returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Holds only the storage permissions that are still missing, so the system dialog asks
            // for just those.
            List<String> permissionList = new ArrayList<>();

            if (ContextCompat.checkSelfPermission(CustomerApp.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (ContextCompat.checkSelfPermission(CustomerApp.getInstance(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            // The request is asynchronous, so false means "asked, answer pending" and the caller
            // must wait for onRequestPermissionsResult. For example, if write is granted but read
            // is not, the list holds only READ_EXTERNAL_STORAGE and the method returns false.
            if (permissionList.size() != 0) {

                ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[]{}), REQ_PERMISSION_CODE);

                return false;
            }
        }

        return  true;
    }

    /**
     * Only reads the grant state and never shows a dialog; use requestAudioPermission to actually
     * ask.
     */
    public static boolean checkAudioPermission(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(CustomerApp.getInstance(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * 动态请求读取图片权限
     * @param mContext
     * @param callBack 回调，方便调用方处理相关的逻辑
     */
    public static void requestImagePermission(FragmentActivity mContext, permissionCallBack callBack) {
        // fail() is called before the settings popup is built, so the caller reacts to the denial
        // whether or not the user then opens settings. The popup's confirm action runs
        // CommonUtils.goToSetting and its cancel action has no listener.
        PermissionX.init(mContext)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        callBack.success();
                    } else {
                        // 拒绝授权做出对应提示
                        callBack.fail();

                        //提示窗，确定之后跳权限设置页
                        new XPopup.Builder(mContext)
                                .asConfirm(mContext.getString(R.string.common_dialog_title),
                                        mContext.getString(R.string.title_permission),
                                        mContext.getString(R.string.common_cancel),
                                        mContext.getString(R.string.common_setting),
                                        () -> {
                                           // 快速进入设置页
                                            CommonUtils.goToSetting(mContext);
                                        },
                                        null,
                                        false, R.layout.layout_common_pop)
                                .show();
                    }
                });
    }
    /**
     * Checks the same WRITE_EXTERNAL_STORAGE permission that requestImagePermission asks for, so
     * the two can be paired as check-then-request.
     */
    public static boolean checkImagePermission(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(CustomerApp.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }else {
            return false;
        }
    }
    /**
     * Same flow as requestImagePermission but for RECORD_AUDIO, which checkAudioPermission reads.
     */
    public static void requestAudioPermission(FragmentActivity mContext, permissionCallBack callBack) {
        PermissionX.init(mContext)
                .permissions(Manifest.permission.RECORD_AUDIO)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        callBack.success();
                    } else {
                        // 拒绝授权做出对应提示
                        callBack.fail();

                        //提示窗，确定之后跳权限设置页
                        new XPopup.Builder(mContext)
                                .asConfirm(mContext.getString(R.string.common_dialog_title),
                                        mContext.getString(R.string.title_permission),
                                        mContext.getString(R.string.common_cancel),
                                        mContext.getString(R.string.common_setting),
                                        () -> {
                                            // 快速进入设置页
                                            CommonUtils.goToSetting(mContext);
                                        },
                                        null,
                                        false, R.layout.layout_common_pop)
                                .show();
                    }
                });
    }
    /**
     * Each request result calls exactly one of these: success when all permissions were granted,
     * fail otherwise.
     */
    public interface permissionCallBack {
        void success();
        void fail();
    }


}
