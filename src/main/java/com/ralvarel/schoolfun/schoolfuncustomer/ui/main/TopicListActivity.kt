/*
 * Shows the posts under one topic as a paged, pull-to-refresh list, and lets the user like, share
 * and open posts. onCreate stores the topic from the launch intent in the view model, builds the
 * list and refresh layout, wires click handlers and two LiveData observers, then asks for the
 * first page. List results replace or extend the adapter data depending on isRefresh. Like results
 * and detail-screen results both change the row stored in mViewModel.position, which each click
 * handler sets before it starts work. mViewModel must already be assigned by initViewModel,
 * because getDataBindingConfig and every step of onCreate read it.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleListData
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityTopicListBinding
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageActivity
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.adapter.CircleListAdapter
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity
import com.ralvarel.schoolfun.schoolfuncustomer.utils.JumpUtils
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ShareUtil
import com.ralvarel.schoolfun.schoolfuncustomer.utils.StatusBarUtil
import com.ralvarel.schoolfun.utils.ViewInit
import cn.bingoogolapple.baseadapter.BGADivider
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup

class TopicListActivity : BaseActivity() {

    /**
     * True while a first-page request is pending, so the next list result replaces the rows
     * instead of appending. It is cleared only after a 200 response.
     */
    var isRefresh = false
    /**
     * Recomputed on every list response. It is false when the response data is null or empty, and
     * the load-more listener checks it before asking for another page.
     */
    private var hasMoreData = true

    lateinit var mBinding: ActivityTopicListBinding
    lateinit var mViewModel: TopicListViewModel
    lateinit var mAdapter: CircleListAdapter

    companion object {
        /**
         * Intent extra key whose value must be a Serializable TopicBean, because initData casts it
         * without a null check.
         */
        const val FLAG_TOPIC_ID = "flag_topic_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = binding as ActivityTopicListBinding

        // Makes the status bar translucent over the header image. It starts dark to match the
        // expanded app bar, and the offset listener switches it later.
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setDarkMode(this)

        // initView must come before setView and observe, because both use mAdapter and initView is
        // where that lateinit field is assigned.
        initData()

        initView()

        setView()

        observe()

        // The loading indicator shown here is dismissed by whichever observer receives the first
        // response.
        showLoading()

        refresh()
    }


    /**
     * Called on create, on pull-to-refresh and when the detail screen returns OK without data.
     * Setting the flag first makes the result handler clear the old rows.
     */
    private fun refresh() {
        isRefresh = true
        mViewModel.getTopicList()
    }

    private fun observe() {
        // Both like and position are set by the tv_like handler. The count is a string, parsed,
        // adjusted and written back, so "12" becomes "13" on a like and "11" on an unlike.
        mViewModel.likeData!!.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                if (mViewModel.like.get()) {
                    mAdapter.data[mViewModel.position.get()].like = 1
                    mAdapter.data[mViewModel.position.get()].likes =
                        (Integer.parseInt(mAdapter.data[mViewModel.position.get()].likes) + 1).toString() + ""
                } else {
                    mAdapter.data[mViewModel.position.get()].like = 0
                    mAdapter.data[mViewModel.position.get()].likes =
                        (Integer.parseInt(mAdapter.data[mViewModel.position.get()].likes) - 1).toString() + ""
                }
                // Redraws only the affected row, so the scroll position is kept.
                mAdapter.notifyItemChanged(mViewModel.position.get()!!)
            } else {
                CodeProcess.process(mContext, it)
            }
        }

        // Handles both first-page and next-page responses. The request kind is told apart only by
        // isRefresh.
        mViewModel.listData!!.observe(this) {
            dismissLoading()
            // Both indicators are stopped because the observer cannot tell whether pull-to-refresh
            // or load-more started the request.
            mBinding.rlRefresh.finishRefresh()
            mBinding.rlRefresh.finishLoadMore()

            // This runs before the response code is checked. A response whose data is null, for
            // example an error, also turns load-more off until the next non-empty page.
            hasMoreData = !(it.data == null || it.data.size <= 0)
            mBinding.rlRefresh.setEnableLoadMore(hasMoreData)

            if (it.code == 200) {
                if (isRefresh) {
                    mAdapter.clear()
                    mAdapter.data = it.data
                } else {
                    mAdapter.addMoreData(it.data)
                }
                isRefresh = false
                // Turns on the empty-state view when no rows remain. For example, a refresh that
                // returns zero items gives itemCount 0 and shows the tips.
                mViewModel.isShowNull.set(mAdapter.itemCount <= 0)
                mViewModel.isNoNetwork.set(false)
            } else if (it.code == 203) {
                XPopup.Builder(mContext)
                    .asConfirm(
                        getString(R.string.pop_title_no_school),
                        getString(R.string.pop_content_please),
                        getString(R.string.common_cancel),
                        getString(R.string.pop_confirm_go),
                        {
                            val intent = Intent(mContext, LoginMessageActivity::class.java)
                            intent.putExtra("LoginMessageActivity_flag", 1)
                            startActivityForResult(intent, 109)
                        },
                        null,
                        false,
                        R.layout.layout_common_pop
                    ).show()
            } else {
                // Code 501 empties the list and shows the no-network state, then still lets
                // CodeProcess handle the response like every other code.
                if (it.code == 501) {
                    mAdapter.clear()
                    mViewModel.isShowNull.set(true)
                    mViewModel.isNoNetwork.set(true)
                }
                CodeProcess.process(mContext, it)
            }
        }
    }

    private fun setView() {
        // Text and icon for the empty state, which the layout reads through the view model.
        mViewModel.nullTips.set(getString(R.string.null_str_circle))
        mViewModel.nullIcon.set(R.drawable.icon_null_circle)

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The content text, the comment button and a plain row tap all open the detail
                // screen with request code 108. They store the position first, so onActivityResult
                // can update that row.
                R.id.tv_content1 -> {
                    mViewModel.position.set(position)
                    val intent = Intent(mContext, CircleDetailActivity::class.java)
                    intent.putExtra(
                        "CircleDetailActivity_id",
                        mAdapter.data[position].id
                    )
                    // Only this path checks for a missing user before passing the user id. The
                    // comment button and row-tap paths read user.id directly.
                    if (mAdapter.data[position].user != null)
                        intent.putExtra(
                            "CircleDetailActivity_user_id",
                            mAdapter.data[position].user.id
                        )
                    startActivityForResult(intent, 108)
                }
                R.id.tv_share -> {
                    ShareUtil.shareCircle(mAdapter.data[position], mContext)
                }
                R.id.tv_talk -> {
                    mViewModel.position.set(position)
                    val intent = Intent(mContext, CircleDetailActivity::class.java)
                    intent.putExtra(
                        "CircleDetailActivity_id",
                        mAdapter.data[position].id
                    )
                    intent.putExtra(
                        "CircleDetailActivity_user_id",
                        mAdapter.data[position].user.id
                    )
                    startActivityForResult(intent, 108)
                }
                // Sends the opposite of the current state: like 0 sends 1, anything else sends 0.
                // The like flag and position tell the likeData observer which way to change the
                // count, and on which row.
                R.id.tv_like -> {
                    if (mAdapter.data[position].like == 0) {
                        mViewModel.like(mAdapter.data[position].id, 1, "0")
                        mViewModel.like.set(true)
                    } else {
                        mViewModel.like(mAdapter.data[position].id, 0, "0")
                        mViewModel.like.set(false)
                    }
                    mViewModel.position.set(position)
                }
                // A post tied to a club opens the club page. Otherwise an anonymous post
                // (anonymous == 1) opens a profile only when the user id is present and not "0",
                // and a non-anonymous post always opens one.
                R.id.img_head -> {
                    if (mAdapter.data[position].club != null) {
                        JumpUtils.goToClubCircle(mContext, mAdapter.data[position].club.id)
                    } else {
                        if (mAdapter.data[position].anonymous == 1) {
                            if (mAdapter.data[position].user?.id != null && mAdapter.data[position].user?.id != "0")
                                UserMainActivity.makeIntent(
                                    mContext,
                                    mAdapter.data[position].user.id
                                )
                        } else
                            UserMainActivity.makeIntent(mContext, mAdapter.data[position].user.id)
                    }
                }
                R.id.layout_location -> {
                    JumpUtils.mapWithPoint(
                        mContext,
                        mAdapter.data[position].longitude,
                        mAdapter.data[position].latitude
                    )
                }
                // Uses the same anonymity rule as the avatar, but passes 2 as the extra argument
                // to makeIntent.
                R.id.tv_association -> {
                    if (mAdapter.data[position].anonymous == 1) {
                        if (mAdapter.data[position].user?.id != null && mAdapter.data[position].user?.id != "0")
                            UserMainActivity.makeIntent(
                                mContext,
                                mAdapter.data[position].user.id,
                                2
                            )
                    } else
                        UserMainActivity.makeIntent(
                            mContext,
                            mAdapter.data[position].user.id,
                            2
                        )
                }
            }
        }

        mAdapter.setOnRVItemClickListener { parent, itemView, position ->
            mViewModel.position.set(position)
            val intent = Intent(mContext, CircleDetailActivity::class.java)
            intent.putExtra(
                "CircleDetailActivity_id",
                mAdapter.data[position].id
            )
            intent.putExtra(
                "CircleDetailActivity_user_id",
                mAdapter.data[position].user.id
            )
            startActivityForResult(intent, 108)
        }

    }

    private fun initView() {
        // The divider skips the first item, has 16dp margins on both sides and a thickness taken
        // from dp_0_5.
        ViewInit.initRecyclerView(mBinding.recyclerView, mContext)
        mBinding.recyclerView.addItemDecoration(
            BGADivider.newDrawableDivider(R.drawable.shape_divider_e2).setStartSkipCount(1)
                .setBothMarginDp(16).setSizeResource(R.dimen.dp_0_5)
        )
        mAdapter = CircleListAdapter(mBinding.recyclerView, mContext)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.isNestedScrollingEnabled = true
        mBinding.rlRefresh.setOnRefreshListener {
            refresh()
        }
        // Pages with a cursor: the id of the last loaded row is passed to getTopicList. A last id
        // equal to "1" ends paging without a request, and an empty id does nothing.
        mBinding.rlRefresh.setOnLoadMoreListener {
            if (hasMoreData) {
                val dataBean = mAdapter.lastItem as CircleListData.DataBean
                val lastId = dataBean.id
                if (!TextUtils.isEmpty(lastId)) {
                    if (lastId == "1") {
                        hasMoreData = false
                        mBinding.rlRefresh.setEnableLoadMore(false)
                        mBinding.rlRefresh.finishLoadMore()
                    } else
                        mViewModel.getTopicList(lastId)
                }
            }
        }

        // Changes the toolbar, back icon, title and status bar as the app bar moves between
        // expanded, collapsed and in-between states.
        mBinding.appbar.addOnOffsetChangedListener(object : UserMainActivity.AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State,
                offset: Int
            ) {
                // The fraction of the header scrolled away. An offset of -150 with a range of 300
                // gives 0.5, which becomes the toolbar alpha in the in-between state.
                val per = Math.abs(offset).toDouble() / appBarLayout.totalScrollRange
                when (state) {
                    State.EXPANDED -> {
                        mBinding.tvTopic.visibility = View.GONE
                        mBinding.imgBack.setImageResource(R.drawable.ic_nav_back_white)
                        StatusBarUtil.setDarkMode(mContext)
                        mBinding.toolbar.background = null
                        mBinding.toolbar.alpha = 1.0f
                    }
                    State.COLLAPSED -> {
                        mBinding.tvTopic.visibility = View.VISIBLE
                        mBinding.imgBack.setImageResource(R.drawable.ic_nav_back_black)
                        StatusBarUtil.setLightMode(mContext)
                        mBinding.toolbar.setBackgroundColor(resources.getColor(R.color.white))
                        mBinding.toolbar.alpha = 1.0f
                    }
                    else -> {
                        mBinding.tvTopic.visibility = View.VISIBLE
                        mBinding.imgBack.setImageResource(R.drawable.ic_nav_back_black)
                        StatusBarUtil.setLightMode(mContext)
                        mBinding.toolbar.background = null
                        mBinding.toolbar.alpha = (per * 1.0F).toFloat()
                    }
                }
            }
        })
        mBinding.imgBack.setOnClickListener {
            back()
        }

    }

    private fun initData() {
        // Throws if the extra is missing or is not a TopicBean. The id and name go to the view
        // model, where the layout and requests can read them.
        val data = intent.getSerializableExtra(FLAG_TOPIC_ID) as CircleListData.DataBean.TopicBean
        mViewModel.topicId.set(data.id)
        mViewModel.topicName.set(data.topic)
    }

    override fun initViewModel() {
        // Activity scope means fragments of this activity that ask for TopicListViewModel can get
        // this same instance.
        mViewModel = getActivityScopeViewModel(TopicListViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the layout's vm variable to mViewModel, so mViewModel must be set by initViewModel
        // before this is called.
        return DataBindingConfig(R.layout.activity_topic_list, BR.vm, mViewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On OK with data, the detail screen's like state and like and comment counts are copied
        // into the saved row. A missing like extra defaults to 0. On OK without data, the whole
        // list is reloaded.
        if (requestCode == 108 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val isLike = data.getIntExtra("RESULT_DATA_LIKE", 0)
                val likesNumber = data.getStringExtra("RESULT_DATA_LIKE_NUMBER")
                val commentsNumber = data.getStringExtra("RESULT_DATA_COMMENT_NUMBER")
                mAdapter.data[mViewModel.position.get()].like = isLike
                mAdapter.data[mViewModel.position.get()].likes = likesNumber
                mAdapter.data[mViewModel.position.get()].comments = commentsNumber
                mAdapter.notifyItemChanged(mViewModel.position.get()!!)
            } else
                refresh()
        } else if (requestCode == 108 && resultCode == -100) {
            mAdapter.removeItem(mViewModel.position.get())
        }
    }
}
