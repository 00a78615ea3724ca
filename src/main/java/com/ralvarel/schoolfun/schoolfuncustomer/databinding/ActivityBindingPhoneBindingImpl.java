/*
 * Keeps the phone-binding screen's views and its view model's observable fields in step in both
 * directions. Setters and observable callbacks only OR a bit into mDirtyFlags and request a
 * rebind, and executeBindings later takes and clears those bits under the lock and refreshes just
 * the views tied to them. Bits 0x1 to 0x10 track the title binding, vm.isCanSend, vm.code,
 * vm.phone and vm.isCheck, 0x20 to 0x100 track the four variables, and 0x200 means everything.
 * Typing flows back into vm.code and vm.phone through the two InverseBindingListener fields, and
 * both clicks reach the ClickProxy through _internalCallbackOnClick.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root LinearLayout, which includes
        // layout_common_title_translation, and that child binding lands in slot 5, matching the
        // bindings[5] cast in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_translation"},
            new int[] {5},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title_translation});
        // Null: no view is collected by id alone, so mapBindings fills the slots only from tagged
        // views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set(((java.lang.String) (callbackArg_0)))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.login.BindingPhoneViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.code
            androidx.databinding.ObservableField<java.lang.String> vmCode = null;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.code;

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    // Setting the field fires onChangeVmCode (bit 0x4), and the rebind writes the
                    // same text back. TextViewBindingAdapter.setText leaves the view alone when
                    // the text is equal, which keeps this round trip from looping.
                    vmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the code listener, for the phone EditText and vm.phone (bit 0x8).
     */
    private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set(((java.lang.String) (callbackArg_0)))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // localize variables for thread safety
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.login.BindingPhoneViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.phone;

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vmPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // General
    private long mDirtyFlags = -1L;

    public ActivityBindingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views and the include into a six-slot array, which
        // the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots that onFieldChange handles: 0 title binding, 1
        // isCanSend, 2 code, 3 phone, 4 isCheck.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // The tags served only to locate views during mapBindings and are cleared once the fields
        // hold the views.
        this.etCode.setTag(null);
        this.etPhoneNumber.setTag(null);
        // Makes this binding the child's container, so a rebind requested by the title binding is
        // scheduled through this one.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetcode.setTag(null);
        this.tvSubmit.setTag(null);
        // Tags the root with this binding so that binding lookups on the root view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback25 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to set every view, listener and included variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is in every mask that executeBindings checks, so
                // the other bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included title binding still has work.
        synchronized(this) {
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
        // The ids are the same ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this layout has no such variable, and a wrong object
        // type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.login.BindingPhoneViewModel) variable);
        }
        else if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.login.BindingPhoneActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.login.BindingPhoneViewModel Vm) {
        // Replacing the view model sets bit 0x20, which is in all four observable masks, so
        // executeBindings re-reads and re-registers isCanSend, code, phone and isCheck from the
        // new instance.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Only bit 0x40 is set, so the next pass pushes this listener into the title binding without
     * touching the inputs.
     */
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears in no mask in executeBindings. The click callbacks read mClick when
     * tapped, so a new proxy takes effect on the next click.
     */
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.login.BindingPhoneActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title binding observes LiveData with the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number of the observed object; an unknown slot returns false
        // and nothing is rebuilt.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding) object, fieldId);
            case 1 :
                return onChangeVmIsCanSend((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding LayoutTitle, int fieldId) {
        // fieldId 0 is the whole-object change id; only that id sets the title bit, and other
        // property ids from the child return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCanSend(androidx.databinding.ObservableBoolean VmIsCanSend, int fieldId) {
        // ObservableBoolean and ObservableField report id 0 on each set, so every such change
        // marks its bit and returns true to trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCheck(androidx.databinding.ObservableBoolean VmIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter or field change that arrives
        // while views are updating sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeGet = null;
        int colorOrange50VmIsCanSendGetCircleOrangeTvGetcodeAndroidColorOrange50;
        androidx.databinding.ObservableBoolean vmIsCanSend = null;
        androidx.databinding.ObservableBoolean vmIsCheck = null;
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.login.BindingPhoneViewModel vm = mVm;
        boolean vmIsCheckGet = false;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        java.lang.String vmPhoneGet = null;
        boolean vmIsCanSendGet = false;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;

        // 0x23e covers the full-rebind bit, the vm bit and the four observable bits. With only
        // title, titleclick, base or click dirty, no view-model field is read.
        if ((dirtyFlags & 0x23eL) != 0) {


            // Worked case: isCanSend.set(true) sets 0x2, and 0x2 & 0x222 is nonzero, so the flag
            // is read, the color becomes circle_orange and the get-code text is recolored below.
            // Code, phone and isCheck are skipped because 0x2 misses their masks.
            if ((dirtyFlags & 0x222L) != 0) {
                        if (vm != null) {
                            // read vm.isCanSend
                            vmIsCanSend = vm.isCanSend;
                        }
                        // Registers slot 1 on the current field, or clears it when vm or the field
                        // is null, so a replaced view model's old field stops triggering rebinds.
                        updateRegistration(1, vmIsCanSend);


                        // With no view model the flag stays false, which gives the orange_50
                        // color.
                        if (vmIsCanSend != null) {
                            // read vm.isCanSend.get()
                            vmIsCanSendGet = vmIsCanSend.get();
                        }
                    if((dirtyFlags & 0x222L) != 0) {
                        if(vmIsCanSendGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read vmIsCanSend.get() ? R.color.circle_orange : R.color.orange_50
                        colorOrange50VmIsCanSendGetCircleOrangeTvGetcodeAndroidColorOrange50 = ((vmIsCanSendGet) ? (getColorFromResource(tvGetcode, R.color.circle_orange)) : (getColorFromResource(tvGetcode, R.color.orange_50)));
            }
            else {
                // Zero only satisfies definite assignment; setTextColor runs only under 0x222, the
                // same mask that computed the real color.
                colorOrange50VmIsCanSendGetCircleOrangeTvGetcodeAndroidColorOrange50 = 0;
            }
            if ((dirtyFlags & 0x224L) != 0) {


                if (vm != null) {
                    // read vm.code
                    vmCode = vm.code;
                }
                // Slot 2 ties later vm.code changes to onChangeVmCode and bit 0x4.
                updateRegistration(2, vmCode);


                if (vmCode != null) {
                    // read vm.code.get()
                    vmCodeGet = vmCode.get();
                }
            }
            if ((dirtyFlags & 0x228L) != 0) {


                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.phone;
                }
                updateRegistration(3, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {


                if (vm != null) {
                    // read vm.isCheck
                    vmIsCheck = vm.isCheck;
                }
                updateRegistration(4, vmIsCheck);


                // A null view model or isCheck field leaves this false, which disables the submit
                // button.
                if (vmIsCheck != null) {
                    // read vm.isCheck.get()
                    vmIsCheckGet = vmIsCheck.get();
                }
            }
        }
        else {
            colorOrange50VmIsCanSendGetCircleOrangeTvGetcodeAndroidColorOrange50 = 0;
        }
        // Each view is written only when its own field's bit, the vm bit or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmCodeGet);
        }
        // Runs only on a full rebind: the watchers and click listeners depend on no variable, so
        // attaching them once is enough. The callback objects are final and read mClick at click
        // time.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            this.tvGetcode.setOnClickListener(mCallback25);
            this.tvSubmit.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, vmPhoneGet);
        }
        // Hands base and titleclick to the included title binding, which applies them in its own
        // pass.
        if ((dirtyFlags & 0x280L) != 0) {

            this.layoutTitle.setBase(base);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.layoutTitle.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            this.tvGetcode.setTextColor(colorOrange50VmIsCanSendGetCircleOrangeTvGetcodeAndroidColorOrange50);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            this.tvSubmit.setEnabled(vmIsCheckGet);
        }
        // Runs the child's pending bindings after the values above were handed to it, so the title
        // shows this pass's data.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If mClick is null, either click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.ralvarel.schoolfun.schoolfuncustomer.ui.login.BindingPhoneActivity.ClickProxy clickProxy = mClick;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Source 1 is tvGetcode's listener.
                    clickProxy.getCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.ralvarel.schoolfun.schoolfuncustomer.ui.login.BindingPhoneActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // Source 2 is tvSubmit's listener, and whether the button is enabled follows
                    // vm.isCheck.
                    clickProxy.submit();
                }
                break;
            }
        }
    }
}
