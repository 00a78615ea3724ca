/*
 * Supports a user's main page: it loads the user's circle posts, date-grouped pictures and joined
 * clubs, and sends like and delete requests. Each request posts into its own lazily created
 * LiveData, falling back to a fresh object passed through getErrorData on a null body or a failed
 * call. getPictureList handles the raw response body itself, turning each key of the JSON data
 * object into a date group of pictures. getClubList also updates isAdmin from the club result.
 * picturePage is read when the request is built, and position and like are bindable fields this
 * class never touches.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.ClubListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.PictureListData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.api.CircleApi;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserMainFragmentViewModel extends CusViewModel {
    private MutableLiveData<CircleListData> circleListData;
    private MutableLiveData<PictureListData> pictureListData;
    private MutableLiveData<ClubListData> clubListData;
    private MutableLiveData<BaseData> likeData,deleteData;
    /**
     * position and like are neither read nor written in this class.
     */
    public ObservableInt position=new ObservableInt();
    public ObservableBoolean like=new ObservableBoolean(false);
    /**
     * Read by getPictureList when the request is built; this class never advances or resets it.
     */
    public ObservableInt picturePage=new ObservableInt(0);
    /**
     * Stays false unless a club list with code 200 and at least one entry arrives; every other
     * outcome of getClubList sets it back to false.
     */
    public ObservableBoolean isAdmin=new ObservableBoolean(false);

    public MutableLiveData<BaseData> getLikeData() {
        if(likeData==null){
            likeData=new MutableLiveData<>();
        }
        return likeData;
    }

    public MutableLiveData<BaseData> getDeleteData() {
        if(deleteData==null){
            deleteData=new MutableLiveData<>();
        }
        return deleteData;
    }

    //圈子帖子接口
    public MutableLiveData<CircleListData> getCircleListData() {
        if(circleListData==null){
            circleListData=new MutableLiveData<>();
        }
        return circleListData;
    }

    //图片接口
    public MutableLiveData<PictureListData> getPictureListData() {
        if(pictureListData==null){
            pictureListData=new MutableLiveData<>();
        }
        return pictureListData;
    }

    //所在圈子接口
    public MutableLiveData<ClubListData> getClubListData() {
        if(clubListData==null){
            clubListData=new MutableLiveData<>();
        }
        return clubListData;
    }

    /**
     * 圈子帖子接口
     * @param last_id 上一页最后一个帖子id
     * @param user_id 用户id
     */
    public void getCircleList(String last_id,String type,String user_id){
        // Both getCircleList overloads post into the same circleListData, so an observer cannot
        // tell from the LiveData which overload produced a result.
        RetrofitManager.getInstance().createReq(UserAPI.class).getCircleList(last_id, type,user_id).enqueue(new Callback<CircleListData>() {
            @Override
            public void onResponse(@NotNull Call<CircleListData> call, @NotNull Response<CircleListData> response) {
                CircleListData mCircleListData=response.body();
                if(mCircleListData!=null){
                    getCircleListData().setValue(mCircleListData);
                }else{
                    getCircleListData().setValue(getErrorData(new CircleListData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<CircleListData> call, @NotNull Throwable t) {
                getCircleListData().setValue(getErrorData(new CircleListData()));
            }
        });
    }

    /**
     * Same as the overload above but sends no last_id to the server.
     */
    public void getCircleList(String type,String user_id){
        RetrofitManager.getInstance().createReq(UserAPI.class).getCircleList(type,user_id).enqueue(new Callback<CircleListData>() {
            @Override
            public void onResponse(@NotNull Call<CircleListData> call, @NotNull Response<CircleListData> response) {
                CircleListData mCircleListData=response.body();
                if(mCircleListData!=null){
                    getCircleListData().setValue(mCircleListData);
                }else{
                    getCircleListData().setValue(getErrorData(new CircleListData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<CircleListData> call, @NotNull Throwable t) {
                getCircleListData().setValue(getErrorData(new CircleListData()));
            }
        });
    }

    /**
     * Uses the comment-level like endpoint only when comment_id is neither "0" nor empty,
     * otherwise the post-level one. Example: "0" or "" likes post id, while "12" likes comment 12
     * under it. comment_id.equals runs first, so a null comment_id throws NullPointerException
     * before TextUtils.isEmpty is reached.
     */
    public void like(String id,int like,String comment_id){
        (!comment_id.equals("0")&&!TextUtils.isEmpty(comment_id)? RetrofitManager.getInstance().createReq(CircleApi.class).like(
                id,like,comment_id) :RetrofitManager.getInstance().createReq(CircleApi.class).like(id,like))
                .enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData mData=response.body();
                if(mData!=null){
                    getLikeData().setValue(mData);
                }else{
                    getLikeData().setValue(getErrorData(new BaseData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                getLikeData().setValue(getErrorData(new BaseData()));
            }
        });
    }

    public void delete(String id){
        // The result goes to deleteData; nothing is removed from circleListData here.
        RetrofitManager.getInstance().createReq(UserAPI.class).deleteCircle(id).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData mData=response.body();
                if(mData!=null){
                    getDeleteData().setValue(mData);
                }else{
                    getDeleteData().setValue(getErrorData(new BaseData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                getDeleteData().setValue(getErrorData(new BaseData()));
            }
        });
    }

    /**
     * 图片接口
     * @param id 用户id
     */
    public void getPictureList(String id){
        // The call returns a raw ResponseBody, so no converter parses it and onResponse builds
        // PictureListData by hand.
        RetrofitManager.getInstance().createReq(UserAPI.class).getPictureList(id, picturePage.get()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                // Built even when parsing fails, starting with an empty group list, so onResponse
                // posts this object instead of the getErrorData one that onFailure uses.
                PictureListData pictureListData=new PictureListData();
                List<PictureListData.DataBean> dataBeans=new ArrayList<>();
                try{
                    // For a non-2xx response body() is null and this line throws. The catch then
                    // leaves code and msg unset and the list empty.
                    String json=response.body().string();
                    JSONObject jsonObject=new JSONObject(json);
                    // getInt and getString throw JSONException when code or msg is missing, which
                    // skips all the picture groups.
                    pictureListData.setCode(jsonObject.getInt("code"));
                    pictureListData.setMsg(jsonObject.getString("msg"));
                    if(jsonObject.has("data")){
                        JSONObject dataObject=jsonObject.getJSONObject("data");
                        // Each key of data becomes one date group, in the order dataObject.keys()
                        // yields them.
                        Iterator<String> iterator= dataObject.keys();
                        while (iterator.hasNext()){
                            PictureListData.DataBean dataBean=new PictureListData.DataBean();
                            String key=iterator.next();
                            List<PictureListData.DataBean.PictureBean> pictureBeans=new ArrayList<>();
                            // Each value must be a JSON array. A non-array value throws and ends
                            // parsing, but groups already added are kept because setData runs
                            // after the catch.
                            JSONArray jsonArray=dataObject.getJSONArray(key);
                            for(int i=0;i<jsonArray.length();i++){
                                JSONObject pictureObject=jsonArray.getJSONObject(i);
                                // Each array element is mapped to a PictureBean by Gson using its
                                // field names; a new Gson instance is created for each picture.
                                PictureListData.DataBean.PictureBean pictureBean=new Gson()
                                        .fromJson(pictureObject.toString(), PictureListData.DataBean.PictureBean.class);
                                pictureBeans.add(pictureBean);
                            }
                            dataBean.setDate(key);
                            dataBean.setPicture(pictureBeans);
                            dataBeans.add(dataBean);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Runs whether or not parsing threw, so a partly parsed list is still posted.
                pictureListData.setData(dataBeans);
                getPictureListData().setValue(pictureListData);
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                getPictureListData().setValue(getErrorData(new PictureListData()));
            }
        });
    }

    /**
     * 所在圈子接口
     * @param id 用户id
     */
    public void getClubList(String id,int posts){
        // id and posts are forwarded unchanged to getClubList.
        RetrofitManager.getInstance().createReq(UserAPI.class).getClubList(id,posts).enqueue(new Callback<ClubListData>() {
            @Override
            public void onResponse(@NotNull Call<ClubListData> call, @NotNull Response<ClubListData> response) {
                ClubListData mClubListData=response.body();
                if(mClubListData!=null){
                    if(mClubListData.getCode()==200){
                        // Assumes getData() is non-null whenever code is 200. Example: 200 with
                        // two clubs sets true, and 200 with an empty list sets false.
                        if(mClubListData.getData().size()>0){
                            isAdmin.set(true);
                        }else{
                            isAdmin.set(false);
                        }
                    }else{
                        isAdmin.set(false);
                    }
                    // isAdmin is updated before clubListData is posted, so an observer reacting to
                    // the new club list already sees the matching isAdmin.
                    getClubListData().setValue(mClubListData);
                }else{
                    getClubListData().setValue(getErrorData(new ClubListData()));
                    isAdmin.set(false);
                }
            }

            @Override
            public void onFailure(@NotNull Call<ClubListData> call, @NotNull Throwable t) {
                getClubListData().setValue(getErrorData(new ClubListData()));
                isAdmin.set(false);
            }
        });
    }

}
