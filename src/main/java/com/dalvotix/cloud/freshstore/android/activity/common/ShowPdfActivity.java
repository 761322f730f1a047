/*
 * Opens a PDF, given by file path, in a reader view with a back button and the file name as the
 * title. The static goToShowPdfActivity puts the name and path into a bundle under FILE_NAME_KEY
 * and FILE_PATH_KEY. initView reads them back after loadViewData has hidden the base top bar, and
 * the reader is closed in onDestroy.
 */
package com.dalvotix.cloud.freshstore.android.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.widget.YHPdfReaderView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.ShowDataUtils;

public class ShowPdfActivity extends BaseAct {

  public static final String TAG = "===ShowPdfActivity=";
  /*原始文件名*/
  public static final String FILE_NAME_KEY = "fileName";
  /*pdf文件url*/
  public static final String FILE_PATH_KEY = "filepath";

  @BindView(R.id.nav_title_txt)
  TextView mNavTitleTxt;
  @BindView(R.id.nav_back_iv_l)
  ImageView mNavBackIv;
  @BindView(R.id.pdfv_show)
  YHPdfReaderView mPdfvShow;

  private String mFileName;



  public static void goToShowPdfActivity(Context context, String fileName, String filePath) {
    Bundle bundle = new Bundle();
    bundle.putString(FILE_NAME_KEY, fileName);
    bundle.putString(FILE_PATH_KEY, filePath);
    AndroidUtil.startActivity(context, ShowPdfActivity.class, bundle, R.anim.def_fade_in, R.anim.def_fade_out);
  }

  @Override
  public void loadViewData(Bundle bundle) {
    baseTopLayout.setVisibility(View.GONE);
    initView(bundle);
    setListener();
  }

  protected void initView(Bundle savedInstanceState) {
    Bundle bundle = getIntent().getExtras();
    // Without extras, the title and the reader are left unset.
    if (bundle == null) {
      return;
    }
    mFileName = bundle.getString(FILE_NAME_KEY);
    String filePath = bundle.getString(FILE_PATH_KEY);

    // Names longer than 20 characters are cut in the middle, so both their start and their end
    // stay visible.
    if (!TextUtils.isEmpty(mFileName) && mFileName.length() > 20) {
      mNavTitleTxt.setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }
    // "查看文件" is passed as the default title text.
    ShowDataUtils.setTxtData(mFileName, mNavTitleTxt, "查看文件");

    // An empty path only logs an error, and the reader stays empty.
    if (!TextUtils.isEmpty(filePath)){
      mPdfvShow.setFilePath(filePath);
    }else {
      LogUtils.e("===文件地址为空==");
    }
  }

  protected void setListener() {
    // Widens the small back icon's touch area by 50 so it is easier to hit.
    AppUtils.expandTouchArea(mNavBackIv, 50);
    mNavBackIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Click-tracking calls wrap the close.
        CrashTrail.getInstance().onClickEventEnter(v, ShowPdfActivity.class);
        finishAction();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
  }

  //按键事件
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes the screen with the fade and still passes the key on to the base class.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      finishAction();
    }
    return super.onKeyDown(keyCode, event);
  }

  private void finishAction() {
    finish();
    overridePendingTransition(R.anim.def_fade_in, R.anim.def_fade_out);
  }

  /**
   * 在关闭页面的时候释放内存，防止内存泄漏
   */
  @Override
  protected void onDestroy() {
    // The reader is closed after the base teardown, and only when binding has set it.
    super.onDestroy();
    if (null != mPdfvShow){
      mPdfvShow.close();
    }
  }

  @Override
  public int getResLayoutId() {
    return R.layout.activity_show_pdf;
  }

  @Override
  public IBasePresenter initPresenter() {
    return null;
  }
}
