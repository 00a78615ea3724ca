/*
 * Binds an activity layout with a code field, a phone message, a "get code" button and an included
 * title bar to a view model and click proxy. Each setter and each observed-field change ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * pushing only the affected values into the views and the included title binding. The code
 * EditText is two-way: the view model's code field fills it, and typing writes back through
 * etCodeandroidTextAttrChanged. A tap on tvGetcode reaches _internalCallbackOnClick, which calls
 * the click proxy's getCode.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityForgetCodeBindingImpl extends ActivityForgetCodeBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven view slots in all; the title layout included under the root (index 0) fills slot
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_translation"},
            new int[] {5},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title_translation});
        sViewsWithIds = new android.util.SparseIntArray();
        // The icv view has no binding tag, so it is located by its id and placed in slot 6.
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.icv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // listeners
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.code.get()
            //         is mVm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // mVm.code
            androidx.databinding.ObservableField<java.lang.String> mVmCode = null;
            // mVm.code != null
            boolean mVmCodeJavaLangObjectNull = false;
            // mVm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetCodeViewModel mVm = ActivityForgetCodeBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;



            // Both null checks let typing happen before a view model is set; with no vm or no code
            // field the typed text is simply dropped.
            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmCode = mVm.code;

                mVmCodeJavaLangObjectNull = (mVmCode) != (null);
                if (mVmCodeJavaLangObjectNull) {




                    // Once the field notifies, onChangeVmCode marks bit 0x1, so the next pass
                    // writes the same text back into etCode.
                    mVmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgetCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-entry array, using sIncludes and
        // sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgetCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields: id 0 is vm.code, id 1 is vm.phone and id 2 is
        // layoutTitle, matching the ids in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (com.tuo.customview.VerificationCodeView) bindings[6]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.etCode.setTag(null);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGetcode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // Marking everything dirty at the end of construction means the first pass binds every
        // view, including the one-time listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings includes it (0x91,
                // 0x92, 0xa0, 0x88), so this single bit forces every branch to run.
                mDirtyFlags = 0x80L;
        }
        // The included title binding keeps its own dirty state, so it has to be invalidated
        // separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the included title layout
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id is routed to its setter. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetCodeViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetCodeActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x88, so a new titleclick reruns just
            // layoutTitle.setTitleclick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in both 0x91 and 0x92, so a new view model rereads code and phone and
            // moves both observers to its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            // Bit 0x20 is matched only by mask 0xa0, which pushes base into the title layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetCodeActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 is in no mask, because the click proxy is read fresh at tap time rather
            // than bound into a view.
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
        // localFieldId is the id given to updateRegistration or the local field count. Unknown ids
        // report no change.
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
        // Only whole-object notifications (BR._all) mark the field dirty. Notifications for any
        // other field id return false and cause no rebind.
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding LayoutTitle, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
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
            // The flags are copied and cleared under the lock, so changes arriving mid-pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmCode = null;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        java.lang.String stringValueOfVmPhoneInt0JavaLangObjectNull = null;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetCodeViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;

        // 0x91 is 0x80|0x10|0x1: this branch runs on the first bind, when the vm is replaced, or
        // when vm.code changes.
        if ((dirtyFlags & 0x91L) != 0) {



                if (vm != null) {
                    // read vm.code
                    vmCode = vm.code;
                }
                // Registering null when there is no vm or code field drops the observer on the
                // previous field.
                updateRegistration(0, vmCode);


                if (vmCode != null) {
                    // read vm.code.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmCode = vmCode.get();
                }
        }
        if ((dirtyFlags & 0x92L) != 0) {



                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.phone;
                }
                updateRegistration(1, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    stringValueOfVmPhoneInt0JavaLangObjectNull = vmPhone.get();
                }


                // The phone value is substituted into the login_has_send string resource, even
                // when it is null.
                stringValueOfVmPhoneInt0JavaLangObjectNull = mboundView2.getResources().getString(com.ralvarel.schoolfun.schoolfuncustomer.R.string.login_has_send, stringValueOfVmPhoneInt0JavaLangObjectNull);
        }
        // batch finished
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, androidxDatabindingViewDataBindingSafeUnboxVmCode);
        }
        // One-time wiring: the text watcher, the medium text style and the click listener are set
        // only when bit 0x80 is present, that is, on the first bind or after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.mboundView1, true);
            this.tvGetcode.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.layoutTitle.setBase(base);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.layoutTitle.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfVmPhoneInt0JavaLangObjectNull);
        }
        // The title layout is bound after its setters above, so it sees the new base and
        // titleclick in the same pass.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.login.ForgetCodeActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Taps are ignored until a click proxy is set. sourceId is not checked because
        // mCallback34, with id 1, is the only callback created here.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.getCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
}
