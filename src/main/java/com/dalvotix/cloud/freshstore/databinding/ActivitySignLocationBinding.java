/*
 * Holds typed, non-null references to the views of the activity_sign_location layout so callers do
 * not repeat lookups. inflate builds the view tree and hands it to bind, or callers pass an
 * already built tree straight to bind. bind finds ten child views by ID and refuses to build the
 * object if any one is absent. After construction the fields never change, and getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.tencentmap.mapsdk.map.MapView;
import com.dalvotix.cloud.freshstore.R;

public final class ActivitySignLocationBinding implements ViewBinding {
  /**
   * Top of the layout tree, kept private and reachable only through getRoot, which satisfies the
   * ViewBinding contract with the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final MapView mapviewOverlay;

  @NonNull
  public final RadioButton rbFoot;

  @NonNull
  public final RadioButton rbSign;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView startCloseSign;

  @NonNull
  public final TextView startWorkSign;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  private ActivitySignLocationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull MapView mapviewOverlay, @NonNull RadioButton rbFoot, @NonNull RadioButton rbSign,
      @NonNull RadioGroup rg, @NonNull TextView startCloseSign, @NonNull TextView startWorkSign,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.mapviewOverlay = mapviewOverlay;
    this.rbFoot = rbFoot;
    this.rbSign = rbSign;
    this.rg = rg;
    this.startCloseSign = startCloseSign;
    this.startWorkSign = startWorkSign;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root gets no layout params from a
    // container, so the caller must supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate layout params for the root; attaching
    // is done separately below, so the returned View is always the layout's own root rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_sign_location, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignLocationBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, so after a break it names exactly the view that
    // was not found.
    int id;
    // Every null lookup breaks out of this labeled block; the return inside it runs only when all
    // ten succeed, so reaching the code after the block always means a required view is missing.
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mapviewOverlay;
      MapView mapviewOverlay = rootView.findViewById(id);
      if (mapviewOverlay == null) {
        break missingId;
      }

      id = R.id.rb_foot;
      RadioButton rbFoot = rootView.findViewById(id);
      if (rbFoot == null) {
        break missingId;
      }

      id = R.id.rb_sign;
      RadioButton rbSign = rootView.findViewById(id);
      if (rbSign == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.start_close_sign;
      TextView startCloseSign = rootView.findViewById(id);
      if (startCloseSign == null) {
        break missingId;
      }

      id = R.id.start_work_sign;
      TextView startWorkSign = rootView.findViewById(id);
      if (startWorkSign == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivitySignLocationBinding((LinearLayout) rootView, content, mapviewOverlay,
          rbFoot, rbSign, rg, startCloseSign, startWorkSign, tvAddress, tvDate, tvTime);
    }
    // For example, if tv_date is missing, id still equals R.id.tv_date and the exception message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
