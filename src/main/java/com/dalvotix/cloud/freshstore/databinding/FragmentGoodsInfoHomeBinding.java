/*
 * Binds the goods-info home layout. Its top view is a ScrollView held privately for getRoot, and a
 * LinearLayout inside it, found under the id rootView, is exposed as a public field. Both inflate
 * overloads end in bind, which needs only that one lookup. Despite its name, the public rootView
 * field is that inner child, not the view getRoot returns.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * Binding for R.layout.fragment_goods_info_home
 */
@SuppressWarnings("all")
public final class FragmentGoodsInfoHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootScroll;

  /**
   * This is the LinearLayout found by id inside the scroll view. It is not the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentGoodsInfoHomeBinding(@NonNull ScrollView rootScroll,
      @NonNull LinearLayout rootView) {
    this.rootScroll = rootScroll;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static FragmentGoodsInfoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsInfoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so root is the ScrollView itself, which bind casts.
    // Attachment happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_info_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsInfoHomeBinding bind(@NonNull View rootView) {
    // With a single child to find, a plain null check replaces the labelled block. The local is
    // named rootView2 because the parameter already uses rootView.
    LinearLayout rootView2 = rootView.findViewById(R.id.rootView);
    if (rootView2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rootView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's top view is not a ScrollView.
    return new FragmentGoodsInfoHomeBinding((ScrollView) rootView, rootView2);
  }
}
