/*
 * Fetches one page of club notices by the page field and publishes it, or error data from
 * getErrorData, through a lazily created LiveData. The activity sets page before each getList call
 * and decides whether the result replaces or extends its list.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.message;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MessageClubListData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.api.MessageApi;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageClubListViewModel extends CusViewModel {
    private MutableLiveData<MessageClubListData> messageListData;
    /**
     * One-based page number; the activity resets it to 1 on refresh and increments it on
     * load-more.
     */
    public ObservableInt page = new ObservableInt(1);

    /**
     * Created on first access, so the activity and the callbacks share the same instance.
     */
    public MutableLiveData<MessageClubListData> getMessageListData() {
        if (messageListData == null) {
            messageListData = new MutableLiveData<>();
        }
        return messageListData;
    }

    public void getList() {
        RetrofitManager.getInstance().createReq(MessageApi.class).getClubMessageList(page.get()).enqueue(new Callback<MessageClubListData>() {
            @Override
            public void onResponse(@NotNull Call<MessageClubListData> call, @NotNull Response<MessageClubListData> response) {
                MessageClubListData data = response.body();
                // A null body, such as from an unsuccessful HTTP response, posts error data so the
                // observer can end its loading and refresh state.
                if (data != null) {
                    getMessageListData().setValue(data);
                } else {
                    getMessageListData().setValue(getErrorData(new MessageClubListData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<MessageClubListData> call, @NotNull Throwable t) {
                // Failures also publish a value, so the observer still finishes the refresh and
                // load-more animations.
                getMessageListData().setValue(getErrorData(new MessageClubListData()));
            }
        });
    }
}
