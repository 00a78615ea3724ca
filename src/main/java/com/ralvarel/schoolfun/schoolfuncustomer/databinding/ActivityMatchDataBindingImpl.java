/*
 * Implements the match data binding by tracking which inputs changed in the bit set mDirtyFlags
 * and pushing only the affected values into the views. The constructor maps the view tree into a
 * 21-slot array, passes the named views to the parent, and then calls invalidateAll so the first
 * executeBindings pass sets everything. The variable setters and the observer callbacks in
 * onFieldChange set flag bits and request a rebind. executeBindings reads the view model's
 * observables, registers observers on them, and writes text, visibility and enabled state. An
 * inverse listener writes edited text back to the view model, and four click listeners are routed
 * by source id to the click proxy; all flag access happens under synchronized(this).
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.BR;
import com.ralvarel.schoolfun.schoolfuncustomer.R;

public class ActivityMatchDataBindingImpl extends ActivityMatchDataBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    /**
     * The root, at index 0, includes the title layout, whose binding lands at slot 11 of the
     * 21-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title_translation_white_back"},
            new int[] {11},
            new int[] {com.ralvarel.schoolfun.schoolfuncustomer.R.layout.layout_common_title_translation_white_back});
        // Maps view ids to their slots in the bindings array, so that mapBindings places these
        // views at indexes 12 through 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_hello, 12);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.layout_input, 13);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.img_audio, 14);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.img_voice, 15);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.recyclerView, 16);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.voice_recording_view, 17);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.recording_icon, 18);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.recording_tips, 19);
        sViewsWithIds.put(com.ralvarel.schoolfun.schoolfuncustomer.R.id.tv_time, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ActivityMatchDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 21-slot array, using the include and id
        // tables built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMatchDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the observable slots 0 to 6 handled in onFieldChange, and the array
        // indexes must line up with the parent constructor's parameter order; for example, slot 2
        // is etHello and slot 1 is tvChange.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationWhiteBackBinding) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            );
        // Once each bound view has been found through the bindings array, its tag is cleared.
        this.etHello.setTag(null);
        this.imgAudioDelete.setTag(null);
        this.layoutAudio.setTag(null);
        this.layoutAudioShow.setTag(null);
        // Registers the title binding as a child of this binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAudio.setTag(null);
        this.tvAudioDuration.setTag(null);
        this.tvChange.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 4);
        // Forces the first executeBindings pass to set every view, listener and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, leaving only bit 11 (0x800); every mask in
        // executeBindings includes 0x800, so this single bit triggers all the work.
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        // Pending work in the title binding also counts, because its values are pushed from this
        // binding's pass.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id, using the same ids the setters pass to notifyPropertyChanged; an
     * unknown id changes nothing and returns false, so the caller can tell that the layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchDataViewModel) variable);
        }
        else if (10 == variableId) {
            setTitleclick((com.ralvarel.schoolfun.base.BaseActivity.TitleClick) variable);
        }
        else if (2 == variableId) {
            setBase((com.ralvarel.schoolfun.base.BaseTitleBean) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchDataActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored first and the bit is set under the lock, so the next pass reads the new
     * value. Bit 0x80 falls inside the mask 0x8fb, so replacing the view model re-reads all five
     * of its observables.
     */
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchDataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setTitleclick(@Nullable com.ralvarel.schoolfun.base.BaseActivity.TitleClick Titleclick) {
        this.mTitleclick = Titleclick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is tested only by the mask 0xa00, so changing base just forwards it to the title
     * binding.
     */
    public void setBase(@Nullable com.ralvarel.schoolfun.base.BaseTitleBean Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is not tested in executeBindings, because the click listeners read mClick at click
     * time, so a new proxy takes effect on the next click without rebinding.
     */
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchDataActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to the title binding so that the child observes the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings; the method
     * returns true when a flag was set and false for an unknown slot.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmHasAudio((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationWhiteBackBinding) object, fieldId);
            case 3 :
                return onChangeVmSaveBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmAudioDurationSecond((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmHelloText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsText((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change notification, the kind that set() on ObservableInt,
     * ObservableBoolean or ObservableField sends, marks the flag; any other field id is ignored
     * and returns false.
     */
    private boolean onChangeVmImageCount(androidx.databinding.ObservableInt VmImageCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasAudio(androidx.databinding.ObservableBoolean VmHasAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ralvarel.schoolfun.schoolfuncustomer.databinding.LayoutCommonTitleTranslationWhiteBackBinding LayoutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSaveBtnEnable(androidx.databinding.ObservableBoolean VmSaveBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAudioDurationSecond(androidx.databinding.ObservableInt VmAudioDurationSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHelloText(androidx.databinding.ObservableField<java.lang.String> VmHelloText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsText(androidx.databinding.ObservableBoolean VmIsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during this pass
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults apply when vm or an observable is null: the count and duration stay 0, both
        // booleans stay false, and the text stays null, and the views are still written with these
        // values.
        androidx.databinding.ObservableBoolean vmSaveBtnEnable = null;
        boolean vmSaveBtnEnableGet = false;
        java.lang.String vmImageCountInt0etAndroidStringMatchPicturesUploadVmImageCountInt0 = null;
        int vmHasAudioGONEVmHasAudioVISIBLEVmIsTextVISIBLEVmIsTextVISIBLE = 0;
        int vmHasAudioVISIBLEVmIsTextGONEVmHasAudioGONEVmHasAudioVISIBLEVmIsTextVISIBLEVmIsTextGONE = 0;
        androidx.databinding.ObservableBoolean vmHasAudio = null;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchDataViewModel vm = mVm;
        androidx.databinding.ObservableInt vmImageCount = null;
        int vmImageCountGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmHelloText = null;
        java.lang.String vmAudioDurationSecondInt0etAndroidStringMatchAudioDurationVmAudioDurationSecondInt0 = null;
        androidx.databinding.ObservableInt vmAudioDurationSecond = null;
        int vmAudioDurationSecondGet = 0;
        androidx.databinding.ObservableBoolean vmIsText = null;
        java.lang.String vmIsTextTvChangeAndroidStringMatchHelloTextTvChangeAndroidStringMatchHelloAudio = null;
        com.ralvarel.schoolfun.base.BaseActivity.TitleClick titleclick = mTitleclick;
        int vmIsTextGONE = 0;
        com.ralvarel.schoolfun.base.BaseTitleBean base = mBase;
        java.lang.String vmHelloText1 = null;
        int vmIsTextVISIBLE = 0;

        // Mask 0x8fb covers vm, its five observables and invalidateAll, so the whole read section
        // is skipped when only titleclick, base, click or layoutTitle changed.
        if ((dirtyFlags & 0x8fbL) != 0) {


            // For example, an imageCount change sets 0x1, and 0x1 & 0x881 is nonzero, so this
            // block and the matching mboundView9 text update run while the other blocks are
            // skipped.
            if ((dirtyFlags & 0x881L) != 0) {

                    if (vm != null) {
                        // read vm.imageCount
                        vmImageCount = vm.getImageCount();
                    }
                    // Attaches an observer in slot 0 to the current imageCount object, replacing
                    // any earlier one, or clears the slot when the object is null; this is what
                    // later routes changes to onFieldChange case 0.
                    updateRegistration(0, vmImageCount);


                    // With a null vm or observable, the count stays 0 and is still formatted into
                    // match_pictures_upload.
                    if (vmImageCount != null) {
                        // read vm.imageCount.get()
                        vmImageCountGet = vmImageCount.get();
                    }

                    // read @string/match_pictures_upload(int)
                    vmImageCountInt0etAndroidStringMatchPicturesUploadVmImageCountInt0 = mboundView9.getResources().getString(R.string.match_pictures_upload, vmImageCountGet);
            }
            // The two audio layouts are toggled as a pair: when hasAudio is true, layoutAudio is
            // gone and layoutAudioShow is visible, and when it is false, the reverse holds.
            if ((dirtyFlags & 0x882L) != 0) {

                    if (vm != null) {
                        // read vm.hasAudio
                        vmHasAudio = vm.getHasAudio();
                    }
                    updateRegistration(1, vmHasAudio);


                    // read vm.hasAudio.get()
                    boolean vmHasAudioGet = false;
                    if (vmHasAudio != null) {
                        // read vm.hasAudio.get()
                        vmHasAudioGet = vmHasAudio.get();
                    }
                if((dirtyFlags & 0x882L) != 0) {
                    if(vmHasAudioGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    vmHasAudioGONEVmHasAudioVISIBLEVmIsTextVISIBLEVmIsTextVISIBLE = ((vmHasAudioGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    vmHasAudioVISIBLEVmIsTextGONEVmHasAudioGONEVmHasAudioVISIBLEVmIsTextVISIBLEVmIsTextGONE = ((vmHasAudioGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The save button is enabled only when saveBtnEnable reads true; a null vm or a null
            // observable disables it.
            if ((dirtyFlags & 0x888L) != 0) {

                    if (vm != null) {
                        // read vm.saveBtnEnable
                        vmSaveBtnEnable = vm.getSaveBtnEnable();
                    }
                    updateRegistration(3, vmSaveBtnEnable);


                    if (vmSaveBtnEnable != null) {
                        // read vm.saveBtnEnable.get()
                        vmSaveBtnEnableGet = vmSaveBtnEnable.get();
                    }
            }
            // The duration in whole seconds is formatted into match_audio_duration for
            // tvAudioDuration, and 0 is used when the value is missing.
            if ((dirtyFlags & 0x890L) != 0) {

                    if (vm != null) {
                        // read vm.audioDurationSecond
                        vmAudioDurationSecond = vm.getAudioDurationSecond();
                    }
                    updateRegistration(4, vmAudioDurationSecond);


                    if (vmAudioDurationSecond != null) {
                        // read vm.audioDurationSecond.get()
                        vmAudioDurationSecondGet = vmAudioDurationSecond.get();
                    }

                    // read @string/match_audio_duration(int)
                    vmAudioDurationSecondInt0etAndroidStringMatchAudioDurationVmAudioDurationSecondInt0 = tvAudioDuration.getResources().getString(R.string.match_audio_duration, vmAudioDurationSecondGet);
            }
            // The text read here can be null, and it is passed to etHello as is.
            if ((dirtyFlags & 0x8a0L) != 0) {

                    if (vm != null) {
                        // read vm.helloText
                        vmHelloText = vm.getHelloText();
                    }
                    updateRegistration(5, vmHelloText);


                    if (vmHelloText != null) {
                        // read vm.helloText.get()
                        vmHelloText1 = vmHelloText.get();
                    }
            }
            // When isText is true, etHello is visible, mboundView3 is gone and tvChange shows
            // match_hello_text; when it is false, the visibility is swapped and tvChange shows
            // match_hello_audio.
            if ((dirtyFlags & 0x8c0L) != 0) {

                    if (vm != null) {
                        // read vm.isText
                        vmIsText = vm.isText();
                    }
                    updateRegistration(6, vmIsText);


                    // read vm.isText.get()
                    boolean vmIsTextGet = false;
                    if (vmIsText != null) {
                        // read vm.isText.get()
                        vmIsTextGet = vmIsText.get();
                    }
                if((dirtyFlags & 0x8c0L) != 0) {
                    if(vmIsTextGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read vm.isText.get() ? VISIBLE : GONE
                    vmIsTextVISIBLE = ((vmIsTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isText.get() ? GONE : VISIBLE
                    vmIsTextGONE = ((vmIsTextGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read vm.isText.get() ? @string/match_hello_text : @string/match_hello_audio
                    vmIsTextTvChangeAndroidStringMatchHelloTextTvChangeAndroidStringMatchHelloAudio = ((vmIsTextGet) ? (tvChange.getResources().getString(R.string.match_hello_text)) : (tvChange.getResources().getString(R.string.match_hello_audio)));
            }
        }
        // titleclick and base are not used by any view here; they are only forwarded into the
        // title binding.
        if ((dirtyFlags & 0x900L) != 0) {

            this.layoutTitle.setTitleclick(titleclick);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.layoutTitle.setBase(base);
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged, so the value
        // that the inverse listener just wrote back does not reset the cursor or loop.
        if ((dirtyFlags & 0x8a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHello, vmHelloText1);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            this.mboundView10.setEnabled(vmSaveBtnEnableGet);
        }
        if ((dirtyFlags & 0x8c0L) != 0) {

            this.etHello.setVisibility(vmIsTextVISIBLE);
            this.mboundView3.setVisibility(vmIsTextGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, vmIsTextTvChangeAndroidStringMatchHelloTextTvChangeAndroidStringMatchHelloAudio);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            this.layoutAudio.setVisibility(vmHasAudioGONEVmHasAudioVISIBLEVmIsTextVISIBLEVmIsTextVISIBLE);
            this.layoutAudioShow.setVisibility(vmHasAudioVISIBLEVmIsTextGONEVmHasAudioGONEVmHasAudioVISIBLEVmIsTextVISIBLEVmIsTextGONE);
        }
        // This runs only on a full invalidation, so the text watcher, the four click listeners and
        // the tvAudio setting are attached once rather than on every change.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHello, null, null, null, etHelloandroidTextAttrChanged);
            this.imgAudioDelete.setOnClickListener(mCallback13);
            this.layoutAudioShow.setOnClickListener(mCallback12);
            this.mboundView10.setOnClickListener(mCallback14);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.tvAudio, true);
            this.tvChange.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmImageCountInt0etAndroidStringMatchPicturesUploadVmImageCountInt0);
        }
        if ((dirtyFlags & 0x890L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioDuration, vmAudioDurationSecondInt0etAndroidStringMatchAudioDurationVmAudioDurationSecondInt0);
        }
        // Runs the title binding's pending work after its variables have been set above, within
        // the same pass.
        executeBindingsOn(layoutTitle);
    }
    /**
     * Reads etHello's text and stores it in vm.helloText; if vm or helloText is null, nothing
     * happens. The store triggers the 0x20 flag and a rebind, which then writes back the same
     * text.
     */
    private androidx.databinding.InverseBindingListener etHelloandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.helloText.get()
            //         is vm.helloText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHello);
            // localize variables for thread safety
            // vm
            com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchDataViewModel vm = mVm;
            // vm.helloText
            androidx.databinding.ObservableField<java.lang.String> vmHelloText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmHelloText = vm.getHelloText();

                if (vmHelloText != null) {
                    vmHelloText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * mClick is read once into a local variable, so a concurrent setClick cannot null it between
     * the check and the call; a null proxy or an unknown source id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean vmJavaLangObjectNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchDataActivity.ClickProxy click = mClick;



                vmJavaLangObjectNull = (click) != (null);
                if (vmJavaLangObjectNull) {


                    click.change();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean vmJavaLangObjectNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchDataActivity.ClickProxy click = mClick;



                vmJavaLangObjectNull = (click) != (null);
                if (vmJavaLangObjectNull) {


                    click.playAudio();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean vmJavaLangObjectNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchDataActivity.ClickProxy click = mClick;



                vmJavaLangObjectNull = (click) != (null);
                if (vmJavaLangObjectNull) {


                    click.deleteAudio();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean vmJavaLangObjectNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.talk.textmatch.MatchDataActivity.ClickProxy click = mClick;



                vmJavaLangObjectNull = (click) != (null);
                if (vmJavaLangObjectNull) {


                    click.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageCount
        flag 1 (0x2L): vm.hasAudio
        flag 2 (0x4L): layoutTitle
        flag 3 (0x8L): vm.saveBtnEnable
        flag 4 (0x10L): vm.audioDurationSecond
        flag 5 (0x20L): vm.helloText
        flag 6 (0x40L): vm.isText
        flag 7 (0x80L): vm
        flag 8 (0x100L): titleclick
        flag 9 (0x200L): base
        flag 10 (0x400L): click
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
