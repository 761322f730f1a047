/*
 * Binds the notice_download_layout layout, whose RelativeLayout root holds an ImageView, a
 * ProgressBar and four TextViews. inflate builds the view tree and hands it to bind, which looks
 * up the six views in a fixed order. It returns a binding holding all of them with the root, or
 * throws NullPointerException naming the first ID missing. The fields are final and set only in
 * the private constructor, so one instance stays tied to one inflated tree.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class NoticeDownloadLayoutBinding implements ViewBinding {
  /**
   * Root exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoticeLogo;

  /**
   * The ProgressBar under pb_notice_progress; bind rejects a view of another type with
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar pbNoticeProgress;

  @NonNull
  public final TextView tvNoticeCurProgress;

  @NonNull
  public final TextView tvNoticeLoading;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  private NoticeDownloadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoticeLogo, @NonNull ProgressBar pbNoticeProgress,
      @NonNull TextView tvNoticeCurProgress, @NonNull TextView tvNoticeLoading,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.ivNoticeLogo = ivNoticeLogo;
    this.pbNoticeProgress = pbNoticeProgress;
    this.tvNoticeCurProgress = tvNoticeCurProgress;
    this.tvNoticeLoading = tvNoticeLoading;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout_ attributes are ignored because there is no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent. Attaching, if requested, is done
    // next with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notice_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeDownloadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in order and the block breaks at the first null. With tv_notice_loading
    // absent, for example, the first three are found, the last two are skipped, and id is
    // R.id.tv_notice_loading.
    missingId: {
      id = R.id.iv_notice_logo;
      ImageView ivNoticeLogo = rootView.findViewById(R.id.iv_notice_logo);
      if (ivNoticeLogo == null) {
        break missingId;
      }

      id = R.id.pb_notice_progress;
      ProgressBar pbNoticeProgress = rootView.findViewById(R.id.pb_notice_progress);
      if (pbNoticeProgress == null) {
        break missingId;
      }

      id = R.id.tv_notice_cur_progress;
      TextView tvNoticeCurProgress = rootView.findViewById(R.id.tv_notice_cur_progress);
      if (tvNoticeCurProgress == null) {
        break missingId;
      }

      id = R.id.tv_notice_loading;
      TextView tvNoticeLoading = rootView.findViewById(R.id.tv_notice_loading);
      if (tvNoticeLoading == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = rootView.findViewById(R.id.tv_notice_time);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = rootView.findViewById(R.id.tv_notice_title);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      return new NoticeDownloadLayoutBinding((RelativeLayout) rootView, ivNoticeLogo,
          pbNoticeProgress, tvNoticeCurProgress, tvNoticeLoading, tvNoticeTime, tvNoticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
