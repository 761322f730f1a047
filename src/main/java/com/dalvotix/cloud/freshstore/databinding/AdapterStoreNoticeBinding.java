/*
 * Holds direct references to the views of the adapter_store_notice layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each child by id in a fixed order and throws, naming the first id it cannot find.
 * Otherwise it casts the root to LinearLayout and builds the binding from the found views. Every
 * reference is final, so a binding stays tied to the one tree it was built from.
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

/**
 * Only bind creates instances, since the constructor is private. getRoot returns the outer
 * LinearLayout, while the public field rootView is a separate FrameLayout found inside it by the
 * id rootView.
 */
public final class AdapterStoreNoticeBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this root field apart from the public rootView field, which
   * holds a different view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView infoContentView;

  @NonNull
  public final TextView infoTimeView;

  @NonNull
  public final TextView infoTypeView;

  @NonNull
  public final TextView intoTitleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private AdapterStoreNoticeBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView addressView, @NonNull TextView infoContentView,
      @NonNull TextView infoTimeView, @NonNull TextView infoTypeView,
      @NonNull TextView intoTitleView, @NonNull TextView nameView,
      @NonNull LinearLayout noticeLayout, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceView, @NonNull FrameLayout rootView, @NonNull TextView timeView,
      @NonNull TextView titleView) {
    this.rootView_ = rootView_;
    this.addressView = addressView;
    this.infoContentView = infoContentView;
    this.infoTimeView = infoTimeView;
    this.infoTypeView = infoTypeView;
    this.intoTitleView = intoTitleView;
    this.nameView = nameView;
    this.noticeLayout = noticeLayout;
    this.priceLayout = priceLayout;
    this.priceView = priceView;
    this.rootView = rootView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterStoreNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoreNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case, so inflate returns this layout's own root
    // rather than the parent. The parent, if given, still supplies layout params. Attaching
    // happens through addView below, which throws a NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.adapter_store_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores the id about to be checked in id before each lookup, so the code after the labeled
   * block can name it. For example, if addressView through priceView are found but rootView is
   * not, the block breaks with id equal to R.id.rootView and the exception names that resource.
   */
  @NonNull
  public static AdapterStoreNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addressView;
      TextView addressView = rootView.findViewById(R.id.addressView);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.infoContentView;
      TextView infoContentView = rootView.findViewById(R.id.infoContentView);
      if (infoContentView == null) {
        break missingId;
      }

      id = R.id.infoTimeView;
      TextView infoTimeView = rootView.findViewById(R.id.infoTimeView);
      if (infoTimeView == null) {
        break missingId;
      }

      id = R.id.infoTypeView;
      TextView infoTypeView = rootView.findViewById(R.id.infoTypeView);
      if (infoTypeView == null) {
        break missingId;
      }

      id = R.id.intoTitleView;
      TextView intoTitleView = rootView.findViewById(R.id.intoTitleView);
      if (intoTitleView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = rootView.findViewById(R.id.nameView);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      LinearLayout noticeLayout = rootView.findViewById(R.id.noticeLayout);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = rootView.findViewById(R.id.priceLayout);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = rootView.findViewById(R.id.priceView);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView1 because the parameter already uses rootView. This is the inner
      // FrameLayout, not the root passed in.
      FrameLayout rootView1 = rootView.findViewById(R.id.rootView);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = rootView.findViewById(R.id.timeView);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view exception, if the root is not a
      // LinearLayout.
      return new AdapterStoreNoticeBinding((LinearLayout) rootView, addressView, infoContentView,
          infoTimeView, infoTypeView, intoTitleView, nameView, noticeLayout, priceLayout, priceView,
          rootView1, timeView, titleView);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry form of the id,
    // so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
