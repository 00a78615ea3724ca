/*
 * Keeps an empty-state and no-network placeholder in step with a CusViewModel. Each of its five
 * observable fields has one registration slot and one dirty bit: nullIcon 0/0x1, nullTips 1/0x2,
 * nullShowBtn 2/0x4, nullBtnStr 3/0x8, isNoNetwork 4/0x10. baseclick uses 0x20, baseviewmodel 0x40
 * and a full invalidate 0x80. A field change arriving through onFieldChange sets its bit.
 * executeBindings then re-registers observers on the current view model's fields and updates only
 * the views whose mask matches. The single button click goes to baseclick.nullBtnClick.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutEmptyCommonBindingImpl extends LayoutEmptyCommonBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback29;

    public LayoutEmptyCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array gets 6 slots: 0 is the root LinearLayout, 1 is emptyView, 2 is the icon, 3 the
        // tip text, 4 the button text and 5 networkView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are the registration slots 0 to 4 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.networkView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so a full invalidate
                // re-reads all five fields and reattaches the button listener.
                mDirtyFlags = 0x80L;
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
        // 3: baseclick
        if (3 == variableId) {
            setBaseclick((com.ralvarel.schoolfun.base.BaseClickProxy) variable);
        }
        // 4: baseviewmodel
        else if (4 == variableId) {
            setBaseviewmodel((com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseclick(@Nullable com.ralvarel.schoolfun.base.BaseClickProxy Baseclick) {
        this.mBaseclick = Baseclick;
        synchronized(this) {
            // 0x20 lies outside every mask in executeBindings, so a new click proxy rewrites no
            // view; the click callback reads mBaseclick when a click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBaseviewmodel(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel Baseviewmodel) {
        this.mBaseviewmodel = Baseviewmodel;
        synchronized(this) {
            // 0x40 lies in each field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). A new view model
            // therefore re-reads all five fields and moves every registration onto them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseviewmodelNullIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBaseviewmodelNullTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBaseviewmodelNullShowBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBaseviewmodelNullBtnStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBaseviewmodelIsNoNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseviewmodelNullIcon(androidx.databinding.ObservableInt BaseviewmodelNullIcon, int fieldId) {
        // Only a whole-object change (BR._all), which is how these observable types report set(),
        // marks the bit. Returning true tells the base binding to schedule a rebind.
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseviewmodelNullTips(androidx.databinding.ObservableField<java.lang.String> BaseviewmodelNullTips, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseviewmodelNullShowBtn(androidx.databinding.ObservableBoolean BaseviewmodelNullShowBtn, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseviewmodelNullBtnStr(androidx.databinding.ObservableField<java.lang.String> BaseviewmodelNullBtnStr, int fieldId) {
        if (fieldId == com.ralvarel.schoolfun.schoolfuncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseviewmodelIsNoNetwork(androidx.databinding.ObservableBoolean BaseviewmodelIsNoNetwork, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int baseviewmodelNullIconGet = 0;
        java.lang.String baseviewmodelNullTipsGet = null;
        int nullBtnVisibility = 0;
        java.lang.String baseviewmodelNullBtnStrGet = null;
        int networkViewVisibility = 0;
        int emptyViewVisibility = 0;
        com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel baseviewmodel = mBaseviewmodel;

        // 0xdf is every bit except 0x20, so a change to baseclick alone skips all view-model
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableInt baseviewmodelNullIcon = null;
                if (baseviewmodel != null) {
                    // read baseviewmodel.nullIcon
                    baseviewmodelNullIcon = baseviewmodel.nullIcon;
                }
                // Registration runs even when the view model or field is null, so the listener on
                // the previous model's field is removed rather than left behind.
                updateRegistration(0, baseviewmodelNullIcon);
                // A null view model or field leaves the icon resource at 0 when it is passed to
                // setImageRes.
                if (baseviewmodelNullIcon != null) {
                    // read baseviewmodel.nullIcon.get()
                    baseviewmodelNullIconGet = baseviewmodelNullIcon.get();
                }
            }
            // For example, when nullTips fires, only bit 0x2 is set. Only this block and the
            // matching setText block run, and the other four views are left untouched.
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> baseviewmodelNullTips = null;
                if (baseviewmodel != null) {
                    // read baseviewmodel.nullTips
                    baseviewmodelNullTips = baseviewmodel.nullTips;
                }
                updateRegistration(1, baseviewmodelNullTips);
                if (baseviewmodelNullTips != null) {
                    // read baseviewmodel.nullTips.get()
                    baseviewmodelNullTipsGet = baseviewmodelNullTips.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableBoolean baseviewmodelNullShowBtn = null;
                boolean baseviewmodelNullShowBtnGet = false;
                if (baseviewmodel != null) {
                    // read baseviewmodel.nullShowBtn
                    baseviewmodelNullShowBtn = baseviewmodel.nullShowBtn;
                }
                updateRegistration(2, baseviewmodelNullShowBtn);
                if(baseviewmodelNullShowBtn != null) {
                    // read baseviewmodel.nullShowBtn.get()
                    baseviewmodelNullShowBtnGet = baseviewmodelNullShowBtn.get();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(baseviewmodelNullShowBtnGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // the button is visible only when baseviewmodel.nullShowBtn is set
                nullBtnVisibility = baseviewmodelNullShowBtnGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> baseviewmodelNullBtnStr = null;
                if (baseviewmodel != null) {
                    // read baseviewmodel.nullBtnStr
                    baseviewmodelNullBtnStr = baseviewmodel.nullBtnStr;
                }
                updateRegistration(3, baseviewmodelNullBtnStr);
                if(baseviewmodelNullBtnStr != null) {
                    // read baseviewmodel.nullBtnStr.get()
                    baseviewmodelNullBtnStrGet = baseviewmodelNullBtnStr.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableBoolean baseviewmodelIsNoNetwork = null;
                boolean baseviewmodelIsNoNetworkGet = false;
                if (baseviewmodel != null) {
                    // read baseviewmodel.isNoNetwork
                    baseviewmodelIsNoNetwork = baseviewmodel.isNoNetwork;
                }
                updateRegistration(4, baseviewmodelIsNoNetwork);
                if (baseviewmodelIsNoNetwork != null) {
                    // read baseviewmodel.isNoNetwork.get()
                    baseviewmodelIsNoNetworkGet = baseviewmodelIsNoNetwork.get();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if(baseviewmodelIsNoNetworkGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // without network the network view is shown and the empty view hidden
                networkViewVisibility = baseviewmodelIsNoNetworkGet ? View.VISIBLE : View.GONE;
                // A null view model or field reads as false, so the empty view shows and the
                // network view is hidden.
                emptyViewVisibility = baseviewmodelIsNoNetworkGet ? View.GONE : View.VISIBLE;
            }
        }
        // Both visibilities are written together from one flag, so after each pass exactly one of
        // the two containers is VISIBLE.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.emptyView.setVisibility(emptyViewVisibility);
            this.networkView.setVisibility(networkViewVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setImageRes(this.mboundView2, baseviewmodelNullIconGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseviewmodelNullTipsGet);
        }
        // The listener does not depend on any variable, so it is attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView4.setOnClickListener(mCallback29);
        }
        // Text and visibility of the button use separate masks. A nullBtnStr change updates only
        // the label, and a nullShowBtn change updates only the visibility.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseviewmodelNullBtnStrGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView4.setVisibility(nullBtnVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // baseclick != null
        boolean baseclickJavaLangObjectNull = false;
        // baseclick
        com.ralvarel.schoolfun.base.BaseClickProxy baseclick = mBaseclick;

        baseclickJavaLangObjectNull = (baseclick) != (null);
        if (baseclickJavaLangObjectNull) {



            baseclick.nullBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
