/*
 * Keeps the translation title bar, made of a back image, a title and a right-hand text, in step
 * with a BaseTitleBean, and forwards two clicks to a TitleClick handler. Setters OR a bit into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the lock
 * and updates only the views those bits cover. Click callbacks with ids 1 and 2 come back through
 * _internalCallbackOnClick, which looks up the handler when the click occurs.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCommonTitleTranslationBindingImpl extends LayoutCommonTitleTranslationBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    /**
     * mapBindings returns four views: index 0 the RelativeLayout root, 1 imgBack, 2 tvTitle and 3
     * tvRight, as the casts below expect.
     */
    public LayoutCommonTitleTranslationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCommonTitleTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange returns false for
        // every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The matched tags are cleared from each view, and setRootTag records this binding on root
        // for later lookups by bind.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it sits inside both the 0x4 and the 0x6 masks, so
                // the next pass sets listeners and rereads the bean.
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
        // Only ids 10 (Titleclick) and 2 (Base) are accepted; anything else returns false without
        // changing state.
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
        // Taking and zeroing the flags under the same lock the setters use means bits set during
        // this pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TitleBaseTitleName = null;
        boolean isShowRight = false;
        int isShowRightViewGONEViewVISIBLE = 0;
        java.lang.String TitleBaseTitleRight = null;
        com.ralvarel.schoolfun.base.BaseTitleBean Base = mBase;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null Base, both texts stay null and isShowRight stays false, so tvRight
                // is hidden with GONE.
                if (Base != null) {
                    // read Base.titleName
                    TitleBaseTitleName = Base.getTitleName();
                    // read Base.isShowRight()
                    isShowRight = Base.isShowRight();
                    // read Base.titleRight
                    TitleBaseTitleRight = Base.getTitleRight();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isShowRight) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Base.isShowRight() ? View.VISIBLE : View.GONE
                isShowRightViewGONEViewVISIBLE = ((isShowRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: flags 0x4 pass this test, but flags 0x2 from setBase do not, because 0x2 & 0x4
        // is 0.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgBack.setOnClickListener(mCallback118);
            this.tvRight.setOnClickListener(mCallback119);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, TitleBaseTitleRight);
            this.tvRight.setVisibility(isShowRightViewGONEViewVISIBLE);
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

        // A null handler or an unlisted sourceId leaves the click with no effect.
        switch(sourceId) {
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
    flag mapping end*/
}
