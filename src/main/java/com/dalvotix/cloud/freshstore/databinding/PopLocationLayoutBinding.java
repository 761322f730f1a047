/*
 * Binds the pop_location_layout view tree to public final fields: a FrameLayout root with cancel
 * and confirm texts, an empty hint block, a location container, a title and a WheelRecyclerView.
 * Callers either go through inflate, which always inflates detached and may then add the root to
 * parent, or call bind on an existing tree. bind looks up the seven children in a fixed order and
 * stops at the first absent one. It turns that id into a resource name for the exception message.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.WheelRecyclerView;

/**
 * An instance exists only after every required child was found, so code holding a binding can use
 * each field without null checks.
 */
public final class PopLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout emptyHintLl;

  @NonNull
  public final TextView emptyHintTv;

  @NonNull
  public final LinearLayout llLocationstore;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final WheelRecyclerView recyclerview;

  private PopLocationLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnOk, @NonNull LinearLayout emptyHintLl, @NonNull TextView emptyHintTv,
      @NonNull LinearLayout llLocationstore, @NonNull TextView popTitle,
      @NonNull WheelRecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.emptyHintLl = emptyHintLl;
    this.emptyHintTv = emptyHintTv;
    this.llLocationstore = llLocationstore;
    this.popTitle = popTitle;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent. bind
    // needs that root because it casts it to FrameLayout.
    View root = inflater.inflate(R.layout.pop_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLocationLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // btn_cancle is checked first, so a layout missing both the cancel text and the recycler
      // reports btn_cancle, since the block exits at the first null.
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.empty_hint_ll;
      LinearLayout emptyHintLl = rootView.findViewById(id);
      if (emptyHintLl == null) {
        break missingId;
      }

      id = R.id.empty_hint_tv;
      TextView emptyHintTv = rootView.findViewById(id);
      if (emptyHintTv == null) {
        break missingId;
      }

      id = R.id.ll_locationstore;
      LinearLayout llLocationstore = rootView.findViewById(id);
      if (llLocationstore == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = rootView.findViewById(id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      WheelRecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all lookups have
      // succeeded.
      return new PopLocationLayoutBinding((FrameLayout) rootView, btnCancle, btnOk, emptyHintLl,
          emptyHintTv, llLocationstore, popTitle, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
