/*
 * Connects the circle_fragment views to CircleViewModel and the click proxy. Setters and
 * observable callbacks set bits in mDirtyFlags, requestRebind schedules a pass, and
 * executeBindings reads the flags once, reads isShowBanner and isShowNull from the view model and
 * toggles view visibility. isShowBanner chooses between the app bar and a text view, and
 * isShowNull chooses between the included empty layout and the list. The included layoutEmpty
 * binding gets the same view model, click proxy and lifecycle owner, and its own pending work runs
 * at the end of each pass.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.adapter.RecyclerViewAdapter;

public class CircleFragmentBindingImpl extends CircleFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the bindings array; slot 0 is the root, and its include of
        // layout_empty_common fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_common"},
            new int[] {4},
            new int[] {R.layout.layout_empty_common});
        // Views found by id rather than by binding tag land in slots 5 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_refresh, 5);
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.colla, 7);
        sViewsWithIds.put(R.id.banner, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CircleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // at the slot indices set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CircleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 covers the observable slots used by onFieldChange: 0 for isShowBanner, 1 for
        // layoutEmpty and 2 for isShowNull.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.appbar.setTag(null);
        // Makes the included binding's rebind requests go through this binding.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value of mDirtyFlags and ensures the first pass applies
        // every binding, including initRV, which runs only on the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its views refresh in the same pass.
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
        // Work that is pending only inside the included layout still counts as pending here.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two variable ids this layout declares are accepted; any other id returns false,
        // so callers can tell the value was ignored.
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleViewModel Vm) {
        // The field is written before the flag, so the pass scheduled by requestRebind reads the
        // new value; 0x8 makes that pass re-read both observable flags and hand vm to the included
        // layout again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleFragment.ClickProxy Click) {
        // 0x10 limits the next pass to handing the click proxy to the included layout; no
        // visibility is recomputed.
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
        // Forwarded so the included layout observes with the same lifecycle as this one.
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; returning true asks the library to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowBanner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLayoutEmpty((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) object, fieldId);
            case 2 :
                return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowBanner(androidx.databinding.ObservableBoolean VmIsShowBanner, int fieldId) {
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
    /**
     * Bit 0x2 is in none of the masks in executeBindings, so this only leads to a rebind that runs
     * executeBindingsOn for the included layout.
     */
    private boolean onChangeLayoutEmpty(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowNull(androidx.databinding.ObservableBoolean VmIsShowNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read through the base CusViewModel type, which declares the isShowBanner and
        // isShowNull fields used below.
        com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel vm = mVm;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleFragment.ClickProxy click = mClick;
        androidx.databinding.ObservableBoolean vmIsShowBanner = null;
        boolean vmIsShowBannerGet = false;
        androidx.databinding.ObservableBoolean vmIsShowNull = null;
        boolean vmIsShowNullGet = false;
        int vmIsShowNullViewGONEViewVISIBLE = 0;
        int vmIsShowBannerViewGONEViewVISIBLE = 0;
        int vmIsShowBannerViewVISIBLEViewGONE = 0;
        int vmIsShowNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x2dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.isShowBanner
                        vmIsShowBanner = vm.isShowBanner;
                    }
                    // Re-registers slot 0 on the current isShowBanner object, so a replaced view
                    // model stops being observed; with a null vm the slot ends up empty.
                    updateRegistration(0, vmIsShowBanner);

                    if (vmIsShowBanner != null) {
                        // read vm.isShowBanner.get()
                        vmIsShowBannerGet = vmIsShowBanner.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmIsShowBannerGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // Example: isShowBanner true gives appbar VISIBLE and mboundView3 GONE; false,
                    // or no view model, reverses that.
                    vmIsShowBannerViewGONEViewVISIBLE = vmIsShowBannerGet? android.view.View.GONE : android.view.View.VISIBLE;
                    vmIsShowBannerViewVISIBLEViewGONE = vmIsShowBannerGet? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (vm != null) {
                        // read vm.isShowNull
                        vmIsShowNull = vm.isShowNull;
                    }
                    // Slot 2 follows isShowNull in the same way that slot 0 follows isShowBanner.
                    updateRegistration(2, vmIsShowNull);

                    if (vmIsShowNull != null) {
                        // read vm.isShowNull.get()
                        vmIsShowNullGet = vmIsShowNull.get();
                    }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmIsShowNullGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // Example: isShowNull true shows the empty layout and hides the list; false,
                    // or a null vm, shows the list.
                    vmIsShowNullViewGONEViewVISIBLE = vmIsShowNullGet? android.view.View.GONE : android.view.View.VISIBLE;
                    vmIsShowNullViewVISIBLEViewGONE = vmIsShowNullGet? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Applied only when the banner flag, vm or a full invalidate is dirty; for example, a
        // click change alone skips this.
        if ((dirtyFlags & 0x29L) != 0) {

            this.appbar.setVisibility(vmIsShowBannerViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmIsShowBannerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.layoutEmpty.getRoot().setVisibility(vmIsShowNullViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(vmIsShowNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on setClick or invalidateAll; a null click is passed on unchanged.
            this.layoutEmpty.setBaseclick(click);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutEmpty.setBaseviewmodel(vm);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the invalidate bit reaches here, so the list is set up on the first pass and
            // after each invalidateAll, not on every view model change.
            RecyclerViewAdapter.initRV(this.recyclerView, true);
        }
        // Runs the included layout's pending work after its variables were set above, so it binds
        // the new click proxy and view model in this same pass.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
