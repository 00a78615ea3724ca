/*
 * Drives an in-app update. StartUpdate records the versions and download URL, removes any earlier
 * copy of the package from the app's files directory, and posts a message to a main-looper handler
 * that shows the update prompt. Accepting the prompt starts a background thread that downloads the
 * package; progress and completion return as handler messages, so the dialogs are only touched on
 * the main thread. On completion an optional MD5 is checked: a mismatch triggers another download,
 * and a match leads to the install intent, which first asks for the install permission on Android
 * 8.0+. The listener handles closing the app, cancelling, download errors and permission requests.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.ralvarel.schoolfun.schoolfuncustomer.utils.AppUtil;
import com.ralvarel.schoolfun.base.utils.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class ClientMultiUpdate {
    private Activity mContext = null;
    // 下载 ProgressDialog 实例
    private ProgressDialog pd = null;
    // 服务器下载的软件包名
    private String UPDATE_SERVERAPK = "";
    // 服务器地址
    private String UPDATE_HOST_URL = "";
    // 当前软件版本号
    private String verName = "";
    private String newVerName = "";
    /**
     * Expected MD5 of the package; empty skips the check in downloadFinish. It must be uppercase
     * hex to match, because getFileMD5 returns uppercase and equals is case-sensitive.
     */
    private String mFileMD5 = "";
    // 消息处理器实例属性
    private Handler handler = null;
    /**
     * Chooses which negative button the prompt shows, and is passed to the listener on cancel and
     * on download errors.
     */
    private boolean isForce = false; // 是否强制更新
    private UpdateSoftwareListener updateSoftwareListener;

    /**
     * The handler is bound to the activity's main looper, so messages sent from the download
     * thread are handled on the UI thread.
     */
    public ClientMultiUpdate(Activity c, UpdateSoftwareListener listener) {
        // 上下文
        mContext = c;
        updateSoftwareListener = listener;
        // 创建消息处理器对象
        handler = new Handler(mContext.getMainLooper()) {
            // 从UI程序中分离出来处理程序
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_STARTUPDATE:
                        doNewVersionUpdate(); // 更新程序...
                        break;
                    // pd is the dialog created when the download started, so this message must
                    // follow a download begun from the prompt or from downloadFinish.
                    case MSG_FINISHUPDATE:
                        // 取消旋转对话框显示
                        pd.cancel();
                        downloadFinish();
                        break;
                    case MSG_UPDATEPROGRESS:
                        if (!pd.isShowing())
                            pd.show();
                        // Byte counts are shown in KB: size 524288 and total 10485760 set progress
                        // 512 of max 10240. The dialog is re-shown if it was hidden.
                        int size = msg.getData().getInt("size");
                        int total = msg.getData().getInt("total");
                        pd.setMax(total / 1024);
                        pd.setProgress(size / 1024);
                        break;
                    default:
                        break;
                }
            }

        };
    }

    /**
     * 启动软件更新程序
     */
    public void StartUpdate(String currentVersionName, String newVersionName,
                            String update_url, boolean force) {
        verName = currentVersionName;
        newVerName = newVersionName;
        isForce = force;
        // An empty URL leaves UPDATE_HOST_URL unchanged (initially empty), which makes the Update
        // button open the app store page instead of downloading.
        if (StringUtil.isNoEmpty(update_url)) {
            UPDATE_HOST_URL = update_url;
            // The local file name is the URL's last path segment, so .../pkg/app-2.apk gives
            // app-2.apk. A URL with no slash gives lastIndexOf -1 + 1 = 0, so the whole string is
            // used.
            UPDATE_SERVERAPK = update_url.substring(update_url.lastIndexOf('/') + 1);
            // 清除旧的安装文件
            File f = new File(mContext.getFilesDir() + "/" + UPDATE_SERVERAPK);
            if (f.exists()) {
                printLog("vwoof", "DELETE TEMP:" + f.getName());
                f.delete();
            }
        }
        // Posting instead of calling directly means doNewVersionUpdate runs on the main looper
        // whatever thread calls StartUpdate.
        Message m = handler.obtainMessage(MSG_STARTUPDATE);
        handler.sendMessage(m);
    }

    /**
     * Same flow, but also sets the expected MD5. update_url is used without an emptiness check
     * here, so it must be non-null.
     */
    public void StartUpdate(String currentVersionName, String newVersionName,
                            String update_url, String MD5, boolean force) {
        UPDATE_HOST_URL = update_url;
        UPDATE_SERVERAPK = update_url.substring(update_url.lastIndexOf('/') + 1);

        verName = currentVersionName;
        newVerName = newVersionName;
        isForce = force;
        mFileMD5 = MD5;
        // 清除旧的安装文件
        File f = new File(mContext.getFilesDir() + "/" + UPDATE_SERVERAPK);
        if (f.exists()) {
            printLog("vwoof", "DELETE TEMP:" + f.getName());
            f.delete();
        }
        Message m = handler.obtainMessage(MSG_STARTUPDATE);
        handler.sendMessage(m);
    }

    /**
     * Builds a non-cancelable prompt showing the current and new version, so the user has to pick
     * one of its two buttons.
     */
    private void doNewVersionUpdate() {
        // 当前版本
        StringBuffer sb = new StringBuffer();
        sb.append("当前版本：");
        sb.append(verName);
        sb.append(", 发现新版本：");
        sb.append(newVerName);
        sb.append(", 是否更新？");
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("软件更新").setCancelable(false)
                .setMessage(sb.toString());
        // 更新
        builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A download URL means a direct download. Otherwise the app's store page is
                // opened, falling back to a web page if no store app can handle the intent.
                if (StringUtil.isNoEmpty(UPDATE_HOST_URL)) {
                    // 显示下载对话框
                    pd = new ProgressDialog(mContext);
                    pd.setTitle("正在下载");
                    pd.setMessage("请稍后，正在下载更新文件。请勿关闭应用程序。");

                    pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    pd.setProgress(0);
                    pd.setIndeterminate(false);
                    pd.setCancelable(false);
                    pd.show();
                    // The download runs on its own thread, which prepares a Looper so Handlers can
                    // be created there, including the one that posts quit. loop() then returns
                    // after the quit message runs, ending the thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Looper.prepare();
                            downFile(UPDATE_HOST_URL);
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    Looper.myLooper().quit();
                                }
                            });
                            Looper.loop();
                        }
                    }).start();
                } else {
                    //进入应用市场进行下载
                    Uri uri = Uri.parse("market://details?id=" + AppUtil.getPackageName(mContext));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                        mContext.startActivity(intent);
                    } else {
                        intent.setData(Uri.parse("https://www.appsite.example/"));
                        if (intent.resolveActivity(mContext.getPackageManager()) != null)
                            mContext.startActivity(intent);
                    }
                }
            }

        });
        // 稍后更新
        if (isForce){
            // Forced updates offer only a close-app choice, so the old version cannot be kept from
            // this dialog.
            builder.setNegativeButton("取消更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    updateSoftwareListener.closeApp();
                }

            });
        }else {
            // Optional updates hand control back to the listener; isForce is always false in this
            // branch.
            builder.setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    updateSoftwareListener.cancelUpdateVersion(isForce);
                }

            });
        }
        Dialog noticeDialog = builder.create();
        noticeDialog.setCanceledOnTouchOutside(false);
        noticeDialog.show();
    }

    /**
     * 下载更新文件
     */
    private void downFile(String url) {
        // Runs on the download thread: progress and finish events become handler messages so that
        // the main thread updates the dialog. An exception goes directly to the listener's
        // downloadError, called on this background thread.
        try {
            //初始化
            new SmartFileDownloader(mContext,url,mContext.getFilesDir(),2).download(new SmartDownloadProgressListener() {
                @Override
                public void onDownloadSize(int size, int total_size) {
                    Message message=new Message();
                    message.what=MSG_UPDATEPROGRESS;
                    message.getData().putInt("size",size);
                    message.getData().putInt("total",total_size);
                    handler.sendMessage(message);
                }
                @Override
                public void onDownloadFinish() {
                    Message message=new Message();
                    message.what=MSG_FINISHUPDATE;
                    handler.sendMessage(message);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            updateSoftwareListener.downloadError(isForce);
        }
    }

    /**
     * Runs on the main thread after the download. A set MD5 that differs from the file's,
     * including the null result for a missing file, starts the same download again under a new
     * dialog; otherwise installation begins.
     */
    private void downloadFinish() {
        // 判断MD5发生改变的话
        File file = new File(mContext.getFilesDir() + "/" + UPDATE_SERVERAPK);
        if (StringUtil.isNoEmpty(mFileMD5) && !mFileMD5.equals(getFileMD5(file))) {
            // 显示下载对话框
            pd = new ProgressDialog(mContext);
            pd.setTitle("重新下载");
            pd.setMessage("文件下载出错，重新下载中。请勿关闭应用程序。");

            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pd.setProgress(0);
            pd.setIndeterminate(false);
            pd.setCancelable(false);
            pd.show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Looper.prepare();
                    downFile(UPDATE_HOST_URL);
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            Looper.myLooper().quit();
                        }
                    });
                    Looper.loop();
                }
            }).start();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //版本大于等于8.0
                requestInstallApk();//请求安装
            } else {//版本小于8.0
                installApk();
            }
        }
    }

    /**
     * On Android 8.0+ without permission to install packages, shows a non-cancelable dialog whose
     * only button asks the listener to request that permission; otherwise installs right away.
     */
    public void requestInstallApk() {
        //返回ture表示可以安装apk
        if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.O&&!mContext.getPackageManager().canRequestPackageInstalls()) {
            Dialog dialog = new AlertDialog.Builder(mContext)
                    .setTitle("安装权限")
                    .setMessage(" 需要打开允许来自此来源，请去设置中开启此权限")
                    .setCancelable(false)
                    // 设置对话框的按钮
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            updateSoftwareListener.requestInstallPermission();
                        }
                    })
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }else{
            installApk();
        }
    }

    /**
     * Opens the system installer for the downloaded file and asks the listener to close the app
     * 500 ms later.
     */
    private void installApk() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // From Android 7.0 the file is shared through the FileProvider authority as a content URI
        // with a read grant; below that a file URI is used.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            File file = new File(mContext.getFilesDir() + "/" + UPDATE_SERVERAPK);
            printLog("==update==","file_path"+file.getAbsolutePath());
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.ralvarel.schoolfun.schoolfuncustomer.fileprovider", file);
            i.setDataAndType(contentUri, "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(i);
            // 利用Handler(主线程Handler)延时关掉自己，给新安装的apk随机取的过程
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateSoftwareListener.closeApp();
                }
            }, 500/* 延时毫秒数，请根据具体情况而定 */);
        }else{
            // Below 7.0 the installer reads the file by path, so the file in the private files
            // directory is first made readable with chmod 666. A failed command is only printed,
            // and installation still goes ahead.
            String filePath = mContext.getFilesDir() + "/" + UPDATE_SERVERAPK;
            printLog("hw123","chmod 666 " + filePath);
            try {
                String command = "chmod 666 " + filePath;
                Runtime runtime = Runtime.getRuntime();
                Process process = runtime.exec(command);
                try {
                    process.waitFor();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } finally {
                    process.destroy();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            File myFiles = new File(mContext.getFilesDir() + "/" + UPDATE_SERVERAPK);
            printLog("hw123",mContext.getFilesDir() + "," + UPDATE_SERVERAPK);
            // A missing file is only logged (and printLog does nothing); the installer is launched
            // anyway.
            if(!myFiles.exists()){
                printLog("hw123","更新包不存在");
            }
            i.setDataAndType(Uri.fromFile(myFiles), "application/vnd.android.package-archive");
            mContext.startActivity(i);
            // 利用Handler(主线程Handler)延时关掉自己，给新安装的apk随机取的过程
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateSoftwareListener.closeApp();
                }
            }, 500/* 延时毫秒数，请根据具体情况而定 */);
        }
    }

    // handler 使用的 Message.what 取值
    private static final int MSG_STARTUPDATE = 0;
    private static final int MSG_STARTDOWNLOAD = 1;
    /**
     * Sent from the download thread when the downloader reports completion.
     */
    private static final int MSG_FINISHUPDATE = 2;
    /**
     * Carries byte counts in the message data under the keys size and total.
     */
    private static final int MSG_UPDATEPROGRESS = 3;

    // 日志输出已关闭
    private static void printLog(String tag, String message) {
    }

    /**
     * 计算文件md5
     */
    public static String getFileMD5(File file) {
        // Returns null for anything that is not a regular file or when reading fails. Otherwise
        // the file is digested in 1 KB chunks and returned as uppercase hex: 32 characters for the
        // 16-byte digest.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        String result = bytesToHexString(digest.digest());
        if (result == null) {
            return null;
        }

        result = result.toUpperCase();
        Log.e("ATU", "文件MD5值：" + result);
        return result;
    }

    /**
     * byte数组转换成16进制字符串
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Null or empty input gives null, which getFileMD5 passes on.
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking turns a signed byte into 0..255, and single-digit values get a leading zero,
            // so byte -1 becomes ff and byte 10 becomes 0a.
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

}
