/*
 * Downloads a file from a URL into a given local file and reports the outcome to a
 * DownLoadListener. A single lazily created instance holds the Retrofit FileService. Each download
 * call builds a request, enqueues it, and on an HTTP success copies the response body to disk
 * through writeResponseBodyToDisk. The streaming variant does the copy on a new thread. HTTP
 * errors and transport failures reach onError with a message. A failed write still reaches
 * onSuccess, with a null file.
 */
package com.dalvotix.cloud.freshstore.download.file;

import android.text.TextUtils;

import base.library.net.http.callback.NetCommonCallback;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;
import com.dalvotix.cloud.freshstore.android.server.download.DownLoadGenerator;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class DownLoadManager extends DownLoadGenerator {

    private final String TAG = getClass().getName();
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile DownLoadManager sInstance;

    private final FileService mFileService = getImplApi(FileService.class);

    @Override
    protected String getLoadUrl() {
        return UrlManager.get(FreshStoreApp.getInstance()).getMerchantDownloadBaseUrl();
    }


    public static DownLoadManager getInstance() {
        // The first null check skips locking once the instance exists; the second, under the lock,
        // keeps two racing threads from each creating one.
        if (sInstance == null) {
            synchronized (DownLoadManager.class) {
                if (sInstance == null) {
                    sInstance = new DownLoadManager();
                }
            }
        }
        return sInstance;
    }


    /**
     * 文件下载
     */
    public void downloadNormalFileAsync(final String url, final File savefile, final DownLoadListener listener) {
        // An empty or null URL returns silently, and the listener receives neither callback.
        if (TextUtils.isEmpty(url)) return;
        Call<ResponseBody> call = mFileService.downloadNormalFile(url);
        LogUtils.e("===文件下载连接==：" + call.request().url());
        NetCommonCallback<ResponseBody> mCallback = new NetCommonCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    LogUtils.e("====服务器连接成功=");
                    File file = writeResponseBodyToDisk(response.body(), savefile);
                    // file is null if writing failed, since writeResponseBodyToDisk returns null
                    // on an IOException.
                    listener.onSuccess(file);
                } else {
                    // A non-2xx status, for example 404, ends here without touching savefile.
                    listener.onError("==服务器连接失败==");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onError("==下载失败==" + t.getMessage());
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, mCallback);
        } else {
            call.enqueue(mCallback);
        }
    }


    /**
     * 文件下载
     */
    public void downloadBigFileAsync(final String url, final File savefile, final DownLoadListener listener) {
        if (TextUtils.isEmpty(url)) return;
        Call<ResponseBody> call = mFileService.downloadBigFile(url);
        LogUtils.e("===文件下载连接==：" + call.request().url());
        NetCommonCallback<ResponseBody> mCallback = new NetCommonCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The body of a @Streaming call is pulled from the network as it is read, so
                    // the copy runs on its own thread. The listener is then called on that new
                    // thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            File file = writeResponseBodyToDisk(response.body(), savefile);
                            listener.onSuccess(file);
                            LogUtils.e("====服务器连接成功===filepath："
                                    + (file != null ? file.getAbsolutePath() : null));
                        }
                    }).start();
                } else {
                    listener.onError("==服务器连接失败==");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onError("==下载失败==" + t.getMessage());
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, mCallback);
        } else {
            call.enqueue(mCallback);
        }
    }

    /**
     * Copies the whole body into file in 1024-byte chunks, replacing any existing content, and
     * returns file. On an IOException it logs and returns null. Both streams are closed in finally
     * whatever the outcome.
     */
    private File writeResponseBodyToDisk(ResponseBody body, File file) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            body.contentLength();
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            byte[] temp = new byte[1024];
            int len;
            // read returns -1 at end of stream. Each chunk of len bytes, which may be fewer than
            // 1024, is written as soon as it is read.
            while ((len = bis.read(temp)) != -1) {
                outputStream.write(temp, 0, len);
                outputStream.flush();
            }
            return file;
        } catch (IOException e) {
            LogUtils.e("===IOException==" + e.getMessage());
            return null;
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
