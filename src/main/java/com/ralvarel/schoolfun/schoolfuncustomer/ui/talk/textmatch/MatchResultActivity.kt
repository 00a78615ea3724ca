/*
 * Plays a matching animation while a match request runs, then opens a chat with the matched user.
 * onCreate reads the MatchRequestData extra into the view model and starts the animation, which
 * records its start time. It then fires the request and observes the result. On code 200, the
 * right avatar is set and the animation is kept on screen until animationTime ms have passed since
 * it started. After that, the success layout showing both avatars appears, and after a further
 * delay ChatActivity is started and this activity finishes. Any other code goes to CodeProcess.
 * All delays run on one Handler that onDestroy clears.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchRequestData
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil
import com.ralvarel.schoolfun.schoolfuncustomer.utils.StatusBarUtil
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class MatchResultActivity : BaseActivity() {

    lateinit var mViewModel: MatchResultViewModel
    var imageView: SVGAImageView? = null
    private var linearLayoutMatchSuccess: LinearLayout? = null
    /**
     * Time the animation started, set in showSVGA; the observer measures elapsed time from it.
     */
    private var pointTime: Long = 0
    private val animationTime = 1000
    private val headTime = 1000
    /**
     * Created on the main thread during construction, so delayed posts run on the UI thread and
     * can touch views.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentForImageView(this, 0, getBinding().getRoot().findViewById(R.id.layout_title))
        StatusBarUtil.setDarkMode(mContext)
        // initData must run before request, because match uses the requestData it sets; showSVGA
        // runs before request so pointTime precedes the request.
        initData()
        initView()
        showSVGA()
        request()
        observe()
    }

    private fun initView() {
        val layoutGroup = getBinding().getRoot().findViewById<View>(R.id.layout_group)
        // The SVGA view is added in code and fills layout_group.
        imageView = SVGAImageView(this)
        (layoutGroup as RelativeLayout).addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView!!.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
        linearLayoutMatchSuccess = getBinding().getRoot().findViewById<LinearLayout>(R.id.layout_match_success)
        if (SPUtil.getUser(mContext) != null) {
            // The left avatar comes from the stored user; the right one is set only when a match
            // succeeds.
            mViewModel.imgL.set(SPUtil.getUser(mContext).getAvatar_url())
        }
    }

    private fun observe() {
        mViewModel.getMatchDataMutableLiveData()?.observe(this, Observer<MatchData> { matchData->
            if (matchData.code == 200) {
                mViewModel.imgR.set(matchData.getData().getAvatarUrl())
                val currentTime = System.currentTimeMillis()
                // Example: a reply after 300 ms gives costTime 300, so the animation is dismissed
                // 700 ms later and the chat opens after another 700 ms (headTime - costTime); a
                // reply after 1500 ms dismisses at once and opens the chat 1000 ms later.
                val costTime = currentTime - pointTime
                if (costTime > animationTime) {
                    //两个动画都已播放完毕
                    dismissSVGA()
                    // The success layout shows for headTime before the chat opens.
                    handler.postDelayed( { goToTalk(matchData) }, headTime.toLong())
                } else {
                    handler.postDelayed( {
                        dismissSVGA()
                        handler.postDelayed( { goToTalk(matchData) }, (headTime - costTime).toLong())
                    }, (animationTime - costTime).toLong())
                }
            } else {
                CodeProcess.process(mContext, matchData)
            }
        })
    }

    private fun goToTalk(matchData: MatchData) {
        val chatInfo = ChatInfo()
        // Type value passed to ChatInfo as given.
        chatInfo.setType(1)
        chatInfo.setId(matchData.getData().getId())
        val id = matchData.getData().getId()
        // Uses the nickname as the chat title, or the user id when the nickname is empty.
        chatInfo.setChatName(if (!TextUtils.isEmpty(matchData.getData().getNickname())) matchData.getData().getNickname() else id)
        val intent = Intent(mContext, ChatActivity::class.java)
        intent.putExtra("chatInfo",chatInfo)
        startActivity(intent)
        // Finishes so that back from the chat does not return to the matching screen.
        finish()
    }

    private fun request() {
        mViewModel.match()
    }

    private fun initData() {
        val `object` = intent.getSerializableExtra(FLAG)
        // The activity must be started with a MatchRequestData stored under FLAG.
        mViewModel.requestData = `object` as MatchRequestData
    }

    override fun initViewModel() {
        mViewModel = getActivityScopeViewModel(MatchResultViewModel::class.java)
    }

    override fun onDestroy() {
        // Drops pending dismiss and goToTalk posts so no chat starts after this activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_match_result, BR.vm, mViewModel)
                .addBindingParam(BR.base, BaseTitleBean(getString(R.string.text_match)))
                .addBindingParam(BR.titleclick, TitleClick())
    }



    private fun showSVGA() {
        pointTime = System.currentTimeMillis()
        SVGAParser(mContext).decodeFromAssets("matching.svga", object : SVGAParser.ParseCompletion {
            override fun onError() {

            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                imageView!!.setVideoItem(videoItem)
                // Starts playback from frame 0 once the asset is decoded.
                imageView!!.stepToFrame(0, true)
            }
        })
    }

    /**
     * Stops and hides the animation and reveals the success layout; each view is null-checked so a
     * call before initView does nothing to it.
     */
    private fun dismissSVGA() {
        if (imageView != null) {
            imageView!!.stopAnimation(true)
        }
        if (imageView != null) {
            imageView!!.visibility = View.GONE
        }
        if (linearLayoutMatchSuccess != null) {
            linearLayoutMatchSuccess!!.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Intent extra key under which callers pass the MatchRequestData.
         */
        const val FLAG = "MatchResultActivity_flag"
    }
}
