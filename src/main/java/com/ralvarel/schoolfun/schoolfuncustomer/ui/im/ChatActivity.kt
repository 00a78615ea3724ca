/*
 * Opens a chat screen from the launching intent and shows voice room tips while the activity is
 * alive. onCreate registers with the default EventBus and then passes the intent to chat. chat
 * takes its ChatInfo either from an offline push message or from the extras, then picks the screen
 * type. Only when the IM SDK reports a logged-in state does it put a ChatFragment or a
 * MatchChatFragment into R.id.empty_view, with the same bundle as its arguments. onDestroy
 * unregisters from the bus, matching the register call in onCreate.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.im

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.TipsEventBusMessage
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchChatFragment
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger
import com.ralvarel.schoolfun.schoolfuncustomer.utils.VoiceRoomUtil
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatActivity : BaseActivity() {

    private var mChatFragment: ChatFragment? = null
    lateinit var mViewModel: ChatViewModel
    private lateinit var mChatInfo: ChatInfo
    /**
     * Only the non-offline branch of chat sets this, so a launch from an offline message always
     * keeps type_default and gets a ChatFragment.
     */
    private var type = type_default

    private val TAG = ChatActivity::class.java.simpleName

    companion object {
        const val type_default = 0
        const val type_match = 1
        const val flag_data = "chat_data"
        const val flag_type = "chat_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)

        val intent = this.intent
        chat(intent)
    }


    private fun chat(intent: Intent) {
        // Without extras nothing is shown, and mChatInfo stays uninitialised.
        val bundle = intent.extras ?: return

        val offlineMessageBean = OfflineMessageDispatcher.parseOfflineMessage(intent)
        if (offlineMessageBean != null) {
            mChatInfo = ChatInfo()
            mChatInfo.type = offlineMessageBean.chatType
            mChatInfo.id = offlineMessageBean.sender
            // Writing the built ChatInfo under "chatInfo" lets the fragment read it from its
            // arguments as it would on a normal launch.
            bundle.putSerializable("chatInfo", mChatInfo)
            Logger.i(TAG, "offline mChatInfo: $mChatInfo")

        } else {
            mChatInfo = bundle.getSerializable("chatInfo") as ChatInfo
            // A missing flag_type falls back to 0, which is type_default.
            type = bundle.getInt(flag_type, 0)
        }

        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            // There is no else branch, so any other type value attaches no fragment.
            when (type) {
                type_default -> {
                    mChatFragment = ChatFragment()
                    mChatFragment!!.arguments = bundle
                    // The new fragment replaces whatever is in R.id.empty_view.
                    // commitAllowingStateLoss lets this run even after the activity's state was
                    // saved.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.empty_view, mChatFragment!!)
                        .commitAllowingStateLoss()
                }
                type_match -> {
                    val mMatchChatFragment = MatchChatFragment()
                    mMatchChatFragment.arguments = bundle
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.empty_view, mMatchChatFragment)
                        .commitAllowingStateLoss()
                }
            }
        } else {
            Log.i(TAG, "chat: ????退出登录了")
        }


    }

    override fun initViewModel() {
        // getDataBindingConfig reads mViewModel, so it relies on this having run first. Reading a
        // lateinit before it is set throws.
        mViewModel = getActivityScopeViewModel(ChatViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_chat
            , BR.vm, mViewModel
        )
    }

    /**
     * Runs on the main thread for each tip posted while the activity is registered. Any type other
     * than 10001 or 10003 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventMessage: TipsEventBusMessage?) {
        if (eventMessage == null) return

        // room closed
        if (eventMessage.getType() == 10001) {
            VoiceRoomUtil.showRoomCloseTips(mContext, eventMessage.getmMainSeatUserId().toInt(),
                eventMessage.getmMainSeatUserName(), eventMessage.getmMainSeatUserAvatar())
        }

        // room error
        if (eventMessage.getType() == 10003) {
            VoiceRoomUtil.showRoomErrorTips(mContext, eventMessage.getmMsg())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, the bus no longer delivers tips to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }

}
