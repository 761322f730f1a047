/*
 * Gives typed access to the children of layout_common_record, whose root is an androidx
 * ConstraintLayout: an editable field, an image and two text views. inflate creates the tree and
 * passes the root to bind. bind looks up each child by id and builds the holder, or throws a
 * NullPointerException naming the first id not found.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class LayoutCommonRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutCommonRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView imgRight, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgRight = imgRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate returns the inflated root rather than parent because attachToRoot is false. parent
   * must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static LayoutCommonRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Any break ends at the exception below, with id holding the id whose lookup returned null.
    missingId: {
      id = R.id.et_content;
      // The view under et_content must be an EditText; a plain TextView there throws
      // ClassCastException rather than the missing-view exception.
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = (ImageView) rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be the androidx ConstraintLayout class; a root of any other type fails this
      // cast with ClassCastException.
      return new LayoutCommonRecordBinding((ConstraintLayout) rootView, etContent, imgRight,
          tvContent, tvTitle);
    }
    // For example, if img_right is absent, the message ends with its full name in
    // package:id/img_right form, and tv_content and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
