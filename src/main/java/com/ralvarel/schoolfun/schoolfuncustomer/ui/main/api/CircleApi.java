/*
 * Declares the Retrofit endpoints for posts: paged lists filtered by type and optionally by topic,
 * a post's detail, its comments and replies, liking a post or a comment, and posting a comment.
 * Each method returns an unexecuted Call that the caller must enqueue or execute. Paging uses a
 * last_id cursor: the overload without it fetches the first page, and passing the last item's id
 * fetches the next.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main.api;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleDetailCommentData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleDetailData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleDetailReplyData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleListData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CircleApi {
    @GET("/app/posts")
    Call<CircleListData> getList(@Query(value = "type") String type);

    @GET("/app/posts")
    Call<CircleListData> getList(@Query(value = "last_id") String last_id, @Query(value = "type") String type);

    @GET("/app/posts")
    Call<CircleListData> getTopicList(@Query(value = "type") String type, @Query(value = "topic") String topic);

    @GET("/app/posts")
    Call<CircleListData> getTopicList(@Query(value = "last_id") String last_id, @Query(value = "type") String type, @Query(value = "topic") String topic);

    /**
     * The likes field carries the status as an int; the same endpoint is used again below with a
     * comments_id field to like a comment instead of the post.
     */
    @FormUrlEncoded
    @POST("/app/posts/{id}/likes")
    Call<BaseData> like(@Path(value = "id") String post_id, @Field(value = "likes") int status);

    @GET("/app/posts/{id}/comments")
    Call<CircleDetailCommentData> getDetailComment(@Path(value = "id") String post_id);

    @GET("/app/posts/{id}/comments")
    Call<CircleDetailCommentData> getDetailComment(@Path(value = "id") String post_id, @Query(value = "last_id") String last_id);

    /**
     * Replies are fetched per comment through the comments_id query under the post's path.
     */
    @GET("/app/posts/{id}/reply")
    Call<CircleDetailReplyData> getReplyList(@Path(value = "id") String post_id, @Query(value = "comments_id") String comments_id);

    @GET("/app/posts/{id}/reply")
    Call<CircleDetailReplyData> getReplyList(@Path(value = "id") String post_id, @Query(value = "comments_id") String comments_id, @Query(value = "last_id") String last_id);

    @FormUrlEncoded
    @POST("/app/posts/{id}/likes")
    Call<BaseData> like(@Path(value = "id") String post_id, @Field(value = "likes") int status, @Field("comments_id")String comment_id);

    @GET("/app/posts/{id}")
    Call<CircleDetailData> getDetail(@Path(value = "id") String post_id);

    /**
     * Retrofit sends each element of user_ids as a repeated at[] form field, and it leaves out any
     * field whose value is null, such as a null parent_id.
     */
    @FormUrlEncoded
    @POST("/app/posts/{id}/comments")
    Call<BaseData> comment(@Path(value = "id") String post_id, @Field("text") String text, @Field("parent_id") String parent_id, @Field("at[]") ArrayList<Integer> user_ids);


}
