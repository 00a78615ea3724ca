// Stand-in for the Android-PickerView library (com.bigkoo.pickerview; not served by our registry),
// written from the app's calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * A date/time picker shown over the activity (a dimmed overlay, the picker at the bottom): one
 * NumberPicker per shown field (year, month, day, hour, minute, second per setType), kept within the range
 * and starting at setDate. With setLayoutRes the app's layout is inflated and handed to customLayout (the
 * app wires its buttons to returnData()/dismiss()); the wheels go into its view with id "timepicker" if it
 * has one, else they are appended to it. Without it, a plain 取消/确定 bar is shown above the wheels.
 */
public class TimePickerView {

    private static final int[] NATURAL_MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] NATURAL_MAX = {2100, 12, 31, 23, 59, 59};

    private final PickerOptions mOptions;
    private final int[] mStart;
    private final int[] mEnd;
    private final int[] mValues;
    private final NumberPicker[] mPickers = new NumberPicker[6];
    private FrameLayout mOverlay;
    private View mContent;
    private Dialog mDialog;

    public TimePickerView(PickerOptions options) {
        mOptions = options;
        mStart = options.startDate != null ? fields(options.startDate) : NATURAL_MIN.clone();
        mEnd = options.endDate != null ? fields(options.endDate) : NATURAL_MAX.clone();
        mValues = fields(options.date != null ? options.date : Calendar.getInstance());
        clamp();
    }

    public void show() {
        if (mOverlay == null) {
            build();
        }
        if (mOverlay.getParent() != null || (mDialog != null && mDialog.isShowing())) {
            return;
        }
        Activity activity = activityOf(mOptions.context);
        if (activity != null) {
            ViewGroup root = activity.findViewById(android.R.id.content);
            root.addView(mOverlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mDialog = new Dialog(mOptions.context);
            mDialog.setContentView(mOverlay);
            mDialog.setCancelable(mOptions.outSideCancelable);
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (mOverlay != null && mOverlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
        }
    }

    /** Hands the picked date to the builder's OnTimeSelectListener. */
    public void returnData() {
        if (mOptions.timeSelectListener == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mValues[0], mValues[1] - 1, mValues[2], mValues[3], mValues[4], mValues[5]);
        // The view passed here is the picker's content view. The library passes the view recorded
        // from the click instead.
        mOptions.timeSelectListener.onTimeSelect(c.getTime(), mContent);
    }

    private void build() {
        Context context = mOptions.context;
        mOverlay = new FrameLayout(context);
        mOverlay.setBackgroundColor(mOptions.outSideColor);
        mOverlay.setClickable(true);
        mOverlay.setOnClickListener(v -> {
            if (mOptions.outSideCancelable) {
                dismiss();
            }
        });

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (mOptions.type == null || i >= mOptions.type.length || !mOptions.type[i]) {
                continue;
            }
            final int field = i;
            NumberPicker picker = new NumberPicker(context);
            final String label = mOptions.labels != null && i < mOptions.labels.length && mOptions.labels[i] != null
                    ? mOptions.labels[i] : "";
            picker.setFormatter(value -> value + label);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Below Android 10 this stub does not apply the centre text colour or the content text
            // size at all. The library's own wheel views apply both on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                picker.setTextColor(mOptions.textColorCenter);
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mOptions.contentTextSize,
                        context.getResources().getDisplayMetrics()));
            }
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                mValues[field] = newVal;
                clamp();
                updatePickers();
            });
            mPickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        updatePickers();

        if (mOptions.layoutRes != 0) {
            mContent = LayoutInflater.from(context).inflate(mOptions.layoutRes, mOverlay, false);
            if (mOptions.customListener != null) {
                mOptions.customListener.customLayout(mContent);
            }
            int containerId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View container = containerId != 0 ? mContent.findViewById(containerId) : null;
            if (container instanceof ViewGroup) {
                ((ViewGroup) container).addView(wheels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (mContent instanceof ViewGroup) {
                ((ViewGroup) mContent).addView(wheels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setBackgroundColor(Color.WHITE);
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            TextView cancel = barButton(context, "取消");
            cancel.setOnClickListener(v -> dismiss());
            TextView submit = barButton(context, "确定");
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(cancel);
            bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
            bar.addView(submit);
            content.addView(bar);
            content.addView(wheels);
            mContent = content;
        }
        mContent.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        mOverlay.addView(mContent, lp);
    }

    private static TextView barButton(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = Math.round(14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private void updatePickers() {
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = mPickers[i];
            if (picker == null) {
                continue;
            }
            picker.setMinValue(min(i));
            picker.setMaxValue(max(i));
            picker.setValue(mValues[i]);
            picker.setWrapSelectorWheel(false);
        }
    }

    /** Brings each field, from the year down, into the range allowed by the fields above it. */
    private void clamp() {
        for (int i = 0; i < 6; i++) {
            mValues[i] = Math.max(min(i), Math.min(max(i), mValues[i]));
        }
    }

    private int min(int field) {
        return atBound(field, mStart) ? mStart[field] : NATURAL_MIN[field];
    }

    private int max(int field) {
        int natural = field == 0 ? Integer.MAX_VALUE : field == 2 ? daysInMonth(mValues[0], mValues[1]) : NATURAL_MAX[field];
        return atBound(field, mEnd) ? Math.min(mEnd[field], natural) : natural;
    }

    /** True when every field above this one equals the bound's. */
    private boolean atBound(int field, int[] bound) {
        for (int i = 0; i < field; i++) {
            if (mValues[i] != bound[i]) {
                return false;
            }
        }
        return true;
    }

    private static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
