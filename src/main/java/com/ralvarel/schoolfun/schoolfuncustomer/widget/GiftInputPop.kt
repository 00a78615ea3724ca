/*
 * A bottom popup with a text field and a confirm button for entering a gift amount. Confirm shows
 * a toast when the field is empty; otherwise it passes the raw text and this popup to
 * confirmClick, which the caller must set first. A global layout listener compares the visible
 * window frame with the display height to tell whether the soft keyboard is up. The popup
 * dismisses itself once the keyboard has been seen and then goes away. isRoom picks the dark or
 * light layout.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import com.ralvarel.schoolfun.base.BaseBottomPopup
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils
import com.lxj.xpopup.util.XPopupUtils

class GiftInputPop(
    var mContext:Context
    ,var isRoom:Boolean
): BaseBottomPopup(mContext) {

    lateinit var keyboardListener: KeyBoardChange
    lateinit var confirmClick:ConfirmClick

    /**
     * Holds the last height measured while the keyboard counted as active.
     */
    var mKeyboardHeight:Int = 0
    /**
     * Becomes true the first time the keyboard is detected and is never reset here, so every later
     * hide dismisses the popup.
     */
    var mHasShow:Boolean = false
    var mIsKeyboardActive:Boolean = false
    lateinit var tv_confirm:TextView
    lateinit var et_nickname:EditText

    override fun getImplLayoutId(): Int {
        return if (isRoom) R.layout.layout_gift_input_popup_black else R.layout.layout_gift_input_popup
    }

    override fun onCreate() {
        super.onCreate()
        // The views must be bound before setView attaches listeners to them.
        initView()
        setView()
    }

    private fun setView(){
        tv_confirm.setOnClickListener {
            val text = et_nickname.text.toString()
            if (TextUtils.isEmpty(text)) ToastUtils.getInstanc(mContext).showToast(mContext.getString(
                R.string.talk_please_count_please))
            else{
                // The text is handed over exactly as typed, with no number check here.
                confirmClick.confirmClick(text,this)
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(KeyBoardLayoutListener())
    }

    private fun initView(){
        tv_confirm = findViewById<TextView>(R.id.tv_confirm)
        et_nickname = findViewById<EditText>(R.id.et_nickname)
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at half the app height; an app height of 2000 px gives 1000.
        return (XPopupUtils.getAppHeight(mContext) *.5f).toInt()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    inner class KeyBoardLayoutListener:ViewTreeObserver.OnGlobalLayoutListener{
        val mRect = Rect()
        var mScreenHeight = 0
        /**
         * Caches the display height after the first lookup, so only a zero result is fetched
         * again.
         */
        fun getScreenHeight(): Int {
            return if (mScreenHeight > 0) {
                mScreenHeight
            } else (context.getSystemService(
                Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height.also {
                mScreenHeight = it
            }
        }

        override fun onGlobalLayout() {
            getWindowVisibleDisplayFrame(mRect)
            val screenHeight = getScreenHeight()
            // For a 2000 px screen with a visible bottom of 1200, this is 800. That exceeds the
            // one-fifth threshold of 400, so the keyboard counts as active. A 100 px gap, such as
            // a bar, stays below the threshold.
            val keyboardHeight: Int = screenHeight - mRect.bottom
            val preIsKeyboardActive = Math.abs(keyboardHeight) > screenHeight / 5
            if (preIsKeyboardActive) {
                mHasShow = true
                mKeyboardHeight = keyboardHeight
            }
            mIsKeyboardActive = preIsKeyboardActive
            // Close the popup once the keyboard has been shown and then hidden
            if (mHasShow && !mIsKeyboardActive) {
                dismiss()
            }
        }
    }

    interface ConfirmClick{
        fun confirmClick(text:String,popup:GiftInputPop)
    }

    interface KeyBoardChange{
        fun onKeyBoardChange()
    }

}
