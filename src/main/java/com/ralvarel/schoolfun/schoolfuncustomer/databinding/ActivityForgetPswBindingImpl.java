/*
 * Binds the forgot-password layout to a ForgetPswViewModel. It keeps the phone EditText and
 * vm.phone in sync in both directions, enables the code button from vm.phone_right, sends button
 * taps to the click proxy's getCode(), and passes base and titleclick into the included title
 * binding. Each setter and each observable change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the object lock, then touches only the views
 * whose masks match.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityForgetPswBindingImpl extends ActivityForgetPswBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are used, matching the count given to mapBindings; the title layout
        // is included under the root (slot 0) and fills slot 3, which the constructor casts to
        // LayoutCommonTitleTranslationBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_translation"},
            new int[] {3},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title_translation});
        // No view is found by id alone; every view used comes from the tagged slots and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.phone
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // mVm is read each time the text changes, so after a later setVm edits go to the new
            // model; if vm or vm.phone is null, the edit is dropped without error.
            com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetPswViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmPhone = vm.phone;
                if (vmPhone != null) {
                    vmPhone.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 4-element array by tag and include, which
     * the private constructor then casts slot by slot.
     */
    public ActivityForgetPswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks, matching localFieldId cases
        // 0 to 2 in onFieldChange; slot 2 is the button, slot 1 the EditText and slot 3 the title
        // include.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding) bindings[3]
            );
        // The tags were only needed to find the views during mapping and are cleared once the
        // views are held in fields.
        this.btnCode.setTag(null);
        this.etPhone.setTag(null);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback179 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind so listeners and initial values are applied before the view is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only flag 7 (0x80) is set, yet every mask in
                // executeBindings (0x91, 0x92, 0x88, 0xa0) contains 0x80, so one full pass
                // refreshes every binding and attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here as well.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetPswViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetPswActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        // Same pattern in each setter: store the value, set its bit, notify, rebind. Bit 0x8
        // matches only mask 0x88, so only the include's titleclick is refreshed.
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetPswViewModel Vm) {
        // Bit 0x10 is inside both 0x91 and 0x92, so a new vm re-reads phone and phone_right and
        // moves the observers onto the new fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetPswActivity.ClickProxy Click) {
        // Bit 0x40 appears in no executeBindings mask; mClick is read only when a tap arrives, so
        // no view update is needed.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include is given the same owner so any LiveData it binds follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is vm.phone, 1 is vm.phone_right
        // and 2 is layoutTitle.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhoneRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        // Only fieldId 0, the id an ObservableField sends for a whole-value change, marks the
        // binding dirty; other ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPhoneRight(androidx.databinding.ObservableBoolean VmPhoneRight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetPswViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        // These defaults apply when vm or a field is null: etPhone is set to null text and btnCode
        // is disabled.
        java.lang.String vmPhoneGet = null;
        boolean vmPhoneRightGet = false;
        // 0x93 is the union of the two read masks below, so neither field is read unless its own
        // mask matches.
        if ((dirtyFlags & 0x93L) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                // read vm.phone
                androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
                if (vm != null) {
                    vmPhone = vm.phone;
                }
                // Moves the slot-0 observer onto the current vm.phone, or drops it if the field is
                // null, so later changes to that field set bit 0x1.
                updateRegistration(0, vmPhone);
                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                // read vm.phone_right
                androidx.databinding.ObservableBoolean vmPhoneRight = null;
                if (vm != null) {
                    vmPhoneRight = vm.phone_right;
                }
                updateRegistration(1, vmPhoneRight);
                if (vmPhoneRight != null) {
                    // read vm.phone_right.get()
                    vmPhoneRightGet = vmPhoneRight.get();
                }
            }
        }
        // Example: when phone_right changes, only 0x2 is set; 0x2 & 0x92 is nonzero, so the
        // button's enabled state updates, while 0x2 & 0x91 is zero, so etPhone's text is left
        // alone.
        if ((dirtyFlags & 0x92L) != 0) {
            this.btnCode.setEnabled(vmPhoneRightGet);
        }
        // No setter sets 0x80, so the click listener and text watcher are attached only on
        // invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnCode.setOnClickListener(mCallback179);
            // Only the inverse listener is passed, so each text change runs
            // etPhoneandroidTextAttrChanged and writes the text back to vm.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGet);
        }
        // 0xa0 covers the base bit 0x20 plus the full-refresh bit 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutTitle.setBase(base);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.layoutTitle.setTitleclick(titleclick);
        }
        // Runs after the values above are pushed, so the include binds with the current base and
        // titleclick.
        executeBindingsOn(layoutTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean ClickJavaLangObjectNull = false;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetPswActivity.ClickProxy click = mClick;

        ClickJavaLangObjectNull = (click) != (null);
        if (ClickJavaLangObjectNull) {
            // mClick is read at tap time, so a later setClick applies without a rebind; a tap
            // while it is null does nothing.
            click.getCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phone
        flag 1 (0x2L): vm.phone_right
        flag 2 (0x4L): layoutTitle
        flag 3 (0x8L): titleclick
        flag 4 (0x10L): vm
        flag 5 (0x20L): base
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
