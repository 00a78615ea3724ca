/*
 * Keeps the forget-password confirmation layout in step with a ForgetConfirmViewModel through
 * Android data binding. Setters and observable-field callbacks OR bits into the shared mDirtyFlags
 * under the object's lock. The framework then calls executeBindings, which takes a snapshot of
 * those bits, clears them and pushes only the affected values into the views. The two password
 * EditTexts write back into vm.psw and vm.psw_again through inverse listeners. The button is
 * enabled only when psw is non-empty and equals psw_again, and psw_same picks the colors and one
 * view's visibility. An included title binding receives base and titleclick and is rebound at the
 * end of each pass.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

/**
 * Implements the generated click Listener so that mCallback123 can route a button tap back into
 * _internalCallbackOnClick.
 */
public class ActivityForgetConfirmBindingImpl extends ActivityForgetConfirmBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven view slots in total. Slot 0, the root, includes
        // layout_common_title_translation, and its binding lands in slot 6, which the constructor
        // casts to the title binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_translation"},
            new int[] {6},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title_translation});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3 is a plain View whose background color follows vm.psw_same in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Slot 4 is shown when psw_same is false and hidden with INVISIBLE, which keeps its space,
     * when psw_same is true.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    // listeners
    private InverseBindingListener etPswandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etPsw's text changes and copies the text into vm.psw; if vm or vm.psw is null,
        // the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of vm.psw
            //         is vm.psw.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPsw);
            // localize variables for thread safety
            // vm.psw
            androidx.databinding.ObservableField<java.lang.String> vmPsw = null;
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetConfirmViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPsw = vm.psw;

                boolean vmPswJavaLangObjectNull = false;

                vmPswJavaLangObjectNull = (vmPsw) != (null);
                if (vmPswJavaLangObjectNull) {

                    // ObservableField notifies its observers only when the value actually changes,
                    // and this binding is one of them through slot 1, so the button state gets
                    // re-evaluated.
                    vmPsw.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same write-back for etPswAgain into vm.psw_again; a null vm or a null field drops
     * the edit.
     */
    private InverseBindingListener etPswAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.psw_again
            //         is vm.psw_again.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPswAgain);
            // localize variables for thread safety
            // vm.psw_again
            androidx.databinding.ObservableField<java.lang.String> vmPswAgain = null;
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetConfirmViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPswAgain = vm.psw_again;

                boolean vmPswAgainJavaLangObjectNull = false;

                vmPswAgainJavaLangObjectNull = (vmPswAgain) != (null);
                if (vmPswAgainJavaLangObjectNull) {

                    vmPswAgain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills the 7-slot array according to sIncludes before the
     * private constructor casts each slot to its view type.
     */
    public ActivityForgetConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgetConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields and matches onFieldChange cases 0 to 3:
        // layoutTitle, vm.psw, vm.psw_same and vm.psw_again.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding) bindings[6]
            );
        // Clears the binding tags that the layout used for slot mapping.
        this.btnCode.setTag(null);
        this.etPsw.setTag(null);
        this.etPswAgain.setTag(null);
        // Ties the included title binding to this one as its container.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback123 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit 0x100 and schedules the first pass, which attaches the click
        // listener and the text watchers. The initial -1 in mDirtyFlags is overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x100. Every group
                // mask in executeBindings contains 0x100, so everything gets rewritten.
                mDirtyFlags = 0x100L;
        }
        // The included title layout keeps its own flags, so it has to be invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own bit is set or if the included title binding still
            // has work.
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
        // Matches the generated variable ids. An id not listed here returns false, which tells the
        // caller nothing was set. A value of the wrong type for a listed id throws
        // ClassCastException at the cast.
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetConfirmViewModel) variable);
        }
        else if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetConfirmActivity.ClickPorxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetConfirmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of the 0x11a, 0x114 and 0x118 masks, so a new vm makes the next pass
            // re-read and re-register all three of its observable fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            // 0x20 feeds only layoutTitle.setTitleclick in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            // 0x40 feeds only layoutTitle.setBase in executeBindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetConfirmActivity.ClickPorxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x80; mClick is read at tap time in
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding works with the same lifecycle owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, with slot 0 holding the
        // title binding. Returning true asks the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding) object, fieldId);
            case 1 :
                return onChangeVmPsw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPswSame((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmPswAgain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding LayoutTitle, int fieldId) {
        // Only fieldId 0, the id that a whole-object notifyChange reports, sets bit 0x1. Any other
        // id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPsw(androidx.databinding.ObservableField<java.lang.String> VmPsw, int fieldId) {
        // 0x2 is in the button mask 0x11a and the etPsw text mask 0x112.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPswSame(androidx.databinding.ObservableBoolean VmPswSame, int fieldId) {
        // 0x4 is in mask 0x114, which controls the colors and mboundView4's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPswAgain(androidx.databinding.ObservableField<java.lang.String> VmPswAgain, int fieldId) {
        // 0x8 is in the button mask 0x11a and the etPswAgain text mask 0x118.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPswJavaLangObjectGetPsw = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPswSame = false;
        boolean btnCodeEnabled = false;
        boolean vmPswGetPswJavaLangStringVmPsw = false;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetConfirmViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmPsw = null;
        androidx.databinding.ObservableField<java.lang.String> vmPswAgain = null;
        java.lang.String vmPswAgainGetPsw = null;
        int vmPswSameViewProgress = 0;
        int vmPswSameViewProgressAndroidColorColorPrimaryMatchLineColorLoginRedEtPswAgainAndroidColorColorPrimaryMatchLineColorColorCommonBlackLoginRed = 0;
        boolean vmPswGetPswJavaSystemObjectEqualsVmPswAgainGetPswAgain = false;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        androidx.databinding.ObservableBoolean vmPswSame = null;
        int vmPswSameViewINVISIBLEViewVISIBLE = 0;

        // 0x11e is the union of vm, the three vm fields and the full-rebind bit, and every value
        // read from vm is computed inside this block.
        if ((dirtyFlags & 0x11eL) != 0) {


            // 0x11a covers vm, psw, psw_again and full rebind, since each of these can change
            // whether the button is enabled.
            if ((dirtyFlags & 0x11aL) != 0) {
                    // read vm.psw
                    vmPsw = (vm != null) ? vm.psw : null;
                    // Registers vmPsw in slot 1 so that its later set calls reach onChangeVmPsw as
                    // bit 0x2; when vm changes, the watched field is swapped.
                    updateRegistration(1, vmPsw);


                    if (vmPsw != null) {
                        // read vm.psw.get()
                        vmPswJavaLangObjectGetPsw = vmPsw.get();
                    }


                    // read vm.psw.get().length() > 0
                    vmPswGetPswJavaLangStringVmPsw = (((vmPswJavaLangObjectGetPsw) != null) ? (vmPswJavaLangObjectGetPsw.length()) : (0)) > (0);
                // The bit chosen here decides whether psw_again has to be compared: 0x400 for a
                // non-empty psw, 0x200 otherwise. For example, a null or empty psw gives length 0,
                // so 0x200 is chosen and the button stays disabled without psw_again being read.
                if((dirtyFlags & 0x11aL) != 0) {
                    if(vmPswGetPswJavaLangStringVmPsw) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x114 covers vm, psw_same and full rebind. A null vm or a null psw_same leaves the
            // flag false, which selects the red colors and the visible view.
            if ((dirtyFlags & 0x114L) != 0) {


                    // read vm.psw_same
                    vmPswSame = (vm != null) ? vm.psw_same : null;
                    updateRegistration(2, vmPswSame);


                    if (vmPswSame != null) {
                        // read vm.psw_same.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmPswSame = vmPswSame.get();
                    }
                if((dirtyFlags & 0x114L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmPswSame) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read vm.psw_same.get() ? View.INVISIBLE : View.VISIBLE
                vmPswSameViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmPswSame) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read vm.psw_same.get() ? @color/color_common_black : @color/login_red
                vmPswSameViewProgressAndroidColorColorPrimaryMatchLineColorLoginRedEtPswAgainAndroidColorColorPrimaryMatchLineColorColorCommonBlackLoginRed = ((androidxDatabindingViewDataBindingSafeUnboxVmPswSame) ? (getColorFromResource(etPswAgain, R.color.color_common_black)) : (getColorFromResource(etPswAgain, R.color.login_red)));
                // read vm.psw_same.get() ? @color/match_line_color : @color/login_red
                vmPswSameViewProgress = ((androidxDatabindingViewDataBindingSafeUnboxVmPswSame) ? (getColorFromResource(mboundView3, R.color.match_line_color)) : (getColorFromResource(mboundView3, R.color.login_red)));
            }
            // 0x118 covers vm, psw_again and full rebind; here psw_again is read only for
            // etPswAgain's text.
            if ((dirtyFlags & 0x118L) != 0) {


                    // read vm.psw_again
                    vmPswAgain = (vm != null) ? vm.psw_again : null;
                    // Slot 3, so later changes reach onChangeVmPswAgain as bit 0x8.
                    updateRegistration(3, vmPswAgain);


                    if (vmPswAgain != null) {
                        // read vm.psw_again.get()
                        vmPswAgainGetPsw = vmPswAgain.get();
                    }
            }
        }
        // Runs only when psw is non-empty. psw_again is read here as well, because a change to psw
        // alone (0x2) skips the 0x118 block, yet the comparison still needs psw_again. Example:
        // psw "abc" and psw_again "abc" give true, and a null psw_again gives false because
        // equals(null) is false.
        if ((dirtyFlags & 0x400L) != 0) {

                // read vm.psw_again
                if (vm != null) {
                    vmPswAgain = vm.psw_again;
                }
                updateRegistration(3, vmPswAgain);

                if (vmPswAgain != null) {
                    // read vm.psw_again.get()
                    vmPswAgainGetPsw = vmPswAgain.get();
                }

                // read vm.psw.get().equals(vm.psw_again.get())
                vmPswGetPswJavaSystemObjectEqualsVmPswAgainGetPswAgain = ((vmPswJavaLangObjectGetPsw) != null) ? (vmPswJavaLangObjectGetPsw.equals(vmPswAgainGetPsw)) : (false);
        }

        // The button is enabled only when psw is non-empty and also equals psw_again. Otherwise it
        // stays false, the value it was initialized with.
        if ((dirtyFlags & 0x11aL) != 0) {

                // read vm.psw.get().length() > 0 ? vm.psw.get().equals(vm.psw_again.get()) : false
                btnCodeEnabled = ((vmPswGetPswJavaLangStringVmPsw) ? (vmPswGetPswJavaSystemObjectEqualsVmPswAgainGetPswAgain) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x11aL) != 0) {

            this.btnCode.setEnabled(btnCodeEnabled);
        }
        // Runs only on a full rebind, which means the first pass after construction or a call to
        // invalidateAll. It attaches the click callback and the text watchers that drive the two
        // inverse listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnCode.setOnClickListener(mCallback123);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPsw, (androidx.databinding.adapters. TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters. TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters. TextViewBindingAdapter.AfterTextChanged)null, etPswandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPswAgain, (androidx.databinding.adapters. TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters. TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters. TextViewBindingAdapter.AfterTextChanged)null, etPswAgainandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // writing back a value that the EditText itself produced does not disturb typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPsw, vmPswJavaLangObjectGetPsw);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPswAgain, vmPswAgainGetPsw);
        }
        // One psw_same outcome drives three views: etPswAgain's text color, mboundView3's
        // background and mboundView4's visibility.
        if ((dirtyFlags & 0x114L) != 0) {

            this.etPswAgain.setTextColor(vmPswSameViewProgressAndroidColorColorPrimaryMatchLineColorLoginRedEtPswAgainAndroidColorColorPrimaryMatchLineColorColorCommonBlackLoginRed);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(vmPswSameViewProgress));
            this.mboundView4.setVisibility(vmPswSameViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.layoutTitle.setBase(base);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.layoutTitle.setTitleclick(titleclick);
        }
        // Rebinds the included title layout in the same pass, after its variables have been handed
        // over above.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {

        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetConfirmActivity.ClickPorxy click = mClick;


        // sourceId is not checked because mCallback123 is the only callback. Every tap calls
        // complete(), or does nothing while no click proxy is set.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.complete();
        }
    }
}
