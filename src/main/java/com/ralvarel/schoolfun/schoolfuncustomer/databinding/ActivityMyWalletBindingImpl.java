/*
 * Binds the wallet screen's layout to a view model, a title bar and a click handler, and redraws
 * only the views whose inputs changed. A 64-bit dirty mask records what changed. Each setter sets
 * one bit. onFieldChange sets bit 0 or 1 when the view model's coin or wallet observable fires.
 * Each call then requests a rebind. executeBindings takes and clears the mask under the lock,
 * rebuilds the coin and wallet strings, passes base and title-click to the included title binding,
 * and sets click listeners. Each listener sends its source id to _internalCallbackOnClick, which
 * calls the matching ClickProxy method.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the count passed to mapBindings. Root slot 0 includes
        // layout_common_title_image, and that included binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_image"},
            new int[] {8},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title_image});
        // Views that have ids but no expressions take slots 9 to 12 and are handed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.scroll_view, 9);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.iv2, 10);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.iv, 11);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.iv1, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-element array indexed by slot
        // number. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks. They are vm.coin (field 0)
        // and vm.wallet (field 1), and both are registered through updateRegistration. The slots
        // are passed in the superclass's parameter order, which is not slot order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView8 = (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding) bindings[8];
        // Registers the included title binding as a child of this binding, so its rebinds run as
        // part of this binding's passes.
        setContainedBinding(this.mboundView8);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass sets every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it, leaving only bit 0x40. Every
                // mask tested in executeBindings includes 0x40, so every branch runs. For example,
                // 0x40 & 0x4b is 0x40, which is nonzero.
                mDirtyFlags = 0x40L;
        }
        // The included title binding is invalidated too, so it also redraws fully.
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in the included title binding both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id pairs with the notifyPropertyChanged call in the matching setter. An unknown id
        // returns false and stores nothing.
        boolean variableSet = true;
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.MyWalletViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.MyWalletActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            // Bit 0x4 only reaches the included title binding, through mask 0x44.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.MyWalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both 0x49 and 0x4a. A new view model therefore re-registers both
            // observables and rebuilds all three texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x50, which forwards base to the title binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.MyWalletActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x20. The listeners read mClick when a click
            // happens, so a new ClickProxy needs no redraw.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for vm.coin and 1 for
        // vm.wallet. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCoin((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeVmWallet((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCoin(androidx.databinding.ObservableLong VmCoin, int fieldId) {
        switch (fieldId) {
            // Only the BR._all notification marks the coin text dirty. Any other field id is
            // ignored and returns false.
            case com.ralvarel.schoolfun.schoolfuncustomer.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmWallet(androidx.databinding.ObservableField<java.lang.String> VmWallet, int fieldId) {
        switch (fieldId) {
            case com.ralvarel.schoolfun.schoolfuncustomer.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long vmCoinGet = 0;
        androidx.databinding.ObservableLong vmCoin = null;
        java.lang.String vmWalletGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWallet = null;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.MyWalletViewModel vm = mVm;
        java.lang.String walletCoinText = null;
        java.lang.String walletRmbText = null;
        java.lang.String walletBalanceForText = null;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;

        // 0x4b is coin (0x1), wallet (0x2), vm (0x8) and full invalidation (0x40) together. The
        // view model is read only when one of these is set.
        if ((dirtyFlags & 0x4bL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {

                if (vm != null) {
                    // read vm.coin
                    vmCoin = vm.coin;
                }
                // Registering with a null vmCoin drops the listener on any previous coin
                // observable, so a replaced view model stops driving this view.
                updateRegistration(0, vmCoin);

                // vmCoinGet stays 0 when vm or its coin is null, so the formatted text shows 0.
                if (vmCoin != null) {
                    // read vm.coin.get()
                    vmCoinGet = vmCoin.get();
                }

                walletCoinText = this.mboundView2.getResources().getString(com.ralvarel.schoolfun.schoolfuncustomer.R.string.wallet_coin, vmCoinGet);
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                if (vm != null) {
                    // read vm.wallet
                    vmWallet = vm.wallet;
                }
                // Field slot 1 follows the same re-registration rule as the coin at slot 0.
                updateRegistration(1, vmWallet);

                if (vmWallet != null) {
                    // read vm.wallet.get()
                    vmWalletGet = vmWallet.get();
                }

                // The one wallet value feeds two resource strings, wallet_balance_for and
                // wallet_rmb. Both are therefore rebuilt under the same 0x4a mask.
                walletBalanceForText = this.mboundView7.getResources().getString(com.ralvarel.schoolfun.schoolfuncustomer.R.string.wallet_balance_for, vmWalletGet);
                walletRmbText = this.mboundView5.getResources().getString(com.ralvarel.schoolfun.schoolfuncustomer.R.string.wallet_rmb, vmWalletGet);
            }
        }

        // 0x50 is base (0x10) plus full invalidation (0x40).
        if ((dirtyFlags & 0x50L) != 0) {
                this.mboundView8.setBase(base);
        }
        // 0x44 is titleclick (0x4) plus full invalidation (0x40).
        if ((dirtyFlags & 0x44L) != 0) {
                this.mboundView8.setTitleclick(titleclick);
        }
        // The four listeners are fixed objects, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        // The coin text is written only when the coin, the view model or the full-invalidation bit
        // changed.
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, walletCoinText);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, walletRmbText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, walletBalanceForText);
        }
        // This runs after the title binding's variables are set above, so its pass sees the new
        // base and titleclick.
        executeBindingsOn(mboundView8);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 to mboundView1 (intrestMoneyRecord), 2 to
        // mboundView3 (recharge), 3 to mboundView4 (billRecord), 4 to mboundView6 (withdrawal).
        // Each case reads mClick once into a local, so the null check and the call see the same
        // object. A null click makes the tap do nothing.
        switch(sourceId) {
        case 4: {
        // localize variables for thread safety
        // click.withdrawal()
        com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.MyWalletActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.withdrawal();
        }
        break;
        }
        case 1: {
        // localize variables for thread safety
        // click.intrestMoneyRecord()
        com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.MyWalletActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.intrestMoneyRecord();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // click.recharge()
        com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.MyWalletActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.recharge();
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        // click.billRecord()
        com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.MyWalletActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.billRecord();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.coin
        flag 1 (0x2L): vm.wallet
        flag 2 (0x4L): titleclick
        flag 3 (0x8L): vm
        flag 4 (0x10L): base
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
