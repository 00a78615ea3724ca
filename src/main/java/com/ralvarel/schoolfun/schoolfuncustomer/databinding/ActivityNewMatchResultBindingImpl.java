/*
 * Binds a match-result screen to a NewMatchResultViewModel, an AppViewModel, a BaseTitleBean and a
 * title click handler, and routes clicks on eight views to a NewMatchResultActivity.ClickProxy.
 * Setters and observable-change callbacks do no view work themselves: each sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes those bits, re-reads only the
 * values they cover, re-registers listeners on the observables it read, and writes the results
 * into the views. The screen has three result slots (1, 2, 3), each with a head image, a voice
 * layout, hello text, duration text and tag text, plus a per-slot boolean that shows either the
 * hello text or the voice layout. An included title layout binding receives base and titleclick
 * and is bound at the end of every pass.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter;

/**
 * Implementing the click Listener interface lets the eight listener objects built in the
 * constructor call back into _internalCallbackOnClick with their own source id, so a single switch
 * dispatches every click.
 */
public class ActivityNewMatchResultBindingImpl extends ActivityNewMatchResultBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the title bar, whose binding is placed in slot 20 of
     * the 27-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expression to their slots 21 to 26, so mapBindings can
     * still find them and the superclass can expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // dirty flag bits
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container whose background swaps with isMatchEnable and whose clicks go to
     * ClickProxy.reMatch through listener id 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Text whose colour follows isMatchEnable and which is passed to CommonAdapter.setTextMedium
     * on a full refresh.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shows the text_match_left string formatted with AppViewModel.matchCount, and its colour also
     * follows isMatchEnable.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * One listener is kept per clickable view so the same instance is reused on every full refresh
     * instead of being rebuilt.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    static {
        // 27 slots in all: 0 to 19 are views with bound expressions, 20 is the included title
        // binding, and 21 to 26 are the plain id views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The include sits inside the root view (slot 0) and is stored at slot 20.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_translation_white_back"},
            new int[] {20},
            new int[] {R.layout.layout_common_title_translation_white_back});
        // Each entry pairs a resource id with its slot index in the bindings array, for example
        // R.id.img_svga with slot 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 21);
        sViewsWithIds.put(R.id.img_1, 22);
        sViewsWithIds.put(R.id.linearLayout2, 23);
        sViewsWithIds.put(R.id.img_2, 24);
        sViewsWithIds.put(R.id.img_3, 25);
        sViewsWithIds.put(R.id.img_svga, 26);
    }

    /**
     * Public entry point: mapBindings walks the view tree under root and fills an Object[27] using
     * sIncludes and sViewsWithIds, and the private constructor then takes views from that array by
     * slot index.
     */
    public ActivityNewMatchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Both the superclass and this class read views from bindings by fixed slot indices, so the
     * indices here must stay in step with the static tables above.
     */
    private ActivityNewMatchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable local ids, 0 to 17, that onFieldChange and
        // updateRegistration use. The views that follow are passed in the order of the superclass
        // constructor's parameters, so reordering them would assign the wrong view to a field.
        super(bindingComponent, root, 18
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationWhiteBackBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Tags are cleared once the views have been captured into the bindings array, so the views
        // stop carrying the layout's binding markers.
        this.imgHead1.setTag(null);
        this.imgHead2.setTag(null);
        this.imgHead3.setTag(null);
        this.ivGuide.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        // Registers the title binding as a child, so it is tied to this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.layoutTitle);
        // Views that only this class writes to are kept in private fields instead of superclass
        // fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.tvDuration1.setTag(null);
        this.tvDuration2.setTag(null);
        this.tvDuration3.setTag(null);
        this.tvHello1.setTag(null);
        this.tvHello2.setTag(null);
        this.tvHello3.setTag(null);
        this.tvTag1.setTag(null);
        this.tvTag2.setTag(null);
        this.tvTag3.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback94 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 4);
        // The number passed to each listener is the sourceId that _internalCallbackOnClick
        // switches on. The mCallback name suffixes are not the ids: mCallback95, for example,
        // carries id 5.
        mCallback95 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 5);
        mCallback91 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback96 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 6);
        mCallback92 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 8);
        mCallback97 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 7);
        mCallback93 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting flags with only the full-refresh bit, so the first
        // executeBindings runs every block and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing into them: the full-refresh bit 0x800000 appears in
     * every view-writing mask in executeBindings, so it alone is enough to refresh everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 to 0x20000 are the observables with local ids 0 to 17 (bit = 1
                // << id, so id 9 gives 0x200), 0x40000 is vm, 0x80000 titleclick, 0x100000 appVM,
                // 0x200000 base, 0x400000 click, and 0x800000 means refresh everything.
                mDirtyFlags = 0x800000L;
        }
        // The included title binding keeps its own flags, so it has to be invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding or the included title binding still has unapplied
     * changes.
     */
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

    /**
     * Generic setter used when variables are set by id. Each id is routed to the matching typed
     * setter with a cast, so passing an object of the wrong type for a known id throws
     * ClassCastException. Unknown ids leave everything unchanged and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultViewModel) variable);
        }
        else if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (1 == variableId) {
            setAppVM((com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x40000. That bit appears in every vm-dependent mask
     * (for example 0x840001), so a new vm makes every vm field be re-read and re-registered on the
     * next pass. Passing null clears all vm-driven texts and images to null.
     */
    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding that the property with id 14 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 reaches only the 0x880000 block, which hands the handler to the included title
     * binding.
     */
    @Override
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 reaches only the 0x900200 block, which re-reads matchCount from the new
     * AppViewModel and re-registers on it.
     */
    @Override
    public void setAppVM(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel AppVM) {
        this.mAppVM = AppVM;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 reaches only the 0xa00000 block, which passes base to the included title
     * binding.
     */
    @Override
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 is tested by no mask in executeBindings. The click handlers read mClick at the
     * moment of the click, so a new ClickProxy takes effect on the next tap without any view
     * update.
     */
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The included title binding gets the same lifecycle owner, so both bindings are active and
     * inactive together.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the local id that executeBindings gave the observable in updateRegistration. It
     * dispatches to a handler that marks that observable's bit, and a true result makes the base
     * binding schedule a rebind. Ids that are not listed return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDuration1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDuration3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHello3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmHello1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIntroduce1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLayoutTitle((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationWhiteBackBinding) object, fieldId);
            case 6 :
                return onChangeVmIntroduce3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmUrlHead1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmUrlHead3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAppVMMatchCount((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeVmDuration2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmHello2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmIsMatchEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmIntroduce2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmIsMatch1Text((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeVmIsMatch3Text((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeVmIsMatch2Text((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeVmUrlHead2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a change of the whole observable value, which is the only change these
     * single-value observables report. Any other id is ignored and returns false.
     */
    private boolean onChangeVmDuration1(androidx.databinding.ObservableField<java.lang.String> VmDuration1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, one bit per observable: local id 1 maps to 0x2, id 2 to 0x4, and so
     * on, each equal to 1 << localFieldId.
     */
    private boolean onChangeVmDuration3(androidx.databinding.ObservableField<java.lang.String> VmDuration3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHello3(androidx.databinding.ObservableField<java.lang.String> VmHello3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHello1(androidx.databinding.ObservableField<java.lang.String> VmHello1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIntroduce1(androidx.databinding.ObservableField<java.lang.String> VmIntroduce1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationWhiteBackBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIntroduce3(androidx.databinding.ObservableField<java.lang.String> VmIntroduce3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrlHead1(androidx.databinding.ObservableField<java.lang.String> VmUrlHead1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrlHead3(androidx.databinding.ObservableField<java.lang.String> VmUrlHead3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The matchCount bit 0x200 is tested only by the 0x900200 block, which also covers a new
     * AppViewModel (0x100000) and a full refresh.
     */
    private boolean onChangeAppVMMatchCount(androidx.databinding.ObservableInt AppVMMatchCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDuration2(androidx.databinding.ObservableField<java.lang.String> VmDuration2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHello2(androidx.databinding.ObservableField<java.lang.String> VmHello2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x1000000's lower neighbour 0x1000, which triggers the block that recomputes the
     * rematch button's background and both text colours.
     */
    private boolean onChangeVmIsMatchEnable(androidx.databinding.ObservableBoolean VmIsMatchEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIntroduce2(androidx.databinding.ObservableField<java.lang.String> VmIntroduce2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1's visibility toggle. Its bit 0x4000 drives both layout1 and tvHello1 visibility
     * together.
     */
    private boolean onChangeVmIsMatch1Text(androidx.databinding.ObservableBoolean VmIsMatch1Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMatch3Text(androidx.databinding.ObservableBoolean VmIsMatch3Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMatch2Text(androidx.databinding.ObservableBoolean VmIsMatch2Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrlHead2(androidx.databinding.ObservableField<java.lang.String> VmUrlHead2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the main thread when a rebind is due. Values are read only for the dirty bits, and
     * views are written only for the masks that match, so an unrelated change (for example
     * matchCount) leaves slot texts and images untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use. A change that arrives
        // while views are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals so a setter running concurrently cannot change them
        // halfway through this pass.
        com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultViewModel vm = mVm;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel AppVM = mAppVM;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        // Defaults used when vm or an observable is null: texts null, colours 0, visibilities 0
        // (View.VISIBLE). Each default is only written to a view when its own mask matched, so the
        // block that computes a value and the block that writes it must use the same mask.
        java.lang.String matchLeftText = null;
        java.lang.String vmDuration1 = null;
        java.lang.String vmDuration2 = null;
        java.lang.String vmDuration3 = null;
        java.lang.String vmHello1 = null;
        java.lang.String vmHello2 = null;
        java.lang.String vmHello3 = null;
        java.lang.String vmIntroduce1 = null;
        java.lang.String vmIntroduce2 = null;
        java.lang.String vmIntroduce3 = null;
        java.lang.String vmUrlHead1 = null;
        java.lang.String vmUrlHead2 = null;
        java.lang.String vmUrlHead3 = null;
        android.graphics.drawable.Drawable vmIsMatchEnableDrawable = null;
        int vmIsMatchEnableColor17 = 0;
        int vmIsMatchEnableColor18 = 0;
        int layout1Visibility = 0;
        int tvHello1Visibility = 0;
        int layout2Visibility = 0;
        int tvHello2Visibility = 0;
        int layout3Visibility = 0;
        int tvHello3Visibility = 0;

        // Guard for all vm-based reads: bits 0 to 17 except 0x20 (title) and 0x200 (matchCount),
        // plus vm 0x40000 and full refresh 0x800000, giving 0x87fddf.
        if (((dirtyFlags & 0x87fddfL) != 0)) {


            // Example mask: 0x840001 is full refresh | vm | duration1. So duration1 is re-read
            // after invalidateAll, after setVm, or when the duration1 field itself reports a
            // change.
            if (((dirtyFlags & 0x840001L) != 0)) {
                // read Vm.duration1
                androidx.databinding.ObservableField<java.lang.String> vmDuration1Field = null;
                if (vm != null) {
                    vmDuration1Field = vm.getDuration1();
                }
                // Moves the listener for local id 0 to the current field. A new vm's field
                // replaces the old one, and a null field just drops the old listener.
                updateRegistration(0, vmDuration1Field);

                // With no vm or no field, vmDuration1 stays null and tvDuration1 is later set to
                // null text.
                if (vmDuration1Field != null) {
                    vmDuration1 = vmDuration1Field.get();
                }
            }
            if (((dirtyFlags & 0x840002L) != 0)) {
                // read Vm.duration3
                androidx.databinding.ObservableField<java.lang.String> vmDuration3Field = null;
                if (vm != null) {
                    vmDuration3Field = vm.getDuration3();
                }
                updateRegistration(1, vmDuration3Field);

                if (vmDuration3Field != null) {
                    vmDuration3 = vmDuration3Field.get();
                }
            }
            if (((dirtyFlags & 0x840004L) != 0)) {
                // read Vm.hello3
                androidx.databinding.ObservableField<java.lang.String> vmHello3Field = null;
                if (vm != null) {
                    vmHello3Field = vm.getHello3();
                }
                updateRegistration(2, vmHello3Field);

                if (vmHello3Field != null) {
                    vmHello3 = vmHello3Field.get();
                }
            }
            if (((dirtyFlags & 0x840008L) != 0)) {
                // read Vm.hello1
                androidx.databinding.ObservableField<java.lang.String> vmHello1Field = null;
                if (vm != null) {
                    vmHello1Field = vm.getHello1();
                }
                updateRegistration(3, vmHello1Field);

                if (vmHello1Field != null) {
                    vmHello1 = vmHello1Field.get();
                }
            }
            if (((dirtyFlags & 0x840010L) != 0)) {
                // read Vm.introduce1
                androidx.databinding.ObservableField<java.lang.String> vmIntroduce1Field = null;
                if (vm != null) {
                    vmIntroduce1Field = vm.getIntroduce1();
                }
                updateRegistration(4, vmIntroduce1Field);

                if (vmIntroduce1Field != null) {
                    vmIntroduce1 = vmIntroduce1Field.get();
                }
            }
            if (((dirtyFlags & 0x840040L) != 0)) {
                // read Vm.introduce3
                androidx.databinding.ObservableField<java.lang.String> vmIntroduce3Field = null;
                if (vm != null) {
                    vmIntroduce3Field = vm.getIntroduce3();
                }
                updateRegistration(6, vmIntroduce3Field);

                if (vmIntroduce3Field != null) {
                    vmIntroduce3 = vmIntroduce3Field.get();
                }
            }
            if (((dirtyFlags & 0x840080L) != 0)) {
                // read Vm.urlHead1
                androidx.databinding.ObservableField<java.lang.String> vmUrlHead1Field = null;
                if (vm != null) {
                    vmUrlHead1Field = vm.getUrlHead1();
                }
                updateRegistration(7, vmUrlHead1Field);

                if (vmUrlHead1Field != null) {
                    vmUrlHead1 = vmUrlHead1Field.get();
                }
            }
            if (((dirtyFlags & 0x840100L) != 0)) {
                // read Vm.urlHead3
                androidx.databinding.ObservableField<java.lang.String> vmUrlHead3Field = null;
                if (vm != null) {
                    vmUrlHead3Field = vm.getUrlHead3();
                }
                updateRegistration(8, vmUrlHead3Field);

                if (vmUrlHead3Field != null) {
                    vmUrlHead3 = vmUrlHead3Field.get();
                }
            }
            if (((dirtyFlags & 0x840400L) != 0)) {
                // read Vm.duration2
                androidx.databinding.ObservableField<java.lang.String> vmDuration2Field = null;
                if (vm != null) {
                    vmDuration2Field = vm.getDuration2();
                }
                updateRegistration(10, vmDuration2Field);

                if (vmDuration2Field != null) {
                    vmDuration2 = vmDuration2Field.get();
                }
            }
            if (((dirtyFlags & 0x840800L) != 0)) {
                // read Vm.hello2
                androidx.databinding.ObservableField<java.lang.String> vmHello2Field = null;
                if (vm != null) {
                    vmHello2Field = vm.getHello2();
                }
                updateRegistration(11, vmHello2Field);

                if (vmHello2Field != null) {
                    vmHello2 = vmHello2Field.get();
                }
            }
            // The same boolean decides the button background and the colour of both texts, so all
            // three are updated together under mask 0x841000.
            if (((dirtyFlags & 0x841000L) != 0)) {
                // read Vm.isMatchEnable
                androidx.databinding.ObservableBoolean vmIsMatchEnable = null;
                if (vm != null) {
                    vmIsMatchEnable = vm.isMatchEnable();
                }
                updateRegistration(12, vmIsMatchEnable);

                // A null vm or a null observable counts as disabled, which gives the white_50
                // colours and the disable drawable.
                boolean vmIsMatchEnableBoolean = false;
                if (vmIsMatchEnable != null) {
                    vmIsMatchEnableBoolean = vmIsMatchEnable.get();
                }

                if((dirtyFlags & 0x841000L) != 0) {
                    if(vmIsMatchEnableBoolean) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    // Vm.isMatchEnable.get() ? @color/white : @color/white_50
                    vmIsMatchEnableColor17 = vmIsMatchEnableBoolean ? getColorFromResource(mboundView17, R.color.white) : getColorFromResource(mboundView17, R.color.white_50);
                    // Each colour is resolved against its own view's resources, so both texts get
                    // white when enabled and white_50 when disabled.
                    vmIsMatchEnableColor18 = vmIsMatchEnableBoolean ? getColorFromResource(mboundView18, R.color.white) : getColorFromResource(mboundView18, R.color.white_50);
                    // Vm.isMatchEnable.get() ? @drawable/selector_match_btn_enable : @drawable/selector_match_btn_disable
                    vmIsMatchEnableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), vmIsMatchEnableBoolean ? R.drawable.selector_match_btn_enable : R.drawable.selector_match_btn_disable);
            }
            if (((dirtyFlags & 0x842000L) != 0)) {
                // read Vm.introduce2
                androidx.databinding.ObservableField<java.lang.String> vmIntroduce2Field = null;
                if (vm != null) {
                    vmIntroduce2Field = vm.getIntroduce2();
                }
                updateRegistration(13, vmIntroduce2Field);

                if (vmIntroduce2Field != null) {
                    vmIntroduce2 = vmIntroduce2Field.get();
                }
            }
            // Slot 1: when isMatch1Text is true, tvHello1 is VISIBLE and layout1 is GONE; when it
            // is false or null, the reverse. Exactly one of the two is shown.
            if (((dirtyFlags & 0x844000L) != 0)) {
                // read Vm.isMatch1Text
                androidx.databinding.ObservableBoolean vmIsMatch1Text = null;
                if (vm != null) {
                    vmIsMatch1Text = vm.isMatch1Text();
                }
                updateRegistration(14, vmIsMatch1Text);

                boolean vmIsMatch1TextBoolean = false;
                if (vmIsMatch1Text != null) {
                    vmIsMatch1TextBoolean = vmIsMatch1Text.get();
                }

                if((dirtyFlags & 0x844000L) != 0) {
                    if(vmIsMatch1TextBoolean) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // Vm.isMatch1Text.get() ? View.VISIBLE : View.GONE
                    tvHello1Visibility = vmIsMatch1TextBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                    // Vm.isMatch1Text.get() ? View.GONE : View.VISIBLE
                    layout1Visibility = vmIsMatch1TextBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Slot 3 follows the same rule as slot 1, using isMatch3Text, layout3 and tvHello3.
            if (((dirtyFlags & 0x848000L) != 0)) {
                // read Vm.isMatch3Text
                androidx.databinding.ObservableBoolean vmIsMatch3Text = null;
                if (vm != null) {
                    vmIsMatch3Text = vm.isMatch3Text();
                }
                updateRegistration(15, vmIsMatch3Text);

                boolean vmIsMatch3TextBoolean = false;
                if (vmIsMatch3Text != null) {
                    vmIsMatch3TextBoolean = vmIsMatch3Text.get();
                }

                if((dirtyFlags & 0x848000L) != 0) {
                    if(vmIsMatch3TextBoolean) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                    // Vm.isMatch3Text.get() ? View.GONE : View.VISIBLE
                    layout3Visibility = vmIsMatch3TextBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                    // Vm.isMatch3Text.get() ? View.VISIBLE : View.GONE
                    tvHello3Visibility = vmIsMatch3TextBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Slot 2 follows the same rule, using isMatch2Text, layout2 and tvHello2.
            if (((dirtyFlags & 0x850000L) != 0)) {
                // read Vm.isMatch2Text
                androidx.databinding.ObservableBoolean vmIsMatch2Text = null;
                if (vm != null) {
                    vmIsMatch2Text = vm.isMatch2Text();
                }
                updateRegistration(16, vmIsMatch2Text);

                boolean vmIsMatch2TextBoolean = false;
                if (vmIsMatch2Text != null) {
                    vmIsMatch2TextBoolean = vmIsMatch2Text.get();
                }

                if((dirtyFlags & 0x850000L) != 0) {
                    if(vmIsMatch2TextBoolean) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // Vm.isMatch2Text.get() ? View.GONE : View.VISIBLE
                    layout2Visibility = vmIsMatch2TextBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                    // Vm.isMatch2Text.get() ? View.VISIBLE : View.GONE
                    tvHello2Visibility = vmIsMatch2TextBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The slot 2 head URL is read here and later passed to CommonAdapter.getImageBlur for
            // imgHead2.
            if (((dirtyFlags & 0x860000L) != 0)) {
                // read Vm.urlHead2
                androidx.databinding.ObservableField<java.lang.String> vmUrlHead2Field = null;
                if (vm != null) {
                    vmUrlHead2Field = vm.getUrlHead2();
                }
                updateRegistration(17, vmUrlHead2Field);

                if (vmUrlHead2Field != null) {
                    vmUrlHead2 = vmUrlHead2Field.get();
                }
            }
        }
        // Kept outside the vm guard because matchCount depends on AppVM, not vm. Its mask 0x900200
        // is full refresh | appVM | matchCount.
        if ((dirtyFlags & 0x900200L) != 0) {
            // read AppVM.matchCount
            androidx.databinding.ObservableInt appVMMatchCount = null;
            if (AppVM != null) {
                appVMMatchCount = AppVM.matchCount;
            }
            updateRegistration(9, appVMMatchCount);

            // A missing AppViewModel or observable counts as a match count of 0.
            int appVMMatchCountInt = appVMMatchCount != null ? appVMMatchCount.get() : 0;
            // The count is boxed and passed as the format argument. For example, a matchCount of 3
            // calls getString(R.string.text_match_left, 3).
            matchLeftText = mboundView18.getResources().getString(R.string.text_match_left, java.lang.Integer.valueOf(appVMMatchCountInt));
        }
        // Slot 1 head image: the URL, which may be null, is handed to CommonAdapter.getImageBlur
        // whenever urlHead1, vm or a full refresh is dirty.
        if ((dirtyFlags & 0x840080L) != 0) {
                CommonAdapter.getImageBlur(imgHead1, vmUrlHead1);
        }
        // Runs only on a full refresh. Listeners go to layout1/2/3 (ids 1, 3, 5, voice 0 to 2),
        // imgHead1/2/3 (ids 2, 4, 6, head 0 to 2), the container (id 7, reMatch) and ivGuide (id
        // 8, gonGuide).
        if ((dirtyFlags & 0x800000L) != 0) {
                this.imgHead1.setOnClickListener(mCallback92);
                this.imgHead2.setOnClickListener(mCallback94);
                this.imgHead3.setOnClickListener(mCallback96);
                this.ivGuide.setOnClickListener(mCallback98);
                this.layout1.setOnClickListener(mCallback91);
                this.layout2.setOnClickListener(mCallback93);
                this.layout3.setOnClickListener(mCallback95);
                this.mboundView16.setOnClickListener(mCallback97);
                // Applied once per full refresh, since nothing observable affects it.
                CommonAdapter.setTextMedium(mboundView17, true);
        }
        if ((dirtyFlags & 0x860000L) != 0) {
                CommonAdapter.getImageBlur(imgHead2, vmUrlHead2);
        }
        if ((dirtyFlags & 0x840100L) != 0) {
                CommonAdapter.getImageBlur(imgHead3, vmUrlHead3);
        }
        // Both views of a slot are written together so the visibility pair computed above is never
        // half applied.
        if ((dirtyFlags & 0x844000L) != 0) {
                layout1.setVisibility(layout1Visibility);
                tvHello1.setVisibility(tvHello1Visibility);
        }
        if ((dirtyFlags & 0x850000L) != 0) {
                layout2.setVisibility(layout2Visibility);
                tvHello2.setVisibility(tvHello2Visibility);
        }
        if ((dirtyFlags & 0x848000L) != 0) {
                layout3.setVisibility(layout3Visibility);
                tvHello3.setVisibility(tvHello3Visibility);
        }
        // Values are pushed into the included binding before executeBindingsOn at the end, so the
        // title pass sees them in the same frame.
        if ((dirtyFlags & 0xa00000L) != 0) {
            this.layoutTitle.setBase(base);
        }
        if ((dirtyFlags & 0x880000L) != 0) {
            this.layoutTitle.setTitleclick(titleclick);
        }
        // Background and both text colours share one mask, so they always reflect the same
        // isMatchEnable value.
        if ((dirtyFlags & 0x841000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView16, vmIsMatchEnableDrawable);
            this.mboundView17.setTextColor(vmIsMatchEnableColor17);
            this.mboundView18.setTextColor(vmIsMatchEnableColor18);
        }
        if ((dirtyFlags & 0x900200L) != 0) {
            // Uses the binding adapter setText, which takes a null string, so the text can be set
            // even though matchLeftText starts as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, matchLeftText);
        }
        // Duration, hello and tag texts are written one by one, each under its own mask, so only
        // the slots whose fields changed are touched.
        if ((dirtyFlags & 0x840001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration1, vmDuration1);
        }
        if ((dirtyFlags & 0x840400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration2, vmDuration2);
        }
        if ((dirtyFlags & 0x840002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration3, vmDuration3);
        }
        if ((dirtyFlags & 0x840008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHello1, vmHello1);
        }
        if ((dirtyFlags & 0x840800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHello2, vmHello2);
        }
        if ((dirtyFlags & 0x840004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHello3, vmHello3);
        }
        // The tvTag views show the introduce fields: introduce1, 2 and 3 feed tvTag1, 2 and 3.
        if ((dirtyFlags & 0x840010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag1, vmIntroduce1);
        }
        if ((dirtyFlags & 0x842000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag2, vmIntroduce2);
        }
        if ((dirtyFlags & 0x840040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag3, vmIntroduce3);
        }
        // Runs the included title binding's pending work last, after its base and titleclick were
        // set above.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. Ids 1, 3 and 5 call
        // voice with slot index 0 to 2, ids 2, 4 and 6 call head with 0 to 2, and 7 and 8 take no
        // argument.
        switch(sourceId) {
            case 1: {
                // click.voice(0)
                com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // mClick is read at click time, and a click made before setClick, or after it was
                // cleared to null, does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.voice(0);
                }
                break;
            }
            case 2: {
                // click.head(0)
                com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.head(0);
                }
                break;
            }
            case 3: {
                // click.voice(1)
                com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.voice(1);
                }
                break;
            }
            case 4: {
                // click.head(1)
                com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.head(1);
                }
                break;
            }
            case 5: {
                // click.voice(2)
                com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.voice(2);
                }
                break;
            }
            case 6: {
                // click.head(2)
                com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.head(2);
                }
                break;
            }
            // Comes from the container that also shows the isMatchEnable background and colours.
            // The click is forwarded whatever that flag's state.
            case 7: {
                // click.reMatch()
                com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.reMatch();
                }
                break;
            }
            // Comes from ivGuide, the only plain ImageView in this binding that gets a click
            // listener.
            case 8: {
                // click.gonGuide()
                com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.NewMatchResultActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.gonGuide();
                }
                break;
            }
        }
    }
}
