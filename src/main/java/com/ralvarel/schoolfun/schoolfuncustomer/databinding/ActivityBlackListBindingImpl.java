/*
 * Binds the black-list screen layout: a root LinearLayout, two clickable TextViews, an included
 * common title and a content FrameLayout. Each setter stores its variable, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose bits are set. The view model's selectedMessage ObservableBoolean is
 * registered as local field 0, so its changes come back through onFieldChange and mark bit 0x1.
 * Base and title-click values are forwarded to the included title binding, and taps on the two
 * TextViews route through _internalCallbackOnClick to the click proxy.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class ActivityBlackListBindingImpl extends ActivityBlackListBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, contains the layout_common_title include, and that include's binding
        // is stored in slot 3 of the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {3},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_content has an id but no expression, so it is mapped to slot 4 and handed to the
        // parent constructor as the FrameLayout.
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.layout_content, 4);
    }
    /**
     * Bit set of pending work: 0x1 is a selectedMessage change, 0x2 titleclick, 0x4 vm, 0x8 base,
     * 0x10 click and 0x20 a full rebind. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The two listeners carry ids 1 and 2, which are the sourceId values _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivityBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-element array by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single selectedMessage
        // registration.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[3];
        // Links the included title binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so every view gets its values and its listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: 0x20 alone is enough because every
                // branch in executeBindings tests a mask that contains 0x20.
                mDirtyFlags = 0x20L;
        }
        // The included title is invalidated as well, since its state is not tracked by these
        // flags.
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
        // Pending work in the included title also counts, so both bindings must be clean for this
        // to return false.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist.BlackListViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist.BlackListActivity.ClickProxy) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist.BlackListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist.BlackListActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click proxy is read at tap time in _internalCallbackOnClick, so no branch in
            // executeBindings tests 0x10; the bit only schedules a rebind pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding uses the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selectedMessage observable registered in executeBindings;
                // any other id is ignored and returns false.
                return onChangeVmSelectedMessage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedMessage(androidx.databinding.ObservableBoolean VmSelectedMessage, int fieldId) {
        // Only change id 0 marks the binding dirty; any other id returns false and causes no
        // rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits a setter sets during
            // binding stay in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist.BlackListViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        boolean vmSelectedMessageBoolean = false;
        android.graphics.drawable.Drawable vmSelectedMessageBooleanMboundView1DrawableShapeBlackTextBgMboundView1DrawableShapeBlackBg = null;
        int vmSelectedMessageBooleanMboundView2ColorBlack3aMboundView2ColorCircleOrange = 0;
        androidx.databinding.ObservableBoolean vmSelectedMessage = null;
        int vmSelectedMessageBooleanMboundView1ColorCircleOrangeMboundView1ColorBlack3a = 0;
        android.graphics.drawable.Drawable vmSelectedMessageBooleanMboundView2DrawableShapeBlackBgMboundView2DrawableShapeBlackTextBg = null;

        // 0x25 covers a full rebind, a new view model or a selectedMessage change; a null vm or a
        // null observable leaves the boolean false.
        if ((dirtyFlags & 0x25L) != 0) {



                if (vm != null) {
                    // read vm.selectedMessage
                    vmSelectedMessage = vm.getSelectedMessage();
                }
                // Registers the current observable as local field 0 so its later changes reach
                // onFieldChange.
                updateRegistration(0, vmSelectedMessage);


                if (vmSelectedMessage != null) {
                    // read vm.selectedMessage.get()
                    vmSelectedMessageBoolean = vmSelectedMessage.get();
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(vmSelectedMessageBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read vm.selectedMessage.get()? @color/circle_orange:@color/black_3a
                vmSelectedMessageBooleanMboundView1ColorCircleOrangeMboundView1ColorBlack3a = ((vmSelectedMessageBoolean) ? (getColorFromResource(mboundView1, R.color.circle_orange)) : (getColorFromResource(mboundView1, R.color.black_3a)));
                // read vm.selectedMessage.get()? @color/black_3a:@color/circle_orange
                vmSelectedMessageBooleanMboundView2ColorBlack3aMboundView2ColorCircleOrange = ((vmSelectedMessageBoolean) ? (getColorFromResource(mboundView2, R.color.black_3a)) : (getColorFromResource(mboundView2, R.color.circle_orange)));



                // read vm.selectedMessage.get()? @drawable/shape_black_bg:@drawable/shape_black_text_bg
                vmSelectedMessageBooleanMboundView2DrawableShapeBlackBgMboundView2DrawableShapeBlackTextBg = ((vmSelectedMessageBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_black_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_black_text_bg)));
                // read vm.selectedMessage.get()? @drawable/shape_black_text_bg:@drawable/shape_black_bg
                vmSelectedMessageBooleanMboundView1DrawableShapeBlackTextBgMboundView1DrawableShapeBlackBg = ((vmSelectedMessageBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_black_text_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_black_bg)));
        }
        // Base and titleclick are pushed into the included title only when they, or a full rebind,
        // are marked (0x28 and 0x22).
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setBase(base);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setTitleclick(titleclick);
        }
        // Applies the four values computed above. Example: when selected is true, TextView 1 gets
        // circle_orange text on shape_black_text_bg and TextView 2 gets black_3a text on
        // shape_black_bg; when it is false, both pairs swap.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, vmSelectedMessageBooleanMboundView1DrawableShapeBlackTextBgMboundView1DrawableShapeBlackBg);
            this.mboundView1.setTextColor(vmSelectedMessageBooleanMboundView1ColorCircleOrangeMboundView1ColorBlack3a);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, vmSelectedMessageBooleanMboundView2DrawableShapeBlackBgMboundView2DrawableShapeBlackTextBg);
            this.mboundView2.setTextColor(vmSelectedMessageBooleanMboundView2ColorBlack3aMboundView2ColorCircleOrange);
        }
        // Listeners are attached only on a full rebind, since both are final and never change
        // after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback27);
            this.mboundView2.setOnClickListener(mCallback28);
        }
        // Runs last so the included title binds with the base and titleclick just set on it.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is TextView 1 and calls message(), while 2 is TextView 2 and calls dynamic();
        // a null click proxy makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist.BlackListActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.message();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.user.blacklist.BlackListActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.dynamic();
                }
                break;
            }
        }
    }
}
