/*
 * Loads a user's main profile data and sends follow requests through the UserAPI service obtained
 * from RetrofitManager. getUser posts its result into a lazily created LiveData for screens to
 * observe. If there is no result, it posts the object returned by the base class's getErrorData.
 * The two follow overloads report through an ActionCallback instead. On a code-200 reply they also
 * post a REFRESH_USER_DATA event on the default EventBus. Nothing here cancels or merges requests,
 * so each call enqueues its own request and the last response to arrive sets the value.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserMainData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserMainViewModel extends CusViewModel {
    /**
     * Stays null until getUserData first runs, so callers should go through the getter rather than
     * the field.
     */
    private MutableLiveData<UserMainData> userData;

    public MutableLiveData<UserMainData> getUserData() {
        if (userData == null)
            userData = new MutableLiveData<>();
        return userData;
    }

    /**
     * Returns at once and later sets userData to either the parsed body or an error object.
     * setValue needs the main thread, so this relies on the callbacks arriving there.
     */
    public void getUser(String userId) {
        RetrofitManager.getInstance().createReq(UserAPI.class)
                .getUserMainData(userId)
                .enqueue(new Callback<UserMainData>() {
                    @Override
                    public void onResponse(@NotNull Call<UserMainData> call,
                                           @NotNull Response<UserMainData> response) {
                        // Retrofit gives a null body for non-2xx responses, and then an error
                        // object is posted, as for a transport failure.
                        UserMainData user = response.body();
                        if (user != null) {
                            getUserData().setValue(user);
                        } else {
                            getUserData().setValue(getErrorData(new UserMainData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<UserMainData> call,
                                          @NotNull Throwable t) {
                        // A transport or conversion failure posts the same kind of error object as
                        // a null body, so observers cannot tell the two apart.
                        getUserData().setValue(getErrorData(new UserMainData()));
                    }
                });
    }

    /**
     * Behaves like the four-argument overload with report fixed at 0. Success means a body whose
     * code is 200. Any other code passes its code and msg to onFailed, and a missing body or a
     * failed call passes "-1" with a fixed message.
     */
    public void follow(String id, int type, final ActionCallback callback) {
        RetrofitManager.getInstance().createReq(UserAPI.class)
                .followUser(id, type, 0)
                .enqueue(new Callback<BaseData>() {
                    @Override
                    public void onResponse(Call<BaseData> call,
                                           Response<BaseData> response) {
                        BaseData baseData = response.body();
                        if (baseData != null && baseData.code == 200) {
                            // The refresh event is posted only inside this check, so a null
                            // callback also means no REFRESH_USER_DATA broadcast.
                            if (callback != null) {
                                callback.onSuccess();
                                EventBus.getDefault().post(new EventMessage(EventMessage.REFRESH_USER_DATA));
                            }
                        } else if (callback != null) {
                            if (baseData == null)
                                callback.onFailed("-1", "未知错误");
                            else
                                callback.onFailed(String.valueOf(baseData.code), baseData.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseData> call, Throwable t) {
                        if (callback != null) {
                            callback.onFailed("-1", "未知错误");
                        }
                    }
                });
    }
    /**
     * Passes report straight to followUser; replies are handled exactly as in the three-argument
     * overload.
     */
    public void follow(String id, int type,int report, final ActionCallback callback) {
        RetrofitManager.getInstance().createReq(UserAPI.class)
                .followUser(id, type, report)
                .enqueue(new Callback<BaseData>() {
                    @Override
                    public void onResponse(Call<BaseData> call,
                                           Response<BaseData> response) {
                        BaseData baseData = response.body();
                        if (baseData != null && baseData.code == 200) {
                            if (callback != null) {
                                callback.onSuccess();
                                EventBus.getDefault().post(new EventMessage(EventMessage.REFRESH_USER_DATA));
                            }
                        } else if (callback != null) {
                            if (baseData == null)
                                callback.onFailed("-1", "未知错误");
                            else
                                callback.onFailed(String.valueOf(baseData.code), baseData.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseData> call, Throwable t) {
                        if (callback != null) {
                            callback.onFailed("-1", "未知错误");
                        }
                    }
                });
    }


    /**
     * Receives the outcome of follow: onSuccess after a code-200 reply, otherwise onFailed with
     * the server code as a string, or "-1" when there was no body or the call failed.
     */
    public interface ActionCallback {
        void onSuccess();

        void onFailed(String errCode, String errMsg);
    }

}
