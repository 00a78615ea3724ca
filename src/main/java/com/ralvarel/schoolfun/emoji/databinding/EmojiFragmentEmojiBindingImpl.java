/*
 * Maps the emoji fragment's views into the base fields, attaches four click listeners once, and
 * routes each click to a method of the current click proxy. Each listener carries a numeric id
 * that comes back through _internalCallbackOnClick, where a switch picks delete, send, clickFirst
 * or clickGif. Pending work is tracked in mDirtyFlags under the instance lock: setters and
 * invalidateAll set bits and request a rebind, and executeBindings takes the bits and clears them.
 * Because the proxy is read at click time, replacing it needs no new listeners.
 */
package com.ralvarel.schoolfun.emoji.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.schoolfun.emoji.BR;
import com.ralvarel.schoolfun.emoji.R;

public class EmojiFragmentEmojiBindingImpl extends EmojiFragmentEmojiBinding implements com.ralvarel.schoolfun.emoji.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 13-entry bindings array. Slots 0 to 4 are not listed here;
        // they hold the root and the four clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emoji_group, 5);
        sViewsWithIds.put(R.id.tv_recently, 6);
        sViewsWithIds.put(R.id.recycler_view_recently, 7);
        sViewsWithIds.put(R.id.tv_all, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.recycler_view_gif, 10);
        sViewsWithIds.put(R.id.rl_operation, 11);
        sViewsWithIds.put(R.id.img_bg, 12);
    }
    /**
     * Listener ids: 1 is imgAll, 2 is imgGif, 3 is imgDelete and 4 is tvSend. Each id selects one
     * branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public EmojiFragmentEmojiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EmojiFragmentEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so onFieldChange has nothing to track. Each cast must match
        // the view type in its slot, for example slot 0 is rlRoot and slot 4 is tvSend.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.imgAll.setTag(null);
        this.imgDelete.setTag(null);
        this.imgGif.setTag(null);
        this.rlRoot.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralvarel.schoolfun.emoji.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ralvarel.schoolfun.emoji.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.ralvarel.schoolfun.emoji.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralvarel.schoolfun.emoji.generated.callback.OnClickListener(this, 2);
        // Leaves only flag 0x4 set, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; for example, a pending 0x1
                // from setEmojiClick becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two variables, telling the caller this binding
        // did not accept it.
        boolean variableSet = true;
        if (BR.emoji_click == variableId) {
            setEmojiClick((com.ralvarel.schoolfun.emoji.EmojiFragment.ClickProxy) variable);
        }
        else if (BR.emoji_vm == variableId) {
            setEmojiVm((com.ralvarel.schoolfun.emoji.EmojiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmojiClick(@Nullable com.ralvarel.schoolfun.emoji.EmojiFragment.ClickProxy EmojiClick) {
        this.mEmojiClick = EmojiClick;
        synchronized(this) {
            // No listener needs replacing, because each callback reads mEmojiClick when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emoji_click);
        super.requestRebind();
    }
    public void setEmojiVm(@Nullable com.ralvarel.schoolfun.emoji.EmojiViewModel EmojiVm) {
        this.mEmojiVm = EmojiVm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means bits set by a setter during
            // binding survive until the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll is the only method here that sets 0x4. With flags 0x4 the four
        // setOnClickListener calls run; with flags 0x1 alone nothing is done.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgAll.setOnClickListener(mCallback1);
            this.imgDelete.setOnClickListener(mCallback3);
            this.imgGif.setOnClickListener(mCallback2);
            this.tvSend.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // The proxy is read once into a local, so a concurrent setEmojiClick cannot null
                // it between the check and the call; with no proxy the click is ignored.
                com.ralvarel.schoolfun.emoji.EmojiFragment.ClickProxy emojiClick = mEmojiClick;
                // emojiClick != null
                boolean emojiClickDeleteJavaLangObjectNull = (emojiClick) != (null);
                if (emojiClickDeleteJavaLangObjectNull) {
                    emojiClick.delete();
                }
                break;
            }
            case 4: {
                // Same pattern for tvSend, calling send.
                com.ralvarel.schoolfun.emoji.EmojiFragment.ClickProxy emojiClick = mEmojiClick;
                // emojiClick != null
                boolean emojiClickSendJavaLangObjectNull = (emojiClick) != (null);
                if (emojiClickSendJavaLangObjectNull) {
                    emojiClick.send();
                }
                break;
            }
            case 1: {
                // Same pattern for imgAll, calling clickFirst.
                com.ralvarel.schoolfun.emoji.EmojiFragment.ClickProxy emojiClick = mEmojiClick;
                // emojiClick != null
                boolean emojiClickClickFirstJavaLangObjectNull = (emojiClick) != (null);
                if (emojiClickClickFirstJavaLangObjectNull) {
                    emojiClick.clickFirst();
                }
                break;
            }
            case 2: {
                // Same pattern for imgGif, calling clickGif.
                com.ralvarel.schoolfun.emoji.EmojiFragment.ClickProxy emojiClick = mEmojiClick;
                // emojiClick != null
                boolean emojiClickClickGifJavaLangObjectNull = (emojiClick) != (null);
                if (emojiClickClickGifJavaLangObjectNull) {
                    emojiClick.clickGif();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before the
     * constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emojiClick
        flag 1 (0x2L): emojiVm
        flag 2 (0x4L): null
    flag mapping end*/
}
