/*
 * Shows a centered popup that loads a question through MatchRequest and lists its answer choices,
 * letting the user fetch a different question or pass the current one to a listener. onCreate
 * builds the views and adapter first, then requests a question with no id. Each successful
 * response replaces the question text, the stored id and the adapter rows. The change button sends
 * the last id back with the request, and the ask button forwards the stored QuestionData only when
 * both it and a listener are set. Responses with a code other than 200, and failures, go to
 * CodeProcess.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.baseadapter.BGADivider
import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper

import com.ralvarel.schoolfun.base.BaseData
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.data.QuestionData
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack
import com.ralvarel.schoolfun.schoolfuncustomer.request.MatchRequest
import com.ralvarel.schoolfun.utils.ViewInit
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class QuestionPop(var mContext: Context) : CenterPopupView(mContext) {
    lateinit var tv_question: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var tv_change: TextView
    lateinit var tv_ask: TextView
    lateinit var img_close: ImageView
    lateinit var mAdapter: AnswerAdapter
    /**
     * Empty until the first successful load, and while it is empty the change button sends null.
     */
    var questionID = ""
    lateinit var mQuestionData: QuestionData
    /**
     * The caller must assign this listener; until then tv_ask does nothing.
     */
    lateinit var mAskListener: AskListener

    override fun onCreate() {
        super.onCreate()
        initView()
        // Runs after initView because the callback writes to tv_question and mAdapter, which
        // initView sets up.
        getQuestion(null)
    }

    private fun initView() {
        tv_question = findViewById(R.id.tv_question)
        recyclerView = findViewById(R.id.recyclerView)
        tv_change = findViewById(R.id.tv_change)
        tv_ask = findViewById(R.id.tv_ask)
        img_close = findViewById(R.id.img_close)

        img_close.setOnClickListener {
            dismiss()
        }
        tv_change.setOnClickListener {
            if (TextUtils.isEmpty(questionID)) {
                getQuestion(null)
            } else {
                getQuestion(questionID)
            }
        }
        tv_ask.setOnClickListener {
            // Both lateinit fields are checked, so a tap before the first 200 response, or one
            // made without a listener, is ignored instead of throwing.
            if (::mAskListener.isInitialized && ::mQuestionData.isInitialized) {
                mAskListener.ask(mQuestionData)
            }
        }

        ViewInit.initRecyclerView(recyclerView, mContext)
        recyclerView.addItemDecoration(
            BGADivider.newDrawableDivider(R.color.white).setStartSkipCount(1)
                .setSizeResource(R.dimen.dp_8)
        )
        mAdapter = AnswerAdapter(recyclerView, R.layout.item_answer)
        recyclerView.adapter = mAdapter

    }

    override fun onDismiss() {
        super.onDismiss()
    }

    private fun getQuestion(id: String?) {
        MatchRequest().getQuestion(id, object : RequestCallBack {
            override fun onSuccess(data: BaseData) {
                var data = data as QuestionData
                // Only code 200 updates the popup; any other code leaves the previous question and
                // choices on screen.
                when (data.code) {
                    200 -> {
                        mQuestionData = data
                        //有数据
                        tv_question.text = data.data.subject
                        questionID = data.data.id
                        mAdapter.clear()
                        mAdapter.setData(data.data.choice)
                    }
                    else -> {
                        CodeProcess.process(mContext, data)
                    }
                }
            }

            // A failed request also goes through CodeProcess with the returned data, and the
            // displayed question stays unchanged.
            override fun onFail(data: BaseData, t: Throwable) {
                CodeProcess.process(mContext, data)
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_question_pop
    }

    /**
     * Caps the popup at 88% of the window width, e.g. 1080 px gives 950.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * .88f).toInt()
    }

    /**
     * Each row is one choice string, written into tv_answer.
     */
    inner class AnswerAdapter(recyclerView: RecyclerView?, defaultItemLayoutId: Int) :
        BGARecyclerViewAdapter<String>(recyclerView, defaultItemLayoutId) {
        override fun fillData(helper: BGAViewHolderHelper?, position: Int, model: String?) {
            helper?.setText(R.id.tv_answer, model)
        }
    }

    interface AskListener {
        fun ask(questionData: QuestionData)
    }
}
