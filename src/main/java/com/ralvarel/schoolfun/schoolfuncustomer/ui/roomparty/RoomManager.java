/*
 * Wraps the room and user HTTP endpoints in asynchronous Retrofit calls and reduces each reply to
 * a success or a failure callback. Almost every method follows the same path: it builds the
 * service interface through RetrofitManager, enqueues the call, and sorts the outcome into three
 * cases. A missing body reports the HTTP status and message. A server code of 200 delivers the
 * parsed object. Any other server code reports that code and msg, and a transport failure reports
 * ERROR_CODE_UNKNOWN. The class keeps no state between calls, and specialTask discards its
 * outcome.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.api.VoiceRoomApi;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomCreateInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomGroupInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomUserInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 获取房间信息的管理类
 */
public class RoomManager {
    /**
     * Eagerly built single instance; with the private constructor below, getInstance is the only
     * way to obtain a RoomManager.
     */
    private static final RoomManager mOurInstance = new RoomManager();
    /**
     * Reported only from onFailure, when no HTTP response arrived at all, so it cannot clash with
     * a real HTTP status or a server code.
     */
    public static final String ERROR_CODE_UNKNOWN = "-1";

    public static RoomManager getInstance() {
        return mOurInstance;
    }

    private RoomManager() {
    }


    /**
     * Sends the multipart form parts in map to roomOperator; the caller gets the whole BaseData on
     * success, not a list, despite the callback's name.
     */
    public void createRoom(Map<String, RequestBody> map, final GetRoomListCallback<BaseData> callback) {
        RetrofitManager.getInstance().createReq(VoiceRoomApi.class).roomOperator(map).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                // In Retrofit, body() is null for non-2xx responses or an empty body, so the HTTP
                // status code, such as "500", is passed on as the error code.
                BaseData data = response.body();
                if (data == null) {
                    if (callback != null) {
                        callback.onFailed(String.valueOf(response.code()), response.message());
                    }
                    // Return early so the code checks below never dereference a null body.
                    return;
                }
                int code = data.code;
                // HTTP success alone is not enough: the server's own code must be 200, otherwise,
                // for example, code 401 arrives as onFailed("401", msg).
                if (code == 200) {
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(String.valueOf(code), data.msg);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseData> call, Throwable t) {
                if (callback != null) {
                    callback.onFailed(ERROR_CODE_UNKNOWN, "未知错误");
                }
            }
        });
    }


    /**
     * Fetches the room categories; RoomPartyActivity turns each entry into one tab.
     */
    public void getRoomGroup(final GetRoomListCallback<RoomGroupInfo> callback) {
        RetrofitManager.getInstance().createReq(VoiceRoomApi.class).getRoomGroup().enqueue(new Callback<RoomGroupInfo>() {
            @Override
            public void onResponse(Call<RoomGroupInfo> call, Response<RoomGroupInfo> response) {
                RoomGroupInfo data = response.body();
                if (data == null) {
                    if (callback != null) {
                        callback.onFailed(String.valueOf(response.code()), response.message());
                    }
                    return;
                }
                // The server code is compared in its text form against "200", so only a value that
                // prints exactly as 200 counts as success.
                if (String.valueOf(data.code).equals("200")) {
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(String.valueOf(data.code), data.msg);
                    }
                }
            }

            @Override
            public void onFailure(Call<RoomGroupInfo> call, Throwable t) {
                if (callback != null) {
                    callback.onFailed(ERROR_CODE_UNKNOWN, "未知错误");
                }
            }
        });
    }

    //获取创建房间的群组功能
    public void getRoomCreate(final GetRoomListCallback<RoomCreateInfo> callback) {
        // Same handling as getRoomGroup, but it returns the data needed before creating a room.
        RetrofitManager.getInstance().createReq(VoiceRoomApi.class).getRoomCreate().enqueue(new Callback<RoomCreateInfo>() {
            @Override
            public void onResponse(Call<RoomCreateInfo> call, Response<RoomCreateInfo> response) {
                RoomCreateInfo data = response.body();
                if (data == null) {
                    if (callback != null) {
                        callback.onFailed(String.valueOf(response.code()), response.message());
                    }
                    return;
                }
                if (String.valueOf(data.code).equals("200")) {
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(String.valueOf(data.code), data.msg);
                    }
                }
            }

            @Override
            public void onFailure(Call<RoomCreateInfo> call, Throwable t) {
                if (callback != null) {
                    callback.onFailed(ERROR_CODE_UNKNOWN, "未知错误");
                }
            }
        });
    }


    //获取房间列表信息

    public void getRoomList(String group_id, int page, final GetRoomListCallback<RoomInfo> callback) {
        // Loads one page of rooms for the category group_id; page is passed through to the
        // endpoint unchanged.
        RetrofitManager.getInstance().createReq(VoiceRoomApi.class).getRoomList(group_id, page).enqueue(new Callback<RoomInfo>() {
            @Override
            public void onResponse(Call<RoomInfo> call, Response<RoomInfo> response) {
                RoomInfo data = response.body();
                if (data == null) {
                    if (callback != null) {
                        callback.onFailed(String.valueOf(response.code()), response.message());
                    }
                    return;
                }
                if (String.valueOf(data.code).equals("200")) {
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(String.valueOf(data.code), data.msg);
                    }
                }
            }

            @Override
            public void onFailure(Call<RoomInfo> call, Throwable t) {

                if (callback != null) {
                    callback.onFailed(ERROR_CODE_UNKNOWN, "未知错误");
                }
            }
        });
    }

    public void getSearchRoomList(String search, int page, final GetRoomListCallback<RoomInfo> callback) {
        // Same reply handling as getRoomList, but the rooms are selected by the search text
        // instead of a category id.
        RetrofitManager.getInstance().createReq(VoiceRoomApi.class).getSearchRoomList(search, page).enqueue(new Callback<RoomInfo>() {
            @Override
            public void onResponse(Call<RoomInfo> call, Response<RoomInfo> response) {
                RoomInfo data = response.body();
                if (data == null) {
                    if (callback != null) {
                        callback.onFailed(String.valueOf(response.code()), response.message());
                    }
                    return;
                }
                if (String.valueOf(data.code).equals("200")) {
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(String.valueOf(data.code), data.msg);
                    }
                }
            }

            @Override
            public void onFailure(Call<RoomInfo> call, Throwable t) {

                if (callback != null) {
                    callback.onFailed(ERROR_CODE_UNKNOWN, "未知错误");
                }
            }
        });
    }

    // 关注用户，成功后广播关注状态变化
    public void followUser(String userId, int follows, int removeFans, final ActionCallback callback) {
        // follows and removeFans are forwarded as given to UserAPI.followUser, which is a
        // different service from the room endpoints above.
        RetrofitManager.getInstance().createReq(UserAPI.class).followUser(userId, follows, removeFans).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                BaseData data = response.body();
                if (data == null) {
                    if (callback != null) {
                        callback.onFailed(String.valueOf(response.code()), response.message());
                    }
                    return;
                }
                int code = data.code;
                if (code == 200) {
                    if (callback != null) {
                        callback.onSuccess();
                        // Broadcasts REFRESH_USER_DATA on the default EventBus after onSuccess
                        // returns, and only on this success branch when a callback was supplied.
                        EventBus.getDefault().post(new EventMessage(EventMessage.REFRESH_USER_DATA));
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(String.valueOf(code), data.msg);
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseData> call, Throwable t) {
                if (callback != null) {
                    callback.onFailed(ERROR_CODE_UNKNOWN, "未知错误");
                }
            }
        });
    }


    public void specialTask(String type, String id) {
        // Fires the request without a caller callback; both the reply and any failure are ignored,
        // so callers learn nothing about the outcome.
        RetrofitManager.getInstance().createReq(UserAPI.class).specialTask(type, id).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(Call<BaseData> call, Response<BaseData> response) {
            }

            @Override
            public void onFailure(Call<BaseData> call, Throwable t) {
            }
        });
    }


    /**
     * Shared result contract for every typed request here, not only lists: T is the whole response
     * bean. Each call ends in exactly one of the two methods, provided the callback is non-null.
     */
    public interface GetRoomListCallback<T> {
        void onSuccess(T list);

        void onFailed(String errorCode, String errorMsg);

    }

    /**
     * Variant for actions that return no payload to the caller, used by followUser.
     */
    public interface ActionCallback {
        void onSuccess();

        void onFailed(String errorCode, String errorMsg);

    }


    public void getRoomUserId(String exchange_id, ArrayList<String> list_id, final GetRoomListCallback<RoomUserInfo> callback) {
        // Requests room user details for the ids in list_id together with exchange_id, with the
        // same three-way reply handling as the other methods.
        RetrofitManager.getInstance().createReq(VoiceRoomApi.class).getRoomUserInfo(exchange_id, list_id).enqueue(new Callback<RoomUserInfo>() {
            @Override
            public void onResponse(Call<RoomUserInfo> call, Response<RoomUserInfo> response) {
                RoomUserInfo data = response.body();
                if (data == null) {
                    if (callback != null) {
                        callback.onFailed(String.valueOf(response.code()), response.message());
                    }
                    return;
                }
                if (String.valueOf(data.code).equals("200")) {
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(String.valueOf(data.code), data.msg);
                    }
                }
            }

            @Override
            public void onFailure(Call<RoomUserInfo> call, Throwable t) {

                if (callback != null) {
                    callback.onFailed(ERROR_CODE_UNKNOWN, "未知错误");
                }
            }
        });
    }
}
