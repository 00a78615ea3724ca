/*
 * A full-screen popup that loads the user's club list and shows the clubs whose position value is
 * below 3. Confirmed selections are handed to OnConfirmListener as club entries. onCreate finds
 * the views and builds the adapter before starting the request, so the adapter exists when the
 * response arrives. The confirm button and the adapter's own confirm callback both turn selected
 * positions into beans and dismiss the popup. The button is made invisible here, so taps reach the
 * listener through the adapter's callback.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.CustomerApp;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.ClubListData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter.ClubListAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubListFullPop extends FullScreenPopupView {

    private ClubListAdapter mAdapter;
    private RecyclerView recyclerView;
    private TextView tvConfirm;
    private TextView tvTitle;
    private ImageView imgBack;
    private TextView tvHint;
    private OnConfirmListener onConfirmListener;

    public ClubListFullPop(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initData();
    }

    private void initView() {
        imgBack = findViewById(R.id.img_back);
        tvConfirm = findViewById(R.id.tv_confirm);
        recyclerView = findViewById(R.id.recycler_view);

        // An invisible view receives no taps, so its click handler below runs only if the button
        // is shown again.
        tvConfirm.setVisibility(View.INVISIBLE);
        tvTitle = findViewById(R.id.tv_club_list_title);
        tvHint = findViewById(R.id.tv_club_hint);
        // Must come after recyclerView is found, because the adapter is attached to it.
        initRecyclerView();
        tvTitle.setText(getContext().getString(R.string.title_club_title_club));
        tvHint.setVisibility(View.INVISIBLE);

        tvConfirm.setOnClickListener(view -> {
            if (onConfirmListener != null){
                List<ClubListData.DataBean> list = new ArrayList<>();
                // Converts each selected index into its entry through getItem, keeping the
                // adapter's selection order.
                for (Integer pos : mAdapter.getSelectPosition()){
                    list.add(mAdapter.getItem(pos));
                }
                onConfirmListener.onConfirm(list);
            }
            // Dismisses even when no listener is set, so the selection is then dropped.
            smartDismiss();
        });

        imgBack.setOnClickListener(view -> {
            smartDismiss();
        });
    }

    private void initData() {
        RetrofitManager.getInstance()
                .createReq(UserAPI.class)
                .getClubList(SPUtil.getID(CustomerApp.getInstance()),1)
                .enqueue(new Callback<ClubListData>() {
                    @Override
                    public void onResponse(@NotNull Call<ClubListData> call,
                                           @NotNull Response<ClubListData> response) {
                        ClubListData data = response.body();
                        // A missing body returns silently and leaves the list empty. Retrofit
                        // gives a null body for non-2xx replies.
                        if (data == null) {
                            return;
                        }

                        if (data.getCode() == 200) {
                            if (data.getData() != null) {
                                List<ClubListData.DataBean> list = new ArrayList<>();
                                for (ClubListData.DataBean bean : data.getData()) {
                                    // Only entries with position below 3 are kept. For example,
                                    // positions 0, 2, 3 and 5 keep the first two.
                                    if (bean.getPosition() < 3) {
                                        list.add(bean);
                                    }
                                }
                                // Replaces the adapter's data. A 200 reply with null data leaves
                                // the list unchanged.
                                mAdapter.setData(list);
                            }
                        } else {
                            CodeProcess.process(getContext(), data);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<ClubListData> call,
                                          @NotNull Throwable t) {
                        // A transport failure is reported as a BaseData with code 501 and the
                        // refresh-failed text.
                        CodeProcess.process(
                                getContext(),
                                new BaseData(501,
                                        CustomerApp.getInstance().getString(R.string.common_refresh_fail_retry))
                        );
                    }
                });
    }

    private void initRecyclerView() {
        mAdapter = new ClubListAdapter(recyclerView, getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        // Passes 1 to the adapter's setMaxSize before any data is loaded.
        mAdapter.setMaxSize(1);
        mAdapter.setOnConfirmListener(new ClubListAdapter.OnConfirmListener() {
            @Override
            public void onConfirm(List<Integer> selectPosition) {
                if (onConfirmListener != null){
                    List<ClubListData.DataBean> list = new ArrayList<>();
                    for (Integer pos : selectPosition){
                        list.add(mAdapter.getItem(pos));
                    }
                    onConfirmListener.onConfirm(list);
                }
                smartDismiss();
            }
        });
    }

    public interface OnConfirmListener{
        void onConfirm(List<ClubListData.DataBean> selectPosition);
    }

    /**
     * Must be set before the user confirms; otherwise the popup just dismisses without reporting
     * anything.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_club_list_full_pop;
    }
}
