/*
 * Holds the state of the post-composing screen as data-binding observables and sends the finished
 * post to the server through ReleaseApi. The screen reads and writes the observable fields
 * directly. When it submits, it builds the multipart map and the ID lists itself and calls one of
 * the two release overloads. Each overload enqueues an asynchronous Retrofit call whose callback
 * posts exactly one BaseData to the releaseData LiveData, either the server body or an error
 * object, so an observer of getReleaseData gets one result per submission.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.release;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.POIAddress;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.api.ReleaseApi;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReleaseViewModel extends CusViewModel {

    public ObservableInt count = new ObservableInt(0);//发布的總动态数
    public ObservableField<String> content = new ObservableField<>("");//内容
    public ObservableBoolean union_check = new ObservableBoolean(true);//是否選擇了校圈

    public ObservableBoolean isReleaseClub = new ObservableBoolean(false);//是否发布到了社团

    /**
     * Topic, location and club start as placeholder strings read from the app resources through
     * CustomerApp.getInstance(), so that instance must exist before this view model is created.
     */
    public ObservableField<String> topic = new ObservableField<>(CustomerApp.getInstance().getString(R.string.release_add_topic));
    public ObservableBoolean topic_selected = new ObservableBoolean(false);//是否選擇話題

    public ObservableField<String> location = new ObservableField<>(CustomerApp.getInstance().getString(R.string.release_add_address));
    public ObservableField<String> club = new ObservableField<>(CustomerApp.getInstance().getString(R.string.release_add_club));


    public ObservableBoolean location_selected = new ObservableBoolean(false);
    public ObservableBoolean club_selected = new ObservableBoolean(false);

    public ObservableField<POIAddress> mPoiAddress = new ObservableField<>();

    /**
     * Both lists hold integer IDs and are observable, so views bound to them are notified when
     * entries are added or removed.
     */
    public ObservableArrayList<Integer> atList = new ObservableArrayList<>();//@的人的列表
    public ObservableArrayList<Integer> clubList = new ObservableArrayList<>();

    public ObservableField<POIAddress> poiaddress = new ObservableField<>();
    public ObservableBoolean isAnonymity = new ObservableBoolean(false);


    private MutableLiveData<BaseData> releaseData;

    /**
     * The LiveData is created on first use, so the screen and the network callbacks below all
     * share the same instance.
     */
    public MutableLiveData<BaseData> getReleaseData() {
        if (releaseData == null)
            releaseData = new MutableLiveData<>();
        return releaseData;
    }

    /**
     * Sends the post with both club IDs and mentioned-user IDs. The three arguments go unchanged
     * to ReleaseApi.release, and the outcome arrives later on releaseData rather than as a return
     * value.
     */
    public void release(Map<String, RequestBody> map, ArrayList<Integer> clubList, ArrayList<Integer> atList) {
        RetrofitManager.getInstance().createReq(ReleaseApi.class).release(map, clubList, atList).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {

                // Retrofit gives a null body for non-2xx responses. In that case an error BaseData
                // is posted, as for a failure.
                BaseData baseData = response.body();
                if (baseData != null) {
                    getReleaseData().setValue(baseData);
                } else {
                    getReleaseData().setValue(getErrorData(new BaseData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                // Network errors and conversion failures end here; an error BaseData from
                // getErrorData is posted so the observer still receives a result for this
                // submission.
                getReleaseData().setValue(getErrorData(new BaseData()));
            }
        });
    }

    /**
     * Variant that sends no club list; a null body and a failure are handled exactly as in the
     * overload above.
     */
    public void release(Map<String, RequestBody> map, ArrayList<Integer> atList) {
        RetrofitManager.getInstance().createReq(ReleaseApi.class).release(map, atList).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {

                BaseData baseData = response.body();
                if (baseData != null) {
                    getReleaseData().setValue(baseData);
                } else {
                    getReleaseData().setValue(getErrorData(new BaseData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                getReleaseData().setValue(getErrorData(new BaseData()));
            }
        });
    }

}
