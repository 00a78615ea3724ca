/*
 * Shows a bottom sheet that loads the current user's club list from the server and lets the user
 * pick clubs from it. onCreate wires the views and adapter first, then starts the request, whose
 * reply fills the adapter or goes to CodeProcess. Preselected positions can be given before or
 * after creation: they are kept in a field and pushed into the adapter once it exists. Confirm
 * turns the adapter's selected positions into club items, hands them to the listener if one is
 * set, and always closes the sheet.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.ClubListData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter.ClubListAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubListPop extends BaseBottomPopup {
    private ImageView imgBack;
    private TextView tvConfirm, tvTitle, tvHint;
    private RecyclerView recyclerView;

    private ClubListAdapter mAdapter;
    private OnConfirmListener onConfirmListener;

    /**
     * Positions to preselect; kept here because setDefaultSelect may run before onCreate, when the
     * adapter does not exist yet.
     */
    private List<Integer> defaultSelect = new ArrayList<>();

    public ClubListPop(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 90% of the app height, e.g. 2000 px gives 1800 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.9f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initView builds the adapter, so it must run before initData, whose callback writes into
        // that adapter.
        initView();
        initData();
    }

    private void initView() {
        imgBack = findViewById(R.id.img_back);
        tvConfirm = findViewById(R.id.tv_confirm);
        recyclerView = findViewById(R.id.recycler_view);
        tvTitle = findViewById(R.id.tv_club_list_title);
        tvHint = findViewById(R.id.tv_club_hint);

        initRecyclerView();

        tvTitle.setText(getContext().getString(R.string.title_club_title_user));
        tvHint.setVisibility(View.VISIBLE);

        // Selected positions are read only when confirm is pressed, so the listener gets the
        // selection as it stands at that moment.
        tvConfirm.setOnClickListener(view -> {
            if (onConfirmListener != null) {
                List<ClubListData.DataBean> items = new ArrayList<>();
                for (Integer i : mAdapter.getSelectPosition()) {
                    items.add(mAdapter.getItem(i));
                }
                onConfirmListener.onConfirm(items);
            }
            smartDismiss();
        });
        imgBack.setOnClickListener(view -> smartDismiss());
    }

    private void initData() {
        RetrofitManager
                .getInstance()
                .createReq(UserAPI.class)
                .getClubList(SPUtil.getID(CustomerApp.getInstance()), 0)
                .enqueue(new Callback<ClubListData>() {
                    @Override
                    public void onResponse(@NotNull Call<ClubListData> call, @NotNull Response<ClubListData> response) {
                        // A null body is ignored silently; only a non-null body is checked for its
                        // code.
                        ClubListData data = response.body();
                        if (data != null) {
                            if (data.getCode() == 200) {
                                // A 200 reply with null data leaves the list as it was.
                                if (data.getData() != null)
                                    mAdapter.setData(data.getData());
                            } else {
                                CodeProcess.process(getContext(), data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ClubListData> call, @NotNull Throwable t) {
                        // A network failure is reported the same way as a server error, by
                        // wrapping a fixed code and the retry message in a BaseData.
                        CodeProcess.process(getContext(), new BaseData(501, CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry)));
                    }
                });
    }

    public void setDefaultSelect(List<Integer> defaultSelect) {
        this.defaultSelect = defaultSelect;
        // Before onCreate the adapter is null, so the list is only stored and initRecyclerView
        // applies it later.
        if (mAdapter != null) {
            mAdapter.setDefaultSelect(defaultSelect);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initRecyclerView() {
        mAdapter = new ClubListAdapter(recyclerView, getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Passes a limit of 3 to the adapter before the default selection is applied.
        mAdapter.setMaxSize(3);
        mAdapter.setDefaultSelect(defaultSelect);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(List<ClubListData.DataBean> selected);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_club_list_pop;
    }
}
