/*
 * Implements the match-result binding with a dirty-bit set. Setters and observable callbacks mark
 * bits, and executeBindings reads and clears them, then reloads only what those bits cover. The
 * left and right images come from two observable string fields on vm, each registered in its own
 * slot and passed with its image view to CommonAdapter.getImage. base and titleclick are forwarded
 * to the included title binding, which is invalidated, given the lifecycle owner and executed with
 * this one.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMatchResultBindingImpl extends ActivityMatchResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The title include sits inside slot 0, the root RelativeLayout, as slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_translation_white_back"},
            new int[] {3},
            new int[] {R.layout.layout_common_title_translation_white_back});
        // These four views are found by id and take slots 4 to 7; the avatars in slots 1 and 2 are
        // found through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_center_line, 4);
        sViewsWithIds.put(R.id.layout_match_success, 5);
        sViewsWithIds.put(R.id.layout_images, 6);
        sViewsWithIds.put(R.id.img_bg, 7);
    }

    public ActivityMatchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMatchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 watches vm.imgR, slot 1 the title binding and slot 2 vm.imgL.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (CircleImageView) bindings[1]
            , (CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationWhiteBackBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only tagged views need their tags cleared; views found by id had none.
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.layoutGroup.setTag(null);
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask (0x51, 0x54, 0x60, 0x48), so a full invalidation
                // reloads both images and both title variables.
                mDirtyFlags = 0x40L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable given by numeric id to its typed setter. An unknown id returns false,
        // and a value of the wrong type fails the cast.
        if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchResultViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x48, so only layoutTitle.setTitleclick runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 matches masks 0x51 and 0x54. Both image fields are re-read from the new vm
            // and re-registered, while the title is untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            // Bit 0x20 matches only mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; slot 0 is registered only with vm.getImgR() results.
                return onChangeVmImgR((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationWhiteBackBinding) object, fieldId);
            case 2 :
                return onChangeVmImgL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImgR(androidx.databinding.ObservableField<java.lang.String> VmImgR, int fieldId) {
        // Only field id 0 marks the image dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationWhiteBackBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings contains 0x2, so this bit alone only makes
                    // hasPendingBindings report true.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImgL(androidx.databinding.ObservableField<java.lang.String> VmImgL, int fieldId) {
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
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        java.lang.String vmImgR = null;
        java.lang.String vmImgL = null;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchResultViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmImgR1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmImgL1 = null;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;

        synchronized(this) {
            // Reading and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x51L) != 0) {


                // With vm null both observable fields stay null, so getImage later receives a null
                // string for that side.
                if (vm != null) {
                    // read vm.imgR
                    vmImgR1 = vm.getImgR();
                }
                // Re-points slot 0 at the current imgR field, replacing any earlier registration,
                // so its set() calls reach onChangeVmImgR.
                updateRegistration(0, vmImgR1);


                if (vmImgR1 != null) {
                    // read vm.imgR.get()
                    vmImgR = vmImgR1.get();
                }
        }
        // The separate masks keep the sides independent. For example, an imgR change sets only
        // 0x1, which matches 0x51 but not 0x54, so the left image is not reloaded.
        if ((dirtyFlags & 0x54L) != 0) {


                if (vm != null) {
                    // read vm.imgL
                    vmImgL1 = vm.getImgL();
                }
                updateRegistration(2, vmImgL1);


                if (vmImgL1 != null) {
                    // read vm.imgL.get()
                    vmImgL = vmImgL1.get();
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Calls CommonAdapter.getImage with the view and the string whenever the mask matches,
            // even when the string is null.
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.getImage(this.imgLeft, vmImgL);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.getImage(this.imgRight, vmImgR);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutTitle.setBase(base);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutTitle.setTitleclick(titleclick);
        }
        // The title binding runs after its variables are set in this pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imgR
        flag 1 (0x2L): layoutTitle
        flag 2 (0x4L): vm.imgL
        flag 3 (0x8L): titleclick
        flag 4 (0x10L): vm
        flag 5 (0x20L): base
        flag 6 (0x40L): null
    flag mapping end*/
}
