/*
 * Declares the user-area HTTP endpoints (profile, follows and fans, posts, tags, tasks, clubs,
 * invitations, staff and shop applications) as a Retrofit service interface. The view models
 * obtain an implementation through RetrofitManager.createReq(UserAPI.class) and enqueue the
 * returned Call. Every path starts with '/', so Retrofit resolves it against the base URL's host
 * and drops any path the base URL carries.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.ClubListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.InvitationData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.ModifySchoolNumberData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.PopupTipsData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.TagData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.TaskCenterData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.TaskCompleteData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.ToBeStaffData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserFansListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserFollowsListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserMainData;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserAPI {
    /**
     * Retrofit URL-encodes id into the path, and a null id makes Retrofit throw as soon as this
     * method is invoked.
     */
    @GET("/app/user/{id}")
    Call<UserMainData> getUserMainData(@Path("id") String id );

    /**
     * Both ints travel as query parameters, so this POST carries no form body.
     */
    @POST("/app/user/{id}/follows")
    Call<BaseData> followUser(@Path("id") String id, @Query("follows") int follows, @Query("removeFans") int removeFans );

    @GET("/app/user/{id}/fans")
    Call<UserFansListData> getFansList(@Path("id") String id, @Query("page") int page );

    @GET("/app/user/{id}/follows")
    Call<UserFollowsListData> getFollowsList(@Path("id") String id, @Query("page") int page);

    /**
     * Returns the raw ResponseBody rather than a data class, so the caller parses it and must
     * close it.
     */
    @GET("/app/user/{id}/picture")
    Call<ResponseBody> getPictureList(@Path("id") String id, @Query("page") int page);

    @GET("/app/user/{id}/club")
    Call<ClubListData> getClubList(@Path("id") String id, @Query("posts") int posts);

    @PATCH("/app/user/push")
    Call<BaseData> changePush(@Query("type") String type);


    @GET("/app/user")
    Call<UserData> getUser();

    @GET("/app/user/popup")
    Call<PopupTipsData> getPopupTips(@Query("type") String type);

    @GET("/app/api/tag")
    Call<TagData> getTagList();

    /**
     * Retrofit repeats the key once per element, e.g. ["a","b"] becomes tag[]=a&tag[]=b. An empty
     * list sends no tag[] parameter at all.
     */
    @POST("/app/user/tag")
    Call<BaseData> setTag(@Query("tag[]") ArrayList<String> tags);

    @GET("/app/task")
    Call<TaskCenterData> getTask();

    @POST("/app/task")
    Call<TaskCompleteData> updateTaskState(@Query("type") String type, @Query("id") String id);

    @GET("/app/posts")
    Call<CircleListData> getCircleList(@Query("type") String type, @Query("user_id") String userId);

    @GET("/app/posts")
    Call<CircleListData> getCircleList(@Query("last_id") String lastId, @Query("type") String type, @Query("user_id") String userId);

    @DELETE("/app/posts/{id}")
    Call<BaseData> deleteCircle(@Path("id") String postId);

    @FormUrlEncoded
    @POST("/app/system/staff")
    Call<BaseData> toBeDistribution(@Field("name") String name, @Field("phone_num") String phone_num, @Field("school_id") String school_id);

    @GET("/app/system/staff")
    Call<ToBeStaffData> getStaffMsg();

    /**
     * The phone key here is mobile, whereas toBeDistribution sends phone_num.
     */
    @FormUrlEncoded
    @POST("/app/system/shop")
    Call<BaseData> toBeBusiness(@Field("name") String name, @Field("mobile") String mobile, @Field("school_id") String school_id, @Field("address") String address);

    /**
     * Each map entry becomes a multipart part named by its key, with its RequestBody supplying the
     * content and content type. A null key or value makes Retrofit throw.
     */
    @Multipart
    @POST("/app/system/staff/{id}")
    Call<BaseData> uploadImages(@Path("id") String id, @PartMap Map<String, RequestBody> map);

    @POST("/app/task/special")
    Call<BaseData> specialTask(@Query("type") String type, @Query("id") String id);

    @GET("/app/user/invitation")
    Call<InvitationData> getInvitationData(@Query("page") int page);

    @POST("/app/message")
    Call<BaseData> webSocket(@Query("client_id") String clientId);

    /**
     * Every argument goes in the query string of the PUT, and null values such as an unset qq are
     * omitted. JoinClubViewModel always passes "1" for state.
     */
    @PUT("/app/club/{id}")
    Call<BaseData> joinClub(@Path("id") String clubId, @Query("state") String join_state, @Query("name") String real_name, @Query("desc") String desc, @Query("phone") String phone, @Query("qq") String qq, @Query("wechat") String wx);

    @POST("/app/system/")
    Call<BaseData> report(@Query("text") String text, @Query("phone") String phone);

    /**
     * Lives under /run-task rather than /app, but still on the same host.
     */
    @FormUrlEncoded
    @POST("/run-task/task-user/push-account")
    Call<BaseData> registerPush(@Field("platform") String platform, @Field("register_id") String register_id);

    /**
     * EditDataViewModel stores this reply's data as the count of school changes still allowed.
     */
    @GET("/app/user/school")
    Call<ModifySchoolNumberData> getModifySchoolNumber();
}
