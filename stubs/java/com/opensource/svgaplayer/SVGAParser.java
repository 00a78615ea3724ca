// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer; not served by our registry), written from the
// app's calls. SVGA vector animation is not rendered: a file that is a plain image is shown still.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Reads an SVGA file (from assets or a URL) off the main thread; the completion runs on the main thread. */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        new Thread(() -> {
            try (InputStream in = mContext.getAssets().open(name)) {
                deliver(readAll(in), callback);
            } catch (IOException e) {
                fail(callback);
            }
        }, "SVGAParser").start();
    }

    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        new Thread(() -> {
            try (InputStream in = url.openStream()) {
                deliver(readAll(in), callback);
            } catch (IOException e) {
                fail(callback);
            }
        }, "SVGAParser").start();
    }

    private void deliver(byte[] data, final ParseCompletion callback) {
        final SVGAVideoEntity entity = new SVGAVideoEntity(data, BitmapFactory.decodeByteArray(data, 0, data.length));
        if (callback != null) {
            mMain.post(() -> callback.onComplete(entity));
        }
    }

    private void fail(final ParseCompletion callback) {
        if (callback != null) {
            mMain.post(callback::onError);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16 * 1024];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
