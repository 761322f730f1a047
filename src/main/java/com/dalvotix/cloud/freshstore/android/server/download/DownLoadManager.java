/*
 * Downloads a URL into a given file and reports the outcome through DownLoadListener. A lazily
 * created singleton builds its FileService on the merchant base URL. Each download method enqueues
 * an asynchronous Retrofit call, and writeResponseBodyToDisk copies the response body to disk. The
 * normal variant writes inside the response callback, while the big-file variant uses a streaming
 * request and writes on a new thread.
 */
package com.dalvotix.cloud.freshstore.android.server.download;

import android.text.TextUtils;

import base.library.net.http.callback.NetCommonCallback;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;
import com.dalvotix.cloud.freshstore.util.LogUtils;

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

    private static volatile DownLoadManager sInstance;

    /**
     * Assigned in the constructor after super() has rebuilt the shared Retrofit with the merchant
     * URL, so this proxy uses that base.
     */
    private final FileService mFileService ;

    public DownLoadManager(){
        mFileService= getImplApi(FileService.class);
    }

    @Override
    protected String getLoadUrl() {
        return UrlDomain.APP_BASE_URL_MERCHANT;
    }

    /**
     * Double-checked locking: the volatile field lets threads skip the lock once it is set, and
     * the second null test inside the lock stops two threads from each creating an instance.
     */
    public static DownLoadManager getInstance(){
        if (sInstance ==null){
            synchronized (DownLoadManager.class){
                if (sInstance ==null){
                    sInstance =new DownLoadManager();
                }
            }
        }
        return sInstance;
    }

    public void downloadNormalFileAsync(String url, final File savefile, final DownLoadListener listener){
        // An empty or null URL returns without calling the listener at all.
        if (TextUtils.isEmpty(url)) return;
        Call<ResponseBody> call = mFileService.downloadNormalFile(url);
        LogUtils.e("===文件下载连接==："+call.request().url());
        NetCommonCallback mCallback  = new NetCommonCallback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    LogUtils.e("====服务器连接成功=");
                    // writeResponseBodyToDisk returns null on IOException, and that null is still
                    // passed to onSuccess.
                    File file =writeResponseBodyToDisk(response.body(),savefile);
                    listener.onSuccess(file);
                } else {
                    // Any non-2xx status ends here with a fixed message, and the status code is
                    // not passed on.
                    listener.onError("==服务器连接失败==");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                listener.onError("==下载失败=="+throwable.getMessage());
            }
        };


        // Any non-null Retrofit call passes this check, so enqueueing always goes through the
        // Welvilio instrumentation.
        if (call instanceof Call){
            OkHttpInstrumentation.enqueue((Call) call,mCallback);
        }else {
            call.enqueue(mCallback);
        }

    }

    /**
     * 大文件下载 做了IO处理，前提一定要做好权限申请
     * @param url 下载地址
     * @param savefile 下载保存文件路径
     * @param listener 回调
     */
    public void downloadBigFileAsync(String url, final File savefile, final DownLoadListener listener){
        if (TextUtils.isEmpty(url)) return;
        Call<ResponseBody> call = mFileService.downloadBigFile(url);
        LogUtils.e("===文件下载连接==："+call.request().url());
        NetCommonCallback mCallback= new NetCommonCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The streamed body is read on a new thread, so onSuccess is called from that
                    // thread and not from the callback's thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            File file =writeResponseBodyToDisk(response.body(),savefile);
                            listener.onSuccess(file);
                            LogUtils.e("====服务器连接成功===filepath："+(file != null ? file.getAbsolutePath() : null));
                        }
                    }).start();
                } else {
                    listener.onError("==服务器连接失败==");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                listener.onError("==下载失败=="+throwable.getMessage());
            }
        };

        if (call instanceof Call){
            OkHttpInstrumentation.enqueue((Call) call,mCallback);
        }else {
            call.enqueue(mCallback);
        }
    }


    /**
     * Copies the body into file in chunks of up to 1024 bytes and returns file, or null on
     * IOException. For example, a 2500-byte body is written as 1024, 1024 and 452 bytes before
     * read returns -1.
     */
    private File writeResponseBodyToDisk(ResponseBody body, File file) {
        InputStream is = null;
        FileOutputStream out = null;
        try {
            body.contentLength();
            is = body.byteStream();
            // FileOutputStream replaces any existing content and fails with an IOException if the
            // parent directory is missing.
            out = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] data = new byte[1024];
            int len = 0;
            while ((len = bis.read(data))!= -1) {
                out.write(data,0,len);
                out.flush();
            }
            return file;
        } catch (IOException e) {
            LogUtils.e("===IOException==" +e.getMessage());
            return null;
        } finally {
            // The output stream is closed before the input stream. A failure while closing is only
            // printed and does not change the value already returned.
            try {
                if (out != null) {
                    out.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
