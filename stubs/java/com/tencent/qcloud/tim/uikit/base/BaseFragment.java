// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.base;

import androidx.fragment.app.Fragment;

/** Base of the kit's fragments. */
public class BaseFragment extends Fragment {
}
