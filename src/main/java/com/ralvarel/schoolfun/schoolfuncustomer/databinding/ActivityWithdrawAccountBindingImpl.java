/*
 * Binds the withdraw-account screen layout. An included common title layout receives the
 * title-click and base-title variables. Two linear layouts get click listeners that forward to the
 * ClickProxy's bindingWx and bindingAli. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes the flags and clears them under
 * the lock, then applies only the parts whose bits were set. Clicks arrive through
 * _internalCallbackOnClick with the source id given to each OnClickListener, and the proxy is read
 * at click time.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener;

public class ActivityWithdrawAccountBindingImpl extends ActivityWithdrawAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count passed to mapBindings: index 0 is the root, 1 and 2 are the
        // tagged layouts, 3 is the included title binding, and 4 and 5 are the two text views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {3},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to a fixed slot that the private constructor casts by index, so moving
        // an index here needs the same change to those casts.
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_wx_account, 4);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_ali_account, 5);
    }
    // views
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Both callbacks are created once in the constructor with source ids 2 and 1, and
     * _internalCallbackOnClick uses those ids to pick the proxy method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public ActivityWithdrawAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleBinding) bindings[3];
        // Registering the included binding ties it to this one, so it is invalidated, checked and
        // executed along with it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 2);
        mCallback84 = new OnClickListener(this, 1);
        // Runs after both callbacks exist, because the first executeBindings pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, which also overwrites the all-ones initial
                // value. 0x10 is part of every mask executeBindings tests, so every branch runs on
                // the next pass.
                mDirtyFlags = 0x10L;
        }
        // The included title binding is invalidated too, so its own views are fully refreshed on
        // the same pass.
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
        // The included title binding can have pending work of its own, so its state also counts as
        // pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. Any other id leaves all state untouched and returns
        // false, which tells the caller that the variable does not belong to this layout.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.WithdrawAccountViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.WithdrawAccountActivity.ClickProxy) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.WithdrawAccountViewModel Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.WithdrawAccountActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any lifecycle-aware values in it follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the rest of
        // this method sets fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;

        // 0x14 is base (0x4) or full invalidation (0x10). For example, after only setBase the
        // flags are 0x4, so this branch and the final executeBindingsOn run, and the other two
        // branches are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setBase(base);
        }
        // Runs only on full invalidation: the listener objects never change, so attaching them
        // once is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback84);
            this.mboundView2.setOnClickListener(mCallback85);
        }
        // 0x11 is titleclick (0x1) or full invalidation (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setTitleclick(titleclick);
        }
        // The included title binding applies its own pending changes after it has received the new
        // values above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number passed when each OnClickListener was created: 1 is the listener
        // on the layout at index 1, and 2 is the one at index 2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.WithdrawAccountActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // mClick is read when the click happens, so a proxy set after binding still
                // receives it. If no proxy is set, the click is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.bindingWx();
                }
                break;
            }
            case 2: {
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.WithdrawAccountActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.bindingAli();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleclick
        flag 1 (0x2L): vm
        flag 2 (0x4L): base
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
