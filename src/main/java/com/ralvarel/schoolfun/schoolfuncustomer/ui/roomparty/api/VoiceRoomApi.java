/*
 * Retrofit declarations for the voice-room HTTP endpoints: room groups, paged room lists (by
 * group, all rooms, or by search text), room details, per-user seat info, reports, creation
 * options, and a multipart room operation. Each method returns an unexecuted Call that the caller
 * must enqueue or execute, and the response body is converted into the bean type named in the
 * Call. Paths begin with a slash, so Retrofit resolves them from the host root of the base URL.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.api;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomCreateInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomDetailsData;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomGroupInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomUserInfo;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VoiceRoomApi {

    //获取房间分组列表
    @GET("/app/chat/voice/group")
    Call<RoomGroupInfo> getRoomGroup();

    //根据分组查询房间列表
    @GET("/app/chat/voice")
    Call<RoomInfo> getRoomList(@Query("group_id") String group_id, @Query("page") int page);

    //房间列表
    @GET("/app/chat/voice")
    Call<RoomInfo> getRoomList(@Query("page") int page);

    //搜索房间
    @GET("/app/chat/voice")
    Call<RoomInfo> getSearchRoomList(@Query("search") String search, @Query("page") int page);

    /**
     * Each map entry becomes one multipart part named by its key.
     */
    @Multipart
    @POST("/app/chat/voice/")
    Call<BaseData> roomOperator(@PartMap Map<String,RequestBody> params);

    //房间信息
    @GET("/app/chat/room/{id}")
    Call<RoomDetailsData> getRoomData(@Path("id") String roomId);

    //获取上麦权限
    @GET("/app/chat/voice/{id}")
    Call<RoomUserInfo> getRoomUserInfo(@Path("id") String roomId, @Query("user_id[]") ArrayList<String> userIds);

    //举报
    @FormUrlEncoded
    @POST("/app/chat/voice/{id}/report")
    Call<BaseData>report(@Path("id") String roomId, @Field("type[]")ArrayList<String> types);

    //创建房间录音类别
    @GET("/app/chat/voice/create")
    Call<RoomCreateInfo> getRoomCreate();
}
