/*
 * Loads circle topic posts and sends likes through Retrofit, and publishes each result into
 * LiveData that a UI observes. Both getTopicList overloads send a fixed "5" argument and the
 * current topicId. One refreshes; the other, given last_id, loads more. Both write into the same
 * listData, so observers receive refresh and load-more results on one stream. A failed call or a
 * missing body becomes an error object from getErrorData instead of an exception. like picks one
 * of two API overloads from comment_id and reports through likeData.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleListData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.api.CircleApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 圈子
 */
class TopicListViewModel : CusViewModel() {

    /**
     * Read with get() each time a request is built, so a new value applies to the next call only.
     */
    var topicId = ObservableField("")//话题Id
    var topicName = ObservableField("")//话题

    private var _listData: MutableLiveData<CircleListData>? = null
    /**
     * Created on first read and never reset, so after any access it is non-null, even though the
     * declared type makes callers use ?.
     */
    val listData: MutableLiveData<CircleListData>?
        get() {
            if (_listData == null) {
                _listData = MutableLiveData()
            }
            return _listData
        }

    private var _likeData: MutableLiveData<BaseData>? = null
    val likeData: MutableLiveData<BaseData>?
        get() {
            if (_likeData == null) {
                _likeData = MutableLiveData()
            }
            return _likeData
        }

    var like = ObservableBoolean(false)
    var position = ObservableInt()

    /**
     * 获取数据(刷新)
     */
    fun getTopicList() {
        // The refresh form passes no last_id, so the server decides the starting point.
        RetrofitManager.getInstance().createReq(CircleApi::class.java).getTopicList("5", topicId.get())
            .enqueue(object : Callback<CircleListData> {
                override fun onResponse(call: Call<CircleListData>, response: Response<CircleListData>) {
                    val body = response.body()
                    // A response with no body (for example a non-2xx status) posts error data,
                    // as a network failure does.
                    if (body != null) {
                        listData?.value = body
                    } else {
                        listData?.value = getErrorData(CircleListData())
                    }
                }

                override fun onFailure(call: Call<CircleListData>, t: Throwable) {
                    listData?.value = getErrorData(CircleListData())
                }

            })
    }

    /**
     * 获取数据(加载)
     */
    fun getTopicList(last_id: String?) {
        // last_id is forwarded unchanged and may be null.
        RetrofitManager.getInstance().createReq(CircleApi::class.java)
            .getTopicList(last_id, "5", topicId.get())
            .enqueue(object : Callback<CircleListData> {
                override fun onResponse(call: Call<CircleListData>, response: Response<CircleListData>) {
                    val body = response.body()
                    if (body != null) {
                        listData?.value = body
                    } else {
                        listData?.value = getErrorData(CircleListData())
                    }
                }

                override fun onFailure(call: Call<CircleListData>, t: Throwable) {
                    listData?.value = getErrorData(CircleListData())
                }

            })
    }

    /**
     * 点赞
     */
    fun like(id: String?, type: Int, comment_id: String) {
        // A comment_id of "0" or "" selects the two-argument like on the post itself. Any other
        // value, such as "12", uses the three-argument overload.
        var like = if (comment_id == "0" || TextUtils.isEmpty(comment_id)) {
            RetrofitManager.getInstance().createReq(CircleApi::class.java)
                .like(id, type)
        } else {
            RetrofitManager.getInstance().createReq(CircleApi::class.java)
                .like(id, type, comment_id)
        }

        like.enqueue(object : Callback<BaseData> {
            override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {
                val body = response.body()
                if (body != null) {
                    // The lazy getter never returns null, so the !! here cannot throw.
                    likeData!!.value = body
                } else {
                    likeData?.value = getErrorData(BaseData())
                }
            }

            override fun onFailure(call: Call<BaseData>, t: Throwable) {
                likeData?.value = getErrorData(BaseData())
            }
        })
    }
}
