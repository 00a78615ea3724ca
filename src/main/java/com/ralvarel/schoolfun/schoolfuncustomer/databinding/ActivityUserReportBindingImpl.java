/*
 * Binds the user report screen's views to its variables and routes the commit button's clicks.
 * Construction maps the inflated view tree into a six-slot array, keeps the included title layout
 * as a child binding, and starts with every binding pending. Setters record a changed variable as
 * a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values to the title binding. A tap on the commit
 * button reaches _internalCallbackOnClick, which forwards it to whatever click proxy is set at
 * that moment.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserReportBindingImpl extends ActivityUserReportBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included title layout goes in slot 2 of the bindings array and sits under slot 0,
        // the root LinearLayout. The array holds six slots in all, matching the count given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_image"},
            new int[] {2},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title_image});
        // Views found by id land in slots 3 to 5, which the private constructor casts to the
        // report text field, the number label and the phone field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.et_report_text, 3);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_number, 4);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.et_report_phone, 5);
    }
    /**
     * Bit 0x1 marks titleclick, 0x4 marks base, 0x8 marks click and 0x10 marks a full refresh. The
     * constructor's call to invalidateAll replaces the starting -1 with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;

    public ActivityUserReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six matches the slot count of sIncludes, so slots 0 to 5 are filled before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnCommit.setTag(null);
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding) bindings[2];
        // Registers the title layout as a child binding; later steps forward invalidation, the
        // lifecycle owner and pending execution to it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // The first executeBindings then attaches the click listener and pushes base and
        // titleclick, because 0x10 falls inside every mask it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone already satisfies all three masks in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if either this binding or its included title binding still has work.
        synchronized(this) {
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
        // Any id not handled here returns false, so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type for a known id fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserReportViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserReportActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.viewModel.UserReportViewModel Vm) {
        // The view model is only stored: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads it.
        this.mVm = Vm;
    }
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserReportActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is never tested in executeBindings. The proxy is read at click time in
            // _internalCallbackOnClick, so a new value takes effect on the next tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title binding so both follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running meanwhile
            // adds its bits to the fresh value and schedules another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;

        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCommit.setOnClickListener(mCallback168);
        }
        // Example: after setBase alone the flags are 0x4. Since 0x4 & 0x14 is nonzero, base is
        // pushed; since 0x4 & 0x11 is zero, titleclick is skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setBase(base);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setTitleclick(titleclick);
        }
        // Runs after the setters above, so the title binding applies the values handed to it in
        // this same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.UserReportActivity.ClickProxy clickProxy = mClick;
        // The proxy is copied to a local first, so a concurrent setClick cannot change it between
        // the null check and the call. With no proxy set, the tap does nothing.
        boolean clickProxyNotNull = (clickProxy) != (null);
        if (clickProxyNotNull) {


            clickProxy.comfit();
        }
    }

}
