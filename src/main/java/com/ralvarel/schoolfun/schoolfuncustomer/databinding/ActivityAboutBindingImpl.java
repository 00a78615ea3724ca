package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots are mapped from the layout; the root at slot 0 holds one included
        // layout_common_title, whose binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {7},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    private long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[7];
        // Marks the included title binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        mCallback101 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any partial bits; 0x40 alone is enough
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // The included title binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included title binding counts as pending here too, since
        // executeBindings ends by running it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map one-to-one to setters: 10 titleclick, 14 vm, 2 base and 5 click. Any other id
        // returns false and leaves all state unchanged. A value of the wrong type for a matching
        // id fails with ClassCastException.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.AboutViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.AboutActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        // notifyPropertyChanged informs listeners on this binding, while requestRebind schedules
        // executeBindings. That pass pushes the new value into the title binding through mask
        // 0x44.
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.AboutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.AboutActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x20, because the click proxy is read from mClick
            // when a click happens. A new proxy therefore takes effect without rebinding any
            // views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding can observe LiveData with the same lifecycle
        // owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCopyRight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCopyRight(androidx.databinding.ObservableField<java.lang.String> VmCopyRight, int fieldId) {
        // ObservableField.set reports BR._all, so only a whole-value change marks bit 0x1.
        // Returning true makes the framework schedule a rebind.
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersion(androidx.databinding.ObservableField<java.lang.String> VmVersion, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCopyRightGet = null;
        java.lang.String activityAboutVerionVmVersionGet = null;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        androidx.databinding.ObservableField<java.lang.String> vmCopyRight = null;
        java.lang.String copyRightTimeVmCopyRightGet = null;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.AboutViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmVersion = null;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;

        if ((dirtyFlags & 0x4bL) != 0) {

                if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read Vm.copyRight
                        vmCopyRight = vm.getCopyRight();
                    }
                    // Called even with a null field, which moves slot 0 off the previous view
                    // model's field when vm is replaced or cleared.
                    updateRegistration(0, vmCopyRight);


                    // With no vm or no field, vmCopyRightGet stays null and is still passed as the
                    // format argument of about_copyright_time for mboundView6.
                    if (vmCopyRight != null) {
                        // read Vm.copyRight.get()
                        vmCopyRightGet = vmCopyRight.get();
                    }

                    // read @string/about_copyright_time(Vm.copyRight.get())
                    copyRightTimeVmCopyRightGet = mboundView6.getResources().getString(R.string.about_copyright_time, vmCopyRightGet);
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {



                if (vm != null) {
                    // read Vm.version
                    vmVersion = vm.getVersion();
                }
                updateRegistration(1, vmVersion);


                if (vmVersion != null) {
                    // read Vm.version.get()
                    activityAboutVerionVmVersionGet = vmVersion.get();
                }
        }
        // 0x50 is base (0x10) or a full rebind (0x40). The value is copied into the included title
        // binding, which applies it when executeBindingsOn runs below.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView0.setBase(base);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView0.setTitleclick(titleclick);
        }
        // Work with no variable input runs only on full invalidation: the fixed text styling call
        // and the three row click listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.mboundView1, true);
            this.mboundView3.setOnClickListener(mCallback101);
            this.mboundView4.setOnClickListener(mCallback102);
            this.mboundView5.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Shows vm.version's text, or null when vm or its field is null. For example, a
            // version-only change with dirty bits 0x2 reaches this line through mask 0x4a.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityAboutVerionVmVersionGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, copyRightTimeVmCopyRightGet);
        }
        // Runs last so the title binding sees the base and titleclick values set above in the same
        // pass.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.AboutActivity.ClickProxy click = mClick;



        // mClick is read once into a local, so a concurrent setClick cannot swap the proxy between
        // the null check and the call. A null proxy makes the click do nothing.
        switch(sourceId) {
            case 2: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.userAgreement();
                }
                break;
            }
            case 3: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.update();
                }
                break;
            }
            case 1: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.privacy();
                }
                break;
            }
        }
    }
}
