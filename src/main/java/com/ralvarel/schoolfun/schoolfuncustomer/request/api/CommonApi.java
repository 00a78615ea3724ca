package com.ralvarel.schoolfun.schoolfuncustomer.request.api;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.BannerData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.BlackListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.FollowsData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.SchoolDataForRecruit;
import com.ralvarel.schoolfun.schoolfuncustomer.data.TopicListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserListData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommonApi {

    /**
     * 通过活动类型（参加，轮播）获取图片的url
     *
     * @param type
     * @return
     */
    @GET("/app/activity/")
    Call<BannerData> getBanner(@Query("type") String type);

    /**
     * 匹配符合搜索结果的用户
     *
     * @param nickname
     * @return
     */
    @GET("/app/api/user")
    Call<UserListData> getUserList(@Query("nickname") String nickname);

    /**
     * 获取当前地址含有该名字学校的数据
     *
     * @param schoolName
     * @return
     */
    @GET("/app/api/school/shop")
    Call<SchoolDataForRecruit> getSchoolName(@Query("school_name") String schoolName);

    /**
     * 根据类型获取黑名单数据
     *
     * @param page
     * @param type（需要获取的数据类型，filter 关注 blacklist 加黑的人）
     * @return
     */
    @GET("/app/user/blacklist")
    Call<BlackListData> getBlackList(@Query("page") int page, @Query("type") String type);

    /**
     * 加为黑名单 或者 将其移出
     *
     * @param id
     * @param state
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/app/user/{id}/block")
    Call<BaseData> addBlack(@Path("id") String id, @Field("state") String state, @Field("type") String type);

    /**
     * 获取所有的关注话题
     *
     * @return
     */
    @GET("/app/posts/topic")
    Call<TopicListData> getTopicList();

    /**
     * 搜索用户或圈子 不传搜索值时 获取所有的关注话题
     *
     * @param search 会在名称中的模糊查询
     * @return
     */
    @GET("/app/posts/topic")
    Call<TopicListData> getTopicList(@Query("topic") String search);

    /**
     * 删除评论，
     */
    @DELETE("/app/posts/{id}/comments")
    Call<BaseData> removeComment(@Path("id") String id);

    /**
     * 举报帖子或回复
     *
     * @param id
     * @param comments_id 如果举报的是帖子id传0
     * @param typearray   0  色情低俗  1 广告营销 2 政治谣言 3 血腥暴力 4 侵犯隐私 5 侵犯版权 6 人身攻击 7 诈骗 8 违法犯罪 9 其他
     * @param others      如果其他 上方typearray 加入9，并填写此内容
     * @return
     */
    @FormUrlEncoded
    @POST("/app/posts/{id}/report")
    Call<BaseData> report(@Path("id") String id, @Field("comments_id") String comments_id, @Field("type[]") ArrayList<String> typearray,
                          @Field("reason") String others);

    /**
     * 不填入具体原因  举报帖子或回复
     *
     * @param id
     * @param comments_id
     * @param typearray
     * @return
     */
    @FormUrlEncoded
    @POST("/app/posts/{id}/report")
    Call<BaseData> report(@Path("id") String id, @Field("comments_id") String comments_id, @Field("type[]") ArrayList<String> typearray);

    /**
     * 获取用户关注的话题列表或关注的用户
     *
     * @param id
     * @return
     */
    @GET("/app/user/{id}/follows")
    Call<FollowsData> getFollows(@Path("id") String id);
}
