/*
 * Static helpers for joining strings, sizing views to the screen, dp/px conversion, bitmap
 * handling, network type, app version lookup, Activity navigation and a shared upgrade dialog. The
 * upgrade-dialog methods share the static mUpdateDialog: ForceUpdateVersionDailog builds one only
 * when none is held, the download click cancels it, opens the URL and clears the field, and cancle
 * clears it from outside, so a non-null field means a dialog is held. The goToAct overloads all
 * pass into the four-argument form.
 */
package com.dalvotix.cloud.freshstore.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import base.library.util.AndroidUtil;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

public class Utils {
	/**
	 * Set by both dialog builders and cleared by their download click and by cancle; null means no
	 * dialog is held.
	 */
	private static CommonAlertDialog mUpdateDialog;

	/**
	 * This class only reads it, in show.
	 */
	public static CommonAlertDialog mForceUpdateDialog;

	/**
	 * Appends the separator after each item and then cuts the last one off: ["a","b"] with ","
	 * gives "a,b," and then "a,b". A null or empty list gives "".
	 */
	public static String componentStrings(List<String> listString, String splitString) {
		if (listString != null && listString.size() != 0) {
			StringBuilder sb = new StringBuilder();
			for (String str : listString) {
				sb.append(str + splitString);
			}
			sb.setLength(sb.length() - splitString.length());
			return sb.toString();
		}
		return "";
	}

	/**
	 * 动态按比例设置View的大小
	 */
	public static Point getMatchedSize(Activity activity, Point sizePoint, boolean isBaseWidth) {
		int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
		final Point matchedSize = new Point();
		if (isBaseWidth) { // 按比例设置高度
			matchedSize.x = screenWidth;
			// The multiplication is done before the division, so the ratio is not cut off. For
			// example, a screen width of 1080 with size 400x200 gives y of 540.
			matchedSize.y = sizePoint.y * screenWidth / sizePoint.x;
		}
		else { // 按比例设置宽度
			// For example, a screen height of 1920 with size 400x200 gives x of 3840.
			matchedSize.y = screenHeight;
			matchedSize.x = sizePoint.x * screenHeight / sizePoint.y;
		}
		return matchedSize;
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds positive values to the nearest integer: 50 px at
		// density 3.0 is 16.67 + 0.5, so 17 dp.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dip2px(Context context, float dipValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// For example, 10 dp at density 2.75 is 27.5 + 0.5, so 28 px.
		return (int) (dipValue * scale + 0.5f);
	}

	public static int getScreenWidth(Activity activity) {
		DisplayMetrics metric = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		return metric.widthPixels;
	}

	/**
	 * 将bitmap转换成输入流
	 */
	public static InputStream bitmap2IS(Bitmap b) {
		// The whole JPEG is held in memory, and JPEG keeps no transparency.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// 将Bitmap压缩成JPEG编码，质量为100%存储
		b.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		return new ByteArrayInputStream(baos.toByteArray());
	}

	/**
	 * 比较两个bitmap 是否相等 true:相等
	 */
	public static boolean compare2Image(Bitmap firstBitmap, Bitmap secondBitmap) {
		// After the null and size checks, only the diagonal pixels (i, i) up to the shorter side
		// are compared; two 100x50 bitmaps are judged by 50 pixels.
		if (firstBitmap == null && secondBitmap != null) {
			return false;
		}
		if (firstBitmap != null && secondBitmap == null) {
			return false;
		}
		int baseWidth = firstBitmap.getWidth();
		int baseHeight = firstBitmap.getHeight();
		int secondWidth = secondBitmap.getWidth();
		int secondHeight = secondBitmap.getHeight();
		if (baseWidth != secondWidth) {
			return false;
		}
		if (baseHeight != secondHeight) {
			return false;
		}
		int maxLenght = baseWidth < baseHeight ? baseWidth : baseHeight;
		for (int i = 0; i < maxLenght; i++) {
			if (firstBitmap.getPixel(i, i) != secondBitmap.getPixel(i, i)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 设置ListView 显示与setListView的子项全部显示出来,不会出现滚动
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		// 获取listview的adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		// 固定列表高度
		int totalHeight = 0;
		// Each row is built and measured with unspecified size specs (0, 0), so its natural height
		// is summed.
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
			// listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			// 计算子项View 的宽高
			listItem.measure(0, 0);
			// 统计所有子项的总高度
			int measuredHeight = listItem.getMeasuredHeight();
			totalHeight += measuredHeight;
		}
		int margin = 10;
		totalHeight += margin;
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Adds a 10 px margin and one divider per gap: three rows of 100 px with 2 px dividers
		// give 300 + 10 + 4 = 314.
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}

	/**
	 * 判断当前使用的是移动网络还是wifi 网络 移动网络:true
	 */
	public static boolean is3GNet(Context context) {
		boolean is3G = false;
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null) {
			return is3G;
		} else {
			int netType = info.getType();
			if (netType == ConnectivityManager.TYPE_WIFI) {
				is3G = false;
			} else if (netType == ConnectivityManager.TYPE_MOBILE) {
				is3G = true;
			}
		}
		return is3G;
	}

	public static void startIntent(Context mContext, Class c) {
		Intent thisIntent = new Intent(mContext, c);
		mContext.startActivity(thisIntent);
	}

	/**
	 * Returns "" if the package lookup fails.
	 */
	public static String getVersionName(Context context) {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packInfo;
		String version = "";
		try {
			packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			version = packInfo.versionName;
		}
		catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	/**
	 * Returns 0 if the package lookup fails.
	 */
	public static int getVersionCode(Context context) {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packInfo;
		int code = 0;
		try {
			packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			code = packInfo.versionCode;
		}
		catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return code;
	}

	/**
	 * Both display helpers return the default display size in pixels.
	 */
	public static int getDisplayHeight(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getHeight();
	}

	public static int getDisplayWidth(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getWidth();
	}

	/**
	 * Does nothing while a dialog is held, so repeated calls never stack dialogs. The dialog
	 * cannot be cancelled; its download click is the way it closes.
	 */
	public static void ForceUpdateVersionDailog(final Context context, final String downLoadUrl, String msg) {
		if (mUpdateDialog != null)
			return;
		mUpdateDialog = DialogUtil.showAlertUpdateDialog(context, "版本升级", msg,
				new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						CrashTrail.getInstance().onClickEventEnter(arg0, Utils.class);
						// The field is cleared after the download starts, so a later call can
						// build a new dialog.
						mUpdateDialog.cancle();
						updateDownLoad(context, downLoadUrl);
						mUpdateDialog = null;
						SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
					}

				});
		mUpdateDialog.setCancelable(false);

	}
	
	/**
	 * Clears the field so the next ForceUpdateVersionDailog call can show again.
	 */
	public static void cancle() {
		if (mUpdateDialog != null)
			mUpdateDialog.cancle();
		if (mUpdateDialog != null)
			mUpdateDialog.cancle();
		mUpdateDialog = null;
	}

	/**
	 * Unlike the forced form, this replaces any held dialog without checking, and it is also not
	 * cancelable.
	 */
	public static void UpdateVersionDailog(final Context context, final String downLoadUrl, String msg, View.OnClickListener l) {
		mUpdateDialog = DialogUtil.showAlertDialogCustomView(context, "版本升级", msg,
				l, new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						CrashTrail.getInstance().onClickEventEnter(arg0, Utils.class);
						mUpdateDialog.cancle();
						updateDownLoad(context, downLoadUrl);
						mUpdateDialog = null;
						SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
					}
				});
		mUpdateDialog.setCancelable(false);
	}

	public static void updateDownLoad(Context context, String downLoadUrl) {
		LogUtils.e("App下载地址：" + downLoadUrl);
		if (!TextUtils.isEmpty(downLoadUrl)
				&& (downLoadUrl.startsWith("http://") || downLoadUrl.startsWith("https://"))) {
			Intent startDownApk = new Intent();
			startDownApk.setAction(Intent.ACTION_VIEW);
			startDownApk.setData(Uri.parse(downLoadUrl));
			context.startActivity(startDownApk);
		} else {
			LogUtils.e("更新地址错误:" + downLoadUrl);
		}
	}

	/**
	 * Re-shows each static dialog only when it is already showing.
	 */
	public static void show() {
		if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
			mUpdateDialog.show();
		}
		if (mForceUpdateDialog != null && mForceUpdateDialog.isShowing()) {
			mForceUpdateDialog.show();
		}

	}
	

	/**
	 * 默认参数,不带参数的跳转
	 */
	public static void goToAct(Context mActivity, Class<?> clazz) {
		goToAct(mActivity, clazz, null, false);
	}


	/**
	 * 默认参数,带参数的跳转
	 */
	public static void goToAct(Context mActivity, Class<?> clazz, Bundle bundle) {
		goToAct(mActivity, clazz, bundle, false);
	}

	/**
	 * 最终的跳转方法
	 */
	public static void goToAct(Context mActivity, Class<?> clazz, Bundle bundle, boolean isFinish) {
		if (mActivity == null) {
			mActivity = FreshStoreApp.getApplication();
		}
		AndroidUtil.goToActivity(mActivity, clazz, bundle, isFinish);
	}

	
}
