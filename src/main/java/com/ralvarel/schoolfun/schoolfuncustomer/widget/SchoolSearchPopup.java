/*
 * Shows a full-screen school search popup: typing, or pressing the keyboard's search action, sends
 * the name to LoginApi.getSchool, and a successful reply replaces the rows shown by
 * SchoolSearchAdapter. At most one request is held in mCall; each new search cancels the previous
 * one, and dismissal cancels the last. Tapping a row, or tapping tv_right after a row was chosen,
 * passes the position and its SchoolData.DataBean to the registered ItemClick and then closes the
 * popup. The views must be found before the adapter is built, and the adapter must exist before
 * listeners are attached, which is why onCreate calls the setup steps in a fixed order.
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
import com.ralvarel.schoolfun.schoolfuncustomer.data.SchoolData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.SchoolSearchAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.login.api.LoginApi;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolSearchPopup extends FullScreenPopupView {
    public EditText et_name;
    public ImageView img_cancel;
    public RecyclerView recyclerView;
    public TextView tv_right;
    /**
     * Index of the last tapped row in the adapter's current data; -1 means no row has been chosen,
     * and both notify paths skip the callback in that case.
     */
    public int select_position = -1;
    public SchoolSearchAdapter mAdapter;
    public ItemClick mItemClick;
    /**
     * Request in flight or last sent; null until the first search.
     */
    public Call<SchoolData> mCall;


    /**
     * Optional; when it is null, choosing a row still closes the popup but nobody is notified.
     */
    public void setmItemClick(ItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    public SchoolSearchPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: initView finds recyclerView and et_name, initRecyclerView needs
        // recyclerView and creates mAdapter, and setView needs both, so swapping them would throw
        // a NullPointerException.
        initView();
        initRecyclerView();
        setView();
    }

    private void setView() {
        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false leaves other IME actions to
                // their default handling. Unlike the text watcher, this path searches even when
                // the field is empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SchoolSearchPopup.this);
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
                // Every non-empty edit starts a new request, so typing "abc" sends three requests
                // in turn, each cancelling the one before; clearing the field sends none and
                // leaves the last results on screen.
                String str = et_name.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    getSchoolList(str);
                }
            }
        });
        // Confirms the row chosen earlier; with select_position still -1 the popup just closes
        // without calling mItemClick.
        tv_right.setOnClickListener((View v) -> {
            if (mItemClick != null && select_position != -1)
                mItemClick.itemClick(select_position, mAdapter.getData().get(select_position));
            smartDismiss();
        });
    }

    private void initRecyclerView() {
        ViewInit.initRecyclerView(recyclerView, getContext());
        mAdapter = new SchoolSearchAdapter(recyclerView);
        // Draws the shape_divider drawable between rows, sized by the dp_1 dimension, with a start
        // skip count of 1.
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
        // The cancel icon closes without notifying mItemClick; any pending search is cancelled in
        // onDismiss.
        img_cancel.setOnClickListener((View view) ->
                dismiss()
        );
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at 90% of the app height, truncated to whole pixels: an app height of
        // 2000 px gives 1800.
        return (int) ((float) XPopupUtils.getAppHeight(getContext()) * 0.90F);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_school_search;
    }

    /**
     * Each search cancels the previous request and overwrites mCall, so onDismiss need cancel
     * only the most recent request.
     */
    private void getSchoolList(String name) {
        if (mCall != null) {
            mCall.cancel();
        }
        mCall = RetrofitManager.getInstance().createReq(LoginApi.class)
                .getSchool(name);
        mCall.enqueue(new Callback<SchoolData>() {
            @Override
            public void onResponse(@NotNull Call<SchoolData> call, @NotNull Response<SchoolData> response) {
                // Retrofit returns a null body for an unsuccessful HTTP status, and that case is
                // ignored without any message.
                SchoolData data = response.body();
                if (data != null) {
                    if (data.getCode() == 200) {
                        // A 200 reply with null data keeps the current list; otherwise the list is
                        // fully replaced, not appended to.
                        if (data.getData() != null) {
                            mAdapter.clear();
                            mAdapter.setData(data.getData());
                        }
                    } else {
                        // Any other server code is handed to CodeProcess together with the whole
                        // reply.
                        CodeProcess.process(getContext(), data);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<SchoolData> call, @NotNull Throwable t) {
                // Network failures are reported as code 501 with the retry message. Cancelled
                // requests are not reported.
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
            // Cancelling makes Retrofit deliver onFailure with isCanceled true, which returns
            // early, so a pending search neither updates the list nor shows an error after
            // dismissal.
            if (mCall != null) {
                mCall.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the chosen position and the matching row from the adapter's current data.
     */
    public interface ItemClick {
        void itemClick(int position, SchoolData.DataBean dataBean);
    }
}
