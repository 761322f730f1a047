/*
 * Binds the scroll_tab_view layout to five typed views: one LinearLayout, two RecyclerViews and
 * two HorizontalScrollViews. The inflate methods build the layout and hand its root to bind; bind
 * looks up each id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ScrollTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final RecyclerView contentRecyleview;

  @NonNull
  public final HorizontalScrollView hsl;

  @NonNull
  public final HorizontalScrollView hsl1;

  @NonNull
  public final RecyclerView titleRecyleview;

  private ScrollTabViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull RecyclerView contentRecyleview, @NonNull HorizontalScrollView hsl,
      @NonNull HorizontalScrollView hsl1, @NonNull RecyclerView titleRecyleview) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.contentRecyleview = contentRecyleview;
    this.hsl = hsl;
    this.hsl1 = hsl1;
    this.titleRecyleview = titleRecyleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the root is attached by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scroll_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollTabViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // If both hsl and title_recyleview are absent, the block is left at hsl, and only that id is
    // named in the exception.
    missingId: {
      id = R.id.content_ll;
      // Unlike the single-view layouts, contentLl is found by id, so it may be the root or any
      // descendant with content_ll, since findViewById checks the root itself first.
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.content_recyleview;
      RecyclerView contentRecyleview = rootView.findViewById(id);
      if (contentRecyleview == null) {
        break missingId;
      }

      id = R.id.hsl;
      HorizontalScrollView hsl = rootView.findViewById(id);
      if (hsl == null) {
        break missingId;
      }

      id = R.id.hsl1;
      HorizontalScrollView hsl1 = rootView.findViewById(id);
      if (hsl1 == null) {
        break missingId;
      }

      id = R.id.title_recyleview;
      RecyclerView titleRecyleview = rootView.findViewById(id);
      if (titleRecyleview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed; a root of another
      // class fails here with ClassCastException.
      return new ScrollTabViewBinding((LinearLayout) rootView, contentLl, contentRecyleview, hsl,
          hsl1, titleRecyleview);
    }
    // getResourceName gives the id's full resource name, so a missing hsl produces a message
    // ending in id/hsl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
