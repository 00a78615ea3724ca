/*
 * Binds the password management screen's layout to its variables. An included title layout
 * receives the title data and the title click handler, and three rows pass taps to the screen's
 * click proxy. Each setter records its change as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes that mask and pushes only the values whose bits are set. Taps go
 * through numbered callback objects into _internalCallbackOnClick, which reads the current click
 * proxy at the moment of the tap.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.PasswordManageActivity;

/**
 * The class is also the listener for its own click callbacks, so every callback reports back here
 * with the id it was built with.
 */
public class ActivityPasswordManageBindingImpl extends ActivityPasswordManageBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout is collected into 6 slots, and the title layout included in the root view
        // (index 0) lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"layout_common_title"}
            , new int[] {4}
            , new int[] {R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // switch_biology_password has an id but no binding expressions, so mapBindings puts it in
        // slot 5, where the constructor reads it.
        sViewsWithIds.put(R.id.switch_biology_password, 5);
    }
    // views
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    /**
     * Collects the layout's views into a 6-entry array for the private constructor; the slot
     * numbers it reads must match sIncludes and sViewsWithIds.
     */
    public ActivityPasswordManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes llBiologyPassword and slot 5 the switch; the parent class holds both.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Switch) bindings[5]
            );
        this.llBiologyPassword.setTag(null);
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[4];
        // Registering the title binding as a contained child lets the parent class manage it
        // together with this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view so that a later lookup on that view returns it.
        setRootTag(root);
        // listeners
        mCallback155 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        mCallback156 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        // Ids 1, 2 and 3 are the case labels in _internalCallbackOnClick: 1 is the
        // llBiologyPassword row, 2 is mboundView2 and 3 is mboundView3.
        mCallback154 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x10, so the first executeBindings does a full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and it overlaps both masks in executeBindings, so a
                // full pass pushes base and title click again and reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        // The included title is invalidated as well, so it also redraws on the next pass.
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
        // Work is still pending if either this binding's mask or the included title has anything
        // left to do.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 14, 2 and 5 go to the title click, vm, base and click setters. Any other id
        // returns false, telling the caller the variable does not belong to this layout. A value
        // of the wrong type fails at the cast.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.PasswordManageViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.PasswordManageActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            // Bit 0x1 marks the title click; executeBindings tests it through the 0x11 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.PasswordManageViewModel Vm) {
        // Only stores the reference: it sets no dirty bit and asks for no rebind, and
        // executeBindings never reads mVm.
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
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.PasswordManageActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is set, but no mask in executeBindings tests it. Taps read mClick when they
            // happen, so a new proxy takes effect without a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title observes the same lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass and nothing is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;

        // Example: after setBase alone the mask is 0x4. Then 0x4 & 0x14 = 0x4, so base is pushed,
        // while 0x4 & 0x11 = 0, so the title click is skipped. After invalidateAll the mask is
        // 0x10, which matches both masks.
        long dirtyFlagsBase = dirtyFlags & 0x14L;
        long dirtyFlagsTitleclick = (dirtyFlags & 0x11L);
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are set only on a full rebind, because the callback objects never
            // change.
            this.llBiologyPassword.setOnClickListener(mCallback154);
            this.mboundView2.setOnClickListener(mCallback155);
            this.mboundView3.setOnClickListener(mCallback156);
        }
        if (dirtyFlagsBase != 0) {
            this.mboundView0.setBase(base);
        }
        if (dirtyFlagsTitleclick != 0) {
            this.mboundView0.setTitleclick(titleclick);
        }
        // Runs the included title's pending bindings now, so it updates in the same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local before the null check, so the same instance is
        // tested and called. A null proxy makes the tap do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                PasswordManageActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.modifyPassword();
                }
                break;
            }
            case 3: {
                PasswordManageActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.forgetPassword();
                }
                break;
            }
            case 1: {
                PasswordManageActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.biologyPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
