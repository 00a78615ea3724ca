/*
 * Binds each circle post to an item_main_circle row. fillData fills in the author name and avatar
 * (from the club or the user), the text with clickable @mentions, the like state, the topic,
 * linked clubs, the location, and a picture area. The picture area is either one large image or a
 * three-column ImageAdapter grid. The isShowDataHead flag swaps the common header for a
 * day/month/year header plus the delete icon. Child views registered in setItemChildListener
 * report taps through the base adapter's item-child listener, while taps on images open a
 * PhotoPopupView viewer directly.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main.adapter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.emoji.EmojiManager;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.CircleListData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.PictureListData;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserMainActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ImageLoader;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.TransformationUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PhotoPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CircleListAdapter extends BGARecyclerViewAdapter<CircleListData.DataBean> {

    /**
     * Used for drawables, the stored user id, Glide loading and the grid layout manager; the base
     * adapter's mContext is used for strings, dimensions and popups instead.
     */
    public Context context;
    /**
     * 是否显示时间表头
     */
    public boolean isShowDataHead = false;

    public CircleListAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.item_main_circle);
        this.context = context;
    }

    /**
     * Same as the two-argument constructor but also picks the header mode; nothing in this class
     * changes the flag afterwards.
     */
    public CircleListAdapter(RecyclerView recyclerView, Context context, boolean isShowDataHead) {
        super(recyclerView, R.layout.item_main_circle);
        this.context = context;
        this.isShowDataHead = isShowDataHead;
    }

    /**
     * Registers the clickable children of each row so the base adapter routes their taps to the
     * item-child click listener set by the owner; tv_content1 only reaches it through the
     * performClick calls made by the touch listener in fillData.
     */
    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // 设置子控件的点击事件
        helper.setItemChildClickListener(R.id.tv_content1);
        helper.setItemChildClickListener(R.id.tv_share);
        helper.setItemChildClickListener(R.id.tv_talk);
        helper.setItemChildClickListener(R.id.tv_like);
        helper.setItemChildClickListener(R.id.tv_topic);
        helper.setItemChildClickListener(R.id.tv_association);
        helper.setItemChildClickListener(R.id.layout_location);
        helper.setItemChildClickListener(R.id.img_head);
        helper.setItemChildClickListener(R.id.iv_delete);
    }

    /**
     * 填充列表项数据
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void fillData(BGAViewHolderHelper helper, int position, CircleListData.DataBean model) {
        // 设置文字
        helper.setText(R.id.tv_time, model.getCreated_at());
        helper.setText(R.id.tv_address, model.getAddress());
        helper.setText(R.id.tv_talk, model.getComments());
        helper.setText(R.id.tv_like, model.getLikes());

        // 设置时间表头
        helper.getView(R.id.layout_date_head).setVisibility(isShowDataHead ? View.VISIBLE : View.GONE);
        helper.getView(R.id.layout_common_head).setVisibility(isShowDataHead ? View.GONE : View.VISIBLE);
        // In date-head mode getTime is expected as a date and a time separated by a space, with
        // the date in year-month-day order joined by '-'. Month and day go through
        // Integer.parseInt, which drops leading zeros, so "05" is shown as 5; a string of another
        // shape throws from the array indexing or from parseInt.
        if (isShowDataHead) {
            if (StringUtil.isNoEmpty(model.getTime())) {
                String time = model.getTime().split(" ")[0];
                String[] year = time.split("-");
                helper.setText(R.id.tv_time_year, mContext.getString(R.string.year, year[0]));
                helper.setText(R.id.tv_time_month, mContext.getString(R.string.month, String.valueOf(Integer.parseInt(year[1]))));
                helper.setText(R.id.tv_time_day, String.valueOf(Integer.parseInt(year[2])));
                // The year label is hidden when the post's year equals the current year, formatted
                // with "yyyy" in the default locale and time zone, so only posts from other years
                // show it.
                if (transferLongToDateByFormat("yyyy", System.currentTimeMillis()).equals(year[0])) {
                    helper.getView(R.id.tv_time_year).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_time_year).setVisibility(View.VISIBLE);
                }
            }

            // The header's top margin is 14dp for the first row and 20dp for every other row; the
            // params object is edited in place.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.layout_head)
                    .getLayoutParams();
            if (position == 0) {
                layoutParams.topMargin = CommonUtils.dip2px(mContext, 14.0f);
            } else {
                layoutParams.topMargin = CommonUtils.dip2px(mContext, 20.0f);
            }

            // The delete icon is shown only when the post's user id equals the id stored through
            // SPUtil; this check runs only in date-head mode.
            if (model.getUser().getId().equals(SPUtil.getID((Application) context.getApplicationContext()))) {
                helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_delete).setVisibility(View.GONE);
            }
        }

        // 加为粗体
        helper.getTextView(R.id.tv_name).getPaint().setFakeBoldText(true);
        // The school name falls back to an empty string so a recycled row never keeps another
        // post's school.
        TextView tvSchool = helper.getTextView(R.id.tv_school);
        if (model.getSchool() != null) {
            tvSchool.setText(model.getSchool().getSchool_name());
        } else {
            tvSchool.setText("");
        }

        // topic
        TextView tvTopic = helper.getTextView(R.id.tv_topic);
        if (model.getTopic() != null) {
            tvTopic.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(model.getTopic().getTopic())) {
                tvTopic.setText(model.getTopic().getTopic());
            } else {
                tvTopic.setText("");
            }
        } else {
            tvTopic.setVisibility(View.GONE);
        }

        // 文字
        TextView tvContent = (TextView) helper.getView(R.id.tv_content1);
        // Every touch is consumed by returning true, so the TextView's own click detection never
        // runs. On ACTION_UP with spanned text, the touch point is shifted by padding and scroll
        // into layout coordinates and turned into a line and a character offset. The first
        // ManagerClickableSpan at that offset gets the click; otherwise performClick fires the
        // item-child click registered for tv_content1. Any exception, such as a layout that is not
        // built yet, also falls back to performClick.
        tvContent.setOnTouchListener((touchView, event) -> {
            try {
                int action = event.getAction();
                TextView widget = (TextView) touchView;
                CharSequence text = widget.getText();
                if (text instanceof SpannableStringBuilder || text instanceof SpannedString || text instanceof SpannableString) {
                    if (action == MotionEvent.ACTION_UP) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        x -= widget.getTotalPaddingLeft();
                        y -= widget.getTotalPaddingTop();

                        x += widget.getScrollX();
                        y += widget.getScrollY();

                        Layout layout = widget.getLayout();
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);

                        float left = layout.getPrimaryHorizontal(off);
                        float right = layout.getSecondaryHorizontal(off);

                        // getSecondaryHorizontal gives the x position of the found offset, so a
                        // larger x means the tap lies past that offset, as happens beyond the end
                        // of a line; such taps count as a plain click rather than a span tap.
                        if (x > right) {
                            widget.performClick();
                        } else {
                            ClickableSpan[] link = getSpans(text, off);

                            if (link.length != 0) {
                                link[0].onClick(widget);
                            } else {
                                widget.performClick();
                            }
                        }
                    }
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                ((TextView) touchView).performClick();
                return true;
            }
        });

        String text = model.getText();
        if (!TextUtils.isEmpty(text)) {
            // EmojiManager renders the text with a trailing space appended. In its callback, the
            // string is matched against each @-mention nickname in order, and the first nickname
            // it contains opens that user's UserMainActivity; with no @ list the tap does nothing
            // here.
            EmojiManager.handlerText(tvContent, text + " ", str -> {
                if (model.getAt() != null) {
                    for (CircleListData.DataBean.AtBean atBean : model.getAt()) {
                        if (str.contains(atBean.getNickname())) {
                            UserMainActivity.makeIntent(mContext, atBean.getId());
                            break;
                        }
                    }
                }
            });
            tvContent.setMaxLines(3);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        // 点赞
        TextView tvLike = helper.getTextView(R.id.tv_like);
        Drawable drawable;
        // A like value of 1 selects ic_like_sel; any other value selects ic_like_nor.
        if (model.getLike() == 1) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_like_sel);
        } else {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_like_nor);
        }
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to its
        // minimum size first; without them the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLike.setCompoundDrawables(drawable, null, null, null);

        // 发布者名称以及头像
        if (model.getClub() != null) {
            // A post with a club is shown under the club's name and logo with the club label;
            // otherwise it is shown under the user's nickname and avatar, with empty values when
            // the user is null.
            helper.setText(R.id.tv_name, model.getClub().getName());
            // 显示社团标识
            helper.getView(R.id.tv_club_label).setVisibility(View.VISIBLE);
            String imageUrl = model.getClub().getLogo();
            ImageView imageView = helper.getImageView(R.id.img_head);
            if (!TextUtils.isEmpty(imageUrl)) {
                // Values containing "http" are loaded as they are; any other value is treated as a
                // path and prefixed with the fixed media base address. An empty value clears the
                // image so a recycled row drops the old avatar.
                if (imageUrl.contains("http")) {
                    GlideUtil.load(context, imageUrl, imageView);
                } else {
                    GlideUtil.load(context, "http://media-cdn.example/" + imageUrl, imageView);
                }
            } else {
                imageView.setImageDrawable(null);
            }
        } else {
            helper.setText(R.id.tv_name, model.getUser() != null ? model.getUser().getNickname() : "");
            // 不显示社团标识
            helper.getView(R.id.tv_club_label).setVisibility(View.GONE);
            String imageUrl = model.getUser() != null ? model.getUser().getAvatar_url() : "";
            ImageView imageView = helper.getImageView(R.id.img_head);
            if (!TextUtils.isEmpty(imageUrl)) {
                if (imageUrl.contains("http")) {
                    GlideUtil.load(context, imageUrl, imageView);
                } else {
                    GlideUtil.load(context, "http://media-cdn.example/" + imageUrl, imageView);
                }
            } else {
                imageView.setImageDrawable(null);
            }
        }

        // 图片
        ArrayList<CircleListData.DataBean.PictureBean> list = (ArrayList<CircleListData.DataBean.PictureBean>)
                model.getPicture();

        // A null list hides both image views and the grid. A list of exactly one picture uses
        // img_single with an optional play icon, and any other count fills the grid. The content's
        // bottom margin is 12dp only when the list has entries.
        ImageView imgImg = helper.getImageView(R.id.img_single);
        ImageView imgPlay = helper.getImageView(R.id.img_play);
        RecyclerView recyclerViewImage = (RecyclerView) helper.getView(R.id.recyclerview_image);

        if (list != null) {
            if (list.size() > 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
                layoutParams.bottomMargin = CommonUtils.dip2px(mContext, 12.0f);
                tvContent.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
                layoutParams.bottomMargin = CommonUtils.dip2px(mContext, 0.0f);
                tvContent.setLayoutParams(layoutParams);
            }

            if (list.size() == 1) {
                imgImg.setVisibility(View.VISIBLE);
                recyclerViewImage.setVisibility(View.GONE);

                String imageUrl = list.get(0).getPicture_url();
                TransformationUtils transformationUtils = new TransformationUtils(imgImg, imgPlay);
                GlideUtil.load(imgImg.getContext(), imageUrl, transformationUtils);
                // Type "2" shows the play icon, the same rule ImageAdapter applies to its cells.
                imgPlay.setVisibility(list.get(0).getType().equals("2") ? View.VISIBLE : View.GONE);
                // 图片点击事件
                imgImg.setOnClickListener(v -> {
                    // The viewer takes PictureListData beans, so the single CircleListData picture
                    // is copied into one; the popup is built again on each tap and destroyed on
                    // dismiss.
                    PictureListData.DataBean.PictureBean pictureBean = new PictureListData.DataBean.PictureBean();
                    pictureBean.setPicture_url(list.get(0).getPicture_url());
                    pictureBean.setType(list.get(0).getType());
                    PhotoPopupView photoPopupView = (PhotoPopupView) new XPopup.Builder(mContext)
                            .popupType(PopupType.ImageViewer)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PhotoPopupView(mContext));
                    photoPopupView.setSingleSrcView(imgImg, pictureBean)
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
                imgImg.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                recyclerViewImage.setVisibility(View.VISIBLE);
                // A new three-column GridLayoutManager and a new adapter are set on each bind, so
                // the grid never keeps the previous post's pictures; nested scrolling is turned
                // off for the inner list.
                recyclerViewImage.setLayoutManager(new GridLayoutManager(context, 3));
                recyclerViewImage.setNestedScrollingEnabled(false);
                // 设置图片的事件监听
                recyclerViewImage.setOnTouchListener((v, event) -> {
                    Logger.i("onTouch", "" + event.getAction());
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        helper.getConvertView().performClick();
                        return true;
                    }
                    return false;
                });

                ImageAdapter imageAdapter = new ImageAdapter(recyclerViewImage);
                // Each CircleListData picture is copied into a PictureListData bean, the type both
                // the grid adapter and the viewer take, in list order so grid positions match
                // viewer indexes.
                final ArrayList<PictureListData.DataBean.PictureBean> pictures = new ArrayList<>();
                for (CircleListData.DataBean.PictureBean bean : list) {
                    PictureListData.DataBean.PictureBean pictureBean = new PictureListData.DataBean.PictureBean();
                    pictureBean.setType(bean.getType());
                    pictureBean.setPicture_url(bean.getPicture_url());
                    pictures.add(pictureBean);
                }
                imageAdapter.setData(pictures);
                recyclerViewImage.setAdapter(imageAdapter);
                // 图片点击事件
                imageAdapter.setOnItemChildClickListener((parent, view, position1) -> {
                    // 大图查看
                    PhotoPopupView photoPopupView = (PhotoPopupView) new XPopup.Builder(mContext)
                            .popupType(PopupType.ImageViewer)
                            .isDestroyOnDismiss(true)
                            .asCustom(new PhotoPopupView(mContext));
                    // The viewer opens at the tapped position over the whole picture list; when
                    // the user pages to index p, the source view becomes the img_img inside grid
                    // child p, so the viewer stays linked to the matching cell.
                    photoPopupView.setSrcView((ImageView) view, position1)
                            .setImage(pictures)
                            .isInfinite(false)
                            .isShowPlaceholder(false)
                            .setPlaceholderColor(Color.WHITE)
                            .setPlaceholderStrokeColor(Color.WHITE)
                            .setPlaceholderRadius(-1)
                            .isShowSaveButton(true)
                            .setBgColor(mContext.getResources().getColor(R.color.black))
                            .setSrcViewUpdateListener((popupView, p) -> popupView.updateSrcView((ImageView)
                                    recyclerViewImage.getChildAt(p).findViewById(R.id.img_img)))
                            .setXPopupImageLoader(new ImageLoader());

                    photoPopupView.show();
                });
            }
        } else {
            recyclerViewImage.setVisibility(View.GONE);
            imgImg.setVisibility(View.GONE);
            imgPlay.setVisibility(View.GONE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
            layoutParams.bottomMargin = CommonUtils.dip2px(mContext, 0.0f);
            tvContent.setLayoutParams(layoutParams);
        }

        // 关联社团
        TextView tvAssociation = helper.getTextView(R.id.tv_association);

        // Club names are joined with "·", so names A, B and C give "A·B·C"; the separator is
        // skipped while the builder is still empty, so a leading empty name adds no separator
        // before the next name.
        List<CircleListData.DataBean.ClubBean> clublist = model.getClublist();
        if (clublist != null && clublist.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (CircleListData.DataBean.ClubBean clubBean : clublist) {
                if (sb.toString().equals("")) {
                    sb.append(clubBean.getName());
                } else {
                    sb.append("·");
                    sb.append(clubBean.getName());
                }
            }
            tvAssociation.setVisibility(View.VISIBLE);
            tvAssociation.setText(sb.toString());
        } else {
            tvAssociation.setVisibility(View.GONE);
        }

        // 是否显示地址
        LinearLayout layoutLocation = (LinearLayout) helper.getView(R.id.layout_location);
        // The location row is hidden when either coordinate is exactly zero, so a post missing
        // only one coordinate still hides it.
        if (model.getLongitude() == 0d || model.getLatitude() == 0d) {
            layoutLocation.setVisibility(View.GONE);
        } else {
            layoutLocation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * long转换成指定时间格式
     *
     * @param dateFormat 格式
     * @param millSec    日期
     * @return string
     */
    public static String transferLongToDateByFormat(String dateFormat, Long millSec) {
        // A new SimpleDateFormat is built on each call, in the default locale and time zone;
        // fillData passes "yyyy" with the current time to get the current year.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        Date date = new Date(millSec);
        return sdf.format(date);
    }

    /**
     * Returns the EmojiManager.ManagerClickableSpan spans that cover offset off, read through the
     * text's concrete spanned type; the last branch assumes SpannedString, which matches the three
     * types the touch listener checks before calling.
     */
    private ClickableSpan[] getSpans(CharSequence text, int off) {
        ClickableSpan[] link;
        if (text instanceof SpannableStringBuilder) {
            link = ((SpannableStringBuilder) text).getSpans(off, off, EmojiManager.ManagerClickableSpan.class);
        } else if (text instanceof SpannableString) {
            link = ((SpannableString) text).getSpans(off, off, EmojiManager.ManagerClickableSpan.class);
        } else {
            link = ((SpannedString) text).getSpans(off, off, EmojiManager.ManagerClickableSpan.class);
        }
        return link;
    }
}
