/*
 * Ties the room party screen's views to its view model. When isShowNull is true, the included
 * empty-state layout shows and the list hides; the reverse happens when it is false or no view
 * model is set. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, applies just the affected updates, then runs the
 * included binding. mDirtyFlags is read and written inside synchronized(this).
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RoomPartyFragmentBindingImpl extends RoomPartyFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The layout_empty_common include sits under slot 0, the
        // root, and fills slot 2. rl_refresh fills slot 3, and the constructor casts slot 1 to the
        // RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_common"},
            new int[] {2},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_empty_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.rl_refresh, 3);
    }

    public RoomPartyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoomPartyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are passed: id 0 for the included binding and id 1 for vm.isShowNull,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.layout.setTag(null);
        setContainedBinding(this.layoutEmpty);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x10 alone is enough because every check in
                // executeBindings includes that bit.
                mDirtyFlags = 0x10L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local flag is set or if the included binding still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 5 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable was not taken.
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.RoomPartyFragmentViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomPartyFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.RoomPartyFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks vm, which drives both the visibility checks and the view model handed to
            // the included layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomPartyFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) object, fieldId);
            case 1 :
                return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding LayoutEmpty, int fieldId) {
        // Only field id 0 dirties the binding; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowNull(androidx.databinding.ObservableBoolean VmIsShowNull, int fieldId) {
        // Because 0x16 includes 0x2, a change here makes the next pass re-read the flag and redo
        // both visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs mid-pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.RoomPartyFragmentViewModel vm = mVm;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.RoomPartyFragment.ClickProxy click = mClick;
        int vmIsShowNullViewVISIBLEViewGONE = 0;
        int vmIsShowNullViewGONEViewVISIBLE = 0;
        boolean vmIsShowNullGet = false;
        androidx.databinding.ObservableBoolean vmIsShowNull = null;

        // 0x16 combines invalidate-all, vm and vm.isShowNull, the three sources that can change
        // visibility.
        if ((dirtyFlags & 0x16L) != 0) {


                if (vm != null) {
                    // read vm.isShowNull
                    vmIsShowNull = vm.isShowNull;
                }
                // Points observer slot 1 at the current isShowNull, or clears it when vm is null,
                // so a replaced view model's flag no longer triggers rebinds.
                updateRegistration(1, vmIsShowNull);


                // read vm.isShowNull.get()
                vmIsShowNullGet = vmIsShowNull != null ? vmIsShowNull.get() : false;
            if((dirtyFlags & 0x16L) != 0) {
                if(vmIsShowNullGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.isShowNull.get() ? View.VISIBLE : View.GONE
                vmIsShowNullViewVISIBLEViewGONE = ((vmIsShowNullGet) ? (View.VISIBLE) : (View.GONE));
                // read vm.isShowNull.get() ? View.GONE : View.VISIBLE
                vmIsShowNullViewGONEViewVISIBLE = ((vmIsShowNullGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.layoutEmpty.getRoot().setVisibility(vmIsShowNullViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(vmIsShowNullViewGONEViewVISIBLE);
        }
        // 0x18 is invalidate-all or click.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutEmpty.setBaseclick(click);
        }
        // 0x14 is invalidate-all or vm; the included layout receives the same view model.
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutEmpty.setBaseviewmodel(vm);
        }
        // Runs the included binding's pending work in every pass, even when no local flag was set.
        executeBindingsOn(layoutEmpty);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): vm.isShowNull
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
