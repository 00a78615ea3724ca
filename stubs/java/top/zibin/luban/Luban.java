// Stand-in for the Luban library (top.zibin.luban; not served by our registry), written from the app's calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image compression: Luban.with(context).load(...)...launch() compresses each image on a background
 * thread (sampled and scaled so that its long side stays within 1280 px, written as JPEG quality 60 into the target
 * directory); images of at most ignoreBy KB, or rejected by the filter, come back as they are.
 * The listener is called on the main thread.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final List<Object> mSources = new ArrayList<>();
        private String mTargetDir;
        private int mIgnoreByKb = 100;
        private CompressionPredicate mFilter;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            mSources.add(path);
            return this;
        }

        public Builder load(Uri uri) {
            mSources.add(uri);
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            mIgnoreByKb = sizeKb;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            mFilter = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<Object> sources = new ArrayList<>(mSources);
            final OnCompressListener listener = mListener;
            if (listener != null) {
                main.post(listener::onStart);
            }
            new Thread(() -> {
                for (Object source : sources) {
                    try {
                        final File out = compress(source);
                        if (listener != null) {
                            main.post(() -> listener.onSuccess(out));
                        }
                    } catch (final Throwable e) {
                        if (listener != null) {
                            main.post(() -> listener.onError(e));
                        }
                    }
                }
            }, "Luban").start();
        }

        private File compress(Object source) throws IOException {
            File sourceFile = null;
            String path;
            if (source instanceof Uri) {
                Uri uri = (Uri) source;
                path = uri.getPath();
                if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                    sourceFile = new File(uri.getPath());
                }
            } else {
                path = (String) source;
                if (path == null) {
                    throw new IOException("no image path");
                }
                sourceFile = new File(path);
            }
            byte[] bytes = readAll(source, sourceFile);
            boolean skip = (mFilter != null && !mFilter.apply(path)) || bytes.length <= mIgnoreByKb * 1024L;
            if (skip) {
                return sourceFile != null ? sourceFile : write(bytes, extensionOf(path));
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
            // Sample down by powers of two while the long side stays at least MAX_SIDE, then scale the rest.
            int sample = 1;
            // The library sizes images differently: it picks only a sample size from the long side
            // and the aspect ratio and never scales to a fixed 1280 px. A 1600 x 1200 photo
            // therefore stays 1600 px wide there, but comes out 1280 px wide from this stub.
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            while (longSide / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
            if (bitmap == null) {
                throw new IOException("not an image: " + path);
            }
            int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (side > MAX_SIDE) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * MAX_SIDE / side,
                        bitmap.getHeight() * MAX_SIDE / side, true);
                bitmap.recycle();
                bitmap = scaled;
            }
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // Unlike the library, which turns a JPEG upright from its EXIF orientation before
            // compressing it, this stub writes the pixels in the orientation they are stored in.
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, jpeg);
            bitmap.recycle();
            return write(jpeg.toByteArray(), ".jpg");
        }

        private byte[] readAll(Object source, File sourceFile) throws IOException {
            InputStream in = sourceFile != null ? new FileInputStream(sourceFile)
                    : mContext.getContentResolver().openInputStream((Uri) source);
            if (in == null) {
                throw new IOException("cannot open " + source);
            }
            try {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[16 * 1024];
                int n;
                while ((n = in.read(chunk)) > 0) {
                    buf.write(chunk, 0, n);
                }
                return buf.toByteArray();
            } finally {
                in.close();
            }
        }

        private File write(byte[] bytes, String extension) throws IOException {
            File dir = mTargetDir != null ? new File(mTargetDir) : new File(mContext.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + extension);
            try (OutputStream os = new FileOutputStream(out)) {
                os.write(bytes);
            }
            return out;
        }

        private static String extensionOf(String path) {
            int dot = path == null ? -1 : path.lastIndexOf('.');
            return dot >= 0 && path.indexOf('/', dot) < 0 ? path.substring(dot) : ".jpg";
        }
    }
}
