/*
 * Binds a title bar to a BaseTitleBean and a TitleClick handler. The title bar has a back image, a
 * right image, right text and title text inside a RelativeLayout root. Each setter stores its
 * value, sets a dirty bit (0x1 titleclick, 0x2 base) and requests a rebind; invalidateAll sets
 * 0x4. executeBindings later takes and clears those bits under the lock and writes only the views
 * whose mask matches. Clicks on the three listeners created in the constructor arrive in
 * _internalCallbackOnClick by source id, which forwards them to the handler held at click time.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCommonTitleTranslationWhiteBackBindingImpl extends LayoutCommonTitleTranslationWhiteBackBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds no included layouts and no views known only by
     * id; only the tagged views fill the bindings array.
     */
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
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;

    public LayoutCommonTitleTranslationWhiteBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array gets 5 slots: slot 0 is the root RelativeLayout and slots 1 to 4 are the four
        // views handed to the super constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCommonTitleTranslationWhiteBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag drops the marker that mapBindings used to find the view, so the tag is
        // free for other use.
        this.imgBack.setTag(null);
        this.imgRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        // This sets bit 0x4, so the first executeBindings attaches the listeners, applies the
        // title styling and reads the base values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. Because 0x4 & 0x6 is non-zero, a full
                // invalidate also re-reads every base value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays non-zero until executeBindings resets it, so any set bit means views
            // still lag behind the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 10 and 2, so the caller knows the variable is not part
        // of this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 10: titleclick
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        // 2: base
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
            // No block in executeBindings tests 0x1 alone. A new handler needs no view change,
            // because click callbacks read mTitleclick when the click happens; the bit only makes
            // hasPendingBindings report true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new bean makes executeBindings re-read all five
            // of its properties.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so changes made inside an already-set BaseTitleBean reach the
        // views only after another setBase or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset inside one lock. A setter that runs while views are being
        // written therefore sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseTitleRight = null;
        int baseRightIcon = 0;
        boolean baseShowRightImage = false;
        java.lang.String baseTitleName = null;
        int imgRightVisibility = 0;
        boolean baseShowRight = false;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        int tvRightVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null base the defaults stand: null texts, icon 0, and both flags false,
                // so the right image and right text end up GONE.
                if (base != null) {
                    // read base.showRightImage
                    baseShowRightImage = base.isShowRightImage();
                    // read base.titleRight
                    baseTitleRight = base.getTitleRight();
                    // read base.titleName
                    baseTitleName = base.getTitleName();
                    // read base.rightIcon
                    baseRightIcon = base.getRightIcon();
                    // read base.showRight
                    baseShowRight = base.isShowRight();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseShowRightImage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(baseShowRight) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // right image is visible only when base.showRightImage
                imgRightVisibility = baseShowRightImage ? View.VISIBLE : View.GONE;
                // right text is visible only when base.showRight
                tvRightVisibility = baseShowRight ? View.VISIBLE : View.GONE;
        }

        // Only a full invalidate (0x4) reaches this block. The listeners and the medium title
        // style depend on no variable, so they are applied once rather than on every base change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgBack.setOnClickListener(mCallback8);
            this.imgRight.setOnClickListener(mCallback9);
            this.tvRight.setOnClickListener(mCallback10);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, a base with showRightImage true and showRight false leaves imgRight
            // VISIBLE with its icon, and tvRight GONE while still receiving titleRight as its
            // text.
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setImageRes(this.imgRight, baseRightIcon);
            this.imgRight.setVisibility(imgRightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, baseTitleRight);
            this.tvRight.setVisibility(tvRightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, baseTitleName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // titleclick != null
                boolean titleclickJavaLangObjectNull = false;
                // titleclick
                com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;

                titleclickJavaLangObjectNull = (titleclick) != (null);
                if (titleclickJavaLangObjectNull) {



                    titleclick.titleBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // titleclick != null
                boolean titleclickJavaLangObjectNull = false;
                // titleclick
                com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;

                titleclickJavaLangObjectNull = (titleclick) != (null);
                if (titleclickJavaLangObjectNull) {



                    titleclick.rightImageClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // titleclick != null
                boolean titleclickJavaLangObjectNull = false;
                // titleclick
                com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;

                titleclickJavaLangObjectNull = (titleclick) != (null);
                if (titleclickJavaLangObjectNull) {



                    titleclick.rightTextCLick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
