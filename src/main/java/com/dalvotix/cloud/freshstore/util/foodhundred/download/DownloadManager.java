/*
 * A process-wide singleton that returns cached files when possible and otherwise downloads them,
 * merging requests for the same URL. downloadNewUrls resolves each request through
 * getCacheFilePath and answers cache hits at once. It registers the other requests in
 * mDownloadsUrls and gives the newly registered URLs to a DownLoadProcess. That process reports to
 * DownloadCallback on the main Looper, which forwards each event to every listener waiting for the
 * URL. When a download ends, DownloadCallback removes the URL's entry, checks the md5 if one was
 * given, and records the file in CacheFilesDatabase.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred.download;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.ResourcesUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//管理任务的调度、分配，已经任务数据库的维护
public class DownloadManager {
    /**
     * Database file name, placed under the cache directory chosen when the manager is built.
     */
    private static final String FILECACHE_DB = "_FILECACHE";
    List<DownLoadProcess> mDownloads;
    /**
     * Entries are removed when their download finishes or fails. While a URL is in progress,
     * later requests for it only add a listener and start no new download.
     */
    HashMap<String, DownloadItem> mDownloadsUrls;
    private final Context mContext;

    DownloadListener listener;
    Handler mhandler;
    public static final String TAG="DownLoadManager";
    CacheFilesDatabase mDatabase;
    static final int MAX_DOWNLOAD_NUM = 5;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    static DownloadManager gManager;
    /**
     * One URL in progress: the DTO whose call started it, which supplies the md5, and every
     * listener waiting for it.
     */
    class DownloadItem {
        DownLoadProcess downLoader;
        DownLoadFileDto urlFile;
        List<DownloadListener> callbacks;
    }

    /**
     * The single listener given to every DownLoadProcess; it fans each event out to the URL's
     * callbacks.
     */
    DownloadCallback mCallbacks;
    private DownloadManager(Context context) {
        mDownloads  = new ArrayList<>();
        mDownloadsUrls = new HashMap<>();
        mContext = context;
        mCallbacks = new DownloadCallback();
        mDatabase = new CacheFilesDatabase(mContext,
                getCachePath() + "/" + FILECACHE_DB, null, 1);
    }

    public static DownloadManager getInstance(Context ctx) {
        if (gManager == null) {
            // Holds the application context, so the singleton keeps no Activity alive.
            gManager = new DownloadManager(ctx.getApplicationContext());

        }
        return gManager;
    }

    /**
     * Closes the database but keeps the instance; SQLiteOpenHelper reopens it on the next read or
     * write.
     */
    public static void cleanInstance() {
        if (gManager != null) {
            gManager.cleanDb();
        }
    }
    /**
     * The part after this prefix is looked up in the asset cache through FileUtil.getAssetCache.
     */
    static final String LOCAL_URL_PREFIX = "http://cache.example/";
    /**
     * Removes cache hits from the caller's list, so the list must be mutable. Example: with [a
     * cached, b already downloading, c new], the listener gets downloadFinished for a right away
     * and a is removed. The listener is added to b's callbacks, and only c goes to the new
     * DownLoadProcess.
     */
    public void downloadNewUrls(List<DownLoadFileDto> downLoadFileDtoList,
                        DownloadListener listener) {
        for(int i = 0; i < downLoadFileDtoList.size(); i++) {
            DownLoadFileDto fileDto = downLoadFileDtoList.get(i);
            //本地文件，或者使用过，不需要再下载
            String path = getCacheFilePath(fileDto);
            if (path != null) {
                listener.downloadFinished(fileDto.url, path);
                // Removing shifts the next element into slot i, so i steps back to avoid skipping
                // it.
                downLoadFileDtoList.remove(i);
                i--;
            } else {
                //查看现在是否有进行中的下载
                DownloadItem downloadItem = mDownloadsUrls.get(fileDto.url);
                if (downloadItem != null) {
                    //添加回调
                    List<DownloadListener> listeners = downloadItem.callbacks;
                    // A listener already waiting for this URL is not added again, so it gets each
                    // event once.
                    if (listeners.indexOf(listener) < 0) {
                        listeners.add(listener);
                    }
                } else {
                    downloadItem = new DownloadItem();
                    downloadItem.callbacks = new ArrayList<>();
                    downloadItem.callbacks.add(listener);
                    downloadItem.urlFile = fileDto;
                    mDownloadsUrls.put(fileDto.url, downloadItem);
                }
            }
        }
        // Every URL not served from cache and not already in progress is passed to a new
        // DownLoadProcess. An empty list still starts a thread that does nothing.
        List<String> downUrlList = new ArrayList<>();
        for (DownLoadFileDto fileDto : downLoadFileDtoList) {
            DownloadItem item = mDownloadsUrls.get(fileDto.url);
            // The identity check holds only for the DTO whose call created the entry. URLs already
            // in progress are skipped, and a URL listed twice in one call is downloaded once.
            if (item != null && item.urlFile == fileDto) {
                downUrlList.add(fileDto.url);
            }
        }
        DownLoadProcess downer = new DownLoadProcess(mContext, downUrlList);
        downer.setListener(mCallbacks);
        downer.startDownload();
    }

    /**
     * Wraps the DTO in a mutable list because downloadNewUrls may remove from it.
     */
    public void downloadNewUrl(DownLoadFileDto downLoadFileDto, DownloadListener listener) {
        List<DownLoadFileDto> list = new ArrayList<>();
        list.add(downLoadFileDto);
        downloadNewUrls(list, listener);
    }

    /**
     * A null md5 never matches.
     */
    private boolean isFileValid(String path, String md5) {
        // Returns true only when the file exists and its FileUtil.md5 equals md5 exactly;
        // compareTo is case-sensitive. An IOException while hashing counts as invalid.
        try {
            if (!new File(path).exists())
                return  false;
            String curmd5 = FileUtil.md5(path);
            if (md5 != null && curmd5.compareTo(md5) == 0)
                return true;
            return false;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    //查找有效的缓存文件是否存在
    public String getCacheFilePath(DownLoadFileDto url) {
        // Lookup order is the asset cache for prefixed URLs, then the database index, then a
        // search by file name. The first hit wins, and index rows whose file is gone or fails the
        // check are dropped with the file along the way.
        if (url.url.startsWith(LOCAL_URL_PREFIX)) {
            String apkPath = FileUtil.getAssetCache(mContext, url.url.substring(LOCAL_URL_PREFIX.length()));
            if (apkPath != null && new File(apkPath).exists())
                return apkPath;
        }
        CacheFilesDatabase.CacheInfo info = mDatabase.getUrlInfo(url.url);
        if (info != null) {
            // The file is verified only when an md5 is given or the path is null. Otherwise the
            // indexed path is returned if the file exists.
            if (info.cachePath == null || (url.md5 != null && url.md5.trim().length() > 0)) {
                if (isFileValid(info.cachePath, url.md5)) {
                    return info.cachePath;
                } else if (info.cachePath != null) {
                    // Drops the index row and deletes the file that failed the md5 check.
                    removeCacheFile(url.url);
                }
            } else if (new File(info.cachePath).exists()) {
                return info.cachePath;
            } else {
                removeCacheFile(url.url);
            }
        }

        // Reached after a miss or after a stale row was dropped.
        return findCacheByName(url);
    }

    public String findCacheByName(DownLoadFileDto url) {
        // Takes the text after the last '/'. A URL ending in "/dir/b.apk" gives "b.apk"; one
        // ending in '/' gives an empty name, which returns null.
        String name = url.url.toString().substring(url.url.toString().lastIndexOf('/')+1);
        if (name == null || name.trim().length() == 0)
            return null;
        // Candidates are checked in order: the asset cache, then the external cache dir when
        // mounted, then the internal cache dir. Each must pass isFileValid, so a DTO without an
        // md5 never matches here.
        ArrayList<String> names = new ArrayList<>();
        String apkPath = FileUtil.getAssetCache(mContext, name);
        if (apkPath != null) {
            names.add(apkPath);
        }
        if (Environment.getExternalStorageState().compareTo(
                Environment.MEDIA_MOUNTED) == 0) {
            File dir = mContext.getExternalCacheDir();
            if (dir != null) {
                names.add(dir.getPath() + "/" + name);
            }
        }
        names.add(mContext.getCacheDir().getPath() + "/" + name);
        for (String f : names) {
            if (!new File(f).exists())
                continue;
            if (isFileValid(f, url.md5)) {
                return f;
            }
        }
        return null;
    }

    /**
     * The boolean result of addCacheFile is not used.
     */
    public void addNewCacheFile(String url, String fileName) {
        mDatabase.addCacheFile(url, fileName);
    }

    /**
     * Removes the index row first and deletes the file only if a row held a path and the file
     * still exists.
     */
    public void removeCacheFile(String url) {
        String path = mDatabase.removeCacheFile(url);
        if (path == null)
            return;
        File f = new File(path);
        if (f.exists()) {
            f.delete();
        }
    }

    /**
     * downloadFailed and downloadFinished remove the URL's entry before notifying, so a later
     * request for the same URL starts a new download. downloadStart and onDownloadProgress only
     * read the entry.
     */
    class DownloadCallback implements DownloadListener {

        @Override
        public void downloadStart(String url) {
            DownloadItem downloadItem = mDownloadsUrls.get(url);
            if (downloadItem != null) {
                List<DownloadListener> listeners = downloadItem.callbacks;
                for (DownloadListener listener : listeners) {
                    listener.downloadStart(url);
                }
            }
        }

        @Override
        public void downloadFailed(String url, String error) {
            DownloadItem downloadItem = mDownloadsUrls.remove(url);
            if (downloadItem != null) {
                List<DownloadListener> listeners = downloadItem.callbacks;
                for (DownloadListener listener : listeners) {
                    listener.downloadFailed(url, error);
                }
            }
        }

        @Override
        public void downloadFinished(String url, String path) {
            DownloadItem downloadItem = mDownloadsUrls.remove(url);
            if (downloadItem == null)
                return;
            // With an md5, the file is cached only after it matches. On a mismatch, listeners get
            // downloadFailed, nothing is recorded, and the file stays on disk.
            if (downloadItem.urlFile.md5 != null
                    && downloadItem.urlFile.md5.trim().length() > 0) {
                if (!DownloadManager.this.isFileValid(path, downloadItem.urlFile.md5)) {
                    String error = ResourcesUtils.getStrByResId(R.string.file_valid_failed);
                    List<DownloadListener> listeners = downloadItem.callbacks;
                    for (DownloadListener listener : listeners) {
                        listener.downloadFailed(url, error);
                    }
                } else {
                    DownloadManager.this.addNewCacheFile(url, path);
                    List<DownloadListener> listeners = downloadItem.callbacks;
                    for (DownloadListener listener : listeners) {
                        listener.downloadFinished(url, path);
                    }
                }
            } else {
                // Without an md5, the downloaded path is recorded and reported unchecked.
                DownloadManager.this.addNewCacheFile(url, path);
                List<DownloadListener> listeners = downloadItem.callbacks;
                for (DownloadListener listener : listeners) {
                    listener.downloadFinished(url, path);
                }
            }
        }

        @Override
        public void onDownloadProgress(String url, int current, int total) {
            DownloadItem downloadItem = mDownloadsUrls.get(url);
            if (downloadItem != null) {
                List<DownloadListener> listeners = downloadItem.callbacks;
                for (DownloadListener listener : listeners) {
                    listener.onDownloadProgress(url, current, total);
                }
            }
        }
    }

    public String generateValidPath() {
        // Names the file after the current milliseconds and appends '_' until no file exists
        // there. Example: if "<cache>/T" exists, "<cache>/T_" is tried next.
        String path = getCachePath() + "/" + System.currentTimeMillis();
        File f = new File(path);
        while (f.exists()) {
            path += "_";
            f = new File(path);
        }
        return path;
    }

    public String getCachePath() {
        String cachePath;
        // External storage is chosen when mounted or non-removable and its cache dir is
        // available.
        if ((Environment.MEDIA_MOUNTED
                .equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable())
                && mContext.getExternalCacheDir() != null) {
            cachePath = mContext.getExternalCacheDir().getPath();
        } else {
            // Otherwise the app's internal cache dir is used.
            cachePath = mContext.getCacheDir().getPath();
        }
        return cachePath;
    }

    private void cleanDb() {
        if (mDatabase != null)
            mDatabase.close();
    }
}
