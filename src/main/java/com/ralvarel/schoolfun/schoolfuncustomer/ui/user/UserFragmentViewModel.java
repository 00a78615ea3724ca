/*
 * Loads the current user's profile and turns it into observable strings and a progress value for a
 * profile screen. getUser fetches UserData asynchronously and always posts something to userData:
 * the body, or an error-shaped object when the body is null or the call fails. setData then copies
 * fields from the posted value into the observables. Calls must happen in that order, because
 * setData reads userData's current value without any null checks.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFragmentViewModel extends BaseViewModel {

    public ObservableField<String> img_url = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> school = new ObservableField<>("");
    public ObservableField<String> active= new ObservableField<>("");
    public ObservableField<String> fans= new ObservableField<>("");
    public ObservableField<String> follow= new ObservableField<>("");

    public ObservableField<String> level= new ObservableField<>("");
    public ObservableField<String> level_plus= new ObservableField<>("");
    public ObservableField<String> experience= new ObservableField<>("");
    public ObservableInt progress= new ObservableInt(0);
    public ObservableField<String> next_experience= new ObservableField<>("");

    /**
     * Created on first call; the getUser callbacks also go through here, so the field is never
     * left null after a reply.
     */
    public MutableLiveData<UserData> getUserData() {
        if(userData==null){
            userData = new MutableLiveData<>();
        }
        return userData;
    }

    public MutableLiveData<UserData> userData;

    /**
     * A null body or a network failure posts an error-shaped UserData, so observers must check it
     * before calling setData.
     */
    public void getUser() {
        Call<UserData> call= RetrofitManager.getInstance().createReq(UserAPI.class).getUser();
        call.enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(@NotNull Call<UserData> call, @NotNull Response<UserData> response) {
                UserData data = response.body();
                if(data!=null){
                    getUserData().setValue(data);
                }else {
                    // getErrorData comes from BaseViewModel; its result is cast back to UserData
                    // before posting.
                    getUserData().setValue((UserData) getErrorData(new UserData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<UserData> call, @NotNull Throwable t) {
                getUserData().setValue((UserData) getErrorData(new UserData()));
            }
        });
    }

    //填充数据
    public void setData(){
        // Each getUserData().getValue().getData() chain throws NullPointerException if no value
        // has been posted or the value's data is null, so call this only after a reply that
        // carries data.
        img_url.set(getUserData().getValue().getData().getAvatar_url());
        name.set(getUserData().getValue().getData().getNickname());
        // With no school the field keeps whatever it held before, which is "" on first fill.
        if(getUserData().getValue().getData().getSchool()!=null){
            school.set(getUserData().getValue().getData().getSchool().getSchool_name());
        }

        active.set(getUserData().getValue().getData().getPosts());
        fans.set(getUserData().getValue().getData().getFans());
        follow.set(getUserData().getValue().getData().getFollows());
        
        level.set(getUserData().getValue().getData().getLevel());
        // Level plus one as a string: "3" gives "4". This parse sits outside the try below, so a
        // null or non-numeric level throws NumberFormatException out of setData.
        level_plus.set(""+(Integer.parseInt(getUserData().getValue().getData().getLevel())+1));
        experience.set(getUserData().getValue().getData().getExperience());
        next_experience.set(getUserData().getValue().getData().getNext_experience());

        try {
            // Parses the strings just set from the user data, not the raw response.
            int c1=Integer.parseInt(experience.get());
            int c2=Integer.parseInt(next_experience.get());

            // Integer percent, truncated: 150 and 400 give 37. A next_experience of 0 throws
            // ArithmeticException, which is caught below. c1*100 overflows int above about 21
            // million.
            progress.set((c1*100)/c2);
        }catch (NumberFormatException | ArithmeticException e){
            // A null or non-numeric experience value, or a zero next_experience, resets the bar to 0.
            progress.set(0);
            // Only the bar is reset; the text fields set above keep their values.
            e.printStackTrace();
        }
    }
}
