/*
 * Binds the banner-list screen layout: it maps the inflated views into slots and keeps four bound
 * variables (title click handler, view model, title data, click proxy), which it pushes into two
 * included child bindings on each rebind. Setters and observed-field callbacks only raise bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * instance lock, then updates only the views whose inputs changed. The view model's isShowNull
 * flag is watched, so toggling it swaps visibility between the empty-state include and the list.
 * The included bindings are invalidated, checked and executed together with this one.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvarel.schoolfun.base.BaseActivity;

public class ActivityBannerListBindingImpl extends ActivityBannerListBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, one per mapped view: 0 root, 1 frame, 2 list, 3 title include, 4 empty
        // include, 5 refresh layout. The count must match the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root's layout holds the title include, whose binding is stored in slot 3; the frame
        // in slot 1 holds the empty-state include, stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_image"},
            new int[] {3},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title_image});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_common"},
            new int[] {4},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_empty_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout is located by its id and placed in slot 5, where the private
        // constructor picks it up.
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.refresh, 5);
    }
    // views
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding layoutTitle;
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @NonNull
    private final android.widget.FrameLayout frameContainer;

    /**
     * Walks the view tree once with mapBindings to fill the six-slot array, then hands the array
     * to the private constructor.
     */
    public ActivityBannerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBannerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the empty include and 1 for
        // vm.isShowNull, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Links the include to this binding so its rebinds are driven from here.
        setContainedBinding(this.layoutEmpty);
        this.layoutTitle = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding) bindings[3];
        setContainedBinding(this.layoutTitle);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers used during mapping; the views stay reachable
        // through the fields.
        this.linearRoot.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Field initialisation left mDirtyFlags at all ones; this call replaces that with just the
        // invalidate-all bit 0x40, which every mask in executeBindings contains, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every update in
                // executeBindings.
                mDirtyFlags = 0x40L;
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
        // Pending work in either include counts as pending here too, since their bindings run from
        // this binding's executeBindings.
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
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type throws ClassCastException in the cast.
        if (10 == variableId) {
            setTitleclick((BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.BannerListViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.BannerListActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleclick(@Nullable BaseActivity.TitleClick Titleclick) {
        // Every setter follows the same order: store the field, raise its own bit under the lock,
        // notify observers of the property id, then schedule a rebind. No equality check is made,
        // so setting the same value still triggers a pass.
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.BannerListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.BannerListActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
        // Local field 0 is the empty include and 1 is vm.isShowNull, the slot registered by
        // updateRegistration(1, ...) in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) object, fieldId);
            case 1 :
                return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(LayoutEmptyCommonBinding LayoutEmpty, int fieldId) {
        // fieldId 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) of isShowNull raises bit 0x2; returning true tells the
     * caller that a rebind is needed.
     */
    private boolean onChangeVmIsShowNull(androidx.databinding.ObservableBoolean VmIsShowNull, int fieldId) {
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
            // Reading and zeroing the flags inside the lock means a setter that runs during this
            // pass raises fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsShowNullTrueVmIsShowNullFalseViewGONEViewVISIBLE = 0;
        int vmIsShowNullTrueVmIsShowNullFalseViewGONEViewVISIBLE1 = 0;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        boolean vmIsShowNullTrue = false;
        com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.BannerListActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableBoolean vmIsShowNull = null;

        // 0x4a covers invalidate-all (0x40), vm (0x08) and vm.isShowNull (0x02); any of them
        // causes the flag to be read again.
        if ((dirtyFlags & 0x4aL) != 0) {


                if (vm != null) {
                    // read vm.isShowNull
                    vmIsShowNull = vm.isShowNull;
                }
                // Points slot 1 at the current ObservableBoolean so later set() calls reach
                // onChangeVmIsShowNull; with a null vm the slot is given null.
                updateRegistration(1, vmIsShowNull);


                // A null vm or a null isShowNull leaves vmIsShowNullTrue false, so the list is
                // shown and the empty layout is hidden.
                if (vmIsShowNull != null) {
                    // read vm.isShowNull.get()
                    vmIsShowNullTrue = vmIsShowNull.get();
                }
            if((dirtyFlags & 0x4aL) != 0) {
                if(vmIsShowNullTrue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read vm.isShowNull.get() ? View.VISIBLE : View.GONE
                vmIsShowNullTrueVmIsShowNullFalseViewGONEViewVISIBLE = ((vmIsShowNullTrue) ? (true) : false) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read vm.isShowNull.get() ? View.GONE : View.VISIBLE
                vmIsShowNullTrueVmIsShowNullFalseViewGONEViewVISIBLE1 = ((vmIsShowNullTrue) ? (true) : false) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x4aL) != 0) {
            // Example: isShowNull true makes the empty layout VISIBLE and the list GONE, and false
            // reverses them, so exactly one of the two is visible after each such pass.
            this.layoutEmpty.getRoot().setVisibility(vmIsShowNullTrueVmIsShowNullFalseViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(vmIsShowNullTrueVmIsShowNullFalseViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // 0x60 is invalidate-all plus click; the click proxy is handed to the empty-state
            // include.
            this.layoutEmpty.setBaseclick(click);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // 0x48 means a vm change, which goes to the empty include as its base view model.
            this.layoutEmpty.setBaseviewmodel(vm);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // 0x50 and 0x44 route base and titleclick to the title include.
            this.layoutTitle.setBase(base);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.layoutTitle.setTitleclick(titleclick);
        }
        // The children run last so that the values just set on them are applied in this same pass.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): vm.isShowNull
        flag 2 (0x4L): titleclick
        flag 3 (0x8L): vm
        flag 4 (0x10L): base
        flag 5 (0x20L): click
        flag 6 (0x40L): invalidate all
        flags 7, 9 (0x80L, 0x200L): vm.isShowNull.get() is false
        flags 8, 10 (0x100L, 0x400L): vm.isShowNull.get() is true
     flag mapping end*/
}
