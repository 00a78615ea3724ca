/*
 * Renders a question-and-answer chat message: onDraw inflates a layout, adds it to the message
 * container, shows the question subject and lists the choices through ChatAskAdapter. The QA
 * interaction value does double duty: the adapter uses it as the index of the highlighted choice,
 * and when it is -1 on a message from the other side, tapping a choice sends the tapped position
 * with msgkey through MatchRequest.answer. A server reply with code 200 shows a toast; any other
 * code, or a failed request, is handed to CodeProcess.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.im.custommessage;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGADivider;
import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.request.MatchRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.im.helper.CustomHelloTIMUIController;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

/**
 * 显示自定义消息
 */
public class AskChatController {
    private static final String TAG = CustomHelloTIMUIController.class.getSimpleName();


    /*******************************ui******************************/

    /**
     * 显示消息
     *
     * @param viewGroup
     * @param data
     */
    public static void onDraw(ICustomMessageViewGroup viewGroup, CustomAskMessage data, boolean ifself, final String msgkey) {
        // The view is added to the container before the null checks, so a message without data or
        // without a QA part still shows the unfilled layout.
        View view = LayoutInflater.from(CustomerApp.getInstance()).inflate(R.layout.layout_chat_item_ask, null, false);
        //将自定义的布局添加到可变长消息的容器中
        viewGroup.addMessageContentView(view);

        if (data == null) {
            return;
        }

        if (data.getQA() == null) {
            return;
        }

        TextView questiontv = view.findViewById(R.id.tv_question);
        questiontv.setText(data.getQA().getSubject());
        // Own messages use white question text; the other side's messages use black_3a.
        if (ifself) {
            questiontv.setTextColor(ContextCompat.getColor(questiontv.getContext(), R.color.white));
        } else {
            questiontv.setTextColor(ContextCompat.getColor(questiontv.getContext(), R.color.black_3a));
        }


        final RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ViewInit.initRecyclerView(recyclerView, recyclerView.getContext());
        // Choices are separated by transparent 6dp gaps, and setStartSkipCount(1) leaves out the
        // divider for the first item.
        recyclerView.addItemDecoration(BGADivider.newDrawableDivider(R.color.transparent).setStartSkipCount(1)
                .setSizeResource(R.dimen.dp_6));

        // Interaction is passed as the selected index: -1 leaves every choice unhighlighted, and 2
        // would highlight the third choice.
        ChatAskAdapter adapter = new ChatAskAdapter(recyclerView, data.getQA().getInteraction());
        recyclerView.setAdapter(adapter);
        adapter.setData(data.getQA().getChoice());
        // Only an unanswered question (interaction -1) from the other side gets a click listener;
        // own messages and answered ones stay inert.
        if (!ifself) {//只有对方回复的时候才有作用
            if (data.getQA().getInteraction() == -1) {
                Logger.i("msgkey", msgkey);
                adapter.setOnRVItemClickListener((parent1, itemView, position) -> {
                    MatchRequest request = new MatchRequest();
                    // The zero-based position is sent as a string, so tapping the second choice
                    // sends "1"; the local highlight is not changed by this call.
                    request.answer(msgkey, "" + position, new RequestCallBack() {
                        @Override
                        public void onSuccess(@NonNull BaseData data) {
                            // Only code 200 counts as accepted; every other code goes to
                            // CodeProcess with the list's context.
                            if (data.getCode() == 200) {
                                //服务器已接受
                                ToastUtils.getInstanc(recyclerView.getContext()).showToast("已回答问题");
                            } else {
                                CodeProcess.process(recyclerView.getContext(), data);
                            }
                        }

                        @Override
                        public void onFail(@NonNull BaseData data, @NonNull Throwable e) {
                            CodeProcess.process(recyclerView.getContext(), data);
                        }
                    });

                });
            }
        }


    }


    /*****************************内部类**************************************/

    public static class ChatAskAdapter extends BGARecyclerViewAdapter<String> {
        /**
         * Index of the answered choice, or -1 when none; fillData reads it each time a row is
         * bound.
         */
        public int positionSelected;

        public ChatAskAdapter(RecyclerView recyclerView, int positionSelected) {
            super(recyclerView, R.layout.item_chat_answer);
            this.positionSelected = positionSelected;
        }

        @Override
        public void fillData(BGAViewHolderHelper helper, int position, String model) {
            helper.setText(R.id.tv_answer, model);
            TextView textView = helper.getTextView(R.id.tv_answer);
            // Every branch sets both background and text color, because recycled row views
            // otherwise keep the style from their previous binding.
            if (positionSelected != -1) {//已经回答了
                if (position == positionSelected) {
                    textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.shape_ask_chat_item_sel));
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.circle_orange));
                } else {
                    textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.shape_ask_chat_item_nor));
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black_3a));
                }
            } else {//nothing is selected
                textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.shape_ask_chat_item_nor));
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black_3a));

            }
        }
    }

}
