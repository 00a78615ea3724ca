/*
 * Binds the talk screen layout to three variables: a TalkViewModel, an AppViewModel and a
 * TalkFragment.ClickProxy. Setters and observable change callbacks only set bits in mDirtyFlags
 * and schedule a rebind. executeBindings later takes and clears those bits and touches only the
 * views whose bits are set. Bits 0x1, 0x2 and 0x4 track the observables isShowBanner, isShowNull
 * and matchCount; 0x8, 0x10 and 0x20 track the three variables; and 0x40 means a full refresh. A
 * nested LayoutEmptyCommonBinding inside the FrameLayout is invalidated, given the lifecycle owner
 * and rebound along with this one, and two click callbacks route back through
 * _internalCallbackOnClick.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class TalkFragmentBindingImpl extends TalkFragmentBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count given to mapBindings; slot 6, the FrameLayout, holds an
        // included layout_empty_common whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(6, 
            new String[] {"layout_empty_common"},
            new int[] {8},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_empty_common});
        // Views that have ids but no binding expressions still get slots 9 to 11, so the super
        // constructor can hand them out as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.ll_button, 9);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.cl_title, 10);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.smart_refresh_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * This is the included empty-state binding; invalidation, the pending check, the lifecycle
     * owner and rebinding are all forwarded to it.
     */
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding mboundView61;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    public TalkFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 12 views or included bindings,
        // indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TalkFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.banner.setTag(null);
        this.imgRoomParty.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[8];
        // Registers the included binding as a child of this one, so it is handled together with
        // this binding.
        setContainedBinding(this.mboundView61);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        mCallback133 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the listeners, the title style
        // and every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 alone satisfies every mask checked in
                // executeBindings (0x4b, 0x49, 0x4a, 0x54, 0x40, 0x60, 0x48), so other bits would
                // add nothing.
                mDirtyFlags = 0x40L;
        }
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding's bits or the included binding's own pending
            // state say so.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 14 = vm, 1 = appVM, 5 = click
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkViewModel) variable);
        }
        else if (1 == variableId) {
            setAppVM((com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkFragment.ClickProxy) variable);
        }
        else {
            // An unknown id leaves all state untouched and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkViewModel Vm) {
        // The field is written before the flag, so executeBindings, which reads mVm after taking
        // the flags, sees the new view model. Bit 0x8 feeds the banner, empty view, list and
        // included view model masks.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAppVM(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel AppVM) {
        // Bit 0x10 appears only in mask 0x54, so a new AppViewModel redraws only the match count
        // text.
        this.mAppVM = AppVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkFragment.ClickProxy Click) {
        // Bit 0x20 appears only in mask 0x60, so a new ClickProxy is only passed on to the
        // included layout; the two click callbacks read mClick at click time and need no rebind.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding is given the same owner, so it observes with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. An id with no
        // registration returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowBanner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAppVMMatchCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeVmIsShowBanner(androidx.databinding.ObservableBoolean VmIsShowBanner, int fieldId) {
        // Any other fieldId returns false and leaves the flags alone; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowNull(androidx.databinding.ObservableBoolean VmIsShowNull, int fieldId) {
        // Sets bit 0x2, which masks 0x4b and 0x4a pick up for the empty view and list visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppVMMatchCount(androidx.databinding.ObservableInt AppVMMatchCount, int fieldId) {
        // Sets bit 0x4, which mask 0x54 picks up to refresh the match count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsShowBannerViewAVISIBLEGONE = 0;
        boolean vmIsShowBannerGet = false;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkViewModel vm = mVm;
        int vmIsShowNullViewVISIBLEGONE = 0;
        boolean vmIsShowNullGet = false;
        androidx.databinding.ObservableBoolean vmIsShowBanner = null;
        int vmIsShowNullViewGONEVISIBLE = 0;
        java.lang.String appVMMatchCountMBoundView4AndroidStringTextMatchLeftAppVMMatchCountGet = null;
        androidx.databinding.ObservableBoolean vmIsShowNull = null;
        com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel appVM = mAppVM;
        int appVMMatchCountGet = 0;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkFragment.ClickProxy click = mClick;
        androidx.databinding.ObservableInt appVMMatchCount = null;

        // 0x4b combines the full refresh, view model, banner and empty bits, and gates both view
        // model reads. For example, setVm alone gives 0x8, which hits 0x49, 0x4a and 0x48 but not
        // 0x54, so the match text is left alone.
        if ((dirtyFlags & 0x4bL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.isShowBanner
                        vmIsShowBanner = vm.isShowBanner;
                    }
                    // Registering again on every pass follows the vm if it was replaced. With a
                    // null vm the slot is given null, and a null observable leaves
                    // vmIsShowBannerGet false, so the banner becomes GONE.
                    updateRegistration(0, vmIsShowBanner);


                    if (vmIsShowBanner != null) {
                        // read vm.isShowBanner.get()
                        vmIsShowBannerGet = vmIsShowBanner.get();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(vmIsShowBannerGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.isShowBanner.get() ? View.VISIBLE : View.GONE
                    vmIsShowBannerViewAVISIBLEGONE = ((vmIsShowBannerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null vm or null observable leaves vmIsShowNullGet false, which makes the empty
            // view GONE and the list VISIBLE.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.isShowNull
                        vmIsShowNull = vm.isShowNull;
                    }
                    updateRegistration(1, vmIsShowNull);


                    if (vmIsShowNull != null) {
                        // read vm.isShowNull.get()
                        vmIsShowNullGet = vmIsShowNull.get();
                    }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(vmIsShowNullGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.isShowNull.get() ? View.VISIBLE : View.GONE
                    vmIsShowNullViewVISIBLEGONE = ((vmIsShowNullGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isShowNull.get() ? View.GONE : View.VISIBLE
                    vmIsShowNullViewGONEVISIBLE = ((vmIsShowNullGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x54 covers a full refresh, a new AppViewModel and a matchCount change. With a null
        // appVM the count stays 0 and is still formatted into text_match_left.
        if ((dirtyFlags & 0x54L) != 0) {


                if (appVM != null) {
                    // read appVM.matchCount
                    appVMMatchCount = appVM.matchCount;
                }
                updateRegistration(2, appVMMatchCount);


                if (appVMMatchCount != null) {
                    // read appVM.matchCount.get()
                    appVMMatchCountGet = appVMMatchCount.get();
                }


                // read @string/text_match_left(int)
                appVMMatchCountMBoundView4AndroidStringTextMatchLeftAppVMMatchCountGet = mboundView4.getResources().getString(R.string.text_match_left, appVMMatchCountGet);
        }
        // Views are written only after all values are computed, each under the same mask that
        // computed its value.
        if ((dirtyFlags & 0x49L) != 0) {

            this.banner.setVisibility(vmIsShowBannerViewAVISIBLEGONE);
        }
        // Only a full invalidation reaches here, so the listeners and the title style are applied
        // after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imgRoomParty.setOnClickListener(mCallback134);
            this.mboundView3.setOnClickListener(mCallback133);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.title, true);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, appVMMatchCountMBoundView4AndroidStringTextMatchLeftAppVMMatchCountGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The included layout root and the list get opposite visibility: isShowNull true shows
            // the empty view and hides the list.
            this.mboundView61.getRoot().setVisibility(vmIsShowNullViewVISIBLEGONE);
            this.recyclerView.setVisibility(vmIsShowNullViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The included layout receives the same ClickProxy and view model as this binding, so
            // its own expressions use them too.
            this.mboundView61.setBaseclick(click);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView61.setBaseviewmodel(vm);
        }
        // Runs the included binding's pending work in the same pass, after its variables were set
        // above.
        executeBindingsOn(mboundView61);
    }
    // sourceId 1: match text button, sourceId 2: room party image
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; any id other
        // than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;



                // Without a ClickProxy the click is dropped silently.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                        click.textMatch();

                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkFragment.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                        click.roomParty();

                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
