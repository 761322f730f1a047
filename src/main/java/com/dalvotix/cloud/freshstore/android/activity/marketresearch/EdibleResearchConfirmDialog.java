/*
 * Builds a configurable confirmation dialog: callers chain setters that only store text,
 * visibility flags, gravity, an optional custom message view and two click listeners, then show
 * it, and convertView later applies all of that stored state to the inflated layout. Empty title,
 * cancel or OK text falls back to a default string resource, and a null message hides the message
 * text view. Both buttons dismiss the dialog, then run their listener, then report the click to
 * Sensors analytics.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.ResourcesUtils;
import com.dalvotix.cloud.freshstore.util.dialog.BaseFragDialog;
import com.dalvotix.cloud.freshstore.util.dialog.ViewHolder;

public class EdibleResearchConfirmDialog extends BaseFragDialog {

  private boolean isHideTitle;
  private boolean isHideBottomRoot;
  private boolean isHideCancle;
  /**
   * Holds a Gravity constant that convertView applies to the message text view; it defaults to
   * centred.
   */
  private int isMsgGravity = Gravity.CENTER;
  private View.OnClickListener cancleClickListener;
  private View.OnClickListener okClickListener;
  private String msgStr;
  private String titleStr;
  private String cancleStr;
  private String okStr;
  private View msgView;

  public static EdibleResearchConfirmDialog newInstance() {
    return new EdibleResearchConfirmDialog();
  }

  public EdibleResearchConfirmDialog setHideTitle(boolean isHide) {
    isHideTitle = isHide;
    return this;
  }

  public EdibleResearchConfirmDialog setHideBottomRoot(boolean isHide) {
    isHideBottomRoot = isHide;
    return this;
  }

  public EdibleResearchConfirmDialog setHideCancle(boolean isHide) {
    isHideCancle = isHide;
    return this;
  }

  /**
   * 设置提示内容的位置
   * <p>{@link Gravity}</>
   */
  public EdibleResearchConfirmDialog setMessageGravity(int gravity) {
    isMsgGravity = gravity;
    return this;
  }

  public EdibleResearchConfirmDialog setTitle(String title) {
    titleStr = title;
    return this;
  }

  public EdibleResearchConfirmDialog setTitle(int titleId) {
    // A resource id of 0 gives an empty string, which convertView treats like an unset title and
    // replaces with the default title resource.
    String title = titleId == 0 ? "" : ResourcesUtils.getStrByResId(titleId);
    return setTitle(title);
  }

  public EdibleResearchConfirmDialog setMessage(String msg) {
    msgStr = msg;
    return this;
  }

  public EdibleResearchConfirmDialog setOk(int okId) {
    // As with the title, an id of 0 leads to the default OK text being shown.
    String ok = okId ==0 ? "" : ResourcesUtils.getStrByResId(okId);
    return setOk(ok);
  }

  public EdibleResearchConfirmDialog setOk(String ok) {
    okStr = ok;
    return this;
  }

  public EdibleResearchConfirmDialog setCancle(int cancleId) {
    String cancle = cancleId == 0 ? "" : ResourcesUtils.getStrByResId(cancleId);
    return setCancle(cancle);
  }

  public EdibleResearchConfirmDialog setCancle(String cancle) {
    cancleStr = cancle;
    return this;
  }

  public EdibleResearchConfirmDialog setCancleClickListener(View.OnClickListener cl) {
    cancleClickListener = cl;
    return this;
  }

  public EdibleResearchConfirmDialog setOkClickListener(View.OnClickListener cl) {
    okClickListener = cl;
    return this;
  }

  public EdibleResearchConfirmDialog setMessageView(View msgView) {
    this.msgView = msgView;
    return this;
  }

  @Override
  public int intLayoutId() {
    return R.layout.dialog_edible_research_confirm_firm;
  }

  @Override
  public void convertView(ViewHolder holder, final BaseFragDialog dialog) {
    holder.setHideView(R.id.tv_dialog_title, isHideTitle);
    holder.setHideView(R.id.tv_dialog_cancle, isHideCancle);
    // The divider and the bottom button row share one flag, so hiding the bottom root removes both
    // together.
    holder.setHideView(R.id.dialog_line, isHideBottomRoot);
    holder.setHideView(R.id.ll_dialog_broot, isHideBottomRoot);

    // TextUtils.isEmpty covers both null and "", so an unset value and a 0 resource id both end up
    // showing the default text.
    holder.setText(R.id.tv_dialog_title,(TextUtils.isEmpty(titleStr) ? ResourcesUtils.getStrByResId(R.string.dialog_title) : titleStr));
    holder.setText(R.id.tv_dialog_cancle,(TextUtils.isEmpty(cancleStr) ? ResourcesUtils.getStrByResId(R.string.dialog_cancle) : cancleStr));
    holder.setText(R.id.tv_dialog_ok,(TextUtils.isEmpty(okStr) ?  ResourcesUtils.getStrByResId(R.string.dialog_ok) : okStr));

    FrameLayout fl = (FrameLayout) holder.getView(R.id.fl_dialog_msg);
    // The custom view is added to the message frame only when one was supplied.
    if (msgView != null) {
      fl.addView(msgView);
    }

    holder.setText(R.id.tv_dialog_msg, msgStr);
    try {
      // Only null hides the message text; an empty string keeps the view visible but blank.
      if (msgStr == null) {
        ((TextView) holder.getView(R.id.tv_dialog_msg)).setVisibility(View.GONE);
      } else {
        ((TextView) holder.getView(R.id.tv_dialog_msg)).setVisibility(View.VISIBLE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    ((TextView) holder.getView(R.id.tv_dialog_msg)).setGravity(isMsgGravity);

    holder.setOnClickListener(R.id.tv_dialog_cancle, v -> {
      // Dismissal comes before the caller's listener, so the listener runs with the dialog already
      // closing.
      dialog.dismiss();
      if (cancleClickListener != null) {
        cancleClickListener.onClick(v);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v); //插入tracer
    });

    holder.setOnClickListener(R.id.tv_dialog_ok, v -> {
      dialog.dismiss();
      if (okClickListener != null) {
        okClickListener.onClick(v);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v); //插入tracer
    });
  }
}
