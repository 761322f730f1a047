/*
 * Screen for editing one product line of a transfer, with read-only shop, stock, price and
 * supplier fields plus inputs for quantity and remark. getResLayoutId names the layout, and
 * loadViewData sets the title, places a save text button in the top-right slot and fills the date
 * field with a default. Taps on the scan icon and on the date field arrive at onClick through the
 * binding. Only the date field opens a bottom calendar dialog, and the date chosen there replaces
 * the text shown.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 编辑商品
 */

public class AllotProductDetailEditActivity extends BaseAct {

  @BindView(R.id.tv_product)
  TextView tvProduct;
  @BindView(R.id.iv_scan)
  ImageView ivScan;
  @BindView(R.id.tv_unit)
  TextView tvUnit;
  @BindView(R.id.tv_in_shop)
  TextView tvInShop;
  @BindView(R.id.tv_in_stock)
  TextView tvInStock;
  @BindView(R.id.tv_in_price)
  TextView tvInPrice;
  @BindView(R.id.tv_out_shop)
  TextView tvOutShop;
  @BindView(R.id.tv_out_stock)
  TextView tvOutStock;
  @BindView(R.id.tv_out_price)
  TextView tvOutPrice;
  @BindView(R.id.et_num)
  EditText etNum;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_supplier)
  TextView tvSupplier;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.et_remark)
  EditText etRemark;

  @Override
  public int getResLayoutId() {
    return R.layout.activity_allot_product_detail_edit;
  }

  @Override
  public IBasePresenter initPresenter() {
    // Returns null, so this screen has no presenter.
    return null;
  }

  @Override
  public void loadViewData(Bundle savedInstanceState) {
    setTopTitle("编辑商品");
    // The top-right slot is cleared first so that only the one inflated text button stays in it.
    baseTopRightBtLayout.removeAllViews();
    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
    view.setText("保存");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, AllotProductDetailEditActivity.class);
        // Tapping the button opens AddAllotActivity, wrapped by the crash-trail call before it and
        // the analytics click tracking after it.
        Utils.goToAct(mActivity, AddAllotActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    baseTopRightBtLayout.addView(view);
    baseTopRightBtLayout.setVisibility(View.VISIBLE);

    Calendar calendar = Calendar.getInstance();
    // The default date is three days ahead. Adding 3 to DAY_OF_WEEK moves the whole date forward
    // and rolls into the next month or year, e.g. the 30th of a 31-day month becomes the 2nd of
    // the next month.
    calendar.add(Calendar.DAY_OF_WEEK, 3);
    Date date = calendar.getTime();
    // Formats as a four-digit year, two-digit month and two-digit day joined by dots, using the
    // device's default locale.
    SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
    String dateStr = format.format(date);
    tvDate.setText(dateStr);
  }

  @OnClick({R.id.iv_scan, R.id.tv_date})
  public void onClick(View view) {
    // Only the date field is handled here; a tap on the scan icon reaches just the tracking call
    // below.
    if (view.getId() == R.id.tv_date) {
      // The dialog spans the full width and 60% of the screen height, e.g. 1200 px on a 2000 px
      // screen, and slides in from the bottom.
      CalendarChooseDialog dialog = new CalendarChooseDialog();
      dialog.setOnItemClickListener(new CalendarChooseDialog.OnItemClickListener() {
        @Override
        public void onItemClick(String date) {
          // A null or empty result from the dialog keeps the date already shown.
          if (!TextUtils.isEmpty(date)) {
            tvDate.setText(date);
          }
        }
      }).setSize(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtil.getScreenHeight(this) * 0.6))
              .setShowBottom(true)
              .setAnimStyle(R.style.anim_bottom)

              .show(getSupportFragmentManager());
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
