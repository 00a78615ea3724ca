/*
 * Connects the fragment_black_list views to BlackListFragmentViewModel. setVm and the isShowNull
 * observable set bits in mDirtyFlags, requestRebind schedules a pass, and executeBindings
 * snapshots the flags, reads isShowNull and shows either the included empty layout or the message
 * list. The included layoutEmpty binding shares the view model and lifecycle owner, and its
 * pending work runs at the end of each pass.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class FragmentBlackListBindingImpl extends FragmentBlackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the list at 1, the included empty layout at 2 and the refresh
        // layout, found by id, at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_common"},
            new int[] {2},
            new int[] {R.layout.layout_empty_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_refresh, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for vm.isShowNull and 1 for the included binding.
        super(bindingComponent, root, 2
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewMessage.setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value of mDirtyFlags with 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so a full invalidate re-applies
                // the visibility and the view model.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated along with this one, so both refresh in one pass.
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
        // Pending work in the included layout alone counts as pending.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is handled; any other id returns false.
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist.BlackListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist.BlackListFragmentViewModel Vm) {
        // The field is stored before 0x4 is flagged, so the scheduled pass reads the new view
        // model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner.
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutEmpty((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowNull(androidx.databinding.ObservableBoolean VmIsShowNull, int fieldId) {
        // Only field id 0, the whole-object change that ObservableBoolean reports on set, marks
        // the flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding LayoutEmpty, int fieldId) {
        // Bit 0x2 is outside both masks in executeBindings; the resulting rebind only runs the
        // included layout's pending work.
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
            // Copy and clear under the lock, so changes made during the pass mark the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsShowNull = null;
        boolean vmIsShowNullGet = false;
        int vmIsShowNullViewGONEViewVISIBLE = 0;
        int vmIsShowNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xdL) != 0) {


                if (vm != null) {
                    // read vm.isShowNull
                    vmIsShowNull = vm.isShowNull;
                }
                // Rebinds slot 0 to the current isShowNull and drops the old view model's
                // observable; a null vm leaves the slot empty.
                updateRegistration(0, vmIsShowNull);

                if (vmIsShowNull != null) {
                    // read vm.isShowNull.get()
                    vmIsShowNullGet = vmIsShowNull.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmIsShowNullGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: isShowNull true shows the empty layout and hides recyclerViewMessage;
                // false, or no view model, shows the list.
                vmIsShowNullViewGONEViewVISIBLE = vmIsShowNullGet? android.view.View.GONE : android.view.View.VISIBLE;
                vmIsShowNullViewVISIBLEViewGONE = vmIsShowNullGet? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutEmpty.getRoot().setVisibility(vmIsShowNullViewVISIBLEViewGONE);
            this.recyclerViewMessage.setVisibility(vmIsShowNullViewGONEViewVISIBLE);
        }
        // Runs on setVm or a full invalidate, not when only isShowNull flips.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutEmpty.setBaseviewmodel(vm);
        }
        // Runs after setBaseviewmodel, so the included layout binds the new view model in this
        // pass.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
