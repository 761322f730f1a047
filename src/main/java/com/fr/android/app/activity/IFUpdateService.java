/*
 * Downloads an update APK and shows its progress in a custom notification. onStartCommand builds
 * the notification and a handler on the calling thread's looper, then starts a background thread
 * in downFile. That thread streams the file to disk and posts progress, install or cancel messages
 * back to MyHandler, which updates or removes the notification. The thread and the handler share
 * download_precent, which the handler reads when it draws the progress.
 */
package com.fr.android.app.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.welvilio.agent.android.instrumentation.HttpInstrumentation;
import com.fr.android.app.IFVersionHelper;
import com.fr.android.app.utils.IFFileDealer;
import com.fr.android.base.IFOEMConstants;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFResourceUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

@SuppressWarnings("deprecation")
public class IFUpdateService extends Service {

	/**
	 * The progress notification is refreshed only after the percentage has risen by at least this
	 * many points.
	 */
	private static final int PER_CENT = 5;
	private static final int REFRESH_DOWNLOAD = 3;
	private static final int INSTALL_DOWNLOAD = 2;
	private static final int CANCEL_DOWNLOAD = 4;
	private static final int ALL_PER = 100;
	private static final int FILE_SIZE = 1024;
	private NotificationManager nm;
	private Notification notification;
	private RemoteViews views;
	private MyHandler myHandler;
	private boolean cancelUpdate = false;
    /**
     * Last percentage reported. It is written by the download thread, read by the handler for
     * display, and reset to 0 before installing.
     */
    private int download_precent = 0;
    private int notificationId = 1234;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}
	
	/**
	 * The notification is shown at 0% before the download starts. An OEM download URL, when set,
	 * replaces the default URL, which is built from the update version.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notification = new Notification();
		notification.icon = android.R.drawable.stat_sys_download;
		String appName = IFStringUtils.isNotEmpty(IFOEMConstants.getOEMAppName())?IFOEMConstants.getOEMAppName():IFInternationalUtil
				.getString(this, "app_name");
		notification.tickerText = appName + IFInternationalUtil.getString(this, "fr_update");
		notification.when = System.currentTimeMillis();
		notification.defaults = Notification.DEFAULT_LIGHTS;
		int updateId = IFResourceUtil.getLayoutId(this, "update");
		views = new RemoteViews(getPackageName(), updateId);
		notification.contentView = views;
		Intent welcomeIntent = new Intent(this, IFWelcome4Phone.class);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				welcomeIntent, 0);
		notification.setLatestEventInfo(this, "", "", contentIntent);
		nm.notify(notificationId, notification);
		// The handler is bound to the looper of the thread running onStartCommand, so the
		// notification is updated on that thread.
		myHandler = new MyHandler(Looper.myLooper(), this);
		Message msg = myHandler.obtainMessage(REFRESH_DOWNLOAD, 0);
		myHandler.sendMessage(msg);
        String version = IFVersionHelper.getInstance().getUpdateVersion();
		if (IFStringUtils.isNotEmpty(IFOEMConstants.getOemDownloadUrl())) {
			downFile(IFOEMConstants.getOemDownloadUrl(), version);
		} else {
			downFile("https://app-download.example/android_" + version + ".apk", version);
		}
		return super.onStartCommand(intent, flags, startId);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Returns without downloading if the version or URL is empty. Any exception on the worker
	 * thread becomes a CANCEL_DOWNLOAD message, which removes the notification.
	 */
	private void downFile(final String updateUrl, final String updateVersion) {
		if(IFStringUtils.isEmpty(updateVersion) || IFStringUtils.isEmpty(updateUrl))
			return;
		new Thread() {
			public void run() {
				try {
					downLoadFile(updateUrl, updateVersion);
				} catch (Exception e) {
					Message msg = myHandler.obtainMessage(CANCEL_DOWNLOAD, IFInternationalUtil.getString(IFUpdateService.this, "fr_download_update_file_failed"));
					myHandler.sendMessage(msg);
				}
			}
			
		}.start();
	}
	
	/**
	 * Any earlier file with the same version name is deleted and recreated, so each download
	 * writes into a fresh, empty file.
	 */
	private void downLoadFile(String path, String updateVersion) throws IOException {
		HttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(path);
		HttpEntity httpEntity = HttpInstrumentation.execute(client, get).getEntity();
		long fileSize = httpEntity.getContentLength();
		InputStream is = httpEntity.getContent();
		if(is != null){
			File file = new File(IFFileDealer.getUpdateDirPath() +"/frmobile_phone_" + updateVersion + ".apk");
			if(file.exists()) {
				file.delete();
			}
			file.createNewFile();
			BufferedInputStream bis = new BufferedInputStream(is);
			FileOutputStream fileOutput = new FileOutputStream(file);
			BufferedOutputStream bos = new BufferedOutputStream(fileOutput);
			//下载当前总长度
			long total = 0;
			int temp = 0;
			byte[] buf = new byte[FILE_SIZE];
			// The stream is read in 1024-byte chunks until the end is reached or cancelUpdate is
			// set.
			while ((temp = bis.read(buf)) != -1) {
				if(cancelUpdate)
					break;
				bos.write(buf, 0, temp);
				total += temp;
				//计算下载百分比
				int per = (int)((double)total/(double)fileSize*ALL_PER);
				// Starting from 0, reports go out at 5, 10 and so on. A jump from 3 to 9 sends one
				// update at 9.
				if((per - download_precent) >= PER_CENT){
					download_precent = per;
					Message msg = myHandler.obtainMessage(REFRESH_DOWNLOAD, per);
					myHandler.sendMessage(msg);
				}
			}
			bos.flush();
			bos.close();
			fileOutput.flush();
			fileOutput.close();
			is.close();
			bis.close();
			//安装程序
			if(!cancelUpdate) {
				Message msg = myHandler.obtainMessage(INSTALL_DOWNLOAD, file);
				myHandler.sendMessage(msg);
			} else {
				file.delete();
			}
		}
	}

	/**
	 * Opens the APK with the system package installer. FLAG_ACTIVITY_NEW_TASK is needed because a
	 * Service context starts the activity.
	 */
	private void install(File file, Context con) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		con.startActivity(intent);
	}

	class MyHandler extends Handler {
		
		private Context context;

		public MyHandler(Looper loo, Context context) {
			super(loo);
			this.context = context;
		}

		/**
		 * INSTALL_DOWNLOAD removes the notification, launches the installer and stops the service.
		 * REFRESH_DOWNLOAD redraws the text and progress bar from download_precent rather than
		 * from msg.obj.
		 */
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg != null) {
				switch (msg.what) {
					case 0:
						Toast.makeText(context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
						break;
					case INSTALL_DOWNLOAD:
						download_precent = 0;
						nm.cancel(notificationId);
						install((File) msg.obj, context);
						IFUpdateService.this.stopSelf();
						break;
					case REFRESH_DOWNLOAD:
						String downloaded = getString(IFResourceUtil.getStringId(IFUpdateService.this, "fr_downloaded"));
						int tvProcessId = IFResourceUtil.getId(IFUpdateService.this, "tvProcess");
						views.setTextViewText(tvProcessId, downloaded + download_precent + "%");
						int pbDownloadId = IFResourceUtil.getId(IFUpdateService.this, "pbDownload");
						views.setProgressBar(pbDownloadId, ALL_PER, download_precent, false);
						notification.contentView = views;
						nm.notify(notificationId, notification);
						break;
					case CANCEL_DOWNLOAD:
						nm.cancel(notificationId);
						break;
				}
			}
		}
	}

}
