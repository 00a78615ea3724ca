/*
 * Keeps one WebSocket connection open for the app and forwards incoming JSON messages to EventBus.
 * It also confirms the connection to the server with an HTTP heartbeat. onStartCommand builds the
 * client once and schedules heartBeatRunnable on mHandler. Every 50 s the runnable reconnects a
 * closed client, sends a heartbeat for an open one, or rebuilds a null one, and then posts itself
 * again. A server message without "code" is stored as client_id and triggers a heartbeat. A 200
 * reply to the heartbeat turns on fast re-checks after a close, while a 401 reply cancels the
 * checks and stops the service. onDestroy and closeConnect cancel the checks and null the client.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils.websocket;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.KLog;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebSocketService extends Service {

    private final static String TAG = WebSocketService.class.getSimpleName();

    // 灰色保活
    private final static int GRAY_SERVICE_ID = 1001;
    // websocket连接变量
    public JWebSocketClient client;

    /**
     * Holds the whole text of the latest server message that contained no "code", and is sent with
     * every heartbeat request. It is null until the first such message arrives.
     */
    private String client_id;

    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();

    /**
     * Set to true only by a heartbeat reply with code 200, and set to false by a 401 reply or
     * onDestroy. Only onClose reads it; onError re-checks without looking at it.
     */
    private boolean isCanReconnect = false;

    // 心跳检测时间 50秒
    private static final long HEART_BEAT_RATE =  50 * 1000;

    // 断开后重连时间 100毫秒
    private static final long CLOSE_RECON_TIME = 100;

    /**
     * Created with no Looper argument, so it binds to the thread that builds the service, and
     * every scheduled check runs there.
     */
    private Handler mHandler =  new Handler();

    //用于Activity和service通讯
    public class JWebSocketClientBinder extends Binder {
        /**
         * Lets a bound component reach this instance to call sendMsg or closeConnect directly.
         */
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        KLog.e(TAG, "WebSocketService onBind");
        // Every bind receives the same binder object.
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * The client is built before the first check is posted, so that check finds a non-null client.
     * A repeated start keeps the one connection and its checks.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (client == null) {
            //初始化websocket
            initSocketClient();
            // 开启心跳检测
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
        }

        // SDK below 18 goes foreground with an empty Notification. SDK 18 to 25 first starts
        // GrayInnerService and then does the same. SDK 26 and above does neither. For example, SDK
        // 23 takes the middle branch.
        int i = Build.VERSION.SDK_INT;
        if (i < 18) {
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else if (i < 26) {
            startService(new Intent(this, GrayInnerService.class));
            startForeground(GRAY_SERVICE_ID, new Notification());
        }

        // START_STICKY 保证Service被杀死后会重新启动，但是会丢失onStart的intent参数。
        // 如果你想要Service在被杀死之后一定要保持上一次启动时的intent参，
        // 那么你一定要把START_STICKY换成START_REDELIVER_INTENT
        return START_STICKY;
    }

    /**
     * 初始化websocket连接
     */
    private void initSocketClient() {
        // Appends the stored user ID as the id query parameter. For example, a base URL resource B
        // and ID 42 give B?id=42.
        URI uri = URI.create(getString(R.string.websocket_url) + "?id=" + SPUtil.getID(getApplication()));
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                KLog.e(TAG, "WebSocketService收到的消息：" + message);
                // 用来区分发送给谁的websocket，也可以在这个地方做统一拦截
                if (message.contains("code")) {
                    try {
                        JSONObject obj = new JSONObject(message);
                        // The cast needs the JSON value to be an integer. A string or decimal
                        // code, or text that is not JSON, throws and is only printed by the catch
                        // below.
                        int code = (int) obj.get("code");
                        // Code 0 and any unlisted code do nothing. Code 1 posts an EventMessage of
                        // type 8 with the raw text, and code 2 posts type 11.
                        switch (code) {
                            case 0:
                                break;
                            case 1:
                                EventBus.getDefault().post(
                                        new EventMessage(
                                                8,
                                                message));
                                break;
                            case 2:
                                Logger.i("websocket", "code ==2");
                                EventBus.getDefault().post(
                                        new EventMessage(
                                                11,
                                                message));
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The new ID is registered right away instead of waiting up to 50 s for the
                    // next scheduled check.
                    client_id = message;
                    heartBeat();
                }
            }

            @Override
            public void onOpen(ServerHandshake handShakeData) {
                KLog.e(TAG, "WebSocket 连接成功");
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                KLog.e(TAG, "onClose() 连接断开_reason：" + reason);
                if (isCanReconnect){
                    // The pending check is removed before a new one is posted, because each run
                    // reposts itself. Two queued copies would double the checking rate.
                    mHandler.removeCallbacks(heartBeatRunnable);
                    mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);
                }

            }

            @Override
            public void onError(Exception ex) {
                KLog.e(TAG, "onError() 连接出错：" + ex.getMessage());
                mHandler.removeCallbacks(heartBeatRunnable);
                mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);
            }
        };
        //连接Websocket
        connect();
    }

    /**
     * 连接websocket
     */
    private void connect() {
        // connectBlocking waits for the handshake, so it runs on its own thread to keep the
        // Handler's thread free.
        new Thread() {
            @Override
            public void run() {
                try {
                    //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 心跳检测
     */
    private void heartBeat() {
        RetrofitManager.getInstance().createReq(UserAPI.class)
                .webSocket(client_id)
                .enqueue(new Callback<BaseData>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseData> call,
                                           @NotNull Response<BaseData> response) {
                        if (response.body() != null) {
                            if (response.body().getCode() == 200) {
                                // This success is what allows onClose to re-check after 100 ms.
                                isCanReconnect = true;
                                KLog.e("webSocket 心跳包发送成功 --- " +
                                        client_id);
                            } else if (response.body().getCode() == 401) {
                                KLog.e("webSocket 心跳包发送失败 --- " + response.body().getCode() +
                                        response.body().getMsg());
                                isCanReconnect = false;
                                // Checks are cancelled before the service is stopped, so no queued
                                // run rebuilds the client. The body is then passed to CodeProcess.
                                mHandler.removeCallbacks(heartBeatRunnable);
                                CustomerApp.getInstance().stopWebSocketService();
                                CodeProcess.process(CustomerApp.getInstance(), response.body());
                            } else {
                                // Other codes are only logged, and the next scheduled check sends
                                // again.
                                KLog.e("webSocket 心跳包发送失败 --- " + response.body().getCode() +
                                        response.body().getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                    }
                });
    }

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Three cases are handled. A closed client reconnects and an open one sends a
            // heartbeat. Any other state, such as still connecting, is only logged.
            if (client != null) {
                if (client.isClosed()) {
                    // reconnectWs removes pending runs, but this run reposts itself at its end, so
                    // checking continues.
                    reconnectWs();
                    KLog.e(TAG, "心跳包检测WebSocket连接状态：已关闭");
                } else if (client.isOpen()) {
                    heartBeat();
                    KLog.e(TAG, "心跳包检测WebSocket连接状态：已连接");
                } else {
                    KLog.e(TAG, "心跳包检测WebSocket连接状态：已断开");
                }
            } else {
                //如果client已为空，重新初始化连接
                initSocketClient();
                KLog.e(TAG, "心跳包检测WebSocket连接状态：client已为空，重新初始化连接");
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };


    /**
     * 发送消息
     *
     * @param msg
     */
    public void sendMsg(String msg) {
        // Does nothing when the client is null. Any exception from send, for example when the
        // socket is not open, is printed and swallowed.
        if (null != client) {
            KLog.e(TAG, "发送的消息：" + msg);
            try {
                client.send(msg);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        KLog.e(TAG, "Service onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // The flag is cleared before closing, so the onClose that follows does not schedule
        // another check.
        isCanReconnect = false;
        closeConnect();
        super.onDestroy();
    }

    /**
     * 断开连接
     */
    public void closeConnect() {
        // Pending checks are removed first, so none can rebuild the client after it is nulled
        // below.
        mHandler.removeCallbacks(heartBeatRunnable);
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when close throws, so a later onStartCommand always builds a fresh client.
            client = null;
        }
    }

    /**
     * 开启重连
     */
    private void reconnectWs() {
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    KLog.e(TAG, "开启重连");
                    // Reuses the same client object and blocks until the reconnect finishes, so it
                    // runs off the Handler's thread.
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    /**
     * 灰色保活
     */
    public static class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Goes foreground with the outer service's notification ID, then stops foreground with
            // its notification removed and stops itself in the same call.
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
