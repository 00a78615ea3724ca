// Stand-in for the Tencent IM UI kit (com.tencent.qcloud.tim.uikit), not available here; written from the app's calls.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;

import com.tencent.imsdk.v2.LocalMessageHub;
import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;
import java.util.HashMap;

/**
 * Records voice with MediaRecorder into the app's cache dir and plays audio with MediaPlayer.
 * Callbacks run on the main thread. stopPlay() stops silently (no callback).
 */
public class AudioPlayer {
    /** success is false when recording or playback failed. */
    public interface Callback {
        void onCompletion(Boolean success);
    }

    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaRecorder recorder;
    private Callback recordCallback;
    private long recordStart;
    private String recordPath;
    private int recordDuration;

    private MediaPlayer player;
    private Callback playCallback;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /** Starts recording; it stops by itself after maxDurationMs, or on stopRecord(). */
    public void startRecord(Callback callback, int maxDurationMs) {
        stopPlay();
        cancelRecorder();
        recordCallback = callback;
        recordDuration = 0;
        try {
            Context context = TUIKit.getAppContext();
            File dir = new File(context.getCacheDir(), "record");
            dir.mkdirs();
            recordPath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordPath);
            recorder.setMaxDuration(maxDurationMs);
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    stopRecord();
                }
            });
            recorder.prepare();
            recorder.start();
            recordStart = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            cancelRecorder();
            finishRecord(false);
        }
    }

    /** Stops recording and reports whether a file was written. */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        boolean success = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            success = false; // stopped before any audio was captured
        }
        recorder.release();
        recorder = null;
        recordDuration = success ? (int) (SystemClock.elapsedRealtime() - recordStart) : 0;
        finishRecord(success);
    }

    /** Path of the last recording. */
    public String getPath() {
        return recordPath;
    }

    /** Length of the last recording in milliseconds (0 if it failed). */
    public int getDuration() {
        return recordDuration;
    }

    /**
     * Length of the audio at path (a file or a URL) in whole seconds, as text; "0" when it cannot
     * be read. The app passes true where it parses the number and false where it shows it; both get
     * the same text.
     */
    public String getDuration(String path, boolean flag) {
        if (path == null || path.isEmpty()) {
            return "0";
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                retriever.setDataSource(path, new HashMap<>());
            } else {
                retriever.setDataSource(path);
            }
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? "0" : String.valueOf(Long.parseLong(ms.trim()) / 1000);
        } catch (Exception e) {
            return "0";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Plays path (a file or a URL); callback gets true at the end, false on an error. */
    public void startPlay(String path, Callback callback) {
        stopPlay();
        playCallback = callback;
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> finishPlay(true));
            player.setOnErrorListener((mp, what, extra) -> {
                finishPlay(false);
                return true;
            });
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            finishPlay(false);
        }
    }

    public void stopPlay() {
        playCallback = null;
        if (player != null) {
            try {
                player.stop();
            } catch (RuntimeException ignored) {
            }
            player.release();
            player = null;
        }
    }

    /** True from startPlay until playback ends, fails or is stopped. */
    public boolean isPlaying() {
        return player != null;
    }

    private void finishPlay(boolean success) {
        Callback callback = playCallback;
        playCallback = null;
        if (player != null) {
            player.release();
            player = null;
        }
        if (callback != null) {
            LocalMessageHub.runOnMain(() -> callback.onCompletion(success));
        }
    }

    private void finishRecord(boolean success) {
        Callback callback = recordCallback;
        recordCallback = null;
        if (callback != null) {
            LocalMessageHub.runOnMain(() -> callback.onCompletion(success));
        }
    }

    private void cancelRecorder() {
        if (recorder != null) {
            try {
                recorder.release();
            } catch (RuntimeException ignored) {
            }
            recorder = null;
        }
    }
}
