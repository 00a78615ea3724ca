/*
 * Copies four ObservableField<String> values from CircleDetailViewModel (url, time, name and
 * school) into the head image and three text views, and forwards head-image clicks to the click
 * proxy. Each source has its own bit in mDirtyFlags. Setters and field-change callbacks OR their
 * bits in under the instance lock and request a rebind, then executeBindings takes and clears the
 * whole word and updates only the views whose masks match. updateRegistration keeps listeners on
 * whichever field instances the current view model holds, so setting any of them marks just that
 * field's bit.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener;

public class LayoutCommonCircleHeadBindingImpl extends LayoutCommonCircleHeadBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 11 are found by id. Slots 0 to 5 (root, imgHead, tvName, tvClubLabel,
        // tvSchool and tvTime) are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.layout_common_head, 6);
        sViewsWithIds.put(R.id.layout_date_head, 7);
        sViewsWithIds.put(R.id.tv_time_year, 8);
        sViewsWithIds.put(R.id.tv_time_day, 9);
        sViewsWithIds.put(R.id.tv_time_month, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public LayoutCommonCircleHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, one for each view passed to the base constructor plus the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutCommonCircleHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed ObservableField; indices 0 to 3 match those used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.imgHead.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClubLabel.setTag(null);
        this.tvName.setTag(null);
        this.tvSchool.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask in executeBindings includes it (for example
                // 0x40 & 0x51 = 0x40), so a full invalidation rebinds every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 routes to setVm and id 5 to setClick, the same ids those setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four field masks (0x51, 0x52, 0x54 and 0x58), so a new view model
            // causes every field to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 is in none of executeBindings' masks, since 0x5f lacks it, so a new click
            // proxy updates no view; the proxy is read only when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for url, 1 for time, 2 for name
        // and 3 for school. Any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSchool((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.databinding.ObservableField<java.lang.String> VmUrl, int fieldId) {
        // Field id 0 is what ObservableField reports when its value is set. Only then is the bit
        // raised and true returned, which lets the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> VmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSchool(androidx.databinding.ObservableField<java.lang.String> VmSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets its
            // bit on the fresh word and triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTimeGet = null;
        java.lang.String vmSchoolGet = null;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailViewModel vm = mVm;
        java.lang.String vmUrlGet = null;
        java.lang.String vmNameGet = null;

        // 0x5f covers bits 0 to 4 and bit 6; when only 0x20 is set, nothing is read.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    // read Vm.url
                    androidx.databinding.ObservableField<java.lang.String> vmUrl = null;
                    if (vm != null) {
                        vmUrl = vm.url;
                    }
                    // Pointing slot 0 at the current field drops the listener on a previous view
                    // model's field. A null vmUrl leaves the slot with no listener.
                    updateRegistration(0, vmUrl);
                    if (vmUrl != null) {
                        vmUrlGet = vmUrl.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    // read Vm.time
                    androidx.databinding.ObservableField<java.lang.String> vmTime = null;
                    if (vm != null) {
                        vmTime = vm.time;
                    }
                    updateRegistration(1, vmTime);
                    if (vmTime != null) {
                        vmTimeGet = vmTime.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    // read Vm.name
                    androidx.databinding.ObservableField<java.lang.String> vmName = null;
                    if (vm != null) {
                        vmName = vm.name;
                    }
                    updateRegistration(2, vmName);
                    if (vmName != null) {
                        vmNameGet = vmName.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    // read Vm.school
                    androidx.databinding.ObservableField<java.lang.String> vmSchool = null;
                    if (vm != null) {
                        vmSchool = vm.school;
                    }
                    updateRegistration(3, vmSchool);
                    if (vmSchool != null) {
                        vmSchoolGet = vmSchool.get();
                    }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // A null view model or a null field passes null to getImage as the url.
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.getImage(this.imgHead, vmUrlGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on bit 0x40, that is, on the first pass or after invalidateAll; the
            // listener and the medium text depend on no variable.
            this.imgHead.setOnClickListener(mCallback21);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.tvClubLabel, true);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.tvName, true);
        }
        // Worked case: name.set raises 0x4. Then 0x4 & 0x54 is nonzero while 0x4 & 0x51, 0x52 and
        // 0x58 are zero, so only name is read and only tvName changes.
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNameGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchool, vmSchoolGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmTimeGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickGoToUserMainJavaLangObjectNull = false;
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity.ClickProxy click = mClick;



        // Clicks that arrive before setClick, or after it has been given null, do nothing.
        clickGoToUserMainJavaLangObjectNull = (click) != (null);
        if (clickGoToUserMainJavaLangObjectNull) {


            click.goToUserMain();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.url
        flag 1 (0x2L): Vm.time
        flag 2 (0x4L): Vm.name
        flag 3 (0x8L): Vm.school
        flag 4 (0x10L): Vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
