/*
 * Binds the bill-record screen: it maps fourteen views into slots and pushes title data and the
 * click handler into the title include. The view model's isShowNull flag swaps visibility between
 * the empty-state include and the record list. A single click listener on the time row routes back
 * through _internalCallbackOnClick, which reads the click proxy at click time. Setters and the
 * observed field only raise dirty bits and request a rebind. executeBindings takes and clears
 * those bits under the lock, applies just the affected updates, then runs both includes.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvarel.schoolfun.base.BaseActivity;

public class ActivityBillRecordBindingImpl extends ActivityBillRecordBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 root, 1 time row, 2 frame, 3 record list, 4 and 5 the title and empty
        // includes, and 6 to 13 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {4},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title});
        // The empty include sits inside the frame in slot 2, and its binding lands in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_common"},
            new int[] {5},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_empty_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 6 to 13, and the super call picks views by these numbers; for
        // example, tv_type_income is slot 9 and is passed as the last argument.
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_time_month, 6);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_time_month_value, 7);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_type_all, 8);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_type_income, 9);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_type_expenditure, 10);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_income_money, 11);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_expenditure_money, 12);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.refresh, 13);
    }
    // views
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding layoutTitle;
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding layoutEmpty;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityBillRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBillRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is only one observed local field here, 0 for vm.isShowNull; the empty include is
        // kept in a private field and is not registered as an observed field.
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
        // Clears the mapping tag; the time row stays reachable through the base field.
        this.layoutTime.setTag(null);
        this.layoutTitle = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[4];
        setContainedBinding(this.layoutTitle);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        this.layoutEmpty = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[5];
        setContainedBinding(this.layoutEmpty);
        this.recyclerViewRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // The listener must exist before the rebind requested here runs, since the invalidate-all
        // pass attaches it to the time row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is this layout's invalidate-all bit, and every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
        }
        layoutTitle.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the same ids as the banner list: 10 title click, 14 vm, 2 base, 5 click. Unknown
        // ids return false.
        if (10 == variableId) {
            setTitleclick((BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.BillRecordViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.BillRecordActivity.ClickProxy) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.BillRecordViewModel Vm) {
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
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.BillRecordActivity.ClickProxy Click) {
        this.mClick = Click;
        // Bit 0x10 appears in none of executeBindings' masks. The time-row listener reads mClick
        // only when clicked, so a new click proxy takes effect without any view update.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is watched, and it is pointed at the current vm.isShowNull in each
                // pass that touches vm.
                return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowNull(androidx.databinding.ObservableBoolean VmIsShowNull, int fieldId) {
        // fieldId 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsShowNullTrueVmIsShowNullFalseViewGONEViewVISIBLE = 0;
        int vmIsShowNullTrueVmIsShowNullFalseViewGONEViewVISIBLE1 = 0;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel vm = mVm;
        boolean vmIsShowNullTrue = false;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        androidx.databinding.ObservableBoolean vmIsShowNull = null;

        // 0x25 is invalidate-all 0x20, vm 0x04 and isShowNull 0x01 combined.
        if ((dirtyFlags & 0x25L) != 0) {


                if (vm != null) {
                    // read vm.isShowNull
                    vmIsShowNull = vm.isShowNull;
                }
                // Slot 0 follows whichever ObservableBoolean the current vm exposes, or null when
                // vm is null.
                updateRegistration(0, vmIsShowNull);


                // With no vm or no isShowNull, the value stays false, so the record list is shown
                // and the empty include is hidden.
                if (vmIsShowNull != null) {
                    // read vm.isShowNull.get()
                    vmIsShowNullTrue = vmIsShowNull.get();
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(vmIsShowNullTrue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read vm.isShowNull.get() ? View.VISIBLE : View.GONE
                vmIsShowNullTrueVmIsShowNullFalseViewGONEViewVISIBLE = ((vmIsShowNullTrue) ? (true) : false) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read vm.isShowNull.get() ? View.GONE : View.VISIBLE
                vmIsShowNullTrueVmIsShowNullFalseViewGONEViewVISIBLE1 = ((vmIsShowNullTrue) ? (true) : false) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener object never changes, so it is attached only on an invalidate-all pass.
            this.layoutTime.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 and 0x22 pass base and titleclick to the title include.
            this.layoutTitle.setBase(base);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.layoutTitle.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Example: isShowNull false makes the empty include GONE and the record list VISIBLE;
            // true reverses them.
            this.layoutEmpty.getRoot().setVisibility(vmIsShowNullTrueVmIsShowNullFalseViewGONEViewVISIBLE);
            this.recyclerViewRecord.setVisibility(vmIsShowNullTrueVmIsShowNullFalseViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 means a vm change, which sends vm to the empty include as its base view model;
            // an isShowNull change alone does not redo this step.
            this.layoutEmpty.setBaseviewmodel(vm);
        }
        // The includes run last so that the values just set on them apply in the same pass.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutEmpty);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.BillRecordActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only listener created here; with a
        // null proxy, the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // Delegates the time-row click to the proxy's showTimePop.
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
        flag 5 (0x20L): invalidate all
        flags 6, 8 (0x40L, 0x100L): vm.isShowNull.get() is false
        flags 7, 9 (0x80L, 0x200L): vm.isShowNull.get() is true
     flag mapping end*/
}
