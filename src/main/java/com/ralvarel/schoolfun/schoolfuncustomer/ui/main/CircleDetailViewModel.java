/*
 * Loads one post with its comments and handles commenting, replying and liking for a detail
 * screen. onCreate fetches the post and its first comments using the id field, so id must be set
 * before onCreate runs. Every request puts its response body, or a getErrorData result on a null
 * body or failure, into one of five lazily created LiveData objects. The comment list, comment
 * result and like streams are each fed by more than one method.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleDetailCommentData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleDetailData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.api.CircleApi;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CircleDetailViewModel extends CusViewModel {
    private MutableLiveData<CircleDetailData> detailData;
    /**
     * Fed by both getCommentList overloads, so first and later loads arrive through one stream.
     */
    private MutableLiveData<CircleDetailCommentData> detailComment;
    /**
     * Holds the result of both comment and reply.
     */
    private MutableLiveData<BaseData> commentData;
    /**
     * Post likes land here and comment likes in likeInnerData; like picks one by its comment_id
     * argument.
     */
    private MutableLiveData<BaseData> likeData;
    private MutableLiveData<BaseData> likeInnerData;

    /**
     * Post id, starting as an empty string; onCreate, getCommentList, comment and reply all read
     * it, so it must hold the real id before those run.
     */
    public ObservableField<String> id = new ObservableField<>("");
    public ObservableField<String> clubID = new ObservableField<>("");
    public ObservableField<String> userID = new ObservableField<>("");
    /**
     * Text that comment sends; reply takes its text as an argument and ignores this field.
     */
    public ObservableField<String> comment = new ObservableField<>();
    public ObservableField<String> likes = new ObservableField<>();
    public ObservableInt like = new ObservableInt(0);
    public ObservableField<String> replyId = new ObservableField<>("0");
    public ObservableInt replyLike = new ObservableInt(0);
    public ObservableField<String> replyLikes = new ObservableField<>("0");
    public ObservableBoolean isChange = new ObservableBoolean(false);
    public ObservableBoolean isRemove = new ObservableBoolean(false);
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> school = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> count = new ObservableField<>();
    public ObservableField<String> url = new ObservableField<>();
    public ObservableField<String> topic=new ObservableField<>("");
    public ObservableBoolean isTopic=new ObservableBoolean(false);
    public ObservableField<String> address=new ObservableField<>("");
    public ObservableBoolean isAddress=new ObservableBoolean(false);
    public ObservableField<String> association=new ObservableField<>("");
    public ObservableBoolean isAssociation=new ObservableBoolean(false);

    /**
     * Each getter creates its LiveData on first use, so callbacks can set a value before any
     * observer has asked for it.
     */
    public MutableLiveData<BaseData> getLikeInnerData() {
        if (likeInnerData == null) {
            likeInnerData = new MutableLiveData<>();
        }
        return likeInnerData;
    }

    public MutableLiveData<BaseData> getLikeData() {
        if (likeData == null) {
            likeData = new MutableLiveData<>();
        }
        return likeData;
    }

    public MutableLiveData<BaseData> getCommentData() {
        if (commentData == null) {
            commentData = new MutableLiveData<>();
        }
        return commentData;
    }

    public MutableLiveData<CircleDetailCommentData> getDetailComment() {
        if (detailComment == null) {
            detailComment = new MutableLiveData<>();
        }
        return detailComment;
    }

    public MutableLiveData<CircleDetailData> getDetailData() {
        if (detailData == null) {
            detailData = new MutableLiveData<>();
        }
        return detailData;
    }

    @Override
    public void onCreate() {
        // Both requests start at once and may finish in either order; nothing waits for the detail
        // before the comments load.
        super.onCreate();
        getDetail(id.get());
        getCommentList();
    }

    /**
     * The id parameter shadows the id field; onCreate passes id.get(), but another caller could
     * load a different post.
     */
    public void getDetail(String id) {
        RetrofitManager.getInstance().createReq(CircleApi.class).getDetail(id)
                .enqueue(new Callback<CircleDetailData>() {
                    @Override
                    public void onResponse(@NotNull Call<CircleDetailData> call, @NotNull Response<CircleDetailData> response) {
                        CircleDetailData data = response.body();
                        if (data != null) {
                            getDetailData().setValue(data);
                        } else {
                            // A null body, which Retrofit gives for non-2xx responses, is handled
                            // like a network failure.
                            getDetailData().setValue(getErrorData(new CircleDetailData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<CircleDetailData> call, @NotNull Throwable t) {
                        getDetailData().setValue(getErrorData(new CircleDetailData()));
                    }
                });
    }

    /**
     * Loads comments for id without a last_id; the overload below sends last_id as well.
     */
    public void getCommentList() {
        RetrofitManager.getInstance().createReq(CircleApi.class).getDetailComment(id.get())
                .enqueue(new Callback<CircleDetailCommentData>() {
                    @Override
                    public void onResponse(Call<CircleDetailCommentData> call, Response<CircleDetailCommentData> response) {
                        CircleDetailCommentData data = response.body();
                        if (data != null) {
                            getDetailComment().setValue(data);
                        } else {
                            getDetailComment().setValue(getErrorData(new CircleDetailCommentData()));
                        }
                    }

                    @Override
                    public void onFailure(Call<CircleDetailCommentData> call, Throwable t) {
                        getDetailComment().setValue(getErrorData(new CircleDetailCommentData()));

                    }
                });
    }

    /**
     * Sets the same detailComment as the first load, so the observer gets both kinds of load
     * through one stream.
     */
    public void getCommentList(String last_id) {
        RetrofitManager.getInstance().createReq(CircleApi.class).getDetailComment(id.get(), last_id)
                .enqueue(new Callback<CircleDetailCommentData>() {
                    @Override
                    public void onResponse(Call<CircleDetailCommentData> call, Response<CircleDetailCommentData> response) {
                        CircleDetailCommentData data = response.body();
                        if (data != null) {
                            getDetailComment().setValue(data);
                        } else {
                            getDetailComment().setValue(getErrorData(new CircleDetailCommentData()));
                        }
                    }

                    @Override
                    public void onFailure(Call<CircleDetailCommentData> call, Throwable t) {
                        getDetailComment().setValue(getErrorData(new CircleDetailCommentData()));
                    }
                });
    }
    /**
     * Comments on the post itself by sending the comment field with parent_id "0", which makes it
     * the same request as reply(comment.get(), "0", at).
     */
    public void comment(ArrayList<Integer> at) {
        RetrofitManager.getInstance().createReq(CircleApi.class).comment(id.get(), comment.get(), "0",at)
                .enqueue(new Callback<BaseData>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                        BaseData data = response.body();
                        if (data != null) {
                            getCommentData().setValue(data);
                        } else {
                            getCommentData().setValue(getErrorData(new BaseData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                        getCommentData().setValue(getErrorData(new BaseData()));
                    }
                });
    }
    /**
     * Unlike comment, takes its text as an argument that shadows the comment field; its result
     * shares getCommentData with comment.
     */
    public void reply(String comment, String parent_id,ArrayList<Integer> at) {
        RetrofitManager.getInstance().createReq(CircleApi.class).comment(id.get(), comment, parent_id,at)
                .enqueue(new Callback<BaseData>() {
                    @Override
                    public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                        BaseData data = response.body();
                        if (data != null) {
                            // comment and reply both set this LiveData, so when both are in flight
                            // the observer ends on whichever finishes last.
                            getCommentData().setValue(data);
                        } else {
                            getCommentData().setValue(getErrorData(new BaseData()));
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                        getCommentData().setValue(getErrorData(new BaseData()));

                    }
                });
    }

    // A non-empty comment_id other than "0" likes a comment instead of the post
    public void like(String id, int is_like, @Nullable String comment_id) {
        // The request and both callbacks choose post or comment by the same test, repeated four
        // times; change all of them together.
        Call<BaseData> data;
        // comment_id null or "" fails the isEmpty check and "0" fails the equals check, so all
        // three like the post; "15" passes both and is sent as the comment to like.
        if (!TextUtils.isEmpty(comment_id) && !Objects.equals(comment_id, "0")) {
            data = RetrofitManager.getInstance().createReq(CircleApi.class).like(id, is_like, comment_id);
        } else {
            data = RetrofitManager.getInstance().createReq(CircleApi.class).like(id, is_like);
        }
        // The callback captures the comment_id this call was made with, so each response is routed
        // by its own request's comment_id even if like is called again meanwhile.
        data.enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData data = response.body();
                // A null body posts error data, as a failure does.
                if (data != null) {
                    if (!TextUtils.isEmpty(comment_id) && !Objects.equals(comment_id, "0")) {
                        getLikeInnerData().setValue(data);
                    } else {
                        getLikeData().setValue(data);
                    }
                } else {
                    if (!TextUtils.isEmpty(comment_id) && !Objects.equals(comment_id, "0")) {
                        getLikeInnerData().setValue(getErrorData(new BaseData()));
                    } else {
                        getLikeData().setValue(getErrorData(new BaseData()));
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                // A failed comment like goes to likeInnerData rather than likeData, so the error
                // reaches the observer of the kind of item that was liked.
                if (!TextUtils.isEmpty(comment_id) && !Objects.equals(comment_id, "0")) {
                    getLikeInnerData().setValue(getErrorData(new BaseData()));
                } else {
                    getLikeData().setValue(getErrorData(new BaseData()));
                }
            }
        });
    }
}
