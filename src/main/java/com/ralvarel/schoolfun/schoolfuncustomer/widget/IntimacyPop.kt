/*
 * Shows a centered popup that reports an intimacy score in one of four bands and closes itself
 * after six seconds. The score picks the layout in getImplLayoutId, and once onCreate runs
 * initView, the band picks which views are filled: a GIF for 100 and above, or a percentage line
 * and a description for the lower bands. A countdown started in initView updates the seconds label
 * and calls smartDismiss when it ends, and onDismiss cancels it. Both closing paths notify the
 * listener.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget

import android.content.Context
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil
import com.lxj.xpopup.core.CenterPopupView

/**
 * The intimacy value is read only in getImplLayoutId and initView, so both must see the same score
 * for the looked-up views to exist in the inflated layout.
 */
class IntimacyPop(var mContext: Context, var intimacy: Int, var onIntimacyListener: OnIntimacyListener) :
    CenterPopupView(mContext) {
    private lateinit var layoutDismiss: LinearLayout
    private lateinit var tvTime: TextView
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var tvIntimacy: TextView
    private lateinit var tvDesc: TextView
    private lateinit var imgKiss: ImageView

    companion object {
        const val intimacy_20 = 20
        const val intimacy_50 = 50
        const val intimacy_80 = 80
        const val intimacy_100 = 100
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDismiss() {
        super.onDismiss()
        countDownTimer.cancel()
    }

    private fun initView() {
        layoutDismiss = findViewById(R.id.layout_dismiss)
        tvTime = findViewById(R.id.tv_time)

        var level = 0
        // Maps the raw score to the lower bound of its band, e.g. 65 gives 50 and 250 gives 100;
        // anything under 20, negatives included, leaves level at 0.
        level = when (intimacy) {
            in 20..49 -> {
                intimacy_20
            }
            in 50..79 -> {
                intimacy_50
            }
            in 80..99 -> {
                intimacy_80
            }
            in 100..Int.MAX_VALUE -> {
                intimacy_100
            }
            else -> {
                level
            }
        }

        // Must agree with getImplLayoutId: img_kiss is looked up only for the 100 band, whose
        // layout is chosen there for intimacy >= 100.
        if (level == intimacy_100) {
            imgKiss = findViewById(R.id.img_kiss)
            GlideUtil.loadAsGif(mContext, "file:///android_asset/kiss.gif", imgKiss)
        } else {
            tvIntimacy = findViewById(R.id.tv_intimacy)
            tvDesc = findViewById(R.id.tv_desc)
            // With level 0 no branch matches, so both text views keep what the layout gives them.
            when (level) {
                intimacy_20 -> {
                    tvIntimacy.text = String.format(mContext.getString(R.string.intimacy20), "${level}%")
                    tvDesc.text = mContext.getString(R.string.intimacy20_desc)
                }
                intimacy_50 -> {
                    tvIntimacy.text = String.format(mContext.getString(R.string.intimacy20), "${level}%")
                    tvDesc.text = mContext.getString(R.string.intimacy50_desc)
                }
                intimacy_80 -> {
                    tvIntimacy.text = String.format(mContext.getString(R.string.intimacy20), "${level}%")
                    tvDesc.text = mContext.getString(R.string.intimacy80_desc)
                }
            }
        }

        layoutDismiss.setOnClickListener {
            dismiss()
        }

        countDownTimer = object :
            CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 5400 ms left shows 5.
                tvTime.text = (millisUntilFinished / 1000).toInt().toString()
            }

            override fun onFinish() {
                smartDismiss()
            }
        }.start()

    }

    /**
     * The manual close through layoutDismiss comes here and notifies the listener after the base
     * close.
     */
    override fun dismiss() {
        super.dismiss()
        onIntimacyListener.onDismiss()
    }

    /**
     * Reached when the countdown finishes, and it notifies the listener the same way as dismiss.
     */
    override fun smartDismiss() {
        super.smartDismiss()
        onIntimacyListener.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        if (intimacy >= intimacy_100) {
            return R.layout.layout_intimacy_100_pop
        }
        return R.layout.layout_intimacy_pop
    }

    interface OnIntimacyListener {
        fun onDismiss()
    }
}
