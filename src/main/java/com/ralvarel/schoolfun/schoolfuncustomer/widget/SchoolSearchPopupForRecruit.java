/*
 * Shows a bottom-sheet school search popup, capped at 70% of the app height: typing, or pressing
 * the keyboard's search action, sends the name to CommonApi.getSchoolName, and a successful
 * SchoolDataForRecruit reply replaces the rows in SchoolSearchAdapterForRecruit. At most one
 * request is held in mCall; a new search cancels the previous one, and dismissal cancels the last.
 * Tapping a row, or tapping tv_right once a row is chosen, hands the position and its DataBean to
 * the registered ItemClick and closes the popup. onCreate must find the views, then build the
 * adapter, then attach listeners, in that order.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGADivider;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.SchoolDataForRecruit;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.request.api.CommonApi;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.SchoolSearchAdapterForRecruit;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolSearchPopupForRecruit extends BottomPopupView {
    public EditText et_name;
    public ImageView img_cancel;
    public RecyclerView recyclerView;
    public TextView tv_right;
    public SchoolSearchAdapterForRecruit mAdapter;
    public ItemClick mItemClick;
    /**
     * Request in flight or last sent; null before the first search.
     */
    public Call<SchoolDataForRecruit> mCall;
    /**
     * Last tapped row index; -1 until a row is tapped, which makes tv_right close without
     * notifying.
     */
    public int select_position = -1;

    /**
     * Optional listener; without it, selections only close the popup.
     */
    public void setmItemClick(ItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    public SchoolSearchPopupForRecruit(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initRecyclerView needs the views found here, and setView needs the mAdapter created
        // there; changing the order leads to a NullPointerException.
        initView();
        initRecyclerView();
        setView();
    }

    private void setView() {
        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the search action, hiding the keyboard first; an empty field is
                // still searched on this path.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SchoolSearchPopupForRecruit.this);
                    getSchoolList(et_name.getText().toString());
                    return true;
                }
                return false;
            }
        });
        mAdapter.setOnRVItemClickListener((ViewGroup parent, View itemView, int position) -> {
            select_position = position;
            mAdapter.setSelect(position);
            if (mItemClick != null && select_position != -1)
                mItemClick.itemClick(select_position, mAdapter.getData().get(select_position));
            smartDismiss();
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches on every non-empty edit, each request cancelling the previous one;
                // emptying the field sends nothing and keeps the old rows.
                String str = et_name.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    getSchoolList(str);
                }
            }
        });
        // Confirm button: notifies only when a row was tapped earlier, then closes either way.
        tv_right.setOnClickListener((View v) -> {
            if (mItemClick != null && select_position != -1)
                mItemClick.itemClick(select_position, mAdapter.getData().get(select_position));
            smartDismiss();
        });
    }

    private void initRecyclerView() {
        ViewInit.initRecyclerView(recyclerView, getContext());
        mAdapter = new SchoolSearchAdapterForRecruit(recyclerView);
        recyclerView.addItemDecoration(BGADivider.newDrawableDivider(R.drawable.shape_divider)
                .setStartSkipCount(1)
                .setSizeResource(R.dimen.dp_1));
        recyclerView.setAdapter(mAdapter);
    }

    private void initView() {
        et_name = findViewById(R.id.et_name);
        img_cancel = findViewById(R.id.img_cancel);
        recyclerView = findViewById(R.id.recyclerView_name);
        tv_right = findViewById(R.id.tv_right);
        // Closes without notifying the listener.
        img_cancel.setOnClickListener((View view) ->
                dismiss()
        );
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at 70% of the app height: 2000 px gives 1400.
        return (int) ((float) XPopupUtils.getAppHeight(getContext()) * 0.7F);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_school_search;
    }

    /**
     * Cancels the previous request before replacing mCall, so only the newest search can update
     * the list and onDismiss has a single call to cancel.
     */
    private void getSchoolList(String name) {
        if (mCall != null) {
            mCall.cancel();
        }
        mCall = RetrofitManager.getInstance().createReq(CommonApi.class)
                .getSchoolName(name);
        mCall.enqueue(new Callback<SchoolDataForRecruit>() {
            @Override
            public void onResponse(@NotNull Call<SchoolDataForRecruit> call, @NotNull Response<SchoolDataForRecruit> response) {
                // A null body, as Retrofit gives for a non-2xx HTTP status, is dropped without any
                // message.
                SchoolDataForRecruit recruit = response.body();
                if (recruit != null) {
                    if (recruit.getCode() == 200) {
                        // Null data on a 200 reply leaves the shown rows alone; otherwise they are
                        // cleared and replaced.
                        if (recruit.getData() != null) {
                            mAdapter.clear();
                            mAdapter.setData(recruit.getData());
                        }
                    } else {
                        // Non-200 codes go to CodeProcess with the whole reply.
                        CodeProcess.process(getContext(), recruit);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<SchoolDataForRecruit> call, @NotNull Throwable t) {
                // Cancelled calls, whether from a newer search or from onDismiss, end here without
                // a message; other failures are shown as code 501 with the retry string.
                if (call.isCanceled()) {
                    return;
                }
                CodeProcess.process(getContext(),
                        new BaseData(501
                                , CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)));
            }
        });
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        try {
            // A pending request is cancelled so that it cannot touch the adapter once the popup is
            // gone.
            if (mCall != null) {
                mCall.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ItemClick {
        /**
         * Called with the tapped index and the row at that index in the adapter's data.
         */
        void itemClick(int position, SchoolDataForRecruit.DataBean dataBean);
    }
}
