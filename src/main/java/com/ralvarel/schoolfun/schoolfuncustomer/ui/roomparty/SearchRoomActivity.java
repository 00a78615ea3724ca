/*
 * A room search results page opened through makeIntent with a term, which is put in the box and
 * searched at once. onCreate creates the DAO, then initRecyclerView attaches the observer and
 * sends the first request, then initEvent wires the editor listeners. Each response replaces the
 * whole list without paging, and shows either the list or the empty view. Pressing the keyboard
 * search key with a non-blank term records it in search history through SearchDbDao and requests
 * again.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.DataBindingConfig;
import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivitySearchRoomBinding;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter.SearchRoomListAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.bean.RoomInfo;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.SearchRoomViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SearchDbDao;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.VoiceRoomUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchRoomActivity extends BaseActivity {

    //搜索内容的key
    public static String KEY_SEARCH = "KEY_SEARCH";


    private List<RoomInfo.DataBeanX.VoiceBean.DataBean> dataBeanList = new ArrayList<>();

    private SearchRoomListAdapter mAdapter;

    private SearchDbDao mDbDao;//数据库操作类
    private ActivitySearchRoomBinding mBinding;//布局文件
    private String search = "";//搜索内容
    private SearchRoomViewModel mViewModel;

    /**
     * 创建打开搜索结果页的intent
     * @param context 上下文
     * @param search 搜索的内容
     * */
    public static Intent makeIntent(Context context, String search) {
        Intent mIntent = new Intent(context, SearchRoomActivity.class);
        mIntent.putExtra(KEY_SEARCH, search);
        return mIntent;
    }

    @Override
    public void initViewModel() {
        mViewModel = getActivityScopeViewModel(SearchRoomViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_search_room, BR.vm, mViewModel).addBindingParam(BR.click,new ClickProxy()).addBindingParam(BR.titleclick,new TitleClick());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定布局
        mBinding = (ActivitySearchRoomBinding) getBinding();

        // getStringExtra gives null when the intent lacks this extra, and that value is then sent
        // as the first search.
        search = getIntent().getStringExtra(KEY_SEARCH);
        // This runs before initEvent adds the text watcher, so it does not toggle the clear
        // button.
        mBinding.etSearchLive.setText(search);
        //创建数据库类
        initDbDao();
        //初始化RecyclerView适配器
        initRecyclerView();
        //初始化点击事件
        initEvent();

    }

    public class ClickProxy {
        public void close() {
            // Close button handler; it leaves the screen through back().
            back();
        }
        //清空搜索框
        public void clearSearch() {
            mBinding.etSearchLive.setText("");
            mBinding.clearSearchLive.setVisibility(View.GONE);
        }
    }

    /**
     * 创建数据库类
     */
    private void initDbDao() {
        // Must exist before initEvent's search-key handler writes history.
        mDbDao = new SearchDbDao(mContext);//创建数据库操作类
    }

    /**
     * 初始化RecyclerView适配器
     */
    private void initRecyclerView() {

        mAdapter = new SearchRoomListAdapter(mContext, dataBeanList, new SearchRoomListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                RoomInfo.DataBeanX.VoiceBean.DataBean dataBean = dataBeanList.get(pos);
                VoiceRoomUtil.enterRoom(mContext, String.valueOf(dataBean.getUser().getId()), dataBean.getGroup2().getName());
            }
        });

        // The observer is tied to the binding's lifecycle owner and is attached before the first
        // getList below.
        mViewModel.getListData().observe(mBinding.getLifecycleOwner(), roomInfoEevent -> {
            dismissLoading();

            // Each response replaces the list. For example, 3 rooms and then a search returning 0
            // rooms shows the empty view and hides the list.
            dataBeanList.clear();
            dataBeanList.addAll(roomInfoEevent.getData().getVoice().getData());
            mAdapter.notifyDataSetChanged();
            if (dataBeanList.size() > 0) {
                mBinding.layoutEmpty.emptyView.setVisibility(View.GONE);
                mBinding.rvRoomList.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutEmpty.emptyView.setVisibility(View.VISIBLE);
                mBinding.rvRoomList.setVisibility(View.GONE);
            }

        });


        mBinding.rvRoomList.setAdapter(mAdapter);
        mBinding.rvRoomList.setLayoutManager(new LinearLayoutManager(mContext));

        // First request, sent with the term from the intent as soon as the observer is in place.
        mViewModel.getList(search);

    }

    /**
     * 初始化点击事件
     */
    private void initEvent() {

        //搜索框输入文字(监听输入的文字，看要不要显示清空)
        mBinding.etSearchLive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the clear button reacts to typing here; no search runs until the search key
                // is pressed.
                if (StringUtil.isNoEmpty(s.toString())) {
                    mBinding.clearSearchLive.setVisibility(View.VISIBLE);
                } else {
                    //输入框内容为空
                    mBinding.clearSearchLive.setVisibility(View.GONE);

                }
            }
        });

        //键盘回车搜索监听器
        mBinding.etSearchLive.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索操作
                    search = v.getText().toString().trim();
                    // A blank term sends nothing but still consumes the key.
                    if (StringUtil.isNoEmpty(search)) {
                        // Deleting before inserting keeps the term stored once in history.
                        mDbDao.delete(search); // 先删除数据库中相同的数据
                        mDbDao.insertData(search);  // 再把数据插入搜索记录数据库
                        mViewModel.getList(search);
                    }
                    return true;
                }
                return false;
            }
        });
    }

}
