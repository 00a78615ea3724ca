/*
 * Concrete binding for the password setting screen. It maps fourteen view slots, keeps the
 * included title binding private, and records pending work as bits in mDirtyFlags. Each setter ORs
 * its own bit and asks for a rebind. A change inside the view model's tips observable arrives
 * through onFieldChange. executeBindings consumes the mask and uses bit combinations to decide
 * what to push: the tips text into one TextView, base and titleclick into the title layout, and
 * the two click listeners. It then flushes the title binding. Clicks arrive in
 * _internalCallbackOnClick as source ids 1 and 2 and call sendCode or verificationCode on the
 * current ClickProxy.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingPasswordBindingImpl extends ActivitySettingPasswordBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots are: root at 0, three unnamed or lightly named text views at 1 to 3, the
        // included title at 4, and id-mapped views at 5 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The title include sits under root slot 0, and its binding lands in slot 4. It is kept in
        // mboundView0 rather than in a public field.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {4},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title});
        // Each entry fixes the array position of a view found by resource id. The constructor
        // reads those positions back when it casts the views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.ll_password, 5);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_title, 6);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.icv, 7);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.ll_biology_password, 8);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.switch_biology_password, 9);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.keyboard_view, 10);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.ll_code, 11);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_phone_number, 12);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.et_code, 13);
    }
    // views
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;

    public ActivitySettingPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which executeBindings points at the view
        // model's tips observable.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[13]
            , (com.tuo.customview.VerificationCodeView) bindings[7]
            , (com.ralvarel.schoolfun.schoolfuncustomer.widget.PasswordKeyboardView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[4];
        // Registers the title binding as a child of this one, so it is tied to this binding's
        // rebind cycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the tag on each view once it is mapped, leaving the tag free.
        this.sendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback160 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        // Starts the mask at 0x20, the bit that every check in executeBindings includes, so the
        // first pass sets all parts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any partial bits with 0x20, which on its own makes
                // executeBindings refresh everything.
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
        // Work still pending in the title layout also counts, even when this binding's own mask is
        // zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes numeric variable ids to the matching setter. An unknown id returns false.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.SettingPasswordViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.SettingPasswordActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            // Bit layout: 0x1 is the tips content, 0x2 titleclick, 0x4 vm, 0x8 base, 0x10 click
            // and 0x20 everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.SettingPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.SettingPasswordActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is tested by no branch in executeBindings, because the listeners read
            // mClick when a tap happens.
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
                return onChangeVmTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTips(androidx.databinding.ObservableField<java.lang.String> VmTips, int fieldId) {
        // Only fieldId 0 marks bit 0x1, which sends a fresh tips value to the text view on the
        // next pass.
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
        // Swapping the mask to zero under the lock lets a change that arrives during the pass set
        // bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        java.lang.String vmTipsGet = null;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.SettingPasswordViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        androidx.databinding.ObservableField<java.lang.String> vmTips = null;

        // 0x27 is 0x20, 0x4, 0x2 and 0x1 together. The inner 0x25 leaves out titleclick. Example:
        // after setTitleclick alone the mask is 0x2, which passes the outer test but not the inner
        // one, so tips are not re-read.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.tips
                        vmTips = vm.tips;
                    }
                    // Points local field 0 at the current tips observable, so its later changes
                    // reach onChangeVmTips. When vm is null, the value passed is null.
                    updateRegistration(0, vmTips);

                    if (vmTips != null) {
                        // If vm or tips is null, vmTipsGet stays null and the text view is set to
                        // null.
                        vmTipsGet = vmTips.get();
                    }
            }
        }
        // Example: after setBase the mask is 0x8, and 0x8 & 0x28 is not zero, so the title layout
        // gets the new bean.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setBase(base);
        }
        // The title click handler is forwarded only when bit 0x2 or the full-refresh bit 0x20 is
        // set.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView0.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTipsGet);
        }
        // The listeners are attached only on a full refresh, since the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView3.setOnClickListener(mCallback160);
            this.sendCode.setOnClickListener(mCallback159);
        }
        // The title layout's pending bindings run after this layout's own.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.SettingPasswordActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no proxy set, the tap on the send-code text is ignored.
                if (clickJavaLangObjectNull) {




                    click.sendCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.SettingPasswordActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no proxy set, the tap on the other text view is ignored.
                if (clickJavaLangObjectNull) {




                    click.verificationCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
