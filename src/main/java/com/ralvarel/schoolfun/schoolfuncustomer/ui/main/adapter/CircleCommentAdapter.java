/*
 * Binds the top-level comments of a circle post, one row each, and gives every row its own nested
 * CircleCommentInnerAdapter over that comment's replies. The reply handlers cast context to
 * CircleDetailActivity and call its mViewModel to like, reply, block or reload, so the adapter
 * only works when created with that activity. hideInnerData limits each row to two replies plus a
 * footer that opens a CommentListPop. commentPosition and commentListPop record which row the
 * popup was opened from, so rebinding that row pushes fresh data into the open popup.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnItemChildLongClickListener;
import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.emoji.AtEditText;
import com.ralvarel.schoolfun.emoji.EmojiManager;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleDetailCommentData;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.BlackPopUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.CommentEmojiPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.CommentListPop;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

public class CircleCommentAdapter extends BGARecyclerViewAdapter<CircleDetailCommentData.DataBean> {

    /**
     * Later cast to CircleDetailActivity inside the reply handlers, so it must be that activity.
     */
    public Context context;
    /**
     * When true, a row shows at most two replies with a footer, and reply popups draw a shadow
     * background.
     */
    public boolean hideInnerData = true;
    public String userID;
    public String circleId;
    /**
     * Replaced each time a reply row is tapped; the constructor value is only the starting one.
     */
    public CommentEmojiPopup commentEmojiPopup;
    public CommentListPop commentListPop;
    /**
     * Row index the open CommentListPop belongs to. fillData compares it with the row being bound.
     */
    public int commentPosition;

    public CircleCommentAdapter(RecyclerView recyclerView, Context context, String userID, String circleId) {
        super(recyclerView, R.layout.item_circle_detail);
        this.context = context;
        this.userID = userID;
        this.circleId = circleId;
    }

    public CircleCommentAdapter(RecyclerView recyclerView, Context context, String userID, String circleId, CommentEmojiPopup commentEmojiPopup) {
        super(recyclerView, R.layout.item_circle_detail);
        this.context = context;
        this.userID = userID;
        this.circleId = circleId;
        this.commentEmojiPopup = commentEmojiPopup;
    }

    /**
     * Only registers which child views report clicks and long clicks. The handler for these
     * top-level views is set by whoever owns the adapter.
     */
    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.layout_content);
        helper.setItemChildClickListener(R.id.layout_like);
        helper.setItemChildClickListener(R.id.img_head);
        helper.setItemChildClickListener(R.id.tv_content1);
        helper.setItemChildLongClickListener(R.id.layout_content);
        helper.setItemChildLongClickListener(R.id.tv_content1);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, CircleDetailCommentData.DataBean model) {
        // The nickname falls back to an empty string when the comment has no user.
        helper.setText(R.id.tv_name, model.getUser() != null ? model.getUser().getNickname() : "")
                .setText(R.id.tv_time, model.getCreated_at())
                .setText(R.id.tv_content, model.getText())
                .setText(R.id.tv_like, model.getLikes());
        TextView textView = helper.getTextView(R.id.tv_content1);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The callback receives the tapped span text and opens the profile of the first @ entry
        // whose nickname occurs in it; later matches are ignored.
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
        // Overwrites the raw time set a few lines above with the string from the
        // circle_detail_time format resource.
        tv_time.setText(String.format(context.getString(R.string.circle_detail_time), model.getCreated_at()));
        TextView tv_author = helper.getTextView(R.id.tv_author);
        // userID is dereferenced, so it must be non-null. The author badge appears only when the
        // comment's user id equals it.
        if (model.getUser() != null && userID.equals(model.getUser().getId())) {
            tv_author.setVisibility(View.VISIBLE);
        } else {
            tv_author.setVisibility(View.GONE);
        }

        ImageView img_like = helper.getImageView(R.id.img_like);
        if (model.getLike() == 1) {
            img_like.setImageResource(R.drawable.ic_like_sel);
        } else {
            img_like.setImageResource(R.drawable.ic_like_nor);
        }
        ImageView img_head = helper.getImageView(R.id.img_head);
        String imgUrl = model.getUser() == null ? "" : TextUtils.isEmpty(model.getUser().getAvatar_url()) || !model.getUser().getAvatar_url().contains("http") ? "http://images.example/" + model.getUser().getAvatar_url() : model.getUser().getAvatar_url();
        GlideUtil.load(context, imgUrl, img_head);


        RecyclerView recyclerView = helper.getView(R.id.recyclerView_inner);
        // Nested scrolling is off, so the outer list does all the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        ViewInit.initRecyclerView(recyclerView, mContext);
        // A new inner adapter is built on every bind. The lambdas below therefore capture this
        // bind's position and model.
        CircleCommentInnerAdapter circleCommentInnerAdapter = new CircleCommentInnerAdapter(recyclerView, mContext, userID);
        circleCommentInnerAdapter.setOnItemChildClickListener((parent, childView, childPosition) -> {
            switch (childView.getId()) {
                case R.id.layout_like:
                    CircleDetailActivity detailActivity = (CircleDetailActivity) context;
                    int liked = 0;
                    int like = 0;
                    // Toggles the like from the count string. With likes "5" and like 1, the
                    // result is 4 and liked 0; with like 0, it is 6 and liked 1. A non-numeric
                    // count throws NumberFormatException.
                    if (circleCommentInnerAdapter.getData().get(childPosition).getLike() == 1) {
                        like = Integer.parseInt(circleCommentInnerAdapter.getData().get(childPosition).getLikes()) - 1;
                    } else {
                        like = Integer.parseInt(circleCommentInnerAdapter.getData().get(childPosition).getLikes()) + 1;
                        liked = 1;
                    }
                    // Sends the request for the post id with the reply id, copies the new state
                    // into the view model's reply fields, and updates the bean so the row redraws
                    // at once without a reload.
                    detailActivity.mViewModel.like(detailActivity.mViewModel.id.get(), liked, circleCommentInnerAdapter.getData().get(childPosition).getId());
                    detailActivity.mViewModel.replyId.set(circleCommentInnerAdapter.getData().get(childPosition).getId());
                    detailActivity.mViewModel.replyLike.set(liked);
                    detailActivity.mViewModel.replyLikes.set(like + "");
                    circleCommentInnerAdapter.getData().get(childPosition).setLike(liked);
                    circleCommentInnerAdapter.getData().get(childPosition).setLikes(like + "");
                    circleCommentInnerAdapter.notifyItemChanged(childPosition);
                    break;
                case R.id.img_head:
                    UserMainActivity.makeIntent(mContext, circleCommentInnerAdapter.getData().get(childPosition).getUser().getId());
                    break;
                case R.id.ll_footer:
                    // Records the row before creating the popup, so a later fillData of this row
                    // can call refreshData on it.
                    commentPosition = position;
                    commentListPop = new CommentListPop(mContext, model, userID, circleId);
                    XPopup.Builder builder3 = new XPopup.Builder(mContext)
                            .isViewMode(true)
                            .enableDrag(false)
                            .moveUpToKeyboard(false);
                    builder3.asCustom(commentListPop)
                            .show();
                    break;
                case R.id.layout_content:
                    XPopup.Builder builder = new XPopup.Builder(mContext)
                            .isViewMode(true)
                            .enableDrag(false);
                    // The popup is titled with the nickname of the reply's author, so every reply
                    // must carry a user.
                    CircleDetailCommentData.DataBean.ReplyBean replyBean = circleCommentInnerAdapter.getData().get(childPosition);

                    String name = replyBean.getUser().getNickname();
                    commentEmojiPopup = (CommentEmojiPopup) builder.autoOpenSoftInput(true)
                            .moveUpToKeyboard(true)
                            .hasShadowBg(hideInnerData)
                            .dismissOnBackPressed(true)
                            .asCustom(new CommentEmojiPopup(mContext, name))
                    ;
                    // Posting converts the selected @ ids to integers, skipping any that fail to
                    // parse. It then shows loading and sends the reply with this reply's id as its
                    // parent.
                    commentEmojiPopup.setItemPost((content, selectedAtBeans) -> {
                        CircleDetailActivity circleDetailActivity = (CircleDetailActivity) context;
                        ArrayList<Integer> uids = new ArrayList<>();
                        for (AtEditText.AtBean atBean : (ArrayList<AtEditText.AtBean>) selectedAtBeans) {
                            try {
                                uids.add(Integer.parseInt(atBean.getId()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        circleDetailActivity.showLoading();
                        circleDetailActivity.mViewModel.reply(content, circleCommentInnerAdapter.getData().get(childPosition).getId(), uids);
                    });
                    commentEmojiPopup.show();
                    break;
                case R.id.tv_content1:
                    XPopup.Builder builder1 = new XPopup.Builder(mContext)
                            .isViewMode(true)
                            .enableDrag(false);
                    CircleDetailCommentData.DataBean.ReplyBean replyBean1 = circleCommentInnerAdapter.getData().get(childPosition);
                    String name2 = replyBean1.getUser().getNickname();
                    // Same reply flow as for layout_content, started from the text view instead.
                    commentEmojiPopup = (CommentEmojiPopup) builder1.autoOpenSoftInput(true)
                            .moveUpToKeyboard(true)
                            .hasShadowBg(hideInnerData)
                            .dismissOnBackPressed(true)
                            .asCustom(new CommentEmojiPopup(mContext, name2))
                    ;
                    commentEmojiPopup.setItemPost((content, selectedAtBeans) -> {
                        CircleDetailActivity circleDetailActivity = (CircleDetailActivity) context;
                        ArrayList<Integer> uids = new ArrayList<>();
                        for (AtEditText.AtBean atBean : (ArrayList<AtEditText.AtBean>) selectedAtBeans) {
                            try {
                                uids.add(Integer.parseInt(atBean.getId()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        circleDetailActivity.showLoading();
                        circleDetailActivity.mViewModel.reply(content, circleCommentInnerAdapter.getData().get(childPosition).getId(), uids);
                    });
                    commentEmojiPopup.show();
                    break;
            }
        });
        circleCommentInnerAdapter.setOnItemChildLongClickListener(new BGAOnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()) {
                    case R.id.layout_content:
                    case R.id.tv_content1:
                        CircleDetailActivity circleDetailActivity = (CircleDetailActivity) context;
                        CircleDetailCommentData.DataBean.ReplyBean replyBean = circleCommentInnerAdapter.getData().get(position);
                        // The arguments are the circle, the current user, the reply author, the
                        // top-level comment author, and the reply id and text. BlackPopUtils
                        // decides between blocking and removal.
                        BlackPopUtils.removeComment(mContext, circleId, userID, replyBean.getUser().getId(), model.getUser().getId(), replyBean.getId(), replyBean.getText(), new BlackPopUtils.AddBlackInterface() {
                            @Override
                            public void onSuccess(String s) {
                                // This literal marks the block outcome, which only shows the
                                // add_black_success toast. Any other message is shown, the reply
                                // is removed locally and the post detail is reloaded.
                                if (s.equals("拉黑")) {
                                    ToastUtils.getInstanc(mContext).showToast(context.getString(R.string.add_black_success));
                                } else {
                                    ToastUtils.getInstanc(mContext).showToast(s);
                                    circleCommentInnerAdapter.removeItem(position);
                                    circleDetailActivity.mViewModel.getDetail(circleId);
                                }
                            }

                            @Override
                            public void onFail(String msg) {
                                ToastUtils.getInstanc(mContext).showToast(msg);
                            }
                        });
                        break;
                }
                // Returns true for every child view, including ids not handled in the switch.
                return true;
            }

        });

        recyclerView.setAdapter(circleCommentInnerAdapter);
        if (model.getReply() != null && model.getReply().size() > 0) {
            // With five replies and hiding on, the first two are shown, through a subList view of
            // the model's list, and the footer is enabled; showFooterView runs before setData so
            // the rows bind with the right flag.
            if (hideInnerData && model.getReply().size() > 2) {
                circleCommentInnerAdapter.showFooterView(true);
                circleCommentInnerAdapter.setData(model.getReply().subList(0, 2));
            } else {
                circleCommentInnerAdapter.showFooterView(false);
                circleCommentInnerAdapter.setData(model.getReply());
            }
        } else {
            // No replies gives the inner adapter null data, which leaves the nested list empty.
            circleCommentInnerAdapter.setData(null);
        }
        // Keeps an open CommentListPop in step when its source row is rebound, for example after a
        // reply or like reloads the data.
        if (commentListPop!=null&&commentPosition==position){
            commentListPop.refreshData(model);
        }
    }

    /**
     * Takes effect only for rows bound after the call; the caller must refresh the list for it to
     * show.
     */
    public void setHideInnerData(boolean hideInnerData) {
        this.hideInnerData = hideInnerData;
    }

}
