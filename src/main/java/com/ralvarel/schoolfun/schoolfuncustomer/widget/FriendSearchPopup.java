/*
 * A bottom popup for picking a user, either from the current user's follows list or from a
 * nickname search, that passes the chosen id and nickname to an ItemClick callback and then
 * closes. onCreate binds the views, builds both lists and wires the input listeners, then loads
 * the follows list once the open animation has finished. Each text edit sends a search, and any
 * reply for text that is no longer in the box is dropped. showWho decides which of the follows
 * list, the search list or the "no user" label is visible. On dismissal the keyboard is hidden and
 * the OnDismissListener is told.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGADivider;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.FollowsData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserListData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.request.FollowsRequest;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter.FriendSearchAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter.UserSearchAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class FriendSearchPopup extends BaseBottomPopup {

    public EditText et_name;
    public TextView tv_cancel, tv_no_user, tv_follows;
    public ImageView img_delete;

    public RecyclerView mRecyclerView_follows,mRecyclerView_search;
    public FriendSearchAdapter mAdapter_follows;
    public UserSearchAdapter mAdapter_search;
    public OnDismissListener onDismissListener;

    /**
     * May stay null; item clicks then only close the popup.
     */
    public ItemClick mItemClick;
    public FriendSearchPopup(@NonNull Context context) {
        super(context);
    }

    public void setmItemClick(ItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initRecyclerView();
        setView();
        // The follows request is delayed by the popup animation duration, so it starts after the
        // popup has opened. The Handler is bound to the looper of the thread that runs onCreate.
        new Handler().postDelayed(() -> {
            getFollowsList();
        },  XPopup.getAnimationDuration());

    }

    //设置输入监听
    private void setView() {
        //监听软件盘事件, 根据这个功能使用
        et_name.setOnEditorActionListener((v, actionId, event) -> {
            // The search key hides the keyboard and searches with the current text. Unlike the
            // text watcher, this path does not check for empty text first.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(FriendSearchPopup.this);
                getUserList(et_name.getText().toString());
                // Returning true consumes the action; false lets other IME actions keep their
                // default handling.
                return true;
            }
            return false;
        });

        //监听
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends its own request, so typing "abc" sends searches for "a", "ab"
                // and "abc". getUserList ignores any reply whose text no longer matches the box.
                String nickName = et_name.getText().toString();
                if(!TextUtils.isEmpty(nickName)){
                    getUserList(nickName);
                    img_delete.setVisibility(View.VISIBLE);
                }else {
                    img_delete.setVisibility(View.GONE);
                    // Emptying the box returns to the follows view.
                    showWho(type_follows);
                }
            }

        });

    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        ViewInit.initRecyclerView(mRecyclerView_follows, getContext());
        mAdapter_follows = new FriendSearchAdapter(getContext(), mRecyclerView_follows);
        mRecyclerView_follows.addItemDecoration(BGADivider.newDrawableDivider(R.color.white).setStartSkipCount(1).setSizeResource(R.dimen.dp_20));
        mRecyclerView_follows.setAdapter(mAdapter_follows);
        mAdapter_follows.setOnRVItemClickListener((parent, itemView, position) -> {
            if(mItemClick != null) {
                // A follows item without a user reports nothing, but the popup still closes below.
                if(mAdapter_follows.getItem(position).getUser()!= null) {
                    mItemClick.itemClick(mAdapter_follows.getItem(position).getUser().getId(), mAdapter_follows.getItem(position).getUser().getNickname());
                }
            }
            dismiss();
        });

        //查询后的数据列表
        ViewInit.initRecyclerView(mRecyclerView_search, getContext());
        mAdapter_search = new UserSearchAdapter(getContext(), mRecyclerView_search);
        mRecyclerView_search.addItemDecoration(BGADivider.newDrawableDivider(R.color.white).setStartSkipCount(1).setSizeResource(R.dimen.dp_20));
        mRecyclerView_search.setAdapter(mAdapter_search);
        // Search items are user records themselves, so id and nickname are read directly.
        mAdapter_search.setOnRVItemClickListener((parent, itemView, position) -> {
            if(mItemClick != null) {
                mItemClick.itemClick(mAdapter_search.getItem(position).getId(), mAdapter_search.getItem(position).getNickname());
            }
            dismiss();
        });
    }

    private void initView() {
        et_name = findViewById(R.id.et_name);
        tv_cancel = findViewById(R.id.tv_cancel);
        img_delete = findViewById(R.id.img_delete);
        mRecyclerView_follows = findViewById(R.id.recyclerView_follows);
        mRecyclerView_search = findViewById(R.id.recyclerView_search);
        tv_no_user = findViewById(R.id.tv_no_user);
        tv_follows = findViewById(R.id.tv_follows);

        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });

        img_delete.setOnClickListener(v -> {
            // Setting empty text runs afterTextChanged, which hides this icon and shows the
            // follows list again.
            et_name.setText("");
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_friend_search;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at 90% of app height, e.g. 2000 px gives 1800 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .9f); //限制窗体最大高度为0.9屏高
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Hides the keyboard whichever path closed the popup (cancel, item click or dismissal
        // through the base popup).
        KeyboardUtils.hideSoftInput(FriendSearchPopup.this);
        if(onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * Called after the popup has been dismissed, from onDismiss.
     */
    public interface OnDismissListener{
        void onDismiss();
    }
    private void getFollowsList () {
        FollowsRequest request = new FollowsRequest();
        // The follows request uses the id of the user stored by SPUtil.
        request.getFollows(SPUtil.getUser().getId(), new RequestCallBack() {
            @Override
            public void onSuccess(@NotNull BaseData data) {
                // The callback's data is cast to FollowsData, so a reply of another type would
                // throw here.
                FollowsData mUserListData = (FollowsData) data;
                if (mUserListData != null) {
                    // Requires the outer and inner data to both be non-null and hold at least one
                    // entry. Otherwise the header, the list and the "no user" label are all
                    // hidden, so an empty follows list shows nothing.
                    if (mUserListData.getData() != null && mUserListData.getData().getData() != null && mUserListData.getData().getData().size() > 0) {
                        mRecyclerView_follows.setVisibility(View.VISIBLE);
                        tv_no_user.setVisibility(View.GONE);
                        tv_follows.setVisibility(View.VISIBLE);
                        mAdapter_follows.setData(mUserListData.getData().getData());
                    }else {
                        tv_follows.setVisibility(View.GONE);
                        mRecyclerView_follows.setVisibility(View.GONE);
                        tv_no_user.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(@NotNull BaseData data, @NotNull Throwable t) {
                // Failures are passed to CodeProcess; the views keep their current state.
                CodeProcess.process(getContext(), data);
            }
        });
    }

    /**
     * Holds the latest search results; it is cleared and refilled on each non-empty reply, then
     * handed to the search adapter.
     */
    public ArrayList<UserListData.DataBean> userList = new ArrayList<>();
    /**
     * These three values are the cases of showWho; they must stay compile-time constants for the
     * switch to compile.
     */
    private final int  type_follows = 0;  //关注列表

    private final int  type_search = 1;
    private final int  type_no = 2;
    private void getUserList(String nickName){
        FollowsRequest request =new FollowsRequest();
        request.getUser(nickName, new RequestCallBack() {
            @Override
            public void onSuccess(@NotNull BaseData data) {
                // Drops stale replies. If the box reads "ab" when the reply for "a" arrives, the
                // "a" result is ignored, so an out-of-order reply cannot overwrite newer results.
                if (!nickName.equals(et_name.getText().toString())) {
                    return;
                }
                UserListData userListData = (UserListData) data;
                // Null data leaves the current view unchanged.
                if (userListData.getData() != null) {
                    // An empty result shows the "no user" label instead of clearing the search
                    // list.
                    if (userListData.getData().size()>0) {
                        userList.clear();
                        userList.addAll(userListData.getData());
                        mAdapter_search.setData(userList);
                        showWho(type_search);
                    } else {
                        showWho(type_no);
                    }
                }
            }

            @Override
            public void onFail(@NotNull BaseData data, @NotNull Throwable t) {
                // A failed search shows a retry toast and leaves the visible list as it was.
                ToastUtils.getInstanc(getContext()).showToast(getContext().getString(R.string.common_refresh_fail_retry));
            }
        });
    }

    /**
     * Each case sets all four views, so the result does not depend on what was visible before.
     */
    private void showWho(int type) {
        switch (type) {
            case type_follows:
                // The follows header is shown only when the follows adapter has items. The follows
                // list itself is always made visible.
                tv_follows.setVisibility(mAdapter_follows.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                mRecyclerView_follows.setVisibility( View.VISIBLE);
                mRecyclerView_search.setVisibility( View.GONE);
                tv_no_user.setVisibility( View.GONE);
                break;
            case type_search:
                tv_follows.setVisibility(View.GONE);
                mRecyclerView_follows.setVisibility( View.GONE);
                mRecyclerView_search.setVisibility(View.VISIBLE);
                tv_no_user.setVisibility( View.GONE);
                break;
            case type_no:
                tv_follows.setVisibility(View.GONE);
                mRecyclerView_follows.setVisibility( View.GONE);
                mRecyclerView_search.setVisibility(View.GONE);
                tv_no_user.setVisibility( View.VISIBLE);
                break;
        }
    }

    /**
     * Receives the id and nickname of the user picked from either list.
     */
    public interface ItemClick{
        void itemClick(String id, String nickName);
    }
}
