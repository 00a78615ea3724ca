/*
 * Shows one top-level circle comment and its replies in a bottom sheet, and handles reply, like
 * and removal actions on them. The popup must be built on a CircleDetailActivity, because every
 * action goes through that activity's mViewModel and mAdapter_comment. The adapter is fed a
 * one-item list holding the model, with replies shown as inner data. Clicks open a profile, open a
 * reply input or toggle a like. Long presses run the block-or-delete flow. The host calls
 * refreshData after reloading to swap in the updated comment.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnItemChildLongClickListener;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.emoji.AtEditText;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleDetailCommentData;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.adapter.CircleCommentAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.BlackPopUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommentListPop extends BaseBottomPopup {
    private TextView tvTitle;
    private ImageView imgCancel;
    private RecyclerView recyclerView;
    private CircleCommentAdapter mAdapter;
    /**
     * Backing list handed to the adapter; it only ever holds the single model, and refreshData
     * refills it in place instead of calling setData again.
     */
    private List<CircleDetailCommentData.DataBean> list = new ArrayList<>();
    private CircleDetailCommentData.DataBean model;
    private Context mContext;
    private String userID,circleId;
    public CommentListPop(@NonNull @NotNull Context context,CircleDetailCommentData.DataBean model,String userID,String circleId) {
        super(context);
        this.mContext = context;
        this.model = model;
        this.userID = userID;
        this.circleId = circleId;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 85% of the app height, e.g. 2000 px gives 1700.
        return (int) (XPopupUtils.getAppHeight(mContext) * .85f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_comment_list_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        // Throws ClassCastException if the popup was built with any other context; the listeners
        // below rely on this activity's view model and comment adapter.
        CircleDetailActivity activity = ((CircleDetailActivity) mContext);
        tvTitle = findViewById(R.id.tv_title);
        imgCancel = findViewById(R.id.img_cancel);
        recyclerView = findViewById(R.id.recycler_view);
        // The title count comes from the size of the model's reply list, so a null reply list
        // would throw here.
        tvTitle.setText(String.format("%s条回复",model.getReply().size()));
        mAdapter = new CircleCommentAdapter(recyclerView,mContext,userID,circleId);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        imgCancel.setOnClickListener(view -> {
            dismiss();
        });
        mAdapter.setOnItemChildClickListener((parent, childView, position) -> {
            switch (childView.getId()) {
                case R.id.img_head: {
                    UserMainActivity.makeIntent(mContext,mAdapter.getData().get(position).getUser().getId());
                }
                break;
                case R.id.layout_content: {
                    // Opens a second input popup whose hint names the author of the tapped entry;
                    // the reply is sent against that entry's id.
                    CommentEmojiPopup popup = (CommentEmojiPopup) new XPopup.Builder(mContext)
                            .isViewMode(true)
                            .enableDrag(false)
                            .autoOpenSoftInput(true)
                            .moveUpToKeyboard(true)
                            .hasShadowBg(false)
                            .asCustom(new  CommentEmojiPopup(mContext, mAdapter.getData().get(position).getUser().getNickname()));
                    popup.setItemPost(new CommentEmojiPopup.ItemPost() {
                        @Override
                        public void post(String content, ArrayList<AtEditText.AtBean> atBeans) {
                            // Shadows the field list; mention ids that are not numeric are skipped
                            // after printing the stack trace, so the reply still goes out with the
                            // rest.
                            ArrayList<Integer> list = new ArrayList<>();
                            for (AtEditText.AtBean bean : atBeans) {
                                try {
                                    list.add(Integer.parseInt(bean.getId()));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            activity.showLoading();
                            activity.mViewModel.reply(content,mAdapter.getData().get(position).getId(),list);
                        }
                    });
                    popup.show();
                }
                break;
                case R.id.layout_like: {
                    int state = 0;
                    int likes = 0;
                    // Toggles the like: with like 0 the new state is 1 and a count of "5" becomes
                    // 6, otherwise state 0 and "5" becomes 4; a non-numeric count string throws
                    // NumberFormatException.
                    if(mAdapter.getData().get(position).getLike() == 0) {
                        state = 1;
                        likes = Integer.parseInt(mAdapter.getData().get(position).getLikes()) + 1;
                    } else {
                        state = 0;
                        likes = Integer.parseInt(mAdapter.getData().get(position).getLikes()) - 1;
                    }
                    // Sends the like request with the circle id held by the view model, then
                    // copies the reply id, state and count into its observable fields so the
                    // activity can sync its own list. The local item is updated and redrawn at
                    // once, without waiting for the server.
                    activity.mViewModel.like(activity.mViewModel.id.get(),state,mAdapter.getData().get(position).getId());
                    activity.mViewModel.replyId.set(mAdapter.getData().get(position).getId());
                    activity.mViewModel.replyLike.set(state);
                    activity.mViewModel.replyLikes.set(likes + "");
                    mAdapter.getData().get(position).setLike(state);
                    mAdapter.getData().get(position).setLikes(likes + "");
                    mAdapter.notifyItemChanged(position);
                }
                break;
            }
        });
        mAdapter.setOnItemChildLongClickListener(new BGAOnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(ViewGroup parent, View childView, int position) {
                int i = childView.getId();
                // Only the content areas open the block/delete menu, but the method returns true
                // for every child, so all long clicks are consumed.
                if (i == R.id.layout_content || i == R.id.tv_content1) {
                    CircleDetailCommentData.DataBean bean = mAdapter.getData().get(position);
                    BlackPopUtils.removeComment(mContext, circleId,userID,bean.getUser().getId(),"0",bean.getId(),bean.getText(), new BlackPopUtils.AddBlackInterface() {
                        @Override
                        public void onSuccess(String msg) {
                            // When the message matches the literal checked here, the user was
                            // blocked and only a toast is shown; any other message counts as a
                            // deletion.
                            if (msg.equals("拉黑")) {
                                ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.add_black_success));
                            } else {
                                ToastUtils.getInstanc(mContext).showToast(msg);
                                // After deletion the entry leaves this list, the circle detail is
                                // reloaded, the comment is removed from the activity's list and
                                // the sheet closes.
                                mAdapter.removeItem(position);
                                activity.mViewModel.getDetail(circleId);
                                activity.mAdapter_comment.removeItem(model);
                                dismiss();
                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            ToastUtils.getInstanc(mContext).showToast(msg);
                        }
                    });
                }
                return true;
            }
        });
        list.clear();
        list.add(model);
        mAdapter.setData(list);
        mAdapter.setHideInnerData(false);
    }

    /**
     * Replaces the shown comment and redraws position 0. Before onCreate mAdapter is null, so only
     * the model and list change, and initView later builds from the new model. The scroll
     * multiplies the item count by 1000 px to push well past the end, so the newest reply comes
     * into view.
     */
    public void refreshData(CircleDetailCommentData.DataBean dataBean){
        this.model = dataBean;
        list.clear();
        list.add(model);
        if(mAdapter != null) {
            mAdapter.notifyItemChangedWrapper(0);
            recyclerView.scrollBy(0,mAdapter.getItemCount() * 1000);
            tvTitle.setText(String.format("%s条回复",model.getReply().size()));
        }
    }
}
