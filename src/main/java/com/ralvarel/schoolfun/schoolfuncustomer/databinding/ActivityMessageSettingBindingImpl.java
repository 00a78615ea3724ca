/*
 * Binds the message-settings screen: it passes the title bean and title click handler to the
 * included title layout, shows or hides a LinearLayout from the view model's isOpen flag, and
 * sends TextView clicks to the click proxy. Setters and the observable callback only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * lock, then applies only the updates whose masks match. The included title binding shares this
 * binding's lifecycle owner, invalidation and pending state, and it runs at the end of each pass.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_image"},
            new int[] {3},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ActivityMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-entry array: 0 is the root layout, 1 and 2 are the child views,
        // and 3 is the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which executeBindings fills with
        // vm.isOpen().
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask in executeBindings (0x25, 0x28, 0x22, 0x20)
                // contains it, so each block reruns. For example, 0x20 & 0x28 = 0x20, which is
                // nonzero.
                mDirtyFlags = 0x20L;
        }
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
        // Pending work in the included title binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match as follows: 10 is titleclick, 14 is vm, 2 is base and 5 is click. Any other id
        // returns false and changes nothing. A value of the wrong class for a known id throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.MessageSettingViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.MessageSettingActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            // Each setter sets its own bit and announces the change under its setVariable id. It
            // asks for a rebind instead of touching views directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.MessageSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x25, so the next pass re-reads isOpen and moves the
            // observer to the new view model.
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
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.MessageSettingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is in no executeBindings mask. The proxy is read only when the TextView is
            // clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsOpen(androidx.databinding.ObservableBoolean VmIsOpen, int fieldId) {
        // Only fieldId 0 is handled. Setting bit 0x1 makes mask 0x25 re-read the value on the next
        // pass, and returning true reports that a rebind is needed.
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
            // Copying and clearing under the lock means a setter called during this pass marks
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        int vmIsOpenViewGONEViewVISIBLE = 0;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.MessageSettingViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        boolean vmIsOpenGet = false;
        androidx.databinding.ObservableBoolean vmIsOpen = null;

        // This block runs when isOpen fired (0x1), the vm changed (0x4), or after invalidateAll
        // (0x20).
        if ((dirtyFlags & 0x25L) != 0) {



                if (vm != null) {
                    // read vm.isOpen()
                    vmIsOpen = vm.isOpen();
                }
                // Slot 0 is re-pointed to the current ObservableBoolean. It gets null when vm is
                // null.
                updateRegistration(0, vmIsOpen);


                if (vmIsOpen != null) {
                    // read vm.isOpen().get()
                    vmIsOpenGet = vmIsOpen.get();
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(vmIsOpenGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.isOpen().get() ? View.GONE : View.VISIBLE
                vmIsOpenViewGONEViewVISIBLE = ((vmIsOpenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x28 means base changed or a full invalidation. Mask 0x22 below means titleclick
        // changed or a full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setBase(base);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView1.setVisibility(vmIsOpenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback32);
        }
        // The included binding's pending updates run after its variables are set above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.MessageSettingActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is read once into a local, so a concurrent setClick cannot clear it between the
        // check and the call. With no proxy the click does nothing. sourceId is not consulted
        // because there is only one listener.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.openNotification();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isOpen()
        flag 1 (0x2L): titleclick
        flag 2 (0x4L): vm
        flag 3 (0x8L): base
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isOpen().get() is false
        flag 7 (0x80L): vm.isOpen().get() is true
    flag mapping end*/
}
