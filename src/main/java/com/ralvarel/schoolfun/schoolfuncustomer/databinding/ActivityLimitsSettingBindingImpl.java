/*
 * Binds a limits-settings screen whose root ConstraintLayout holds one included title layout, and
 * passes the base title bean and the title click handler on to that nested binding. Setters record
 * each change as a bit in mDirtyFlags and request a rebind. executeBindings takes a snapshot of
 * the flags and clears them under a lock, passes only the changed values to the nested binding,
 * then runs its bindings. The vm and click variables are stored but set no flag, so changing only
 * them schedules no view update.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class ActivityLimitsSettingBindingImpl extends ActivityLimitsSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the root layout and index 1 is the included title layout,
        // which is registered under the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_image"},
            new int[] {1},
            new int[] {R.layout.layout_common_title_image});
        // No views are looked up by id, so only the root and the include are mapped.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public ActivityLimitsSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 2-entry array laid out as sIncludes
        // describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLimitsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so no observable ever calls onFieldChange with a change
        // here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding) bindings[1];
        // Making this the containing binding routes the nested binding's rebind requests through
        // this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing earlier bits with 0x10 (flag 4). That bit
                // matches both masks in executeBindings (0x14 and 0x11), so base and titleclick
                // are both reapplied.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so its own views refresh and not only the values
        // passed to it.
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
        // Pending work in the nested binding counts as pending here, even when this binding's
        // flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 14, 2 and 5 select titleclick, vm, base and click. Any other id returns false. A
        // matching id with a value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.LimitsSettingViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.LimitsSettingActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.LimitsSettingViewModel Vm) {
        // Only stores the value: no dirty bit, no notification and no rebind.
        this.mVm = Vm;
    }
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.LimitsSettingActivity.ClickProxy Click) {
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;

        // 0x14 is the base bit (0x4) or the full-refresh bit (0x10). For example, after only
        // setBase, dirtyFlags is 0x4: base is forwarded, and 0x4 & 0x11 is 0, so titleclick is
        // skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            mboundView0.setBase(base);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            mboundView0.setTitleclick(titleclick);
        }
        // Runs the nested binding's pending updates now, in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleclick
        flag 1 (0x2L): vm
        flag 2 (0x4L): base
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
