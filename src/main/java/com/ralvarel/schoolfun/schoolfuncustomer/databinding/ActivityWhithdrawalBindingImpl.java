package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.base.BaseActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.WithdrawalViewModel;

/**
 * Withdrawal screen binding: title through the included layout, and two text views filled from
 * vm's money and money tip.
 */
public class ActivityWhithdrawalBindingImpl extends ActivityWhithdrawalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the text views, 3 is the included title, and 4 is
        // scroll_view, which is handed to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {3},
            new int[] {R.layout.layout_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
    }
    // views
    @Nullable
    public final LayoutCommonTitleBinding mboundView0;
    @NonNull
    public final LinearLayout mboundView01;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public ActivityWhithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityWhithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LayoutCommonTitleBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // 0x8 makes the first pass run every block, so the text views are written even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 5 = titleclick, 7 = vm, 9 = base
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setTitleclick((BaseActivity.TitleClick) variable);
        }
        else if (7 == variableId) {
            setVm((WithdrawalViewModel) variable);
        }
        else if (9 == variableId) {
            setBase((BaseTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleclick(@Nullable BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets 0x2 and requests a rebind because both text views read from vm.
     */
    @Override
    public void setVm(@Nullable WithdrawalViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the lock, so a setter running at the same time schedules a new
        // pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmMoneyTip = null;
        String vmMoney = null;
        BaseActivity.TitleClick titleclick = mTitleclick;
        WithdrawalViewModel vm = mVm;
        BaseTitleBean base = mBase;

        // 0xa = vm (0x2) or full rebind (0x8). Money values are read only here, so changes inside
        // vm show only after setVm or invalidateAll; onFieldChange observes nothing.
        if ((dirtyFlags & 0xaL) != 0) {

                // With vm null, both strings stay null and the text views are set to null.
                if (vm != null) {
                    vmMoney = vm.getMoney();
                    vmMoneyTip = vm.getMoneyTip();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setBase(base);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setTitleclick(titleclick);
        }
        // Same 0xa mask as the read above, so the text is written only from values fetched in this
        // pass.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmMoney);
            TextViewBindingAdapter.setText(this.mboundView2, vmMoneyTip);
        }
        // The included title runs after its variables have been assigned.
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleclick
        flag 1 (0x2L): vm
        flag 2 (0x4L): base
        flag 3 (0x8L): null
    flag mapping end*/
}
