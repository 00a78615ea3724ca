/*
 * Binds the interest-money record layout to an InterestMoneyRecordViewModel and two included
 * layouts: a common title and an empty-state view. vm.isShowNull decides which is shown, the empty
 * view or the record list. A tap on layoutTime calls the click proxy's showTimePop(). Setters and
 * observable changes set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, updates only the views whose masks match, then runs both
 * includes' bindings.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class ActivityInterestMoneyRecordBindingImpl extends ActivityInterestMoneyRecordBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 root LinearLayout, 1 layoutTime, 2 FrameLayout, 3 RecyclerView, 4 and
        // 5 the two includes, and 6 to 13 views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {4},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title});
        // The empty-state layout is included inside the FrameLayout at slot 2, so it sits beside
        // the RecyclerView at slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_common"},
            new int[] {5},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_empty_common});
        // Maps view ids to slots for views that have no binding expression; for example
        // R.id.refresh goes to slot 13, which the constructor casts to SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time_month, 6);
        sViewsWithIds.put(R.id.tv_time_month_value, 7);
        sViewsWithIds.put(R.id.tv_type_all, 8);
        sViewsWithIds.put(R.id.tv_type_income, 9);
        sViewsWithIds.put(R.id.tv_type_expenditure, 10);
        sViewsWithIds.put(R.id.tv_income_money, 11);
        sViewsWithIds.put(R.id.tv_expenditure_money, 12);
        sViewsWithIds.put(R.id.refresh, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * FrameLayout holding both the record list and the empty-state include.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Empty-state include binding; it is shown or hidden through getRoot() in executeBindings.
     */
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding mboundView21;
    /**
     * Despite its name, this is the title include from slot 4; the root LinearLayout is
     * mboundView01.
     */
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ActivityInterestMoneyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInterestMoneyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, vm.isShowNull. Slots 8, 10 and 9 go to tvTypeAll, tvTypeExpenditure
        // and tvTypeIncome, matching the id map where tv_type_income is 9 and tv_type_expenditure
        // is 10.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            );
        this.layoutTime.setTag(null);
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[4];
        // Links the title include to this binding as its container; the empty include is linked
        // the same way below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.recyclerViewRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20), yet every mask below (0x25, 0x28, 0x22, 0x24, 0x20)
                // contains it, so one pass refreshes everything and attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        // Both includes keep their own flags and must be invalidated separately for a full
        // refresh.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.InterestMoneyRecordViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.InterestMoneyRecordActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.InterestMoneyRecordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.InterestMoneyRecordActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, vm.isShowNull, is registered; other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowNull(androidx.databinding.ObservableBoolean VmIsShowNull, int fieldId) {
        switch (fieldId) {
            // fieldId 0, a whole-value change on the ObservableBoolean, marks bit 0x1; other ids
            // are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int vmIsShowNullViewVISIBLEViewGONE = 0;
        int showNullViewGoneViewVISIBLE = 0;
        synchronized(this) {
            // Clearing the flags under the lock keeps a change made during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showNull = false;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        androidx.databinding.ObservableBoolean vmIsShowNull = null;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.InterestMoneyRecordViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;

        // 0x25 joins isShowNull (0x1), vm (0x4) and the full-refresh bit (0x20), since any of them
        // can change the visibility outcome.
        if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.isShowNull
                    vmIsShowNull = vm.isShowNull;
                }
                // Moves the slot-0 observer onto the current vm.isShowNull, or drops it when vm is
                // null, so the next toggle sets bit 0x1.
                updateRegistration(0, vmIsShowNull);


                if (vmIsShowNull != null) {
                    // read vm.isShowNull.get()
                    showNull = vmIsShowNull.get();
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(showNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read showNull ? View.VISIBLE : View.GONE
            vmIsShowNullViewVISIBLEViewGONE = ((showNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read showNull ? View.GONE : View.VISIBLE
            showNullViewGoneViewVISIBLE = ((showNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // No setter sets 0x20, so the time-row click listener is attached only on invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.layoutTime.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setBase(base);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The two views always get opposite visibility: with showNull true the empty view is
            // VISIBLE and the list GONE; with it false, or with vm or isShowNull null, the empty
            // view is GONE and the list VISIBLE.
            this.mboundView21.getRoot().setVisibility(vmIsShowNullViewVISIBLEViewGONE);
            this.recyclerViewRecord.setVisibility(showNullViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView0.setTitleclick(titleclick);
        }
        // The whole vm is passed to the empty-state include whenever vm is replaced or a full
        // refresh runs.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView21.setBaseviewmodel(vm);
        }
        // Runs after values are pushed so both includes bind with the current base, titleclick and
        // vm.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView21);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean ClickJavaLangObjectNull = false;
        // mClick is read at tap time, so setClick needs no rebind; a tap while it is null does
        // nothing.
        com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.InterestMoneyRecordActivity.ClickProxy click = mClick;

        ClickJavaLangObjectNull = (click) != (null);
        if (ClickJavaLangObjectNull) {
            click.showTimePop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowNull
        flag 1 (0x2L): titleclick
        flag 2 (0x4L): vm
        flag 3 (0x8L): base
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isShowNull ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isShowNull ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isShowNull ? View.GONE : View.VISIBLE
        flag 9 (0x200L): vm.isShowNull ? View.GONE : View.VISIBLE
    flag mapping end*/
}
