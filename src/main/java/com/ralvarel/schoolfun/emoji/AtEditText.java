/*
 * EditText that turns @-mentions and [_name_] emoji tokens into spans. add and change rescan the
 * whole text, keep each mention's user id in atBeans across rescans, then lay orange clickable
 * spans over mentions and image spans over emoji, recording mention bounds in mRangeArrayList.
 * onSelectionChanged uses those bounds to keep the caret out of a mention's interior, and
 * HackInputConnection uses them to delete a mention as a whole on backspace. Inserted text is also
 * handed to EmojiManager from onTextChanged.
 */
package com.ralvarel.schoolfun.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.ralvarel.schoolfun.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AtEditText extends AppCompatEditText {
    public static final String AT_RULE = "@[\\S_0-9_a-zA-Z_\u4e00-\u9fa5]{1,15} ";
    /**
     * Mentions from the latest parse with their offsets and user ids; the ids survive rescans only
     * through the name matching in matchAt and change.
     */
    private ArrayList<AtBean> atBeans = new ArrayList<>();
    private ArrayList<EmojiBean> emojiBeans = new ArrayList<>();
    /**
     * An emoji token is [_ and _] around any run of CJK characters, ASCII letters, digits or
     * whitespace, so "[_smile_]" matches and so does the empty "[__]".
     */
    public static final String EMOJI_RULE = "\\[_[\\u4E00-\\u9FA5A-Za-z0-9\\r\\n\\s]{0,}_\\]";
    public Context mContext;
    /**
     * Bounds of the mention spans, rebuilt only by setClickable; selection snapping and the
     * backspace handler both search it in list order.
     */
    private List<Range> mRangeArrayList = new ArrayList<>();
    /**
     * Selection the backspace handler last set; onSelectionChanged returns early for it so that
     * selection is not snapped.
     */
    private Range mLastSelectedRange;
    /**
     * Set by the first backspace at a mention so the nested delete that follows passes through;
     * cleared on the next delete or when a selection ends exactly at a mention's end.
     */
    private boolean mIsSelected;
    public ClickListener mListener;
    public AtEditText(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public AtEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public AtEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every IME edit goes through HackInputConnection, which is where the mention-aware
        // backspace happens.
        return new HackInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    public void delete(){

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        Logger.i("atEdittext","onTextChanged--->text="+text+"   start="+start+"   lengthBefore="+lengthBefore+"   lengthAfter="+lengthAfter);
        // Only insertions reach EmojiManager; a pure deletion has lengthAfter 0.
        if (lengthAfter>0){
            EmojiManager.handlerEmojiText(this,text.toString(),true);
        }

    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // isEqual also matches reversed bounds, which the backspace handler's setSelection(to,
        // from) produces.
        if (mLastSelectedRange != null && mLastSelectedRange.isEqual(selStart, selEnd)) {
            return;
        }
        // A caret or selection ending exactly at a mention's end clears the pending flag, so the
        // next backspace there starts again by selecting the mention.
        Range range = getRangeOfClosestMentionString(selStart, selEnd);
        if (range != null && range.to == selEnd) {
            mIsSelected = false;
        }
        range = getRangeOfNearbyMentionString(selStart, selEnd);
        if (range == null) {
            return;
        }
        // A caret strictly inside a mention jumps to its nearer end through getAnchorPosition.
        if (selStart == selEnd) {
            setSelection(range.getAnchorPosition(selStart));
        } else {
            // A selection with one end inside a mention is widened to cover it: with a mention at
            // 3..8, selecting 5..12 becomes 3..12 and 0..5 becomes 0..8.
            if (selEnd < range.to) {
                setSelection(selStart, range.to);
            }
            if (selStart > range.from) {
                setSelection(range.from, selEnd);
            }
        }
    }
    /**
     * Returns the first range covering start..end with edges included, so with a mention at 3..8 a
     * caret at 3 and a caret at 8 both count.
     */
    private Range getRangeOfClosestMentionString(int start, int end) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (Range range : mRangeArrayList) {
            if (range.contains(start, end)) {
                return range;
            }
        }
        return null;
    }
    /**
     * Returns the first range with start or end strictly inside it; edges do not count, so a caret
     * at either end of a mention is left alone.
     */
    private Range getRangeOfNearbyMentionString(int start, int end) {
        if (mRangeArrayList == null) {
            return null;
        }
        for (Range range : mRangeArrayList) {
            if (range.isWrappedBy(start, end)) {
                return range;
            }
        }
        return null;
    }
    /**
     * Rebuilds atBeans from every mention in content and returns null when there is none;
     * otherwise each mention gets a Clickable span whose click does nothing. Unlike add and change
     * it leaves mRangeArrayList and emoji alone, and sets no ids.
     */
    public SpannableString getSpannableString(String content, String id, String name) {
        atBeans.clear();
        initAtList(content, id, name);
        if (atBeans.size() == 0) {
            return null;
        } else {
            SpannableString spannableString = new SpannableString(content);
            for (AtBean atBean : atBeans) {
                spannableString.setSpan(new Clickable(
                                mContext,
                                v -> {

                                }
                        )
                        , atBean.getStart(), atBean.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }
    }
    /**
     * Every AT_RULE match is recorded with its offsets and no id.
     */
    private void initAtList(String text, String id, String name) {
        Matcher matcher = Pattern.compile(AT_RULE).matcher(text);
        while (matcher.find()) {
            if (matcher.group().substring(1).equals(name)) {

            }
            atBeans.add(new AtBean(matcher.group(), matcher.start(), matcher.end()));
        }
    }
    /**
     * matchAt and matchEmoji must fill atBeans and emojiBeans before the span setters read them;
     * id and name belong to the mention just inserted.
     */
    public SpannableString add(String text, String id, String name) {
        matchAt(text, id, name);
        matchEmoji(text);
        SpannableString spannableString = new SpannableString(text);
        setClickable(spannableString);
        setEmojiImage(spannableString);
        return spannableString;
    }
    /**
     * When no mention is stored yet, atBeans stays empty, so the result gets emoji spans but no
     * mention spans and mRangeArrayList is emptied.
     */
    public SpannableString change(String text) {
        SpannableString spannableString = new SpannableString(text);
        if (atBeans.size() > 0) {
            // Rescans so offsets follow the edited text; a stored mention that moved from 3..8 to
            // 10..15 is found again at its new place.
            Matcher matcher = Pattern.compile(AT_RULE).matcher(text);
            ArrayList<AtBean> atBeanList = new ArrayList<>();
            while (matcher.find()) {
                atBeanList.add(new AtBean(matcher.group(), matcher.start(), matcher.end()));
            }
            for (AtBean atBeanHave : atBeans) {
                for (AtBean atBeanNow : atBeanList) {
                    // Each stored mention hands its id to the first new match whose name it
                    // contains and then stops; the new list then replaces the stored one.
                    if (atBeanHave.getName().contains(atBeanNow.getName())) {
                        atBeanNow.setId(atBeanHave.getId());
                        break;
                    }
                }
            }
            atBeans.clear();
            atBeans.addAll(atBeanList);
            atBeanList.clear();
        }
        matchEmoji(text);
        setClickable(spannableString);
        setEmojiImage(spannableString);
        return spannableString;
    }
    private void matchAt(String text, String id, String name) {
        // First mention: only matches whose text contains name as a substring are kept, each
        // tagged with id.
        if (atBeans.size() == 0) {
            Matcher matcher = Pattern.compile(AT_RULE).matcher(text);
            while (matcher.find()) {
                if (matcher.group().contains(name)) {
                    atBeans.add(new AtBean(matcher.group(), matcher.start(), matcher.end(), id));
                }
            }
        } else {
            Matcher matcher = Pattern.compile(AT_RULE).matcher(text);
            ArrayList<AtBean> atBeanList = new ArrayList<>();
            while (matcher.find()) {
                atBeanList.add(new AtBean(matcher.group(), matcher.start(), matcher.end()));
            }
            // For each new match, if the first stored mention contains it the stored id is kept,
            // otherwise a match containing name gets id; only when neither holds is the next
            // stored mention tried. With stored "@Tom " id 7 and text "@Tom @Ann ", adding Ann
            // with id 9 gives "@Tom " 7 and "@Ann " 9.
            for (AtBean atBeanHave : atBeanList) {
                for (AtBean atBeanNow : atBeans) {
                    if (atBeanNow.getName().contains(atBeanHave.getName())) {
                        atBeanHave.setId(atBeanNow.getId());
                        break;
                    } else {
                        if (atBeanHave.getName().contains(name)) {
                            atBeanHave.setId(id);
                            break;
                        }
                    }
                }
            }
            atBeans.clear();
            atBeans.addAll(atBeanList);
            atBeanList.clear();
        }
    }
    private void matchEmoji(String text) {
        // Emoji positions are recomputed from scratch on each call.
        emojiBeans.clear();
        Matcher matcher = Pattern.compile(EMOJI_RULE).matcher(text);
        while (matcher.find()) {
            emojiBeans.add(new EmojiBean(matcher.group(), matcher.start(), matcher.end()));
        }
    }
    private void setClickable(SpannableString spannableString) {
        // Ranges are rebuilt here, one per mention span, keeping selection and backspace handling
        // in step with the spans.
        mRangeArrayList.clear();
        for (AtBean atBean : atBeans) {
            mRangeArrayList.add(new Range(atBean.getStart(), atBean.getEnd()));
            spannableString.setSpan(new Clickable(
                            mContext,
                            v -> {
                                // The listener is read at click time, so one set later still
                                // applies; it receives the matched text including @ and the
                                // trailing space.
                                if (mListener != null) {
                                    mListener.click(atBean.getName());
                                }
                            }
                    )
                    , atBean.getStart(), atBean.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
    private void setEmojiImage(SpannableString spannableString) {
        for (EmojiBean emojiBean : emojiBeans) {
            // Each token's full text, brackets included, is passed to EmojiManager.getEmoji for
            // the image drawn over it.
            spannableString.setSpan(new ImageSpan(getContext(), EmojiManager.getEmoji(emojiBean.getName())), emojiBean.getStart(), emojiBean.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
    /**
     * Span that forwards clicks to its listener and draws its text in circle_orange with no
     * underline.
     */
    public class Clickable extends ClickableSpan {
        private Context context;
        private View.OnClickListener mListener;
        public Clickable(Context context, View.OnClickListener listener) {
            this.context = context;
            mListener = listener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            mListener.onClick(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            //设置文字颜色
            ds.setColor(ContextCompat.getColor(context, R.color.circle_orange));
            //去除下划线
            ds.setUnderlineText(false);
        }
    }
    public ClickListener getmListener() {
        return mListener;
    }
    public void setmListener(ClickListener mListener) {
        this.mListener = mListener;
    }
    /**
     * An emoji token's text and its start and end offsets as reported by Matcher, end exclusive.
     */
    public class EmojiBean {
        private String name;
        private int start;
        private int end;

        public EmojiBean(String name, int start, int end) {
            this.name = name;
            this.start = start;
            this.end = end;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }
    }
    /**
     * A mention's matched text, @ and trailing space included, its offsets, and the user id, which
     * stays null when built with the three-argument constructor and no id is copied over later.
     */
    public class AtBean {
        private String name;
        private int start;
        private int end;
        private String id;

        public AtBean(String name, int start, int end) {
            this.name = name;
            this.start = start;
            this.end = end;
        }

        public AtBean(String name, int start, int end, String id) {
            this.name = name;
            this.start = start;
            this.end = end;
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }
    }
    /**
     * Returns the live list, so callers see later rescans and their own edits affect later id
     * matching.
     */
    public ArrayList<AtBean> getAtBeans() {
        return atBeans;
    }
    /**
     * Receives the matched text of a tapped mention.
     */
    public interface ClickListener{
        void click(String atUserName);
    }
    /**
     * Wraps the IME's connection so backspace can remove a whole mention at once.
     */
    public class HackInputConnection extends InputConnectionWrapper {
        private EditText editText;

        public HackInputConnection(InputConnection target, boolean mutable, AtEditText editText) {
            super(target, mutable);
            this.editText = editText;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only key-down delete is intercepted; every other event is passed on unchanged.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                int startSelection = editText.getSelectionStart();
                int endSelection = editText.getSelectionEnd();
                // contains includes the edges, so a caret right after a mention counts as being in
                // it.
                Range range = getRangeOfClosestMentionString(
                        startSelection, endSelection
                );
                //用户的光标不在有效范围内
                if (range == null){
                    mIsSelected = false;
                    return super.sendKeyEvent(event);
                }else{
                    // 判断是否是第一次选中的
                    if (mIsSelected || startSelection == range.from) {
                        mIsSelected = false;
                        return super.sendKeyEvent(event);
                    }else {
                        // mLastSelectedRange is set before setSelection so onSelectionChanged
                        // leaves the selection alone; the nested sendKeyEvent then finds
                        // mIsSelected set and passes the delete on, so one backspace at 8 after a
                        // mention at 3..8 removes all five characters.
                        mIsSelected = true;
                        mLastSelectedRange = range;
                        //选区
                        setSelection(range.to, range.from);
                        //发送 删除 键
                        sendKeyEvent(new KeyEvent(
                                KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL
                        ));
                        return true;
                    }

                }
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A single-character backspace is handled as a delete key press
            if (beforeLength == 1 && afterLength == 0) {
                // IMEs that delete through deleteSurroundingText(1, 0) get a down and up delete
                // key instead, so mention handling applies; && skips the up event when the down
                // one returns false.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
    /**
     * Offsets of one mention in the text, from inclusive and to exclusive.
     */
    public class Range {
        public int from;
        public int to;
        public Range(int from, int to) {
            this.from = from;
            this.to = to;
        }
        public boolean isWrappedBy(int start, int end) {
            // True when either end falls strictly between from and to.
            return (start > from && start < to) || (end > from && end < to);
        }
        public boolean contains(int start, int end) {
            return from <= start && to >= end;
        }
        public boolean isEqual(int start, int end) {
            // Direction-insensitive, so setSelection(to, from) compares equal to from..to.
            return (from == start && to == end) ||
                    (from == end && to == start);
        }
        public int getAnchorPosition(int cursor) {
            // snap to whichever end of the range is nearer; ties go to the end
            if (cursor - from - (to - cursor) >= 0) {
                return to;
            } else {
                return from;
            }
        }
    }
}
