/*
 * Binds a DrawerLayout-rooted list screen to its date row, title bar, back, filter and search
 * images, and the content container. Callers either inflate the layout, which builds the tree and
 * hands it to bind, or call bind on an existing tree. bind looks up each child by id, stops at the
 * first one absent and reports its resource name. The drawerlayout field is not a separate child:
 * it is the root itself, so it and getRoot() return the same object.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityWharfOrderListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout childDateLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout dateLayout;

  /**
   * Same object as rootView and getRoot(), because bind casts the root instead of looking a child
   * up by id.
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView titleProductNum;

  @NonNull
  public final LinearLayout titlelayout;

  @NonNull
  public final TextView tvDateWeek;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final TextView tvYesterday;

  private ActivityWharfOrderListBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout childDateLayout, @NonNull LinearLayout content,
      @NonNull RelativeLayout dateLayout, @NonNull DrawerLayout drawerlayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
      @NonNull TextView titleAddress, @NonNull TextView titleProductNum,
      @NonNull LinearLayout titlelayout, @NonNull TextView tvDateWeek, @NonNull TextView tvTomorrow,
      @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.childDateLayout = childDateLayout;
    this.content = content;
    this.dateLayout = dateLayout;
    this.drawerlayout = drawerlayout;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.titleAddress = titleAddress;
    this.titleProductNum = titleProductNum;
    this.titlelayout = titlelayout;
    this.tvDateWeek = tvDateWeek;
    this.tvTomorrow = tvTomorrow;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWharfOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWharfOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the root take layout params from it while staying detached; addView
    // below attaches it, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wharf_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWharfOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id naming
    // the view that was not found; the code after the block only runs on that failure path.
    missingId: {
      id = R.id.child_date_layout;
      LinearLayout childDateLayout = rootView.findViewById(id);
      if (childDateLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no null check, so id is left untouched; a root that
      // is not a DrawerLayout throws ClassCastException here, not the missing-view error.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.title_address;
      TextView titleAddress = rootView.findViewById(id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.title_product_num;
      TextView titleProductNum = rootView.findViewById(id);
      if (titleProductNum == null) {
        break missingId;
      }

      id = R.id.titlelayout;
      LinearLayout titlelayout = rootView.findViewById(id);
      if (titlelayout == null) {
        break missingId;
      }

      id = R.id.tv_date_week;
      TextView tvDateWeek = rootView.findViewById(id);
      if (tvDateWeek == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      TextView tvTomorrow = rootView.findViewById(id);
      if (tvTomorrow == null) {
        break missingId;
      }

      // Twelve children are looked up in this fixed order; if both iv_filter and tv_yesterday were
      // absent, the search would stop at iv_filter, and only that name would be reported.
      id = R.id.tv_yesterday;
      TextView tvYesterday = rootView.findViewById(id);
      if (tvYesterday == null) {
        break missingId;
      }

      return new ActivityWharfOrderListBinding((DrawerLayout) rootView, childDateLayout, content,
          dateLayout, drawerlayout, ivBack, ivFilter, ivSearch, titleAddress, titleProductNum,
          titlelayout, tvDateWeek, tvTomorrow, tvYesterday);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
