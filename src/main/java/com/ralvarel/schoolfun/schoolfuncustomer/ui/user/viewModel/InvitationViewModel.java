/*
 * Loads one page of invitation data for the invitation screen. getData requests the page number
 * held in page, then posts either the reply body or an error object from getErrorData to the
 * LiveData returned by getInvitationData. No method here sets num, reward or shareUrl; they keep
 * their initial "0", "0" and empty values until the screen fills them from the reply.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.InvitationData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvitationViewModel extends CusViewModel {
    private MutableLiveData<InvitationData> invitationData;

    /**
     * Starts at 1, and getData never advances it, so the caller must change it before calling
     * getData for later pages.
     */
    public ObservableInt page = new ObservableInt(1);
    public ObservableField<String> num = new ObservableField<>("0");
    public ObservableField<String> reward = new ObservableField<>("0");
    public ObservableField<String> shareUrl = new ObservableField<>("");

    /**
     * Lazily created, so observers and getData share one instance through this getter.
     */
    public MutableLiveData<InvitationData> getInvitationData() {
        if (invitationData == null) {
            invitationData = new MutableLiveData<>();
        }
        return invitationData;
    }

    public void getData() {
        RetrofitManager.getInstance().createReq(UserAPI.class).getInvitationData(page.get()).enqueue(
                new Callback<InvitationData>() {
                    @Override
                    public void onResponse(@NotNull Call<InvitationData> call, @NotNull Response<InvitationData> response) {
                        InvitationData body = response.body();
                        if (body != null) {
                            getInvitationData().setValue(body);
                        } else {
                            // A reply without a body is handled like a transport failure, so the
                            // observer gets one error shape for both.
                            getInvitationData().setValue(getErrorData(new InvitationData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<InvitationData> call, @NotNull Throwable t) {
                        getInvitationData().setValue(getErrorData(new InvitationData()));
                    }
                }
        );
    }
}
