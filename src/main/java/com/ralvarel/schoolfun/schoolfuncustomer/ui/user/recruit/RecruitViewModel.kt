/*
 * Holds the recruit form's input as bindable ObservableFields and photo files, sends it through a
 * new UserRequest per call, and publishes each result to its own LiveData. On failure each
 * callback posts getErrorData wrapped around a new empty object, so observers receive a value
 * either way. Because the callbacks set value rather than calling postValue, LiveData requires
 * them to run on the main thread.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.data.ToBeStaffData
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.request.UserRequest
import java.io.File
import okhttp3.RequestBody

class RecruitViewModel : CusViewModel(){

    /**
     * Holds one of the companion constants to choose which of the four File fields gets the next
     * photo; 0 means no slot has been picked yet.
     */
    var photoPosition = 0//当前照片的位置（1-4）
    var photoSelf:File?=null
    var photoStudent:File?=null
    var photoFront:File?=null
    var photoBack:File?=null
    var isCommit = false
    /**
     * uploadImages sends this id, so it must be set first or an empty string goes out.
     */
    var id = ""


    val name = ObservableField("")
    val phone = ObservableField("")
    val schoolName = ObservableField("")
    val schoolID = ObservableField("")
    val classData = ObservableField("")
    val idCard = ObservableField("")
    val address = ObservableField("")

    /**
     * Null fields are sent as empty strings; only this request includes address.
     */
    fun toBeBusiness(){
        UserRequest().toBeBusiness(
            name.get()?:"",
            phone.get()?:"",
            schoolID.get()?:"",
            address.get()?:"",
            object : RequestCallBack{
                override fun onSuccess(data: BaseData) {
                    getBusinessCommitData().value = data
                }

                // The failed response and the throwable are dropped; observers get only the
                // wrapped empty BaseData.
                override fun onFail(data: BaseData, t: Throwable) {
                    getBusinessCommitData().value = getErrorData(BaseData())
                }

            }
        )
    }



    private val businessCommitData by lazy { MutableLiveData<BaseData>() }


    fun getStaffMsg(){
        UserRequest().getStaffMsg(
            object :RequestCallBack{
                override fun onSuccess(data: BaseData) {
                    // The cast assumes the staff request delivers ToBeStaffData; any other type
                    // throws inside the callback.
                    getStaffMsgData().value = data as ToBeStaffData
                }

                override fun onFail(data: BaseData, t: Throwable) {
                    getStaffMsgData().value = getErrorData(ToBeStaffData())
                }

            }
        )
    }

    private val staffMsgData by lazy { MutableLiveData<ToBeStaffData>() }


    fun toBeDistribution(){
        UserRequest().toBeDistribution(
            name.get()?:"",
            phone.get()?:"",
            schoolID.get()?:"",
            object :RequestCallBack{
                override fun onSuccess(data: BaseData) {
                    getDistributionData().value = data
                }

                override fun onFail(data: BaseData, t: Throwable) {
                    getDistributionData().value = getErrorData(BaseData())
                }

            }
        )
    }

    private val distributionData by lazy { MutableLiveData<BaseData>() }

    /**
     * The result goes to distributionCommitData, not distributionData, so observers of the two
     * distribution steps stay separate.
     */
    fun uploadImages(params:Map<String, RequestBody>){
        UserRequest().uploadImages(
            id,
            params,
            object :RequestCallBack{
                override fun onSuccess(data: BaseData) {
                    getDistributionCommitData().value = data
                }

                override fun onFail(data: BaseData, t: Throwable) {
                    getDistributionCommitData().value = getErrorData(BaseData())
                }

            }
        )
    }

    private val distributionCommitData by lazy { MutableLiveData<BaseData>() }

    /**
     * JvmName renames the JVM method so it cannot clash with an accessor named after the property;
     * Kotlin callers still use getBusinessCommitData.
     */
    @JvmName("getBusinessCommitData1")
    fun getBusinessCommitData() = businessCommitData

    @JvmName("getStaffMsgData1")
    fun getStaffMsgData() = staffMsgData

    @JvmName("getDistributionData1")
    fun getDistributionData() = distributionData

    @JvmName("getDistributionCommitData1")
    fun getDistributionCommitData() = distributionCommitData

    /**
     * These are the values photoPosition takes, matching photoSelf, photoStudent, photoFront and
     * photoBack in that order.
     */
    companion object{
        const val PHOTOSELF = 1
        const val PHOTOSTUDENT = 2
        const val PHOTOFRONT = 3
        const val PHOTOBACK = 4
    }
}
