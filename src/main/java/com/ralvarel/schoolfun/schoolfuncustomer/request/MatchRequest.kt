/*
 * Wraps the match, question and unlock endpoints of TalkApi so that a screen can start one request
 * and hear back through a RequestCallBack. Every method follows the same path. It gets the API
 * from RetrofitManager's shared instance, builds the endpoint Call and enqueues it. A parsed body
 * then goes to onSuccess, and a missing body or a transport error goes to onFail. The class holds
 * no state, so calls may run in any order and may overlap. Every failure carries a BaseData with
 * code 501 and the common_refresh_fail_retry string, so a caller can tell causes apart only by the
 * Throwable passed with it.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.request

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchCountData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchListData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchRequestData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchUserData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchUserListData
import com.ralvarel.schoolfun.schoolfuncustomer.data.QuestionData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.api.TalkApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Has no fields and its methods return nothing. Every result arrives later, asynchronously,
 * through the callback handed to each method.
 */
class MatchRequest {

    /**
     * 匹配信息存储
     * @param matchRequestData
     */
    fun saveMatchData(matchRequestData: MatchRequestData, requestCallBack: RequestCallBack) {
        // enqueue sends the request without blocking the caller and returns at once. If createReq
        // or saveMatchData yields null, the safe call skips enqueue, and neither onSuccess nor
        // onFail is ever called for this request.
        RetrofitManager.getInstance().createReq(TalkApi::class.java).saveMatchData(matchRequestData)?.enqueue(object : Callback<MatchData> {
            override fun onResponse(call: Call<MatchData>, response: Response<MatchData>) {
                // Retrofit also lands here for non-2xx statuses, where body() is null. In that
                // case, and when the body converts to null, onFail gets code 501 as on a failure.
                response?.body()?.let {
                    // The parsed MatchData reaches the callback unchanged, and none of its fields
                    // are checked here.
                    requestCallBack.onSuccess(it)
                } ?: requestCallBack.onFail(
                    BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    ),
                    Throwable("HTTP " + response.code())
                )
            }

            // onFailure covers cases with no usable HTTP reply, such as no connection, a timeout
            // or a body that cannot be converted.
            override fun onFailure(call: Call<MatchData>, t: Throwable) {
                // The original Throwable is passed on next to the generic 501 data, so its real
                // cause stays visible to the caller.
                requestCallBack.onFail(
                    BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    ),
                    t
                )
            }
        })
    }

    /**
     * 匹配列表
     */
    fun getMatchList( requestCallBack: RequestCallBack){
        // Takes no arguments. As in saveMatchData, a null Call from the API means nothing is sent
        // and no callback runs.
        RetrofitManager.getInstance().createReq(TalkApi::class.java).getGetMatchList()?.enqueue(object : Callback<MatchListData> {
            override fun onResponse(call: Call<MatchListData>, response: Response<MatchListData>) {
                response?.body()?.let {
                    // Worked case: a 200 reply with a parsed MatchListData calls onSuccess once,
                    // while a 500 reply has a null body and ends in onFail with Throwable("HTTP
                    // 500").
                    requestCallBack.onSuccess(it)
                } ?: requestCallBack.onFail(
                    BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    ),
                    Throwable("HTTP " + response.code())
                )
            }

            // Transport or conversion errors keep their own Throwable, unlike the "HTTP <code>"
            // one built in onResponse.
            override fun onFailure(call: Call<MatchListData>, t: Throwable) {
                requestCallBack.onFail(
                    BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    ),
                    t
                )
            }
        })
    }

    /**
     * 匹配数量
     */
    fun getMatchCount( requestCallBack: RequestCallBack){
        // Same flow as getMatchList, with a MatchCountData reply instead of a list.
        RetrofitManager.getInstance().createReq(TalkApi::class.java).getGetMatchCount()?.enqueue(object : Callback<MatchCountData> {
            override fun onResponse(call: Call<MatchCountData>, response: Response<MatchCountData>) {
                response?.body()?.let {
                    // Exactly one of onSuccess or onFail runs per enqueued call, because the elvis
                    // branch is taken only when the let block does not run.
                    requestCallBack.onSuccess(it)
                } ?: requestCallBack.onFail(
                    BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    ),
                    Throwable("HTTP " + response.code())
                )
            }

            // Failures here look the same to the caller as in every other method: code 501 plus
            // the cause.
            override fun onFailure(call: Call<MatchCountData>, t: Throwable) {
                requestCallBack.onFail(
                    BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    ),
                    t
                )
            }
        })
    }

    /**
     * 添加用户到匹配
     * @param userid
     * @param type
     */
    fun addToMatch( userid: String, type: String,requestCallBack: RequestCallBack) {
        // userid and type are forwarded exactly as given, with no check for empty values, so the
        // endpoint decides how to treat them.
        RetrofitManager.getInstance().createReq(TalkApi::class.java).addToMatch(userid, type)?.enqueue(object : Callback<BaseData> {
            override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {
                response?.body()?.let {
                    // The reply type is plain BaseData, so a body that reports an error in its own
                    // fields still reaches onSuccess. Only an absent body becomes the 501 failure.
                    requestCallBack.onSuccess(it)
                } ?: requestCallBack.onFail(
                    BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    ),
                    Throwable("HTTP " + response.code())
                )
            }

            override fun onFailure(call: Call<BaseData>, t: Throwable) {
                requestCallBack.onFail(
                    BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    ),
                    t
                )
            }
        })
    }

    /**
     * 获取用户数据
     * @param userid
     */
    fun getUserData( userid: String,requestCallBack: RequestCallBack) {
        // Asks the API for the data of one user by userid. Unlike getMatchUserList, there is no
        // overload here for a missing id.
        RetrofitManager.getInstance().createReq(TalkApi::class.java).getUserData(userid)?.enqueue(
            object : Callback<MatchUserData> {
                override fun onResponse(call: Call<MatchUserData>, response: Response<MatchUserData>) {
                    response?.body()?.let {
                        // The MatchUserData body is handed over without inspection.
                        requestCallBack.onSuccess(it)
                    } ?: requestCallBack.onFail(
                        BaseData(
                            501,
                            CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                        ),
                        Throwable("HTTP " + response.code())
                    )
                }
                // Reached when no reply could be read at all, and t describes why.
                override fun onFailure(call: Call<MatchUserData>, t: Throwable) {
                    requestCallBack.onFail(
                        BaseData(
                            501,
                            CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                        ),
                        t
                    )
                }
            })
    }

    /**
     * 获取问题
     */
    fun getQuestion(id: String?,requestCallBack: RequestCallBack) {
        // A null id selects the getQuestion overload with no arguments, and any non-null id
        // selects the one that takes it. Both branches yield a nullable Call.
        var call:Call<QuestionData>? = if(id == null){
            RetrofitManager.getInstance().createReq(TalkApi::class.java).getQuestion()
        }else{
            RetrofitManager.getInstance().createReq(TalkApi::class.java).getQuestion(id)
        }
        // If the chosen overload returned null, nothing is enqueued and the callback never hears
        // back.
        call?.enqueue(
            object : Callback<QuestionData> {
                override fun onResponse(call: Call<QuestionData>, response: Response<QuestionData>) {
                    // Here too a non-2xx reply or missing body ends in onFail with code 501.
                    response?.body()?.let {
                        requestCallBack.onSuccess(it)
                    } ?: requestCallBack.onFail(
                        BaseData(
                            501,
                            CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                        ),
                        Throwable("HTTP " + response.code())
                    )
                }
                // Network or parsing errors pass their Throwable through, while a bad status is
                // reported from onResponse instead.
                override fun onFailure(call: Call<QuestionData>, t: Throwable) {
                    requestCallBack.onFail(
                        BaseData(
                            501,
                            CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                        ),
                        t
                    )
                }
            })
    }

    /**
     * 问题答案
     */
    fun answer( msgkey: String, choice: String,requestCallBack: RequestCallBack) {
        // msgkey and choice go to the answer endpoint as given, and the reply is a plain BaseData.
        RetrofitManager.getInstance().createReq(TalkApi::class.java).answer(msgkey, choice)?.enqueue(object : Callback<BaseData> {
            override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {
                // Only a non-null body reaches onSuccess. An error status after the answer was
                // sent reaches onFail with code 501.
                response?.body()?.let {
                    // Any body the server returns counts as success here, whatever it says about
                    // the answer.
                    requestCallBack.onSuccess(it)
                } ?: requestCallBack.onFail(
                    BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    ),
                    Throwable("HTTP " + response.code())
                )
            }
            // If the request itself failed, the caller cannot tell from this callback whether the
            // server recorded the answer.
            override fun onFailure(call: Call<BaseData>, t: Throwable) {
                requestCallBack.onFail(
                    BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    ),
                    t
                )
            }

            })
    }

    /**
     * 匹配用户列表
     */
    fun getMatchUserList(userIds:ArrayList<String>?, requestCallBack: RequestCallBack) {
        // A null userIds selects the getMatchUserList overload with no arguments. Any list,
        // including an empty one, is passed to the overload that takes it.
        var call:Call<MatchUserListData>? = if(userIds == null){
            RetrofitManager.getInstance().createReq(TalkApi::class.java).getMatchUserList()
        }else{
            RetrofitManager.getInstance().createReq(TalkApi::class.java).getMatchUserList(userIds)
        }
        // The same null-Call rule applies: a null call means no request and no callback.
        call?.enqueue(object : Callback<MatchUserListData> {
            override fun onResponse(call: Call<MatchUserListData>, response: Response<MatchUserListData>) {
                response?.body()?.let {
                    // The whole MatchUserListData body goes to onSuccess, and any filtering is
                    // left to the caller.
                    requestCallBack.onSuccess(it)
                } ?: requestCallBack.onFail(
                    BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    ),
                    Throwable("HTTP " + response.code())
                )
            }

            // Errors with no reply keep their original Throwable alongside the fixed 501 data.
            override fun onFailure(call: Call<MatchUserListData>, t: Throwable) {
                requestCallBack.onFail(
                    BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    ),
                    t
                )
            }
        })
    }

    /**
     * 解锁用户
     */
    fun unlock(id: String,requestCallBack: RequestCallBack) {
        // The API method is named unLock, and the id is passed through unchanged.
        RetrofitManager.getInstance().createReq(TalkApi::class.java).unLock(id)?.enqueue(object : Callback<BaseData>{
            override fun onResponse(call: Call<BaseData>, response: Response<BaseData>) {
                // If the server replies with an error status, the caller gets onFail with code
                // 501.
                response?.body()?.let {
                    // As with the other BaseData replies, any non-null body counts as success,
                    // even if its content reports a problem.
                    requestCallBack.onSuccess(it)
                } ?: requestCallBack.onFail(
                    BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    ),
                    Throwable("HTTP " + response.code())
                )
            }

            // The transport error is reported with the same 501 code and message as every other
            // failure in this class.
            override fun onFailure(call: Call<BaseData>, t: Throwable) {
                requestCallBack.onFail(
                    BaseData(
                        501,
                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)
                    ),
                    t
                )
            }

        })
    }
}
