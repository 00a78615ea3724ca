/*
 * Shows the conversations the user has with matched users, with an empty view when there are none.
 * onCreate shows loading, asks the view model for the match list and observes the result. The
 * first successful result builds the conversation layout from the matched ids and intimacy values.
 * Once the sticky event has cleared the view model's first flag, later results only push fresh
 * lists into ConversationManagerKit. The empty view is driven by isShowNull and isNoNetwork on the
 * view model. Pin and delete actions for a conversation are kept in mConversationPopActions and
 * shown in a popup built by showItemPopMenu.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchUserListData
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMatchListBinding
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.helper.ConversationLayoutHelper
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 匹配列表
 */
class MatchListActivity : BaseActivity() {

    /**
     * Assigned in initViewModel; getDataBindingConfig reads it, so initViewModel has to run before
     * the binding config is built or the lateinit access throws.
     */
    lateinit var mViewModel: MatchListViewModel

    private var mConversationPopList: ListView? = null
    private var mConversationPopAdapter: PopDialogAdapter? = null
    private var mConversationPopWindow : PopupWindow? = null
    /**
     * Filled by initPopMenuAction; the popup adapter reads this same list, so renaming an action
     * here changes what the next popup shows.
     */
    private var mConversationPopActions = mutableListOf<PopMenuAction>()

    lateinit var mBinding: ActivityMatchListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = binding as ActivityMatchListBinding

        showLoading()
        // A null id list is passed straight to MatchRequest; the result arrives through the
        // LiveData observed below.
        mViewModel.getMatchUserList(null)
        observe()
    }

    private fun observe(){
        mViewModel.getMatchUserListData()?.observe(this, Observer {
            dismissLoading()
            // Code 200 is success; 501 means no data and shows the empty view; every non-200 code
            // is also handed to CodeProcess.
            if (it.code == 200){
                // First result builds the layout; later ones only replace the id and intimacy
                // lists the existing layout already uses.
                if (mViewModel.isFirst().get()){
                    initView()
                }else{
                    if (it.data != null){
                        // Ids and intimacy values are collected in the same order, so index i of
                        // both lists belongs to the same matched user.
                        val idList = ArrayList<String>()
                        val intimacyList = ArrayList<Int>()
                        for (item in it.data.iterator()) {
                            idList.add(item.id)
                            intimacyList.add(item.intimacy)
                        }
                        ConversationManagerKit.getInstance().updateIdList(idList)
                        ConversationManagerKit.getInstance().updateIntimacyList(intimacyList)
                    }
                }

                mViewModel.isNoNetwork.set(false)
            }else{
                if (it.code == 501){
                    //无数据
                    mViewModel.isShowNull.set(true)
                    mViewModel.isNoNetwork.set(true)
                }

                CodeProcess.process(this, it)
            }
        })
    }

    private fun initView(){
        mViewModel.nullTips.set(getString(R.string.null_str_message))
        mViewModel.nullIcon.set(R.drawable.icon_null_message)

        // Empty or missing data skips all layout setup and just shows the empty view.
        if (mViewModel.getMatchUserListData()?.value?.data != null && mViewModel.getMatchUserListData()!!.value?.data?.size!! > 0){ //判断是否有匹配人请求的数据，有就走下面流程，没有就显示空视图
            val idList = ArrayList<String>()
            val intimacyList = ArrayList<Int>()

            mViewModel.getMatchUserListData()!!.value?.data?.let {
                for (item in it.iterator()) {
                    idList.add(item.id)
                    intimacyList.add(item.intimacy)
                }
            }

            // The layout receives the parallel lists; e.g. users [u1 with intimacy 5, u2 with
            // intimacy 8] give idList [u1, u2] and intimacyList [5, 8].
            val provider = ConversationProvider()
            mBinding.conversationLayout.initDefault(idList, intimacyList, true, provider)

            // Fetches up to 100 conversations starting at 0; the empty view stays on unless one of
            // them is with a matched user.
            V2TIMManager.getConversationManager().getConversationList(0, 100, object :
                V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult) {
                    mViewModel.isShowNull.set(true)

                    if (idList.size > 0){
                        // The labelled break leaves both loops at the first match. E.g. ids [a, b]
                        // and conversations with c then b: c matches nothing, b matches, and the
                        // empty view is hidden.
                        loop@ for (item in v2TIMConversationResult.conversationList.iterator()) {

                            for (index in idList){
                                if (item.userID != null){
                                    if (item.userID.equals(index)){
                                        mViewModel.isShowNull.set(false)
                                        break@loop
                                    }
                                }
                            }

                        }
                    }
                }

                override fun onError(code: Int, desc: String) {
                }
            })

            //隐藏标题栏
            mBinding.conversationLayout.titleBar.visibility = View.GONE

            // Applies the shared custom styling after the default init, so it overrides the
            // defaults set by initDefault.
            ConversationLayoutHelper.customizeConversation(mBinding.conversationLayout)

            // Tapping a conversation opens a one-to-one chat built from that row's info.
            mBinding.conversationLayout.conversationList.setOnItemClickListener { _, _, info ->
                startChatActivity(info)
            }
            mBinding.conversationLayout.conversationList.setOnItemLongClickListener { _, _, _ ->
            }

            initPopMenuAction()
        }else{

            mViewModel.isShowNull.set(true)

        }
    }

    /**
     * 初始化长按pop弹框的各个item
     */
    private fun initPopMenuAction() {
        // Builds a fresh list, then swaps it into mConversationPopActions, so calling this again
        // does not add duplicates.
        val conversationPopList: MutableList<PopMenuAction> = ArrayList()
        //置顶
        val pinAction = PopMenuAction()
        pinAction.actionName = resources.getString(R.string.chat_top)
        pinAction.actionClickListener = PopActionClickListener { position, data ->
            mBinding.conversationLayout.setConversationTop(position, data as ConversationInfo)
        }
        conversationPopList.add(pinAction)
        val deleteAction = PopMenuAction()
        deleteAction.actionClickListener = PopActionClickListener { position, data ->
            mBinding.conversationLayout.deleteConversation(
                position,
                data as ConversationInfo
            )
        }
        deleteAction.actionName = resources.getString(R.string.chat_delete)
        conversationPopList.add(deleteAction)
        mConversationPopActions.clear()
        mConversationPopActions.addAll(conversationPopList)
    }

    private fun startPopShow(view: View?, position: Int, conversationInfo: ConversationInfo) {
        val x = view!!.x
        val y = view.y + view.height / 2
        showItemPopMenu(position, conversationInfo, x, y)
    }

    private fun showItemPopMenu(position: Int, info: ConversationInfo, x: Float, y: Float) {
        // Nothing is shown until initPopMenuAction has filled the action list, which happens only
        // when the layout was built.
        if (mConversationPopActions.size == 0) {
            return
        }
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.pop_menu_layout, null)
        mConversationPopList = contentView.findViewById(R.id.pop_menu_list)
        // The tapped row index selects the action, and the conversation captured for this popup is
        // passed to it.
        mConversationPopList?.setOnItemClickListener { _, _, position1, _ ->
            mConversationPopActions[position1].actionClickListener?.onActionClick(
                position1,
                info
            )
            mConversationPopWindow?.dismiss()
        }

        for (i in mConversationPopActions.indices) {
            val action = mConversationPopActions[i]
            // Renames the pin action in place to match the conversation's state: a pinned row
            // shows quit_chat_top, an unpinned one shows chat_top. Because the list is shared, the
            // rename lasts until the next popup flips it back.
            if (info.isTop) {
                if (action.actionName == resources.getString(R.string.chat_top)) {
                    action.actionName = resources.getString(R.string.quit_chat_top)
                }
            } else {
                if (action.actionName == resources.getString(R.string.quit_chat_top)) {
                    action.actionName = resources.getString(R.string.chat_top)
                }
            }
        }
        mConversationPopAdapter =
            PopDialogAdapter()
        mConversationPopList?.adapter = mConversationPopAdapter
        mConversationPopAdapter?.setDataSource(mConversationPopActions)
        // Positions the popup at the given coordinates relative to the root view.
        mConversationPopWindow = PopWindowUtil.popupWindow(contentView, mBinding.root, x.toInt(), y.toInt())

        //十秒后自动关闭弹框
        mBinding.root.postDelayed({
            Logger.i("matchListActivity", "10 秒自动关掉pop")
            // Fires 10 000 ms after showing and dismisses whichever popup mConversationPopWindow
            // then refers to.
            mConversationPopWindow?.dismiss()
        }, 1000 * 10L)
    }

    /**
     * 启动聊天界面
     *
     * @param conversationInfo
     */
    private fun startChatActivity(conversationInfo: ConversationInfo?) {
        val chatInfo = ChatInfo()
        chatInfo.type = V2TIMConversation.V2TIM_C2C
        // Only one-to-one chats are opened, and the conversation id becomes the chat id.
        chatInfo.id = conversationInfo?.id
        chatInfo.chatName = conversationInfo!!.title
        // The first icon URL becomes the chat avatar; an empty string is used when the
        // conversation has no icons.
        chatInfo.faceurl = if (conversationInfo.iconUrlList.size > 0)
            conversationInfo.iconUrlList[0].toString()
        else
            ""

        val intent = Intent(mContext, ChatActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        intent.putExtra("chat_type", V2TIMConversation.V2TIM_C2C)
        // ChatActivity receives the ChatInfo under the key "chatInfo" and the chat type under
        // "chat_type".
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        startActivity(intent)

    }

    override fun initViewModel() {
        mViewModel = getActivityScopeViewModel(MatchListViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_match_list, BR.vm, mViewModel)
            .addBindingParam(
                BR.base, BaseTitleBean(getString(
                    R.string.message_match))
            )
            .addBindingParam(BR.titleclick,TitleClick())
    }

    /**
     * Registration is tied to the started state; because the subscriber is sticky, the last event
     * posted before registration is delivered right after register.
     */
    override fun onStart() {
        super.onStart()
        //注册EventBus接收事件
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering pairs with onStart, so events are received only while the screen is
        // visible.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: EventMessage) {
        Logger.i("matchListActivity","收到粘性消息，准备刷新过滤列表")
        // Only type 12 reloads, and only once a first result has built the layout (a screen that
        // starts after the event builds it from an up-to-date first result). It marks later
        // results as refreshes, so the observer updates the lists instead of rebuilding the layout.
        if (event.type == EventMessage.WEBSOCKET_NEW_UNDERSTAND && mViewModel.getMatchUserListData()?.value != null){
            showLoading()
            mViewModel.isFirst().set(false)
            mViewModel.getMatchUserList(null)
        }
    }
}
