/*
 * Shows the result of a match: onCreate takes a MatchListData from the intent and stores it in the
 * view model's matchList, and the matchList observer hides the loading animation once it has run
 * for at least 2000 ms, then fills up to three candidate slots. Tapping an avatar calls
 * addToMatch; on success the activity refreshes the app-scope match user list, then requests that
 * user's data and opens ChatActivity with it, finishing itself. Re-matching restarts the timer and
 * the animation and requests a new list through the same observer. The voice buttons play one
 * greeting at a time and animate its icon until playback completes.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchListData
import com.ralvarel.schoolfun.schoolfuncustomer.data.MatchUserListData
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityNewMatchResultBinding
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.request.MatchRequest
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.ChatActivity
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil
import com.ralvarel.schoolfun.schoolfuncustomer.utils.StatusBarUtil
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 匹配结果界面
 */
class NewMatchResultActivity: BaseActivity() {
    companion object{
        /**
         * Intent extra key. onCreate casts the extra straight to MatchListData, so callers must
         * put one under this key.
         */
        const val flag_data = "newMatch_flag_data"
    }

    lateinit var mBinding: ActivityNewMatchResultBinding
    lateinit var mViewModel: NewMatchResultViewModel
    lateinit var  mAppViewModel: AppViewModel
    /**
     * Animation on whichever of the three voice icons is playing. Null when no greeting is
     * playing.
     */
    var  mPlayDrawable: AnimationDrawable? = null
    /**
     * Minimum time in ms that the loading animation stays visible before dismissSVGA runs.
     */
    private val mAnimationDuration = 2000
    /**
     * Start time of the current loading animation, set in onCreate and in reMatch. The matchList
     * observer measures elapsed time from it.
     */
    private var  mTime = 0L
    /**
     * Posts the delayed dismissSVGA on the main thread. onDestroy clears it so no dismissal runs
     * after the screen is gone.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = binding as ActivityNewMatchResultBinding
        StatusBarUtil.setTranslucentForImageView(this, 0, mBinding.layoutTitle.root)
        StatusBarUtil.setDarkMode(this)
        observe()
        // Taken before the data is stored, so the first result also waits out the remaining
        // animation time.
        mTime = System.currentTimeMillis()
        val data = intent.getSerializableExtra(flag_data) as MatchListData
        // Sends the intent's data through the same observer that handles re-match results.
        mViewModel.matchList?.value = data
    }

    private fun observe(){
        mViewModel.matchList?.observe(this){
            // Dismissal happens whatever the response code. For example, a result 500 ms after
            // mTime posts dismissSVGA 1500 ms later, and a result 2500 ms after mTime dismisses at
            // once.
            if (System.currentTimeMillis() - mTime > mAnimationDuration){
                dismissSVGA()
            }else{
                mHandler.postDelayed(
                    Runnable { dismissSVGA() },
                    (mAnimationDuration - (System.currentTimeMillis() - mTime))
                )
            }
            // Code 200 fills the slots; any other code passes the whole response to CodeProcess.
            when(it.code){
                200 -> {
                    setData()
                }
                else -> {
                    CodeProcess.process(mContext, it)
                }
            }
        }

        // Result of addToMatch from head(). On 200 it reloads the app-wide match user list first.
        // Success and failure of that reload both go on to request the clicked user, so the chat
        // still opens if the reload fails.
        mViewModel.getAddData().observe(this){
            when(it.code){
                200 -> {
                    //新增喜欢列表数据
                    val request = MatchRequest()

                    val requestCallBack: RequestCallBack = object : RequestCallBack {
                        override fun onSuccess(data: BaseData) {
                            val data1 = data as MatchUserListData
                            mAppViewModel.matchUserList.value = data1
                            // clickUserID was set in head() just before addToMatch, so it names
                            // the tapped candidate.
                            mViewModel.requestUserData(mViewModel.clickUserID.get().toString())
                        }

                        override fun onFail(data: BaseData, t: Throwable) {
                            mViewModel.requestUserData(mViewModel.clickUserID.get().toString())
                        }
                    }
                    request.getMatchUserList(null, requestCallBack)
                }
                else -> {
                    CodeProcess.process(mContext, it)
                }
            }
        }

        // User data for the clicked candidate. When data is present it builds a ChatInfo of type 1
        // from the id, nickname and avatar and opens ChatActivity. With 200 and null data nothing
        // happens and the screen stays open.
        mViewModel.getUserData().observe(this){
            when(it.code){
                200 -> {
                    if (it.data != null){
                        val info = ChatInfo()
                        info.type = 1
                        info.id = it.data.id
                        info.chatName = it.data.nickname
                        info.faceurl = it.data.avatar_url

                        val intent = Intent(mContext, ChatActivity::class.java)
                        intent.putExtra("chatInfo", info)
                        intent.putExtra("chat_type", 1)
                        intent.putExtra("chat_data", it)
                        // Needed when mContext is not an Activity context, since starting an
                        // activity from outside an Activity requires a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(intent)
                        // Closes this screen once the chat is launched.
                        finish()
                    }

                }
                else -> {
                    CodeProcess.process(mContext, it)
                }
            }
        }
    }

    /**
     * Copies the remaining match count surplus into the app-scope matchCount, which reMatch
     * checks. For example, surplus 3 gives matchCount 3 and isMatchEnable true; surplus 0 disables
     * matching.
     */
    private fun setData(){
        mViewModel.matchList?.value?.data?.let {
            mAppViewModel.matchCount.set(mViewModel.matchList?.value?.data!!.surplus.toInt())
            mViewModel.isMatchEnable.set(mViewModel.matchList?.value?.data!!.surplus.toInt() > 0)

            // Only indices 0, 1 and 2 map to slots, so entries past the third are ignored.
            mViewModel.matchList?.value?.data!!.pair.forEachIndexed{ index, dataX ->
                when(index) {
                    0 -> {
                        mViewModel.urlHead1.set(dataX.avatar_url)
                        if (TextUtils.isEmpty(dataX.greet_text)) {
                            mViewModel.isMatch1Text.set(false)
                            mViewModel.hello1.set("")
                        } else {
                            mViewModel.isMatch1Text.set(true)
                            mViewModel.hello1.set(dataX.greet_text)
                        }
                        // The voice check runs after the text check and overrides isMatch1Text. It
                        // ends false whenever a voice exists, even with text, and true when there
                        // is none. For example, text "hi" with no voice gives true, and a voice
                        // with no text gives false.
                        if (TextUtils.isEmpty(dataX.greet_voice)) {
                            mViewModel.isMatch1Text.set(true)
                            mViewModel.voicePath1.set("")
                            mViewModel.duration1.set("")
                        } else {
                            mViewModel.isMatch1Text.set(false)
                            mViewModel.voicePath1.set(dataX.greet_voice)
                            // The duration label comes from AudioPlayer's getDuration for the
                            // voice path.
                            mViewModel.duration1.set(AudioPlayer.getInstance().getDuration(dataX.greet_voice, false))
                        }
                        mViewModel.introduce1.set(dataX.introduce)
                    }
                    1 -> {
                        mViewModel.urlHead2.set(dataX.avatar_url)
                        if (TextUtils.isEmpty(dataX.greet_text)) {
                            mViewModel.isMatch2Text.set(false)
                            mViewModel.hello2.set("")
                        } else {
                            mViewModel.isMatch2Text.set(true)
                            mViewModel.hello2.set(dataX.greet_text)
                        }
                        // Same override as slot one: having a voice wins over having text.
                        if (TextUtils.isEmpty(dataX.greet_voice)) {
                            mViewModel.isMatch2Text.set(true)
                            mViewModel.voicePath2.set("")
                            mViewModel.duration2.set("")
                        } else {
                            mViewModel.isMatch2Text.set(false)
                            mViewModel.voicePath2.set(dataX.greet_voice)
                            mViewModel.duration2.set(AudioPlayer.getInstance().getDuration(dataX.greet_voice, false))
                        }
                        mViewModel.introduce2.set(dataX.introduce)
                    }
                    2 -> {
                        mViewModel.urlHead3.set(dataX.avatar_url)
                        if (TextUtils.isEmpty(dataX.greet_text)) {
                            mViewModel.isMatch3Text.set(false)
                            mViewModel.hello3.set("")
                        } else {
                            mViewModel.isMatch3Text.set(true)
                            mViewModel.hello3.set(dataX.greet_text)
                        }
                        // Same override as slot one: having a voice wins over having text.
                        if (TextUtils.isEmpty(dataX.greet_voice)) {
                            mViewModel.isMatch3Text.set(true)
                            mViewModel.voicePath3.set("")
                            mViewModel.duration3.set("")
                        } else {
                            mViewModel.isMatch3Text.set(false)
                            mViewModel.voicePath3.set(dataX.greet_voice)
                            mViewModel.duration3.set(AudioPlayer.getInstance().getDuration(dataX.greet_voice, false))
                        }
                        mViewModel.introduce3.set(dataX.introduce)
                    }
                }
            }
        }
    }

    /**
     * getDataBindingConfig reads both view models, so they must be assigned before it runs.
     */
    override fun initViewModel() {
        mViewModel = getActivityScopeViewModel(NewMatchResultViewModel::class.java)
        mAppViewModel = getApplicationScopeViewModel(AppViewModel::class.java)
    }

    /**
     * Binds the view model and app view model to the layout, with an empty title and the title and
     * page click handlers.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // binding variable ids
        return DataBindingConfig(R.layout.activity_new_match_result, BR.vm, mViewModel)
            .addBindingParam(BR.base, BaseTitleBean(""))
            .addBindingParam(BR.titleclick, TitleClick())
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.appVM, mAppViewModel)
    }

    /**
     * Called only from reMatch, so the animation runs again for each new request.
     */
    private fun showSVGA(){
        mBinding.imgSvga.visibility = View.VISIBLE
        mBinding.imgSvga.startAnimation()
    }

    /**
     * Every dismissal calls showGuide, but the guide appears only while the saved guide flag is
     * unset.
     */
    private fun dismissSVGA(){
        mBinding.imgSvga.visibility = View.GONE
        mBinding.imgSvga.stopAnimation()
        showGuide()
    }

    private fun showGuide(){
        val wm = windowManager
        val screenWidth = wm.defaultDisplay.width
        val screenHeight = wm.defaultDisplay.height

        // Chooses the guide image by aspect ratio. For example, 2340/1080 ≈ 2.17 picks the big
        // image, and 1920/1080 ≈ 1.78 picks the small one.
        val ratio = screenHeight.toFloat() / screenWidth
        if (ratio > 1.8) {
            mBinding.ivGuide.setImageResource(R.drawable.ic_match_guide_big)
        } else{
            mBinding.ivGuide.setImageResource(R.drawable.ic_match_guide_small)
        }
        if (SPUtil.isGuideMatch(mContext)){
            mBinding.ivGuide.visibility = View.GONE
        }else{
            mBinding.ivGuide.visibility = View.VISIBLE
            // Saves the flag on the first showing, so later dismissals and visits keep the guide
            // hidden.
            SPUtil.setGuideMatch(mContext, true)
        }
    }

    inner class ClickProxy{
        /**
         * 重新匹配
         */
        fun reMatch(){
            // Uses the app-scope count set in setData. Resetting mTime makes the new animation
            // last at least 2000 ms from this tap before the observer hides it.
            if (mAppViewModel.matchCount.get() > 0){
                mTime = System.currentTimeMillis()
                showSVGA()
                mViewModel.requestMatchList()
            }else{
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.match_no_count))
            }

        }

        /**
         * 头像
         */
        fun head(position: Int){
            Logger.i("position", "position:$position")
            // getOrNull makes a tap on an empty or out-of-range slot do nothing.
            mViewModel.matchList?.value?.data?.pair?.getOrNull(position)?.let {
                mViewModel.clickUserID.set(it.id)
                mViewModel.addToMatch(it.id, "1")
            }
        }

        /**
         * 语音
         */
        fun voice(position: Int){
            // Stops any current greeting and resets all three icons, so only one greeting plays
            // and animates at a time.
            if (AudioPlayer.getInstance().isPlaying){
                AudioPlayer.getInstance().stopPlay()
                mPlayDrawable?.stop()
                mPlayDrawable = null
                mBinding.img1.setImageResource(R.drawable.ic_voice_right_white3)
                mBinding.img2.setImageResource(R.drawable.ic_voice_right_white3)
                mBinding.img3.setImageResource(R.drawable.ic_voice_right_white3)
            }

            // Swaps the tapped icon for the animated drawable and keeps it so it can be started
            // and later stopped.
            when(position){
                0 -> {
                    mBinding.img1.setImageResource(R.drawable.animation_voice_three)
                    mPlayDrawable = mBinding.img1.drawable as AnimationDrawable
                }
                1 -> {
                    mBinding.img2.setImageResource(R.drawable.animation_voice_three)
                    mPlayDrawable = mBinding.img2.drawable as AnimationDrawable
                }
                2 -> {
                    mBinding.img3.setImageResource(R.drawable.animation_voice_three)
                    mPlayDrawable = mBinding.img3.drawable as AnimationDrawable
                }
            }

            // The completion callback stops the animation and puts the static icon back on all
            // three slots.
            AudioPlayer.getInstance().startPlay(mViewModel.matchList?.value?.data?.pair?.getOrNull(position)?.greet_voice) {
                mPlayDrawable?.stop()
                mPlayDrawable = null
                mBinding.img1.setImageResource(R.drawable.ic_voice_right_white3)
                mBinding.img2.setImageResource(R.drawable.ic_voice_right_white3)
                mBinding.img3.setImageResource(R.drawable.ic_voice_right_white3)
            }
            // Starts the icon animation after playback has been requested.
            mPlayDrawable?.start()
        }

        /**
         * 关闭引导
         */
        fun gonGuide(){
            mBinding.ivGuide.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending dismissSVGA so it cannot touch the binding after destroy.
        mHandler.removeCallbacksAndMessages(null)
        if (AudioPlayer.getInstance().isPlaying){
            AudioPlayer.getInstance().stopPlay()
        }
        mPlayDrawable?.stop()
        mPlayDrawable = null
        // Stops the animation if it is still running, otherwise clears the view.
        if (mBinding.imgSvga.isAnimating){
            mBinding.imgSvga.stopAnimation(true)
        }else{
            mBinding.imgSvga.clear()
        }
    }

    /**
     * Stops the greeting and its animation when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (AudioPlayer.getInstance().isPlaying){
            AudioPlayer.getInstance().stopPlay()
        }
        mPlayDrawable?.stop()
        mPlayDrawable = null
    }
}
