/*
 * Keeps the image title bar in step with a BaseTitleBean and sends its three clicks to a
 * BaseActivity.TitleClick handler. Setters record a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * tied to them. Click callbacks tagged 1 to 3 report back through _internalCallbackOnClick, which
 * reads the current handler at click time. The constructor ends with invalidateAll, so the first
 * pass also installs the listeners and the CommonAdapter title call.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCommonTitleImageBindingImpl extends LayoutCommonTitleImageBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    /**
     * mapBindings returns five views indexed 0 to 4: the RelativeLayout root, imgBack, tvTitle,
     * imgRight and tvRight, matching the casts in the private constructor.
     */
    public LayoutCommonTitleImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCommonTitleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings matched; setRootTag then stores
        // this binding on root so a later bind on the same view can find it.
        this.imgBack.setTag(null);
        this.imgRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        mCallback120 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in; both the listener block and the 0x6 block
                // test this bit, so one pass reapplies everything.
                mDirtyFlags = 0x4L;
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
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x1, which matches neither the 0x4 nor the 0x6 test, so no view is rewritten; the
     * new handler still applies because clicks read mTitleclick when they happen.
     */
    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Sets 0x2, matched by the 0x6 mask, so the next pass rereads the bean and rewrites text, icon
     * and visibility but leaves the listeners alone.
     */
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter racing with this pass sets fresh
        // bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowRight = false;
        boolean isShowRightImage = false;
        int showRightImageVisibility = 0;
        int TitleBaseRightIcon = 0;
        java.lang.String TitleBaseTitleRight = null;
        int showRightVisibility = 0;
        java.lang.String TitleBaseTitleName = null;
        com.ralvarel.schoolfun.base.BaseTitleBean Base = mBase;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is 0x4, so the bean is
        // read here as well as the listeners being set below.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null Base leaves every value at its default: null texts, icon 0 and both
                // booleans false, so imgRight and tvRight end up GONE.
                if (Base != null) {
                    // read Base.showRightImage
                    isShowRightImage = Base.isShowRightImage();
                    // read Base.titleRight
                    TitleBaseTitleRight = Base.getTitleRight();
                    // read Base.titleName
                    TitleBaseTitleName = Base.getTitleName();
                    // read Base.rightIcon
                    TitleBaseRightIcon = Base.getRightIcon();
                    // read Base.isShowRight()
                    isShowRight = Base.isShowRight();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isShowRightImage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isShowRight) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Base.showRightImage ? View.VISIBLE : View.GONE
                showRightImageVisibility = ((isShowRightImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !Base.isShowRight() ? View.GONE : View.VISIBLE
                showRightVisibility = ((!isShowRight) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on a full refresh: after setBase alone the flags are 0x2, and 0x2 & 0x4 is 0.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgBack.setOnClickListener(mCallback120);
            this.imgRight.setOnClickListener(mCallback121);
            this.tvRight.setOnClickListener(mCallback122);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setImageRes(this.imgRight, TitleBaseRightIcon);
            this.imgRight.setVisibility(showRightImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, TitleBaseTitleRight);
            this.tvRight.setVisibility(showRightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, TitleBaseTitleName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Titleclick != null
        boolean TitleclickJavaLangObjectNull = false;
        // Titleclick
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick = mTitleclick;

        // With a null handler the click does nothing, and an unknown sourceId matches no case.
        switch(sourceId) {
            case 3: {
                // Titleclick != null
                TitleclickJavaLangObjectNull = (Titleclick) != (null);
                if (TitleclickJavaLangObjectNull) {



                    Titleclick.rightTextCLick();
                }
                break;
            }
            case 1: {
                // Titleclick != null
                TitleclickJavaLangObjectNull = (Titleclick) != (null);
                if (TitleclickJavaLangObjectNull) {



                    Titleclick.titleBack();
                }
                break;
            }
            case 2: {
                // Titleclick != null
                TitleclickJavaLangObjectNull = (Titleclick) != (null);
                if (TitleclickJavaLangObjectNull) {



                    Titleclick.rightImageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Titleclick
        flag 1 (0x2L): Base
        flag 2 (0x4L): null
        flag 3 (0x8L): Base.isShowRight() false
        flag 4 (0x10L): Base.isShowRight() true
        flag 5 (0x20L): Base.showRightImage false
        flag 6 (0x40L): Base.showRightImage true
    flag mapping end*/
}
