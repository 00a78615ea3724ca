/*
 * Binds a message screen layout to a MessageFragmentViewModel, an AppViewModel and a ClickProxy.
 * The constructor looks up the views, installs five click listeners and asks for a full first
 * pass. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and refreshes only the views tied to them:
 * counts pick VISIBLE or GONE for badges and labels, string fields fill their texts, and the app
 * view model's isExamination flag hides two views. Each flag write and the read-and-clear are made
 * while synchronized on this, so they never interleave.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.schoolfuncustomer.R;

/**
 * Implements the callback Listener so each click listener made in the constructor calls back into
 * _internalCallbackOnClick with its own source id, and one switch handles all five clicks.
 */
public class MessageFragmentBindingImpl extends MessageFragmentBinding implements com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expression of their own get fixed slots 16 to 19 in the array
        // mapBindings fills, so the constructor can pass them to the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_comment, 16);
        sViewsWithIds.put(R.id.img_like, 17);
        sViewsWithIds.put(R.id.img_at, 18);
        sViewsWithIds.put(R.id.conversation_layout, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views are reached only through the bindings array and are kept so executeBindings can
     * set text style, visibility and listeners on them; each suffix is the slot index read in the
     * constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each listener carries the source id given in the constructor, not the number in its name:
     * mCallback52 through mCallback56 carry ids 1 through 5 in turn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public MessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 20-slot array, one slot per tagged
        // or id-mapped view, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observables this binding may register, matching localFieldId 0 to 11
        // in onFieldChange; the slots passed after it become the superclass's named views such as
        // tvBadgeLike and tvMatch.
        super(bindingComponent, root, 12
            , (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBadgeAt.setTag(null);
        this.tvBadgeComment.setTag(null);
        this.tvBadgeLike.setTag(null);
        this.tvClub.setTag(null);
        this.tvMatch.setTag(null);
        // Links the root view back to this binding so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 4);
        // With mCallback55 above, these five listeners carry source ids 1 to 5, which
        // _internalCallbackOnClick maps to comment, like, atMe, match and club in that order.
        mCallback56 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 5);
        mCallback52 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.ralvarel.schoolfun.schoolfuncustomer.generated.callback.OnClickListener(this, 2);
        // Called last so the first pass sees every listener field already assigned; it marks the
        // full-refresh flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since flag 15 alone is enough: every guard in
                // executeBindings includes 0x8000, so one pass recomputes every value,
                // re-registers every observable and reinstalls listeners and text styles.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value that
            // mDirtyFlags holds before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 14, 1 and 5 select vm, appVM and click. A value of the wrong type fails with
        // ClassCastException at the cast, null passes through and clears that variable, and any
        // other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageFragmentViewModel) variable);
        }
        else if (1 == variableId) {
            setAppVM((com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel) variable);
        }
        else if (5 == variableId) {
            setClick((com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageFragmentViewModel Vm) {
        // Flag 12 (0x1000) belongs to every 0x9-prefixed mask in executeBindings, so a new view
        // model refreshes all eleven vm-derived values and moves each observable registration to
        // the new model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Uses the same id that setVariable dispatches on, so observers of this binding learn
        // which variable changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAppVM(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel AppVM) {
        // Flag 13 (0x2000) appears only in mask 0xa002, so replacing the app view model recomputes
        // only the isExamination visibility.
        this.mAppVM = AppVM;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 14 (0x4000) is tested by no guard in executeBindings; the click listeners read
            // mClick only when a click happens, so a new proxy takes effect at the next click
            // without any view update.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. localFieldId is the slot passed to
        // updateRegistration in executeBindings, so slot 0 is vm.matchs, 1 is appVM.isExamination
        // and so on. Returning true lets the caller schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMatchs((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAppVMIsExamination((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmCommentsString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLikesString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAts((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmClubs((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmAtsString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmComments((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmClubsString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmMatchString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmLikes((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeVmMessageListSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler below follows this pattern, setting its own bit from the flag mapping
     * at the end of the class.
     */
    private boolean onChangeVmMatchs(androidx.databinding.ObservableInt VmMatchs, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableInt reports a set
        // call; any other id returns false so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppVMIsExamination(androidx.databinding.ObservableBoolean AppVMIsExamination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentsString(androidx.databinding.ObservableField<java.lang.String> VmCommentsString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLikesString(androidx.databinding.ObservableField<java.lang.String> VmLikesString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAts(androidx.databinding.ObservableInt VmAts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClubs(androidx.databinding.ObservableInt VmClubs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAtsString(androidx.databinding.ObservableField<java.lang.String> VmAtsString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComments(androidx.databinding.ObservableInt VmComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClubsString(androidx.databinding.ObservableField<java.lang.String> VmClubsString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMatchString(androidx.databinding.ObservableField<java.lang.String> VmMatchString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLikes(androidx.databinding.ObservableInt VmLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessageListSize(androidx.databinding.ObservableInt VmMessageListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model or one of its fields is null: counts stay 0,
        // which maps to GONE, and strings stay null.
        boolean vmMatchsInt0 = false;
        com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageFragmentViewModel vm = mVm;
        com.ralvarel.schoolfun.schoolfuncustomer.AppViewModel appVM = mAppVM;
        androidx.databinding.ObservableInt vmMatchs = null;
        int vmMatchsGet = 0;
        java.lang.String vmCommentsStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLikesString = null;
        androidx.databinding.ObservableInt vmAts = null;
        boolean vmAtsInt0 = false;
        androidx.databinding.ObservableInt vmClubs = null;
        boolean vmClubsInt0 = false;
        java.lang.String vmAtsStringGet = null;
        boolean isExamination = false;
        androidx.databinding.ObservableField<java.lang.String> vmAtsString = null;
        androidx.databinding.ObservableInt vmComments = null;
        int vmAtsInt0VmClubs = 0;
        int vmMatchsInt0Vm = 0;
        androidx.databinding.ObservableField<java.lang.String> vmClubsString = null;
        java.lang.String vmLikesStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCommentsString = null;
        java.lang.String vmMatchStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMatchString = null;
        boolean vmCommentsInt0 = false;
        java.lang.String vmClubsStringGet = null;
        int vmCommentsInt0Vm = 0;
        int vmAtsInt0Vm = 0;
        int vmLikesGetVmClubs = 0;
        androidx.databinding.ObservableInt vmLikes = null;
        androidx.databinding.ObservableInt vmMessageListSize = null;
        int vmMessageListSizeGet = 0;
        int vmMessageListSizeInt0Vm = 0;
        androidx.databinding.ObservableBoolean appVMIsExamination = null;
        boolean vmLikesInt0 = false;
        int isExaminationVmMessageListSize = 0;
        boolean vmMessageListSizeInt0 = false;
        int vmLikesInt0Vm = 0;
        int vmClubsInt0VmLikes = 0;

        // 0x9ffd covers each vm field bit, flag 12 (vm) and flag 15 (full refresh); appVM's bits 1
        // and 13 are left out and handled in the block after this one.
        if ((dirtyFlags & 0x9ffdL) != 0) {


            // Example: vm.matchs set to 2 reports slot 0 and sets 0x1, so among the vm blocks only
            // this one runs; 2 > 0 gives VISIBLE and tvMatch is shown, while its text stays as it
            // was because 0x9200 is not set.
            if ((dirtyFlags & 0x9001L) != 0) {

                    if (vm != null) {
                        // read vm.matchs
                        vmMatchs = vm.matchs;
                    }
                    // Registering even when vmMatchs is null drops a listener left on an old
                    // model's field; on a new field it makes later set calls return through
                    // onFieldChange slot 0.
                    updateRegistration(0, vmMatchs);


                    if (vmMatchs != null) {
                        // read vm.matchs.get()
                        vmMatchsGet = vmMatchs.get();
                    }


                    // read vm.matchs.get() > 0
                    vmMatchsInt0 = (vmMatchsGet) > (0);
                // These bits sit above flag 15 and are set only on the local copy, recording which
                // branch the ternary below takes.
                if((dirtyFlags & 0x9001L) != 0) {
                    if(vmMatchsInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read vm.matchs.get() > 0 ? View.VISIBLE : View.GONE
                    vmMatchsInt0Vm = ((vmMatchsInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // String blocks only read the value; a null view model or field leaves null, and
            // setting null text on a TextView shows it empty.
            if ((dirtyFlags & 0x9004L) != 0) {

                    if (vm != null) {
                        // read vm.comments_String
                        vmCommentsString = vm.comments_String;
                    }
                    updateRegistration(2, vmCommentsString);


                    if (vmCommentsString != null) {
                        // read vm.comments_String.get()
                        vmCommentsStringGet = vmCommentsString.get();
                    }
            }
            // Feeds tvBadgeLike's text only; that badge's visibility comes from the separate
            // vm.likes count below.
            if ((dirtyFlags & 0x9008L) != 0) {

                    if (vm != null) {
                        // read vm.likes_String
                        vmLikesString = vm.likes_String;
                    }
                    updateRegistration(3, vmLikesString);


                    if (vmLikesString != null) {
                        // read vm.likes_String.get()
                        vmLikesStringGet = vmLikesString.get();
                    }
            }

            // vmAtsInt0VmClubs is a shared scratch int: this block stores the ats count in it, and
            // the clubs and comments blocks below reuse it for their own counts.
            if ((dirtyFlags & 0x9010L) != 0) {

                    if (vm != null) {
                        // read vm.ats
                        vmAts = vm.ats;
                    }
                    // Slot 4 ties later vm.ats changes to bit 0x10 through onChangeVmAts.
                    updateRegistration(4, vmAts);


                    if (vmAts != null) {
                        // read vm.ats.get()
                        vmAtsInt0VmClubs = vmAts.get();
                    }


                    // read vm.ats.get() > 0
                    vmAtsInt0 = (vmAtsInt0VmClubs) > (0);
                if((dirtyFlags & 0x9010L) != 0) {
                    if(vmAtsInt0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read vm.ats.get() > 0 ? View.VISIBLE : View.GONE
                    vmAtsInt0Vm = ((vmAtsInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Example: clubs set to 0 sets 0x20; 0 > 0 is false, so tvClub becomes GONE while its
            // text is left alone.
            if ((dirtyFlags & 0x9020L) != 0) {

                    if (vm != null) {
                        // read vm.clubs
                        vmClubs = vm.clubs;
                    }
                    updateRegistration(5, vmClubs);


                    if (vmClubs != null) {
                        // read vm.clubs.get()
                        vmAtsInt0VmClubs = vmClubs.get();
                    }


                    // read vm.clubs.get() > 0
                    vmClubsInt0 = (vmAtsInt0VmClubs) > (0);
                if((dirtyFlags & 0x9020L) != 0) {
                    if(vmClubsInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read vm.clubs.get() > 0 ? View.VISIBLE : View.GONE
                    vmClubsInt0VmLikes = ((vmClubsInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Feeds tvBadgeAt's text; whether that badge shows is decided by the vm.ats count
            // block above.
            if ((dirtyFlags & 0x9040L) != 0) {

                    if (vm != null) {
                        // read vm.ats_String
                        vmAtsString = vm.ats_String;
                    }
                    updateRegistration(6, vmAtsString);


                    if (vmAtsString != null) {
                        // read vm.ats_String.get()
                        vmAtsStringGet = vmAtsString.get();
                    }
            }

            // Same pattern as ats: a positive comments count shows tvBadgeComment, zero or a
            // missing field hides it.
            if ((dirtyFlags & 0x9080L) != 0) {

                    if (vm != null) {
                        // read vm.comments
                        vmComments = vm.comments;
                    }
                    updateRegistration(7, vmComments);


                    if (vmComments != null) {
                        // read vm.comments.get()
                        vmAtsInt0VmClubs = vmComments.get();
                    }


                    // read vm.comments.get() > 0
                    vmCommentsInt0 = (vmAtsInt0VmClubs) > (0);
                if((dirtyFlags & 0x9080L) != 0) {
                    if(vmCommentsInt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read vm.comments.get() > 0 ? View.VISIBLE : View.GONE
                    vmCommentsInt0Vm = ((vmCommentsInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Only tvClub's text depends on this string; the clubs count above controls its
            // visibility.
            if ((dirtyFlags & 0x9100L) != 0) {

                    if (vm != null) {
                        // read vm.clubs_String
                        vmClubsString = vm.clubs_String;
                    }
                    updateRegistration(8, vmClubsString);


                    if (vmClubsString != null) {
                        // read vm.clubs_String.get()
                        vmClubsStringGet = vmClubsString.get();
                    }
            }

            // Text for tvMatch; the matchs count block at the top of this section sets its
            // visibility.
            if ((dirtyFlags & 0x9200L) != 0) {

                    if (vm != null) {
                        // read vm.match_String
                        vmMatchString = vm.match_String;
                    }
                    updateRegistration(9, vmMatchString);


                    if (vmMatchString != null) {
                        // read vm.match_String.get()
                        vmMatchStringGet = vmMatchString.get();
                    }
            }

            // Example: likes set to 3 sets 0x400, 3 > 0 gives VISIBLE for tvBadgeLike, and its
            // text is not touched because 0x9008 is not set.
            if ((dirtyFlags & 0x9400L) != 0) {

                    if (vm != null) {
                        // read vm.likes
                        vmLikes = vm.likes;
                    }
                    updateRegistration(10, vmLikes);


                    if (vmLikes != null) {
                        // read vm.likes.get()
                        vmLikesGetVmClubs = vmLikes.get();
                    }


                    // read vm.likes.get() > 0
                    vmLikesInt0 = (vmLikesGetVmClubs) > (0);
                if((dirtyFlags & 0x9400L) != 0) {
                    if(vmLikesInt0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read vm.likes.get() > 0 ? View.VISIBLE : View.GONE
                    vmLikesInt0Vm = ((vmLikesInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Drives only mboundView15: a positive list size shows it, while zero or a missing
            // field hides it.
            if ((dirtyFlags & 0x9800L) != 0) {

                    if (vm != null) {
                        // read vm.message_list_size
                        vmMessageListSize = vm.message_list_size;
                    }
                    updateRegistration(11, vmMessageListSize);


                    if (vmMessageListSize != null) {
                        // read vm.message_list_size.get()
                        vmMessageListSizeGet = vmMessageListSize.get();
                    }


                    // read vm.message_list_size.get() > 0
                    vmMessageListSizeInt0 = (vmMessageListSizeGet) > (0);
                if((dirtyFlags & 0x9800L) != 0) {
                    if(vmMessageListSizeInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vm.message_list_size.get() > 0 ? View.VISIBLE : View.GONE
                    vmMessageListSizeInt0Vm = ((vmMessageListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // 0xa002 joins isExamination (bit 1), appVM replacement (bit 13) and full refresh. The
        // mapping is the reverse of the count blocks: true hides, while false or a null appVM
        // shows.
        if ((dirtyFlags & 0xa002L) != 0) {

                if (appVM != null) {
                    // read appVM.isExamination
                    appVMIsExamination = appVM.isExamination;
                }
                // Slot 1 routes later isExamination changes to bit 0x2 through
                // onChangeAppVMIsExamination.
                updateRegistration(1, appVMIsExamination);


                if (appVMIsExamination != null) {
                    // read appVM.isExamination.get()
                    isExamination = appVMIsExamination.get();
                }
            if((dirtyFlags & 0xa002L) != 0) {
                if(isExamination) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read appVM.isExamination ? View.GONE : View.VISIBLE
                isExaminationVmMessageListSize = ((isExamination) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs only on a full refresh because nothing here depends on a variable: medium text
        // style on three labels and one listener per container. Containers map mboundView2 to
        // comment, mboundView4 to like, mboundView6 to atMe, mboundView8 to match and mboundView12
        // to club.
        if ((dirtyFlags & 0x8000L) != 0) {

            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.mboundView1, true);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.mboundView10, true);
            this.mboundView12.setOnClickListener(mCallback56);
            com.ralvarel.schoolfun.schoolfuncustomer.adapter.CommonAdapter.setTextMedium(this.mboundView14, true);
            this.mboundView2.setOnClickListener(mCallback52);
            this.mboundView4.setOnClickListener(mCallback53);
            this.mboundView6.setOnClickListener(mCallback54);
            this.mboundView8.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0xa002L) != 0) {

            // The same isExamination value controls mboundView11 and the clickable mboundView8
            // container, so in examination mode both vanish together and the match container can't
            // be tapped.
            this.mboundView11.setVisibility(isExaminationVmMessageListSize);
            this.mboundView8.setVisibility(isExaminationVmMessageListSize);
        }
        if ((dirtyFlags & 0x9800L) != 0) {

            // Uses the list-size result; 0x9800 fires on a list-size change, a new vm or a full
            // refresh.
            this.mboundView15.setVisibility(vmMessageListSizeInt0Vm);
        }
        // Each badge's text and visibility have separate guards, so a string change updates only
        // text and a count change only visibility; the count and its string are never compared
        // with each other.
        if ((dirtyFlags & 0x9040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadgeAt, vmAtsStringGet);
        }
        if ((dirtyFlags & 0x9010L) != 0) {

            // Uses the ats result; a new vm sets 0x1000 and so recomputes this along with every
            // other vm value.
            this.tvBadgeAt.setVisibility(vmAtsInt0Vm);
        }
        if ((dirtyFlags & 0x9004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadgeComment, vmCommentsStringGet);
        }
        if ((dirtyFlags & 0x9080L) != 0) {

            this.tvBadgeComment.setVisibility(vmCommentsInt0Vm);
        }
        if ((dirtyFlags & 0x9008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadgeLike, vmLikesStringGet);
        }
        if ((dirtyFlags & 0x9400L) != 0) {

            this.tvBadgeLike.setVisibility(vmLikesInt0Vm);
        }
        if ((dirtyFlags & 0x9100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClub, vmClubsStringGet);
        }
        if ((dirtyFlags & 0x9020L) != 0) {

            // Uses the clubs result computed through the shared scratch int.
            this.tvClub.setVisibility(vmClubsInt0VmLikes);
        }
        if ((dirtyFlags & 0x9200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatch, vmMatchStringGet);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            // Last view update; tvMatch's text was set just above under its own mask.
            this.tvMatch.setVisibility(vmMatchsInt0Vm);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once into a local so a concurrent setClick cannot change it
        // between the null check and the call; with no proxy set a click does nothing, and ids
        // outside 1 to 5 match no case.
        switch(sourceId) {
            // Source id 1 belongs to mCallback52 on mboundView2.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.comment();
                }
                break;
            }
            // Source id 2 belongs to mCallback53 on mboundView4 and calls like.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.like();
                }
                break;
            }
            // Source id 3 belongs to mCallback54 on mboundView6 and calls atMe.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.atMe();
                }
                break;
            }
            // Source id 4 belongs to mCallback55 on mboundView8, which is hidden while
            // isExamination is true, so this case runs only when that container is visible.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.match();
                }
                break;
            }
            // Source id 5 belongs to mCallback56 on mboundView12 and calls club.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.ralvarel.schoolfun.schoolfuncustomer.ui.message.MessageFragment.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.club();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.matchs
        flag 1 (0x2L): appVM.isExamination
        flag 2 (0x4L): vm.comments_String
        flag 3 (0x8L): vm.likes_String
        flag 4 (0x10L): vm.ats
        flag 5 (0x20L): vm.clubs
        flag 6 (0x40L): vm.ats_String
        flag 7 (0x80L): vm.comments
        flag 8 (0x100L): vm.clubs_String
        flag 9 (0x200L): vm.match_String
        flag 10 (0x400L): vm.likes
        flag 11 (0x800L): vm.message_list_size
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): appVM
        flag 14 (0x4000L): click
        flag 15 (0x8000L): null
    flag mapping end*/
}
