/*
 * Bottom popup that lists report reasons and, when one is picked, either shows a success tip
 * locally or sends a report for the given room id to the server. The reason titles feed a
 * RoomReportAdapter, and the tapped position selects the matching id from the parallel array. The
 * popup dismisses right after a pick, while any request finishes in the background and shows its
 * outcome as a toast.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.adapter.RoomReportAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.api.VoiceRoomApi;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.WhiteToast;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoomReportPopup extends BaseBottomPopup {
    private RecyclerView rvReport;
    private TextView tvCancel;
    private RoomReportAdapter mAdapter;

    // report_id[i] is the server id of report_title[i]
    private String[] report_title = new String[] {"广告",  "色情","骚扰","违法","未成年直播" , "其他"};
    /**
     * Both arrays must keep the same length and order, since the adapter hands back positions in
     * report_title that are used directly as indexes here.
     */
    private String[] report_id = new String[] {"1", "2", "3", "4","5","0"};

    /**
     * This is set at construction and selects the local-tip path over the network request.
     */
    private boolean isRoom = false;
    private String roomId;

    public RoomReportPopup(@NotNull Context context,String roomId,boolean isRoom) {
        super(context);
        this.roomId = roomId;
        this.isRoom = isRoom;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new RoomReportAdapter(getContext(), report_title,new RoomReportAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The API takes a list of reason ids, but a single tap only ever puts one id in
                // it.
                ArrayList<String> list = new ArrayList<>();
                list.add(report_id[position]);
                if (isRoom) {
                    // rooms only show the success tips, no request is sent
                    ToastUtils.getInstanc(getContext()).showToast(getContext().getString(R.string.room_report_success_tips));
                } else {
                    // Example: tapping the second row sends roomId with a list containing "2".
                    RetrofitManager.getInstance().createReq(VoiceRoomApi.class).report(roomId,list)
                            .enqueue(new Callback<BaseData>() {
                                @Override
                                public void onResponse(Call<BaseData> call, Response<BaseData> response) {
                                    BaseData baseData = response.body();
                                    // Retrofit gives a null body for unsuccessful HTTP responses,
                                    // so both those and empty bodies show the generic error text.
                                    if (baseData == null) {
                                        ToastUtils.getInstanc(getContext()).showToast("未知错误");
                                        return;
                                    }
                                    // Any other code is shown with its number and the server
                                    // message joined together; for example, code 500 with message
                                    // X shows "code: 500X".
                                    if (baseData.code == 200){
                                        WhiteToast.makeText(getContext(),getContext().getString(R.string.room_report_success_tips)).show();
                                    }else{
                                        ToastUtils.getInstanc(getContext()).showToast("code: "+ baseData.getCode()+ baseData.getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseData> call, Throwable t) {
                                    // Network and conversion failures end here and show the same
                                    // generic text as a null body.
                                    ToastUtils.getInstanc(getContext()).showToast("未知错误");
                                }
                            });
                }
                // The popup is dismissed on every pick without waiting for the server reply, so it
                // never blocks on the request.
                dismiss();
            }
        });
        rvReport.setAdapter(mAdapter);
        // Setting the layout manager after the adapter works because the list is laid out on the
        // next layout pass.
        rvReport.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initView() {
        rvReport = findViewById(R.id.rv_report);
        tvCancel = findViewById(R.id.tv_cancel);
        // Cancel only dismisses the popup, and no report is sent.
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_room_report_pop;
    }
}
