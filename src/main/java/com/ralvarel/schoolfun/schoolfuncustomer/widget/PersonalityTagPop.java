/*
 * Full-screen popup for picking personality tags and saving them to the user's profile. onCreate
 * binds the views, sets up the grouped tag list, then requests all tags. Only after those load
 * does it fetch the user's profile and pre-select the tags already saved, because preselection
 * needs the loaded groups to match against. Every change of selection, whether from the list or
 * from the profile, passes through initTagSelect, which rebuilds the strip of chosen-tag chips
 * with a count out of 7; tapping a chip deselects it in the list. Submit sends the adapter's
 * selected ids and, on success, closes the popup and reports the count to OnSubmitListener.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.TagData;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserMainData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.CodeProcess;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.adapter.PersonalityTagAdapter;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.user.api.UserAPI;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.StatusBarUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalityTagPop extends FullScreenPopupView {
    private Context mContext;
    private ImageView img_cancel;
    private RecyclerView recyclerView;
    private PersonalityTagAdapter mAdapter;
    private LinearLayout llSelectTag;
    private TagFlowLayout flSelectTag;
    private TextView tvSelectTagNumber;
    private TextView tvSubmit;

    private OnSubmitListener onSubmitListener;

    /**
     * Also picks the full-screen layout variant and turns on the light status bar in the
     * constructor.
     */
    private boolean isUserMain = false;//是否是从个人主页进来的流程

    private Call<TagData> mCall;

    public PersonalityTagPop(@NonNull Context mContext, boolean isUserMain) {
        super(mContext);
        this.mContext = mContext;
        this.isUserMain = isUserMain;
        // The cast means a user-main popup must be built with an Activity context; any other
        // Context throws ClassCastException.
        if (isUserMain) {
            //状态栏亮色模式
            StatusBarUtil.setLightMode((Activity) mContext);
        }
    }

    @Override
    public int getImplLayoutId() {
        if (isUserMain) {
            return R.layout.layout_personality_tag_full_pop;
        }
        return R.layout.layout_personality_tag_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initRecyclerView();
        getTagList();
    }

    private void initView() {
        img_cancel = findViewById(R.id.img_cancel);
        recyclerView = findViewById(R.id.recycler_view);
        llSelectTag = findViewById(R.id.ll_select_tag);
        flSelectTag = findViewById(R.id.fl_select_tag);
        tvSelectTagNumber = findViewById(R.id.tv_select_tag_number);
        tvSubmit = findViewById(R.id.tv_submit);
        // Hidden until at least one tag is selected.
        llSelectTag.setVisibility(GONE);
        img_cancel.setOnClickListener(view -> {
            dismiss();
        });
        tvSubmit.setOnClickListener(view -> {
            setTag();
        });
    }

    private void initRecyclerView() {
        mAdapter = new PersonalityTagAdapter(recyclerView, mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        // The adapter reports the current selection as two lists in matching order, ids and names.
        mAdapter.setOnTagSelectListener(new PersonalityTagAdapter.OnTagSelectListener() {
            @Override
            public void onTagSelect(ArrayList<String> ids, ArrayList<String> names) {
                initTagSelect(ids, names);
            }
        });
    }

    /**
     * ids and names are parallel lists: a chip's position in names is the index used into ids when
     * that chip is tapped.
     */
    private void initTagSelect(ArrayList<String> ids, ArrayList<String> names) {
        if (ids.size() > 0) {
            llSelectTag.setVisibility(VISIBLE);
            // For example, three selected ids show "已选标签(3/7)"; the 7 is fixed text here.
            tvSelectTagNumber.setText(String.format("已选标签(%s/7)", ids.size()));
        } else {
            llSelectTag.setVisibility(GONE);
        }
        flSelectTag.setAdapter(new TagAdapter<String>(names) {

            @Override
            public View getView(FlowLayout parent, int position, String titleName) {
                LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                TextView tv = (TextView) mInflater.inflate(R.layout.item_select_personality_tag, parent, false);
                tv.setText(titleName);
                return tv;
            }
        });
        flSelectTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Searches every group and every tag in the adapter for the chip's id and removes
                // the first match; the click is reported as handled whether or not a match is
                // found.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    for (int j = 0; j < mAdapter.getData().get(i).getData().size(); j++) {
                        if (ids.get(position).equals(mAdapter.getData().get(i).getData().get(j).getId())) {
                            mAdapter.removeTag(i, mAdapter.getData().get(i).getData().get(j));
                            return true;
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * 获取标签列表
     * */
    private void getTagList() {
        // Kept in mCall so onDismiss can cancel it; the profile and submit calls are not stored,
        // so onDismiss does not cancel them.
        mCall = RetrofitManager.getInstance().createReq(UserAPI.class).getTagList();
        mCall.enqueue(new Callback<TagData>() {
            @Override
            public void onResponse(@NotNull Call<TagData> call, @NotNull Response<TagData> response) {
                // Retrofit gives a null body for a non-2xx response, in which case nothing is
                // loaded and no error is shown.
                TagData data = response.body();
                if (data != null) {
                    if (data.getCode() == 200) {
                        mAdapter.setData(data.getData());
                        // The profile is requested only after the tag groups are in the adapter,
                        // so selectTag has tags to mark.
                        getUser();
                    } else {
                        ////处理错误请求返回的对象
                        CodeProcess.process(getContext(), data);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<TagData> call, @NotNull Throwable t) {
                ////处理错误请求返回的对象
                CodeProcess.process(getContext(), new BaseData());
            }
        });
    }

    /**
     * 获取个人信息
     * */
    private void getUser() {
        // The user id comes from SPUtil through the application context, which is cast to
        // Application.
        RetrofitManager.getInstance().createReq(UserAPI.class).getUserMainData(SPUtil.getID((Application) mContext.getApplicationContext())).
                enqueue(new Callback<UserMainData>() {
                    @Override
                    public void onResponse(@NotNull Call<UserMainData> call, @NotNull Response<UserMainData> response) {
                        UserMainData data = response.body();
                        if (data != null) {
                            if (data.getCode() == 200) {
                                ArrayList<String> _ids = new ArrayList<>();
                                ArrayList<String> _data = new ArrayList<>();
                                // Splits the saved tags into parallel id and name lists in the
                                // same order, the form that mAdapter.selectTag and initTagSelect
                                // expect.
                                for (TagData.DataBeanX.DataBean bean : data.getData().getTag()) {
                                    _ids.add(bean.getId());
                                    _data.add(bean.getName());
                                }
                                mAdapter.selectTag(_ids, _data);
                                initTagSelect(_ids, _data);
                            } else {
                                ////处理错误请求返回的对象
                                CodeProcess.process(getContext(), data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<UserMainData> call, @NotNull Throwable t) {
                        ////处理错误请求返回的对象
                        CodeProcess.process(getContext(), new BaseData());
                    }
                });
    }
    /**
     * 设置标签
     * */
    private void setTag() {
        // Sends the current selection as a list of ids. On success the count passed to the
        // listener comes from a second read of getSelectTagId, made after the popup starts
        // dismissing.
        RetrofitManager.getInstance().createReq(UserAPI.class).setTag(mAdapter.getSelectTagId()).enqueue(new Callback<BaseData>() {
            @Override
            public void onResponse(@NotNull Call<BaseData> call, @NotNull Response<BaseData> response) {
                BaseData data = response.body();
                if (data != null) {
                    if (data.getCode() == 200) {
                        smartDismiss();
                        ToastUtils.getInstanc(mContext).showToast("设置成功");
                        if (onSubmitListener != null) onSubmitListener.onSubmit(mAdapter.getSelectTagId().size());
                    } else {
                        ToastUtils.getInstanc(mContext).showToast("设置失败");
                    }
                } else {
                    ToastUtils.getInstanc(mContext).showToast("设置失败");
                }
            }

            @Override
            public void onFailure(@NotNull Call<BaseData> call, @NotNull Throwable t) {
                ToastUtils.getInstanc(mContext).showToast("设置失败");
            }
        });
    }

    public interface OnSubmitListener {
        void onSubmit(int tagNumber);
    }

    @Override
    public void onDismiss() {
        // Cancels the tag-list request if it is still running; any exception thrown by cancel is
        // printed and ignored.
        super.onDismiss();
        try {
            if (mCall != null) {
                mCall.cancel();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }
}
