/*
 * Renders a grid of service entries, each with a title, an icon and a click action chosen by the
 * entry's type in a single switch in fillData. Some actions open WebActivity with a numeric "type"
 * extra and a web address that carries the stored login token as an Authorization query parameter.
 * Others start a native screen or show the shared user_tips toast. The service entry dials a
 * number after a confirm popup, and the report entry checks the stored profile first. Several
 * branches cast mContext to Activity, so the adapter must be built with an Activity context. A
 * type matched by no case keeps whatever title, icon and listener the reused view holder already
 * had.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserServiceData;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.common.WebActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.BannerListActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.EditDataActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.InvitationActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.TaskCenterActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserReportActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.MyWalletActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.lxj.xpopup.XPopup;

/**
 * Every entry shares the item_user_service layout. All differences between entries come from
 * fillData, so the adapter keeps no per-position state beyond its data list.
 */
public class UserServiceAdapter extends BGARecyclerViewAdapter<UserServiceData> {
    /**
     * Must be an Activity. Branches cast it for SPUtil.getToken, getApplication and
     * startActivityForResult, and those casts fail with ClassCastException for any other context.
     */
    private Context mContext;

    public UserServiceAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.item_user_service);
        mContext = context;
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, UserServiceData model) {
        // The unqualified case labels mean getType() returns an enum. Switching on a null enum
        // value throws NullPointerException.
        switch (model.getType()){
            // The club entry opens the club list web page in WebActivity with type extra 1.
            case TYPE_CLUB:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_association));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_association);
                // The listener is set on every bind, replacing the one a recycled holder carried
                // for a different entry.
                helper.getView(R.id.layout_item).setOnClickListener(view->{
                    Intent intent = new Intent(mContext, WebActivity.class);
                    // Type extras used in this switch are 1 for club, 2 for shop, 3 for order, 5
                    // for run task and 7 for coupon. Each web entry sends a distinct value.
                    intent.putExtra("type",1);
                    // The token is read when the item is clicked, not when it is bound. A token
                    // stored after binding is still used.
                    String loginUrl = "https://api.campus-app.example/club/#/club/list?Authorization="+ SPUtil.getToken((Activity) mContext);
                    intent.putExtra("url", loginUrl);
                    mContext.startActivity(intent);
                });
                break;
            // The shop entry opens the shop home page with type extra 2.
            case TYPE_SHOP:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_shop));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_shop);
                helper.getView(R.id.layout_item).setOnClickListener(view->{
                    // Clicking the shop clears the stored shop tips flag before navigating. The
                    // flag is written through the Application rather than the Activity.
                    SPUtil.setShopTips(((Activity) mContext).getApplication(),false);
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("type",2);
                    String loginUrl = "https://api.campus-app.example/shop/#/?Authorization="+ SPUtil.getToken((Activity) mContext);
                    intent.putExtra("url", loginUrl);
                    mContext.startActivity(intent);
                });
                break;
            // The order entry opens the order list page with type extra 3. The address sets
            // isGoBack=true ahead of the token.
            case TYPE_ORDER:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_order));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_order);
                helper.getView(R.id.layout_item).setOnClickListener(view->{
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("type",3);
                    String loginUrl = "https://api.campus-app.example/shop/#/order/list/0?isGoBack=true&Authorization="+ SPUtil.getToken((Activity) mContext);
                    intent.putExtra("url", loginUrl);
                    mContext.startActivity(intent);
                });
                break;
            // The run task entry opens its web page with type extra 5.
            case TYPE_RUN_TASK :
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_run_task));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_run_task);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("type",5);
                    String loginUrl = "https://api.campus-app.example/paotui/?Authorization="+ SPUtil.getToken((Activity) mContext);
                    intent.putExtra("url", loginUrl);
                    mContext.startActivity(intent);
                });
                break;
            case TYPE_IDEOLOGY:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_ideology));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_ideology);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    // This branch and every other branch that calls ToastUtils only show the
                    // user_tips text from the ToastUtils instance and do not navigate. Those
                    // branches are ideology, healthy, teacher, public welfare, part time, lovers,
                    // charter, used idle, discount shop, recruit, film, read, shared umbrella,
                    // game, music and summer camp.
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
            case TYPE_HEALTHY:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_healthy));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_healthy);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
            case TYPE_TEACHER:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_teacher));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_teacher);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
            case TYPE_WALLET:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_wallet));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_wallet);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    // The wallet entry opens MyWalletActivity directly with no extras and no
                    // token.
                    Intent intent = new Intent(mContext, MyWalletActivity.class);
                    mContext.startActivity(intent);
                });
                break;
            case TYPE_PUBLIC_WELFARE:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_public_welfare));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_public_welfare);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
            case TYPE_PART_TIME:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_part_time));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_part_time);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
            case TYPE_ACTIVITY:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_activity));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_activity);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    // The activity entry passes the context to BannerListActivity.makeIntent and
                    // ignores any return value.
                    BannerListActivity.makeIntent(mContext);
                });
                break;
            // The coupon entry uses the same address shape as the order entry, with isGoBack=true
            // before the token, and type extra 7.
            case TYPE_COUPON:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_coupon));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_coupon);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("type",7);
                    String loginUrl = "https://api.campus-app.example/shop/#/coupon?isGoBack=true&Authorization="+ SPUtil.getToken((Activity) mContext);
                    intent.putExtra("url", loginUrl);
                    mContext.startActivity(intent);
                });
                break;
            case TYPE_TASK:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_mission));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_mission);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    // The task entry passes the context to TaskCenterActivity.makeIntent and
                    // ignores any return value.
                    TaskCenterActivity.makeIntent(mContext);
                });
                break;
            case TYPE_INVITATION:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_invitation));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_invitation);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    // The invitation entry passes the context to InvitationActivity.makeIntent and
                    // ignores any return value.
                    InvitationActivity.makeIntent(mContext);
                });
                break;
            case TYPE_LOVERS:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_lovers));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_lovers);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
            case TYPE_SERVICE:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_service));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_service);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    // Shows a confirm popup in the layout_common_pop layout. The null cancel
                    // listener means cancel only dismisses the popup, and only the confirm
                    // callback acts.
                    new XPopup.Builder(mContext)
                            .asConfirm( mContext.getString(R.string.user_user_service_phone_title),
                                    "000-00000000",
                                    mContext.getString(R.string.common_cancel),
                                    mContext.getString(R.string.common_confirm_r),
                                    () -> {
                                        // ACTION_DIAL opens the dialer with the number filled in
                                        // but places no call. The user still confirms there, so no
                                        // call permission is needed.
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + "000-00000000");
                                        intent.setData(data);
                                        mContext.startActivity(intent);
                                    }, null, false,R.layout.layout_common_pop).show();
                });
                break;
            case TYPE_CHARTER:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_charter));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_charter);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
            case TYPE_USED_IDLE:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_used_idle));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_used_idle);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
            case TYPE_DISCOUNT_SHOP:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_discount_shop));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_discount_shop);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
            case TYPE_RECRUIT:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_recruit));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_recruit);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
            case TYPE_FILM:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_film));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_film);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
            case TYPE_READ:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_read));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_read);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
            case TYPE_SHARE_UMBRELLA:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_shared_umbrella));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_shared_umbrella);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
            case TYPE_GAME:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_game));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_game);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
            case TYPE_REPORT:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_report));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_report);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    // The stored user may be null, for example before a profile has been saved.
                    // The null check below sends that case to the edit-profile prompt instead of
                    // failing.
                    UserData.DataBean userData = SPUtil.getUser();
                    // the report needs school, birthday and sex; otherwise ask the user to complete the profile
                    if (userData != null && userData.getSchool() != null && userData.getBirth_at() != null
                            && userData.getSex() != null && !userData.getSex().equals("0")) {
                        // A sex value of "0" counts as unset. A user with school and birthday
                        // filled in but sex "0" still gets the prompt.
                        UserReportActivity.makeIntent(mContext);
                    } else {
                        // The possibly null profile is wrapped in a UserData. EditDataActivity
                        // receives the wrapper under the "EditDataActivity_userdata" extra.
                        // Passing it as an extra requires UserData to be Serializable or
                        // Parcelable.
                        UserData user = new UserData();
                        user.setData(userData);
                        new XPopup.Builder(mContext)
                                .asConfirm(mContext.getString(R.string.pop_title_logout),
                                        mContext.getString(R.string.pop_content_please),
                                        mContext.getString(R.string.common_cancel),
                                        mContext.getString(R.string.pop_confirm_go),
                                        () ->{
                                            // Starting for a result through the hosting Activity
                                            // means that Activity, not this adapter, receives the
                                            // edit result under request code 102.
                                            Intent intent = new Intent(mContext, EditDataActivity.class);
                                            intent.putExtra("EditDataActivity_userdata",user);
                                            ((Activity)  mContext).startActivityForResult(intent,102);
                                        } , null, false,R.layout.layout_common_pop).show();
                    }
                });
                break;
            // The music entry shows the same user_tips toast as the other entries without a screen
            // of their own.
            case TYPE_MUSIC:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_music));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_music);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
            // Summer camp is the last case. With no default branch, an unmatched type is left
            // unbound.
            case TYPE_SUMMER_CAMP:
                helper.setText(R.id.tv_title, mContext.getString(R.string.user_summer_camp));
                helper.getImageView(R.id.iv_icon).setImageResource(R.drawable.ic_user_summer_camp);
                helper.getView(R.id.layout_item).setOnClickListener(v->{
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.user_tips));
                });
                break;
        }
    }
}
