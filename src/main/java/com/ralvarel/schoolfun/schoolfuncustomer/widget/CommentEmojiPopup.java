/*
 * Provides a bottom popup for typing a comment or chat message, with a switchable emoji panel and
 * @-mentions picked from a friend search popup. It is always in one of two states, keyboard input
 * or emoji panel, and the expression button toggles between them. A text watcher keeps the content
 * field in step with the edit box and enables or disables the send button. Emoji taps, emoji
 * deletes and mention picks all change the edit box text through AtEditText, and the post listener
 * receives the final text with its mention list. Layout and icons depend on the chat flag, and
 * keyboard height is captured so the emoji panel can match it.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.emoji.AtEditText;
import com.ralvarel.schoolfun.emoji.Emoji;
import com.ralvarel.schoolfun.emoji.EmojiFragment;
import com.ralvarel.schoolfun.emoji.EmojiManager;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.utils.KeyboardChangeUtil;
import com.ralvarel.schoolfun.utils.Logger;
import com.ralvarel.schoolfun.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;

public class CommentEmojiPopup extends BaseBottomPopup implements View.OnClickListener {

    public TextView tv_name;
    public AtEditText et_comment;
    public ImageView img_post;
    public ImageView img_expression;
    public RelativeLayout rl_emoji;
    public ImageView img_at;

    private FragmentManager mFragmentManager;
    private EmojiFragment mEmojiFragment;

    public String name = "";

    /**
     * The two input states; state_current starts in keyboard input and only the expression button
     * changes it.
     */
    private final int state_input = 1;
    private final int state_emoji = 2;
    private int state_current = state_input;

    public Context mContext;
    /**
     * Mirror of the edit box text, updated in afterTextChanged; showAtPop builds the new text from
     * this value.
     */
    public ObservableField<String> content = new ObservableField<>("");

    public interface ItemPost {
        void post(String str, ArrayList<AtEditText.AtBean> lists);
    }

    public ItemPost itemPost;

    /**
     * Last reported soft keyboard height in pixels; 0 means no keyboard has been seen yet, and the
     * emoji fragment then uses its default height.
     */
    private int height = 0;

    public void setItemPost(ItemPost itemPost) {
        this.itemPost = itemPost;
    }

    private boolean isChat = false;
    private boolean showSendBtn = true;
    private boolean showAtBtn = true;

    private int layoutID = R.layout.emoji_layout_comment_pop;
    private int resourceEmojiID = R.drawable.ic_expression;
    private int resourceKeyboardID = R.drawable.btn_jianpan;

    public void setShowSendBtn(boolean showSendBtn) {
        this.showSendBtn = showSendBtn;
    }

    public void setShowAtBtn(boolean showAtBtn) {
        this.showAtBtn = showAtBtn;
    }

    public CommentEmojiPopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public CommentEmojiPopup(@NonNull Context context, String name) {
        super(context);
        mContext = context;
        this.name = name;
    }

    public void setChat(boolean chat) {
        isChat = chat;
        // Recomputes the layout and icon ids at once, so the new flag only affects the layout if
        // it runs before getImplLayoutId is read.
        initData();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initData runs before initView so the icon chosen for the current chat flag is the one
        // set on the expression button.
        initData();
        initView();
        if (mContext != null) {
            // The cast means the popup must be built with an Activity context; only shown keyboard
            // heights are kept, so hiding leaves the last height in place.
            KeyboardChangeUtil keyboardChangeUtil = new KeyboardChangeUtil((Activity) mContext);
            keyboardChangeUtil.setKeyBoardListener((isShow, keyboardHeight) -> {
                if (isShow) {
                    height = keyboardHeight;
                }
            });
        }
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at half the app height, e.g. 2000 px gives 1000 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * (0.5f));
    }

    @Override
    public int getImplLayoutId() {
        return layoutID;
    }

    private void initData() {
        if (isChat) {
            layoutID = R.layout.layout_comment_chat_pop;
            resourceEmojiID = R.drawable.btn_chat_expression;
            resourceKeyboardID = R.drawable.btn_chat_jianpan;
        } else {
            layoutID = R.layout.emoji_layout_comment_pop;
            resourceEmojiID = R.drawable.ic_expression;
            resourceKeyboardID = R.drawable.btn_jianpan;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        tv_name = findViewById(R.id.tv_name);
        img_post = findViewById(R.id.img_post);
        et_comment = findViewById(R.id.et_comment);
        img_expression = findViewById(R.id.img_expression);
        img_at = findViewById(R.id.img_at);
        rl_emoji = findViewById(R.id.rl_emoji);

        img_post.setOnClickListener(this);
        img_expression.setOnClickListener(this);
        img_at.setOnClickListener(this);
        img_at.setVisibility(showAtBtn ? View.VISIBLE : View.GONE);

        // With a name the hint reads as a reply to that person; otherwise the layout's own hint
        // stays.
        if (!TextUtils.isEmpty(name)) et_comment.setHint("回复" + name);

        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.i("commentPopup", "onTextChanged--->" + s + "   start = " + start
                        + "   before = " + before + "   count = " + count);
                // count == 1 means one character was typed or pasted at start; typing '@' opens
                // the friend picker in the mode where '@' is already in the text.
                if (count == 1) {
                    String str = String.valueOf(s.toString().charAt(start));
                    if (str.equals("@")) showAtPop(true);
                } else if (count == 0 && before > 0) {
                    int index = et_comment.getSelectionStart();
                    et_comment.setText(et_comment.change(s.toString()));
                    et_comment.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables send, both on the button and in the emoji panel's own
                // send control, if the panel has been created.
                content.set(s.toString());
                if (s.toString().length() > 0) {
                    img_post.setEnabled(true);
                    img_post.setImageResource(R.drawable.btn_chat_send);
                    if (mEmojiFragment != null) {
                        mEmojiFragment.setPostEnable(true);
                    }
                } else {
                    img_post.setEnabled(false);
                    img_post.setImageResource(R.drawable.btn_chat_send_unable);
                    if (mEmojiFragment != null) {
                        mEmojiFragment.setPostEnable(false);
                    }
                }
            }
        });

        et_comment.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                Logger.i("onTouch", "action_up");
                // Tapping the edit box while the emoji panel is open acts like pressing the
                // expression button, which switches back to the keyboard. Returning false lets the
                // edit box still handle the touch.
                if (state_current == state_emoji) {
                    img_expression.performClick();
                }
            }
            return false;
        });

        img_expression.setImageResource(resourceEmojiID);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_post:
                // Nothing happens without a post listener; empty text shows a toast and keeps the
                // popup open.
                if (itemPost != null) {
                    if (TextUtils.isEmpty(et_comment.getText().toString())) {
                        ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.circle_detail_comment_not_empty));
                    } else {
                        itemPost.post(et_comment.getText().toString(), et_comment.getAtBeans());
                        dismiss();
                    }
                }
                break;
            case R.id.img_expression:
                if (state_current == state_emoji) {
                    state_current = state_input;
                    img_expression.setImageResource(resourceEmojiID);
                    // Hiding the panel is posted to the message queue rather than done in place,
                    // then the keyboard is requested.
                    img_expression.postDelayed(() -> rl_emoji.setVisibility(View.GONE), 0);
                    showSoftInput();
                } else {
                    state_current = state_emoji;
                    img_expression.setImageResource(resourceKeyboardID);
                    //由输入框模式切换到显示表情
                    hideSoftInput();
                    // The keyboard is asked to hide first and the panel is shown 300 ms later.
                    img_expression.postDelayed(this::showEmojiFragment, 300);
                }
                break;
            case R.id.img_at:
                showAtPop(false);
                break;
            default:
                break;
        }
    }

    private void showEmojiFragment() {
        if (mFragmentManager == null) {
            // The context must be an AppCompatActivity for this cast to work.
            mFragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
        }
        if (mEmojiFragment == null) {
            // The fragment is created once and reused; its height is fixed by whatever keyboard
            // height was known at that first call.
            if (height != 0) mEmojiFragment = EmojiFragment.getInstance(height, showSendBtn);
            else mEmojiFragment = EmojiFragment.getInstance(showSendBtn);
        }
        rl_emoji.setVisibility(View.VISIBLE);
        // The listener is set again on each show; send from the panel reuses the post button's
        // click logic, including the empty check.
        mEmojiFragment.setmListener(new EmojiFragment.EmojiClickListener() {
            @Override
            public void click(Emoji item) {
                addSpan(item);
            }

            @Override
            public void delete() {
                deleteData();
            }

            @Override
            public void send() {
                img_post.performClick();
            }

            @Override
            public void gifClick(String url) {

            }
        });
        // commitAllowingStateLoss lets the transaction go through even if the activity state has
        // already been saved.
        mFragmentManager.beginTransaction().replace(R.id.rl_emoji, mEmojiFragment).commitAllowingStateLoss();
    }

    /**
     * Inserts the emoji's text code at the cursor, then lets AtEditText rebuild the whole text,
     * and places the cursor after the insert. A cursor of -1 inserts at 0 and moves the cursor to
     * the end, as does a cursor already at the end. Otherwise, e.g. cursor 3 and a code of length
     * 4, the cursor goes to 7; if that position is rejected, the cursor stays at 3.
     */
    private void addSpan(Emoji entity) {
        int index = et_comment.getSelectionStart();
        boolean isLast = false;
        boolean isMax = false;
        if (index < 0) {
            index = 0;
            isMax = true;
        } else {
            if (index == et_comment.getText().toString().length()) {
                isLast = true;
            }
        }
        et_comment.getText().insert(index, entity.getFilter());
        et_comment.setText(et_comment.add(et_comment.getText().toString(), "", entity.getFilter()));

        if (isLast) et_comment.setSelection(et_comment.getText().toString().length());
        else if (isMax) et_comment.setSelection(et_comment.getText().toString().length());
        else {
            try {
                int newIndex = index + entity.getFilter().length();
                et_comment.setSelection(newIndex);
            } catch (Exception e) {
                e.printStackTrace();
                et_comment.setSelection(index);
            }
        }
    }

    /**
     * Acts like a backspace that removes a whole emoji code at once. A cursor at 0 or -1 is first
     * moved to the end, so this deletes from the end; empty text returns with no change.
     */
    private void deleteData() {
        int index = et_comment.getSelectionStart();
        if (index <= 0) {
            index = et_comment.getText().toString().length();
            et_comment.setSelection(index);
        }
        Editable editable = et_comment.getText();

        if (index <= 0) {
            return;
        } else {
            // If the character before the cursor is ']', the scan stops at the nearest '[' before
            // it. For "hi[ab]" with the cursor at 6, '[' is found at 2 and "[ab]" is removed only
            // if EmojiManager knows it; otherwise just ']' is removed.
            if (editable.charAt(index - 1) == ']') {
                boolean isDelete = false;
                for (int i = index - 2; i >= 0; i--) {
                    if (editable.charAt(i) == '[') {
                        if (EmojiManager.isEmojiChar(editable.subSequence(i, index).toString())) {
                            //存在表情
                            editable.delete(i, index);
                            isDelete = true;
                        }
                        break;
                    }
                }
                if (!isDelete) {
                    editable.delete(index - 1, index);
                }
            } else {
                editable.delete(index - 1, index);
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
    }

    private void showSoftInput() {
        // Focus is requested first because the input method shows only for a view that has focus.
        et_comment.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(et_comment, 0);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    private void showAtPop(boolean fromAt) {
        // The keyboard is hidden before the friend picker opens. The picker does not move up for
        // the keyboard and does not focus its own edit box.
        KeyboardUtils.hideSoftInput(this);
        FriendSearchPopup friendSearchPopup = (FriendSearchPopup) new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .moveUpToKeyboard(false)
                .autoFocusEditText(false)
                .asCustom(new FriendSearchPopup(mContext));
        friendSearchPopup.setmItemClick((id, nickname) -> {
            // Builds the new text from content, the mirror of the edit box, inserting at the
            // cursor (-1 is treated as 0).
            int cursorPosition = et_comment.getSelectionStart();
            if (cursorPosition == -1) {
                cursorPosition = 0;
            }
            StringBuilder stringBuilder = new StringBuilder(content.get());
            int newCursorPosition;
            // When opened by typing '@', only "nickname " is added and the cursor moves by length
            // + 1. From the @ button, "@nickname " is added and it moves by length + 2. For
            // example, "Ann" at cursor 5 gives 9 or 10.
            if (fromAt) {
                stringBuilder.insert(cursorPosition, nickname + " ");
                content.set(stringBuilder.toString());
                newCursorPosition = cursorPosition + nickname.length() + 1;
            } else {
                stringBuilder.insert(cursorPosition, "@" + nickname + " ");
                content.set(stringBuilder.toString());
                newCursorPosition = cursorPosition + nickname.length() + 2;
            }
            // AtEditText rebuilds the text with the picked id and "@nickname". The cursor is put
            // at the end at once, and at the computed position on the next pass of the message
            // loop.
            et_comment.setText(et_comment.add(content.get(), id, "@" + nickname));
            et_comment.setSelection(content.get().length());
            et_comment.post(() -> et_comment.setSelection(newCursorPosition));
        });
        friendSearchPopup.setOnDismissListener(() -> {
            // After the picker closes, the keyboard is forced back up only in input state, so an
            // open emoji panel stays as it is.
            if (state_current == state_input) {
                et_comment.setFocusable(true);
                et_comment.setFocusableInTouchMode(true);
                et_comment.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
        });
        friendSearchPopup.show();
    }
}
