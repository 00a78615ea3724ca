// Stand-in for the AndroidX data-binding runtime (not served by our registry), written from what the generated classes call.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Turns a color int bound to a Drawable attribute into a drawable. */
public class Converters {
    private Converters() {
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
