/*
 * Holds four lazily created LiveData holders for the talk screen and fills them from network
 * calls: selection data and the room list come straight from Retrofit calls, while the user and
 * the match count go through UserRequest and MatchRequest. Each fetch method only starts a
 * request, and results arrive later through the matching getter's LiveData, so a screen must
 * observe that getter to see them. Failures and empty bodies are not dropped: a fresh object
 * passed through getErrorData is published instead, so observers get a value either way.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.talk;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchCountData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.SelectedData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.request.MatchRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.request.UserRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.api.VoiceRoomApi;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.api.TalkApi;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TalkViewModel extends CusViewModel {

    private MutableLiveData<MatchCountData> matchCountData;

    private MutableLiveData<SelectedData> selected_data;

    private MutableLiveData<RoomInfo> roomInfoData;

    private MutableLiveData<UserData> user_data;

    /**
     * Page number sent with getRoomList, starting at 1; nothing in this class changes it, so
     * callers set it before fetching another page.
     */
    public ObservableInt page = new ObservableInt(1);


    /**
     * Each getter creates its LiveData on first call and returns the same instance afterwards, so
     * observers and the fetch methods below always share one holder.
     */
    public MutableLiveData<MatchCountData> getMatchCountData() {
        if (matchCountData == null) {
            matchCountData = new MutableLiveData<>();
        }
        return matchCountData;
    }

    public MutableLiveData<SelectedData> getSelected_data() {
        if (selected_data == null) {
            selected_data = new MutableLiveData<>();
        }
        return selected_data;
    }

    public MutableLiveData<RoomInfo> getRoomInfoData() {
        if (roomInfoData == null) {
            roomInfoData = new MutableLiveData<>();
        }
        return roomInfoData;
    }

    public MutableLiveData<UserData> getUser_data() {
        if (user_data == null) {
            user_data = new MutableLiveData<>();
        }
        return user_data;
    }

    /**
     * Retrofit on Android runs enqueue callbacks on the main thread, which setValue requires; a
     * null body, as Retrofit gives for a non-2xx status, is handled the same as a transport
     * failure.
     */
    public void getSelectedData() {
        RetrofitManager.getInstance().createReq(TalkApi.class).getSelectedData().enqueue(new Callback<SelectedData>() {
            @Override
            public void onResponse(@NotNull Call<SelectedData> call, @NotNull Response<SelectedData> response) {
                SelectedData data = response.body();
                if (data != null) {
                    getSelected_data().setValue(data);
                } else {
                    getSelected_data().setValue(getErrorData(new SelectedData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<SelectedData> call, @NotNull Throwable t) {
                getSelected_data().setValue(getErrorData(new SelectedData()));
            }
        });
    }

    public void getUser() {
        // Passes the user LiveData itself to UserRequest rather than a callback, so any handling
        // of the result lives there and in the observer.
        new UserRequest().getUser(getUser_data());
    }


    public void getRoomList() {
        // page is read when the call is built, so changing it afterwards does not affect the
        // request already queued.
        RetrofitManager.getInstance().createReq(VoiceRoomApi.class).getRoomList(page.get()).enqueue(new Callback<RoomInfo>() {
            @Override
            public void onResponse(@NotNull Call<RoomInfo> call, @NotNull Response<RoomInfo> response) {
                RoomInfo user = response.body();
                if (user != null) {
                    getRoomInfoData().setValue(user);
                } else {
                    getRoomInfoData().setValue(getErrorData(new RoomInfo()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<RoomInfo> call, @NotNull Throwable t) {
                getRoomInfoData().setValue(getErrorData(new RoomInfo()));
            }
        });
    }

    public void getMatchCount() {
        // The success data is cast to MatchCountData; postValue works from any thread, so it holds
        // whichever thread MatchRequest calls back on.
        new MatchRequest().getMatchCount(new RequestCallBack() {
            @Override
            public void onSuccess(@NonNull BaseData data) {
                MatchCountData count = (MatchCountData) data;
                getMatchCountData().postValue(count);
            }

            @Override
            public void onFail(@NonNull BaseData data, @NonNull Throwable throwable) {
                getMatchCountData().postValue(getErrorData(new MatchCountData()));
            }
        });
    }

}
