// Stand-in for the Android-PickerView library (com.bigkoo.pickerview; not served by our registry),
// written from the app's calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** The settings collected by TimePickerBuilder. */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    /** Year, month, day, hour, minute, second shown. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int outSideColor = 0x80000000;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public int contentTextSize = 18;
    public boolean outSideCancelable = true;
    public float lineSpacingMultiplier = 1.6f;
    public int itemVisibleCount = 7;
}
