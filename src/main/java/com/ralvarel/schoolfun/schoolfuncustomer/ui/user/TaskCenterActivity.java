/*
 * Runs a task center screen. Each time the screen resumes, it asks TaskCenterViewModel for the
 * task list. The observer then fills in the sign-in streak and two task lists: personal (task
 * group id 1) and association (task group id 2). Tapping a task's state button either opens the
 * screen where the task is done or, when the task can be submitted, asks the view model to
 * complete it. Sign-in and completion results each show a popup and then reload the tasks. A
 * collapsing app bar fades the header while it scrolls.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.TaskCenterData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityTaskCenterBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.MainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.common.WebActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.ReleaseActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter.TaskCenterAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.TaskCenterViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.StatusBarUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.SignSuccessPop;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.TaskCompletePop;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;

public class TaskCenterActivity extends BaseActivity {

    private ActivityTaskCenterBinding mBinding;
    private TaskCenterViewModel mViewModel;
    private TaskCenterAdapter personalTaskAdapter;
    private TaskCenterAdapter associationTaskAdapter;
    /**
     * Shared across the whole application. Its isExamination flag decides whether some publishing
     * tasks open ReleaseActivity or MainActivity on tab 1.
     */
    private AppViewModel mCustomerViewModel;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(TaskCenterViewModel.class);
        mCustomerViewModel = getApplicationScopeViewModel(AppViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // mViewModel is assigned only in initViewModel, so that method must run before this config
        // is built, or the layout binds a null view model.
        return new DataBindingConfig(R.layout.activity_task_center, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.user_mission)))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
        // The binding is read only after super.onCreate. The three setup calls below depend on it,
        // and observe must come after initRecyclerView because its observers write into the
        // adapters.
        mBinding = (ActivityTaskCenterBinding) getBinding();

        initListener();
        initRecyclerView();
        observe();
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        // The tasks reload on every resume, not just on create. Returning from ReleaseActivity,
        // InvitationActivity or WebActivity therefore shows updated task states. The loading shown
        // here is dismissed in the task data observer.
        mViewModel.getTask();
    }

    private void initListener() {
        // Uses the state listener from UserMainActivity. It reports EXPANDED, COLLAPSED or a
        // middle state along with the raw vertical offset.
        mBinding.appbar.addOnOffsetChangedListener(new UserMainActivity.AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) { //展开状态
                    mBinding.viewToolbar.setBackground(null);
                    mBinding.clHead.setAlpha(1f);
                } else if (state == State.COLLAPSED) {  //收缩状态
                    //改变颜色
                    mBinding.viewToolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    mBinding.clHead.setAlpha(0f);
                } else {  //中间状态
                    double abs = Math.abs(verticalOffset);
                    // The offset is negative while collapsing, so its absolute value is divided by
                    // the total scroll range. For example, an offset of -150 with a range of 300
                    // gives a ratio of 0.5, and the header alpha becomes 0.5.
                    float slideRatio = (float) (abs / (double) appBarLayout.getTotalScrollRange());
                    //改变透明度
                    mBinding.viewToolbar.setBackground(null);
                    mBinding.clHead.setAlpha(1 - slideRatio);
                }
            }
        });
    }

    private void initRecyclerView() {
        personalTaskAdapter = new TaskCenterAdapter(mBinding.rvPersonalTask, mContext);
        mBinding.rvPersonalTask.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvPersonalTask.setAdapter(personalTaskAdapter);
        // Turning off nested scrolling makes both lists scroll with the enclosing layout and app
        // bar instead of on their own.
        mBinding.rvPersonalTask.setNestedScrollingEnabled(false);

        associationTaskAdapter = new TaskCenterAdapter(mBinding.rvAssociationTask, mContext);
        mBinding.rvAssociationTask.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvAssociationTask.setAdapter(associationTaskAdapter);
        mBinding.rvAssociationTask.setNestedScrollingEnabled(false);

        personalTaskAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                if (childView.getId() == R.id.tv_task_state) {
                    // The first argument of taskClick is the list kind. 1 stands for the personal
                    // list and matches task group id 1 in observe.
                    taskClick(1, personalTaskAdapter.getData().get(position));
                }
            }
        });

        associationTaskAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                if (childView.getId() == R.id.tv_task_state) {
                    // 2 marks the association list, so taskClick routes through associationGoTo
                    // and sends "2" as the group on completion.
                    taskClick(2, associationTaskAdapter.getData().get(position));
                }
            }
        });
    }

    private void observe() {
        mViewModel.getTaskCenterData().observe(this, taskCenterData -> {
            // This observer is the only one here that dismisses the loading shown in onResume. The
            // sign and completion observers instead call getTask again, which ends up here.
            dismissLoading();
            if (taskCenterData.getCode() == 200) {
                mViewModel.signDate.set(taskCenterData.getData().getSigninContinuity());
                mViewModel.isSign.set(taskCenterData.getData().isSignin());
                // Each group's list and header image are hidden when the group's data is empty.
                // Groups with ids other than 1 or 2 are ignored.
                for (TaskCenterData.DataBeanX.TasksBean tasksBean : taskCenterData.getData().getTasks()) {
                    if (tasksBean.getId() == 1) {
                        mBinding.ivPersonalTask.setVisibility(tasksBean.getData().size() > 0 ? View.VISIBLE : View.GONE);
                        mBinding.rvPersonalTask.setVisibility(tasksBean.getData().size() > 0 ? View.VISIBLE : View.GONE);
                        personalTaskAdapter.setData(tasksBean.getData());
                    }
                    if (tasksBean.getId() == 2) {
                        mBinding.ivAssociationTask.setVisibility(tasksBean.getData().size() > 0 ? View.VISIBLE : View.GONE);
                        mBinding.rvAssociationTask.setVisibility(tasksBean.getData().size() > 0 ? View.VISIBLE : View.GONE);
                        associationTaskAdapter.setData(tasksBean.getData());
                    }
                }
            } else {
                // Non-200 responses are handed to CodeProcess, and the lists keep their previous
                // content.
                com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess.process(mContext, taskCenterData);
            }
        });
        mViewModel.getSignData().observe(this, taskCompleteData -> {
            if (taskCompleteData.getCode() == 200) {
                SignSuccessPop signSuccessPop = (SignSuccessPop) new XPopup.Builder(mContext)
                        .enableDrag(true)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new SignSuccessPop(mContext));
                // signDate still holds the streak from the last task load, so the popup adds one
                // for today's sign-in. A streak of 3 is shown as "4". The getTask call that
                // follows then refreshes the real value.
                signSuccessPop.setData(taskCompleteData.getData(), String.valueOf(mViewModel.signDate.get() + 1));
                signSuccessPop.show();
                mViewModel.getTask();
            } else {
                com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess.process(mContext, taskCompleteData);
            }
        });
        mViewModel.getTaskCompleteData().observe(this, taskCompleteData -> {
            if (taskCompleteData.getCode() == 200) {
                TaskCompletePop taskCompletePop = (TaskCompletePop) new XPopup.Builder(mContext)
                        .enableDrag(true)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new TaskCompletePop(mContext));
                taskCompletePop.setData(taskCompleteData.getData());
                taskCompletePop.show();
                // The list is reloaded so the completed task's state button changes after the
                // popup appears.
                mViewModel.getTask();
            } else {
                com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess.process(mContext, taskCompleteData);
            }
        });
    }

    private void taskClick(int type, TaskCenterData.DataBeanX.TasksBean.DataBean bean) {
        // A submit value of -1 means the task still has to be done, so the user is sent to the
        // matching screen. A value of 0 means it can be claimed, so taskComplete is called with
        // the task type and list kind as strings. Any other value does nothing.
        switch (bean.getSubmit()) {
            case -1:
                if (type == 1) {
                    // Task type numbers mean different things in the two lists. For example, type
                    // 1 opens MainActivity on tab 0 for the personal list but signs in for the
                    // association list.
                    personalGoTo(bean.getType());
                } else if (type == 2) {
                    associationGoTo(bean.getType());
                }
                break;
            case 0:
                mViewModel.taskComplete(String.valueOf(bean.getType()), String.valueOf(type));
                break;
        }
    }

    private void personalGoTo(int type) {
        switch (type) {
            case 0://签到
                mViewModel.sign();
                break;
            case 1://查看动态
                MainActivity.makeIntent(mContext, 0);
                break;
            case 2://点赞动态
                MainActivity.makeIntent(mContext, 0);
                break;
            case 3://评论动态
                MainActivity.makeIntent(mContext, 0);
                break;
            case 4://发布动态
                startActivity(new Intent(mContext, ReleaseActivity.class));
                break;
            case 5://邀请好友
                InvitationActivity.makeIntent(mContext);
                break;
            case 6://发布悬赏 //发布帖子
            // Types 6 and 7 share one branch. They open ReleaseActivity only while isExamination
            // is true, and otherwise open MainActivity on tab 1.
            case 7:
                if (mCustomerViewModel.isExamination.get()) {
                    startActivity(new Intent(mContext, ReleaseActivity.class));
                } else {
                    MainActivity.makeIntent(mContext, 1);
                }
                break;
        }
    }

    private void associationGoTo(int type) {
        switch (type) {
            case 1://签到
                mViewModel.sign();
                break;
            case 2://学团发布动态
                startActivity(new Intent(mContext, ReleaseActivity.class));
                break;
            case 3://点赞动态
                MainActivity.makeIntent(mContext, 0);
                break;
            // Like personal types 6 and 7, this depends on the application-wide isExamination
            // flag.
            case 4://发布活动 发布报名 发布清单
                if (mCustomerViewModel.isExamination.get()) {
                    startActivity(new Intent(mContext, ReleaseActivity.class));
                } else {
                    MainActivity.makeIntent(mContext, 1);
                }
                break;
            case 5://发布商品
                Intent intent1 = new Intent(mContext, WebActivity.class);
                intent1.putExtra("type", 2);
                // The saved login token is added to the page URL, and the intent's type extra is
                // 2.
                intent1.putExtra("url", "https://api.campusapp.example/shop/#/?Authorization=" + SPUtil.getToken(mContext));
                startActivity(intent1);
                break;
            case 6://邀请好友
                InvitationActivity.makeIntent(mContext);
                break;
        }
    }

    /**
     * Bound to the layout as "click", so the layout's sign action calls the same sign request as
     * the sign-in task.
     */
    public class ClickProxy {
        public void sign() {
            mViewModel.sign();
        }
    }

    public static void makeIntent(Context context) {
        context.startActivity(new Intent(context, TaskCenterActivity.class));
    }

}
