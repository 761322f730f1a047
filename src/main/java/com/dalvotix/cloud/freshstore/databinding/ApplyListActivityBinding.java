/*
 * Wraps the apply_list_activity layout and exposes its LinearLayout root and eight child views as
 * final fields. These include a MagicIndicator from the net.lucode.hackware.magicindicator library
 * and an androidx ViewPager. inflate builds the tree and passes it to bind. bind checks every ID
 * in order and either returns the binding or throws, naming the first ID it could not find. The
 * root is intended as an activity content view: inflate(inflater) creates it without a parent, and
 * getRoot returns it.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ApplyListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView batchingTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView conditionIv;

  @NonNull
  public final LinearLayout magicCanNotScrollLl;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; reached only from bind after every lookup has returned a view.
   */
  private ApplyListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView batchingTv, @NonNull TextView cancelTv, @NonNull ImageView conditionIv,
      @NonNull LinearLayout magicCanNotScrollLl, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView titleTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.batchingTv = batchingTv;
    this.cancelTv = cancelTv;
    this.conditionIv = conditionIv;
    this.magicCanNotScrollLl = magicCanNotScrollLl;
    this.magicIndicator = magicIndicator;
    this.titleTv = titleTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored, which is harmless when the root
    // becomes the whole activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind always receives this layout's root;
    // attaching happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.apply_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.batching_tv;
      TextView batchingTv = rootView.findViewById(id);
      if (batchingTv == null) {
        break missingId;
      }

      // cancel_tv is also used by ApplyEditExtralDialogBinding; the search covers only this root's
      // tree, so the two layouts never resolve each other's view.
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.condition_iv;
      ImageView conditionIv = rootView.findViewById(id);
      if (conditionIv == null) {
        break missingId;
      }

      id = R.id.magic_can_not_scroll_ll;
      LinearLayout magicCanNotScrollLl = rootView.findViewById(id);
      if (magicCanNotScrollLl == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The assignment casts to the MagicIndicator class of the imported library. A view of any
      // other class at magic_indicator throws ClassCastException.
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This must be androidx.viewpager.widget.ViewPager. A different ViewPager class, such as
      // ViewPager2, at view_pager throws ClassCastException at this assignment.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a LinearLayout at the layout root; any other root type fails with
      // ClassCastException here.
      return new ApplyListActivityBinding((LinearLayout) rootView, backIv, batchingTv, cancelTv,
          conditionIv, magicCanNotScrollLl, magicIndicator, titleTv, viewPager);
    }
    // For example, if back_iv and batching_tv exist but cancel_tv does not, the break leaves id at
    // R.id.cancel_tv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
