/*
 * Shows a paged list of blocked users for one type, either message ("2") or dynamic ("1"), and
 * lets the user remove an entry from it. The type comes in through the fragment arguments and is
 * stored in the view model, which sends it with every list and removal request. A load starts when
 * refresh() sets isRefresh, resets the page to 1 and asks the view model for data. The view model
 * publishes the response as LiveData, and observe() handles it: it stops the spinners, replaces or
 * appends the adapter rows, and advances the page. onViewCreated binds the view, builds the
 * adapter, subscribes, and only then triggers the first refresh.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvarel.schoolfun.base.BaseFragment
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.BlackListData
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.FragmentBlackListBinding
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter.BlackListAdapter
import com.ralvarel.schoolfun.schoolfuncustomer.utils.BlackPopUtils
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils
import com.ralvarel.schoolfun.utils.ViewInit
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Argument key under which newInstance stores the type and onCreate reads it back into the view
 * model.
 */
private const val ARG_PARAM1 = "type"

class BlackListFragment : BaseFragment() {


    companion object {
        //消息
        const val TYPE_MESSAGE = "2"

        //动态
        const val TYPE_DYNAMIC = "1"

        /**
         * Pass TYPE_MESSAGE or TYPE_DYNAMIC; the string ends up in mViewModel.type and is sent
         * with every list and removal request.
         */
        fun newInstance(param1: String) =
            BlackListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }

    lateinit var mViewModel: BlackListFragmentViewModel
    lateinit var mBinding: FragmentBlackListBinding
    private lateinit var mAdapter_message: BlackListAdapter

    private var param1: String? = null
    /**
     * Starts true and turns false once a response carries no rows or no data; while it is false,
     * load-more does not send a request.
     */
    private var hasMoreData_message = true
    /**
     * True from refresh() until the next response arrives, so that the observer replaces the list
     * instead of appending to it.
     */
    var isRefresh: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mViewModel.type.set(it.getString(ARG_PARAM1))
        }
    }

    private fun initRefreshLayout(view: View) {

        // Pull-to-refresh starts again from page 1, while load-more asks for the page number the
        // view model holds, which the observer has already moved past the last page it loaded.
        var refreshLayout_message = view.findViewById<SmartRefreshLayout>(R.id.rl_refresh)

        refreshLayout_message?.setOnRefreshListener {
            refresh()
        }

        refreshLayout_message?.setOnLoadMoreListener {
            if (hasMoreData_message) {
                mViewModel.getBlackList(mViewModel.page.get())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = super.onCreateView(inflater, container, savedInstanceState)

        if (null != view) {
            initRefreshLayout(view)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cast to the binding class generated for fragment_black_list, the layout named in
        // getDataBindingConfig.
        mBinding = getBinding() as FragmentBlackListBinding

        // The adapter must exist before observe() can deliver rows into it, so the call to
        // refresh() comes last.
        initView()

        observe()

        refresh()
    }

    override fun initViewModel() {
        mViewModel = getFragmentScopeViewModel(BlackListFragmentViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_black_list, BR.vm, mViewModel)
    }

    private fun initView() {
        // These set the text and icon of the empty state, which appears whenever isShowNull is
        // true.
        mViewModel.nullTips.set(getString(R.string.null_str_schear))
        mViewModel.nullIcon.set(R.drawable.icon_null_black)

        ViewInit.initRecyclerView(mBinding.recyclerViewMessage, mActivity)
        mAdapter_message = BlackListAdapter(mBinding.recyclerViewMessage)
        mBinding.recyclerViewMessage.setAdapter(mAdapter_message)
        mAdapter_message.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //移除黑名单
                R.id.tv_remove -> {

                    // On success the list is reloaded from page 1 rather than the row being
                    // deleted locally, so paging stays consistent with the server.
                    BlackPopUtils.removeBlack(
                        mActivity,
                        mAdapter_message.getData()[position].user.id,
                        mViewModel.type.get().toString(),
                        object : BlackPopUtils.AddBlackInterface {
                            override fun onSuccess(type: String?) {
                                // "2" and "1" match TYPE_MESSAGE and TYPE_DYNAMIC; any other
                                // returned type still refreshes the list, just without a toast.
                                if ("2".equals(type)) {
                                    ToastUtils.getInstanc(mActivity)
                                        .showToast(getString(R.string.remove_success) + "消息")
                                } else if ("1".equals(type)) {
                                    ToastUtils.getInstanc(mActivity)
                                        .showToast(getString(R.string.remove_success) + "动态")
                                }

                                refresh()

                            }

                            override fun onFail(msg: String?) {
                                ToastUtils.getInstanc(mActivity).showToast(msg)
                            }

                        }
                    )
                }
            }
        }
    }

    private fun observe() {
        mViewModel.getBlackData()?.observe(this) {
            dismissLoading()

            // Both are finished on every response, because this one callback serves both refresh
            // and load-more.
            mBinding.rlRefresh.finishRefresh()
            mBinding.rlRefresh.finishLoadMore()
            // This is computed before the code is checked, so a failed response with no data also
            // turns load-more off until a later response carries rows.
            hasMoreData_message = it.getData() != null && it.getData()!!.getData().size > 0
            mBinding.rlRefresh.setEnableLoadMore(hasMoreData_message)

            if (it.getCode() == 200) {
                // The page only advances on code 200: after a refresh loads page 1, page becomes
                // 2, so the next load-more asks for page 2.
                mViewModel.page.set(mViewModel.page.get() + 1)

                if (isRefresh) {
                    // Clearing before setting drops stale rows; resetting the flag makes the
                    // following responses append.
                    mAdapter_message.clear()
                    mAdapter_message.setData(it.getData().getData())
                    isRefresh = false
                } else {
                    mAdapter_message.addMoreData(it.getData().getData())
                }

                mViewModel.isShowNull.set(mAdapter_message.getItemCount() <= 0)
                mViewModel.isNoNetwork.set(false)
            } else {
                // Code 501 shows the empty view with the no-network flag set; every non-200 code,
                // including 501, is then passed to CodeProcess.
                if (it.getCode() == 501) {
                    mViewModel.isShowNull.set(true)
                    mViewModel.isNoNetwork.set(true)
                }
                CodeProcess.process(mActivity, it)
            }
        }
    }

    /**
     * Shows a one-option popup attached to itemView and runs the same removal flow as the row's
     * remove button.
     */
    private fun showDeletePop(itemView: View?, user_id: String, type: String) {
        XPopup.Builder(mActivity)
            .atView(itemView)
            .asAttachList(
                arrayOf("移出黑名单"),
                null
            ) { position, text ->
                    BlackPopUtils.removeBlack(
                        mActivity,
                        user_id,
                        type,
                        object : BlackPopUtils.AddBlackInterface {
                            override fun onSuccess(type: String?) {
                                if ("2".equals(type)) {
                                    ToastUtils.getInstanc(mActivity)
                                        .showToast(getString(R.string.remove_success) + "消息")
                                } else if ("1".equals(type)) {
                                    ToastUtils.getInstanc(mActivity)
                                        .showToast(getString(R.string.remove_success) + "动态")
                                }

                                refresh()

                            }

                            override fun onFail(msg: String?) {
                                ToastUtils.getInstanc(mActivity).showToast(msg)
                            }

                        }
                    )
            }.show()
    }

    /**
     * The flag is set before the request so the response, whenever it arrives, replaces the list.
     */
    fun refresh() {
        isRefresh = true
        mViewModel.page.set(1)
        mViewModel.getBlackList(mViewModel.page.get())
    }
}
