/*
 * Holds the state of the match filter screen and runs its two requests. The star and city booleans
 * are bound to the UI, and makeData copies them into matching 0/1 int fields used to build the
 * save request. saveMatchData and requestMatchList go through MatchRequest and publish their
 * results on two lazily created LiveData holders that TextMatchActivity observes, with a
 * successful save leading it to call requestMatchList.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchRequestData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.request.MatchRequest;

public class TextMatchViewModel extends CusViewModel {

    /**
     * State of the two sex checkboxes; TextMatchActivity keeps them from both being checked and
     * turns them into sex before saving.
     */
    public ObservableBoolean isBoyCheck = new ObservableBoolean(false);
    public ObservableBoolean isGirlCheck = new ObservableBoolean(false);

    public ObservableBoolean isMatchEnable = new ObservableBoolean(true);
    public ObservableField<String> leftCount = new ObservableField<>("0");

    public ObservableBoolean isSelfClick = new ObservableBoolean(false);

    /**
     * 0 when neither box is checked, 1 for boy and 2 for girl, as TextMatchActivity sets it when
     * prefilling and before each save.
     */
    public ObservableInt sex = new ObservableInt(0);
    public ObservableBoolean star0 = new ObservableBoolean(false);
    public ObservableBoolean star1 = new ObservableBoolean(false);
    public ObservableBoolean star2 = new ObservableBoolean(false);
    public ObservableBoolean star3 = new ObservableBoolean(false);
    public ObservableBoolean star4 = new ObservableBoolean(false);
    public ObservableBoolean star5 = new ObservableBoolean(false);
    public ObservableBoolean star6 = new ObservableBoolean(false);
    public ObservableBoolean star7 = new ObservableBoolean(false);
    public ObservableBoolean star8 = new ObservableBoolean(false);
    public ObservableBoolean star9 = new ObservableBoolean(false);
    public ObservableBoolean star10 = new ObservableBoolean(false);
    public ObservableBoolean star11 = new ObservableBoolean(false);
    public ObservableBoolean city = new ObservableBoolean(false);

    /**
     * Int copies of the booleans above, each 0 or 1 and only meaningful after makeData has run;
     * for example, star0_request becomes 1 when star0 is checked.
     */
    public ObservableInt star0_request = new ObservableInt(0);
    public ObservableInt star1_request = new ObservableInt(0);
    public ObservableInt star2_request = new ObservableInt(0);
    public ObservableInt star3_request = new ObservableInt(0);
    public ObservableInt star4_request = new ObservableInt(0);
    public ObservableInt star5_request = new ObservableInt(0);
    public ObservableInt star6_request = new ObservableInt(0);
    public ObservableInt star7_request = new ObservableInt(0);
    public ObservableInt star8_request = new ObservableInt(0);
    public ObservableInt star9_request = new ObservableInt(0);
    public ObservableInt star10_request = new ObservableInt(0);
    public ObservableInt star11_request = new ObservableInt(0);
    public ObservableInt city_request = new ObservableInt(0);

    private MutableLiveData<BaseData> saveMatchData;

    private MutableLiveData<MatchListData> matchListData;

    /**
     * Created on first call and reused, so the activity's observer and the callbacks below share
     * one instance.
     */
    public MutableLiveData<BaseData> getSaveMatchData() {
        if (saveMatchData == null) {
            saveMatchData = new MutableLiveData<>();
        }
        return saveMatchData;
    }

    public MutableLiveData<MatchListData> getMatchListData() {
        if (matchListData == null) {
            matchListData = new MutableLiveData<>();
        }
        return matchListData;
    }

    public void saveMatchData(MatchRequestData data) {
        // Success and failure post to the same LiveData, so observers tell them apart only by the
        // code inside the BaseData.
        new MatchRequest().saveMatchData(data, new RequestCallBack() {
            @Override
            public void onSuccess(@NonNull BaseData data) {
                getSaveMatchData().postValue(data);
            }

            @Override
            public void onFail(@NonNull BaseData data, @NonNull Throwable throwable) {
                getSaveMatchData().postValue(data);
            }
        });
    }

    public void requestMatchList(){
        // Success data is cast to MatchListData before posting; postValue works from any thread,
        // so it holds whichever thread MatchRequest calls back on.
        new MatchRequest().getMatchList(new RequestCallBack() {
            @Override
            public void onSuccess(@NonNull BaseData data) {
                if(data!=null){
                    MatchListData  matchListData = (MatchListData)data;
                    getMatchListData().postValue(matchListData);
                }
            }

            @Override
            public void onFail(@NonNull BaseData data, @NonNull Throwable throwable) {

            }
        });
    }


    /**
     * Writes 1 into each request field whose boolean is set and 0 otherwise, overwriting earlier
     * values on every call; with city and only star4 checked, city_request and star4_request
     * become 1 and the other eleven fields become 0.
     */
    public void makeData() {
        if (star0.get()) {
            star0_request.set(1);
        } else {
            star0_request.set(0);
        }
        if (star1.get()) {
            star1_request.set(1);
        } else {
            star1_request.set(0);
        }
        if (star2.get()) {
            star2_request.set(1);
        } else {
            star2_request.set(0);
        }
        if (star3.get()) {
            star3_request.set(1);
        } else {
            star3_request.set(0);
        }
        if (star4.get()) {
            star4_request.set(1);
        } else {
            star4_request.set(0);
        }
        if (star5.get()) {
            star5_request.set(1);
        } else {
            star5_request.set(0);
        }

        if (star6.get()) {
            star6_request.set(1);
        } else {
            star6_request.set(0);
        }
        if (star7.get()) {
            star7_request.set(1);
        } else {
            star7_request.set(0);
        }
        if (star8.get()) {
            star8_request.set(1);
        } else {
            star8_request.set(0);
        }
        if (star9.get()) {
            star9_request.set(1);
        } else {
            star9_request.set(0);
        }
        if (star10.get()) {
            star10_request.set(1);
        } else {
            star10_request.set(0);
        }
        if (star11.get()) {
            star11_request.set(1);
        } else {
            star11_request.set(0);
        }
        if (city.get()) {
            city_request.set(1);
        } else {
            city_request.set(0);
        }

    }
}
