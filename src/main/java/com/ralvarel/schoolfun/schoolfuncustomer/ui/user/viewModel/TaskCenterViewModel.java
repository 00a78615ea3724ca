/*
 * Fetches the task-center data and reports daily sign-in, task completion and special-task checks
 * to the server through Retrofit, posting each result into its own lazily created LiveData. Each
 * request method enqueues an asynchronous call. Its callback posts either the parsed body or a
 * fresh object passed through getErrorData, so observers get a value for each call whether it
 * succeeds, returns no body or fails. sign() uses the same updateTaskState endpoint as
 * taskComplete with fixed arguments, but posts to a separate LiveData so the two results stay
 * apart. signDate and isSign are bindable fields this class never writes.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.data.TaskCenterData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.TaskCompleteData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskCenterViewModel extends CusViewModel {
    /**
     * These fields stay null until their getter first runs, so always go through the getters
     * rather than reading the fields directly.
     */
    private MutableLiveData<TaskCenterData> taskCenterData;
    /**
     * Both hold TaskCompleteData because both are fed by updateTaskState; signData gets only
     * sign() results and taskCompleteData only taskComplete() results.
     */
    private MutableLiveData<TaskCompleteData> signData,taskCompleteData;
    private MutableLiveData<BaseData> specialTaskData;
    //签到日期
    public ObservableInt signDate=new ObservableInt(0);
    //是否已领取
    public ObservableBoolean isSign=new ObservableBoolean(false);

    //任务中心数据
    public MutableLiveData<TaskCenterData> getTaskCenterData() {
        // Lazy creation has no locking, so it relies on every caller being on one thread, which
        // setValue in the callbacks already requires.
        if(taskCenterData==null){
            taskCenterData=new MutableLiveData<>();
        }
        return taskCenterData;
    }
    //签到数据
    public MutableLiveData<TaskCompleteData> getSignData() {
        if(signData==null){
            signData=new MutableLiveData<>();
        }
        return signData;
    }

    public MutableLiveData<TaskCompleteData> getTaskCompleteData() {
        if(taskCompleteData==null){
            taskCompleteData=new MutableLiveData<>();
        }
        return taskCompleteData;
    }

    public MutableLiveData<BaseData> getSpecialTaskData() {
        if(specialTaskData==null){
            specialTaskData=new MutableLiveData<>();
        }
        return specialTaskData;
    }

    /**
     * 任务中心数据
     */
    public void getTask(){
        // enqueue returns at once; the result arrives later in onResponse or onFailure.
        RetrofitManager.getInstance().createReq(UserAPI.class).getTask().enqueue(new Callback<TaskCenterData>() {
            @Override
            public void onResponse(@NotNull Call<TaskCenterData> call, @NotNull Response<TaskCenterData> response) {
                // Retrofit gives a null body for non-2xx responses as well as for empty ones.
                TaskCenterData mTaskCenterData=response.body();
                // If the body is null, an error object is posted, as onFailure does.
                if(mTaskCenterData!=null){
                    getTaskCenterData().setValue(mTaskCenterData);
                }else{
                    getTaskCenterData().setValue(getErrorData(new TaskCenterData()));
                }
            }

            @Override
            public void onFailure(@NotNull Call<TaskCenterData> call, @NotNull Throwable t) {
                getTaskCenterData().setValue(getErrorData(new TaskCenterData()));
            }
        });
    }

    /**
     * 每日签到
     */
    public void sign(){
        // The fixed "0" and "1" fill the type and id slots that taskComplete takes from its
        // caller.
        RetrofitManager.getInstance().createReq(UserAPI.class).updateTaskState("0","1").enqueue(new Callback<TaskCompleteData>() {
            @Override
            public void onResponse(Call<TaskCompleteData> call, Response<TaskCompleteData> response) {
               TaskCompleteData mTaskCompleteData=response.body();
               if(mTaskCompleteData!=null){
                   getSignData().setValue(mTaskCompleteData);
               }else{
                   getSignData().setValue(getErrorData(new TaskCompleteData()));
               }
            }

            @Override
            public void onFailure(Call<TaskCompleteData> call, Throwable t) {
                // onFailure covers network errors and exceptions while building the request or
                // converting the response.
                getSignData().setValue(getErrorData(new TaskCompleteData()));
            }
        });
    }

    /**
     * 任务完成
     */
    public void taskComplete(String type,String id){
        // type and id are forwarded unchanged, with no checks on their values.
        RetrofitManager.getInstance().createReq(UserAPI.class).updateTaskState(type,id).enqueue(new Callback<TaskCompleteData>() {
            @Override
            public void onResponse(Call<TaskCompleteData> call, Response<TaskCompleteData> response) {
                TaskCompleteData mTaskCompleteData=response.body();
                if(mTaskCompleteData!=null){
                    getTaskCompleteData().setValue(mTaskCompleteData);
                }else{
                    getTaskCompleteData().setValue(getErrorData(new TaskCompleteData()));
                }
            }

            @Override
            public void onFailure(Call<TaskCompleteData> call, Throwable t) {
                getTaskCompleteData().setValue(getErrorData(new TaskCompleteData()));
            }
        });
    }

    /**
     * 特殊任务检测
     */
    public void specialTask(String type,String id){
        // The result is plain BaseData, so observers see only the shared response fields, with no
        // task-specific payload.
        RetrofitManager.getInstance().createReq(UserAPI.class).specialTask(type,id).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                BaseData mData=response.body();
                if(mData!=null){
                    getSpecialTaskData().setValue(mData);
                }else{
                    getSpecialTaskData().setValue(getErrorData(new BaseData()));
                }
            }

            @Override
            public void onFailure(Call<BaseData> call, Throwable t) {
                getSpecialTaskData().setValue(getErrorData(new BaseData()));
            }
        });
    }
}
