/*
 * Shows a paged list of one kind of message (like, comment or @) chosen by the INPUT_TYPE intent
 * extra, and marks that kind as read on the server. onCreate stores the type in the view model,
 * sets the title and empty-state text, builds the list, subscribes to list results, then requests
 * page 1. Each result from the view model's LiveData moves the page counter on and either replaces
 * or appends adapter data, depending on isRefresh. If the read request succeeded, leaving the
 * screen returns RESULT_OK to the caller.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.message

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.baseadapter.BGADivider
import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMessageListBinding
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.adapter.MessageListAdapter
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.request.MessageRequest
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils
import com.ralvarel.schoolfun.utils.ViewInit

/**
 * Description: 消息列表界面
 */
class MessageListActivity : BaseActivity() {

    lateinit var mBinding: ActivityMessageListBinding//绑定对象
    lateinit var mViewModel: MessageListViewModel//ViewModel对象
    lateinit var mAdapter: MessageListAdapter//适配器
    private lateinit var mRecyclerView: RecyclerView//列表

    /**
     * Recomputed on every response. It becomes false once a response has a null or empty list, and
     * that also turns off pull-to-load-more.
     */
    private var hasMoreData = true
    /**
     * Set by refresh() and cleared after the next successful response, so that response replaces
     * the adapter contents instead of being appended.
     */
    private var isRefresh = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = getBinding() as ActivityMessageListBinding
        lifecycle.addObserver(mViewModel)
        // initData must run before changePage and initView, because both read the type it stores.
        initData()
        changePage()
        initView()
        observe()
        // The loading dialog is dismissed in observe() when any response arrives, whether it
        // succeeds or fails.
        showLoading()
        refresh()

        setRead()
    }
    private var readOk = false
    //标记该类消息为已读
    private fun setRead() {
            val mRequest = MessageRequest()
            // The !! means a missing INPUT_TYPE extra throws here.
            mRequest.setRead("0",mViewModel.type.get()!!,
                    object : RequestCallBack {
                        override fun onSuccess(data: BaseData) {
                            // Set only on success, so if the call fails, backing out sets no
                            // result.
                            readOk = true
                        }
                        override fun onFail(data: BaseData, t: Throwable) {
                        }
                    })

    }
    //初始化界面
    private fun initView() {
        mRecyclerView = mBinding.recyclerView
        ViewInit.initRecyclerView(mRecyclerView, mContext)
        mRecyclerView.addItemDecoration(BGADivider.newDrawableDivider(R.color.white)
                .setStartSkipCount(1)
                .setSizeResource(R.dimen.dp_30))
        val type = mViewModel.type.get()
        mAdapter = MessageListAdapter(mRecyclerView, type)
        mAdapter.setOnRVItemClickListener { parent, itemView, position ->
            val intent = Intent(mContext, CircleDetailActivity::class.java)
            // The detail screen opens only when the message has a post with a non-empty id and
            // user id; otherwise a toast is shown.
            if (mAdapter.getData().get(position).getPosts() != null && !TextUtils.isEmpty(mAdapter.getData()[position].getPosts().getId()) && !TextUtils.isEmpty(mAdapter.getData()[position].getPosts().getUser_id())) {
                intent.putExtra("CircleDetailActivity_id", mAdapter.getData()[position].getPosts().getId())
                intent.putExtra("CircleDetailActivity_user_id", mAdapter.getData()[position].getPosts().getUser_id())
                intent.putExtra("CircleDetailActivity_type", mViewModel.type.get())
                startActivity(intent)
            } else {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.message_no_item))
            }
        }
        mAdapter.setOnItemChildClickListener { parent, childView, position ->
            if (childView.id == R.id.img_head) {
                // Tapping the avatar opens the sending user's profile.
                UserMainActivity.makeIntent(mContext, mAdapter.getData().get(position).from_user.id)
            }
        }
        mRecyclerView.adapter = mAdapter
        mBinding.rlRefresh.setOnRefreshListener {
            refresh()
        }
        mBinding.rlRefresh.setOnLoadMoreListener {
            if (hasMoreData) {
                mViewModel.getList()
            }
        }
    }

    //初始化数据
    private fun initData() {
        mViewModel.type.set(intent.getStringExtra(INPUT_TYPE))
    }

    private fun changePage() {
        // If the type matches none of the constants, the title stays the default from
        // getDataBindingConfig and the empty-state values stay unset.
        if (mViewModel.type.get() == type_like) {//点赞
            mBinding.base?.setTitleName(getString(R.string.message_like))
            //无数据时
            mViewModel.nullTips.set(getString(R.string.null_str_like))
            mViewModel.nullIcon.set(R.drawable.icon_null_circle)
        } else if (mViewModel.type.get() == type_comment) {//评论
            mBinding.base?.setTitleName(getString(R.string.message_comment))
            mViewModel.nullTips.set(getString(R.string.null_str_comment))
            mViewModel.nullIcon.set(R.drawable.icon_null_message)
        } else if (mViewModel.type.get() == type_at) {//@我的
            mBinding.base?.setTitleName(getString(R.string.message_at_me))
            mViewModel.nullTips.set(getString(R.string.null_str_my))
            mViewModel.nullIcon.set(R.drawable.icon_null_message)
        }
    }

    private fun observe() {
        mViewModel.getmListData().observe(this) { data ->//监听数据列表
            mBinding.rlRefresh.finishRefresh()//刷新完毕
            mBinding.rlRefresh.finishLoadMore()//加载完毕
            // This is computed before the code is checked. A failed response with null data also
            // disables load-more, and so does a successful one with 0 items.
            hasMoreData = (data.data != null && data.data.data.size > 0)
            mBinding.rlRefresh.setEnableLoadMore(hasMoreData)
            dismissLoading()
            if (data.code == 200) {//请求成功
                // The page only advances on code 200. After refresh() sets 1, a successful first
                // page makes it 2 for the next load-more call.
                mViewModel.page.set(mViewModel.page.get() + 1)
                if (isRefresh) {//刷新
                    mAdapter.clear()
                    mAdapter.setData(data.data.data)
                    isRefresh = false
                } else {//加载更多
                    mAdapter.addMoreData(data.data.data)
                }
                // The empty state is based on the adapter's total after merging, not on this page
                // alone.
                mViewModel.isShowNull.set(if (mAdapter.itemCount > 0) false else true)
                mViewModel.isNoNetwork.set(false)
            } else {//请求失败
                // Only 501 switches to the no-network empty state. Other failure codes leave the
                // list as it is, and CodeProcess still handles every failure.
                if (data.code == 501) {//网络错误
                    mViewModel.isShowNull.set(true)
                    mViewModel.isNoNetwork.set(true)
                }
                CodeProcess.process(mContext, data)
            }
        }
    }

    override fun initViewModel() {
        mViewModel = getActivityScopeViewModel(MessageListViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The title starts as the comment label; changePage later replaces it for the like and @
        // types.
        return DataBindingConfig(R.layout.activity_message_list, BR.vm, mViewModel)
                .addBindingParam(BR.base, BaseTitleBean(getString(R.string.message_comment)))
                .addBindingParam(BR.titleclick, TitleClick())

    }

    /**
     * 从第一页重新加载数据
     */
    fun refresh() {
        // Both flags are set before getList so that the observer sees isRefresh true when page 1
        // arrives.
        isRefresh = true
        mViewModel.page.set(1)
        mViewModel.getList()
    }
    override fun onBackPressed() {
        // The caller gets RESULT_OK only if setRead succeeded. Otherwise the result is left unset.
        if (readOk){
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }


    override fun back() {
        // This mirrors onBackPressed for the title bar's back action.
        if (readOk){
            setResult(RESULT_OK)
        }
        super.back()
    }

    //常量
    companion object {
        const val INPUT_TYPE = "input_type"

        /**
         * These are compared with the INPUT_TYPE extra and passed to the adapter and the detail
         * screen.
         */
        const val type_like = "1"//点赞
        const val type_comment = "2"//评论
        const val type_at = "3"//@我的
    }
}
