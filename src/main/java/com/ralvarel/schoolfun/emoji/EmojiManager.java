/*
 * Loads emoji bitmaps from "<filter>.png" assets into a cache keyed by filter string, and turns
 * filter tokens of the form [_..._] inside text into image spans. loadFaceFiles decodes every
 * filter from the emoji_cus_key array on a background thread, caching each bitmap and appending it
 * to emojiList. The text handlers then look tokens up in that cache, so a token whose bitmap is
 * not loaded yet stays plain text. handlerText also makes @names clickable, and handlerGif shows a
 * matching gif asset in an ImageView in place of the text. All state is static and shared by every
 * caller.
 */
package com.ralvarel.schoolfun.emoji;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ralvarel.schoolfun.base.BaseApplication;
import com.ralvarel.schoolfun.base.utils.GlideUtil;
import com.ralvarel.schoolfun.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every field is static and set when the class is first used. width, context and both filter
 * arrays come from the application context, so that context must exist by then. The LruCache
 * counts entries, not bytes, so it holds up to 1024 bitmaps before evicting the least recently
 * used.
 */
public class EmojiManager
{

    /**
     * 表情字符集合
     */
    private static ArrayList<Emoji> emojiList = new ArrayList<Emoji>();
    /**
     * 自定义表情
     */
    private static ArrayList<EmojiGroup> customFace = new ArrayList<>();
    /**
     * 单个表情尺寸
     */
    private static final int width = CommonUtils.dip2px(BaseApplication.getAppContext(), 22.0F);
    /**
     * Drawable缓存
     */
    private static LruCache<String, Bitmap> drawableCache = new LruCache<String, Bitmap>(1024);
    /**
     * App Context;
     */
    private static Context context = BaseApplication.getAppContext();
    /**
     * 表情资源对应字符串
     */
    private static String[] emojiFilters = context.getResources().getStringArray(R.array.emoji_cus_key);
    /**
     * 表情gif对应字符串
     */
    private static String[] emojiGifFilters = context.getResources().getStringArray(R.array.emoji_cus_gif_key);
    /**
     * 解析表情内容的正则表达式
     */
    private static String FILTER_PATTERN = "\\[_[\\u4E00-\\u9FA5A-Za-z0-9\\r\\n\\s]{0,}_\\]";

    /**
     * 获取本地预定义的所有表情Emoji对象
     *
     * @return
     */
    public static ArrayList<Emoji> getEmojiList()
    {
        // Returns a snapshot copy. loadFaceFiles appends to the list from a background thread.
        synchronized (emojiList)
        {
            return new ArrayList<Emoji>(emojiList);
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made by a caller reach every user.
     */
    public static ArrayList<EmojiGroup> getCustomFaceList()
    {
        return customFace;
    }

    /**
     * Returns the shared array itself; getEmojiFilters does the same.
     */
    public static String[] getEmojiGifFilters()
    {
        return emojiGifFilters;
    }

    /**
     * Searches the groups in order. It returns the icon of the first face whose filter equals
     * name, within a group whose id is groupId, or null if nothing matches.
     */
    public static Bitmap getCustomBitmap(int groupId, String name)
    {
        for (int j = 0; j < customFace.size(); j++)
        {
            EmojiGroup group = customFace.get(j);
            if (group.getGroupId() == groupId)
            {
                ArrayList<Emoji> faces = group.getFaces();
                for (int i = 0; i < faces.size(); i++)
                {
                    Emoji emoji = faces.get(i);
                    if (emoji.getFilter().equals(name))
                    {
                        return emoji.getIcon();
                    }
                }
            }
        }
        return null;
    }

    public static String[] getEmojiFilters()
    {
        return emojiFilters;
    }

    /**
     * Each call starts a new thread that appends a full set to emojiList, so a second call without
     * clear() adds every emoji again. Until the thread finishes, getEmojiList and the text
     * handlers see only the emoji decoded so far.
     */
    public static void loadFaceFiles()
    {

        new Thread()
        {
            public void run()
            {
                for (int i = 0; i < emojiFilters.length; i++)
                {
                    // Passing true also appends each decoded emoji to emojiList, in the order of
                    // emoji_cus_key.
                    loadAssetBitmap(emojiFilters[i], emojiFilters[i] + ".png", true);
                }
            }
        }.start();

    }

    private static void loadAsGif(String content, String fileName)
    {
    }

    /**
     * 获取自定义表情
     *
     * @param fileName      png文件路径
     * @param content       自定义表情对应的字符串
     * @param specifiedSize 是否加入表情列表
     * @return 自定义表情
     */
    public static Emoji loadAssetBitmap(String content, String fileName, boolean specifiedSize)
    {
        // Returns an empty Emoji, with no icon or filter, when decoding yields no bitmap. Returns
        // null when opening or decoding throws, for example when the asset is missing.
        InputStream bitmap = null;
        try
        {
            Emoji emoji = new Emoji();
            Resources res = context.getResources();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The asset is treated as 480 dpi and scaled to the device density after the 2x
            // subsample. For example, a 96 px image on a 320 dpi screen is halved to 48 px, then
            // scaled by 320/480 to 32 px.
            options.inDensity = DisplayMetrics.DENSITY_XXHIGH;
            options.inScreenDensity = res.getDisplayMetrics().densityDpi;
            options.inTargetDensity = res.getDisplayMetrics().densityDpi;
            options.inScaled = true;
            options.inSampleSize = 2;

            AssetManager assetManager = context.getAssets();
            assetManager.list("");
            bitmap = context.getAssets().open(fileName);
            Rect outPadding = new Rect(0, 0, width, width);
            Bitmap temp = BitmapFactory.decodeStream(bitmap, outPadding, options);
            if (temp != null)
            {
                // The cache is keyed by the filter string, which is what isEmojiChar, getEmoji and
                // the text handlers look up. Loading the same filter again replaces the entry.
                drawableCache.put(content, temp);
                Logger.i("emojiManager", width + "width:" + temp.getWidth() + "height:" + temp.getHeight());
                emoji.setIcon(temp);
                emoji.setFilter(content);
                if (specifiedSize)
                {
                    // Locks on emojiList because this runs on the loadFaceFiles thread while
                    // getEmojiList and clear may run on other threads.
                    synchronized (emojiList)
                    {
                        emojiList.add(emoji);
                    }
                }
            }
            return emoji;
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            if (bitmap != null)
            {
                try
                {
                    bitmap.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 清空表情列表
     */
    public static void clear()
    {
        // Empties only emojiList. Cached bitmaps stay, so the text handlers still render emoji
        // that were already loaded.
        synchronized (emojiList)
        {
            emojiList.clear();
        }
    }

    /**
     * 计算压缩率
     *
     * @param options   拿到没有加载进内存的bitmap的宽和高
     * @param reqWidth  想要 显示的宽
     * @param reqHeight 显示的高
     * @return 压缩率
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
    {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Example: a 400x300 image requested at 100x100 gives a width ratio of 4 and a height
        // ratio of 3, so it is decoded at sample size 3. An image no larger than the request keeps
        // sample size 1.
        if (height > reqHeight || width > reqWidth)
        {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // Keeping the smaller ratio keeps the decoded image at least about as large as
            // requested in both directions.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 根据图片的资源id和跟想要显示的大小，从内存中decode
     *
     * @param res       系统资源管理器
     * @param resId     图片的资源id
     * @param reqWidth  想要显示的宽
     * @param reqHeight 想要显示的高
     * @return 压缩后的bitmap
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight)
    {

        // 将Option的inJustDecodeBounds 设置为true ，仅查询图片的大小，不会去创建具体图片占用的内存
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        //拿到image的大小
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        //拿到真实的bitmap
        options.inJustDecodeBounds = false;
        //将这个bitmap返回
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * 判断字符串是否为表情字符
     *
     * @param faceChar
     * @return true Emoji表情
     */
    public static boolean isEmojiChar(String faceChar)
    {
        // True only once the filter's bitmap is in the cache. It is false for filters
        // loadFaceFiles has not reached yet and for evicted ones.
        Bitmap bitmap = drawableCache.get(faceChar);
        return bitmap != null;
    }

    /**
     * 句子里面的emoji转为图片
     *
     * @param input   textView
     * @param content 文字内容
     */
    public static void handlerEmojiText(TextView input, String content, boolean isAppend)
    {
        boolean isNotEmpty = false;
        // The caret is read before any change and restored afterwards, clamped to the new text
        // length.
        int select = input.getSelectionStart();
        if (isAppend)// 如果是增加字符
        {
            // In append mode the spans go onto the view's current editable text, at offsets found
            // in content, so content must be the same text the view already holds.
            Editable text = input.getEditableText();
            Pattern pattern = Pattern.compile(FILTER_PATTERN);
            Matcher matcher = pattern.matcher(content);
            // Tokens start with [_ and end with _]. The body may hold CJK ideographs, ASCII
            // letters, digits or whitespace, and may be empty. A token with no cached bitmap stays
            // as text.
            while (matcher.find())
            {
                Bitmap bitmap = null;
                String tempText = matcher.group();
                bitmap = drawableCache.get(tempText);
                if (bitmap != null)
                {
                    int start = matcher.start();
                    int end = matcher.end();
                    text.setSpan(new CustomImageSpan(context, bitmap, 3), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    isNotEmpty = true;
                }
            }
        } else// 如果是字符串
        {
            // String mode builds a new spannable and replaces the view's text only if at least one
            // token had a bitmap.
            SpannableStringBuilder text = new SpannableStringBuilder(content);
            Pattern pattern = Pattern.compile(FILTER_PATTERN);
            Matcher matcher = pattern.matcher(content);
            while (matcher.find())
            {
                Bitmap bitmap = null;
                String tempText = matcher.group();
                bitmap = drawableCache.get(tempText);
                if (bitmap != null)
                {
                    int start = matcher.start();
                    int end = matcher.end();
                    text.setSpan(new CustomImageSpan(context, bitmap, 3), start, end, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                    isNotEmpty = true;
                }
            }
            if (isNotEmpty)
            {
                input.setText(text);
            }
        }
        // In append mode with no emoji, the caret is left alone; string mode with no emoji still
        // restores it.
        if (!isNotEmpty && isAppend) return;
        if (input instanceof EditText)
        {
            ((EditText) input).setSelection(Math.min(select, input.length()));
        }
    }

    public static void handlerText(TextView input, String content, AtClickListener listener)
    {
        SpannableStringBuilder text = new SpannableStringBuilder(content);
        Pattern pattern = Pattern.compile(FILTER_PATTERN);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find())
        {
            Bitmap bitmap = null;
            String tempText = matcher.group();
            bitmap = drawableCache.get(tempText);
            if (bitmap != null)
            {
                int start = matcher.start();
                int end = matcher.end();
                text.setSpan(new CustomImageSpan(context, bitmap, 3), start, end, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

            }
        }
        // An @mention is '@', then 1 to 15 non-space characters, then one space; for example,
        // "@Tom " in "hi @Tom there". The space belongs to the span and to the string passed to
        // the listener.
        Pattern atPattern = Pattern.compile("@[\\S_0-9_a-zA-Z_\u4e00-\u9fa5]{1,15} ");
        Matcher atMatcher = atPattern.matcher(content);
        while (atMatcher.find())
        {
            int start = atMatcher.start();
            int end = atMatcher.end();
            if (start != end)
            {
                // The lambda wraps listener, so the span can be created even when listener is
                // null.
                text.setSpan(new ManagerClickableSpan(s ->
                {
                    if (listener != null)
                    {
                        listener.click(s);
                    }
                }, atMatcher.group()), atMatcher.start(), atMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        input.setText(text);
    }

    /**
     * 句子里面的emoji转为图片
     *
     * @param input   text
     * @param content 文字内容
     */
    public static void handlerGif(TextView input, ImageView gif, String content, boolean isAppend)
    {
        // Renders either static emoji spans into input or, for a gif token, the gif alone in the
        // gif view.
        boolean isNotEmpty = false;
        SpannableStringBuilder text = new SpannableStringBuilder(content);
        Pattern pattern = Pattern.compile(FILTER_PATTERN);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find())
        {
            Bitmap bitmap = null;
            String tempText = matcher.group();
            bitmap = drawableCache.get(tempText);
            // A cached bitmap with pixel data makes the text view visible and hides the gif view.
            if (bitmap != null && bitmap.getByteCount() > 0)
            {
                input.setVisibility(View.VISIBLE);
                gif.setVisibility(View.GONE);
                int start = matcher.start();
                int end = matcher.end();
                text.setSpan(new CustomImageSpan(context, bitmap, 3), start, end, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                isNotEmpty = true;
            } else
            {
                // A token without a usable bitmap is checked against the gif filters. The first
                // gif match loads "<filter>.gif" from assets into gif with Glide, hides the text
                // view and returns at once. The text is then not updated, and later tokens are not
                // examined.
                for (int i = 0; i < emojiGifFilters.length; i++)
                {
                    if (tempText.equals(emojiGifFilters[i]))
                    {
                        input.setVisibility(View.GONE);
                        gif.setVisibility(View.VISIBLE);
                        GlideUtil.loadAsGif(context, "file:///android_asset/" + tempText + ".gif", gif);
                        return;
                    }
                }
            }
        }
        // When neither a static emoji nor a gif was found, the gif view is hidden.
        if (!isNotEmpty)
        {
            gif.setVisibility(View.GONE);
        }
        // In append mode with nothing found, the current text is kept. Otherwise the spannable
        // replaces the text and the caret is restored.
        if (!isNotEmpty && isAppend) return;
        int select = input.getSelectionStart();
        input.setText(text);
        if (input instanceof EditText)
        {
            ((EditText) input).setSelection(select);
        }

    }

    /**
     * 根据标识符返回图片
     *
     * @param unicode 表情标识符
     * @return
     */
    public static Bitmap getEmoji(String unicode)
    {
        // Returns null when the filter has not been loaded or was evicted.
        return drawableCache.get(unicode);
    }

    public interface AtClickListener
    {
        void click(String content);
    }

    public static class ManagerClickableSpan extends ClickableSpan
    {
        private String text;

        public ManagerClickableSpan(AtClickListener listener, String content)
        {
            mListener = listener;
            text = content;
        }

        private AtClickListener mListener;

        @Override
        public void onClick(@NonNull View widget)
        {
            // Calls the listener without a null check; handlerText always passes a non-null
            // wrapper.
            mListener.click(text);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds)
        {
            super.updateDrawState(ds);
            // Reads the color through the static application context, not through the widget.
            ds.setColor(ContextCompat.getColor(context, R.color.circle_orange));
            ds.setUnderlineText(false);
        }

    }
}
