/*
 * Holds a club application form in Observable fields and submits it with joinClub. joinClub sends
 * a PUT to the club's endpoint and posts the reply, or an error object from getErrorData, to the
 * LiveData from getJoinClubData. Observers see a body for any server code, so checking the code is
 * their job.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinClubViewModel extends CusViewModel {
    private MutableLiveData<BaseData> joinClubData;

    /**
     * real_name and self_introduction start empty and are always sent, as empty strings if
     * untouched. phone, qq and wx start null, and Retrofit drops null query values, so those keys
     * are left out of the request.
     */
    public ObservableField<String> real_name = new ObservableField<>("");
    public ObservableField<String> self_introduction = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> qq = new ObservableField<>();
    public ObservableField<String> wx = new ObservableField<>();

    /**
     * Must be set before joinClub, because Retrofit throws on a null path value while the call is
     * being built.
     */
    public ObservableField<String> club_id = new ObservableField<>();

    /**
     * Lazily created on first access and shared by observers and the callback.
     */
    public MutableLiveData<BaseData> getJoinClubData() {
        if (joinClubData == null) {
            joinClubData = new MutableLiveData<>();
        }
        return joinClubData;
    }

    public void joinClub() {
        // The fields are read when the call is built, so later edits do not change a request
        // already enqueued. The state argument is always "1".
        RetrofitManager.getInstance().createReq(UserAPI.class).joinClub(club_id.get(), "1", real_name.get(), self_introduction.get(), phone.get(), qq.get(), wx.get()).enqueue(
                new Callback<BaseData>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                        BaseData body = response.body();
                        if (body != null) {
                            getJoinClubData().setValue(body);
                        } else {
                            // A missing body, as from most non-2xx replies, posts the same error
                            // object as a transport failure.
                            getJoinClubData().setValue(getErrorData(new BaseData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                        getJoinClubData().setValue(getErrorData(new BaseData()));
                    }
                }
        );
    }

}
