// Stand-in for the Android-PickerView library (com.bigkoo.pickerview; not served by our registry),
// written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the app's own picker layout once inflated, so it can wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
