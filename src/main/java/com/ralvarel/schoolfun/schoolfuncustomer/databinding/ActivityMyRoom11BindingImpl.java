/*
 * Binds activity_my_room11, a root LinearLayout whose only bound child is the included common
 * title layout. Setting titleclick or base stores the value, raises a dirty bit and schedules a
 * rebind. executeBindings then takes and clears the bits under the lock and pushes only the
 * changed values into the included title binding before running its pending work. vm is stored but
 * raises no bit and feeds no view. The included binding follows this one for invalidation, pending
 * checks and lifecycle owner.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.MyRoomActivity;

public class ActivityMyRoom11BindingImpl extends ActivityMyRoom11Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root LinearLayout and 1 is the included title binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        // No views with ids are bound, so mapBindings fills only those two slots.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final LayoutCommonTitleBinding mboundView0;
    @NonNull
    public final LinearLayout mboundView01;

    public ActivityMyRoom11BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityMyRoom11BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 comes from sIncludes; registering it as contained lets this binding drive its
        // rebinds.
        this.mboundView0 = (LayoutCommonTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and matches both masks in executeBindings (0xc and
                // 0x9), so the first pass pushes base and titleclick even if neither was set.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any bit set or the included title still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 5 = titleclick, 7 = vm, 9 = base
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false, so callers can tell the variable is not in
        // this layout.
        if (5 == variableId) {
            setTitleclick((BaseActivity.TitleClick) variable);
        }
        else if (7 == variableId) {
            setVm((MyRoomActivity) variable);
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
        // Observers of id 5 are notified before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable MyRoomActivity Vm) {
        // Sets no dirty bit and requests no rebind; no expression reads vm, so bit 0x2 is never
        // raised.
        this.mVm = Vm;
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
        // Forwarded so LiveData in the included title observes the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        BaseActivity.TitleClick titleclick = mTitleclick;
        BaseTitleBean base = mBase;

        // 0xc is base (0x4) or full rebind (0x8). After only setBase the flags are 0x4, so this
        // block runs and the 0x9 block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setBase(base);
        }
        // 0x9 is titleclick (0x1) or full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setTitleclick(titleclick);
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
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
