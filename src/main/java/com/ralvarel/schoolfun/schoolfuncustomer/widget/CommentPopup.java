/*
 * Bottom input sheet for writing a comment with @-mentions in an AtEditText. Typing a single "@"
 * or tapping the at icon opens a FriendSearchPopup. A picked friend is appended to content and
 * rebuilt into the editor through add, while deletions are re-processed through change. The post
 * button is enabled only while text exists. Posting hands the text and mention beans to the
 * ItemPost callback and dismisses. Without setItemPost, tapping post does nothing.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.emoji.AtEditText;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.Logger;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;

public class CommentPopup extends BaseBottomPopup implements View.OnClickListener {
    //评论输入框弹窗

    public TextView tv_name,tv_post;
    public AtEditText et_comment;
    public ImageView img_expression,img_at;
    /**
     * Mirror of the editor text, refreshed in afterTextChanged; showAtPop builds the next editor
     * text from it.
     */
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * When non-empty, the editor hint names the person being replied to.
     */
    public String name = "";
    public Context mContext;
    public CommentPopup(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public CommentPopup(@NonNull Context context, String name) {
        super(context);
        this.mContext = context;
        this.name = name;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_comment_pop;
    }
    public ItemPost itemPost;
    public void setItemPost(ItemPost itemPost){
        this.itemPost = itemPost;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView(){
        tv_name = findViewById(R.id.tv_name);
        tv_post = findViewById(R.id.tv_post);
        et_comment = findViewById(R.id.et_comment);
        img_expression = findViewById(R.id.img_expression);
        img_at = findViewById(R.id.img_at);
        tv_post.setOnClickListener(this);
        img_expression.setOnClickListener(this);
        img_at.setOnClickListener(this);
        if(!TextUtils.isEmpty(name)){
            et_comment.setHint("回复" + name);
        }
        et_comment.setMovementMethod(LinkMovementMethod.getInstance());
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly one inserted character: if it is "@" the picker opens in typed mode; a
                // paste of several characters including "@" does not open it.
                if (count == 1) {
                    char ch = s.toString().charAt(start);
                    if (String.valueOf(ch).equals("@")) {
                        showAtPop(true);
                    }
                } else if (count == 0) {
                    int length = before;
                    if (length > 0) {
                        int selectionStart = et_comment.getSelectionStart();
                        et_comment.setText(et_comment.change(s.toString()));
                        et_comment.setSelection(selectionStart);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                content.set(s.toString());
                // Keeps the post button enabled and orange only while the text is non-empty.
                if(s.toString().length() > 0){
                    tv_post.setEnabled(true);
                    tv_post.setTextColor(Color.parseColor("#FF6338"));
                } else{
                    tv_post.setEnabled(false);
                    tv_post.setTextColor(Color.parseColor("#C9D0DB"));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_post: {
                if(itemPost != null){
                    // Repeats the empty check before calling the callback and shows a toast if the
                    // text is empty.
                    if(TextUtils.isEmpty(et_comment.getText().toString())){
                    ToastUtils.getInstanc(mContext).showToast(mContext.getString(R.string.circle_detail_comment_not_empty));
                    } else {
                        itemPost.post(et_comment.getText().toString(),et_comment.getAtBeans());
                        dismiss();
                    }
                }
            }
            break;
            case R.id.img_expression: {
                // The expression button only shows a toast.
                ToastUtils.getInstanc(getContext()).showToast("表情");
            }
            break;
            case R.id.img_at: {
                showAtPop(false);
            }
            break;
        }
    }
    private void showAtPop(boolean isAtInput){
        // Focus is cleared and the keyboard hidden so the picker, which does not move up for the
        // keyboard, is fully visible.
        et_comment.clearFocus();
        KeyboardUtils.hideSoftInput(this);
        FriendSearchPopup popup = (FriendSearchPopup) new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .moveUpToKeyboard(false)
                .autoFocusEditText(false)
                .asCustom(new FriendSearchPopup(mContext));
        popup.setmItemClick((id, nickname) -> {
            // In typed mode the "@" is already in the text, so only the nickname is added, e.g.
            // "hi @" becomes "hi @Ann "; from the icon "hi " becomes "hi @Ann ". The cursor then
            // goes to the end of content.
            if(isAtInput){
                content.set(content.get() + nickname + " ");
            } else {
                content.set(content.get() + "@" + nickname + " ");
            }
            et_comment.setText(et_comment.add(content.get(),id,"@" + nickname));
            et_comment.setSelection(content.get().length());
        });
        // Closing the picker restores focus to the editor and toggles the soft keyboard back open.
        popup.setOnDismissListener(() -> {
            et_comment.setFocusable(true);
            et_comment.setFocusableInTouchMode(true);
            et_comment.requestFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        });
        popup.show();
    }

    public interface ItemPost{
        /**
         * Receives the plain text and the mention beans collected by the editor.
         */
        void post(String content, ArrayList<AtEditText.AtBean> booleans);
    }

    @Override
    public void onDismiss() {
        Logger.i("commentPopup","dismiss__ super前面");
        super.onDismiss();
        Logger.i("commentPopup","dismiss__ super后面");
    }
}
