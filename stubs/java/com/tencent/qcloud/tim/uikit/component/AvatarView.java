// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
// Not a class of the kit's API: the plain avatar used by the message and conversation rows.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.widget.TextView;

/** A coloured rounded square (a circle with a large radius) showing the first letter of a name. */
public class AvatarView extends TextView {
    private static final int[] COLORS = {0xFF5B8FF9, 0xFF5AD8A6, 0xFFF6903D, 0xFFE8684A, 0xFF9270CA, 0xFF269A99};
    private final GradientDrawable background = new GradientDrawable();

    public AvatarView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(16);
        setBackground(background);
    }

    public void setName(String name) {
        String shown = name == null || name.isEmpty() ? "?" : name.substring(0, name.offsetByCodePoints(0, 1));
        setText(shown);
        background.setColor(COLORS[Math.abs(shown.hashCode()) % COLORS.length]);
    }

    /** Corner radius in pixels; anything at least half the size draws a circle. */
    public void setRadius(int radiusPx) {
        background.setCornerRadius(radiusPx);
    }

    /** Fades the avatar and, where the platform can (Android 12+, hardware drawing), blurs it. */
    public void setVague(boolean vague) {
        setAlpha(vague ? 0.35f : 1f);
        if (Build.VERSION.SDK_INT >= 31) {
            setRenderEffect(vague ? RenderEffect.createBlurEffect(12, 12, Shader.TileMode.CLAMP) : null);
        }
    }
}
