/*
 * Concrete binding that maps the layout's views into fields and applies variable changes to the
 * included empty-state layout. The static tables assign view slots that mapBindings fills. setVm,
 * setClick and observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, and each mask decides which included-layout
 * setter runs. The constructor must end with invalidateAll so the first pass applies everything.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class UserMainFragmentBindingImpl extends UserMainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; slot 0, the root, includes layout_empty_common into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_common"},
            new int[] {1},
            new int[] {R.layout.layout_empty_common});
        // Only these two views are looked up by id, so bindings[2] is the refresh layout and
        // bindings[3] the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_refresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public UserMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 is the included binding, slot 1 is vm.isShowNull, matching
        // the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.layout.setTag(null);
        // Registers the included binding in slot 0 so its changes reach onFieldChange.
        setContainedBinding(this.layoutEmpty);
        setRootTag(root);
        // Sets bit 0x10, which is part of masks 0x16, 0x18 and 0x14, so the first pass sets
        // visibility, click and viewmodel before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already covers every mask used in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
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
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 5 are the ones the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserMainFragmentViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.base.BaseClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserMainFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in masks 0x16 and 0x14, so a new vm re-reads isShowNull and resets the
            // included viewmodel, but not the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralvarel.schoolfun.base.BaseClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x18, so only setBaseclick reruns.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner so it observes with the same lifecycle.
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
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                // Bit 0x1 matches no mask below; the included layout refreshes through
                // executeBindingsOn.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmIsShowNull(androidx.databinding.ObservableBoolean VmIsShowNull, int fieldId) {
        // fieldId 0 means the ObservableBoolean's value changed; bit 0x2 is in mask 0x16, so
        // visibility is recomputed.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Held as CusViewModel, which UserMainFragmentViewModel must extend for this assignment to
        // compile.
        com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsShowNull = null;
        int vmIsShowNullViewVISIBLEViewGONE = 0;
        boolean vmIsShowNullGet = false;
        com.ralvarel.schoolfun.base.BaseClickProxy click = mClick;

        // 0x16 combines isShowNull (0x2), vm (0x4) and invalidate-all (0x10).
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.isShowNull
                    vmIsShowNull = vm.isShowNull;
                }
                // Moves slot 1's observer to the current isShowNull, or drops it when that is
                // null, so later set() calls arrive at onFieldChange id 1.
                updateRegistration(1, vmIsShowNull);

                // A null vm or null isShowNull leaves the value false, so the empty layout becomes
                // GONE.
                if (vmIsShowNull != null) {
                    // read vm.isShowNull.get()
                    vmIsShowNullGet = vmIsShowNull.get();
                }
            if((dirtyFlags & 0x16L) != 0) {
                // Records the branch taken: 0x40 for VISIBLE, 0x20 for GONE.
                if(vmIsShowNullGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read vm.isShowNull.get() ? View.VISIBLE : View.GONE
                vmIsShowNullViewVISIBLEViewGONE = ((vmIsShowNullGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x16L) != 0) {
            this.layoutEmpty.getRoot().setVisibility(vmIsShowNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutEmpty.setBaseclick(click);
        }
        // 0x14 is vm or invalidate-all, so a change to isShowNull alone (0x2) leaves the viewmodel
        // as it is.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutEmpty.setBaseviewmodel(vm);
        }
        // Runs the included layout's pending pass after its variables have been set above.
        executeBindingsOn(layoutEmpty);
    }
    /**
     * The all-ones start value is replaced with 0x10 by the constructor's invalidateAll; every
     * access is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): vm.isShowNull
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isShowNull.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isShowNull.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
