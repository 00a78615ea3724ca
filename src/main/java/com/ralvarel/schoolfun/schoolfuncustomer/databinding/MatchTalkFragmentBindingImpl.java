/*
 * Binds the match-talk screen to a TalkViewModel, an AppViewModel and a click proxy. Setters and
 * observable-change callbacks each set a bit in one shared dirty mask and request a rebind.
 * executeBindings later takes and clears that mask under the object lock, then pushes only the
 * values whose bits are set. An included empty-state binding gets the same view model, click proxy
 * and lifecycle owner, and its pending work runs at the end of each pass. Two click listeners
 * route taps back through a numeric source id to the click proxy.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter;

/**
 * Implements the callback Listener so both click listeners can call _internalCallbackOnClick with
 * their own source id.
 */
public class MatchTalkFragmentBindingImpl extends MatchTalkFragmentBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots, and the include declared under slot 5 (the FrameLayout)
        // puts the empty-state layout's binding in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(5, 
            new String[] {"layout_empty_common"},
            new int[] {7},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_empty_common});
        // Views found by resource id rather than by binding tag land in slots 8, 9 and 10. The
        // constructor casts them to the button row, the title bar and the refresh layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.ll_button, 8);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.cl_title, 9);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.smart_refresh_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * Source id 1: attached to mboundView2 and forwards taps to click.textMatch().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Source id 2: attached to imgRoomParty and forwards taps to click.roomParty().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public MatchTalkFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-element array, using sIncludes and
        // sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MatchTalkFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is the included layout, 1 is
        // vm.isShowNull and 2 is appVM.matchCount, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Each captured view's tag, which mapBindings used to locate it, is cleared once the view
        // is held in a field.
        this.imgRoomParty.setTag(null);
        // Registers the included binding as a child, so its changes reach this binding as local
        // field 0.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass sets the listeners and every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x40 alone selects every block in
                // executeBindings, because each mask tested there contains 0x40.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its own first pass also runs in full.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked first, then the included binding's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves all state unchanged.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x4a (visibility of the empty view and the list) and mask 0x48
            // (the empty layout's view model).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAppVM(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel AppVM) {
        this.mAppVM = AppVM;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x54, the remaining-matches text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 feeds mask 0x60, which hands the proxy to the included layout. The two
            // click listeners read mClick at tap time instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagated so the included layout observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration or the child registration.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) object, fieldId);
            case 1 :
                return onChangeVmIsShowNull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAppVMMatchCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding layoutEmpty, int fieldId) {
        // Only fieldId 0 is acted on. Any other id returns false and requests no rebind; the same
        // rule holds in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowNull(androidx.databinding.ObservableBoolean VmIsShowNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppVMMatchCount(androidx.databinding.ObservableInt AppVMMatchCount, int fieldId) {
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
        // Copying and zeroing the mask inside the lock means a change arriving during this pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkViewModel vm = mVm;
        com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel appVM = mAppVM;
        java.lang.String appVMMatchCountViewAndroidStringTextMatchLeftJavaLangStringAppVMMatchCountGet = null;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkFragment.ClickProxy click = mClick;
        int appVMMatchCountGet = 0;
        int vmIsShowNullInt8ViewVISIBLEViewGONE = 0;
        boolean vmIsShowNull = false;
        androidx.databinding.ObservableBoolean vmIsShowNull_ = null;
        androidx.databinding.ObservableInt appVMMatchCount = null;
        int vmIsShowNullInt8ViewGONEViewVISIBLE = 0;

        // 0x4a is 0x40 | 0x8 | 0x2, so this block runs on full invalidation, on a new vm, or when
        // vm.isShowNull changes.
        if ((dirtyFlags & 0x4aL) != 0) {


                if (vm != null) {
                    // read vm.isShowNull
                    vmIsShowNull_ = vm.isShowNull;
                }
                // Moves the local field 1 observer onto the current observable. A null vm or null
                // field leaves vmIsShowNull false.
                updateRegistration(1, vmIsShowNull_);


                if (vmIsShowNull_ != null) {
                    // read vm.isShowNull.get()
                    vmIsShowNull = vmIsShowNull_.get();
                }
            if((dirtyFlags & 0x4aL) != 0) {
                if(vmIsShowNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read vm.isShowNull ? View.GONE : View.VISIBLE
                vmIsShowNullInt8ViewGONEViewVISIBLE = ((vmIsShowNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.isShowNull ? View.VISIBLE : View.GONE
                vmIsShowNullInt8ViewVISIBLEViewGONE = ((vmIsShowNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x54 is 0x40 | 0x10 | 0x4, so this block runs on full invalidation, on a new appVM, or
        // when appVM.matchCount changes.
        if ((dirtyFlags & 0x54L) != 0) {


                if (appVM != null) {
                    // read AppVM.matchCount
                    appVMMatchCount = appVM.matchCount;
                }
                // Moves the local field 2 observer onto the current counter. A null appVM or
                // counter leaves the count at 0, and 0 is what gets formatted.
                updateRegistration(2, appVMMatchCount);


                // The count is the single format argument to text_match_left, read through
                // mboundView3's resources; for example, a count of 3 is passed as 3.
                if (appVMMatchCount != null) {
                    // read AppVM.matchCount.get()
                    appVMMatchCountGet = appVMMatchCount.get();
                }


                // read @string/text_match_left
                appVMMatchCountViewAndroidStringTextMatchLeftJavaLangStringAppVMMatchCountGet = mboundView3.getResources().getString(R.string.text_match_left, appVMMatchCountGet);
        }
        // Runs only on full invalidation: the listeners and the title's medium text style depend
        // on no variable, so they are set once.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imgRoomParty.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback19);
            CommonAdapter.setTextMedium(this.title, true);
        }
        // If isShowNull is true, the empty layout shows and the list is GONE. If it is false,
        // including when vm is null, the reverse holds, so exactly one of the two is visible.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.layoutEmpty.getRoot().setVisibility(vmIsShowNullInt8ViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(vmIsShowNullInt8ViewGONEViewVISIBLE);
        }
        // 0x48 means a new vm or full invalidation; the included layout receives the same view
        // model.
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutEmpty.setBaseviewmodel(vm);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, appVMMatchCountViewAndroidStringTextMatchLeftJavaLangStringAppVMMatchCountGet);
        }
        // 0x60 means a new click proxy or full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutEmpty.setBaseclick(click);
        }
        // Runs the included binding's pending work after the values above were pushed into it,
        // within the same pass.
        executeBindingsOn(layoutEmpty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.TalkFragment.ClickProxy click = mClick;



        // The source id is fixed per listener in the constructor. mClick is read once into a local
        // so the null check and the call see the same reference, and a tap is ignored while it is
        // null.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.textMatch();
                }
                break;
            }
            case 2: {
                // click != null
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
