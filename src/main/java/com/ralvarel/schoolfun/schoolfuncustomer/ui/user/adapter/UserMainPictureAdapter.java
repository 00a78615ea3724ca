/*
 * Binds one row per dated group of pictures. Each row has a month label, a year label that appears
 * only for past years, and a nested three-column grid of the group's pictures. fillData compares
 * the group's dash-separated date with the current clock and sets padding by row position. It then
 * builds a fresh UserMainPictureImageAdapter for the inner grid on every bind. Tapping a grid
 * image opens a full-screen PhotoPopupView over the same list. As the viewer pages, it re-points
 * its source view at the matching grid cell, so closing animates back to that cell.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.PictureListData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ImageLoader;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PhotoPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class UserMainPictureAdapter extends BGARecyclerViewAdapter<PictureListData.DataBean> {
    /**
     * Used for string resources, dp-to-px conversion and building the image viewer popup.
     */
    private Context mContext;

    public UserMainPictureAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.item_user_main_picture);
        mContext = context;
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, PictureListData.DataBean model) {
        // The date must carry the year in its first dash-separated field and the month in its
        // second. A value shaped yyyy-MM-dd splits into three fields. With fewer than two fields,
        // date[1] throws ArrayIndexOutOfBoundsException.
        String[] date = model.getDate().split("-");
        Long currentTime = System.currentTimeMillis();
        // "MM" yields a zero-padded two-digit month. So the month comparison below matches a
        // stored "03" but not a stored "3".
        String year = transferLongToDateByFormat("yyyy", currentTime);
        String month = transferLongToDateByFormat("MM", currentTime);
        // In the current year the year label is hidden. The month label becomes the current-month
        // text when the months match, and otherwise shows the month number.
        if (year.equals(date[0])){
            helper.setVisibility(R.id.tv_time_year, View.GONE);
            if (month.equals(date[1])) {
                helper.setText(R.id.tv_time_month, mContext.getString(R.string.current_month));
            } else {
                // parseInt drops the leading zero, so "03" is passed to the month format string as
                // "3".
                helper.setText(R.id.tv_time_month, mContext.getString(R.string.month,String.valueOf(Integer.parseInt(date[1]))));
            }
        } else {
            // Visibility is set in both branches because view holders are recycled. A holder whose
            // year label was hidden for a current-year row may be reused for a past-year row.
            helper.setVisibility(R.id.tv_time_year, View.VISIBLE);
            helper.setText(R.id.tv_time_year, mContext.getString(R.string.year,date[0]));
            helper.setText(R.id.tv_time_month, mContext.getString(R.string.month,String.valueOf(Integer.parseInt(date[1]))));
        }

        // The first row gets 14dp of top padding and every other row gets 12dp. Sides stay at 16dp
        // and the bottom at 12dp. Both branches set all four sides so a recycled holder never
        // keeps the other variant.
        if (position == 0) {
            helper.getView(R.id.item_picture).setPadding(CommonUtils.dip2px(mContext,16),CommonUtils.dip2px(mContext,14),CommonUtils.dip2px(mContext,16),CommonUtils.dip2px(mContext,12));
        } else {
            helper.getView(R.id.item_picture).setPadding(CommonUtils.dip2px(mContext,16),CommonUtils.dip2px(mContext,12),CommonUtils.dip2px(mContext,16),CommonUtils.dip2px(mContext,12));
        }

        // getPicture() must return an ArrayList or null for this raw cast to succeed. The same
        // list feeds both the grid adapter and the viewer, so page indexes and cell indexes refer
        // to the same items.
        ArrayList picture = (ArrayList) model.getPicture();
        RecyclerView recyclerView  = helper.getView(R.id.recyclerView);
        if (picture != null) {
            recyclerView.setVisibility(View.VISIBLE);
            // The layout manager and adapter are replaced on every bind. Rebinding a recycled row
            // therefore discards the inner grid of its previous group.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
            recyclerView.setNestedScrollingEnabled(false);
            UserMainPictureImageAdapter adapter = new UserMainPictureImageAdapter(recyclerView);
            adapter.setData(picture);
            recyclerView.setAdapter(adapter);
            // position1 is the tapped picture's index in the list. It becomes the viewer's
            // starting page and identifies the view the opening animation starts from.
            adapter.setOnItemChildClickListener((parent, childView, position1) -> {
                PhotoPopupView photoPopupView = (PhotoPopupView) new XPopup.Builder(mContext)
                        .popupType(PopupType.ImageViewer)
                        .isDestroyOnDismiss(true) //弹窗关闭后销毁
                        .asCustom(new PhotoPopupView(mContext));
                photoPopupView.setSrcView((ImageView) childView, position1) //被点击的ImageView作为动画的srcView
                        .setImage(picture)
                        .isInfinite(false)//不无限滚动
                        .isShowPlaceholder(false)//不显示占位
                        .setPlaceholderColor(-1)//占位View的颜色
                        .setPlaceholderStrokeColor(-1)//占位View的边框色
                        .setPlaceholderRadius(-1)//占位View的圆角
                        .isShowSaveButton(true)//显示保存按钮
                        .setBgColor(mContext.getResources().getColor(R.color.black))//黑色背景
                        .setSrcViewUpdateListener((popupView, position2) ->{
                            // 切换图片时更新源View，关闭时才有回到源View的动画
                            View view2 = recyclerView.getChildAt(position2);
                            // position2 is the viewer's new page index. It is used directly as a
                            // child index of the grid to find the img_img view that the close
                            // animation returns to.
                            ImageView imageView = view2.findViewById(R.id.img_img);
                            popupView.updateSrcView(imageView);
                })//当ImageViewer的position改变时回调
                        .setXPopupImageLoader(new ImageLoader());
                photoPopupView.show();
            });
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Formats epoch milliseconds with the given pattern in the default locale and time zone. A new
     * SimpleDateFormat is built per call, so no formatter instance is shared between calls.
     */
    public static String transferLongToDateByFormat(String format,Long ms){
        SimpleDateFormat f = new SimpleDateFormat(format, Locale.getDefault());
        return f.format(new Date(ms));
    }
}
