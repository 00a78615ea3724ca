/*
 * Connects the to-be-distribution screen's views to a RecruitViewModel, a title bean, a title
 * click handler and a click proxy. The constructor pulls 28 view slots, including an included
 * common title binding, out of the inflated tree, and it creates seven numbered click callbacks.
 * Setters and observable-field changes only set bits in mDirtyFlags under the object lock.
 * executeBindings takes those bits, writes five view-model strings into four EditTexts and one
 * TextView, and passes base and titleclick to the title binding. On a full invalidation it also
 * attaches the click listeners and the text watchers that copy typed text back into the view
 * model. Clicks reach _internalCallbackOnClick, which calls the matching ClickProxy method.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener;

public class ActivityToBeDistributionBindingImpl extends ActivityToBeDistributionBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    /**
     * The root (slot 0) includes layout_common_title, whose binding is placed in slot 13 of the
     * 28-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {13},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title});
        // Maps view ids to the array slots (12 and 14 to 27) from which the constructor takes the
        // public view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.layout_has_commit, 12);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.layout_first, 14);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.layout_second, 15);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.img_self, 16);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_self, 17);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.img_self_real, 18);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.img_student, 19);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_student, 20);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.img_student_real, 21);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.img_front, 22);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_front, 23);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.img_front_real, 24);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.img_back, 25);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_back, 26);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.img_back_real, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Despite the name, this is the included title binding taken from slot 13, not a view; the
     * root LinearLayout is mboundView01.
     */
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Each mCallbackN is built with id N, and _internalCallbackOnClick switches on that same id to
     * pick the ClickProxy method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getName()
            //         is vm.getName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.getName()
            androidx.databinding.ObservableField<java.lang.String> vmName = null;
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel vm = mVm;
            // vm.getName() != null
            boolean vmNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.getName();
                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the name listener, but copies the phone EditText into vm.getPhone().
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPhone()
            //         is vm.getPhone().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.getPhone()
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel vm = mVm;
            // vm.getPhone() != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.getPhone();
                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vmPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the class EditText (slot 5) into vm.getClassData(), dropping the text when vm or that
     * field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getClassData()
            //         is vm.getClassData().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm.getClassData()
            androidx.databinding.ObservableField<java.lang.String> vmClassData = null;
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel vm = mVm;
            // vm.getClassData() != null
            boolean vmClassDataJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmClassData = vm.getClassData();
                vmClassDataJavaLangObjectNull = (vmClassData) != (null);
                if (vmClassDataJavaLangObjectNull) {




                    vmClassData.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the id-card EditText (slot 6) into vm.getIdCard(), dropping the text when vm or that
     * field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getIdCard()
            //         is vm.getIdCard().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm.getIdCard()
            androidx.databinding.ObservableField<java.lang.String> vmIdCard = null;
            // vm.getIdCard() != null
            boolean vmIdCardJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIdCard = vm.getIdCard();
                vmIdCardJavaLangObjectNull = (vmIdCard) != (null);
                if (vmIdCardJavaLangObjectNull) {




                    vmIdCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag for bindings
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root's view tree and fills a 28-element array, using sIncludes for the
     * title binding and sViewsWithIds for views found by id.
     */
    public ActivityToBeDistributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, matching the five ObservableFields registered under ids 0
     * to 4 in executeBindings. The superclass arguments must follow the parameter order of
     * ActivityToBeDistributionBinding's constructor.
     */
    private ActivityToBeDistributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (ImageView) bindings[25]
            , (ImageView) bindings[27]
            , (ImageView) bindings[22]
            , (ImageView) bindings[24]
            , (ImageView) bindings[16]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[14]
            , (View) bindings[12]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            );
        // Makes the title binding a child of this one. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also pass work on to it explicitly.
        this.mboundView0 = (LayoutCommonTitleBinding) bindings[13];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been stored in its field.
        this.mboundView01.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding, so a later bind on the same root view finds it.
        setRootTag(root);
        // click listeners, each forwarding its id to _internalCallbackOnClick
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Done last, so that the first rebind has every callback and field in place and treats
        // everything as changed.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x200 (512). Every mask in executeBindings
     * contains that bit, so the next pass rereads every value and reattaches the listeners. The
     * title binding is invalidated as well.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 512;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any dirty bit is set here or the included title binding has its own pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids checked here are the same ones the setters pass to notifyPropertyChanged. Any other
     * id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel) variable);
        }
        else if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.ToBeDistributionActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 appears in all five field masks, so after a new view model the next pass rereads
     * and re-registers every ObservableField. Listeners on the old view model's fields are then
     * swapped for the new ones.
     */
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only triggers forwarding the handler to the title binding.
     */
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only triggers forwarding the bean to the title binding.
     */
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x100. Click handling reads mClick at the moment of
     * each click, so a new proxy applies from the next click even though a rebind is still
     * requested.
     */
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.ToBeDistributionActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwarded so that the included title binding observes the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 class data, 1 phone, 2 school name, 3
     * id card, 4 name. A true result asks the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmClassData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSchoolName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports its changes as BR._all. Any other fieldId is ignored and returns
     * false, so nothing is rebound.
     */
    private boolean onChangeVmClassData(androidx.databinding.ObservableField<java.lang.String> VmClassData, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Phone changes set bit 0x2, which only the phone mask 0x222 tests.
     */
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * School-name changes set bit 0x4, which drives the TextView in slot 3.
     */
    private boolean onChangeVmSchoolName(androidx.databinding.ObservableField<java.lang.String> VmSchoolName, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id-card changes set bit 0x8, tested by mask 0x228.
     */
    private boolean onChangeVmIdCard(androidx.databinding.ObservableField<java.lang.String> VmIdCard, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Name changes set bit 0x10, tested by mask 0x230.
     */
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A change that arrives during this pass then sets
     * fresh bits and gets its own later pass, instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.RecruitViewModel vm = mVm;
        // titleclick
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        // base
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        // vm.getClassData()
        androidx.databinding.ObservableField<java.lang.String> vmClassData = null;
        // vm.getPhone()
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        // vm.getSchoolName()
        androidx.databinding.ObservableField<java.lang.String> vmSchoolName = null;
        // vm.getPhone().get()
        java.lang.String vmPhoneGet = null;
        // vm.getClassData().get()
        java.lang.String vmClassDataGet = null;
        // vm.getName().get()
        java.lang.String vmNameGet = null;
        // vm.getName()
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        // vm.getSchoolName().get()
        java.lang.String vmSchoolNameGet = null;
        // vm.getIdCard().get()
        java.lang.String vmIdCardGet = null;
        // vm.getIdCard()
        androidx.databinding.ObservableField<java.lang.String> vmIdCard = null;

        // 0x23f is the five field bits (0x1 to 0x10), the vm bit 0x20 and the full bit 0x200;
        // base, titleclick and click changes alone skip all view-model reads.
        if ((dirtyFlags & 0x23fL) != 0) {


            // Each block runs for its own field bit, the vm bit or the full bit. Example: only the
            // phone field changed, so dirtyFlags is 0x2; 0x2 & 0x221 is 0 and class data is
            // skipped, while 0x2 & 0x222 is 0x2 and phone is reread.
            if ((dirtyFlags & 0x221L) != 0) {

                if (vm != null) {
                    // read vm.getClassData()
                    vmClassData = vm.getClassData();
                }
                // Registered even when vmClassData is null, so a field from a previous or missing
                // view model stops triggering rebinds.
                updateRegistration(0, vmClassData);


                // With no vm or no field, the text stays null and the EditText is set to null
                // below.
                if (vmClassData != null) {
                    // read vm.getClassData().get()
                    vmClassDataGet = vmClassData.get();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                if (vm != null) {
                    // read vm.getPhone()
                    vmPhone = vm.getPhone();
                }
                updateRegistration(1, vmPhone);


                if (vmPhone != null) {
                    // read vm.getPhone().get()
                    vmPhoneGet = vmPhone.get();
                }
            }
            if ((dirtyFlags & 0x224L) != 0) {

                if (vm != null) {
                    // read vm.getSchoolName()
                    vmSchoolName = vm.getSchoolName();
                }
                updateRegistration(2, vmSchoolName);


                if (vmSchoolName != null) {
                    // read vm.getSchoolName().get()
                    vmSchoolNameGet = vmSchoolName.get();
                }
            }
            if ((dirtyFlags & 0x228L) != 0) {

                if (vm != null) {
                    // read vm.getIdCard()
                    vmIdCard = vm.getIdCard();
                }
                updateRegistration(3, vmIdCard);


                if (vmIdCard != null) {
                    // read vm.getIdCard().get()
                    vmIdCardGet = vmIdCard.get();
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {

                if (vm != null) {
                    // read vm.getName()
                    vmName = vm.getName();
                }
                updateRegistration(4, vmName);


                if (vmName != null) {
                    // read vm.getName().get()
                    vmNameGet = vmName.get();
                }
            }
        }
        // Forwarded on bit 0x80 or a full invalidation; the title binding does its own binding
        // when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView0.setBase(base);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView0.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGet);
        }
        // Runs only on a full invalidation (0x200), which the setters never set, so listeners and
        // watchers are attached once and stay in place. Click ids: slot 3 gets 1, the button in
        // slot 4 gets 2, slots 7 to 10 get 3 to 6, and the button in slot 11 gets 7.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView11.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        // Phone text is rewritten on bit 0x2, 0x20 or 0x200.
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPhoneGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSchoolNameGet);
        }
        // Class text goes to the EditText in slot 5, and id-card text below goes to slot 6.
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmClassDataGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmIdCardGet);
        }
        // Runs the title binding's pending work after base and titleclick were passed to it, so it
        // shows those new values.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click[DynamicUtil.getListenerSetter]
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.recruit.ToBeDistributionActivity.ClickProxy clickDynamicUtilGetListenerSetter = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        switch(sourceId) {
            // 6 is the RelativeLayout in slot 10.
            case 6: {
                // click != null
                clickJavaLangObjectNull = (clickDynamicUtilGetListenerSetter) != (null);
                if (clickJavaLangObjectNull) {




                    clickDynamicUtilGetListenerSetter.photoBack();
                }
                break;
            }
            // 4 is the RelativeLayout in slot 8.
            case 4: {
                // click != null
                clickJavaLangObjectNull = (clickDynamicUtilGetListenerSetter) != (null);
                if (clickJavaLangObjectNull) {




                    clickDynamicUtilGetListenerSetter.photoStudent();
                }
                break;
            }
            // 2 is the Button in slot 4.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (clickDynamicUtilGetListenerSetter) != (null);
                if (clickJavaLangObjectNull) {




                    clickDynamicUtilGetListenerSetter.next();
                }
                break;
            }
            // 7 is the Button in slot 11.
            case 7: {
                // click != null
                clickJavaLangObjectNull = (clickDynamicUtilGetListenerSetter) != (null);
                if (clickJavaLangObjectNull) {




                    clickDynamicUtilGetListenerSetter.commit();
                }
                break;
            }
            // 5 is the RelativeLayout in slot 9.
            case 5: {
                // click != null
                clickJavaLangObjectNull = (clickDynamicUtilGetListenerSetter) != (null);
                if (clickJavaLangObjectNull) {




                    clickDynamicUtilGetListenerSetter.photoFront();
                }
                break;
            }
            // 3 is the RelativeLayout in slot 7.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (clickDynamicUtilGetListenerSetter) != (null);
                if (clickJavaLangObjectNull) {




                    clickDynamicUtilGetListenerSetter.photoSelf();
                }
                break;
            }
            // 1 is the school-name TextView in slot 3.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (clickDynamicUtilGetListenerSetter) != (null);
                if (clickJavaLangObjectNull) {




                    clickDynamicUtilGetListenerSetter.school();
                }
                break;
            }
        }
    }

}
