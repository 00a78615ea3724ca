/*
 * Binds clubs into a checkable list and caps how many can be checked at once. Checked rows are
 * tracked by adapter position in selectPosition, which the host reads through getSelectPosition or
 * receives through OnConfirmListener. setMaxSize has to be called before the user checks anything:
 * the cap starts at 0, so the test selectPosition.size() < 0 fails and every check is reverted.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter;

import android.content.Context;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.ClubListData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.GlideUtil;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ClubListAdapter extends BGARecyclerViewAdapter<ClubListData.DataBean> {
    private Context mContext;
    private int size;

    private OnConfirmListener onConfirmListener;
    private List<Integer> selectPosition=new ArrayList<>();
    private List<Integer> defaultSelect=new ArrayList<>();


    public ClubListAdapter(RecyclerView recyclerView, Context context) {
        super(recyclerView, R.layout.item_release_club);
        mContext = context;
    }

    @Override
    public void fillData(BGAViewHolderHelper holder, int position, ClubListData.DataBean model) {
        holder.setText(R.id.tv_title, model.getName());
        GlideUtil.load(mContext,model.getLogo(),(RoundImageView) holder.getView(R.id.iv_icon));
        CheckBox checkBox=holder.getView(R.id.checkbox);
        // The listener is cleared before the checked state is set, because a recycled view still
        // carries the previous row's listener, which would otherwise record this state under the
        // old position.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(selectPosition.contains(position));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Example with a cap of 3: once three positions are stored, a fourth check is reverted
            // and a toast shows the limit. The confirm listener still fires, with the list
            // unchanged.
            if (isChecked){
                // selection is capped at the configured maximum
                if (selectPosition.size()<size){
                    selectPosition.add(position);
                }else {
                    checkBox.setChecked(false);
                    ToastUtils.getInstanc(mContext).showToast(mContext.getResources().getString(R.string.release_club_tips,
                            String.valueOf(size)));
                }
                if (onConfirmListener!=null)
                    onConfirmListener.onConfirm(selectPosition);

            }else {
                selectPosition.remove(Integer.valueOf(position));
            }
        });

        // The listener is already attached at this point, so checking a default club here passes
        // through the same cap and adds this row's position to selectPosition.
        for (Integer integer : defaultSelect) {
            if (integer.intValue() == model.getId()) {
                checkBox.setChecked(true);
            }
        }


    }

    public void setDefaultSelect(List<Integer> defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public void setMaxSize(int size){
        this.size=size;
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {

    }

    public List<Integer> getSelectPosition() {
        return selectPosition;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(List<Integer> list);
    }

}
