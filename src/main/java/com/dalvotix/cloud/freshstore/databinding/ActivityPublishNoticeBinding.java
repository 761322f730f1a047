/*
 * Gives typed, non-null references to the nine child views of the activity_publish_notice layout,
 * whose root is a RelativeLayout. The inflate methods build the view tree and pass it to bind,
 * which looks up each id in order and builds the instance only when all are present. Otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityPublishNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout areaBtView;

  @NonNull
  public final TextView areaView;

  @NonNull
  public final TextView commitBtView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  /**
   * The three line views are looked up without a cast, so a view of any type satisfies them; only
   * their presence is checked.
   */
  @NonNull
  public final View line0View;

  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and unchecked; bind is its only caller and passes views that are already null-checked.
   */
  private ActivityPublishNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout areaBtView, @NonNull TextView areaView, @NonNull TextView commitBtView,
      @NonNull EditText editContent, @NonNull EditText editTitle, @NonNull View line0View,
      @NonNull View line1View, @NonNull View line2View, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.areaBtView = areaBtView;
    this.areaView = areaView;
    this.commitBtView = commitBtView;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.line0View = line0View;
    this.line1View = line1View;
    this.line2View = line2View;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The container only shapes the root's layout parameters; inflation never attaches, and addView
   * does so afterwards so that bind receives the layout's own root. Passing true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ActivityPublishNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishNoticeBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in constructor parameter order, so the first null found decides which id the error
      // reports.
      id = R.id.areaBtView;
      LinearLayout areaBtView = (LinearLayout) rootView.findViewById(id);
      if (areaBtView == null) {
        break missingId;
      }

      id = R.id.areaView;
      TextView areaView = (TextView) rootView.findViewById(id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.commitBtView;
      TextView commitBtView = (TextView) rootView.findViewById(id);
      if (commitBtView == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = (EditText) rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = (EditText) rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.line0View;
      View line0View = rootView.findViewById(id);
      if (line0View == null) {
        break missingId;
      }

      id = R.id.line1View;
      View line1View = rootView.findViewById(id);
      if (line1View == null) {
        break missingId;
      }

      id = R.id.line2View;
      View line2View = rootView.findViewById(id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all nine lookups succeed, so a different
      // root type throws ClassCastException at this point.
      return new ActivityPublishNoticeBinding((RelativeLayout) rootView, areaBtView, areaView,
          commitBtView, editContent, editTitle, line0View, line1View, line2View, tvTitle);
    }
    // id holds the last id assigned before the break; for example, a missing edit_title gives a
    // message ending in id/edit_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
