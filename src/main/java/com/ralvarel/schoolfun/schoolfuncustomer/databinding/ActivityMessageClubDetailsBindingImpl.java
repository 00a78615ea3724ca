/*
 * Implements the club-details binding with a bit set of dirty flags. Setters and observable-field
 * callbacks set bits under a lock and request a rebind. executeBindings later takes a snapshot of
 * the bits, reads only the affected view model fields, sets the text of three TextViews, decides
 * the visibility of a fourth, and passes the title variables to the included title layout. The
 * view model's state and type together decide whether the fourth, clickable text is shown, and its
 * single click listener forwards to the click proxy's join method. The included title binding
 * shares invalidation, lifecycle owner and pending-binding checks with this binding.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMessageClubDetailsBindingImpl extends ActivityMessageClubDetailsBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    /**
     * Seven binding slots: slot 0 is the root, which includes layout_common_title_image into slot
     * 5, and iv_club_logo, the only view looked up by id, lands in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_image"},
            new int[] {5},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.iv_club_logo, 6);
    }
    // views
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * This text is clickable, and its visibility depends on both vm.state and vm.type.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback68;

    /**
     * mapBindings walks the inflated tree once and fills the seven slots using sIncludes and
     * sViewsWithIds; the private constructor then casts them.
     */
    public ActivityMessageClubDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageClubDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields watched: club_name, state, content, create_at and
        // type, registered under local ids 0 to 4 in executeBindings.
        super(bindingComponent, root, 5
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            );
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding) bindings[5];
        // Links the included title binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout placed on these views, now that
        // the views are held in fields.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x200, so the first pass binds every
        // expression, including the click listener that only that bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit: each mask that guards an output in executeBindings
                // includes it, so this one bit refreshes everything.
                mDirtyFlags = 0x200L;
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
        // Pending changes in the included title layout count too, because they are flushed through
        // executeBindingsOn during this binding's pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids match the ones each setter passes to notifyPropertyChanged: 14 vm, 10 titleclick, 2
     * base, 5 click. An unknown id returns false and changes nothing, and a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubDetailsViewModel) variable);
        }
        else if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubDetailsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x20 sits in the club_name, state, content and create_at masks, so a new view model
     * recomputes all three texts and the visibility and re-registers the watched fields on the new
     * object.
     */
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * 0x40 reaches only the included title binding, through mask 0x240.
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
     * 0x80 reaches only the included title binding, through mask 0x280.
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
     * 0x100 appears in no mask in executeBindings; the proxy is read at click time, so changing it
     * needs no view update.
     */
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubDetailsActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The included layout gets the same owner, so any LiveData it binds follows this activity's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used in updateRegistration, from 0 for club_name to 4 for type;
     * true tells the base class that a rebind should follow.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmClubName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCreateAt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which ObservableField sends from set) is acted on; any
     * other fieldId returns false.
     */
    private boolean onChangeVmClubName(androidx.databinding.ObservableField<java.lang.String> VmClubName, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(androidx.databinding.ObservableField<java.lang.String> VmState, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreateAt(androidx.databinding.ObservableField<java.lang.String> VmCreateAt, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x10 brings the state branch (mask 0x232) into the next pass, because the visibility
     * of mboundView4 depends on both fields.
     */
    private boolean onChangeVmType(androidx.databinding.ObservableInt VmType, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets
        // fresh bits and triggers another rebind instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm or a field is null: the texts become null and the state
        // test stays false, so mboundView4 ends up GONE.
        boolean vmStateJavaLangStringIntegerZZero = false;
        androidx.databinding.ObservableInt vmType = null;
        java.lang.String vmClubNameGet = null;
        int vmTypeGet = 0;
        boolean vmTypeGetInt2 = false;
        int vmStateVisibility = 0;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubDetailsViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        java.lang.String vmStateGet = null;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;
        java.lang.String vmContentGet = null;
        java.lang.String vmCreateAtGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmClubName = null;
        androidx.databinding.ObservableField<java.lang.String> vmState = null;
        androidx.databinding.ObservableField<java.lang.String> vmCreateAt = null;

        // 0x23f covers the five observable fields, vm and the full-rebind bit; the block is
        // skipped when only titleclick, base or click changed.
        if ((dirtyFlags & 0x23fL) != 0) {


            if ((dirtyFlags & 0x221L) != 0) {

                    if (vm != null) {
                        // read vm.club_name
                        vmClubName = vm.club_name;
                    }
                    // Pointing slot 0 at the current club_name field, or at nothing when vm is
                    // null, keeps change tracking on the object actually shown.
                    updateRegistration(0, vmClubName);



                    if (vmClubName != null) {
                        // read vm.club_name.get()
                        vmClubNameGet = vmClubName.get();
                    }
            }
            if ((dirtyFlags & 0x232L) != 0) {

                    if (vm != null) {
                        // read vm.state
                        vmState = vm.state;
                    }
                    updateRegistration(1, vmState);



                    if (vmState != null) {
                        // read vm.state.get()
                        vmStateGet = vmState.get();
                    }


                    // read vm.state.get().equals(String.valueOf(0))
                    if (vmStateGet != null) {
                        // String.valueOf(0) is "0", so only a state of exactly "0" sets the flag;
                        // a null state leaves it false.
                        vmStateJavaLangStringIntegerZZero = vmStateGet.equals(String.valueOf(0));
                    }
                // The outcome is recorded as a derived bit in the local copy only; 0x2000 lets the
                // type check below run just for state "0".
                if((dirtyFlags & 0x232L) != 0) {
                    if(vmStateJavaLangStringIntegerZZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.content;
                    }
                    updateRegistration(2, vmContent);



                    if (vmContent != null) {
                        // read vm.content.get()
                        vmContentGet = vmContent.get();
                    }
            }
            if ((dirtyFlags & 0x228L) != 0) {

                    if (vm != null) {
                        // read vm.create_at
                        vmCreateAt = vm.create_at;
                    }
                    updateRegistration(3, vmCreateAt);



                    if (vmCreateAt != null) {
                        // read vm.create_at.get()
                        vmCreateAtGet = vmCreateAt.get();
                    }
            }
        }
        // vm.type is read and watched only when state is "0"; otherwise vmTypeGetInt2 stays false,
        // which is all the visibility expression needs.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (vm != null) {
                    // read vm.type
                    vmType = vm.type;
                }
                updateRegistration(4, vmType);



                if (vmType != null) {
                    // read vm.type.get()
                    vmTypeGet = vmType.get();
                }


                // read vm.type.get() == 2
                vmTypeGetInt2 = vmTypeGet == 2;
        }

        // Example: state "0" with type 2 gives VISIBLE; state "0" with type 1, or state "1" with
        // any type, gives GONE.
        if ((dirtyFlags & 0x232L) != 0) {

                // read vm.state.get().equals(String.valueOf(0)) ? vm.type.get() == 2 : false
                vmStateVisibility = ((vmStateJavaLangStringIntegerZZero) ? (vmTypeGetInt2) : (false)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The title bean and click handler go to the included layout, which binds them itself
        // during executeBindingsOn.
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView0.setBase(base);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView0.setTitleclick(titleclick);
        }
        // club_name goes to mboundView1, create_at to mboundView2 and content to mboundView3.
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmClubNameGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCreateAtGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmContentGet);
        }
        // The listener is attached only on a full-rebind pass, because mCallback68 never changes;
        // later passes leave it in place.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView4.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x232L) != 0) {

            this.mboundView4.setVisibility(vmStateVisibility);
        }
        // Runs the included binding's pending work last, after it has received the new base and
        // titleclick.
        executeBindingsOn(mboundView0);
    }
    /**
     * With no proxy set, a click on mboundView4 does nothing; otherwise it calls join on the
     * proxy. sourceId is not examined.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageClubDetailsActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.join();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.club_name
        0x2L: vm.state
        0x4L: vm.content
        0x8L: vm.create_at
        0x10L: vm.type
        0x20L: vm
        0x40L: titleclick
        0x80L: base
        0x100L: click
        0x200L: null
        0x1000L: vm.state.get() does not equal String.valueOf(0)
        0x2000L: vm.state.get() equals String.valueOf(0)
    flag mapping end*/
}
