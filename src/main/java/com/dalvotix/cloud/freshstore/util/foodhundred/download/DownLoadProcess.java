/*
 * Downloads a list of URLs one after another on a single background thread and reports each URL's
 * start, progress, failure and finish to a DownloadListener on the main Looper. The first pass
 * sends START for each URL, builds a DownloadRequest, reads the file size and reports progress 0,
 * keeping only the requests that were set up without error. The second pass runs the kept requests
 * in list order, sending FINISH or ERROR for each one. setListener must be called before
 * startDownload, because the handler calls the listener without a null check.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred.download;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

//多个文件顺序下载，有单个文件下载进度回调
public class DownLoadProcess {
    public static final String TAG="DownLoadManager";

    /**
     * Copy of the constructor's URLs, processed in this order.
     */
    List<String> downloadItems = new ArrayList<>();
    private String downloadPath;

    public String getDownloadPath() {
        return downloadPath;
    }

    public DownLoadProcess(Context ctx, List<String> urls) {
        this.ctx = ctx;
        downloadItems.addAll(urls);
        // A throwaway DownloadRequest is created only to read the save directory.
        downloadPath = new DownloadRequest(ctx).getSavePath();

        // Bound to the main Looper, so listener calls run on the UI thread whichever thread built
        // this object.
        mhandler = new Handler(ctx.getMainLooper()) {
            // 回调在主线程的Looper上分发
            @Override
            public void handleMessage(Message msg) {
                if (!Thread.currentThread().isInterrupted()) {
                    Bundle data = msg.getData();
                    switch (msg.what) {
                        case MESSAGE_FINISH:
                            String url = data.getString("url");
                            String file = data.getString("file");
                            // The "url" and "file" values are copied from the Bundle before the
                            // post, so the posted Runnable does not depend on the recycled
                            // Message.
                            listener.onDownloadProgress((String)msg.obj, 0, 1);
                            // downloadFinished is posted back to the same Looper, so it runs after
                            // this message is fully handled.
                            post (new Runnable() {
                                @Override
                                public void run() {
                                    listener.downloadFinished(url, file);
                                }
                            });
                            break;
                        case MESSAGE_ERROR:
                            String errUrl = data.getString("url");
                            listener.downloadFailed(errUrl, data.getString("error"));
                            break;
                        case MESSAGE_START:
                            listener.downloadStart((String)msg.obj);
                            break;
                        case MESSAGE_PROGRESS:
                            // arg1 is the current size and arg2 the total captured in setValue.
                            listener.onDownloadProgress((String)msg.obj, msg.arg1, msg.arg2);
                        default:
                            break;
                    }
                }
                super.handleMessage(msg);
            }
        };
    }

    DownloadListener listener;
    Handler mhandler;
    private final Context ctx;

    /**
     * FINISH and ERROR carry the URL in the Bundle; START and PROGRESS carry it in obj.
     */
    private static final int MESSAGE_FINISH = 0;
    private static final int MESSAGE_START = 1;
    private static final int MESSAGE_ERROR = -1;
    private static final int MESSAGE_PROGRESS = 2;

    public void setListener(DownloadListener mListener) {
        this.listener = mListener;
    }

    // 下载
    public void startDownload() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only requests whose setup succeeded are kept here for the second pass.
                ArrayList<DownloadRequest> tasks = new ArrayList<>();
                for (final String url : downloadItems){

                    try {
                        Message msg = new Message();
                        msg.what = MESSAGE_START;
                        msg.obj = url;
                        mhandler.sendMessage(msg);

                        final DownloadRequest downer = new DownloadRequest(ctx);
                        // 设置下载路径、下载线程数
                        downer.UpdateFileDownloader(url, 1);

                        // An anonymous class cannot take constructor arguments, so setValue stores
                        // this URL and its total and returns the listener for chaining.
                        DownloadProgressListener downloadLis = new DownloadProgressListener() {
                            @Override
                            public void onDownloadSize(int size) {
                                Message msg = new Message();
                                msg.what = MESSAGE_PROGRESS;
                                msg.arg1 = size;
                                msg.arg2 = allSize;
                                msg.obj = curUrl;
                                mhandler.sendMessage(msg);
                            }

                            private String curUrl;
                            private int allSize;
                            public DownloadProgressListener setValue(String url, int size){
                                this.curUrl = url;
                                this.allSize = size;
                                return this;
                            }
                        }.setValue(url, downer.getFileSize());
                        // Reports 0 of the total right away, before any transfer starts.
                        downloadLis.onDownloadSize(0);
                        downer.setDownloadListener(downloadLis);
                        tasks.add(downer);


                    } catch (Exception e) {
                        // 下载异常
                        Message msg = new Message();
                        msg.what = MESSAGE_ERROR;
                        msg.getData().putString("error", "下载失败");
                        msg.getData().putString("url", url);
                        mhandler.sendMessage(msg);
                    }
                }

                // Requests run one at a time. Example: with URLs a, b and c where b fails during
                // setup, START goes out for all three, ERROR for b, and then only a and c are
                // downloaded, each ending in FINISH or ERROR.
                for (DownloadRequest downer : tasks) {
                    try {
                        downer.startDownload();
                    } catch (Exception ex) {
                        Message msg = new Message();
                        msg.what = MESSAGE_ERROR;
                        msg.getData().putString("error", "下载失败");
                        msg.getData().putString("url", downer.getDownloadUrl());
                        mhandler.sendMessage(msg);
                        // Skips the FINISH message for a request that threw.
                        continue;
                    }

                    // 下载完成
                    Message msg = new Message();
                    // Sent only after startDownload returns without throwing.
                    msg.what = MESSAGE_FINISH;
                    msg.getData().putString("url", downer.getDownloadUrl());
                    msg.getData().putString("file", downer.getSaveFilePath());
                    mhandler.sendMessage(msg);
                }
            }
        }).start();
    }

}
