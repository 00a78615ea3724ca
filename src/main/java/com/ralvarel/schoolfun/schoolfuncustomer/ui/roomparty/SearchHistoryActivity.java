/*
 * A search screen that switches between a search-history list kept through SearchDbDao and paged
 * room results from the view model. Typing keeps the search term current, and emptying the box
 * returns to the history panel. The keyboard search key or a tap on a history entry runs search.
 * search stores the term once in history, resets to page 1 and shows the results panel. Results
 * page with the same refresh and load-more flags as the room list: the observer clears on refresh
 * and advances the page on success. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, and shows room-closed and room-error tips from those messages.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseClickProxy;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivitySearchHistoryBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter.SearchHistoryAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter.SearchRoomListAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.TipsEventBusMessage;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.SearchRoomViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SearchDbDao;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.VoiceRoomUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索历史记录和结果
 * */
public class SearchHistoryActivity extends BaseActivity {

    /**
     * History terms shown by historyAdapter; getData refills this list from the database each
     * time.
     */
    private List<String> strList = new ArrayList<>();

    private List<RoomInfo.DataBeanX.VoiceBean.DataBean> dataBeanList = new ArrayList<>();

    private SearchHistoryAdapter historyAdapter;//搜索历史记录适配器
    private SearchRoomListAdapter mAdapter;

    private SearchDbDao mDbDao;//数据库操作类
    private ActivitySearchHistoryBinding mBinding;//布局文件
    /**
     * Current trimmed term, updated on every edit and by the search key; refresh and load-more
     * send this value.
     */
    private String search = "";//搜索内容
    private SearchRoomViewModel mViewModel;


    public SmartRefreshLayout refreshLayout;
    /**
     * Set by refresh and search, cleared by load-more; makes the observer clear the results before
     * adding the new page.
     */
    private boolean isRefresh = false;
    /**
     * Whether the last response held rooms; when false, load-more sends no request.
     */
    private boolean hasMore = false;

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(SearchRoomViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_search_history, BR.vm, mViewModel).addBindingParam(BR.click,new ClickProxy()).addBindingParam(BR.titleclick,new TitleClick());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration lets onMessageEvent receive tip messages; onDestroy unregisters to match.
        EventBus.getDefault().register(this);

        //绑定布局
        mBinding = (ActivitySearchHistoryBinding) getBinding();
        // The refresh layout must exist before initRecyclerView's observer calls it.
        // initRecyclerView must create historyAdapter before initDbDao's getData notifies it.
        initRefreshLayout();
        //初始化点击事件
        initEvent();
        //初始化RecyclerView适配器
        initRecyclerView();
        //创建数据库类
        initDbDao();

    }

    public static Intent makeIntent(Context context) {
        return new Intent(context, SearchHistoryActivity.class);
    }

    /**
     * 创建数据库类
     */
    private void initDbDao() {
        mDbDao = new SearchDbDao(mContext);//创建数据库操作类
        //查询历史记录
        getData();
    }

    private void initRefreshLayout() {
        refreshLayout = this.findViewById(R.id.refresh);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (hasMore) {
                isRefresh = false;
                mViewModel.getList(search);
            }
        });
    }

    /**
     * 初始化RecyclerView适配器
     */
    private void initRecyclerView() {

        mViewModel.nullTips.set(getString(R.string.null_str_schear));
        mViewModel.nullIcon.set(R.drawable.icon_null_school);

        //搜索历史记录适配器
        historyAdapter = new SearchHistoryAdapter(mContext, strList, new SearchHistoryAdapter.OnItemClickListener() {
            //搜索数据
            @Override
            public void onItemClick(String data) {
                // Setting the text fires the text watcher, which updates search to the same term
                // before search(data) runs.
                mBinding.layoutSearch.etSearchLive.setText(data);
                search(data);
            }
            ///删除历史记录
            @Override
            public void onDeleteHistory(String data) {
                // After the term is removed from the database, getData reloads the list so the
                // entry disappears.
                mDbDao.delete(data);
                getData();
            }
        });
        mBinding.rvHistory.setAdapter(historyAdapter);
        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new SearchRoomListAdapter(mContext, dataBeanList, new SearchRoomListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                RoomInfo.DataBeanX.VoiceBean.DataBean dataBean = dataBeanList.get(pos);
                VoiceRoomUtil.enterRoom(mContext, String.valueOf(dataBean.getUser().getId()), dataBean.getGroup2().getName());
            }
        });

        // Handles every response, whether from search, refresh or load-more; isRefresh decides
        // between replacing and appending.
        mViewModel.getListData().observe(this, roomInfoEevent -> {
            dismissLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            // A response with no rooms turns load-more off until a new search or refresh finds
            // rooms again.
            hasMore = roomInfoEevent.getData() != null && roomInfoEevent.getData().getVoice().getData().size() > 0 ? true : false;
            refreshLayout.setEnableLoadMore(hasMore);

            if (roomInfoEevent.getCode() == 200) {
                if (isRefresh) {
                    dataBeanList.clear();
                }
                // The page advances only on success, so a search that set it to 1 leaves it at 2
                // once the first page arrives.
                mViewModel.page.set(mViewModel.page.get() + 1);
                dataBeanList.addAll(roomInfoEevent.getData().getVoice().getData());

                mAdapter.notifyDataSetChanged();

                mViewModel.isShowNull.set(mAdapter.getItemCount() > 0 ? false : true);
                mViewModel.isNoNetwork.set(false);
            }else {
                // Code 501 shows the empty view in its no-network form; every non-200 code then
                // goes to CodeProcess.
                if (roomInfoEevent.getCode()==501){
                    mViewModel.isShowNull.set(true);
                    mViewModel.isNoNetwork.set(true);
                }
                CodeProcess.process(mContext, roomInfoEevent);
            }
        });


        mBinding.rvRoomList.setAdapter(mAdapter);
        mBinding.rvRoomList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 初始化点击事件
     */
    private void initEvent() {

        //搜索框输入文字(监听输入的文字，看要不要显示清空)
        mBinding.layoutSearch.etSearchLive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The term is saved on each edit, so a pull-to-refresh sends whatever is in the
                // box, even before the search key is pressed.
                search = s.toString().trim();
                if (StringUtil.isNoEmpty(s.toString())) {
                    mBinding.layoutSearch.clearSearchLive.setVisibility(View.VISIBLE);
                } else {
                    //输入框内容为空
                    mBinding.layoutSearch.clearSearchLive.setVisibility(View.GONE);
                    // An empty box returns to history and clears the old results, so they are not
                    // shown when the results panel opens again.
                    mBinding.layoutData.setVisibility(View.GONE);
                    mBinding.layoutHistory.setVisibility(View.VISIBLE);
                    dataBeanList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        //键盘回车搜索监听器
        mBinding.layoutSearch.etSearchLive.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索操作
                    search = v.getText().toString().trim();
                    if (StringUtil.isNoEmpty(search)) {
                        search(search);
                    } else {
                        ToastUtils.getInstanc(mContext).showToast(getString(R.string.please_input_search_data));
                    }
                    // The search key is consumed even when the box is blank; only the toast is
                    // shown then.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 执行搜索操作
     *
     * @param str 搜索内容
     */
    private void search(String str) {
        mDbDao.delete(str); // 先删除数据库中相同的数据
        mDbDao.insertData(str);  // 再把数据插入搜索记录数据库
        // getData makes the history panel visible, so it must run before the lines below switch to
        // the results panel.
        getData();

        // A new search replaces the results, starting at page 1.
        isRefresh = true;
        mViewModel.page.set(1);
        mViewModel.getList(str);

        mBinding.layoutData.setVisibility(View.VISIBLE);
        mBinding.layoutHistory.setVisibility(View.GONE);

        //获取键盘管理器
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(SearchHistoryActivity.this.INPUT_METHOD_SERVICE);
        //隐藏键盘
        if (inputMethodManager != null) {
            // Hides the keyboard using the decor view's window token, so the results are not
            // covered.
            inputMethodManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 查询历史记录并显示到界面上
     * 更新数据源
     */
    private void getData() {
        // Rebuilds the list from the database on every call, replacing what was there.
        strList.clear();
        strList.addAll(mDbDao.queryData(""));
        historyAdapter.notifyDataSetChanged();

        // The title is shown in both branches; only the list itself is hidden when there is no
        // history.
        if (strList.size() > 0) {
            mBinding.tvHistoryTitle.setVisibility(View.VISIBLE);
            mBinding.rvHistory.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvHistoryTitle.setVisibility(View.VISIBLE);
            mBinding.rvHistory.setVisibility(View.GONE);
        }
        mBinding.layoutHistory.setVisibility(View.VISIBLE);
    }

    public class ClickProxy extends BaseClickProxy {
        //清空搜索框
        public void clearSearch() {
            // Emptying the text also fires the text watcher, which clears the results and shows
            // history again.
            mBinding.layoutSearch.etSearchLive.setText("");
            mBinding.layoutSearch.clearSearchLive.setVisibility(View.GONE);
        }
    }

    private void refresh() {
        isRefresh = true;
        mViewModel.page.set(1);
        // Same reset as a new search, but it uses the term last saved by the text watcher and does
        // not touch history.
        mViewModel.getList(search);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TipsEventBusMessage eventMessage){
        if(eventMessage != null){
            // Type 10001 shows the room-closed tip; the seat user id goes through
            // Integer.parseInt, which throws on any text that is not a decimal integer.
            if(eventMessage.getType() == 10001){
                VoiceRoomUtil.showRoomCloseTips(mContext,
                        Integer.parseInt(eventMessage.getmMainSeatUserId()),
                        eventMessage.getmMainSeatUserName(),
                        eventMessage.getmMainSeatUserAvatar()
                );
            }

            // Type 10003 shows the room error tip with the message text.
            if(eventMessage.getType() == 10003){
                VoiceRoomUtil.showRoomErrorTips(mContext,
                        eventMessage.getmMsg()
                );
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
