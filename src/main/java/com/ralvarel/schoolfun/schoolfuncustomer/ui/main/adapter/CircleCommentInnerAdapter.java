/*
 * Binds one reply per row: name, formatted time, emoji text with tappable @ mentions, author
 * badge, reply-to line, like icon and avatar. The adapter only registers which child views report
 * clicks and long clicks. CircleCommentAdapter supplies the handlers that act on them. isShow, set
 * through showFooterView before setData, decides whether the last row shows the ll_footer view
 * that opens the full reply list.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.emoji.EmojiManager;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleDetailCommentData;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;

public class CircleCommentInnerAdapter extends BGARecyclerViewAdapter<CircleDetailCommentData.DataBean.ReplyBean> {
    public Context context;
    public String userID;
    /**
     * Set by the outer adapter when a comment's replies were cut down to the first two.
     */
    public boolean isShow;

    public CircleCommentInnerAdapter(RecyclerView recyclerView, Context context,String userID) {
        super(recyclerView, R.layout.item_circle_inner_detail);
        this.context = context;
        this.userID = userID;
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.tv_talk);
        helper.setItemChildClickListener(R.id.tv_like);
        helper.setItemChildClickListener(R.id.layout_like);
        helper.setItemChildClickListener(R.id.img_head);
        // Registering ll_footer lets footer taps reach the outer handler, which opens
        // CommentListPop.
        helper.setItemChildClickListener(R.id.ll_footer);
        helper.setItemChildClickListener(R.id.layout_content);
        helper.setItemChildClickListener(R.id.tv_content1);
        helper.setItemChildLongClickListener(R.id.layout_content);
        helper.setItemChildLongClickListener(R.id.tv_content1);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, CircleDetailCommentData.DataBean.ReplyBean model) {
        // getUser() is dereferenced without a check, so each reply must carry a user.
        helper.setText(R.id.tv_name, model.getUser().getNickname())
                .setText(R.id.tv_time, model.getCreated_at())
                .setText(R.id.tv_content, model.getText())
                .setText(R.id.tv_like, model.getLikes());
        TextView textView = helper.getTextView(R.id.tv_content1);
        // Replies with empty text hide the content view entirely.
        if (TextUtils.isEmpty(model.getText())){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        EmojiManager.handlerText(textView, model.getText(), content -> {
            if (model.getAt()!=null){
                for (CircleDetailCommentData.DataBean.AtBean atBean : model.getAt()) {
                    if (content.contains(atBean.getNickname())) {
                        UserMainActivity.makeIntent(mContext, atBean.getId());
                        return;
                    }
                }
            }
        });
        TextView tv_time = helper.getTextView(R.id.tv_time);
        // Replaces the raw time set above with the circle_detail_time format.
        tv_time.setText(String.format(context.getString(R.string.circle_detail_time), model.getCreated_at()));

        TextView tv_author = helper.getTextView(R.id.tv_author);
        if (userID.equals(model.getUser().getId())){
            tv_author.setVisibility(View.VISIBLE);
        }else {
            tv_author.setVisibility(View.GONE);
        }
        helper.getView(R.id.ll_footer).setVisibility(View.GONE);
        // Only the last row shows the footer. With two rows and isShow true, row 1 shows it and
        // row 0 does not.
        if (isShow && position == getItemCount() - 1) {
            helper.getView(R.id.ll_footer).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_footer).setVisibility(View.GONE);
        }
        LinearLayout layout_to_who = (LinearLayout) helper.getView(R.id.layout_to_who);
        TextView tv_to_who = helper.getTextView(R.id.tv_to_who);
        // The reply-to line appears only when the reply targets another reply's user.
        if (model.getReply_user()!=null){
            layout_to_who.setVisibility(View.VISIBLE);
            tv_to_who.setText(model.getReply_user().getNickname());
        }else {
            layout_to_who.setVisibility(View.GONE);
        }

        ImageView img_like = helper.getImageView(R.id.img_like);
        if (model.getLike() == 1) {
            img_like.setImageResource(R.drawable.ic_like_sel);
        } else {
            img_like.setImageResource(R.drawable.ic_like_nor);
        }
        ImageView img_head = helper.getImageView(R.id.img_head);
        // A null avatar leaves the URL empty. An avatar without "http" is prefixed with the image
        // host.
        String imgUrl = "";
        if (model.getUser().getAvatar_url() != null) {
            imgUrl = model.getUser().getAvatar_url().contains("http") ?  model.getUser().getAvatar_url() : "http://images.example/" + model.getUser().getAvatar_url() ;
        }
        GlideUtil.load(context, imgUrl , img_head);
    }
    /**
     * Affects only rows bound after the call, which is why the outer adapter calls it before
     * setData.
     */
    public void showFooterView(boolean show) {
        isShow = show;
    }
}
