package com.ralvarel.schoolfun.emoji;

import java.util.ArrayList;

/**
 * A group of custom faces, looked up by its id in EmojiManager.getCustomBitmap.
 */
public class EmojiGroup
{
    private int groupId;
    private ArrayList<Emoji> faces = new ArrayList<>();

    public int getGroupId()
    {
        return groupId;
    }

    public ArrayList<Emoji> getFaces()
    {
        return faces;
    }
}
