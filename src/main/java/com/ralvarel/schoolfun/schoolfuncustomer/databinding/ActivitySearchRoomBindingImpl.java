/*
 * Concrete binding for the room search screen. It locates the layout's views once, wires two click
 * listeners, and tracks pending work as bits in mDirtyFlags. A variable setter or an observed
 * change ORs a bit into the mask and asks for a rebind. executeBindings later swaps the mask to
 * zero under the lock, applies only the parts whose bits were set, and then flushes the included
 * empty-state binding. Taps on the clear icon and the close text arrive in
 * _internalCallbackOnClick as source ids 1 and 2, and are forwarded to the ClickProxy that is
 * current at tap time.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchRoomBindingImpl extends ActivitySearchRoomBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the array that mapBindings fills: root at 0, clear icon at 1, close text
        // at 2, included layout at 3, and the two id-mapped views at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under root slot 0, and its binding is placed in slot 3 of the bindings
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_common"},
            new int[] {3},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_empty_common});
        // These two views are found by resource id. Their array positions, 4 and 5, are fixed here
        // and read back in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.et_search_live, 4);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.rv_room_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ActivitySearchRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which onFieldChange treats as the included
        // layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag left on the view once it has been mapped, so the view's tag is free for
        // other use.
        this.clearSearchLive.setTag(null);
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        // Starting with the mask at 0x8 means the first executeBindings attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any partial bits are replaced by 0x8, which
                // covers the listener wiring.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so its first pass runs alongside this one.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending when only the included layout has work left.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.SearchRoomViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.SearchRoomActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.viewModel.SearchRoomViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.SearchRoomActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 records the click change. executeBindings ties no view to it, because the
            // listeners read mClick only when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutEmptyCommonBinding LayoutEmpty, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true reports the change as relevant, and any
        // other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask together under the lock means a change that arrives
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x8, so both listeners are attached. A later
        // setClick alone leaves 0x4, and the listeners are not touched.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clearSearchLive.setOnClickListener(mCallback23);
            this.tvClose.setOnClickListener(mCallback24);
        }
        // The child's pending bindings run after this binding's own.
        executeBindingsOn(layoutEmpty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.SearchRoomActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no proxy set, a tap on the clear icon does nothing.
                if (clickJavaLangObjectNull) {




                    click.clearSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.roomparty.SearchRoomActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no proxy set, a tap on close does nothing.
                if (clickJavaLangObjectNull) {




                    click.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
