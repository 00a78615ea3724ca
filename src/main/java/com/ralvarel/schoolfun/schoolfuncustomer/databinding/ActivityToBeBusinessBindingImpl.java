/*
 * Binds the to-be-business screen to a RecruitViewModel and a click proxy. Views from the inflated
 * layout are mapped into fields, the view model's observable name, phone, school name and address
 * strings are pushed into them, and edits in the three EditTexts are written back into those
 * observables. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits were set. Clicks on the button and on the school text view reach
 * _internalCallbackOnClick, which routes them by source id to the current click proxy, while the
 * included title layout is fed base and titleclick and is invalidated, rebound and given the
 * lifecycle owner along with this binding.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityToBeBusinessBindingImpl extends ActivityToBeBusinessBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that the view at slot 0 contains the included title layout, whose binding
     * is placed in slot 7 of the eight-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {7},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title});
        // Views that carry an id but no binding expression are found by id; layout_has_commit
        // lands in slot 6 and is handed to the parent constructor as layoutHasCommit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.layout_has_commit, 6);
    }
    // views
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding mboundView0;
    /**
     * Root LinearLayout from slot 0; not to be confused with mboundView0, which is the included
     * title binding from slot 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Two-way path for the name field: whenever mboundView1's text changes, its current string
        // is written into vm.name; the edit is silently dropped if no view model is set or its
        // name field is null.
        @Override
        public void onChange() {
            // Inverse of RecruitViewModel.getName()
            //         is vm.getName().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.getName()
                androidx.databinding.ObservableField<java.lang.String> vmName = vm.getName();
                // vm.getName() != null
                boolean vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {
                    vmName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as above, for the phone EditText into vm.phone.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of RecruitViewModel.getPhone()
            //         is vm.getPhone().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.getPhone()
                androidx.databinding.ObservableField<java.lang.String> vmPhone = vm.getPhone();
                // vm.getPhone() != null
                boolean vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {
                    vmPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as above, for the address EditText into vm.address.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of RecruitViewModel.getAddress()
            //         is vm.getAddress().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.getAddress()
                androidx.databinding.ObservableField<java.lang.String> vmAddress = vm.getAddress();
                // vm.getAddress() != null
                boolean vmAddressJavaLangObjectNull = (vmAddress) != (null);
                if (vmAddressJavaLangObjectNull) {
                    vmAddress.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills an 8-slot array, indexed as declared in
     * sIncludes and sViewsWithIds, which the private constructor unpacks.
     */
    public ActivityToBeBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityToBeBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to: phone, address,
        // schoolName and name, registered under local ids 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.btnCode.setTag(null);
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[7];
        // Makes the title binding a child of this one, so it is rebound together with it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback157 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick: 1 calls school(), 2 calls
        // commit().
        mCallback158 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        // Forces a complete first pass so every view and listener is set before the screen shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x100 because that bit is included in every mask
                // tested in executeBindings; for example 0x100 & 0x121 = 0x100, so every branch
                // runs, and it alone triggers the one-time listener setup.
                mDirtyFlags = 0x100L;
        }
        // The included title must be refreshed too, or it would keep stale base and titleclick
        // values.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this object or the included title has any unapplied change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 10, 14, 2 and 5 select titleclick, vm, base and click; any other id returns
        // false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.ToBeBusinessActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        // Each setter follows the same order: store the value, OR its own dirty bit under the
        // lock, notify listeners with the same id used in setVariable, then request a rebind.
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x20 is part of all four observable masks, for example 0x121 = 0x100 |
            // 0x20 | 0x1, so a new view model makes every field be fetched again and
            // re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.ToBeBusinessActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included title layout follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 phone, 1 address, 2 schoolName, 3
        // name; returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSchoolName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        // Only field id 0, which an ObservableField reports when its value is set, marks phone
        // dirty; any other id is ignored.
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
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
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
    private boolean onChangeVmSchoolName(androidx.databinding.ObservableField<java.lang.String> VmSchoolName, int fieldId) {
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
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving while views are
        // being updated sets a new bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameGet = null;
        java.lang.String vmAddressGet = null;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        java.lang.String vmPhoneGet = null;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        java.lang.String vmSchoolNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSchoolName = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;

        // 0x12f combines the full-refresh bit, the vm bit and the four observable bits; if none is
        // set, no view model value needs to be read.
        if ((dirtyFlags & 0x12fL) != 0) {


            // Phone is fetched again when its own bit, the vm bit or the full-refresh bit is set.
            if ((dirtyFlags & 0x121L) != 0) {
                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                // Runs even when vmPhone is null, so that clearing the view model also stops
                // listening to the previous phone field.
                updateRegistration(0, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.getAddress();
                    }
                updateRegistration(1, vmAddress);


                if (vmAddress != null) {
                    // read vm.address.get()
                    vmAddressGet = vmAddress.get();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                    if (vm != null) {
                        // read vm.schoolName
                        vmSchoolName = vm.getSchoolName();
                    }
                updateRegistration(2, vmSchoolName);


                if (vmSchoolName != null) {
                    // read vm.schoolName.get()
                    vmSchoolNameGet = vmSchoolName.get();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                updateRegistration(3, vmName);


                if (vmName != null) {
                    // read vm.name.get()
                    vmNameGet = vmName.get();
                }
            }
        }

        // Only on a full refresh: click listeners and text watchers are attached once instead of
        // on every change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnCode.setOnClickListener(mCallback158);
            // The watcher calls the inverse listener on each text change; the other three
            // callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // The school name view is a clickable TextView with no inverse listener, so it only
            // displays vm.schoolName and forwards taps to school().
            this.mboundView3.setOnClickListener(mCallback157);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // 0x140 is the base bit plus the full-refresh bit; base is only forwarded into the title
        // binding.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView0.setBase(base);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView0.setTitleclick(titleclick);
        }
        // The name EditText uses the same mask as the name lookup (0x128), so it is only set when
        // vmNameGet was actually read in this pass.
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPhoneGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSchoolNameGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmAddressGet);
        }
        // Applies the values just passed to the included title at once, rather than waiting for
        // its own scheduled rebind.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.ToBeBusinessActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is read once before the switch; if it is null the tap does nothing, and source
        // ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.commit();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.school();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phone
        flag 1 (0x2L): vm.address
        flag 2 (0x4L): vm.schoolName
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): titleclick
        flag 5 (0x20L): vm
        flag 6 (0x40L): base
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}
