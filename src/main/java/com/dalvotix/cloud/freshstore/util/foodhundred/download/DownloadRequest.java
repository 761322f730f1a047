/*
 * Fetches one URL into a download folder in two steps. UpdateFileDownloader must come first: it
 * stores the URL, picks the file name and asks for the length with a HEAD request. startDownload
 * then streams a GET into a .tmp file, reports the running byte total to the listener after each
 * buffer, and renames the file into place. The URL, name, size and listener are instance state
 * shared by both steps.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred.download;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file over HTTP into the app's download folder and reports the bytes written so far
 * to its listener. UpdateFileDownloader names the file and reads its length; startDownload then
 * fetches it.
 */
public class DownloadRequest {
    /**
     * Used as both the connect and the read timeout, 20 s each.
     */
    private static final int TIMEOUT = 20 * 1000;

    private final File saveDir;
    private String downloadUrl;
    private String fileName;
    /**
     * -1 until a length is known. It stays -1 when the server sends no Content-Length.
     */
    private int fileSize = -1;
    private DownloadProgressListener listener;

    public DownloadRequest(Context context) {
        // Prefers the app's external download folder and falls back to internal storage when
        // external storage is unavailable. mkdirs' result is not checked.
        File dir = context.getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        this.saveDir = dir;
    }

    public String getSavePath() {
        return saveDir.getAbsolutePath();
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setDownloadListener(DownloadProgressListener listener) {
        this.listener = listener;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getSaveFilePath() {
        // Needs fileName, which comes from setFileName or from UpdateFileDownloader.
        return new File(saveDir, fileName).getAbsolutePath();
    }

    public int getFileSize() {
        return fileSize;
    }

    /**
     * Sets the address (threadNum is kept for the callers; one connection is used), takes the file
     * name from the address when none was set, and reads the file length.
     */
    public void UpdateFileDownloader(String url, int threadNum) throws Exception {
        this.downloadUrl = url;
        if (TextUtils.isEmpty(fileName)) {
            String path = new URL(url).getPath();
            fileName = path.substring(path.lastIndexOf('/') + 1);
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(url.hashCode());
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        // HEAD returns only the headers, so the length is read without downloading the body.
        conn.setRequestMethod("HEAD");
        try {
            fileSize = conn.getContentLength();
        } finally {
            conn.disconnect();
        }
    }

    public void startDownload() throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
        conn.setConnectTimeout(TIMEOUT);
        conn.setReadTimeout(TIMEOUT);
        File target = new File(saveDir, fileName);
        // Bytes go to the .tmp file and are renamed only after a complete read, so the target name
        // never holds a partial file. A failed download leaves the .tmp file behind.
        File temp = new File(saveDir, fileName + ".tmp");
        InputStream in = null;
        FileOutputStream out = null;
        try {
            // Any 2xx status passes; e.g. 206 / 100 = 2, while 404 / 100 = 4 throws.
            if (conn.getResponseCode() / 100 != 2) {
                throw new IllegalStateException("HTTP " + conn.getResponseCode());
            }
            // The HEAD length is kept when known; otherwise the GET's Content-Length is taken.
            if (fileSize <= 0) {
                fileSize = conn.getContentLength();
            }
            in = conn.getInputStream();
            out = new FileOutputStream(temp);
            byte[] buffer = new byte[8192];
            int read;
            int total = 0;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
                if (listener != null) {
                    // The listener gets the cumulative total, not the chunk size, up to 8192 bytes
                    // more per call.
                    listener.onDownloadSize(total);
                }
            }
            out.flush();
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
            conn.disconnect();
        }
        // The old file is removed first because File.renameTo does not reliably replace an
        // existing file on every platform.
        if (target.exists()) {
            target.delete();
        }
        if (!temp.renameTo(target)) {
            throw new IllegalStateException("cannot save " + target);
        }
    }
}
