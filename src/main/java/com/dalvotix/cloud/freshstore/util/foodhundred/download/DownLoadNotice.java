/*
 * Downloads one file on a worker thread while showing progress both in a dialog and in a
 * notification. download opens the dialog, posts the first notification and starts the worker. The
 * worker reads the total size, then reports every size update as a message to handler. On the
 * constructing thread, handler computes the percentage and updates both views. When the size
 * reaches the total, it sends a local broadcast with the saved path and closes the notification
 * and the dialog. Any exception in the worker becomes an error message that closes both and shows
 * a toast.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred.download;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.dialog.BaseFragDialog;
import com.dalvotix.cloud.freshstore.util.dialog.DialogUtils;
import com.dalvotix.cloud.freshstore.util.dialog.ViewConvertListener;
import com.dalvotix.cloud.freshstore.util.dialog.ViewHolder;
import com.dalvotix.cloud.freshstore.util.foodhundred.TimeUtils;

import java.text.SimpleDateFormat;

/**
 * 描述：下载通知
 */
public class DownLoadNotice {
    private static final String TAG = "DownLoadNotice";
    private static void print(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * Set only when the dialog builds its view in download, so it stays null until then.
     */
    private BaseFragDialog mBaseFragDialog;

    private TextView mTvCurProgress;

    /**
     * Created and given its target file name in the constructor, so the name is set before the
     * worker runs.
     */
    private final DownloadRequest downer;
    private int size_cur = 0;
    /**
     * Total length from getFileSize. It is written on the worker thread and read by handler for
     * the percentage.
     */
    private int size_all;
    /**
     * Last percentage text, shown in both the dialog and the notification.
     */
    private String pronum = "0%";
    private final int type;
    private final String title;
    private final String path;
    private final Context ctx;
    /**
     * Extra key under which the completion broadcast carries the saved file path.
     */
    public static final String EXTRA_APK_PATH = "ApkPath";
    /**
     * Must be set through setBroadCastAction before the download completes; otherwise the intent
     * carries this empty action.
     */
    private String broadCastAction = "";
    private RemoteViews mRemoteViews;
    /**
     * Posts and updates the download notification with mRemoteViews.
     */
    private final InterNotice notice;

    /**
     * filePath is the source URL later passed to UpdateFileDownloader; tofile is the name the file
     * is saved under. The handler field is created during construction, so the object must be
     * built on a thread that has a Looper.
     */
    public DownLoadNotice(Context context, String title, String filePath, String tofile, int type) {

        downer = new DownloadRequest(context);
        this.title = title;
        this.size_cur = 0;
        this.size_all = 0;
        this.path = filePath;
        this.ctx = context;
        this.type = type;

        print(context.getPackageName());
        mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notice_download_layout);

        mRemoteViews.setImageViewResource(R.id.iv_notice_logo, R.mipmap.logo);
        // The bar's maximum is 300, so the handler scales a percentage by 3, for example 40%
        // becomes 120.
        mRemoteViews.setProgressBar(R.id.pb_notice_progress, 300, size_cur, false);
        mRemoteViews.setTextViewText(R.id.tv_notice_title, title);
        mRemoteViews.setTextViewText(R.id.tv_notice_loading,"下载中...");
        String cur_time = TimeUtils.getCurTimeString(new SimpleDateFormat("HH:mm"));
        mRemoteViews.setTextViewText(R.id.tv_notice_time, cur_time);
        mRemoteViews.setTextViewText(R.id.tv_notice_cur_progress, pronum);

        notice = new InterNotice(context, title);
        downer.setFileName(tofile);
    }


    public void setBroadCastAction(String action) {
        broadCastAction = action;
    }

    /**
     * A Handler with no arguments binds to the Looper of the constructing thread, so every view
     * change happens there and not on the worker.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages are ignored once the handling thread is interrupted.
            if (!Thread.currentThread().isInterrupted()) {
                // what == 1 reports progress. The -1 error message sent from the worker closes
                // the notification and dialog and shows the error.
                if (msg.what == 1) {
                    int transfer_size = msg.getData().getInt("size");

                    size_cur = transfer_size;
                    // Example: 2500 of 10000 gives 0.25 * 100 = 25, shown as "25%". If size_all is
                    // 0, the float division yields Infinity, so any positive size counts as
                    // complete below.
                    int pro = (int) (((float) size_cur / (float) size_all) * 100);
                    pronum = pro + "%";
                    print("process:" + pronum);

                    // Completion is a positive size at or beyond the total. Only then is the saved
                    // path broadcast, instead of a further progress update.
                    if (size_all <= transfer_size && transfer_size > 0) {
                        Intent intent = new Intent();
                        intent.setAction(broadCastAction);
                        intent.putExtra(EXTRA_APK_PATH, downer.getSaveFilePath());
                        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);

                        notice.CancelNoticeDownload();
                        if (mBaseFragDialog != null) {
                            mBaseFragDialog.dismiss();
                        }
                    } else {
                        mTvCurProgress.setText("下载"+pronum);
                        mRemoteViews.setProgressBar(R.id.pb_notice_progress, 300, pro * 3, false);
                        mRemoteViews.setTextViewText(R.id.tv_notice_cur_progress, pronum);
                        notice.DownUpdateRemoteViews(mRemoteViews);
                    }
                } else if (msg.what == -1) {
                    notice.CancelNoticeDownload();
                    if (mBaseFragDialog != null) {
                        mBaseFragDialog.dismiss();
                    }
                    Toast.makeText(ctx, msg.getData().getString("error"), Toast.LENGTH_SHORT).show();
                }
            }
            super.handleMessage(msg);
        }
    };

    // 下载
    public void download(final FragmentManager fragmentManager) {
        // The dialog calls convertView when it builds its view. That is where the dialog and its
        // progress text are captured for the handler.
        DialogUtils.setUpdateAppDialog(fragmentManager, new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseFragDialog dialog) {
                mBaseFragDialog = dialog;
                mTvCurProgress = holder.getView(R.id.tv_cur_progress);
                mTvCurProgress.setText("下载"+pronum);
            }
        });

        // Shows the notification with its initial 0% views before the worker starts.
        notice.DownUpdateRemoteViews(mRemoteViews);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The URL is set with one thread, and size_all is read before the listener is
                // attached, so the first progress message already has a total to divide by.
                try {
                    // 设置下载路径、下载线程数
                    downer.UpdateFileDownloader(path, 1);
                    // 获取下载文件长度
                    size_all = downer.getFileSize();

                    // 设置下载进度反馈
                    downer.setDownloadListener(new DownloadProgressListener() {
                        @Override
                        public void onDownloadSize(int size) {
                            // Each size update needs its own Message; getData creates the Bundle
                            // when none exists.
                            Message msg = new Message();
                            msg.what = 1;
                            msg.getData().putInt("size", size);
                            handler.sendMessage(msg);
                        }
                    });

                    downer.startDownload();
                } catch (Exception e) {
                    // 下载异常
                    Message msg = new Message();
                    // Any exception from setup, size lookup or the transfer is reported as this
                    // single generic error.
                    msg.what = -1;
                    msg.getData().putString("error", "下载失败");
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

}
