/*
 * Binds the act_test_cursor layout: a LinearLayout root with two CursorViewPager views and two
 * LinearLayout containers found by id. inflate builds the tree from the resource and passes the
 * root to bind. bind stops at the first absent id and throws NullPointerException with its
 * resource name; otherwise it returns a holder of all four views plus the root.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import base.library.android.widget.CursorViewPager;

import com.dalvotix.cloud.freshstore.R;

public final class ActTestCursorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CursorViewPager comes from base.library.android.widget. bind casts to it, so the views with
   * ids cursor3ViewPager and cursor4ViewPager must be that class.
   */
  @NonNull
  public final CursorViewPager cursor3ViewPager;

  @NonNull
  public final CursorViewPager cursor4ViewPager;

  @NonNull
  public final LinearLayout test3Layout;

  @NonNull
  public final LinearLayout test4Layout;

  private ActTestCursorBinding(@NonNull LinearLayout rootView,
      @NonNull CursorViewPager cursor3ViewPager, @NonNull CursorViewPager cursor4ViewPager,
      @NonNull LinearLayout test3Layout, @NonNull LinearLayout test4Layout) {
    this.rootView = rootView;
    this.cursor3ViewPager = cursor3ViewPager;
    this.cursor4ViewPager = cursor4ViewPager;
    this.test3Layout = test3Layout;
    this.test4Layout = test4Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTestCursorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTestCursorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached. The explicit addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_test_cursor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTestCursorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view pagers are checked before the layouts. If cursor4ViewPager and test3Layout are
      // both absent, the error names cursor4ViewPager.
      id = R.id.cursor3ViewPager;
      CursorViewPager cursor3ViewPager = (CursorViewPager) rootView.findViewById(id);
      if (cursor3ViewPager == null) {
        break missingId;
      }

      id = R.id.cursor4ViewPager;
      CursorViewPager cursor4ViewPager = (CursorViewPager) rootView.findViewById(id);
      if (cursor4ViewPager == null) {
        break missingId;
      }

      id = R.id.test3Layout;
      LinearLayout test3Layout = (LinearLayout) rootView.findViewById(id);
      if (test3Layout == null) {
        break missingId;
      }

      id = R.id.test4Layout;
      LinearLayout test4Layout = (LinearLayout) rootView.findViewById(id);
      if (test4Layout == null) {
        break missingId;
      }

      // All four children are found by this point. The root must be a LinearLayout for the cast to
      // succeed.
      return new ActTestCursorBinding((LinearLayout) rootView, cursor3ViewPager, cursor4ViewPager,
          test3Layout, test4Layout);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
