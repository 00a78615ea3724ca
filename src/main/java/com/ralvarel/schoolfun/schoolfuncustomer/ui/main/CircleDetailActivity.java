/*
 * Shows one circle post with its author or club header, pictures, topic, address and paged
 * comments, and lets the user like, comment, reply, delete or block. onCreate reads the intent
 * extras into the view model, sets up the refresh layout and the comment list, then observe()
 * subscribes to five view-model LiveData streams. Each handler dismisses the loading indicator,
 * then either writes the response into bound observable fields and the adapter or passes a non-200
 * code to CodeProcess. The isRefresh flag decides whether the next comment page replaces or
 * extends the list, and isChange and isRemove decide what back() returns to the caller.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnItemChildLongClickListener;
import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.base.manager.PopupManager;
import com.ralvarel.schoolfun.emoji.AtEditText;
import com.ralvarel.schoolfun.emoji.EmojiManager;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleDetailCommentData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleDetailData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.PictureListData;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityCircleDetailBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.adapter.CircleCommentAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.main.adapter.ImageAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.message.request.MessageRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.BlackPopUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ImageLoader;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.JumpUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ShareUtil;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.TransformationUtils;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.CommentEmojiPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PhotoPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class CircleDetailActivity extends BaseActivity {

    /**
     * Intent extra keys read by initData; FLAG_ID is the post id and FLAG_USER_ID, when non-empty,
     * seeds the author id before the detail response arrives.
     */
    public static final String FLAG_ID = "CircleDetailActivity_id";
    /**
     * Id passed to setRead, which marks a message read only when FLAG_TYPE is non-empty.
     */
    public static final String FLAG_ID_UNREAD = "CircleDetailActivity_id_unread";
    public static final String FLAG_TYPE = "CircleDetailActivity_type";
    public static final String FLAG_USER_ID = "CircleDetailActivity_user_id";

    /**
     * Result code set by back() when the post was deleted here; it replaces RESULT_OK and carries
     * no extras.
     */
    public static final int RESULT_REMOVE = -100;
    /**
     * Extra keys back() puts on the result intent after a like, comment or block changed
     * something: the 0/1 like flag, the like count string and the comment count.
     */
    public static final String RESULT_DATA_LIKE = "RESULT_DATA_LIKE";
    public static final String RESULT_DATA_LIKE_NUMBER = "RESULT_DATA_LIKE_NUMBER";
    public static final String RESULT_DATA_COMMENT_NUMBER = "RESULT_DATA_COMMENT_NUMBER";

    private ActivityCircleDetailBinding mBinding;
    public CircleDetailViewModel mViewModel;
    public String id;
    public String id_unread;
    public String type;
    public ImageView img_like;
    public TextView tv_likes;
    public CircleCommentAdapter mAdapter_comment;
    public CommentEmojiPopup commentEmojiPopup;//评论的弹窗
    /**
     * Set by refresh() so the next comment response replaces the adapter data instead of
     * appending; the comment observer clears it again.
     */
    public boolean isRefresh = false;
    /**
     * Cleared when a comment page comes back empty or the last comment id is "1"; while false,
     * load-more only ends the loading animation.
     */
    public boolean hasMoreData = true;
    public SmartRefreshLayout refreshLayout;

    @Override
    public void initViewModel() {
        // Activity-scoped, so anything else inside this activity that asks for
        // CircleDetailViewModel gets this same instance.
        mViewModel = getActivityScopeViewModel(CircleDetailViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the view model as vm, a title bar with the more icon, and the TitleClick and
        // ClickProxy handlers the layout calls.
        return new DataBindingConfig(R.layout.activity_circle_detail, BR.vm, mViewModel)
                .addBindingParam(BR.base, new BaseTitleBean(getString(R.string.circle_detail), R.drawable.ic_btn_more))
                .addBindingParam(BR.titleclick, new TitleClick())
                .addBindingParam(BR.click, new ClickProxy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created by the base class from getDataBindingConfig, so getBinding() is
        // only valid after super.onCreate.
        mBinding = (ActivityCircleDetailBinding) getBinding();
        showLoading();
        // The first load is not started here; the view model, added as a lifecycle observer,
        // receives this activity's lifecycle events.
        getLifecycle().addObserver(mViewModel);
        // initData must run before initRecyclerViewComment, because the comment adapter is built
        // with the post id and the author id read here; observe() runs last, once refreshLayout
        // and mAdapter_comment exist for its handlers.
        initData();
        initView();
        initRefreshLayout();
        initRecyclerViewComment();
        observe();
    }

    private void setRead(){
        // An empty or missing type skips the request; the failure callback shows nothing.
        if (!TextUtils.isEmpty(type)) {
            MessageRequest mMessageRequest = new MessageRequest();
            mMessageRequest.setRead(id_unread, type, new RequestCallBack() {
                @Override
                public void onSuccess(@NotNull BaseData data) {
                    ToastUtils.getInstanc(mContext).showToast("已读了");
                }

                @Override
                public void onFail(@NotNull BaseData data, @NotNull Throwable e) {
                }
            });
        }
    }

    private void initView() {
        // Cached so the like icon and count views can be reached later without another lookup.
        img_like = getBinding().getRoot().findViewById(R.id.img_like);
        tv_likes = getBinding().getRoot().findViewById(R.id.tv_likes);
    }

    /**
     * 初始化刷新的控件
     */
    private void initRefreshLayout() {
        // The listener parameters shadow this field but refer to the same layout.
        refreshLayout = findViewById(R.id.rl_refresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                //刷新
                refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Paging uses the id of the last shown comment as the cursor for the next page.
                // requireNonNull throws if the adapter holds no item.
                if (hasMoreData) {
                    String id = Objects.requireNonNull(mAdapter_comment.getLastItem()).getId();
                    if (!TextUtils.isEmpty(id)) {
                        // A last id of "1" is treated as the end of the list: paging stops and the
                        // spinner is closed below.
                        if (id.equals("1")) {
                            hasMoreData = false;
                        } else {
                            // Returns early because the comment observer closes the load-more
                            // spinner when the page arrives.
                            mViewModel.getCommentList(id);
                            return;
                        }
                    }
                }
                // Reached when there is no more data, or the last id is empty or "1", so the
                // spinner does not stay open.
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void initImages() {
        // Called only from the detail observer with a 200 response, so the LiveData already holds
        // a value here.
        List<CircleDetailData.DataBean.PictureBean> pictures = Objects.requireNonNull(mViewModel.getDetailData().getValue()).getData().getPicture();
        ImageView img_single = getBinding().getRoot().findViewById(R.id.img_single);
        ImageView img_play = getBinding().getRoot().findViewById(R.id.img_play);
        RecyclerView recyclerView = getBinding().getRoot().findViewById(R.id.recyclerview_image);
        TextView tv_content = getBinding().getRoot().findViewById(R.id.tv_content1);

        // With pictures, the text gets a 12dp bottom margin to separate it from the images;
        // without pictures the margin is reset to 0 in the else branch.
        if (pictures != null && pictures.size() > 0) {//有照片
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_content.getLayoutParams();
            layoutParams.bottomMargin = CommonUtils.dip2px(mContext, 12);
            tv_content.setLayoutParams(layoutParams);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            // One picture is shown large in img_single; two or more go into a three-column grid
            // instead.
            if (pictures.size() == 1) {
                img_single.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                String url;
                // URLs without "http" are treated as relative and get the fixed image host prefix;
                // the grid branch below applies the same rule to every picture.
                if (pictures.get(0).getPicture_url().contains("http")) {
                    url = pictures.get(0).getPicture_url();
                } else {
                    url = "http://images.example/" + pictures.get(0).getPicture_url();
                }
                // Effectively final copy so the click lambda can capture the resolved URL.
                String finalUrl = url;
                // TransformationUtils receives both views, so the play overlay can be sized along
                // with the loaded image.
                GlideUtil.load(img_single.getContext(), url, new TransformationUtils(img_single, img_play));
                // Pictures with type "2" get the play overlay; every other type hides it.
                img_play.setVisibility(pictures.get(0).getType().equals("2") ? View.VISIBLE : View.GONE);
                // The viewer gets a new PictureListData bean, because PhotoPopupView takes that
                // type and not the detail response's picture bean.
                img_single.setOnClickListener(v -> {
                    PictureListData.DataBean.PictureBean picture = new PictureListData.DataBean.PictureBean();
                    picture.setPicture_url(finalUrl);
                    picture.setType(pictures.get(0).getType());
                    // isDestroyOnDismiss(true) means each tap builds a fresh viewer rather than
                    // reusing one.
                    PhotoPopupView photoPopupView = (PhotoPopupView) new XPopup.Builder(mContext)
                            .popupType(PopupType.ImageViewer)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PhotoPopupView(mContext));
                    photoPopupView
                            .setSingleSrcView(img_single, picture)
                            .isInfinite(false)
                            .isShowPlaceholder(false)
                            .setPlaceholderColor(Color.WHITE)
                            .setPlaceholderStrokeColor(Color.WHITE)
                            .setPlaceholderRadius(-1)
                            .isShowSaveButton(true)
                            .setBgColor(mContext.getResources().getColor(R.color.black))
                            .setXPopupImageLoader(new ImageLoader());
                    photoPopupView.show();
                });
            } else {
                img_single.setVisibility(View.GONE);
                img_play.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                BGARecyclerViewAdapter<PictureListData.DataBean.PictureBean> imageAdapter = new ImageAdapter(recyclerView);
                // The grid adapter and viewer take PictureListData beans, so each detail picture
                // is copied with its URL resolved the same way as the single-picture case.
                List<PictureListData.DataBean.PictureBean> pictureBeans = new ArrayList<>();
                //复制一份数据
                for (CircleDetailData.DataBean.PictureBean start : pictures) {
                    PictureListData.DataBean.PictureBean end = new PictureListData.DataBean.PictureBean();
                    end.setType(start.getType());
                    if (start.getPicture_url().contains("http")) {
                        end.setPicture_url(start.getPicture_url());
                    } else {
                        end.setPicture_url("http://images.example/" + start.getPicture_url());
                    }
                    pictureBeans.add(end);
                }
                imageAdapter.setData(pictureBeans);
                recyclerView.setAdapter(imageAdapter);
                // The tapped child and its position become the viewer's start image; pictureBeans
                // is the list it pages through.
                imageAdapter.setOnItemChildClickListener((parent, childView, position) -> {
                    PhotoPopupView photoPopupView = (PhotoPopupView) new XPopup.Builder(mContext)
                            .popupType(PopupType.ImageViewer)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PhotoPopupView(mContext));
                    photoPopupView
                            .setSrcView(((ImageView) childView), position)
                            .setImage(pictureBeans)
                            .isInfinite(false)
                            .isShowPlaceholder(false)
                            .setPlaceholderColor(Color.WHITE)
                            .setPlaceholderStrokeColor(Color.WHITE)
                            .setPlaceholderRadius(-1)
                            .isShowSaveButton(true)
                            .setBgColor(mContext.getResources().getColor(R.color.black))
                            .setSrcViewUpdateListener((popupView, position1) -> popupView.updateSrcView((ImageView) recyclerView.getChildAt(position1)
                                    .findViewById(R.id.img_img)))
                            .setXPopupImageLoader(new ImageLoader());
                    photoPopupView.show();
                });
            }
        } else {//无照片
            img_single.setVisibility(View.GONE);
            img_play.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_content.getLayoutParams();
            layoutParams.bottomMargin = CommonUtils.dip2px(mContext, 0);
            tv_content.setLayoutParams(layoutParams);
        }
    }

    private void observe() {
        // Handles each post detail response, both the first load and every refresh.
        mViewModel.getDetailData().observe(this, circleDetailData -> {
            dismissLoading();
            if (circleDetailData.getCode() == 200) {
                // The author id from the response replaces any FLAG_USER_ID value; the comment
                // rows are redrawn because the adapter uses this id to tell the post author apart.
                mViewModel.userID.set(circleDetailData.getData().getUser_id());//用户ID
                if (mAdapter_comment != null) {
                    mAdapter_comment.notifyDataSetChanged();
                }
                // A post made by a club shows the club name and logo with the club label;
                // otherwise the user's nickname and avatar are shown, and clubID stays as it was,
                // which goToUserMain relies on to choose the target.
                if (circleDetailData.getData().getClub() != null) {//有协会
                    mViewModel.clubID.set(circleDetailData.getData().getClub().getId());
                    mViewModel.name.set(circleDetailData.getData().getClub().getName());
                    mViewModel.url.set(circleDetailData.getData().getClub().getLogo());
                    getBinding().getRoot().findViewById(R.id.tv_club_label).setVisibility(View.VISIBLE);
                } else {
                    if (circleDetailData.getData().getUser() != null) {
                        mViewModel.name.set(circleDetailData.getData().getUser().getNickname());
                        mViewModel.url.set(circleDetailData.getData().getUser().getAvatar_url());
                    }
                    getBinding().getRoot().findViewById(R.id.tv_club_label).setVisibility(View.GONE);
                }
                mViewModel.time.set(circleDetailData.getData().getCreated_at());
                // A missing school becomes an empty string so the bound text never shows null.
                mViewModel.school.set(circleDetailData.getData().getSchool() != null ? circleDetailData.getData().getSchool().getSchool_name() : "");
                mViewModel.content.set(circleDetailData.getData().getText());
                mViewModel.count.set(circleDetailData.getData().getComments());
                mViewModel.likes.set(circleDetailData.getData().getLikes());
                mViewModel.like.set(circleDetailData.getData().getLike());

                if (circleDetailData.getData().getTopic() != null) {//有话题
                    mViewModel.isTopic.set(true);
                    mViewModel.topic.set(circleDetailData.getData().getTopic().getTopic());
                } else {
                    mViewModel.isTopic.set(false);
                }
                if (TextUtils.isEmpty(circleDetailData.getData().getAddress())) {//地址为空
                    mViewModel.isAddress.set(false);
                } else { //地址合法
                    mViewModel.isAddress.set(true);
                    mViewModel.address.set(circleDetailData.getData().getAddress());
                }
                // Club names are joined with a middle dot, e.g. clubs "Art" and "Chess" give
                // "Art·Chess"; a separator is added only once the builder already holds text.
                if (circleDetailData.getData().getClublist() != null && circleDetailData.getData().getClublist().size() > 0) {//有协会列表
                    mViewModel.isAssociation.set(true);
                    StringBuilder stringBuilder = new StringBuilder();
                    for (CircleDetailData.DataBean.ClubBean clubBean : circleDetailData.getData().getClublist()) {
                        if (stringBuilder.toString().equals("")) {
                            stringBuilder.append(clubBean.getName());
                        } else {
                            stringBuilder.append("·").append(clubBean.getName());
                        }
                    }
                    mViewModel.association.set(stringBuilder.toString());
                } else {//无协会列表
                    mViewModel.isAssociation.set(false);
                }
                //内容相关
                TextView tv_content1 = getBinding().getRoot().findViewById(R.id.tv_content1);
                if (TextUtils.isEmpty(mViewModel.content.get())) {
                    tv_content1.setVisibility(View.GONE);
                } else {
                    tv_content1.setVisibility(View.VISIBLE);
                }
                tv_content1.setMovementMethod(LinkMovementMethod.getInstance());
                // A space is appended to the content before emoji parsing. The callback gets the
                // tapped text; it opens the profile of the first @ user whose nickname that text
                // contains.
                EmojiManager.handlerText(tv_content1, mViewModel.content.get() + " ", s -> {
                    if (Objects.requireNonNull(mViewModel.getDetailData().getValue()).getData().getAt() != null) {
                        for (CircleDetailData.DataBean.AtBean atBean : Objects.requireNonNull(mViewModel.getDetailData().getValue()).getData().getAt()) {
                            if (s.contains(atBean.getNickname())) {
                                UserMainActivity.makeIntent(mContext, atBean.getId());
                                break;
                            }
                        }
                    }
                });
                // The pictures are laid out again on every detail response, so a refresh also
                // updates the images.
                initImages();
            } else {
                CodeProcess.process(mContext, circleDetailData);
            }
        });

        // Handles each comment page response, whether from refresh or from load-more.
        mViewModel.getDetailComment().observe(this, circleCommentData -> {
            dismissLoading();
            // Both spinners are closed whatever the result code, so neither stays open after an
            // error.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            if (circleCommentData.getCode() == 200) {
                // An empty page ends paging: e.g. a load-more returning 0 items sets hasMoreData
                // false and disables load-more, while 10 items keep it enabled.
                hasMoreData = circleCommentData.getData().size() > 0;
                refreshLayout.setEnableLoadMore(circleCommentData.getData().size() > 0);
                if (isRefresh) {
                    mAdapter_comment.clear();
                    mAdapter_comment.setData(circleCommentData.getData());
                } else {
                    mAdapter_comment.addMoreData(circleCommentData.getData());
                }
                isRefresh = false;
                // The empty placeholder shows when the adapter holds no comments after the merge,
                // not just when this page was empty.
                mViewModel.isShowNull.set(mAdapter_comment.getItemCount() > 0 ? false : true);
                mViewModel.isNoNetwork.set(false);
            } else {
                // Code 501 shows the placeholder in its no-network form; other failures leave the
                // list as it is.
                if (circleCommentData.getCode() == 501) {
                    mViewModel.isShowNull.set(true);
                    mViewModel.isNoNetwork.set(true);
                }
                CodeProcess.process(mContext, circleCommentData);
            }

        });

        // A posted comment or reply marks the post as changed, clears the input and reloads both
        // the detail (for the comment count) and the first comment page.
        mViewModel.getCommentData().observe(this, baseData -> {
            dismissLoading();
            if (baseData.getCode() == 200) {
                mViewModel.isChange.set(true);
                mViewModel.comment.set("");
                refresh();
            } else {
                CodeProcess.process(mContext, baseData);
            }
        });

        // Applies the post like result to the bound fields only after the server accepts it; e.g.
        // like 0 with likes "5" becomes like 1 with likes "6", and the reverse turns "6" back into
        // "5". likes must hold an integer string, or parseInt throws.
        mViewModel.getLikeData().observe(this, baseData -> {
            dismissLoading();
            if (baseData.getCode() == 200) {//成功
                mViewModel.isChange.set(true);
                if (mViewModel.like.get() == 0) {
                    mViewModel.like.set(1);
                    int i = Integer.parseInt(mViewModel.likes.get()) + 1;
                    mViewModel.likes.set(i + "");
                } else {
                    int i = Integer.parseInt(mViewModel.likes.get()) - 1;
                    mViewModel.likes.set(i + "");
                    mViewModel.like.set(0);
                }
            } else {
                CodeProcess.process(mContext, baseData);
            }
        });

        // After a comment or reply like succeeds, the matching item is found by replyId among
        // top-level comments first, then among each comment's replies; its like state is copied
        // from replyLike/replyLikes, and the row of the parent top-level comment is redrawn.
        mViewModel.getLikeInnerData().observe(this, baseData -> {
            dismissLoading();
            if (baseData.getCode() == 200) {
                mViewModel.isChange.set(true);
                // The label lets the inner reply loop leave both loops once the id is found.
                loop1:
                for (int i = 0; i < mAdapter_comment.getData().size(); i++) {
                    CircleDetailCommentData.DataBean comment = mAdapter_comment.getData().get(i);
                    if (comment.getId().equals(mViewModel.replyId.get())) {//如果是一级评论
                        comment.setLikes(mViewModel.replyLikes.get());
                        comment.setLike(mViewModel.replyLike.get());
                        mAdapter_comment.notifyItemChangedWrapper(i);
                        break loop1;
                    } else {//若不是一级评论
                        // getReply() is iterated directly, so each comment must carry a non-null
                        // reply list.
                        for (CircleDetailCommentData.DataBean.ReplyBean reply : comment.getReply()) {
                            if (reply.getId().equals(mViewModel.replyId.get())) {
                                reply.setLikes(mViewModel.replyLikes.get());
                                reply.setLike(mViewModel.replyLike.get());
                                mAdapter_comment.notifyItemChangedWrapper(i);
                                break loop1;
                            }
                        }
                    }
                }
            } else {
                CodeProcess.process(mContext, baseData);
            }
        });
    }

    /**
     * 评论列表的初始化
     */
    private void initRecyclerViewComment() {
        // Icon and text for the empty-comments placeholder shown when isShowNull is true.
        mViewModel.nullIcon.set(R.drawable.icon_null_comment);
        mViewModel.nullTips.set(getString(R.string.null_str_circle_comment));
        RecyclerView recyclerView = getBinding().getRoot().findViewById(R.id.recyclerView_comment);
        ViewInit.initRecyclerView(recyclerView, mContext);
        recyclerView.setNestedScrollingEnabled(true);
        // The author id is passed by value when the adapter is built, so it is the value from
        // FLAG_USER_ID at this point, not the one the detail response sets later.
        mAdapter_comment = new CircleCommentAdapter(recyclerView, mContext, mViewModel.userID.get(), id, commentEmojiPopup);
        mAdapter_comment.setOnItemChildClickListener((parent, childView, position) -> {
            CircleDetailCommentData.DataBean dataBean;
            switch (childView.getId()) {
                case R.id.layout_like://点赞
                    int isLike;
                    int likes;
                    // The comment's like is toggled and its count adjusted locally before the
                    // request; e.g. like 0 with likes "3" becomes 1 with "4". The request sends
                    // the post id with the comment id, and the row redraws immediately.
                    if (mAdapter_comment.getData().get(position).getLike() == 0) {//如果未点赞，则点赞
                        isLike = 1;
                        likes = Integer.parseInt(mAdapter_comment.getData().get(position).getLikes()) + 1;
                    } else {
                        isLike = 0;
                        likes = Integer.parseInt(mAdapter_comment.getData().get(position).getLikes()) - 1;
                    }
                    mViewModel.like(mViewModel.id.get(), isLike, mAdapter_comment.getData().get(position).getId());
                    mAdapter_comment.getData().get(position).setLike(isLike);
                    mAdapter_comment.getData().get(position).setLikes(likes + "");
                    mAdapter_comment.notifyItemChanged(position);
                    break;
                // Tapping a comment opens the reply popup with the commenter's nickname; the
                // lambda keeps this position, so the reply targets the comment that was at that
                // position when tapped.
                case R.id.layout_content://评论的正文布局
                case R.id.tv_content1://文字的正文
                    commentEmojiPopup = (CommentEmojiPopup) new XPopup.Builder(mContext)
                            .enableDrag(false)
                            .isViewMode(true)
                            .autoOpenSoftInput(true)
                            .moveUpToKeyboard(true)
                            .dismissOnBackPressed(true)
                            .asCustom(new CommentEmojiPopup(mContext, mAdapter_comment.getData().get(position).getUser().getNickname()));
                    commentEmojiPopup.setItemPost((s, beans) -> {
                        showLoading();
                        // @ mentions are sent as integer ids; an id that is not numeric is logged
                        // and left out, not sent.
                        ArrayList<Integer> atList = new ArrayList<>();
                        for (AtEditText.AtBean atBean : beans) {
                            try {
                                atList.add(Integer.parseInt(atBean.getId()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        mViewModel.reply(s, mAdapter_comment.getData().get(position).getId(), atList);
                    });
                    commentEmojiPopup.show();
                    break;
                case R.id.img_head://头像点击
                    dataBean = mAdapter_comment.getData().get(position);
                    UserMainActivity.makeIntent(mContext, dataBean.getUser().getId());
                    break;
            }
        });

        mAdapter_comment.setOnItemChildLongClickListener(new BGAOnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()) {
                    case R.id.layout_content://评论的正文布局
                    case R.id.tv_content1://文字的正文
                        CircleDetailCommentData.DataBean commentBean = mAdapter_comment.getData().get(position);
                        //mViewModel.userID.get()为发帖人的ID，commentBean.getUser().getId为评论人的ID
                        BlackPopUtils.removeComment(mContext, id, mViewModel.userID.get(), commentBean.getUser().getId(), "0", commentBean.getId(), commentBean.getText(), new BlackPopUtils.AddBlackInterface() {
                            @Override
                            public void onSuccess(String s) {
                                // The success string names which action ran: the block label means
                                // the commenter was blocked and the list is kept; any other string
                                // is shown as is, the comment row is removed and the detail
                                // reloaded to update the comment count.
                                if (s.equals("拉黑")) {
                                    //表示拉黑成功
                                    ToastUtils.getInstanc(mContext).showToast(getString(R.string.add_black_success));
                                } else {//则表示移除评论成功
                                    ToastUtils.getInstanc(mContext).showToast(s);
                                    mAdapter_comment.removeItem(position);
                                    mViewModel.getDetail(id);
                                }
                            }

                            @Override
                            public void onFail(String e) {
                                ToastUtils.getInstanc(mContext).showToast(e);
                            }
                        });
                        break;
                }
                // Returns true for every child so the long press is consumed and no click follows.
                return true;
            }
        });
        recyclerView.setAdapter(mAdapter_comment);
    }

    private void initData() {
        // A missing or empty id leaves mViewModel.id unset, so later detail and like requests
        // receive whatever id already held.
        id = getIntent().getStringExtra(FLAG_ID);
        type = getIntent().getStringExtra(FLAG_TYPE);
        if (!TextUtils.isEmpty(getIntent().getStringExtra(FLAG_USER_ID)))
            mViewModel.userID.set(getIntent().getStringExtra(FLAG_USER_ID));
        if (!TextUtils.isEmpty(id)) {
            mViewModel.id.set(id);
        }
    }

    /**
     * 刷新
     */
    private void refresh() {
        // The flag makes the comment observer replace the list; the no-argument getCommentList
        // requests the first page, unlike the id-cursor form used by load-more.
        isRefresh = true;
        mViewModel.getDetail(mViewModel.id.get());
        mViewModel.getCommentList();
    }

    /**
     * 当按下back键时
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With a popup open the key is passed to the base class only, so the popup handles it;
            // with none, back() sets the activity result first.
            if (PopupManager.getInstance().hasPopup()) {
                Logger.i("circleDetailActivity", "有pop，交给父类处理");
            } else {
                Logger.i("circleDetailActivity", "没有pop了，自行处理");
                back();
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void back() {
        // Results are written to the intent that started this activity and returned with RESULT_OK
        // only if something changed, so callers refresh only their copy of this post.
        if (mViewModel.isChange.get()) {
            Intent intent = getIntent();
            intent.putExtra(RESULT_DATA_LIKE, mViewModel.like.get());
            intent.putExtra(RESULT_DATA_LIKE_NUMBER, mViewModel.likes.get());
            intent.putExtra(RESULT_DATA_COMMENT_NUMBER, mViewModel.count.get());
            setResult(RESULT_OK, intent);
        }
        // Checked after isChange so a deleted post always returns RESULT_REMOVE, with no like or
        // comment extras.
        if (mViewModel.isRemove.get()) {//如果移除了，则传-100
            setResult(RESULT_REMOVE);
        }
        super.back();
    }

    /**
     * 拉黑或者删除动态
     */
    @Override
    public void imageClick() {
        super.imageClick();
        // Compares the post author id with the stored id of the signed-in user: the author is
        // offered deletion of the post, anyone else is offered blocking the author. userID must be
        // set before the more button is pressed.
        if (mViewModel.userID.get().equals(SPUtil.getID(getApplication()))) {//如果是用户自己，则提示删除动态
            BlackPopUtils.removeCircle(mContext, id, new BlackPopUtils.AddBlackInterface() {
                @Override
                public void onSuccess(String s) {
                    ToastUtils.getInstanc(mContext).showToast(getString(R.string.remove_circle_success));
                    // Marks the removal before back() so the caller receives RESULT_REMOVE and can
                    // drop the post from its list.
                    mViewModel.isRemove.set(true);
                    back();
                }

                @Override
                public void onFail(String e) {
                    ToastUtils.getInstanc(mContext).showToast(e);
                }
            });
        } else {//如果不是用户自己，则提示拉黑
            // Blocks the post author with the post id and "1", and marks the post as changed so
            // back() returns RESULT_OK.
            BlackPopUtils.addBlack(mContext, mViewModel.userID.get(), id, "1", new BlackPopUtils.AddBlackInterface() {
                @Override
                public void onSuccess(String s) {
                    ToastUtils.getInstanc(mContext).showToast(getString(R.string.add_black_success));
                    mViewModel.isChange.set(true);
                }

                @Override
                public void onFail(String e) {
                    ToastUtils.getInstanc(mContext).showToast(e);
                }
            });
        }
    }

    /**
     * Data-binding click handlers for the post layout, bound as "click" in getDataBindingConfig.
     */
    public class ClickProxy {

        /**
         * 评论点击事件
         */
        public void comment() {
            // The text comes from the two-way bound comment field; an empty one only shows a
            // toast, and a non-empty one is sent with no @ mentions.
            if (TextUtils.isEmpty(mViewModel.comment.get())) {
                ToastUtils.getInstanc(mContext).showToast(getString(R.string.circle_detail_comment_not_empty));
            } else {
                showLoading();
                mViewModel.comment(new ArrayList<>());
            }
        }

        /**
         * 跳转到话题列表
         */
        public void goToTopic() {
            // Opens the topic list only when the post has a topic; the id and title are copied
            // into a CircleListData topic bean, the type TopicListActivity reads from the
            // "flag_topic_id" extra.
            if (StringUtil.isNoEmpty(mViewModel.topic.get())) {
                Intent intent = new Intent(mContext, TopicListActivity.class);
                CircleListData.DataBean.TopicBean topicBean = new CircleListData.DataBean.TopicBean();
                topicBean.setId(Objects.requireNonNull(mViewModel.getDetailData().getValue()).getData().getTopic().getId());
                topicBean.setTopic(mViewModel.getDetailData().getValue().getData().getTopic().getTopic());
                intent.putExtra("flag_topic_id", topicBean);
                startActivity(intent);
            }
        }

        /**
         * 分享
         */
        public void share() {
            // Needs the detail response to have arrived; before that getValue() is null.
            ShareUtil.shareCircleDetail(mViewModel.getDetailData().getValue().getData(), mContext);
        }

        /**
         * 评论弹窗
         */
        public void showCommentPop() {
            // A new popup is built on every tap and stored in commentEmojiPopup, replacing any
            // earlier reference.
            commentEmojiPopup = (CommentEmojiPopup) new XPopup.Builder(mContext)
                    .enableDrag(false)
                    .isViewMode(true)
                    .autoOpenSoftInput(true)
                    .moveUpToKeyboard(true)
                    .dismissOnBackPressed(true)
                    .asCustom(new CommentEmojiPopup(mContext));
            commentEmojiPopup.setItemPost((s, beans) -> {
                // The popup text is written into the bound comment field before sending, since
                // comment() reads the text from there; mention ids are parsed the same way as in
                // the reply popup.
                mViewModel.comment.set(s);
                ArrayList<Integer> atList = new ArrayList<>();
                for (AtEditText.AtBean atBean : beans) {
                    try {
                        atList.add(Integer.parseInt(atBean.getId()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                showLoading();
                mViewModel.comment(atList);
            });
            commentEmojiPopup.show();
        }

        /**
         * 点赞
         */
        public void like() {
            //int 0：没点赞，1：点赞了。
            int isLike = mViewModel.like.get() == 0 ? 1 : 0;
            // Sends the toggled state with a null comment id so the like applies to the post
            // itself; the bound like and likes fields change only in the getLikeData observer
            // after success.
            mViewModel.like(mViewModel.id.get(), isLike, null);
        }

        public void showMap() {
            // Longitude comes before latitude in the call, matching mapWithPoint's parameter
            // order.
            double longitude = Objects.requireNonNull(mViewModel.getDetailData().getValue()).getData().getLongitude();
            double latitude = mViewModel.getDetailData().getValue().getData().getLatitude();
            JumpUtils.mapWithPoint(mContext, longitude, latitude);
        }

        /**
         * 跳转到用户主页，并打开序号为 2 的页面
         */
        public void goToaAssociation() {
            // Opens the post author's main page on tab index 2 rather than the default tab.
            UserMainActivity.makeIntent(mContext, mViewModel.userID.get(), 2);
        }

        /**
         * 跳转到用户主页
         */
        public void goToUserMain() {
            // Club posts open the club circle; clubID is non-empty only when a detail response
            // carried a club.
            if (StringUtil.isNoEmpty(mViewModel.clubID.get())) {//如果是协会
                JumpUtils.goToClubCircle(mContext, mViewModel.clubID.get());
            } else {//如果是用户
                if (mViewModel.getDetailData().getValue().getData() != null) {
                    // For anonymous posts (1) the profile opens only if the response has a user
                    // with a non-null id other than "0"; public posts always open the author's
                    // page.
                    if (mViewModel.getDetailData().getValue().getData().getAnonymous() == 1) {//判断是否为匿名，1是匿名，0是公开。
                        //如果是匿名,判空
                        if (mViewModel.getDetailData().getValue().getData().getUser() != null && mViewModel.getDetailData().getValue().getData().getUser().getId() != null && !mViewModel.getDetailData().getValue().getData().getUser().getId().equals("0")) {
                            UserMainActivity.makeIntent(mContext, mViewModel.userID.get());
                        }
                    } else {//如果不是匿名，不判空
                        UserMainActivity.makeIntent(mContext, mViewModel.userID.get());
                    }
                }
            }
        }
    }

}
