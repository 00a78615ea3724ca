/*
 * Loads lists of circle posts and sends likes through CircleApi calls made by RetrofitManager,
 * handing results out through two lazily created LiveData holders. Both getList overloads write to
 * the same listData, so an observer sees whichever response arrives last and cannot tell which
 * overload produced it. like picks between two API overloads by comment id and reports into
 * likeData. A failed call and an empty response body both post the object returned by
 * getErrorData, so observers receive a value on every outcome.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleListData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.api.CircleApi;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CircleViewModel extends CusViewModel {
    public ObservableInt position = new ObservableInt();
    public ObservableBoolean like = new ObservableBoolean(false);
    public ObservableBoolean isNoSubscribe = new ObservableBoolean(false);

    private MutableLiveData<BaseData> likeData;
    private MutableLiveData<CircleListData> listData;

    public MutableLiveData<BaseData> getLikeData() {
        if (likeData == null) {
            likeData = new MutableLiveData<>();
        }
        return likeData;
    }

    /**
     * Returns one holder for the lifetime of this ViewModel; creating it on first call lets the
     * callbacks and the view share it whichever asks first.
     */
    public MutableLiveData<CircleListData> getListData() {
        if (listData == null) {
            listData = new MutableLiveData<>();
        }
        return listData;
    }


    /**
     * Sends last_id together with type; the overload below sends only type, and both post into the
     * same listData.
     */
    public void getList(String last_id, String type) {
        RetrofitManager.getInstance().createReq(CircleApi.class).getList(last_id, type).enqueue(new Callback<CircleListData>() {
            @Override
            public void onResponse(@NotNull Call<CircleListData> call, @NotNull Response<CircleListData> response) {
                CircleListData data = response.body();
                // Retrofit gives a null body for non-2xx responses. In that case error data is
                // posted, as for a network failure.
                if (data != null) {
                    getListData().setValue(data);
                } else {
                    getListData().setValue(getErrorData(new CircleListData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<CircleListData> call, @NotNull Throwable t) {
                getListData().setValue(getErrorData(new CircleListData()));
            }
        });
    }

    public void getList(String type) {
        RetrofitManager.getInstance().createReq(CircleApi.class).getList(type).enqueue(new Callback<CircleListData>() {
            @Override
            public void onResponse(@NotNull Call<CircleListData> call, @NotNull Response<CircleListData> response) {
                CircleListData data = response.body();
                if (data != null) {
                    getListData().setValue(data);
                } else {
                    getListData().setValue(getErrorData(new CircleListData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<CircleListData> call, @NotNull Throwable t) {
                getListData().setValue(getErrorData(new CircleListData()));
            }
        });
    }

    /**
     * @param id:         动态id
     * @param like:       点赞状态
     * @param comment_id: 评论id，为 0 的时候说明是点赞动态，不为0 的时候则点赞评论
     */
    public void like(String id, int like, String comment_id) {
        // comment_id must not be null, since equals is called on it before the emptiness check; an
        // empty string is treated like "0" and selects the two-argument call, while any other
        // value adds the comment id to the request.
        Call<BaseData> call;
        if (comment_id.equals("0") || TextUtils.isEmpty(comment_id)) {
            call = RetrofitManager.getInstance().createReq(CircleApi.class).like(id, like);
        } else {
            call = RetrofitManager.getInstance().createReq(CircleApi.class).like(id, like, comment_id);
        }

        // The chosen call is enqueued asynchronously, so like returns before likeData is updated.
        call.enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData data = response.body();
                // As in getList, a null body posts error data, as a failure does.
                if (data != null) {
                    getLikeData().setValue(data);
                } else {
                    getLikeData().setValue(getErrorData(new BaseData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                // Network errors and unparsable responses land here and post the same error value
                // as an empty body does.
                getLikeData().setValue(getErrorData(new BaseData()));
            }
        });
    }
}
