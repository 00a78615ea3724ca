/*
 * Downloads a URL into one file using several threads. A first request checks for 200 and learns
 * the length, and the file is sized to that length up front. Each thread then requests its own
 * byte range and writes it at its offset through its own RandomAccessFile. A shared AtomicInteger
 * sums the bytes from all threads for the progress callback, which therefore runs on the worker
 * threads. Failures are collected, and the first one is rethrown once every thread has joined.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.utils.client;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads a file into a folder, named after the last part of its URL, in threadNum ranges
 * fetched at once; reports the bytes so far and the end.
 */
public class SmartFileDownloader {
    private final String url;
    private final File saveFile;
    private final int threadNum;

    public SmartFileDownloader(Context context, String url, File saveDir, int threadNum) {
        this.url = url;
        // Everything after the last '/' becomes the name, so a query string stays in it, and a URL
        // ending in '/' gives an empty name.
        this.saveFile = new File(saveDir, url.substring(url.lastIndexOf('/') + 1));
        // A count of 0 or less still downloads with one thread.
        this.threadNum = Math.max(1, threadNum);
    }

    /**
     * Blocks until the whole file is written; throws when any part fails.
     */
    public void download(SmartDownloadProgressListener listener) throws Exception {
        HttpURLConnection head = (HttpURLConnection) new URL(url).openConnection();
        head.setRequestMethod("GET");
        int total = head.getContentLength();
        int code = head.getResponseCode();
        head.disconnect();
        // A length of -1 means the server sent none, so the ranges could not be planned.
        if (code != HttpURLConnection.HTTP_OK || total < 0) {
            throw new IOException("download failed: " + code + " " + url);
        }
        try (RandomAccessFile file = new RandomAccessFile(saveFile, "rw")) {
            // Sizing the file first lets each thread seek to its own offset and write in any
            // order.
            file.setLength(total);
        }
        AtomicInteger done = new AtomicInteger();
        List<Thread> threads = new ArrayList<>();
        List<Exception> errors = new ArrayList<>();
        // The +1 makes threadNum blocks cover every byte: a total of 10 with 3 threads gives block
        // 4 and ranges 0-3, 4-7 and 8-9.
        int block = total / threadNum + 1;
        for (int i = 0; i < threadNum; i++) {
            int start = i * block;
            int end = Math.min(total, start + block) - 1;
            // A block starting past the end is skipped. With a total of 0 no thread starts, and
            // the finish is reported at once.
            if (start > end) {
                continue;
            }
            Thread thread = new Thread(() -> {
                try {
                    fetch(start, end, done, total, listener);
                } catch (Exception e) {
                    synchronized (errors) {
                        errors.add(e);
                    }
                }
            });
            threads.add(thread);
            thread.start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        if (!errors.isEmpty()) {
            throw errors.get(0);
        }
        listener.onDownloadFinish();
    }

    private void fetch(int start, int end, AtomicInteger done, int total, SmartDownloadProgressListener listener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Range", "bytes=" + start + "-" + end);
        try (InputStream in = connection.getInputStream();
             RandomAccessFile out = new RandomAccessFile(saveFile, "rw")) {
            byte[] buffer = new byte[8192];
            int n;
            // A server that ignores Range answers 200 with the whole file, so the bytes before
            // start are read and dropped.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                int skip = start;
                while (skip > 0) {
                    n = in.read(buffer, 0, Math.min(buffer.length, skip));
                    if (n < 0) {
                        throw new IOException("download failed: " + url);
                    }
                    skip -= n;
                }
            }
            out.seek(start);
            int left = end - start + 1;
            // Reading stops at the end of the range or when the stream ends.
            while (left > 0 && (n = in.read(buffer, 0, Math.min(buffer.length, left))) > 0) {
                out.write(buffer, 0, n);
                left -= n;
                listener.onDownloadSize(done.addAndGet(n), total);
            }
        } finally {
            connection.disconnect();
        }
    }
}
