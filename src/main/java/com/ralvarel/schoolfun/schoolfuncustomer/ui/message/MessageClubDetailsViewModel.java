/*
 * Loads one club notice for the details screen. getData requests it by the id field and sets the
 * result, or an error object built by getErrorData, on a lazily created LiveData that the activity
 * observes. The activity fills the remaining observable fields from that result, and the layout
 * binds them.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.message;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.MessageClubDetailsData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.api.MessageApi;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageClubDetailsViewModel extends CusViewModel {
    private MutableLiveData<MessageClubDetailsData> detailsData;
    /**
     * Defaults to "0" until the activity copies in the id from its Intent.
     */
    public ObservableField<String> id = new ObservableField<>("0");
    public ObservableField<String> club_name = new ObservableField<>("");
    public ObservableField<String> create_at = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableInt type = new ObservableInt(0);
    public ObservableField<String> club_id = new ObservableField<>();
    public ObservableField<String> state = new ObservableField<>("0");

    /**
     * Created on first use, so the activity's observer and the callbacks share one instance.
     */
    public MutableLiveData<MessageClubDetailsData> getDetailsData() {
        if (detailsData == null) {
            detailsData = new MutableLiveData<>();
        }
        return detailsData;
    }

    public void getData() {
        // Retrofit delivers these callbacks on the Android main thread, which is why setValue can
        // be used instead of postValue.
        RetrofitManager.getInstance().createReq(MessageApi.class).getClubMessageDetails(id.get()).enqueue(new Callback<MessageClubDetailsData>() {
            @Override
            public void onResponse(@NotNull Call<MessageClubDetailsData> call, @NotNull Response<MessageClubDetailsData> response) {
                MessageClubDetailsData data = response.body();
                // Retrofit gives a null body for unsuccessful HTTP responses. Error data is posted
                // then, as for a network failure.
                if (data != null) {
                    getDetailsData().setValue(data);
                } else {
                    getDetailsData().setValue(getErrorData(new MessageClubDetailsData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<MessageClubDetailsData> call, @NotNull Throwable t) {
                // A failed call still sets a value, so the observer dismisses loading rather than
                // waiting.
                getDetailsData().setValue(getErrorData(new MessageClubDetailsData()));
            }
        });
    }
}
