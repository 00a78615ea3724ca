/*
 * Lets the user edit a matching profile made of a greeting, either typed text or a recorded voice
 * clip, plus exactly three photos, and uploads it as multipart parts. The UserData.DataBean passed
 * in the intent pre-fills the view model, and its remote photos are downloaded through Glide into
 * local JPEGs so every photo can be sent as a file. Touches on the record area drive AudioPlayer
 * recording and feed status codes 1 to 5 into a handler that updates the recording overlay. Text
 * edits, recordings, deletions and picked photos set change flags and call checkIsOk to decide
 * whether save is enabled. A 200 save reply triggers a user refetch, which is cached in SPUtil
 * before the screen returns a result saying whether a commit happened.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch

import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter.ReleaseImageAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.IBinder
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat

import cn.bingoogolapple.baseadapter.BGADivider

import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.base.manager.PopupManager
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMatchDataBinding
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess
import com.ralvarel.schoolfun.schoolfuncustomer.request.UserRequest
import com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.adapter.MatcherDataAdapter
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ImageloaderlocalUtils
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ParamsUtils
import com.ralvarel.schoolfun.schoolfuncustomer.utils.PermissionUtils
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil
import com.ralvarel.schoolfun.schoolfuncustomer.utils.StatusBarUtil
import com.ralvarel.schoolfun.base.utils.StringUtil
import com.ralvarel.schoolfun.schoolfuncustomer.utils.TakePhotoUtils
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils
import com.ralvarel.schoolfun.utils.ViewInit
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import okhttp3.RequestBody

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class MatchDataActivity : BaseActivity() {
    lateinit var mViewModel: MatchDataViewModel
    lateinit var mBinding: ActivityMatchDataBinding
    lateinit var mAdapter: MatcherDataAdapter
    /**
     * Paths shown in the photo grid, both downloaded originals and newly picked photos; its size
     * feeds imageCount and the three-photo rule in checkIsOk and save.
     */
    lateinit var images: ArrayList<String>
    /**
     * Only the JPEG copies written from the Glide downloads are listed here, so onDestroy deletes
     * just those and leaves Luban output alone.
     */
    var local_images = ArrayList<String>()
    /**
     * Drives the on-screen seconds-left text while recording; it is created only when null and is
     * cancelled and nulled again in recordComplete.
     */
    private var timer: CountDownTimer? = null

    /**
     * FLAG_DATA is the key for the Serializable DataBean extra; when the extra is absent the cast
     * in initData yields null and no pre-fill happens.
     */
    companion object {
        //传入的数据
        const val FLAG_DATA = "MatchDataActivity_data"
    }

    /**
     * The order matters: initData creates the lateinit images list and mData before initPhoto
     * hands that list to the adapter and initView reads mData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColorNoTranslucent(
            mContext,
            ContextCompat.getColor(mContext, R.color.match_bg)
        )
        StatusBarUtil.setDarkMode(mContext)
        // The base class inflates the layout from getDataBindingConfig, so this cast only narrows
        // it to the generated binding type.
        mBinding = binding as ActivityMatchDataBinding
        initData()
        initPhoto()
        initView()
        observe()
    }

    /**
     * Saving is two-stage: a 200 save reply marks hasCommit and refetches the user, and the user
     * reply is cached and closes the screen; other codes go to CodeProcess and leave the screen
     * open.
     */
    private fun observe() {
        // getSaveData may return null, in which case no save observer is registered.
        mViewModel.getSaveData()?.observe(this, {
            dismissLoading()
            if (it.code == 200) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.match_save_success))
                //保存成功 刷新数据 发送到前台
                mViewModel.hasCommit.set(true)
                UserRequest().getUser(mViewModel.userDataMutableLiveData)
            } else {
                CodeProcess.process(mContext, it)
            }
        })
        mViewModel.userDataMutableLiveData.observe(this, {
            dismissLoading()
            if (it.code == 200) {
                // Only a non-null user payload overwrites the cached user.
                if (it.data != null) SPUtil.setUser(mContext, it.data)
                //然后返回前台
                back()
            } else {
                CodeProcess.process(mContext, it)
            }
        })
    }

    private fun initPhoto() {
        // Three-column grid; together with the picker limit below it keeps the list at no more
        // than three photos.
        ViewInit.initRecyclerView(mBinding.recyclerView, mContext, 3)
        mBinding.recyclerView.addItemDecoration(
            BGADivider.newDrawableDivider(
                R.drawable.shape_divider_e2
            ).setStartSkipCount(0).setHorizontal().setSizeResource(R.dimen.dp_10)
        )
        mAdapter = MatcherDataAdapter(images, mContext)
        mBinding.recyclerView.adapter = mAdapter
        // Any position past the last path is treated as the add tile; for example, with 2 photos,
        // position 2 is greater than 1, so the album opens asking for 3 - 2 = 1 more photo.
        mAdapter.addClick = ReleaseImageAdapter.AddClick { view, position ->
            if (position > images.size - 1) {
                //+号图片
                TakePhotoUtils.goToAlbumWithCamera(mContext, 3 - images.size)
            } else {
                //点击图片放大
                //显示普通图片
                val urls = ArrayList(images)
                // The viewer gets a copy of the list, and on each page change the callback points
                // its source view at the grid child with the same index, so the zoom animation
                // returns to the right thumbnail.
                XPopup.Builder(mContext)
                    .asImageViewer(
                        view as ImageView,
                        position,
                        urls,
                        false,
                        false,
                        -1,
                        -1,
                        -1,
                        false,
                        ContextCompat.getColor(mContext, R.color.black),
                        { popupView: ImageViewerPopupView, pos: Int ->
                            popupView.updateSrcView(
                                mBinding.recyclerView.getChildAt(pos)
                                    .findViewById<ImageView>(R.id.img_img)
                            )
                        },
                        ImageloaderlocalUtils()
                    )
                    .show()
            }
        }
        // Removing a path does not delete its file; it only shrinks the list, refreshes the grid
        // and marks the photos as changed so save can be re-evaluated.
        mAdapter.deleteClick = ReleaseImageAdapter.DeleteClick { _, position ->
            images.removeAt(position)
            mViewModel.imageCount.set(images.size)
            mAdapter.notifyDataSetChanged()
            mViewModel.isImageChange.set(true)
            checkIsOk()
        }
    }

    /**
     * images must be created here, before initPhoto passes it to the adapter.
     */
    private fun initData() {
        images = ArrayList()
        //设置数据
        mViewModel.mData.set(intent.getSerializableExtra(FLAG_DATA) as UserData.DataBean?)
    }

    /**
     * 设置三个的监听事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // Pre-fills the greeting from the incoming data; if both text and voice are present, voice
        // mode wins because isText is set false after the text branch.
        if (mViewModel.mData.get() != null) {
            if (!TextUtils.isEmpty(mViewModel.mData.get()!!.greet_text)) {
                mViewModel.helloText.set(mViewModel.mData.get()!!.greet_text)
                mViewModel.isText.set(true)
            }
            if (TextUtils.isEmpty(mViewModel.mData.get()!!.greet_voice).not()) {
                mViewModel.audioPath.set(mViewModel.mData.get()!!.greet_voice)
                // Both duration fields take the value AudioPlayer reports for the existing clip;
                // playAudio later needs audioDuration above 0 to play it.
                mViewModel.audioDurationSecond.set(
                    AudioPlayer.getInstance().getDuration(mViewModel.audioPath.get(), true)
                        .toInt()
                )
                mViewModel.audioDuration.set(
                    AudioPlayer.getInstance().getDuration(mViewModel.audioPath.get(), true)
                        .toInt()
                )
                mViewModel.hasAudio.set(true)
                mViewModel.isText.set(false)
            }
            // Each remote photo is decoded to a Bitmap and saved as a new JPEG named by the
            // current millisecond time in the app's external Pictures directory; paths are
            // appended as each load finishes, so their order follows completion order.
            if (mViewModel.mData.get()!!.greet_photo != null) {
                if (mViewModel.mData.get()!!.greet_photo.isNotEmpty()) {
                    mViewModel.mData.get()!!.greet_photo.forEach { s ->
                        val target: SimpleTarget<Bitmap> =
                            object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    try {
                                        //sdcard/Android/data/<application package>/files/ 为了不和照片混淆
                                        val imgPath = File(
                                            (mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath),
                                            System.currentTimeMillis().toString() + ".jpg"
                                        )
                                        val baus = BufferedOutputStream(
                                            FileOutputStream(imgPath)
                                        )
                                        // Quality 100 keeps the re-encoded copy as close to the
                                        // download as JPEG allows.
                                        resource.compress(Bitmap.CompressFormat.JPEG, 100, baus)
                                        images.add(imgPath.absolutePath)
                                        local_images.add(imgPath.absolutePath)
                                        mViewModel.imageCount.set(images.size)
                                        mAdapter.notifyDataSetChanged()
                                        baus.flush()
                                        baus.close()
                                        //自己动画发送广播更新图片
                                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                        val uri = Uri.fromFile(imgPath)
                                        intent.data = uri
                                        sendBroadcast(intent) //这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了！，记得要传你更新的file哦
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        // Glide.with(this) ties each load to this activity's lifecycle.
                        Glide.with(this).asBitmap().load(s).into(target)
                    }
                }
            }
        }

        // 1 开始, 2 结束, 3 取消, 4 过短, 5 失败
        mChatInputHandler = object : InputLayout.ChatInputHandler {
            override fun onRecordStatusChanged(state: Int) {
                when (state) {
                    1 -> startRecording()
                    2 -> stopRecording()
                    3 -> cancelRecording()
                    4, 5 -> stopAbnormally(state)
                }
            }

            override fun onInputAreaClick() {}
        }
        // Without audio permission, the touch only triggers a permission request whose callbacks
        // do nothing, so after granting it the user must press again to record.
        mBinding.layoutAudio.setOnTouchListener { _, event: MotionEvent? ->
            if (!PermissionUtils.checkAudioPermission()) {
                PermissionUtils.requestAudioPermission(this@MatchDataActivity,
                    object : PermissionUtils.permissionCallBack {
                        override fun success() {}
                        override fun fail() {}
                    })
                return@setOnTouchListener false
            }
            when (event?.action) {
                // Recording starts on press with a 15500 ms cap and reports through
                // recordComplete. mAudioCancel starts true here, so the first move that stays
                // inside the threshold re-sends status 1 before clearing it.
                MotionEvent.ACTION_DOWN -> {
                    mAudioCancel = true
                    mStartRecordY = event.y
                    mChatInputHandler!!.onRecordStatusChanged(1)
                    mBinding.imgAudio.setImageResource(R.drawable.ic_recording)
                    mBinding.tvAudio.visibility = View.GONE
                    AudioPlayer.getInstance().startRecord(
                        { success ->
                            recordComplete(
                                success
                            )
                        },
                        15500
                    )
                    // The timer is built only when none is running; recordComplete nulls it so the
                    // next press gets a fresh countdown.
                    if (timer == null) {
                        timer = object : CountDownTimer(15500, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                Logger.i("onTick", "$millisUntilFinished")
                                // Shows whole seconds left; for example, 14500 ms left is shown as
                                // 14.
                                mBinding.tvTime.text = String.format(
                                    getString(R.string.match_time_left),
                                    (millisUntilFinished / 1000).toInt()
                                )
                            }

                            override fun onFinish() {
                                mBinding.tvTime.text = ""
                            }
                        }.start()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    Logger.i("y", "mStartRecordY" + mStartRecordY + "event.y" + event.y);
                    // Screen y grows downward, so dragging down more than 100 px cancels; for
                    // example, a start of 400 and a current y of 520 gives 120, which enters the
                    // cancel state.
                    if (event.y - mStartRecordY > 100f) {
                        mAudioCancel = true
                        mChatInputHandler?.onRecordStatusChanged(3)
                    } else {
                        // "继续录制"，
                        if (mAudioCancel) {
                            mChatInputHandler?.onRecordStatusChanged(1)
                        }
                        mAudioCancel = false
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The final cancel decision uses the release position, and recordComplete
                    // reads this flag when the result arrives through the callback given at start.
                    mAudioCancel = event.y - mStartRecordY > 100f
                    mChatInputHandler?.onRecordStatusChanged(2)
                    AudioPlayer.getInstance().stopRecord()
                    mBinding.imgAudio.setImageResource(R.drawable.ic_yuyin)
                    mBinding.tvAudio.visibility = View.VISIBLE
                }
            }
            // Returning false leaves the event to the view's own touch handling.
            false
        }
        mBinding.etHello.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit counts as a change, even one that restores the original text.
            override fun afterTextChanged(s: Editable?) {
                mViewModel.isTextChange.set(true)
                checkIsOk()
            }

        })

    }

    private var mChatInputHandler: InputLayout.ChatInputHandler? = null
    private var mStartRecordY = 0f
    /**
     * Checks run in order: failure or zero length gives 5, a cancelled drag gives 3, under 1000 ms
     * gives 4, and otherwise 2. Each early case returns before the clip is stored, so only a
     * finished recording of at least one second replaces the greeting.
     */
    private fun recordComplete(success: Boolean) {
        timer?.cancel()
        timer = null
        val duration = AudioPlayer.getInstance().getDuration()
        Logger.i(MatchDataActivity::class.java.simpleName, "recordComplete duration:$duration")
        if (null != mChatInputHandler) {
            if (!success || duration == 0) {
                mChatInputHandler!!.onRecordStatusChanged(5)
                return
            }
            if (mAudioCancel) {
                mChatInputHandler!!.onRecordStatusChanged(3)
                return
            }
            if (duration < 1000) {
                mChatInputHandler!!.onRecordStatusChanged(4)
                return
            }
            mChatInputHandler!!.onRecordStatusChanged(2)
        }
        // Stores the clip in milliseconds and whole seconds; for example, 4300 ms gives an
        // audioDurationSecond of 4.
        if (success) {
            Logger.i(
                "success",
                AudioPlayer.getInstance().getPath() + "long:" + duration
            )
            mViewModel.audioPath.set(AudioPlayer.getInstance().getPath())
            mViewModel.audioDuration.set(duration)
            mViewModel.audioDurationSecond.set(duration / 1000)
            mViewModel.hasAudio.set(true)
            mViewModel.isAudioPathChange.set(true)
            checkIsOk()
        }
    }

    /**
     * True means the finger is, or was released, more than 100 px below where recording began.
     */
    private var mAudioCancel = false
    private var mVolumeAnim: AnimationDrawable? = null
    private var mPlayAnim: AnimationDrawable? = null
    /**
     * Stops playback first so a playing greeting does not overlap the new recording.
     */
    private fun startRecording() {
        AudioPlayer.getInstance().stopPlay()
        mBinding.voiceRecordingView.visibility = View.VISIBLE
        mBinding.recordingIcon.setImageResource(R.drawable.recording_volume)
        mVolumeAnim = mBinding.recordingIcon.drawable as AnimationDrawable?
        mVolumeAnim?.start()
        mBinding.recordingTips.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        mBinding.recordingTips.text =
            getString(com.ralvarel.schoolfun.schoolfuncustomer.R.string.match_move_down)
    }

    private fun stopRecording() {
        // The 500 ms delay keeps the overlay visible briefly before it is hidden.
        mBinding.voiceRecordingView.postDelayed({
            mVolumeAnim?.stop()
            mBinding.voiceRecordingView.visibility = View.GONE
        }, 500)
    }

    private fun cancelRecording() {
        // Posting queues the cancel visuals behind pending UI work on the overlay, so they appear
        // after any earlier posted updates.
        mBinding.voiceRecordingView.post(Runnable {
            mBinding.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_cancel)
            mBinding.recordingTips.text =
                getString(com.ralvarel.schoolfun.schoolfuncustomer.R.string.match_record_cancel)
        })
    }

    /**
     * Shows the short or failed icon and message, then hides the overlay one second later; code 4
     * picks the too-short text and any other code picks the failure text.
     */
    private fun stopAbnormally(state: Int) {
        mBinding.voiceRecordingView.post {
            mVolumeAnim?.stop()
            mBinding.recordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short)
            mBinding.recordingTips.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            if (state == 4) {
                mBinding.recordingTips.text =
                    getString(com.ralvarel.schoolfun.schoolfuncustomer.R.string.match_say_time_short)
            } else {
                mBinding.recordingTips.text =
                    getString(com.ralvarel.schoolfun.schoolfuncustomer.R.string.match_record_fail)
            }
        }
        mBinding.voiceRecordingView.postDelayed({
            mBinding.voiceRecordingView.visibility = View.GONE
        }, 1000)
    }


    override fun initViewModel() {
        // The view model is activity-scoped, so the binding and every method here share one
        // instance.
        mViewModel = getActivityScopeViewModel(MatchDataViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the view model, the title bean, the title click handler and ClickProxy to the
        // layout's vm, base, titleclick and click variables.
        return DataBindingConfig(R.layout.activity_match_data, BR.vm, mViewModel)
            .addBindingParam(
                BR.base,
                BaseTitleBean(getString(com.ralvarel.schoolfun.schoolfuncustomer.R.string.match_data))
            )
            .addBindingParam(BR.titleclick, TitleClick())
            .addBindingParam(BR.click, ClickProxy())
    }

    /**
     * Save is enabled only when something changed, exactly three photos are present and the active
     * mode has content. For example, text mode with "hi", three photos and an edit enables it,
     * while the same state with two photos disables it. Toggling the mode alone sets no change
     * flag.
     */
    fun checkIsOk() {
        if (mViewModel.isTextChange.get() || mViewModel.isAudioPathChange.get() || mViewModel.isImageChange.get()) {
            if (images.size == 3) {
                if (mViewModel.isText.get()) {
                    if (TextUtils.isEmpty(mViewModel.helloText.get()).not()) {
                        mViewModel.saveBtnEnable.set(true)
                    } else {
                        mViewModel.saveBtnEnable.set(false)
                    }
                } else {
                    if (TextUtils.isEmpty(mViewModel.audioPath.get()).not()) {
                        mViewModel.saveBtnEnable.set(true)
                    } else {
                        mViewModel.saveBtnEnable.set(false)
                    }
                }
            } else {
                mViewModel.saveBtnEnable.set(false)
            }
        }else{
            mViewModel.saveBtnEnable.set(false)
        }
    }

    inner class ClickProxy {

        /**
         * Switches between text and voice mode without clearing the other mode's content.
         */
        fun change() {
            mViewModel.isText.set(!mViewModel.isText.get())
            checkIsOk()
        }

        /**
         * Tapping while playing stops the clip and then, if the path and duration are valid,
         * starts it again from the start, so a tap restarts rather than pauses. When playback
         * ends, the callback resets the icon.
         */
        fun playAudio() {
            if (mViewModel.hasAudio.get()) {
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay()
                    mPlayAnim?.stop()
                    mPlayAnim = null
                    mBinding.imgVoice.setImageResource(R.drawable.animation_voice_three)
                }
                if (TextUtils.isEmpty(mViewModel.audioPath.get())
                        .not() && mViewModel.audioDuration.get() > 0
                ) {
                    mBinding.imgVoice.setImageResource(R.drawable.animation_voice_three)
                    mPlayAnim = mBinding.imgVoice.drawable as AnimationDrawable?
                    AudioPlayer.getInstance().startPlay(
                        mViewModel.audioPath.get()
                    ) {
                        mPlayAnim?.stop()
                        mPlayAnim = null
                        mBinding.imgVoice.setImageResource(R.drawable.ic_voice_right_white3)
                    }
                }
                // Null-safe here because mPlayAnim stays null when there was no valid clip to
                // start.
                mPlayAnim?.start()
            }
        }

        /**
         * Clears every audio field and marks a change; in voice mode the empty path then makes
         * checkIsOk disable save.
         */
        fun deleteAudio() {
            mViewModel.hasAudio.set(false)
            mViewModel.audioPath.set("")
            mViewModel.audioDuration.set(0)
            mViewModel.audioDurationSecond.set(0)
            mViewModel.isAudioPathChange.set(true)
            checkIsOk()
        }

        /**
         * Checks run in order: some greeting exists, text mode has at least 3 characters, and
         * three photos are present. For example, "ab" in text mode stops at the second toast.
         */
        fun save() {
            if (StringUtil.isNoEmpty(mViewModel.helloText.get()).not() && StringUtil.isNoEmpty(
                    mViewModel.audioPath.get()
                ).not()
            ) {
                ToastUtils.getInstanc(mContext).showToast("请设置招呼语")
                return
            }

            if (mViewModel.isText.get() && mViewModel.helloText.get().toString().length < 3) {
                ToastUtils.getInstanc(mContext).showToast("招呼语最少为3个字符")
                return
            }

            if (images.size < 3) {
                ToastUtils.getInstanc(mContext).showToast("请上传三张照片")
                return
            }

            val map = HashMap<String, RequestBody>()
            //传递参数
            if (mViewModel.isText.get()) {
                ParamsUtils.addParams(map, "greet_text", mViewModel.helloText.get().toString())
            } else {
                if (mViewModel.audioPath.get().toString().contains("http").not())
                    ParamsUtils.addParams(map, "greet_voice", File(mViewModel.audioPath.get()!!))
            }
            // Photos are sent as greet_photo1 to greet_photo3 in list order.
            images.forEachIndexed { index, s ->
                ParamsUtils.addParams(map, "greet_photo${index + 1}", File(s))
            }
            // The loading dialog is dismissed by the observers in observe.
            showLoading()
            mViewModel.save(map)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // Handles EasyPhotos results for request 101; video entries are skipped and each photo
            // is compressed by Luban into the app files directory.
            if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
                val resultPhotos =
                    data.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)

                for (resultPhoto in resultPhotos!!) {
                    //只用照片
                    val type = resultPhoto.type
                    if (type.contains("video")) continue
                    Luban.with(mContext).load(resultPhoto.path)
                        .setTargetDir(CommonUtils.getFilesPath(mContext))
                        .filter { path ->
                            !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault())
                                .endsWith(".gif"))
                        }.ignoreBy(100).setCompressListener(object : OnCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(file: File) {
                                // Compressed files arrive asynchronously, so they are appended in
                                // completion order and each one re-runs the save check.
                                images.add(file.absolutePath)
                                mAdapter.notifyDataSetChanged()
                                mViewModel.imageCount.set(images.size)
                                mViewModel.isImageChange.set(true)
                                checkIsOk()
                            }

                            override fun onError(e: Throwable) {}
                        }).launch()
                }
            }
        }
    }

    /**
     * With a popup open, the default handling runs so the popup can react; otherwise the screen
     * finishes with the same commit flag that back sends, so the caller learns whether a save
     * happened.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return if (PopupManager.getInstance().hasPopup()) {
                super.onKeyDown(keyCode, event)
            } else {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putBoolean(
                    "TextMatchActivity_flag_from_data",
                    mViewModel.hasCommit.get()
                )
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
                true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Sets the result before super.back so the caller receives the commit flag however the screen
     * is left.
     */
    override fun back() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putBoolean(
            "TextMatchActivity_flag_from_data",
            mViewModel.hasCommit.get()
        )
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        super.back()
    }

    /**
     * A press outside the focused EditText hides the soft keyboard; the event is still dispatched
     * normally afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev) && v != null) {
                v.windowToken?.let { hideKeyboard(it) }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch with the EditText's window bounds; for example, left 40 and width 600
     * give an inside range of x from 40 to 640 exclusive, so a touch on an edge counts as outside.
     */
    fun isShouldHideKeyboard(v: View?, event: MotionEvent?): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            return !(event!!.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    fun hideKeyboard(token: IBinder) {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS lets the system keep a keyboard that the user opened explicitly.
        inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Stops playback, deletes the downloaded photo copies and sends a media scan for each path so
     * the gallery drops them, then stops any play animation.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (AudioPlayer.getInstance().isPlaying()) AudioPlayer.getInstance().stopPlay()
        if (local_images.size > 0) {
            local_images.forEach { path ->
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
                //自己动画发送广播更新图片
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val uri = Uri.fromFile(file)
                intent.data = uri
                sendBroadcast(intent) //这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了！，记得要传你更新的file哦
            }
        }
        if (null != mPlayAnim) {
            mPlayAnim!!.stop()
            mPlayAnim = null
        }
    }

    /**
     * Stops playback and its animation whenever the screen goes to the background, so audio does
     * not keep playing.
     */
    override fun onPause() {
        super.onPause()
        AudioPlayer.getInstance().stopPlay()
        if (null != mPlayAnim) {
            mPlayAnim!!.stop()
            mPlayAnim = null
        }
    }
}
