/*
 * A confirmation dialog configured through chained setters. Each setter stores a value and returns
 * the same dialog, and convertView later copies those values into the layout through the holder.
 * The title and both button texts fall back to default string resources when left empty. The
 * message area can take a custom view in addition to its text, and three extra text slots show the
 * num1 to num3 values. Both buttons dismiss the dialog before calling their optional listener.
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

public class EdibleResearchCommitDialog extends BaseFragDialog {

  private boolean isHideTitle;//是否隐藏标题
  private boolean isHideCancle;//是否隐藏取消按钮
  private boolean isHideBottomRoot;//是否隐藏底部框基
  /**
   * Applied only to the message TextView, and stays Gravity.CENTER unless setMessageGravity is
   * called.
   */
  private int isMsgGravity = Gravity.CENTER;//中间显示
  private String titleStr;//标题显示内容
  private String msgStr;//显示文本
  /**
   * Written to tv1, tv2 and tv3 exactly as given, with no default text.
   */
  private String num1,num2,num3;//显示文本
  private String okStr;//右边按钮显示内容
  private String cancleStr;//左边按钮显示内容
  private View.OnClickListener cancleClickListener;//取消点击的监听
  private View.OnClickListener okClickListener;//确定点击的监听
  private View msgView;//消息的View
  /**
   * Returns a new dialog with every field at its default; the setters configure it before it is
   * shown.
   */
  public static EdibleResearchCommitDialog newInstance() {
    EdibleResearchCommitDialog instance = new EdibleResearchCommitDialog();
    return instance;
  }

  @Override
  public int intLayoutId() {
    return R.layout.dialog_edible_research_commit_firm;
  }

  /**
   * Like every setter here, this only stores the value; convertView is where it reaches the
   * layout.
   */
  public EdibleResearchCommitDialog setHideTitle(boolean isHide) {
    isHideTitle = isHide;
    return EdibleResearchCommitDialog.this;
  }

  public EdibleResearchCommitDialog setHideBottomRoot(boolean isHide) {
    isHideBottomRoot = isHide;
    return EdibleResearchCommitDialog.this;
  }

  public EdibleResearchCommitDialog setHideCancle(boolean isHide) {
    isHideCancle = isHide;
    return EdibleResearchCommitDialog.this;
  }

  public EdibleResearchCommitDialog setMessageGravity(int msgGravity) {
    isMsgGravity = msgGravity;
    return EdibleResearchCommitDialog.this;
  }

  public EdibleResearchCommitDialog setTitle(String title) {
    titleStr = title;
    return EdibleResearchCommitDialog.this;
  }

  /**
   * A resource id of 0 becomes an empty title, which convertView then replaces with the default
   * dialog_title string.
   */
  public EdibleResearchCommitDialog setTitle(int strId) {
    String str = "";
    if (strId != 0) {
      str = ResourcesUtils.getStrByResId(strId);
    }
    return setTitle(str);
  }

  public EdibleResearchCommitDialog setMessage(String str) {
    msgStr = str;
    return EdibleResearchCommitDialog.this;
  }

  public EdibleResearchCommitDialog setNum1(String num1) {
    this.num1 = num1;
    return EdibleResearchCommitDialog.this;
  }

  public EdibleResearchCommitDialog setNum2(String num2) {
    this.num2 = num2;
    return EdibleResearchCommitDialog.this;
  }

  public EdibleResearchCommitDialog setNum3(String num3) {
    this.num3 = num3;
    return EdibleResearchCommitDialog.this;
  }

  /**
   * The same 0-id rule applies: setOk(0) stores an empty string, so the button shows the default
   * dialog_ok text.
   */
  public EdibleResearchCommitDialog setOk(int resId) {
    String str = "";
    if (resId != 0) {
      str = ResourcesUtils.getStrByResId(resId);
    }
    return setOk(str);
  }

  public EdibleResearchCommitDialog setOk(String str) {
    okStr = str;
    return EdibleResearchCommitDialog.this;
  }

  public EdibleResearchCommitDialog setCancle(int resId) {
    String str = "";
    if (resId != 0) {
      str = ResourcesUtils.getStrByResId(resId);
    }
    return setCancle(str);
  }

  public EdibleResearchCommitDialog setCancle(String str) {
    cancleStr = str;
    return EdibleResearchCommitDialog.this;
  }

  public EdibleResearchCommitDialog setCancleClickListener(View.OnClickListener listener) {
    cancleClickListener = listener;
    return EdibleResearchCommitDialog.this;
  }

  public EdibleResearchCommitDialog setOkClickListener(View.OnClickListener listener) {
    okClickListener = listener;
    return EdibleResearchCommitDialog.this;
  }

  /**
   * The view is added to the fl_dialog_msg frame, and the tv_dialog_msg text is still set as well.
   */
  public EdibleResearchCommitDialog setMessageView(View messageView) {
    msgView = messageView;
    return EdibleResearchCommitDialog.this;
  }

  @Override
  public void convertView(ViewHolder holder, final BaseFragDialog dialog) {
    holder.setHideView(R.id.tv_dialog_title, isHideTitle);
    holder.setHideView(R.id.tv_dialog_cancle, isHideCancle);
    // One flag hides both the divider line and the bottom button row.
    holder.setHideView(R.id.dialog_line, isHideBottomRoot);
    holder.setHideView(R.id.ll_dialog_broot, isHideBottomRoot);
    // TextUtils.isEmpty treats both null and an empty string as unset, so either one selects the
    // default resource string.
    holder.setText(R.id.tv_dialog_title, TextUtils.isEmpty(titleStr) ? ResourcesUtils.getStrByResId(R.string.dialog_title) : titleStr);
    holder.setText(R.id.tv_dialog_cancle, TextUtils.isEmpty(cancleStr) ? ResourcesUtils.getStrByResId(R.string.dialog_cancle) : cancleStr);
    holder.setText(R.id.tv_dialog_ok, TextUtils.isEmpty(okStr) ? ResourcesUtils.getStrByResId(R.string.dialog_ok) : okStr);

    FrameLayout msgFrameLayout = (FrameLayout) holder.getView(R.id.fl_dialog_msg);
    // Without a custom view, the frame keeps only what the layout itself defines.
    if (msgView != null) {
      msgFrameLayout.addView(msgView);
    }
    holder.setText(R.id.tv_dialog_msg, msgStr);
    holder.setText(R.id.tv1, num1);
    holder.setText(R.id.tv2, num2);
    holder.setText(R.id.tv3, num3);
    ((TextView) holder.getView(R.id.tv_dialog_msg)).setGravity(isMsgGravity);

    // The dialog is dismissed before the caller's listener runs. With a null listener, the tap
    // only closes the dialog.
    holder.setOnClickListener(R.id.tv_dialog_cancle, v -> {
      dialog.dismiss();
      if (cancleClickListener != null) {
        cancleClickListener.onClick(v);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    // Same order as the cancel button: dismiss first, then the optional listener, then the
    // analytics call.
    holder.setOnClickListener(R.id.tv_dialog_ok, v -> {
      dialog.dismiss();
      if (okClickListener != null) {
        okClickListener.onClick(v);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

}
