/*
 * Backs the profile-editing screen. Public Observable fields hold what the layout binds to, and
 * one LiveData per editable item delivers the server's reply to each update. birth, bindSchool,
 * changeHead, changeIntroduction, changeNickName and changeSex all send the caller's multipart map
 * through the same LoginApi.modifyMessage call; they differ only in which LiveData receives the
 * reply and, for bindSchool, in also spending one school change. A reply with code 200 sets
 * isChange. getModifySchoolNumber should run before bindSchool so the decrement starts from the
 * server's count.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.ModifySchoolNumberData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.api.LoginApi;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;

import java.util.Map;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditDataViewModel extends CusViewModel {
    /**
     * Each of these LiveData fields stays null until its getter first runs, so always read them
     * through the getter.
     */
    private MutableLiveData<BaseData> sexData;
    private MutableLiveData<BaseData> nicknameData;
    private MutableLiveData<BaseData> changeIntroduction;
    private MutableLiveData<BaseData> headData;
    private MutableLiveData<BaseData> logoutData;
    private MutableLiveData<BaseData> birthData;
    private MutableLiveData<BaseData> bindSchool;

    /**
     * Built once when the view model is created by prefixing the app's version name with "v", e.g.
     * 2.3.1 becomes v2.3.1.
     */
    public ObservableField<String> version = new ObservableField<>("v" + CommonUtils.getAppVersionName(CustomerApp.getInstance()));
    public ObservableBoolean show_change = new ObservableBoolean(false);
    public ObservableField<String> head = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    /**
     * No method in this class reads or writes the _cache fields; the screen fills and uses them.
     */
    public ObservableField<String> nickname_cache = new ObservableField<>();
    public ObservableField<String> sex = new ObservableField<>();
    public ObservableField<String> sex_count = new ObservableField<>();
    public ObservableField<String> birth = new ObservableField<>();
    public ObservableField<String> birth_cache = new ObservableField<>();
    /**
     * Starts as placeholder prompt text rather than empty, as do tag_count and address.
     */
    public ObservableField<String> introduction = new ObservableField<>("请填写");
    public ObservableBoolean introduction_color_orange = new ObservableBoolean(true);
    public ObservableField<String> introduction_cache = new ObservableField<>();
    public ObservableField<String> school = new ObservableField<>();
    public ObservableField<String> school_id = new ObservableField<>();
    public ObservableField<String> school_cache = new ObservableField<>();
    public ObservableField<String> school_id_cache = new ObservableField<>();
    public ObservableField<String> tag_count = new ObservableField<>("请设置");
    /**
     * Stays 0 until getModifySchoolNumber succeeds. After that, each successful bindSchool lowers
     * it locally, so no refetch is needed.
     */
    public ObservableInt modify_school_number = new ObservableInt(0);
    public ObservableField<String> address = new ObservableField<>("请填写");
    /**
     * Goes true after any update replying with code 200 and is never reset here, so it stays true
     * for the rest of this view model's life.
     */
    public ObservableBoolean isChange = new ObservableBoolean(false);
    public ObservableBoolean showLogout = new ObservableBoolean(true);

    /**
     * Lazily creates the LiveData. Every callback posts through this same getter, so observers
     * attached earlier receive the value.
     */
    public MutableLiveData<BaseData> getSexData() {
        if (sexData == null) {
            sexData = new MutableLiveData<>();
        }
        return sexData;
    }

    public MutableLiveData<BaseData> getNicknameData() {
        if (nicknameData == null) {
            nicknameData = new MutableLiveData<>();
        }
        return nicknameData;
    }

    public MutableLiveData<BaseData> getChangeIntroduction() {
        if (changeIntroduction == null) {
            changeIntroduction = new MutableLiveData<>();
        }
        return changeIntroduction;
    }

    public MutableLiveData<BaseData> getHeadData() {
        if (headData == null) {
            headData = new MutableLiveData<>();
        }
        return headData;
    }

    public MutableLiveData<BaseData> getLogoutData() {
        if (logoutData == null) {
            logoutData = new MutableLiveData<>();
        }
        return logoutData;
    }

    public MutableLiveData<BaseData> getBirthData() {
        if (birthData == null) {
            birthData = new MutableLiveData<>();
        }
        return birthData;
    }

    public MutableLiveData<BaseData> getBindSchool() {
        if (bindSchool == null) {
            bindSchool = new MutableLiveData<>();
        }
        return bindSchool;
    }

    /**
     * Retrofit on Android runs these callbacks on the main thread, which is why setValue works
     * here. A response with no body, such as most non-2xx replies, posts an error BaseData, as a
     * transport failure does.
     */
    public void birth(Map<String, RequestBody> map) {
        RetrofitManager.getInstance().createReq(LoginApi.class).modifyMessage(map).enqueue(
                new Callback<BaseData>() {

                    @Override
                    public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                        BaseData body = response.body();
                        if (body != null) {
                            // Only code 200 marks the profile as changed, but the body is posted
                            // for any code, so the observer can show the server's message.
                            if (body.getCode() == 200) {
                                isChange.set(true);
                            }
                            getBirthData().setValue(body);
                        } else {
                            getBirthData().setValue(getErrorData(new BaseData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                        getBirthData().setValue(getErrorData(new BaseData()));
                    }
                }
        );
    }

    /**
     * Same flow as birth, posting to getBindSchool(). With 2 changes left, a code-200 reply leaves
     * 1, while any other code, a missing body or a failure leaves 2.
     */
    public void bindSchool(Map<String, RequestBody> map) {
        RetrofitManager.getInstance().createReq(LoginApi.class).modifyMessage(map).enqueue(
                new Callback<BaseData>() {

                    @Override
                    public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                        BaseData body = response.body();
                        if (body != null) {
                            if (body.getCode() == 200) {
                                // isChange is set before the count drops and before the LiveData
                                // fires, so an observer reacting to the reply already sees both
                                // updated.
                                isChange.set(true);
                                // one school change fewer remains
                                modify_school_number.set(modify_school_number.get() - 1);
                            }
                            getBindSchool().setValue(body);
                        } else {
                            getBindSchool().setValue(getErrorData(new BaseData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                        getBindSchool().setValue(getErrorData(new BaseData()));
                    }
                }
        );
    }

    /**
     * Same request and result handling as birth; the method only chooses getHeadData() as the
     * LiveData that receives the reply.
     */
    public void changeHead(Map<String, RequestBody> map) {
        RetrofitManager.getInstance().createReq(LoginApi.class).modifyMessage(map).enqueue(
                new Callback<BaseData>() {

                    @Override
                    public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                        BaseData body = response.body();
                        if (body != null) {
                            if (body.getCode() == 200) {
                                isChange.set(true);
                            }
                            getHeadData().setValue(body);
                        } else {
                            getHeadData().setValue(getErrorData(new BaseData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                        getHeadData().setValue(getErrorData(new BaseData()));
                    }
                }
        );
    }

    /**
     * Same request and result handling as birth, posting the reply to getChangeIntroduction().
     */
    public void changeIntroduction(Map<String, RequestBody> map) {
        RetrofitManager.getInstance().createReq(LoginApi.class).modifyMessage(map).enqueue(
                new Callback<BaseData>() {

                    @Override
                    public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                        BaseData body = response.body();
                        if (body != null) {
                            if (body.getCode() == 200) {
                                isChange.set(true);
                            }
                            getChangeIntroduction().setValue(body);
                        } else {
                            getChangeIntroduction().setValue(getErrorData(new BaseData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                        getChangeIntroduction().setValue(getErrorData(new BaseData()));
                    }
                }
        );
    }

    /**
     * Same request and result handling as birth, posting the reply to getNicknameData().
     */
    public void changeNickName(Map<String, RequestBody> map) {
        RetrofitManager.getInstance().createReq(LoginApi.class).modifyMessage(map).enqueue(
                new Callback<BaseData>() {

                    @Override
                    public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                        BaseData body = response.body();
                        if (body != null) {
                            if (body.getCode() == 200) {
                                isChange.set(true);
                            }
                            getNicknameData().setValue(body);
                        } else {
                            getNicknameData().setValue(getErrorData(new BaseData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                        getNicknameData().setValue(getErrorData(new BaseData()));
                    }
                }
        );
    }

    /**
     * Same request and result handling as birth, posting the reply to getSexData().
     */
    public void changeSex(Map<String, RequestBody> map) {
        RetrofitManager.getInstance().createReq(LoginApi.class).modifyMessage(map).enqueue(
                new Callback<BaseData>() {

                    @Override
                    public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                        BaseData body = response.body();
                        if (body != null) {
                            if (body.getCode() == 200) {
                                isChange.set(true);
                            }
                            getSexData().setValue(body);
                        } else {
                            getSexData().setValue(getErrorData(new BaseData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                        getSexData().setValue(getErrorData(new BaseData()));
                    }
                }
        );
    }

    /**
     * Loads the number of allowed school changes into modify_school_number. Nothing is posted to
     * any LiveData, so the screen observes the ObservableInt directly.
     */
    public void getModifySchoolNumber() {
        RetrofitManager.getInstance().createReq(UserAPI.class).getModifySchoolNumber().enqueue(
                new Callback<ModifySchoolNumberData>() {
                    @Override
                    public void onResponse(@NotNull Call<ModifySchoolNumberData> call, @NotNull Response<ModifySchoolNumberData> response) {
                        ModifySchoolNumberData body = response.body();
                        if (body != null) {
                            // A missing body or a code other than 200 leaves the current count
                            // untouched: 0 on first load, or the last known value.
                            if (body.getCode() == 200) {
                                modify_school_number.set(body.getData());
                            }
                        }

                    }

                    // A transport failure also keeps the previous count and gives the screen no
                    // error signal.
                    @Override
                    public void onFailure(@NotNull Call<ModifySchoolNumberData> call, @NotNull Throwable t) {

                    }
                }
        );
    }

    /**
     * Uses a separate LoginApi.logout call. The reply is posted whatever its code, so the observer
     * must check it, and isChange is not touched.
     */
    public void logout() {
        RetrofitManager.getInstance().createReq(LoginApi.class).logout().enqueue(
                new Callback<BaseData>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                        BaseData body = response.body();
                        if (body != null) {
                            getLogoutData().setValue(body);
                        } else {
                            getLogoutData().setValue(getErrorData(new BaseData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                        getLogoutData().setValue(getErrorData(new BaseData()));
                    }
                }
        );
    }
}
