/*
 * Binds the login-code screen: a RelativeLayout root, two text views, a code EditText, a resend
 * text view, a background image, a VerificationCodeView and an included title layout. The EditText
 * is two-way bound to vm.code: executeBindings writes vm.code into it, and a text watcher writes
 * user edits back through etCodeandroidTextAttrChanged. vm.phone is formatted into the
 * login_has_send string for one text view, and a tap on tvGetcode calls click.getCode through one
 * shared callback. Setters and observed fields set bits in mDirtyFlags. executeBindings takes a
 * snapshot of the flags, clears them, and updates only the views whose mask matches.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 to 4 are layout views, 5 is the include, and 6 and 7 are the views found
        // by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_translation"},
            new int[] {5},
            new int[] {R.layout.layout_common_title_translation});
        // img_bg and icv have no bindings but are mapped to slots 6 and 7 so that the base class
        // fields can be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 6);
        sViewsWithIds.put(R.id.icv, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * One listener with source id 1 sends taps to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the EditText text changes. It copies the current text into vm.code, which
        // notifies observers; onChangeVmCode then sets bit 0x1 and etCode is rebound.
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginCodeViewModel vm = mVm;
            // vm.code
            androidx.databinding.ObservableField<java.lang.String> vmCode = null;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            // If vm or vm.code is null, the typed text is dropped and nothing else happens.
            if (vmJavaLangObjectNull) {


                vmCode = vm.code;

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three tracked observables: vm.code is 0, vm.phone is 1 and layoutTitle is 2, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (com.tuo.customview.VerificationCodeView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.etCode.setTag(null);
        // Routes the nested title binding's rebind requests through this binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGetcode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // Sets up the click callback before invalidateAll, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 (flag 7) matches every mask in executeBindings (0x93, 0x91, 0x80, 0xa0,
                // 0x88, 0x92), so a full refresh redoes all values and the one-time listener
                // setup.
                mDirtyFlags = 0x80L;
        }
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
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 14, 2 and 5 select titleclick, vm, base and click. Any other id returns false. A
        // mistyped value throws ClassCastException.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginCodeViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginCodeActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies in both the 0x91 and 0x92 masks, so a new vm rereads both code and phone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginCodeActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No view mask in executeBindings tests 0x40; the click handler reads mClick when the
            // tap happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Unknown ids return false, meaning
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        // fieldId 0 is the notification that any property changed; other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding LayoutTitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes made during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginCodeViewModel vm = mVm;
        // Holds the raw phone first, then the formatted message built from it.
        java.lang.String vmPhoneGetJavaLangObjectNullStringVmPhoneGetResourcesGetStringRString = null;
        java.lang.String vmCodeGet = null;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;

        // 0x93 combines vm.code (0x1), vm.phone (0x2), vm (0x10) and full refresh (0x80).
        if ((dirtyFlags & 0x93L) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.code;
                    }
                    // Registering even a null field moves tracking off any earlier vm.code, so a
                    // replaced vm's old field no longer triggers rebinds.
                    updateRegistration(0, vmCode);


                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.get();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    // Same re-registration for phone, in slot 1.
                    updateRegistration(1, vmPhone);


                    // The resource is formatted even when vm or phone is null, in which case a
                    // null argument is passed.
                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGetJavaLangObjectNullStringVmPhoneGetResourcesGetStringRString = vmPhone.get();
                    }


                    // read @string/login_has_send
                    vmPhoneGetJavaLangObjectNullStringVmPhoneGetResourcesGetStringRString = mboundView2.getResources().getString(R.string.login_has_send, vmPhoneGetJavaLangObjectNullStringVmPhoneGetResourcesGetStringRString);
            }
        }
        // For example, a user edit sets only 0x1, so etCode is rewritten while mboundView2 (mask
        // 0x92) is left alone.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmCodeGet);
        }
        // Only a full refresh attaches the watcher, the medium text setting and the click
        // listener, so they are not reapplied on each change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.mboundView1, true);
            this.tvGetcode.setOnClickListener(mCallback);
        }
        // 0xa0 is the base bit (0x20) or full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.layoutTitle.setBase(base);
        }
        // 0x88 is the titleclick bit (0x8) or full refresh.
        if ((dirtyFlags & 0x88L) != 0) {

            this.layoutTitle.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPhoneGetJavaLangObjectNullStringVmPhoneGetResourcesGetStringRString);
        }
        // Runs the nested binding's pending updates in this same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.code
        flag 1 (0x2L): vm.phone
        flag 2 (0x4L): layoutTitle
        flag 3 (0x8L): titleclick
        flag 4 (0x10L): vm
        flag 5 (0x20L): base
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginCodeActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is read at tap time, and a null handler ignores the tap. sourceId is not checked
        // because only one callback exists.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.getCode();
        }
    }
}
