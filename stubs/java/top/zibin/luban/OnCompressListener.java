// Stand-in for the Luban library (top.zibin.luban; not served by our registry), written from the app's calls.
package top.zibin.luban;

import java.io.File;

/** Called on the main thread: onStart once, then onSuccess or onError for each loaded image. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
