/*
 * Keeps the join-club form and its view model in step in both directions. Going forward,
 * executeBindings reads each ObservableField listed in the flag map and writes its text into the
 * matching EditText. Going back, each InverseBindingListener copies the edited text into the same
 * field. Observers set up in updateRegistration call onFieldChange, which sets one dirty bit per
 * field, so the next pass rewrites only that EditText. Title data is forwarded to the included
 * title binding, and the button routes through callback id 1 into _internalCallbackOnClick. Every
 * dirty-flag update happens inside synchronized(this).
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Join-club form: five text fields bound both ways to the view model's public fields, a submit
 * button that calls click.join(), and the included title bar.
 */
public class ActivityJoinClubBindingImpl extends ActivityJoinClubBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 to 5 are the text fields, 6 is the join button and 7 is
        // the included title.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Marks slot 0, the root, as the include parent and slot 7 as the layout_common_title
        // include, so mapBindings puts that layout's binding object into bindings[7].
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {7},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding mboundView0;
    /**
     * mboundView0, declared just above, holds the included title's binding and is not a View. This
     * field holds the root LinearLayout from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * The join button. It receives mCallback180, created with source id 1, only on a full rebind,
     * and its taps reach click.join() through _internalCallbackOnClick.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView1's text changes once the watcher is installed. It reads the current
        // text and writes it into vm.real_name. The other four listeners follow the same steps for
        // their own fields.
        @Override
        public void onChange() {
            // Inverse of vm.real_name
            //         is vm.real_name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.JoinClubViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            // vm is null before setVm is called or after setVm(null). Edits then stay only in the
            // EditText and are dropped from the model.
            if (vmJavaLangObjectNull) {
                // vm.real_name
                androidx.databinding.ObservableField<java.lang.String> vmRealName = vm.real_name;
                // vm.real_name != null
                boolean vmRealNameJavaLangObjectNull = (vmRealName) != (null);
                if (vmRealNameJavaLangObjectNull) {
                    // Setting the field notifies its observer, so onChangeVmRealName adds bit 0x1
                    // and the next pass writes the same text back. TextViewBindingAdapter.setText
                    // skips an unchanged value, so that write-back does nothing.
                    vmRealName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.self_introduction
            //         is vm.self_introduction.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.JoinClubViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.self_introduction
                androidx.databinding.ObservableField<java.lang.String> vmSelfIntroduction = vm.self_introduction;
                // vm.self_introduction != null
                boolean vmSelfIntroductionJavaLangObjectNull = (vmSelfIntroduction) != (null);
                if (vmSelfIntroductionJavaLangObjectNull) {
                    vmSelfIntroduction.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.JoinClubViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.phone
                androidx.databinding.ObservableField<java.lang.String> vmPhone = vm.phone;
                // vm.phone != null
                boolean vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {
                    vmPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.qq
            //         is vm.qq.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.JoinClubViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.qq
                androidx.databinding.ObservableField<java.lang.String> vmQq = vm.qq;
                // vm.qq != null
                boolean vmQqJavaLangObjectNull = (vmQq) != (null);
                if (vmQqJavaLangObjectNull) {
                    vmQq.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.wx
            //         is vm.wx.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.JoinClubViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.wx
                androidx.databinding.ObservableField<java.lang.String> vmWx = vm.wx;
                // vm.wx != null
                boolean vmWxJavaLangObjectNull = (vmWx) != (null);
                if (vmWxJavaLangObjectNull) {
                    vmWx.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills eight slots, the views plus the title binding in slot
     * 7, before the private constructor casts them.
     */
    public ActivityJoinClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityJoinClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable slots: 0 real_name, 1 self_introduction, 2 phone, 3 qq, 4 wx.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[7];
        // Registers the title as a contained binding, so rebind requests from the title are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tag now that the view is held in a field; each view below
        // gets the same treatment.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass reads every field and installs the watchers
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit, and every mask in executeBindings includes it, so
                // each block runs. Assigning the value instead of OR-ing it drops any partial
                // bits, which the full pass covers anyway.
                mDirtyFlags = 0x200L;
        }
        // The included title is invalidated too, so it rebinds fully along with this layout.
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
        // Pending work in the included title also counts, because its bindings run inside this
        // binding's executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids: 14 vm, 2 base, 10 titleclick, 5 click. An unknown id returns false.
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.JoinClubViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.JoinClubActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.JoinClubViewModel Vm) {
        // A new vm sets bit 0x20. That bit is part of every field mask from 0x221 to 0x230, so all
        // five fields are read again and their observers move to the new vm's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets anything observing this binding's own properties see the change.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            // Bit 0x40 is read only by the 0x240 block, which passes base to the title binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            // Bit 0x80 is read only by the 0x280 block, which passes titleclick to the title
            // binding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.JoinClubActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings includes 0x100. mClick is read at click time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner, so both bindings follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change matters, so a rebind is requested. Ids
        // outside 0 to 4 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelfIntroduction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmQq((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmWx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRealName(androidx.databinding.ObservableField<java.lang.String> VmRealName, int fieldId) {
        // Only BR._all, the id an ObservableField sends when it is set, marks the field dirty; any
        // other property id is ignored. For example, typing in the name box sets real_name, this
        // adds 0x1, and the next pass runs only the 0x221 blocks.
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelfIntroduction(androidx.databinding.ObservableField<java.lang.String> VmSelfIntroduction, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQq(androidx.databinding.ObservableField<java.lang.String> VmQq, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWx(androidx.databinding.ObservableField<java.lang.String> VmWx, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive during this pass
        // therefore set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRealNameGet = null;
        java.lang.String vmSelfIntroductionGet = null;
        java.lang.String vmPhoneGet = null;
        java.lang.String vmQqGet = null;
        java.lang.String vmWxGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRealName = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelfIntroduction = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        androidx.databinding.ObservableField<java.lang.String> vmQq = null;
        androidx.databinding.ObservableField<java.lang.String> vmWx = null;
        // Variables are read once into locals, so the whole pass uses one consistent set even if a
        // setter runs in the meantime.
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.JoinClubViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;

        // 0x23f covers the five field bits, vm (0x20) and full rebind (0x200).
        if ((dirtyFlags & 0x23fL) != 0) {


            // 0x221 combines real_name (0x1), vm (0x20) and full rebind (0x200). For example,
            // flags of 0x2, where only self_introduction changed, skip this block and also skip
            // the real_name setText below, so the name box is left untouched.
            if ((dirtyFlags & 0x221L) != 0) {
                    if (vm != null) {
                        // read vm.real_name
                        vmRealName = vm.real_name;
                    }
                    // Moves the slot-0 observer to the current field, or removes it when vm or the
                    // field is null. This registration is what lets onFieldChange hear later
                    // edits.
                    updateRegistration(0, vmRealName);


                    // With no vm the text stays null, and the setText below leaves the box empty.
                    if (vmRealName != null) {
                        // read vm.real_name.get()
                        vmRealNameGet = vmRealName.get();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                    if (vm != null) {
                        // read vm.self_introduction
                        vmSelfIntroduction = vm.self_introduction;
                    }
                    updateRegistration(1, vmSelfIntroduction);


                    if (vmSelfIntroduction != null) {
                        // read vm.self_introduction.get()
                        vmSelfIntroductionGet = vmSelfIntroduction.get();
                    }
            }
            if ((dirtyFlags & 0x224L) != 0) {
                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    updateRegistration(2, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
            if ((dirtyFlags & 0x228L) != 0) {
                    if (vm != null) {
                        // read vm.qq
                        vmQq = vm.qq;
                    }
                    updateRegistration(3, vmQq);


                    if (vmQq != null) {
                        // read vm.qq.get()
                        vmQqGet = vmQq.get();
                    }
            }
            // 0x230 is wx (0x10) plus the vm and full-rebind bits. The five masks share only those
            // two bits, so each field bit reaches just its own block.
            if ((dirtyFlags & 0x230L) != 0) {
                    if (vm != null) {
                        // read vm.wx
                        vmWx = vm.wx;
                    }
                    updateRegistration(4, vmWx);


                    if (vmWx != null) {
                        // read vm.wx.get()
                        vmWxGet = vmWx.get();
                    }
            }
        }
        // Listeners and text watchers are installed only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            // The watcher is installed before the setText calls below, so it also sees the text
            // those calls write and copies it back into the view model field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            // Attached on full rebinds only. A later setClick still takes effect on the next tap
            // without attaching this listener again.
            this.mboundView6.setOnClickListener(mCallback180);
        }
        // Forwards base to the included title, which applies it when executeBindingsOn runs at the
        // end of this pass.
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView0.setBase(base);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView0.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // setText compares against the current text and skips an equal value, so rewriting a
            // box whose text came from typing leaves the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmRealNameGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSelfIntroductionGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPhoneGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmQqGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmWxGet);
        }
        // Runs the title's pending bindings last, after base and titleclick have been handed to it
        // in this same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.JoinClubActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // A tap before setClick, or after setClick(null), does nothing.
        if (clickJavaLangObjectNull) {



            // sourceId is not checked because the join button, id 1, is the only callback here.
            click.join();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.real_name
        flag 1 (0x2L): vm.self_introduction
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm.qq
        flag 4 (0x10L): vm.wx
        flag 5 (0x20L): vm
        flag 6 (0x40L): base
        flag 7 (0x80L): titleclick
        flag 8 (0x100L): click
        flag 9 (0x200L): null
    flag mapping end*/
}
