/*
 * Holds typed references to the views of one popup layout. Inflation leads to bind, which finds
 * five children by ID and reuses the root view itself as the sixth reference. It then hands all of
 * them to the private constructor, and nothing is changed after that.
 */
package com.dalvotix.freshstore.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.store.R;

public final class StoreStockAllotPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyCheckSureTv;

  @NonNull
  public final TextView beginTimeTv;

  @NonNull
  public final LinearLayout checkContentLl;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView remarkTv;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout stockCheckPopLl;

  private StoreStockAllotPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyCheckSureTv, @NonNull TextView beginTimeTv,
      @NonNull LinearLayout checkContentLl, @NonNull TextView endTimeTv, @NonNull TextView remarkTv,
      @NonNull LinearLayout stockCheckPopLl) {
    this.rootView = rootView;
    this.applyCheckSureTv = applyCheckSureTv;
    this.beginTimeTv = beginTimeTv;
    this.checkContentLl = checkContentLl;
    this.endTimeTv = endTimeTv;
    this.remarkTv = remarkTv;
    this.stockCheckPopLl = stockCheckPopLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreStockAllotPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreStockAllotPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.store_stock_allot_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreStockAllotPopupBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id set to the ID whose lookup returned null; for example, a
    // missing end_time_tv stops here before remark_tv is tried.
    missingId: {
      id = R.id.apply_check_sure_tv;
      TextView applyCheckSureTv = rootView.findViewById(id);
      if (applyCheckSureTv == null) {
        break missingId;
      }

      id = R.id.begin_time_tv;
      TextView beginTimeTv = rootView.findViewById(id);
      if (beginTimeTv == null) {
        break missingId;
      }

      id = R.id.check_content_ll;
      LinearLayout checkContentLl = rootView.findViewById(id);
      if (checkContentLl == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by ID, so this reference has no
      // missing-view check; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout stockCheckPopLl = (LinearLayout) rootView;

      return new StoreStockAllotPopupBinding((LinearLayout) rootView, applyCheckSureTv, beginTimeTv,
          checkContentLl, endTimeTv, remarkTv, stockCheckPopLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
