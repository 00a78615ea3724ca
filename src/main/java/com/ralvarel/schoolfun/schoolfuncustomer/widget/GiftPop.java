/*
 * Bottom popup where a user picks a gift, sets a quantity and gives it, while seeing their coin
 * balance and being able to top up. onCreate finds the views, fetches the gift list and builds one
 * grid page per 8 gifts, then wires the buttons. Tapping a gift stores it in giftCache. The give
 * button compares price times count with the fetched balance and either offers a top-up or hands
 * the choice to the ConfirmClick handler. Payment-success EventBus messages received between
 * onCreate and onDismiss close the top-up popup and refresh the balance.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.EventMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.data.GiftData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.GiftData.DataBean.GiftBean;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.request.GiftRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.CommonUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;
import com.tencent.qcloud.tim.uikit.component.face.EmojiIndicatorView;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class GiftPop extends BaseBottomPopup {
    public Context context;
    /**
     * One prebuilt grid view per page, cleared and refilled by initViewPager and handed to
     * VPAdapter.
     */
    public ArrayList<View> ViewPagerItems = new ArrayList<View>();
    public ViewPager mViewPager;
    public EmojiIndicatorView faceIndicator;
    /**
     * Every page's grid adapter, kept so a selection on one page can redraw all pages and clear
     * the old highlight elsewhere.
     */
    public ArrayList<GVAdapter> adapters = new ArrayList<>();
    /**
     * Working copy of the latest fetched gift list, from which the pages are sliced.
     */
    public ArrayList<GiftBean> giftBeans = new ArrayList<>();
    public GiftData giftData;
    /**
     * Room mode picks the dark layout, white text and icon variants, a taller max height and the
     * recipient title and avatar.
     */
    public boolean isRoom;
    public TextView tv_coin, tv_deposit, tv_count, tv_give;
    public ImageView img_arrow;
    /**
     * Currently selected gift; it stays null until the user taps a gift, and the give button
     * refuses to proceed while it is null.
     */
    public GiftBean giftCache;
    public ConfirmClick giveClick;
    /**
     * Kept so a payment-success event can dismiss the top-up popup if it is still showing.
     */
    public PayListPop payListPop;
    public TextView tvGiftTitle;
    public CircleImageView ivAvatar;
    /**
     * Recipient in room mode; it may be set before the views exist, in which case initView applies
     * it.
     */
    public MemberEntity memberEntity;

    /**
     * 赠送的模式独有的功能
     *
     * @return
     */
    public ConfirmClick getGiveClick() {
        return giveClick;
    }

    public void setGiveClick(ConfirmClick giveClick) {
        this.giveClick = giveClick;
    }

    /**
     * 房间内礼物赠送设置赠送对象
     *
     * @param memberEntity
     */
    public void setGiveUserData(MemberEntity memberEntity) {
        this.memberEntity = memberEntity;
        if (tvGiftTitle != null) {
            tvGiftTitle.setText(String.format("赠送给 %s", memberEntity.userName));
        }
        if (ivAvatar != null) {
            GlideUtil.load(getContext(), this.memberEntity.userAvatar, ivAvatar);
        }

    }

    /**
     * isRoom must be fixed here because getImplLayoutId reads it when the popup inflates its
     * layout.
     */
    public GiftPop(@NonNull @NotNull Context context, boolean isRoom) {
        super(context);
        this.context = context;
        this.isRoom = isRoom;

    }

    /**
     * Refetches the gift data so the balance check sees the new coin value, but leaves the pages
     * and the balance text as they are.
     */
    public void refreshData() {
        getData(false);
    }

    @Override
    public int getImplLayoutId() {
        // Dark layout in room mode, light layout otherwise; both must contain the view ids that
        // initView looks up.
        return isRoom ? R.layout.layout_gift_popup_black : R.layout.layout_gift_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDismiss so onMessageEvent only receives payment
        // messages between the two.
        EventBus.getDefault().register(this);
        // Views must be found before getData's callback calls setView and before setOnClick
        // attaches listeners to them.
        initView();
        getData(true);
        setOnClick();
    }

    /**
     * Handles WXPAY_SUCCESS and ALIPAY_SUCCESS the same way: it closes the top-up popup if it is
     * showing, then refetches and updates only giftData and the balance text, without rebuilding
     * the pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        Logger.i("giftPop", "收到eventbus的消息");
        if (event.getType() == EventMessage.WXPAY_SUCCESS) {
            if (payListPop != null && payListPop.isShow()) {
                payListPop.smartDismiss();
            }
            new GiftRequest().getGiftList(new RequestCallBack() {
                @Override
                public void onSuccess(@NotNull BaseData data) {
                    giftData = (GiftData) data;
                    tv_coin.setText(String.format(context.getString(R.string.talk_balance), giftData.getData().getCoin()));
                }

                @Override
                public void onFail(@NotNull BaseData baseData, @NotNull Throwable tr) {
                    ToastUtils.getInstanc(context).showToast(context.getString(R.string.common_refresh_fail_retry));
                }
            });
        }
        if (event.getType() == EventMessage.ALIPAY_SUCCESS) {
            if (payListPop != null && payListPop.isShow()) {
                payListPop.smartDismiss();
            }
            new GiftRequest().getGiftList(new RequestCallBack() {
                @Override
                public void onSuccess(@NotNull BaseData data) {
                    giftData = (GiftData) data;
                    tv_coin.setText(String.format(context.getString(R.string.talk_balance), giftData.getData().getCoin()));
                }

                @Override
                public void onFail(@NotNull BaseData baseData, @NotNull Throwable tr) {
                    ToastUtils.getInstanc(context).showToast(context.getString(R.string.common_refresh_fail_retry));
                }
            });
        }

    }

    private void setOnClick() {
        tv_deposit.setOnClickListener(v -> {
            // Without loaded data there is no balance to pass to PayListPop, so it retries the
            // full load (including building the pages) instead of opening it.
            if (giftData == null || giftData.getData() == null) {
                getData(true);
                return;
            }
            // Top-up popup built with the current coin balance; it is stored in payListPop so
            // onMessageEvent can dismiss it after payment.
            payListPop = (PayListPop) new XPopup.Builder(context).hasShadowBg(false).enableDrag(false).dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true).moveUpToKeyboard(false).
                            asCustom(new PayListPop(context, giftData.getData().getCoin()));
            payListPop.show();
        });


        tv_give.setOnClickListener(v -> {
            // Giving needs both a registered handler and a selected gift; otherwise a toast asks
            // the user to pick a gift.
            if (giveClick != null && giftCache != null) {
                try {
                    String price = giftCache.getPrice();
                    String num = tv_count.getText().toString();

                    // The cost is price times count, compared with the coin balance. For example,
                    // price "10" and count "3" give 30, which against a balance of 25 opens the
                    // "not enough" dialog. Its confirm button clicks deposit. Non-numeric text
                    // throws NumberFormatException, which is caught and shown as a toast.
                    if (Long.parseLong(price) * Integer.parseInt(num) > Long.parseLong(giftData.getData().getCoin())) {
                        new XPopup.Builder(context).asConfirm(context.getString(R.string.pay_coin_not_enough),
                                null, context.getString(R.string.common_cancel), context.getString(R.string.pop_pay_now),
                                () -> tv_deposit.performClick(), null, false, R.layout.layout_common_pop).show();
                    } else {
                        // Passes the raw count text, the selected gift and this popup, so the
                        // handler can act on the popup itself.
                        giveClick.confirmClick(tv_count.getText().toString(), giftCache, this);
                    }

                } catch (NumberFormatException numberFormatException) {
                    numberFormatException.printStackTrace();
                    ToastUtils.getInstanc(context).showToast("请输入正确的数量");
                }
            } else {
                ToastUtils.getInstanc(context).showToast(context.getString(R.string.gift_please_select));
            }
        });

        //点击输入框，弹出输入窗口
        tv_count.setOnClickListener(v -> {
            // Opens the input popup, whose confirm writes the typed text into tv_count unchecked;
            // the number is only validated when give parses it.
            GiftInputPop pop = (GiftInputPop) new XPopup.Builder(context).hasShadowBg(false).enableDrag(false).dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true).moveUpToKeyboard(true).
                            asCustom(new GiftInputPop(context, isRoom));
            pop.setConfirmClick((content, pop1) -> {
                tv_count.setText(content);
                pop1.dismiss();
            });
            pop.show();
        });

        img_arrow.setOnClickListener(v -> {
            // Preset-count popup anchored at the arrow and shifted 20dp down and 17dp left; its
            // callbacks show the down icon while open and the up icon after closing, using white
            // icons in room mode.
            GiftCountPop pop = (GiftCountPop) new XPopup.Builder(context).atView(v).hasShadowBg(false).enableDrag(false).offsetY(CommonUtils.dip2px(context, 20)).offsetX(-CommonUtils.dip2px(context, 17))
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true).moveUpToKeyboard(false).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            super.onShow(popupView);
                            if (isRoom) {
                                img_arrow.setImageResource(R.drawable.ic_unfold_down_white); // 打开向下icon
                            } else {
                                img_arrow.setImageResource(R.drawable.ic_unfold_down); // 打开向下icon
                            }
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            if (isRoom) {
                                img_arrow.setImageResource(R.drawable.ic_unfold_up_white); // 关闭向上icon
                            } else {
                                img_arrow.setImageResource(R.drawable.ic_unfold_up); // 关闭向上icon
                            }
                        }
                    }).
                            asCustom(new GiftCountPop(context, isRoom));

            // A chosen preset replaces the count text and closes the preset popup.
            pop.setClick(data -> {
                tv_count.setText(data);
                pop.dismiss();
            });
            pop.show();

        });
    }

    /**
     * With setView true (first load, or deposit retry) it also fills the balance and builds the
     * pages; with false it only replaces giftData.
     */
    private void getData(boolean setView) {
        new GiftRequest().getGiftList(new RequestCallBack() {
            @Override
            public void onSuccess(@NotNull BaseData data) {
                giftData = (GiftData) data;
                if (setView) {
                    setView();
                }
            }

            @Override
            public void onFail(@NotNull BaseData baseData, @NotNull Throwable tr) {
                ToastUtils.getInstanc(context).showToast(context.getString(R.string.common_refresh_fail_retry));
            }
        });
    }

    private void setView() {
        // Null data leaves everything untouched, and an empty or null gift list still updates the
        // balance but keeps the existing pages.
        if (giftData.getData() != null) {
            tv_coin.setText(String.format(context.getString(R.string.talk_balance), giftData.getData().getCoin()));
            if (giftData.getData().getGift() != null && giftData.getData().getGift().size() > 0) {
                giftBeans.clear();
                giftBeans.addAll(giftData.getData().getGift());
                // Four columns by two rows, so each page holds 8 gifts.
                initViewPager(giftBeans, 4, 2);
            }
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        mViewPager = findViewById(R.id.viewPager);
        faceIndicator = findViewById(R.id.face_indicator);
        tv_coin = findViewById(R.id.tv_coin);
        tv_deposit = findViewById(R.id.tv_deposit);
        tv_count = findViewById(R.id.tv_count);
        tv_give = findViewById(R.id.tv_give);
        img_arrow = findViewById(R.id.img_arrow);

        if (isRoom) {
            tvGiftTitle = findViewById(R.id.tv_give_title);
            ivAvatar = findViewById(R.id.iv_give_avatar);
            setGiveUserData(memberEntity);
        }
    }

    /**
     * 初始化礼物分页
     *
     * @param data
     */
    private void initViewPager(ArrayList<GiftBean> data, int column, int row) {
        // These overwrite the 7x3 defaults and must be set before getPagerCount and
        // getViewPagerItem, which both read them.
        columns = column;
        rows = row;
        if (data.size() > 0) {
            // Space left over from the soft keyboard height after 60dp and the rows of the first
            // gift's height, split four ways; for example a height of 800px, 180px for 60dp and a
            // gift height of 200 with 2 rows gives (800 - 580) / 4 = 55.
            vMargin = (SoftKeyBoardUtil.getSoftKeyBoardHeight() - (ScreenUtil.getPxByDp(60) + data.get(0).getHeight() * row)) / 4;
        }
        initIndicator(data);
        // Cleared first so that building again replaces the pages instead of appending duplicates.
        ViewPagerItems.clear();
        int count = getPagerCount(data);
        for (int i = 0; i < count; i++) {
            ViewPagerItems.add(getViewPagerItem(i, data));
        }
        VPAdapter mVpAdapter = new VPAdapter(ViewPagerItems);
        mViewPager.setAdapter(mVpAdapter);
        // Moves the indicator highlight from the last selected page to the new one; oldPosition
        // starts at 0, matching the pager's first page.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public int oldPosition = 0;

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                super.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                faceIndicator.playBy(oldPosition, i);
                oldPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                super.onPageScrollStateChanged(i);
            }
        });
    }

    /**
     * 初始化指示标
     */
    private void initIndicator(ArrayList<GiftBean> data) {
        // One indicator dot per page, using the same page count as the pager.
        faceIndicator.init(getPagerCount(data));
    }

    /**
     * Defaults are 7x3, but initViewPager replaces them before any page is built.
     */
    private int columns = 7;
    private int rows = 3;// 每页显示的列数和行数

    /**
     * 分页的数目
     *
     * @return
     */
    private int getPagerCount(ArrayList<GiftBean> data) {
        // Ceiling division by gifts per page: with 8 per page, 16 gifts give 2 pages, 17 give 3,
        // and 0 give 0.
        int count = data.size();
        return count % (columns * rows + 0) == 0 ? count / (columns * rows + 0) : count / (columns * rows + 0) + 1;
    }

    private int vMargin = 0; // 上下留的空间

    /**
     * 获取某页的礼物
     *
     * @return
     */
    private View getViewPagerItem(final int position, ArrayList<GiftBean> data) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_gift_grid, null);// 礼物网格布局
        GridView gridview = layout.findViewById(R.id.chart_gift_gv);
        final ArrayList<GiftBean> subList = new ArrayList<>();
        // Page p gets the gifts from p*8 up to (p+1)*8, cut at the list end; with 17 gifts page 2
        // holds only index 16, and the slice is copied into its own list.
        subList.addAll(data.subList(position * (columns * rows + 0),
                (position + 1) * (columns * rows + 0) > data.size() ? data.size() : (position + 1) * (columns * rows + 0)));
        GVAdapter gva = new GVAdapter(subList, context);
        adapters.add(gva);
        gridview.setAdapter(gva);
        gridview.setNumColumns(columns);
        // 单击礼物执行的操作
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (giftCache != null) {
                    giftCache.setCheck(false);
                }
                subList.get(position).setCheck(true);
                giftCache = subList.get(position);
                for (GVAdapter adapter : adapters) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // The grid found inside the inflated layout, not the layout root, becomes the page view.
        return gridview;
    }

    @Override
    public int getMaxHeight() {
        // Half the app height in room mode and 40% otherwise; for example 2000px gives 1000px or
        // 800px.
        if (isRoom) {
            return (int) (XPopupUtils.getAppHeight(getContext()) * .5f);
        }
        return (int) (XPopupUtils.getAppHeight(getContext()) * .4f);
    }

    /**
     * ViewPager适配器
     */
    public class VPAdapter extends PagerAdapter {
        public ArrayList<View> views;

        public VPAdapter(ArrayList<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @NonNull
        @NotNull
        @Override
        public Object instantiateItem(@NonNull @NotNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(@NonNull @NotNull ViewGroup container, int position, @NonNull @NotNull Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull @NotNull View arg0, @NonNull @NotNull Object arg1) {
            return arg0 == arg1;
        }
    }


    /**
     * 礼物适配器
     */
    public class GVAdapter extends BaseAdapter {
        private ArrayList<GiftBean> giftBeans;
        private Context context;

        public GVAdapter(ArrayList<GiftBean> giftBeans, Context context) {
            this.giftBeans = giftBeans;
            this.context = context;
        }

        @Override
        public int getCount() {
            return giftBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return giftBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; selection is tracked through GiftBean check flags and
            // giftCache instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            GiftBean data = giftBeans.get(position);
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_gift, null);
                holder.layout_content = convertView.findViewById(R.id.layout_content);
                holder.iv = convertView.findViewById(R.id.img_gift);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_price = convertView.findViewById(R.id.tv_price);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Every style attribute is set in both branches, so a reused row never keeps the
            // selected look of the gift it showed before.
            if (data != null) {
                GlideUtil.load(context, data.getStaticUrl(), holder.iv);//gift上的图片
                holder.tv_price.setText(String.format(context.getString(R.string.talk_price_coin), data.getPrice()));
                holder.tv_name.setText(data.getName());
                // Room mode uses light name text and dark selected shapes; unselected price text
                // is white at 40% in room mode and black at 40% otherwise.
                if (isRoom) {
                    holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_white_80));
                    // 是否选中
                    if (data.isCheck()) {
                        holder.layout_content.setBackgroundResource(R.drawable.shape_gift_selected_black);
                        holder.tv_price.setBackgroundResource(R.drawable.shape_gift_price_selected_black);
                        holder.tv_price.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        holder.layout_content.setBackgroundResource(R.drawable.shape_gift_not_selected);
                        holder.tv_price.setBackgroundResource(R.drawable.shape_gift_price_normal);
                        holder.tv_price.setTextColor(ContextCompat.getColor(context, R.color.white_40));
                    }
                } else {
                    holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_common_black));
                    // 是否选中
                    if (data.isCheck()) {
                        holder.layout_content.setBackgroundResource(R.drawable.shape_gift_selected);
                        holder.tv_price.setBackgroundResource(R.drawable.shape_gift_price_selected);
                        holder.tv_price.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        holder.layout_content.setBackgroundResource(R.drawable.shape_gift_not_selected);
                        holder.tv_price.setBackgroundResource(R.drawable.shape_gift_price_normal);
                        holder.tv_price.setTextColor(ContextCompat.getColor(context, R.color.circle_black_40));
                    }
                }
            }
            return convertView;
        }

        public class ViewHolder {
            public LinearLayout layout_content;
            public ImageView iv;
            public TextView tv_price;
            public TextView tv_name;
        }
    }

    /**
     * 确认赠送代理
     */
    public interface ConfirmClick {
        void confirmClick(String num, GiftBean gitfBean, GiftPop pop);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        Logger.i("giftPop", "dismiss");
        EventBus.getDefault().unregister(this);

    }

}
