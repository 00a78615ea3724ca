package com.ralvarel.schoolfun.emoji;

import android.graphics.Bitmap;

/**
 * One face of the emoji panel: its filter (the text token it stands for, e.g. "[_微笑_]") and the
 * bitmap drawn for it. Filled by EmojiManager.loadAssetBitmap.
 */
public class Emoji
{
    private String filter;
    private Bitmap icon;

    public String getFilter()
    {
        return filter;
    }

    public void setFilter(String filter)
    {
        this.filter = filter;
    }

    public Bitmap getIcon()
    {
        return icon;
    }

    public void setIcon(Bitmap icon)
    {
        this.icon = icon;
    }
}
