package com.ralvarel.schoolfun.schoolfuncustomer.ui.release.api;

import com.ralvarel.schoolfun.base.BaseData;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 发帖接口
 */
public interface ReleaseApi {

    //带@用户
    @Multipart
    @POST("/app/posts")
    Call<BaseData> release(@PartMap Map<String,RequestBody> map,
                           @Part("at[]")ArrayList<Integer>userIds);
    //带圈子带@用户
    @Multipart
    @POST("/app/posts")
    Call<BaseData> release(@PartMap Map<String,RequestBody> map,
                           @Part("club[]")ArrayList<Integer>clubIds,
                           @Part("at[]")ArrayList<Integer>userIds);

}
