package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class AdapterOrderAddOptionSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable child in this binding; the other three fields are ImageView and TextView
   * instances.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivRemarkDelete;

  @NonNull
  public final TextView tvRemarkName;

  @NonNull
  public final TextView tvWordCount;

  private AdapterOrderAddOptionSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull ImageView ivRemarkDelete,
      @NonNull TextView tvRemarkName, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivRemarkDelete = ivRemarkDelete;
    this.tvRemarkName = tvRemarkName;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderAddOptionSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderAddOptionSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false guarantees root is the layout's own view rather than
    // parent, which bind needs in order to search it.
    View root = inflater.inflate(R.layout.adapter_order_add_option_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderAddOptionSpecialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still pointing at
    // that ID, so a single absent view is reported even if several are absent.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_remark_delete;
      ImageView ivRemarkDelete = rootView.findViewById(id);
      if (ivRemarkDelete == null) {
        break missingId;
      }

      id = R.id.tv_remark_name;
      TextView tvRemarkName = rootView.findViewById(id);
      if (tvRemarkName == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = rootView.findViewById(id);
      if (tvWordCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // succeed.
      return new AdapterOrderAddOptionSpecialBinding((LinearLayout) rootView, etRemark,
          ivRemarkDelete, tvRemarkName, tvWordCount);
    }
    // Resolves the failing int ID to its resource name; e.g. an absent tv_word_count yields a
    // message ending in id/tv_word_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
