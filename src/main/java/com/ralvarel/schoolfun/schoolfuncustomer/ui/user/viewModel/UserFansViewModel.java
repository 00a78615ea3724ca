/*
 * Loads one user's fan list and follow list a page at a time and publishes each through its own
 * lazily created LiveData. Both requests read the shared page counter when they are built, so the
 * caller sets page before calling; this class never advances or resets it. Each callback posts
 * either the response body or a fresh object passed through getErrorData when the body is null or
 * the call fails.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserFansListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserFollowsListData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFansViewModel extends CusViewModel {
    private MutableLiveData<UserFansListData> fansListData;
    private MutableLiveData<UserFollowsListData> followsListData;
    /**
     * The fan list and the follow list share this page counter, which starts at 0; switching lists
     * without resetting it sends the other list's page number.
     */
    public ObservableInt page=new ObservableInt(0);

    public MutableLiveData<UserFansListData> getFansListData() {
        if(fansListData==null){
            fansListData=new MutableLiveData<>();
        }
        return fansListData;
    }

    public MutableLiveData<UserFollowsListData> getFollowsListData() {
        if(followsListData==null){
            followsListData=new MutableLiveData<>();
        }
        return followsListData;
    }

    /**
     * 粉丝列表
     */
    public void getFansList(String user_id){
        // page.get() is read once when the call is built, so changing page afterwards does not
        // affect a request already in flight.
        RetrofitManager.getInstance().createReq(UserAPI.class).getFansList(user_id,page.get()).enqueue(new Callback<UserFansListData>() {
            @Override
            public void onResponse(@NotNull Call<UserFansListData> call, @NotNull Response<UserFansListData> response) {
                UserFansListData mUserFansListData=response.body();
                if(mUserFansListData!=null){
                    getFansListData().setValue(mUserFansListData);
                }else{
                    // A null body also covers non-2xx HTTP responses, which Retrofit delivers to
                    // onResponse rather than onFailure.
                    getFansListData().setValue(getErrorData(new UserFansListData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<UserFansListData> call, @NotNull Throwable t) {
                getFansListData().setValue(getErrorData(new UserFansListData()));
            }
        });
    }

    /**
     * 关注列表
     */
    public void getFollowsList(String user_id){
        // Same flow as getFansList, with the same page value and the followsListData target.
        RetrofitManager.getInstance().createReq(UserAPI.class).getFollowsList(user_id,page.get()).enqueue(new Callback<UserFollowsListData>() {
            @Override
            public void onResponse(@NotNull Call<UserFollowsListData> call, @NotNull Response<UserFollowsListData> response) {
                UserFollowsListData mUserFollowsListData=response.body();
                if(mUserFollowsListData!=null){
                    getFollowsListData().setValue(mUserFollowsListData);
                }else{
                    getFollowsListData().setValue(getErrorData(new UserFollowsListData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<UserFollowsListData> call, @NotNull Throwable t) {
                getFollowsListData().setValue(getErrorData(new UserFollowsListData()));
            }
        });
    }
}
