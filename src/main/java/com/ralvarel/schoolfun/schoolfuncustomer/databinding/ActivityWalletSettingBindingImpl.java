/*
 * Binds the wallet-settings screen. It wires two row layouts to click handlers and forwards the
 * title data and title click handler into an included common-title binding. It records pending
 * work as bits in a dirty mask. Setters set a bit and request a rebind, and executeBindings later
 * copies and clears the mask under the lock and pushes only the changed values. Row clicks reach
 * _internalCallbackOnClick, which reads the click proxy at click time, so a new proxy takes effect
 * without a binding pass.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWalletSettingBindingImpl extends ActivityWalletSettingBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots: the root container is slot 0, the clickable rows are slots 1 and 2, the
        // included title layout fills slot 3, and the view with id tv_password_set is slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {3},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_password_set, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutItem0;
    @NonNull
    private final android.widget.LinearLayout layoutItem1;
    @NonNull
    private final android.widget.LinearLayout layoutItem2;
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding layoutTitle;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityWalletSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-element array using the slot numbers
        // from the static block; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWalletSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.layoutItem0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings matched on and leaves the view's tag
        // free; the root's tag is set separately by setRootTag below.
        this.layoutItem0.setTag(null);
        this.layoutItem1 = (android.widget.LinearLayout) bindings[1];
        this.layoutItem1.setTag(null);
        this.layoutItem2 = (android.widget.LinearLayout) bindings[2];
        this.layoutItem2.setTag(null);
        this.layoutTitle = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[3];
        // Registers the included title binding as a child of this binding, so the title's rebind
        // requests go through here.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        // Called last, after all fields are assigned, because it touches layoutTitle and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet loses no work: each branch in executeBindings
                // includes 0x10 in its mask, so this one bit reruns all of them.
                mDirtyFlags = 0x10L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when this binding has dirty bits or when the included title still
            // has work, checked in that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each number is a variable id. An id not listed makes the method return false, and a
        // value of the wrong type fails its cast with a ClassCastException.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.WalletSettingViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.WalletSettingActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            // Bit 0x1 makes the next pass push the new handler into the title binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.WalletSettingViewModel Vm) {
        // Sets no dirty bit and requests no rebind, since executeBindings reads nothing from the
        // view model.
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
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.WalletSettingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x8; the proxy is read from mClick when a row
            // is clicked, so it works without a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included title so its bindings follow the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero local fields, so there is no observed field to report a
        // change for.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;

        // 0x14 is base (0x4) or the initial bit (0x10). Example: after only setBase, the mask is
        // 0x4, so this branch runs while the 0x10 and 0x11 branches are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            layoutTitle.setBase(base);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only when 0x10 is set, that is after invalidateAll, and not
            // on later passes.
            this.layoutItem1.setOnClickListener(mCallback1);
            this.layoutItem2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.layoutTitle.setTitleclick(titleclick);
        }
        // Runs the title binding's own pending work now, after its values were set above, so it
        // draws them in this same pass.
        executeBindingsOn(layoutTitle);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 is mCallback1 on layoutItem1 and calls goToWithdrawAccount, case 2 is
            // mCallback2 on layoutItem2 and calls goToSetPassword; any other id does nothing.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.WalletSettingActivity.ClickProxy click = mClick;



                // A null proxy, for example before setClick has run, makes the click do nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goToWithdrawAccount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.WalletSettingActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goToSetPassword();
                }
                break;
            }
        }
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
