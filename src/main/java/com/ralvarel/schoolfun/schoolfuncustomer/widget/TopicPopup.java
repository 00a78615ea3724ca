/*
 * A bottom popup for picking one topic, shown either as a hot-topic ranking or as search results
 * for the typed text. onCreate binds the views, wires both lists and the listeners, and applies
 * any preselected topic. It then waits one popup animation duration before fetching the ranking.
 * Typing drives searchTopic, showWho switches which list is visible, and changeSelected and
 * showCreate update the selected and create rows. Confirm hands the selected text to ItemClick and
 * closes the popup.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGADivider;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.TopicListData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.request.TopicRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter.TopicRankAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;

public class TopicPopup extends BaseBottomPopup {
    public ImageView img_back,img_delete_selected,img_delete;//后退,删除选中的，删除
    public TextView tv_selected,tv_confirm,tv_rank,tv_create,tv_no_text;//选中话题,确认按钮,最热话题文字,创建话题
    public LinearLayout layout_selected;//选中布局
    public RelativeLayout layout_create;
    public EditText et_topic;//检索话题
    public RecyclerView mRecycler_rank,mRecyclerView_search;

    /**
     * Holds only the latest non-empty search result, refilled on each successful search; the
     * ranking data lives in the rank adapter.
     */
    public ArrayList<TopicListData.DataBean> topicList = new ArrayList<>();//用户列表
    public TopicRankAdapter mAdapter_rank,mAdapter_search;//最热话题的排名adapter

    /**
     * Modes for showWho: ranking view, search view, or neither list.
     */
    private final int type_rank = 0,type_search = 1,type_no = 2;

    /**
     * May be null; without it the confirm button does nothing and the popup stays open.
     */
    public ItemClick mItemClick;

    /**
     * @描述 topic 用于进入时有预选值
     */
    private String topic = "";

    public void setmItemClick(ItemClick itemClick){
        mItemClick = itemClick;
    }

    public TopicPopup(@NonNull Context context) {
        super(context);
    }

    public TopicPopup(@NonNull Context context, String topic) {
        super(context);
        this.topic = topic;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initRecyclerView();
        setView();
        // The ranking request starts only after the popup's animation duration has passed, on a
        // Handler created on the calling thread.
        new Handler().postDelayed(this::getTopicList, XPopup.getAnimationDuration());
    }

    private void initView() {
        img_back = findViewById(R.id.img_back);
        img_delete_selected = findViewById(R.id.img_delete_selected);
        tv_selected = findViewById(R.id.tv_selected);
        tv_selected.getPaint().setFakeBoldText(true);
        layout_selected = findViewById(R.id.layout_selected);
        layout_create = findViewById(R.id.layout_create);
        et_topic = findViewById(R.id.et_name);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_create = findViewById(R.id.tv_create);
        img_delete = findViewById(R.id.img_delete);
        mRecycler_rank = findViewById(R.id.recyclerView_follows);
        mRecyclerView_search = findViewById(R.id.recyclerView_search);
        tv_no_text = findViewById(R.id.tv_no_text);
        tv_rank = findViewById(R.id.tv_follows);

    }

    private void setView(){
        //设置选中话题
        if (!topic.equals(getContext().getString(R.string.release_add_topic))) {
            changeSelected(topic);
        }
        //关闭
        img_back.setOnClickListener(view -> dismiss());
        //确定输入话题
        tv_confirm.setOnClickListener(view -> {
            // Dismiss is inside the null check, so with no listener set the popup stays open.
            if (mItemClick!=null){
                mItemClick.itemClick(tv_selected.getText().toString());
                dismiss();
            }
        });
        //创建新话题
        tv_create.setOnClickListener(view -> {
            // tv_no_text holds the typed text last passed to showCreate, so this selects exactly
            // what the user typed. Clearing the input then fires afterTextChanged with empty text,
            // which hides the create row again.
            changeSelected(tv_no_text.getText().toString());
            showWho(type_rank);
            et_topic.setText("");
        });
        //删除文字
        img_delete.setOnClickListener(v -> {
            // Clearing goes through the TextWatcher's empty branch, which hides this icon, shows
            // the ranking and hides the create row.
            et_topic.setText("");
        });
        //删除已选中的话题
        img_delete_selected.setOnClickListener(v -> {
            changeSelected("");
        });
        //软件盘的检索事件
        et_topic.setOnEditorActionListener((view, actionId, event) -> {
            // Only the keyboard's search action is consumed here. Any other action returns false,
            // so the EditText keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                KeyboardUtils.hideSoftInput(TopicPopup.this);
                searchTopic(et_topic.getText().toString());
                return true;
            }else {
                return false;
            }
        });
        //监听输入
        et_topic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit that leaves text starts a new request. Replies for text that has since
                // changed are dropped in searchTopic.
                String s = et_topic.getText().toString();
                if (!TextUtils.isEmpty(s)){
                    searchTopic(s);//检索输入框文字
                    img_delete.setVisibility(View.VISIBLE);
                }else {
                    img_delete.setVisibility(View.GONE);
                    // With the box empty the ranking view comes back, and showCreate("") hides the
                    // create row and clears tv_no_text.
                    showWho(type_rank);
                    showCreate(s);
                }
            }
        });
    }

    private void initRecyclerView(){
        //最热话题
        ViewInit.initRecyclerView(mRecycler_rank,getContext());
        mRecycler_rank.addItemDecoration(BGADivider.newDrawableDivider(R.drawable.shape_divider_e2).setStartSkipCount(0).setSizeResource(R.dimen.dp_0_5));
        mAdapter_rank = new TopicRankAdapter(getContext(),mRecycler_rank,true);
        mRecycler_rank.setAdapter(mAdapter_rank);
        mAdapter_rank.setOnRVItemClickListener((viewGroup, view, i) -> {
            // Choosing a hot topic only sets the selection; the ranking stays visible.
            changeSelected(mAdapter_rank.getData().get(i).getTopic());
            showWho(type_rank);
        });

        //检索结果
        ViewInit.initRecyclerView(mRecyclerView_search,getContext());
        mAdapter_search = new TopicRankAdapter(getContext(),mRecyclerView_search,false);
        mRecyclerView_search.addItemDecoration(BGADivider.newDrawableDivider(R.drawable.shape_divider_e2).setStartSkipCount(1).setSizeResource(R.dimen.dp_0_5));
        mRecyclerView_search.setAdapter(mAdapter_search);
        mAdapter_search.setOnRVItemClickListener((viewGroup, view, i) -> {
            changeSelected(mAdapter_search.getData().get(i).getTopic());
            // Clearing the input after a pick fires the watcher's empty branch, which swaps back
            // to the ranking and hides the create row.
            et_topic.setText("");
        });
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at 90% of the app height, for example 1800 px on a 2000 px screen.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .9f);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * 获取最热话题列表
     */
    private void getTopicList(){
        new TopicRequest().getTopicList(new RequestCallBack() {
            @Override
            public void onSuccess(@org.jetbrains.annotations.NotNull BaseData baseData) {
                TopicListData pagerData = (TopicListData) baseData;
                // A successful reply shows the ranking list, hides the search list and replaces
                // the ranking data.
                if (pagerData != null) {
                    mRecycler_rank.setVisibility(View.VISIBLE);
                    mRecyclerView_search.setVisibility(View.GONE);
                    mAdapter_rank.setData(pagerData.getData());
                }
            }

            @Override
            public void onFail(@org.jetbrains.annotations.NotNull BaseData baseData, @org.jetbrains.annotations.NotNull Throwable throwable) {
                // Error handling for a failed ranking request is left to CodeProcess.
                CodeProcess.process(getContext(),baseData);
            }
        });
    }

    /**
     * 根据输入内容匹配相似话题
     */
    private void searchTopic(String s){
        new TopicRequest().searchTopic(s, new RequestCallBack() {
            @Override
            public void onSuccess(@org.jetbrains.annotations.NotNull BaseData baseData) {
                // Drops stale replies. Typing "a" then "ab" sends two requests, and if the "a"
                // reply arrives while the box reads "ab" it is ignored.
                if (!s.equals(et_topic.getText().toString())) {
                    return;
                }
                TopicListData topicData = (TopicListData) baseData;
                // A null data list leaves the views exactly as they were.
                if (topicData.getData() != null) {
                    if (topicData.getData().size()>0){
                        topicList.clear();
                        topicList.addAll(topicData.getData());
                        mAdapter_search.setData(topicList);
                        showWho(type_search);
                        // The create row first offers the typed text. The loop then hides it if
                        // any result equals the text exactly, with case counted: typing "art" with
                        // results "art" and "arts" hides it.
                        showCreate(et_topic.getText().toString());
                        //如果该话题已存在，则不显示《创建话题》
                        for (TopicListData.DataBean bean:topicList){
                            if (bean.getTopic().equals(et_topic.getText().toString())){
                                showCreate("");
                            }
                        }
                    }else {
                        topicList.clear();
                        mAdapter_search.notifyDataSetChanged();
                        // showWho hides the ranking and then the search list is hidden too, so
                        // only the create row showing the typed text remains.
                        showWho(type_search);
                        mRecyclerView_search.setVisibility(View.GONE);
                        showCreate(et_topic.getText().toString());
                    }
                }
            }

            @Override
            public void onFail(@org.jetbrains.annotations.NotNull BaseData baseData, @org.jetbrains.annotations.NotNull Throwable throwable) {
                // A failed search only shows a retry toast; the current lists stay as they are.
                ToastUtils.getInstanc(getContext()).showToast(getContext().getString(R.string.common_refresh_fail_retry));
            }
        });
    }

    /**
     * 接口回调 用于点击确认时 传值
     */
    public interface ItemClick{
        void itemClick(String text);
    }

    private void showWho(int type){
        switch (type){
            case type_rank://最热话题
                tv_rank.setVisibility(View.VISIBLE);
                mRecycler_rank.setVisibility(View.VISIBLE);
                mRecyclerView_search.setVisibility(View.GONE);
                break;
            case type_search:
                tv_rank.setVisibility(View.GONE);
                mRecycler_rank.setVisibility(View.GONE);
                mRecyclerView_search.setVisibility(View.VISIBLE);
                break;
            case type_no://选中，不显示最热话题的排名
                tv_rank.setVisibility(View.GONE);
                mRecycler_rank.setVisibility(View.GONE);
                mRecyclerView_search.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Empty text hides the selected row and non-empty text shows it. The text is set either way,
     * so confirm reads "" after a deletion.
     */
    private void changeSelected(String ss){
        if (!TextUtils.isEmpty(ss)){
            layout_selected.setVisibility(View.VISIBLE);
        }else {
            layout_selected.setVisibility(View.GONE);
        }
        tv_selected.setText(ss);
    }
    /**
     * tv_no_text is always overwritten, even with "", because the create button reads its value as
     * the new topic.
     */
    private void showCreate(String ss){
        if (TextUtils.isEmpty(ss)){
            layout_create.setVisibility(View.GONE);
        }else {
            layout_create.setVisibility(View.VISIBLE);
        }
        tv_no_text.setText(ss);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.add_topic_pop;
    }
}
