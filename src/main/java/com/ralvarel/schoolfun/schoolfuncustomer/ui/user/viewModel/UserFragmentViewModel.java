/*
 * Loads the current user's profile, with no id passed, and a popup tip, then flattens the profile
 * into bindable text fields and an integer progress value for the layout. getUser posts into
 * userData; setData later copies from whatever userData holds. setData dereferences that value and
 * its data without null checks except for school, so it belongs after a successful result has
 * arrived, such as in an observer of getUserData. getCouponTips requests popup tips with a fixed
 * argument of "1".
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.PopupTipsData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserFragmentViewModel extends CusViewModel {
    private MutableLiveData<UserData> userData;
    private MutableLiveData<PopupTipsData> popupTipsData;
    /**
     * Each text field starts as "" so bindings show empty text until setData runs.
     */
    public ObservableField<String> img_url=new ObservableField<>("");
    public ObservableField<String> name=new ObservableField<>("");
    public ObservableField<String> school=new ObservableField<>("");
    public ObservableField<String> active=new ObservableField<>("");
    public ObservableField<String> fans=new ObservableField<>("");
    public ObservableField<String> follow=new ObservableField<>("");
    public ObservableField<String> level=new ObservableField<>("");
    public ObservableField<String> level_plus=new ObservableField<>("");
    public ObservableField<String> experience=new ObservableField<>("");
    public ObservableField<String> next_experience=new ObservableField<>("");
    /**
     * Set to experience*100/next_experience with integer division; it is not clamped, so
     * experience above next_experience gives more than 100.
     */
    public ObservableInt progress=new ObservableInt(0);

    public MutableLiveData<UserData> getUserData() {
        if(userData==null){
            userData=new MutableLiveData<>();
        }
        return userData;
    }

    public MutableLiveData<PopupTipsData> getPopupTipsData() {
        if(popupTipsData==null){
            popupTipsData=new MutableLiveData<>();
        }
        return popupTipsData;
    }

    public void getUser(){
        RetrofitManager.getInstance().createReq(UserAPI.class).getUser().enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(@NotNull Call<UserData> call, @NotNull Response<UserData> response) {
                UserData mUserData=response.body();
                if(mUserData!=null){
                    getUserData().setValue(mUserData);
                }else{
                    getUserData().setValue(getErrorData(new UserData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<UserData> call, @NotNull Throwable t) {
                getUserData().setValue(getErrorData(new UserData()));
            }
        });
    }

    public void getCouponTips(){
        // The argument is the fixed string "1"; the tip result goes to popupTipsData, separate
        // from userData.
        RetrofitManager.getInstance().createReq(UserAPI.class).getPopupTips("1").enqueue(new Callback<PopupTipsData>() {
            @Override
            public void onResponse(@NotNull Call<PopupTipsData> call, @NotNull Response<PopupTipsData> response) {
                PopupTipsData mPopupTipsData=response.body();
                if(mPopupTipsData!=null){
                    getPopupTipsData().setValue(mPopupTipsData);
                }else{
                    getPopupTipsData().setValue(getErrorData(new PopupTipsData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<PopupTipsData> call, @NotNull Throwable t) {
                getPopupTipsData().setValue(getErrorData(new PopupTipsData()));
            }
        });
    }

    public void setData(){
        // Throws NullPointerException if userData has no value yet or its data is null, for
        // example after an error object was posted.
        img_url.set(getUserData().getValue().getData().getAvatar_url());
        name.set(getUserData().getValue().getData().getNickname());
        // With no school the field keeps its previous value, either "" or the name from an earlier
        // setData call.
        if(getUserData().getValue().getData().getSchool()!=null){
            school.set(getUserData().getValue().getData().getSchool().getSchool_name());
        }
        active.set(getUserData().getValue().getData().getPosts());
        fans.set(getUserData().getValue().getData().getFans());
        follow.set(getUserData().getValue().getData().getFollows());
        level.set(getUserData().getValue().getData().getLevel());
        // Example: level "3" parses to 3, plus 1, then + "" gives "4". This parse is outside the
        // try, so a non-numeric or null level throws out of setData.
        level_plus.set(Integer.parseInt(getUserData().getValue().getData().getLevel())+1+"");
        experience.set(getUserData().getValue().getData().getExperience());
        next_experience.set(getUserData().getValue().getData().getNext_experience());
        try{
            // Example: experience "150" and next_experience "600" give 150*100/600 = 25. A
            // next_experience of "0" raises ArithmeticException, and a null or non-numeric string
            // raises NumberFormatException; both set progress to 0.
            int ep=Integer.parseInt(experience.get());
            int ne=Integer.parseInt(next_experience.get());
            progress.set(ep*100/ne);
        }catch (NumberFormatException | ArithmeticException e){
            progress.set(0);
            e.printStackTrace();
        }
    }


}
