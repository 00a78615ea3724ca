/*
 * Connects the login-message layout to its view model and its click proxy. Each setter records a
 * dirty bit and requests a rebind, and executeBindings later copies only the changed values into
 * the views. Four observable string fields of the view model are watched through
 * updateRegistration: name, date, school and code. A change to one of them arrives in
 * onFieldChange, sets its bit and triggers another pass. Text typed into the name, date and school
 * views flows back into the same fields through inverse listeners. Four click listeners route
 * through one callback switch to the click proxy. Apart from its initializer, every access to
 * mDirtyFlags takes the instance lock.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class ActivityLoginMessageBindingImpl extends ActivityLoginMessageBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots: index 0 is the root, 1 to 6 are the tagged views, 7 is the
        // included title layout and 8 is the sex_select view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the root, index 0, and its binding is stored in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_translation"},
            new int[] {7},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title_translation});
        sViewsWithIds = new android.util.SparseIntArray();
        // sex_select is found by its id and placed in slot 8.
        sViewsWithIds.put(R.id.sex_select, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView2 to mboundView5 show vm.name, vm.date, vm.school and vm.code. Typed text is
     * written back only from the first three.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ActivityLoginMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and the included binding in
        // the slot order set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observed-field slots: 0 for layoutTitle and 1 to 4 for
        // vm.date, vm.code, vm.name and vm.school. These match the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding) bindings[7]
            , (com.ralvarel.schoolfun.schoolfuncustomer.widget.SexSelect) bindings[8]
            );
        this.btnCommit.setTag(null);
        this.imgHead.setTag(null);
        // Makes the title binding a child of this one, so this binding drives its pending work.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so a later bind on root finds it.
        setRootTag(root);
        // listeners
        mCallback82 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 4);
        mCallback81 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        // Starts with only the full-refresh bit set, so the first pass attaches every listener and
        // reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x200 is in every mask that executeBindings tests,
                // so this bit alone forces a complete pass.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the included title layout counts too, because executeBindings also runs
        // it.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map as 14 to vm, 10 to titleclick, 2 to base and 5 to click. Any other id
        // is ignored and reported by returning false.
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageViewModel) variable);
        }
        else if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageViewModel Vm) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // observers, then request a rebind. Setting the same value again still causes a pass.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in all four vm-field masks. A new view model therefore rereads and
            // re-registers name, date, school and code.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests 0x100. The click callbacks read mClick at the
            // moment of the click, so a new proxy takes effect without rewiring any listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title layout observes LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and fieldId 0 means the whole
        // observed object changed. Marking the bit and returning true lets the superclass request
        // a rebind. Any other fieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding) object, fieldId);
            case 1 :
                return onChangeVmDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSchool((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.databinding.ObservableField<java.lang.String> VmDate, int fieldId) {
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
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSchool(androidx.databinding.ObservableField<java.lang.String> VmSchool, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that arrives during this pass then
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDateGet = null;
        java.lang.String vmCodeGet = null;
        // Variables are read once into locals, so the whole pass uses one consistent set even if a
        // setter runs meanwhile.
        com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        java.lang.String vmSchoolGet = null;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        java.lang.String vmNameGet = null;

        // 0x23e covers the four field bits, the vm bit and the full-refresh bit. For example, an
        // edit to vm.name sets only 0x8, so this block runs but only the 0x228 branch below
        // matches.
        if ((dirtyFlags & 0x23eL) != 0) {


            // Runs on a full refresh, a new vm, or a change in vm.date, since 0x222 = 0x200 | 0x20
            // | 0x2.
            if ((dirtyFlags & 0x222L) != 0) {
                    // read vm.date
                    androidx.databinding.ObservableField<java.lang.String> vmDate = null;
                if (vm != null) {
                    vmDate = vm.date;
                }
                // Moves the slot 1 listener to the current field, so an old view model's date no
                // longer reaches this binding. A null field leaves the slot unobserved.
                updateRegistration(1, vmDate);


                // With no vm or no date field, vmDateGet stays null, and null is what later
                // reaches setText.
                if (vmDate != null) {
                    // read vm.date.get()
                    vmDateGet = vmDate.get();
                }
            }
            if ((dirtyFlags & 0x224L) != 0) {
                    // read vm.code
                    androidx.databinding.ObservableField<java.lang.String> vmCode = null;
                if (vm != null) {
                    vmCode = vm.code;
                }
                updateRegistration(2, vmCode);


                if (vmCode != null) {
                    // read vm.code.get()
                    vmCodeGet = vmCode.get();
                }
            }
            if ((dirtyFlags & 0x228L) != 0) {
                    // read vm.name
                    androidx.databinding.ObservableField<java.lang.String> vmName = null;
                if (vm != null) {
                    vmName = vm.name;
                }
                updateRegistration(3, vmName);


                if (vmName != null) {
                    // read vm.name.get()
                    vmNameGet = vmName.get();
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {
                    // read vm.school
                    androidx.databinding.ObservableField<java.lang.String> vmSchool = null;
                if (vm != null) {
                    vmSchool = vm.school;
                }
                updateRegistration(4, vmSchool);


                if (vmSchool != null) {
                    // read vm.school.get()
                    vmSchoolGet = vmSchool.get();
                }
            }
        }
        // Listeners and text watchers are attached only on a full refresh. They read mClick and
        // mVm when the event happens, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnCommit.setOnClickListener(mCallback83);
            this.imgHead.setOnClickListener(mCallback80);
            // The final argument is the inverse listener that pushes edited text into vm.name. The
            // nulls mean no before, on or after text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback81);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback82);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.layoutTitle.setBase(base);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.layoutTitle.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            // Uses the same 0x228 mask as the read above, so vmNameGet has been read freshly
            // whenever this runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNameGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDateGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSchoolGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCodeGet);
        }
        // The title binding runs last, after base and titleclick have been handed to it, so it
        // binds with the new values.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageActivity.ClickProxy click = mClick;



        // mClick is read once per click, and the click is dropped when it is null. sourceId comes
        // from the listener that fired: 1 takePhoto, 2 getBirth, 3 bindSchool, 4 commit.
        clickJavaLangObjectNull = (click) != (null);
        switch(sourceId) {
            case 3: {
                // event binding
                if (clickJavaLangObjectNull) {
                    click.bindSchool();
                }
                break;
            }
            case 1: {
                // event binding
                if (clickJavaLangObjectNull) {
                    click.takePhoto();
                }
                break;
            }
            case 4: {
                // event binding
                if (clickJavaLangObjectNull) {
                    click.commit();
                }
                break;
            }
            case 2: {
                // event binding
                if (clickJavaLangObjectNull) {
                    click.getBirth();
                }
                break;
            }
        }
    }
    // inverse bindings for the two-way text fields
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after the text of mboundView2 changes and writes it to vm.name. The field's change
        // notice then marks 0x8 and rebinds, and setText skips text that is already equal, so no
        // edit loop forms.
        @Override
        public void onChange() {
            // Inverse of vm.name.get()
            //         is vm.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageViewModel vm = mVm;
            // vm.name
            androidx.databinding.ObservableField<java.lang.String> vmName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;



            // If vm or vm.name is null, the edited text is discarded and nothing is kept for a
            // later view model.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.name;

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for mboundView3 into vm.date, whose change then marks 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.date.get()
            //         is vm.date.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageViewModel vm = mVm;
            // vm.date != null
            boolean vmDateJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.date
            androidx.databinding.ObservableField<java.lang.String> vmDate = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDate = vm.date;

                vmDateJavaLangObjectNull = (vmDate) != (null);
                if (vmDateJavaLangObjectNull) {




                    vmDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for mboundView4 into vm.school, whose change then marks 0x10.
        @Override
        public void onChange() {
            // Inverse of vm.school.get()
            //         is vm.school.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.school != null
            boolean vmSchoolJavaLangObjectNull = false;
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.login.LoginMessageViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.school
            androidx.databinding.ObservableField<java.lang.String> vmSchool = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSchool = vm.school;

                vmSchoolJavaLangObjectNull = (vmSchool) != (null);
                if (vmSchoolJavaLangObjectNull) {




                    vmSchool.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): vm.date
        flag 2 (0x4L): vm.code
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm.school
        flag 5 (0x20L): vm
        flag 6 (0x40L): titleclick
        flag 7 (0x80L): base
        flag 8 (0x100L): click
        flag 9 (0x200L): null
    flag mapping end*/
}
