// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos; not served by our registry), written from
// the app's calls.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system picker for images (and videos when asked), turns the picked Uris into Photo objects
 * (path from the content resolver, or a copy in the cache when it has none) and finishes with RESULT_OK
 * and the list under EasyPhotos.RESULT_PHOTOS; RESULT_CANCELED when nothing is picked.
 */
public class EasyPhotosActivity extends Activity {

    public static final String EXTRA_COUNT = "easyPhotosCount";
    public static final String EXTRA_WITH_VIDEO = "easyPhotosWithVideo";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (getIntent().getBooleanExtra(EXTRA_WITH_VIDEO, false)) {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            pick.setType("image/*");
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        // The system picker takes no upper limit, so extra picks are dropped from the end here
        // instead. For example, with a count of 3 and five picked, the last two are discarded, and
        // a count of 0 or less is treated as 1. The library's own album instead stops the user
        // from selecting beyond the count.
        int count = Math.max(1, getIntent().getIntExtra(EXTRA_COUNT, 1));
        while (uris.size() > count) {
            uris.remove(uris.size() - 1);
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Reading sizes and copying files can take a while: off the main thread.
        new Thread(() -> {
            final ArrayList<Photo> photos = new ArrayList<>();
            for (Uri uri : uris) {
                photos.add(toPhoto(uri));
            }
            runOnUiThread(() -> {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
                finish();
            });
        }, "EasyPhotos").start();
    }

    private Photo toPhoto(Uri uri) {
        ContentResolver resolver = getContentResolver();
        String name = null;
        String path = null;
        long size = 0;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File f = new File(uri.getPath());
            name = f.getName();
            path = f.getAbsolutePath();
            size = f.length();
        } else {
            try (Cursor c = resolver.query(uri, null, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    int i = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (i >= 0) {
                        name = c.getString(i);
                    }
                    i = c.getColumnIndex(OpenableColumns.SIZE);
                    if (i >= 0 && !c.isNull(i)) {
                        size = c.getLong(i);
                    }
                    i = c.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (i >= 0) {
                        path = c.getString(i);
                    }
                }
            } catch (RuntimeException ignored) {
                // Some providers reject the query: fall back to a copy below.
            }
        }
        String type = resolver.getType(uri);
        if (type == null) {
            type = "image/jpeg";
        }
        if (name == null) {
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "photo";
        }
        if (path == null || !new File(path).canRead()) {
            path = copyToCache(uri, name);
        }
        if (size == 0 && path != null) {
            size = new File(path).length();
        }
        return new Photo(name, uri, path, type, size);
    }

    private String copyToCache(Uri uri, String name) {
        File dir = new File(getCacheDir(), "easyphotos");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + name.replace('/', '_'));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[16 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
