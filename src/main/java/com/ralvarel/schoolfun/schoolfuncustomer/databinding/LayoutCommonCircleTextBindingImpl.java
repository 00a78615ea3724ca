/*
 * Fills in the circle-text binding. It maps the layout's views into a ten-slot array, watches six
 * observables on the view model, and pushes their values into the topic, association and address
 * views. Setters and observable change events only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads only the groups whose bits are set,
 * and applies the results. Three click callbacks, created once in the constructor, route by source
 * id into _internalCallbackOnClick, which forwards to whatever ClickProxy is current at click
 * time.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

/**
 * Implementing the callback Listener lets each OnClickListener built with this as target and a
 * source id call back into _internalCallbackOnClick.
 */
public class LayoutCommonCircleTextBindingImpl extends LayoutCommonCircleTextBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id get fixed slots 5 to 9 of the bindings array. Slots 0 to 4
        // go to the expression-bound views, which the private constructor unpacks as root,
        // tvTopic, tvAssociation, layoutLocation and tvAddress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_content1, 6);
        sViewsWithIds.put(R.id.recyclerview_image, 7);
        sViewsWithIds.put(R.id.img_single, 8);
        sViewsWithIds.put(R.id.img_play, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public LayoutCommonCircleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count and must match indices 0 to 9 used when the private constructor
        // unpacks the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutCommonCircleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of watched observables, one per localFieldId 0 to 5 used by
        // updateRegistration and onFieldChange. Each cast must match the view type stored at that
        // slot.
        super(bindingComponent, root, 6
            , (com.ralvarel.schoolfun.schoolfuncustomer.widget.RoundImageView) bindings[9]
            , (com.ralvarel.schoolfun.schoolfuncustomer.widget.RoundImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // After mapping, the tags on the expression-bound views are reset to null; the id-only
        // views are not touched.
        this.layoutLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAssociation.setTag(null);
        this.tvTopic.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Source ids 3, 2 and 1 are what _internalCallbackOnClick switches on. executeBindings
        // wires 3 to layoutLocation, 2 to tvAssociation and 1 to tvTopic.
        mCallback79 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback78 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings attaches the listeners and reads
        // all six observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any partial bits are replaced by 0x100.
                // That bit alone is inside every mask tested in executeBindings, so every branch
                // runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the field, including the
            // click bit that no branch applies.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 5 are the same ids the setters pass to notifyPropertyChanged. Any other id stores
        // nothing and returns false.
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

    /**
     * Bit 0x40 is part of all six value masks (0x141, 0x142, 0x144, 0x148, 0x150, 0x160). Swapping
     * the model therefore rereads every observable and moves each watcher to the new model's
     * fields. A null model leaves all three texts null and all three visibilities GONE.
     */
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is outside every mask tested in executeBindings, so a new ClickProxy changes no
     * view. The callbacks still use it because they read mClick when a click happens.
     */
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsTopic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmAssociation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsAddress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsAssociation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTopic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsTopic(androidx.databinding.ObservableBoolean VmIsTopic, int fieldId) {
        // fieldId 0 is the id an observable sends when its whole value changes; any other field id
        // is ignored and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAssociation(androidx.databinding.ObservableField<java.lang.String> VmAssociation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 on its own reaches only the 0x142 branch, so only tvAssociation's
                    // text is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAddress(androidx.databinding.ObservableBoolean VmIsAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAssociation(androidx.databinding.ObservableBoolean VmIsAssociation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects only the 0x148 branch, so tvAssociation's visibility updates
                    // while its text is left as it is.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopic(androidx.databinding.ObservableField<java.lang.String> VmTopic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Each local starts empty (null text, false flag, visibility 0) and is overwritten only
        // inside the branch whose mask matches. Values from branches that did not run are never
        // applied, because the apply steps use the same masks.
        long dirtyFlags = 0;
        int vmIsTopicVisibility = 0;
        int vmIsAddressVisibility = 0;
        int vmIsAssociationVisibility = 0;
        java.lang.String vmAddressGet = null;
        java.lang.String vmTopicGet = null;
        androidx.databinding.ObservableBoolean vmIsTopic = null;
        java.lang.String vmAssociationGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAssociation = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddress = null;
        androidx.databinding.ObservableBoolean vmIsAddress = null;
        androidx.databinding.ObservableBoolean vmIsAssociation = null;
        androidx.databinding.ObservableField<java.lang.String> vmTopic = null;
        boolean vmIsTopicGet = false;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailViewModel vm = mVm;
        boolean vmIsAssociationGet = false;
        boolean vmIsAddressGet = false;

        synchronized(this) {
            // The snapshot and clear use the same lock as the setters. A change that arrives while
            // this method runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x17f covers the six observable bits (0x3f), the model bit 0x40 and the full-refresh bit
        // 0x100, but not the click bit 0x80. A pass caused only by setClick therefore skips every
        // read.
        if ((dirtyFlags & 0x17fL) != 0) {

            // 0x141 is isTopic 0x1 | vm 0x40 | refresh 0x100. Example: isTopic.set(true) sets 0x1,
            // this branch runs, reads true and yields View.VISIBLE for tvTopic.
            if ((dirtyFlags & 0x141L) != 0) {
                if (vm != null) {
                    // read vm.isTopic
                    vmIsTopic = vm.isTopic;
                }
                // Points slot 0's watcher at the current isTopic, or drops it when the model or
                // field is null. Later set calls then come back through onFieldChange case 0.
                updateRegistration(0, vmIsTopic);

                if (vmIsTopic != null) {
                    // read vm.isTopic.get()
                    vmIsTopicGet = vmIsTopic.get();
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (vmIsTopicGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read vm.isTopic.get() ? View.VISIBLE : View.GONE
                vmIsTopicVisibility = ((vmIsTopicGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (vm != null) {
                    // read vm.association
                    vmAssociation = vm.association;
                }
                // Registering on every run keeps slot 1 on the association field of whichever
                // model is current.
                updateRegistration(1, vmAssociation);

                if (vmAssociation != null) {
                    // read vm.association.get()
                    vmAssociationGet = vmAssociation.get();
                }
            }
            // A null model or null isAddress leaves vmIsAddressGet false, which hides
            // layoutLocation with GONE rather than INVISIBLE.
            if ((dirtyFlags & 0x144L) != 0) {
                if (vm != null) {
                    // read vm.isAddress
                    vmIsAddress = vm.isAddress;
                }
                updateRegistration(2, vmIsAddress);

                if (vmIsAddress != null) {
                    // read vm.isAddress.get()
                    vmIsAddressGet = vmIsAddress.get();
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    if (vmIsAddressGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read vm.isAddress.get() ? View.VISIBLE : View.GONE
                vmIsAddressVisibility = ((vmIsAddressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (vm != null) {
                    // read vm.isAssociation
                    vmIsAssociation = vm.isAssociation;
                }
                updateRegistration(3, vmIsAssociation);

                if (vmIsAssociation != null) {
                    // read vm.isAssociation.get()
                    vmIsAssociationGet = vmIsAssociation.get();
                }
                if ((dirtyFlags & 0x148L) != 0) {
                    if (vmIsAssociationGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read vm.isAssociation.get() ? View.VISIBLE : View.GONE
                vmIsAssociationVisibility = ((vmIsAssociationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the address text is read here; whether layoutLocation shows is decided
            // separately by the 0x144 branch.
            if ((dirtyFlags & 0x150L) != 0) {
                if (vm != null) {
                    // read vm.address
                    vmAddress = vm.address;
                }
                updateRegistration(4, vmAddress);

                if (vmAddress != null) {
                    // read vm.address.get()
                    vmAddressGet = vmAddress.get();
                }
            }
            // Topic text, bit 0x20; tvTopic's visibility comes from the 0x141 branch instead.
            if ((dirtyFlags & 0x160L) != 0) {
                if (vm != null) {
                    // read vm.topic
                    vmTopic = vm.topic;
                }
                updateRegistration(5, vmTopic);

                if (vmTopic != null) {
                    // read vm.topic.get()
                    vmTopicGet = vmTopic.get();
                }
            }
        }
        // Listeners are attached only on a full refresh, because the callback objects are final
        // and read mClick themselves.
        if ((dirtyFlags & 0x100L) != 0) {
            this.layoutLocation.setOnClickListener(mCallback79);
            this.tvAssociation.setOnClickListener(mCallback78);
            this.tvTopic.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // layoutLocation's visibility is driven by isAddress (bit 0x4), not by whether address
            // holds any text.
            this.layoutLocation.setVisibility(vmIsAddressVisibility);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, vmAddressGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // tvAssociation's text and visibility come from different observables under different
            // masks, so either can change without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssociation, vmAssociationGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.tvAssociation.setVisibility(vmIsAssociationVisibility);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, vmTopicGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.tvTopic.setVisibility(vmIsTopicVisibility);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor, and an id outside 1 to
     * 3 does nothing. Each case reads mClick once into a local and skips the call when no
     * ClickProxy is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Reached from taps on layoutLocation, source id 3.
                    click.showMap();
                }
                return;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Reached from taps on tvAssociation, source id 2.
                    click.goToaAssociation();
                }
                return;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.main.CircleDetailActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // Reached from taps on tvTopic, source id 1.
                    click.goToTopic();
                }
                return;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isTopic
        flag 1 (0x2L): vm.association
        flag 2 (0x4L): vm.isAddress
        flag 3 (0x8L): vm.isAssociation
        flag 4 (0x10L): vm.address
        flag 5 (0x20L): vm.topic
        flag 6 (0x40L): vm
        flag 7 (0x80L): click
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.isAddress.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.isAddress.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.isTopic.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.isTopic.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.isAssociation.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.isAssociation.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
