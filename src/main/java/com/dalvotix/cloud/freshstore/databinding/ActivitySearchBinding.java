/*
 * Binds the activity_search layout, whose root is a LinearLayout. inflate builds the view tree and
 * passes its root to bind, which looks up six views by id in a fixed order and hands them to the
 * private constructor. The first id that cannot be found aborts binding with a
 * NullPointerException carrying that id's resource name, so every field of a returned instance is
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTxt;

  @NonNull
  public final TextView emptyHintTv;

  @NonNull
  public final ImageView productBackIv;

  /**
   * Must be an EditTextWithDelete or subclass; a plain EditText under product_search_et makes the
   * lookup in bind throw a ClassCastException.
   */
  @NonNull
  public final EditTextWithDelete productSearchEt;

  @NonNull
  public final RecyclerView recyclerViewTestRv;

  /**
   * Typed as LinearLayout here, while ActivityReportSearchBinding looks up the same
   * search_titlebar id as a ConstraintLayout; each binding accepts only the type its own layout
   * holds.
   */
  @NonNull
  public final LinearLayout searchTitlebar;

  /**
   * Only bind calls this, with values already checked for null; the two TextView parameters can be
   * swapped without a compile error.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTxt,
      @NonNull TextView emptyHintTv, @NonNull ImageView productBackIv,
      @NonNull EditTextWithDelete productSearchEt, @NonNull RecyclerView recyclerViewTestRv,
      @NonNull LinearLayout searchTitlebar) {
    this.rootView = rootView;
    this.cancleTxt = cancleTxt;
    this.emptyHintTv = emptyHintTv;
    this.productBackIv = productBackIv;
    this.productSearchEt = productSearchEt;
    this.recyclerViewTestRv = recyclerViewTestRv;
    this.searchTitlebar = searchTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root gets no layout params from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only shapes the root's layout params; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is added before bind, so
      // a failed lookup leaves it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.cancle_txt;
      TextView cancleTxt = rootView.findViewById(id);
      if (cancleTxt == null) {
        break missingId;
      }

      id = R.id.empty_hint_tv;
      TextView emptyHintTv = rootView.findViewById(id);
      if (emptyHintTv == null) {
        break missingId;
      }

      id = R.id.product_back_iv;
      ImageView productBackIv = rootView.findViewById(id);
      if (productBackIv == null) {
        break missingId;
      }

      id = R.id.product_search_et;
      EditTextWithDelete productSearchEt = rootView.findViewById(id);
      if (productSearchEt == null) {
        break missingId;
      }

      id = R.id.recycler_view_test_rv;
      RecyclerView recyclerViewTestRv = rootView.findViewById(id);
      if (recyclerViewTestRv == null) {
        break missingId;
      }

      id = R.id.search_titlebar;
      LinearLayout searchTitlebar = rootView.findViewById(id);
      if (searchTitlebar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws if the layout's root is not a
      // LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, cancleTxt, emptyHintTv,
          productBackIv, productSearchEt, recyclerViewTestRv, searchTitlebar);
    }
    // Example: if recycler_view_test_rv is absent, id equals R.id.recycler_view_test_rv here, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
