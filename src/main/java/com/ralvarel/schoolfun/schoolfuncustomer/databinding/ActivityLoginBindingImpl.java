/*
 * Binds the login screen's views to a LoginViewModel, a click proxy, and title data passed on to
 * an included title layout. Setters and observable-field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and recomputes only the
 * texts, visibilities and enabled states whose inputs changed. Three edit texts and a checkbox
 * also write user input back into the view model through inverse listeners. Eight click listeners
 * carry numeric ids that _internalCallbackOnClick maps to ClickProxy methods, which are read at
 * click time.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

/**
 * Implementing the callback Listener lets each OnClickListener created in the constructor hand its
 * numeric id and the clicked view back to _internalCallbackOnClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the view at binding index 1 hosts it, and its binding
     * lands at index 17 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to binding slots 18 to 21 so mapBindings can find views that take part in
     * no expression but are exposed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Called when etCode's text changes; copies the text into vm.code, which is the reverse
     * direction of the setText done in executeBindings.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String vmCodeGet = (java.lang.String)TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, or a null code field, the typed text is dropped and the
            // model keeps its old value.
            if (viewModelJavaLangObjectNull) {
                // viewModel.code
                androidx.databinding.ObservableField<java.lang.String> viewModelCode = viewModel.code;
                // viewModel.code != null
                boolean viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    // Setting the field fires its change notification, so onChangeVmCode marks bit
                    // 0x2 and the next pass re-reads vm.code for etCode and for the login button's
                    // enabled state.
                    viewModelCode.set(((java.lang.String) vmCodeGet));
                }
            }
        }
    };
    /**
     * Same pattern for etPhone and vm.phone; a successful write marks bit 0x20 through
     * onChangeVmPhone.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String vmPhoneGet = (java.lang.String)TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.phone
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.set(((java.lang.String) vmPhoneGet));
                }
            }
        }
    };
    /**
     * Same pattern for etPsw and vm.psw; a successful write marks bit 0x10 and, when login_type is
     * not 0, feeds the login button's password check.
     */
    private InverseBindingListener etPswandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.psw.get()
            //         is vm.psw.set((java.lang.String) callbackArg_0)
            java.lang.String vmPswGet = (java.lang.String)TextViewBindingAdapter.getTextString(etPsw);
            // localize variables for thread safety
            // viewModel
            com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.psw
                androidx.databinding.ObservableField<java.lang.String> viewModelPsw = viewModel.psw;
                // viewModel.psw != null
                boolean viewModelPswJavaLangObjectNull = (viewModelPsw) != (null);
                if (viewModelPswJavaLangObjectNull) {
                    viewModelPsw.set(((java.lang.String) vmPswGet));
                }
            }
        }
    };
    /**
     * Copies the checkbox's checked state into vm.isCheck; the write marks bit 0x80, and
     * executeBindings then sets the same value back on the box.
     */
    private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isCheck.get()
            //         is vm.isCheck.set((boolean) callbackArg_0)
            boolean vmIsCheckIsChecked = (boolean)mboundView8.isChecked();
            // localize variables for thread safety
            // viewModel
            com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.isCheck
                androidx.databinding.ObservableBoolean viewModelIsCheck = viewModel.isCheck;
                // viewModel.isCheck != null
                boolean viewModelIsCheckJavaLangObjectNull = (viewModelIsCheck) != (null);
                if (viewModelIsCheckJavaLangObjectNull) {
                    viewModelIsCheck.set((boolean) (vmIsCheckIsChecked));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * View slots from the bindings array that have no field in the superclass; each is assigned
     * once in the constructor and never replaced.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * The number each listener is built with, not the field's suffix, is the sourceId seen by
     * _internalCallbackOnClick; for example, mCallback172 carries 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    /**
     * Bits 0x1 to 0x80 match observable slots 0 to 7, 0x100 to 0x800 mark vm, titleclick, base and
     * click, and 0x1000 means rebind everything. Bits above 0x1000 are only set on the local copy
     * inside executeBindings to record which branch a condition took. The initial -1 is replaced
     * by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    static {
        // 22 is the size of the bindings array, so valid binding indices run from 0 to 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_title_translation"},
            new int[] {17},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title_translation});
        // These ids resolve to indices 18 to 21, which the private constructor casts to scroll
        // view, image and layout types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.scroll_view, 18);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.img_bg, 19);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.img_welcome, 20);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.ll_bottom, 21);
    }


    /**
     * Lets mapBindings walk the inflated tree and fill a 22-slot array, then hands that array to
     * the private constructor.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of observable slots, matching cases 0 to 7 in onFieldChange
     * and the indices given to updateRegistration.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ralvarel.schoolfun.schoolfuncustomer.widget.NoTouchScrollView) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that mapBindings used to find these views are cleared, so the views hold no tag
        // once binding starts.
        this.btnCode.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.etPsw.setTag(null);
        // Links the included title binding to this one so the two bindings are tied together for
        // later rebinds.
        setContainedBinding(this.layoutTitle);
        this.llHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGetcode.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback176 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 8);
        mCallback172 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 4);
        mCallback169 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback173 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 5);
        mCallback174 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 6);
        mCallback170 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        mCallback175 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 7);
        mCallback171 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        // Called last, after all views and listeners exist, so the first executeBindings pass can
        // touch every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because every mask tested in executeBindings
                // includes 0x1000, so this single bit forces every step, including the one-time
                // listener wiring.
                mDirtyFlags = 0x1000L;
        }
        // The included layout gets its own full invalidation, since its dirty state is kept in its
        // own binding and not in these bits.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here, or if the included title layout still has a
        // rebind to do.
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
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginViewModel) variable);
        }
        else if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginViewModel Vm) {
        // The reference is stored before the bit is set, so a rebind that sees 0x100 reads the new
        // model; for example, a new vm re-evaluates every block whose mask holds 0x100.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // The id passed here is the same one setVariable matches for vm, so listeners on this
        // binding learn which variable changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        // Only the included title layout consumes this value, through the 0x1200 step.
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        // Only the included title layout consumes this value, through the 0x1400 step.
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginActivity.ClickProxy Click) {
        // Bit 0x800 appears in no executeBindings mask because clicks read mClick at click time,
        // so a new proxy needs no view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the included binding so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 code, 2 login_type, 3
        // code_right, 4 psw, 5 phone, 6 phone_right, 7 isCheck, and 0 is the included title
        // layout.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding) object, fieldId);
            case 1 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLoginType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmCodeRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmPsw((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmPhoneRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmIsCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding LayoutTitle, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id returns false and leaves
        // the bits unchanged.
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginType(androidx.databinding.ObservableInt VmLoginType, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCodeRight(androidx.databinding.ObservableBoolean VmCodeRight, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPsw(androidx.databinding.ObservableField<java.lang.String> VmPsw, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneRight(androidx.databinding.ObservableBoolean VmPhoneRight, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCheck(androidx.databinding.ObservableBoolean VmIsCheck, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a change that arrives during
            // the pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginTitle = null;
        boolean vmCodeRightButtonEnable = false;
        java.lang.String vmPhoneGet = null;
        int vmLoginTypeOneVisibility = 0;
        boolean vmLoginTypeGetIntegerValueOne = false;
        boolean vmPassWordRightButtonEnable = false;
        boolean vmPhoneRightButtonEnable = false;
        java.lang.String vmPswGet = null;
        int vmLoginTypeZeroVisibility = 0;
        // With vm null, every read below is skipped and these defaults stand: login_type counts as
        // 0, texts become null, and all enabled flags stay false.
        com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        boolean vmLoginTypeGetIntegerValueZero = false;
        androidx.databinding.ObservableBoolean vmIsCheck = null;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        boolean vmIsCheckGet = false;
        int vmLoginTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        androidx.databinding.ObservableBoolean vmPhoneRight = null;
        androidx.databinding.ObservableField<java.lang.String> vmPsw = null;
        java.lang.String vmCodeGet = null;
        androidx.databinding.ObservableInt vmLoginType = null;
        boolean vmCodeGetNotEmpty = false;
        boolean vmPhoneRightGet = false;
        boolean vmPswGetNotEmpty = false;
        androidx.databinding.ObservableBoolean vmCodeRight = null;
        boolean vmCodeRightGet = false;
        boolean btnCodeEnable = false;

        // 0x11fe covers bits 0x2 to 0x80 plus vm and full rebind; title-only or click-only changes
        // skip all model reads.
        if ((dirtyFlags & 0x11feL) != 0) {


            // Runs when vm.code changed, vm changed, or on a full rebind; its result feeds
            // etCode's text.
            if ((dirtyFlags & 0x1102L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.code;
                    }
                    // Points slot 1 at the current vm.code, so after a vm swap only the new
                    // model's field drives onChangeVmCode.
                    updateRegistration(1, vmCode);


                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.get();
                    }
            }
            // 0x1156 adds code, psw and phone_right to the login_type triggers, because the login
            // button's enabled state depends on all of them through the login_type choice.
            if ((dirtyFlags & 0x1156L) != 0) {

                    if (vm != null) {
                        // read vm.login_type
                        vmLoginType = vm.login_type;
                    }
                    updateRegistration(2, vmLoginType);


                    if (vmLoginType != null) {
                        // read vm.login_type.get()
                        vmLoginTypeGet = vmLoginType.get();
                    }


                    // read (vm.login_type.get() == 1)
                    vmLoginTypeGetIntegerValueOne = (vmLoginTypeGet) == (1);
                if((dirtyFlags & 0x1104L) != 0) {
                    if(vmLoginTypeGetIntegerValueOne) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read (vm.login_type.get() == 1) ? View.GONE : View.VISIBLE
                    vmLoginTypeOneVisibility = ((vmLoginTypeGetIntegerValueOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read (vm.login_type.get() == 0)
                    vmLoginTypeGetIntegerValueZero = (vmLoginTypeGet) == (0);
                // 0x40000 means login_type is 0 and 0x20000 means it is not; later steps test
                // these bits to decide whether the code or the password must be read.
                if((dirtyFlags & 0x1156L) != 0) {
                    if(vmLoginTypeGetIntegerValueZero) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1104L) != 0) {
                    if(vmLoginTypeGetIntegerValueZero) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                // Title and visibility are computed only when login_type, vm or full rebind is
                // dirty; for login_type 0 the password-title string is used, and any other value
                // uses the phone-title string.
                if((dirtyFlags & 0x1104L) != 0) {
                    if(vmLoginTypeGetIntegerValueZero) {
                        // read (vm.login_type.get() == 0) ? @string/login_password_title : @string/login_phone_title
                        loginTitle = mboundView12.getResources().getString(R.string.login_password_title);
                    }
                    else {
                        // read (vm.login_type.get() == 0) ? @string/login_password_title : @string/login_phone_title
                        loginTitle = mboundView12.getResources().getString(R.string.login_phone_title);
                    }

                    // read (vm.login_type.get() == 0) ? View.GONE : View.VISIBLE
                    vmLoginTypeZeroVisibility = ((vmLoginTypeGetIntegerValueZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // Reads vm.psw into vmPswGet for etPsw's text when psw, vm or full rebind is dirty.
            if ((dirtyFlags & 0x1110L) != 0) {

                    if (vm != null) {
                        // read vm.psw
                        vmPsw = vm.psw;
                    }
                    updateRegistration(4, vmPsw);


                    if (vmPsw != null) {
                        // read vm.psw.get()
                        vmPswGet = vmPsw.get();
                    }
            }
            // Reads vm.phone for etPhone's text; phone's own bit 0x20 appears in no other mask, so
            // its text does not directly drive any enabled state here.
            if ((dirtyFlags & 0x1120L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    updateRegistration(5, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
            // Runs when code_right, phone_right, vm or full rebind is dirty; it reads phone_right
            // and sets bits that choose which dependent values the later steps read.
            if ((dirtyFlags & 0x1148L) != 0) {

                    if (vm != null) {
                        // read vm.phone_right
                        vmPhoneRight = vm.phone_right;
                    }
                    updateRegistration(6, vmPhoneRight);


                    if (vmPhoneRight != null) {
                        // read vm.phone_right.get()
                        vmPhoneRightGet = vmPhoneRight.get();
                    }
                // 0x4000 means the login_type-0 path needs vm.code, because phone_right is true;
                // 0x2000 means it does not.
                if((dirtyFlags & 0x40000L) != 0) {
                    if(vmPhoneRightGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x10000 means the other login_type path needs vm.psw, because phone_right is
                // true; 0x8000 means it does not.
                if((dirtyFlags & 0x20000L) != 0) {
                    if(vmPhoneRightGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 0x4000000 asks for vm.code_right to be read for tvGetcode; with phone_right
                // false it stays unread and the button is disabled.
                if((dirtyFlags & 0x1148L) != 0) {
                    if(vmPhoneRightGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1180L) != 0) {

                    if (vm != null) {
                        // read vm.isCheck
                        vmIsCheck = vm.isCheck;
                    }
                    updateRegistration(7, vmIsCheck);


                    if (vmIsCheck != null) {
                        // read vm.isCheck.get()
                        vmIsCheckGet = vmIsCheck.get();
                    }
            }
        }

        // Reached when only the login_type step set 0x40000 or 0x20000, for example after a change
        // to vm.code alone (bit 0x2): phone_right is read again so the login button's state has
        // its first condition.
        if((dirtyFlags & 0x60000L) != 0) {

                if (vm != null) {
                    // read vm.phone_right
                    vmPhoneRight = vm.phone_right;
                }
                updateRegistration(6, vmPhoneRight);


                if (vmPhoneRight != null) {
                    // read vm.phone_right.get()
                    vmPhoneRightGet = vmPhoneRight.get();
                }
            if((dirtyFlags & 0x40000L) != 0) {
                if(vmPhoneRightGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(vmPhoneRightGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1148L) != 0) {
                if(vmPhoneRightGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }

        // vm.code is read here even if the 0x1102 step was skipped; a null string counts as length
        // 0, so "1234" gives true and null or "" gives false.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (vm != null) {
                    // read vm.code
                    vmCode = vm.code;
                }
                updateRegistration(1, vmCode);


                if (vmCode != null) {
                    // read vm.code.get()
                    vmCodeGet = vmCode.get();
                }


                // read (vm.code.get().length()) > (0)
                vmCodeGetNotEmpty = ((vmCodeGet != null) ? (vmCodeGet.length()) : (0)) > (0);
        }
        // code_right is read only when phone_right is true, because otherwise tvGetcode is
        // disabled whatever its value.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (vm != null) {
                    // read vm.code_right
                    vmCodeRight = vm.code_right;
                }
                updateRegistration(3, vmCodeRight);


                if (vmCodeRight != null) {
                    // read vm.code_right.get()
                    vmCodeRightGet = vmCodeRight.get();
                }
        }
        // Mirrors the code check for the password: a null or empty psw gives false.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (vm != null) {
                    // read vm.psw
                    vmPsw = vm.psw;
                }
                updateRegistration(4, vmPsw);


                if (vmPsw != null) {
                    // read vm.psw.get()
                    vmPswGet = vmPsw.get();
                }


                // read (vm.psw.get().length()) > (0)
                vmPswGetNotEmpty = ((vmPswGet != null) ? (vmPswGet.length()) : (0)) > (0);
        }


        // Only computed on the login_type-0 path; with phone_right false the result is false
        // without consulting the code.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read vm.phone_right.get() ? (vm.code.get().length() > 0) : false
                vmCodeRightButtonEnable = (vmPhoneRightGet) ? (vmCodeGetNotEmpty) : (false);
        }
        // Only computed when login_type is not 0; it needs both a phone_right of true and a
        // non-empty password.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read vm.phone_right.get() ? (vm.psw.get().length() > 0) : false
                vmPassWordRightButtonEnable = (vmPhoneRightGet) ? (vmPswGetNotEmpty) : (false);
        }
        // Decides tvGetcode: both phone_right and code_right must be true for it to be enabled.
        if ((dirtyFlags & 0x1148L) != 0) {

                // read vm.phone_right.get() ? vm.code_right.get() : false
                vmPhoneRightButtonEnable = (vmPhoneRightGet) ? (vmCodeRightGet) : (false);
        }
        // Example: login_type 0, phone_right true and code "12" give true; login_type 1 with an
        // empty password gives false whatever the code holds.
        if ((dirtyFlags & 0x1156L) != 0) {

                // the login button checks the code in code mode and the password otherwise
                btnCodeEnable = (vmLoginTypeGetIntegerValueZero) ? (vmCodeRightButtonEnable) : (vmPassWordRightButtonEnable);
        }

        // Listeners and watchers are attached only on a full rebind, which invalidateAll
        // guarantees for the first pass; later passes leave them in place.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnCode.setOnClickListener(mCallback172);
            // Each watcher uses only the inverse listener argument, which is how typing reaches
            // the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPsw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPswandroidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback171);
            this.mboundView12.setOnClickListener(mCallback173);
            this.mboundView14.setOnClickListener(mCallback174);
            this.mboundView15.setOnClickListener(mCallback175);
            this.mboundView16.setOnClickListener(mCallback176);
            // Attaches the inverse listener for the checkbox with no separate checked-change
            // callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
            this.mboundView9.setOnClickListener(mCallback170);
            this.tvGetcode.setOnClickListener(mCallback169);
        }
        // The edit texts are written only when their own field, vm or full rebind is dirty, so
        // typing in one box does not reset the others.
        if ((dirtyFlags & 0x1102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmCodeGet);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGet);
        }
        if ((dirtyFlags & 0x1110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPsw, vmPswGet);
        }
        // The included layout does its own dirty tracking; these calls only hand over the new
        // values.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.layoutTitle.setBase(base);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.layoutTitle.setTitleclick(titleclick);
        }
        // For login_type 0, views 13, 14 and 6 are GONE and view 3 is visible; for 1, view 3 is
        // GONE and the rest are visible; for 2, all four are visible.
        if ((dirtyFlags & 0x1104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, loginTitle);
            this.mboundView13.setVisibility(vmLoginTypeZeroVisibility);
            this.mboundView14.setVisibility(vmLoginTypeZeroVisibility);
            // The raw login_type, not a derived flag, is passed to the adapter for the image in
            // view 16.
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.LoginAdapter.shopImage(this.mboundView16, vmLoginTypeGet);
            this.mboundView3.setVisibility(vmLoginTypeOneVisibility);
            this.mboundView6.setVisibility(vmLoginTypeZeroVisibility);
        }
        if ((dirtyFlags & 0x1180L) != 0) {

            // Pushes vm.isCheck to the checkbox; this also runs after the box's own inverse
            // listener writes the value, so the box shows the model's value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, vmIsCheckGet);
        }
        if ((dirtyFlags & 0x1148L) != 0) {

            // Enabled only when phone_right and code_right are both true, as derived in the 0x1148
            // step.
            this.tvGetcode.setEnabled(vmPhoneRightButtonEnable);
        }
        if ((dirtyFlags & 0x1156L) != 0) {

            // Uses the value chosen in the 0x1156 step; with vm null it stays false.
            this.btnCode.setEnabled(btnCodeEnable);
        }

        // Runs the included title binding's pending work after this layout's views are set, so the
        // title takes the base and titleclick set above.
        executeBindingsOn(layoutTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickReadclick != null
        boolean clickReadclickJavaLangObjectNull = false;
        // clickReadclick
        com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginActivity.ClickProxy clickReadclick = mClick;

        // Ids map as follows: 1 tvGetcode, 2 view 9, 3 view 10, 4 btnCode, 5 view 12, 6 view 14, 7
        // view 15, and 8 view 16; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // clickReadclick
                clickReadclick = mClick;
                // clickReadclick != null
                clickReadclickJavaLangObjectNull = (clickReadclick) != (null);
                // The proxy is re-read inside each case and checked for null; the same check is
                // repeated in every branch below.
                if (clickReadclickJavaLangObjectNull) {
                    clickReadclick.getCode();
                }
                break;
            }
            case 2: {
                // clickReadclick
                clickReadclick = mClick;
                // clickReadclick != null
                clickReadclickJavaLangObjectNull = (clickReadclick) != (null);
                if (clickReadclickJavaLangObjectNull) {
                    clickReadclick.userAgreement();
                }
                break;
            }
            case 3: {
                // clickReadclick
                clickReadclick = mClick;
                // clickReadclick != null
                clickReadclickJavaLangObjectNull = (clickReadclick) != (null);
                if (clickReadclickJavaLangObjectNull) {
                    clickReadclick.privacyAgreement();
                }
                break;
            }
            case 4: {
                // clickReadclick
                clickReadclick = mClick;
                // clickReadclick != null
                clickReadclickJavaLangObjectNull = (clickReadclick) != (null);
                if (clickReadclickJavaLangObjectNull) {
                    clickReadclick.loginOrGetCode();
                }
                break;
            }
            case 5: {
                // clickReadclick
                clickReadclick = mClick;
                // clickReadclick != null
                clickReadclickJavaLangObjectNull = (clickReadclick) != (null);
                if (clickReadclickJavaLangObjectNull) {
                    // Both id 5 (view 12) and id 8 (view 16) end in changeLoginType, so two views
                    // switch the login type.
                    clickReadclick.changeLoginType();
                }
                break;
            }
            case 6: {
                // clickReadclick
                clickReadclick = mClick;
                // clickReadclick != null
                clickReadclickJavaLangObjectNull = (clickReadclick) != (null);
                if (clickReadclickJavaLangObjectNull) {
                    clickReadclick.forget();
                }
                break;
            }
            case 7: {
                // clickReadclick
                clickReadclick = mClick;
                // clickReadclick != null
                clickReadclickJavaLangObjectNull = (clickReadclick) != (null);
                if (clickReadclickJavaLangObjectNull) {
                    clickReadclick.wechatLogin();
                }
                break;
            }
            case 8: {
                // clickReadclick
                clickReadclick = mClick;
                // clickReadclick != null
                clickReadclickJavaLangObjectNull = (clickReadclick) != (null);
                if (clickReadclickJavaLangObjectNull) {
                    clickReadclick.changeLoginType();
                }
                break;
            }
        }
    }
}
