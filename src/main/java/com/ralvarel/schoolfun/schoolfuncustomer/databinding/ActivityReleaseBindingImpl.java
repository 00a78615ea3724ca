/*
 * Binds the post-release screen layout to a ReleaseViewModel, a ReleaseActivity.ClickProxy, and
 * title data that it forwards to an included title layout. The setters and onFieldChange record
 * what changed as bits in one long dirty mask, and each asks for a rebind. executeBindings takes a
 * snapshot of that mask and clears it. It then reads only the view-model fields whose bits are
 * set, re-registers listeners on them, and writes text, colors, drawables, checked state and
 * visibility to the views. Three inverse listeners copy user edits from two checkboxes and the
 * text field back into the view model. Seven click listeners funnel through
 * _internalCallbackOnClick, which picks a ClickProxy method by a numeric source id.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvarel.schoolfun.base.BaseActivity;
import com.ralvarel.schoolfun.base.BaseTitleBean;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.ReleaseActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.ReleaseViewModel;

/**
 * Implements OnClickListener.Listener so that every click listener created in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivityReleaseBindingImpl extends ActivityReleaseBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout: the title layout is placed in binding slot 24 under the
     * root, which is slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 25 to 28 for views that are located by id rather than through
     * binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 29 is the total number of binding slots, and it must match the count that the public
        // constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"layout_common_title_image"}, new int[]{24}, new int[]{R.layout.layout_common_title_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.layout_anonymous, 27);
        sViewsWithIds.put(R.id.layout_expression, 28);
    }

    // two-way binding: cbUnion checked state -> vm.union_check
    private InverseBindingListener cbUnionandroidCheckedAttrChanged = new InverseBindingListener() {
        // If mVm or its union_check field is null, the user's toggle is dropped. Setting the field
        // makes onFieldChange mark bit 0x40, so the next pass writes the same value back to
        // cbUnion.
        @Override
        public void onChange() {
            boolean checked = cbUnion.isChecked();
            ReleaseViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean unionCheck = vm.union_check;
                if (unionCheck != null) {
                    unionCheck.set(checked);
                }
            }
        }
    };
    // two-way binding: etContent text -> vm.content
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting content here triggers onFieldChange case 4, which marks bit 0x10 and
            // schedules a pass that calls setText on etContent with the value just typed.
            String textString = TextViewBindingAdapter.getTextString(etContent);
            ReleaseViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> content = vm.content;
                if (content != null) {
                    content.set(textString);
                }
            }
        }
    };
    // two-way binding: mboundView9 checked state -> vm.isAnonymity
    private InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Backs the anonymity checkbox. A change marks bit 0x200 through onFieldChange case 9,
            // and the next pass recolours the checkbox.
            boolean checked = mboundView9.isChecked();
            ReleaseViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean isAnonymity = vm.isAnonymity;
                if (isAnonymity != null) {
                    isAnonymity.set(checked);
                }
            }
        }
    };
    /**
     * Dirty mask guarded by synchronized(this). Bit 0x1 is the included layout. Bits 0x2 to 0x800
     * are view-model fields with local ids 1 to 11, so each bit is 1 << id. Bits 0x1000, 0x2000,
     * 0x4000 and 0x8000 are vm, titleclick, base and click. 0x10000 means rebind everything. The
     * initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.CheckBox mboundView9;
    /**
     * Each callback wraps this binding with a source id from 1 to 7, set in the constructor. The
     * number in the field name is not that id: mCallback74 carries id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the inflated view tree and fills a 29-slot array with the views and the
     * included binding, using sIncludes and sViewsWithIds.
     */
    public ActivityReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local field ids, 0 to 11, that onFieldChange handles. The
        // superclass keeps slots 21, 5, 23 and 24 as cbUnion, etContent, imgExpression and
        // layoutInclude.
        super(bindingComponent, root, 12
                , (android.widget.CheckBox) bindings[21]
                , (com.ralvarel.schoolfun.emoji.AtEditText) bindings[5]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[28]
                , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (android.widget.TextView) bindings[25]
        );
        // Clears the tags that mapBindings used to find these views, so the views carry no binding
        // markers afterwards.
        this.cbUnion.setTag(null);
        this.etContent.setTag(null);
        this.imgExpression.setTag(null);
        // Attaches the included title binding to this one, so that invalidateAll,
        // hasPendingBindings and executeBindings can drive it.
        setContainedBinding(this.layoutInclude);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that the root can be mapped back to it later.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 6);
        // Source ids: 1 and 5 call checkClub, 2 atFriend, 3 addTopic, 4 addLocation, 6 checkUnion,
        // 7 expression. The view each listener is attached to is chosen in executeBindings.
        mCallback70 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 7);
        mCallback71 = new OnClickListener(this, 3);
        mCallback69 = new OnClickListener(this, 1);
        mCallback72 = new OnClickListener(this, 4);
        mCallback73 = new OnClickListener(this, 5);
        // Sets only the full-rebind bit. The first pass therefore reads every field, registers
        // every observable, and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced. Nothing is lost, because
            // every mask that executeBindings tests includes 0x10000 (for example 0x11ffe, 0x14000
            // and 0x12000).
            mDirtyFlags = 0x10000L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        layoutInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x8000 for click, counts as pending even when no view write
            // depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title layout also counts, since this binding runs it at the
        // end of executeBindings.
        if (layoutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids: 14 is vm, 10 titleclick, 2 base, 5 click. Any other id returns false,
        // telling the caller that this layout has no such variable. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.release.ReleaseViewModel) variable);
        } else if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        } else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        } else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.release.ReleaseActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.release.ReleaseViewModel Vm) {
        // Bit 0x1000 is part of every view-model read mask. A new vm therefore re-reads all eleven
        // fields, and updateRegistration moves the listeners from the old vm's fields to the new
        // ones. A null vm unregisters them, and the views fall back to defaults.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        // Bit 0x2000 only drives forwarding to the included layout, through the 0x12000 check in
        // executeBindings.
        this.mTitleclick = Titleclick;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        // Bit 0x4000 only drives layoutInclude.setBase, through the 0x14000 check in
        // executeBindings.
        this.mBase = Base;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.release.ReleaseActivity.ClickProxy Click) {
        // No view write tests 0x8000 on its own. Clicks read mClick when they happen, so a new
        // ClickProxy takes effect without any view being touched.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding does not pick up the owner by itself, so the same owner is passed
        // down to it.
        super.setLifecycleOwner(lifecycleOwner);
        layoutInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Ids 1 to 11 match the
        // registrations in executeBindings. A return of true means a dirty bit was set and a
        // rebind is needed. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutInclude((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding) object, fieldId);
            case 1:
                return onChangeVmLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmClubSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmIsReleaseClub((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmTopicSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeVmUnionCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeVmCount((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeVmLocationSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeVmIsAnonymity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10:
                return onChangeVmTopic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeVmClub((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutInclude(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleImageBinding LayoutInclude, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole object changed, is acted on. Any other property id
            // of the included binding is ignored.
            case com.ralvarel.schoolfun.schoolfuncustomer.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each handler follows the same pattern, ORing 1 << localFieldId. For example location, with
     * id 1, sets 0x2, and club, with id 11, sets 0x800. executeBindings then tests that bit
     * together with 0x1000 and 0x10000.
     */
    private boolean onChangeVmLocation(androidx.databinding.ObservableField<java.lang.String> VmLocation, int fieldId) {
        switch (fieldId) {
            case com.ralvarel.schoolfun.schoolfuncustomer.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmClubSelected(androidx.databinding.ObservableBoolean VmClubSelected, int fieldId) {
        switch (fieldId) {
            case com.ralvarel.schoolfun.schoolfuncustomer.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmIsReleaseClub(androidx.databinding.ObservableBoolean VmIsReleaseClub, int fieldId) {
        switch (fieldId) {
            case com.ralvarel.schoolfun.schoolfuncustomer.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        switch (fieldId) {
            case com.ralvarel.schoolfun.schoolfuncustomer.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmTopicSelected(androidx.databinding.ObservableBoolean VmTopicSelected, int fieldId) {
        switch (fieldId) {
            case com.ralvarel.schoolfun.schoolfuncustomer.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmUnionCheck(androidx.databinding.ObservableBoolean VmUnionCheck, int fieldId) {
        switch (fieldId) {
            case com.ralvarel.schoolfun.schoolfuncustomer.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A change to count marks bit 0x80. The next pass reformats the count string and picks both
     * count colors again.
     */
    private boolean onChangeVmCount(androidx.databinding.ObservableInt VmCount, int fieldId) {
        switch (fieldId) {
            case com.ralvarel.schoolfun.schoolfuncustomer.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmLocationSelected(androidx.databinding.ObservableBoolean VmLocationSelected, int fieldId) {
        switch (fieldId) {
            case com.ralvarel.schoolfun.schoolfuncustomer.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 covers both the checked state and the text color of mboundView9.
     */
    private boolean onChangeVmIsAnonymity(androidx.databinding.ObservableBoolean VmIsAnonymity, int fieldId) {
        switch (fieldId) {
            case com.ralvarel.schoolfun.schoolfuncustomer.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmTopic(androidx.databinding.ObservableField<java.lang.String> VmTopic, int fieldId) {
        switch (fieldId) {
            case com.ralvarel.schoolfun.schoolfuncustomer.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmClub(androidx.databinding.ObservableField<java.lang.String> VmClub, int fieldId) {
        switch (fieldId) {
            case com.ralvarel.schoolfun.schoolfuncustomer.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound objects are read once into locals, so one pass never mixes values from two
        // different objects if a setter runs at the same moment.
        ReleaseViewModel vm = mVm;
        BaseActivity.TitleClick titleclick = mTitleclick;
        BaseTitleBean base = mBase;
        java.lang.String locationValue = null;
        // club icon and text color for mboundView2 / mboundView3
        Drawable clubIcon = null;
        // These defaults are written only when their block ran. Each write block below tests the
        // same mask as the read block that fills its values.
        int clubColor = 0;
        // club icon and text color for mboundView17 / mboundView18
        Drawable clubIconBottom = null;
        int clubColorBottom = 0;
        int releaseClubHiddenVisibility = 0;
        int releaseClubShownVisibility = 0;
        java.lang.String contentValue = null;
        Drawable topicIcon = null;
        int topicColor = 0;
        boolean unionChecked = false;
        int unionColor = 0;
        java.lang.String countText = null;
        int countColor = 0;
        int countHintColor = 0;
        Drawable locationIcon = null;
        int locationColor = 0;
        boolean anonymity = false;
        int anonymityColor = 0;
        java.lang.String topicValue = null;
        java.lang.String clubValue = null;

        // 0x11ffe combines the field bits 0x2 to 0x800, the vm bit 0x1000 and the full bit
        // 0x10000. If none of them is set, no view-model field is read at all.
        if ((dirtyFlags & 0x11ffeL) != 0) {
            // Each block's mask is its own bit ORed with 0x1000 and 0x10000. For location: 0x2 |
            // 0x1000 | 0x10000 = 0x11002.
            if ((dirtyFlags & 0x11002L) != 0) {
                // read vm.location
                ObservableField<java.lang.String> location = vm != null ? vm.location : null;
                // Points the listener in slot 1 at the current field, or unregisters it when the
                // field is null, so later changes reach onFieldChange case 1.
                updateRegistration(1, location);
                if (location != null) {
                    locationValue = location.get();
                }
            }
            if ((dirtyFlags & 0x11004L) != 0) {
                // read vm.club_selected
                ObservableBoolean clubSelectedField = vm != null ? vm.club_selected : null;
                updateRegistration(2, clubSelectedField);
                boolean clubSelected = false;
                if (clubSelectedField != null) {
                    clubSelected = clubSelectedField.get();
                }
                if ((dirtyFlags & 0x11004L) != 0) {
                    if (clubSelected) {
                        dirtyFlags |= 0x100000L | 0x1000000L | 0x40000000L | 4398046511104L;
                    } else {
                        dirtyFlags |= 0x80000L | 0x800000L | 0x20000000L | 2199023255552L;
                    }
                }
                // Both club labels use the same rule: black_3a when club_selected is true,
                // color_main_gray otherwise. A null field counts as not selected.
                clubColorBottom = ViewDataBinding.getColorFromResource(mboundView18,
                        clubSelected ? R.color.black_3a : R.color.color_main_gray);
                clubColor = ViewDataBinding.getColorFromResource(mboundView3,
                        clubSelected ? R.color.black_3a : R.color.color_main_gray);
                // Both club icons switch between ic_community_sel and ic_community_def. Each icon
                // is loaded with the context of the image view it goes into.
                clubIcon = AppCompatResources.getDrawable(mboundView2.getContext(),
                        clubSelected ? R.drawable.ic_community_sel : R.drawable.ic_community_def);
                clubIconBottom = AppCompatResources.getDrawable(mboundView17.getContext(),
                        clubSelected ? R.drawable.ic_community_sel : R.drawable.ic_community_def);
            }
            if ((dirtyFlags & 0x11008L) != 0) {
                // read vm.isReleaseClub
                ObservableBoolean isReleaseClubField = vm != null ? vm.isReleaseClub : null;
                updateRegistration(3, isReleaseClubField);
                boolean isReleaseClub = false;
                if (isReleaseClubField != null) {
                    isReleaseClub = isReleaseClubField.get();
                }
                if ((dirtyFlags & 0x11008L) != 0) {
                    if (isReleaseClub) {
                        dirtyFlags |= 0x4000000L | 274877906944L;
                    } else {
                        dirtyFlags |= 0x2000000L | 137438953472L;
                    }
                }
                // isReleaseClub true shows mboundView1 and mboundView4 and hides mboundView16 and
                // mboundView19. False does the reverse, so only one of the two groups is ever
                // visible.
                releaseClubHiddenVisibility = isReleaseClub ? View.GONE : View.VISIBLE;
                releaseClubShownVisibility = isReleaseClub ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x11010L) != 0) {
                // read vm.content
                ObservableField<java.lang.String> content = vm != null ? vm.content : null;
                updateRegistration(4, content);
                if (content != null) {
                    contentValue = content.get();
                }
            }
            if ((dirtyFlags & 0x11020L) != 0) {
                // read vm.topic_selected
                ObservableBoolean topicSelectedField = vm != null ? vm.topic_selected : null;
                updateRegistration(5, topicSelectedField);
                boolean topicSelected = false;
                if (topicSelectedField != null) {
                    topicSelected = topicSelectedField.get();
                }
                if ((dirtyFlags & 0x11020L) != 0) {
                    if (topicSelected) {
                        dirtyFlags |= 0x100000000L | 68719476736L;
                    } else {
                        dirtyFlags |= 0x80000000L | 34359738368L;
                    }
                }
                // A null topic_selected field gives the default icon ic_topic_def and the gray
                // text color.
                topicIcon = AppCompatResources.getDrawable(mboundView11.getContext(),
                        topicSelected ? R.drawable.ic_topic_sel : R.drawable.ic_topic_def);
                topicColor = ViewDataBinding.getColorFromResource(mboundView12,
                        topicSelected ? R.color.black_3a : R.color.color_main_gray);
            }
            if ((dirtyFlags & 0x11040L) != 0) {
                // read vm.union_check
                ObservableBoolean unionCheck = vm != null ? vm.union_check : null;
                updateRegistration(6, unionCheck);
                if (unionCheck != null) {
                    unionChecked = unionCheck.get();
                }
                if ((dirtyFlags & 0x11040L) != 0) {
                    // If union_check is null, unionChecked stays false, so cbUnion is unchecked
                    // and mboundView22 is gray.
                    dirtyFlags |= unionChecked ? 4194304L : 2097152L;
                }
                unionColor = ViewDataBinding.getColorFromResource(mboundView22,
                        unionChecked ? R.color.black_3a : R.color.color_main_gray);
            }
            if ((dirtyFlags & 0x11080L) != 0) {
                // read vm.count
                ObservableInt count = vm != null ? vm.count : null;
                updateRegistration(7, count);
                int countValue = 0;
                if (count != null) {
                    countValue = count.get();
                }
                // A null count gives 0. Only a strictly positive count switches both count views
                // from color_main_gray to circle_black. For example, 0 stays gray and 3 turns
                // black.
                boolean hasCount = countValue > 0;
                // The release_text_count format is filled with the integer count. Zero and
                // negative values are formatted too.
                countText = mboundView6.getResources().getString(R.string.release_text_count, Integer.valueOf(countValue));
                if ((dirtyFlags & 0x11080L) != 0) {
                    if (hasCount) {
                        dirtyFlags |= 0x10000000000L | 17592186044416L;
                    } else {
                        dirtyFlags |= 0x8000000000L | 8796093022208L;
                    }
                }
                countHintColor = ViewDataBinding.getColorFromResource(mboundView7,
                        hasCount ? R.color.circle_black : R.color.color_main_gray);
                countColor = ViewDataBinding.getColorFromResource(mboundView6,
                        hasCount ? R.color.circle_black : R.color.color_main_gray);
            }
            if ((dirtyFlags & 0x11100L) != 0) {
                // read vm.location_selected
                ObservableBoolean locationSelectedField = vm != null ? vm.location_selected : null;
                updateRegistration(8, locationSelectedField);
                boolean locationSelected = false;
                if (locationSelectedField != null) {
                    locationSelected = locationSelectedField.get();
                }
                if ((dirtyFlags & 0x11100L) != 0) {
                    if (locationSelected) {
                        dirtyFlags |= 0x40000L | 17179869184L;
                    } else {
                        dirtyFlags |= 0x20000L | 8589934592L;
                    }
                }
                locationColor = ViewDataBinding.getColorFromResource(mboundView15,
                        locationSelected ? R.color.black_3a : R.color.color_main_gray);
                // The location row switches between ic_site18pt_black and ic_site18pt_gray, with
                // text colors black_3a and color_main_gray.
                locationIcon = AppCompatResources.getDrawable(mboundView14.getContext(),
                        locationSelected ? R.drawable.ic_site18pt_black : R.drawable.ic_site18pt_gray);
            }
            if ((dirtyFlags & 0x11200L) != 0) {
                // read vm.isAnonymity
                ObservableBoolean isAnonymity = vm != null ? vm.isAnonymity : null;
                updateRegistration(9, isAnonymity);
                if (isAnonymity != null) {
                    anonymity = isAnonymity.get();
                }
                if ((dirtyFlags & 0x11200L) != 0) {
                    dirtyFlags |= anonymity ? 268435456L : 134217728L;
                }
                // Anonymity uses its own color pair: main_bottom_orange when checked and black_3a
                // when not. A null field gives unchecked and black_3a.
                anonymityColor = ViewDataBinding.getColorFromResource(mboundView9,
                        anonymity ? R.color.main_bottom_orange : R.color.black_3a);
            }
            if ((dirtyFlags & 0x11400L) != 0) {
                // read vm.topic
                ObservableField<java.lang.String> topic = vm != null ? vm.topic : null;
                updateRegistration(10, topic);
                if (topic != null) {
                    topicValue = topic.get();
                }
            }
            // The club text read here is written to both club labels, mboundView3 and
            // mboundView18.
            if ((dirtyFlags & 0x11800L) != 0) {
                // read vm.club
                ObservableField<java.lang.String> club = vm != null ? vm.club : null;
                updateRegistration(11, club);
                if (club != null) {
                    clubValue = club.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11040L) != 0) {
            // The checked state is written back through the adapter, which updates the checkbox
            // only when the value actually differs, so the inverse listener does not feed on its
            // own echo.
            CompoundButtonBindingAdapter.setChecked(this.cbUnion, unionChecked);
            this.mboundView22.setTextColor(unionColor);
        }
        // Runs only on a full rebind, such as the constructor's invalidateAll. Listeners are
        // therefore attached once, and user edits are not copied into the view model before the
        // first pass.
        if ((dirtyFlags & 0x10000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbUnion, null, cbUnionandroidCheckedAttrChanged);
            // Only the inverse listener is installed. The before, on and after text-change hooks
            // are left null.
            TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, etContentandroidTextAttrChanged);
            // Click wiring: imgExpression uses id 7, mboundView1 id 1, mboundView10 id 3,
            // mboundView13 id 4, mboundView16 id 5, mboundView20 id 6 and mboundView8 id 2. Both
            // club rows, mboundView1 and mboundView16, end up calling checkClub.
            this.imgExpression.setOnClickListener(mCallback75);
            this.mboundView1.setOnClickListener(mCallback69);
            this.mboundView10.setOnClickListener(mCallback71);
            this.mboundView13.setOnClickListener(mCallback72);
            this.mboundView16.setOnClickListener(mCallback73);
            this.mboundView20.setOnClickListener(mCallback74);
            this.mboundView8.setOnClickListener(mCallback70);
            CompoundButtonBindingAdapter.setListeners(this.mboundView9, null, mboundView9androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x11010L) != 0) {
            // The text adapter skips the write when the text is unchanged. Typing into etContent
            // therefore does not reset the cursor after the inverse listener echoes the value
            // back.
            TextViewBindingAdapter.setText(this.etContent, contentValue);
        }
        // The included title layout receives base only when setBase or a full rebind set the bit,
        // never on view-model changes.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.layoutInclude.setBase(base);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            this.layoutInclude.setTitleclick(titleclick);
        }
        // Applies the pair of visibilities worked out from isReleaseClub: mboundView1 and
        // mboundView4 use one value, mboundView16 and mboundView19 the other.
        if ((dirtyFlags & 0x11008L) != 0) {
            this.mboundView1.setVisibility(releaseClubShownVisibility);
            this.mboundView16.setVisibility(releaseClubHiddenVisibility);
            this.mboundView19.setVisibility(releaseClubHiddenVisibility);
            this.mboundView4.setVisibility(releaseClubShownVisibility);
        }
        if ((dirtyFlags & 0x11020L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, topicIcon);
            this.mboundView12.setTextColor(topicColor);
        }
        // Topic text and topic color have separate bits, so a change to the text alone does not
        // reload the icon.
        if ((dirtyFlags & 0x11400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, topicValue);
        }
        if ((dirtyFlags & 0x11100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, locationIcon);
            this.mboundView15.setTextColor(locationColor);
        }
        // The location label's text depends on bit 0x2. Its color and icon depend on 0x100, which
        // is written in the block above.
        if ((dirtyFlags & 0x11002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, locationValue);
        }
        if ((dirtyFlags & 0x11004L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView17, clubIconBottom);
            this.mboundView18.setTextColor(clubColorBottom);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, clubIcon);
            this.mboundView3.setTextColor(clubColor);
        }
        // A null club value is passed to both labels in the same way.
        if ((dirtyFlags & 0x11800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, clubValue);
            TextViewBindingAdapter.setText(this.mboundView3, clubValue);
        }
        // The count text and both count colors are always written together, because they all come
        // from the single 0x80 read block.
        if ((dirtyFlags & 0x11080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, countText);
            this.mboundView6.setTextColor(countColor);
            this.mboundView7.setTextColor(countHintColor);
        }
        if ((dirtyFlags & 0x11200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, anonymity);
            this.mboundView9.setTextColor(anonymityColor);
        }
        // Runs the included layout's pending bindings after base and titleclick were set above, so
        // the title reflects them in this same pass.
        executeBindingsOn(layoutInclude);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. mClick is read when the
        // click happens, so a null ClickProxy makes the click do nothing, and an unknown id is
        // ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ReleaseActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.checkClub();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ReleaseActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.atFriend();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ReleaseActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.addTopic();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ReleaseActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.addLocation();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ReleaseActivity.ClickProxy click = mClick;
                if (click != null) {
                    // Source id 5, from mboundView16, calls the same method as id 1, from
                    // mboundView1. These two club rows are shown or hidden in opposite ways by
                    // isReleaseClub.
                    click.checkClub();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                ReleaseActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.checkUnion();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                ReleaseActivity.ClickProxy click = mClick;
                if (click != null) {
                    // Source id 7 comes from imgExpression, the only listener attached to a view
                    // that the superclass keeps by name.
                    click.expression();
                }
                break;
            }
        }
    }
}
