/*
 * Binds view_hundred_home_notice_3, giving callers the root plus five child LinearLayouts as typed
 * fields. The root is exposed a second time as llNonFresh3. bind then confirms ll_stock_allot and
 * ll_unuse_0 through ll_unuse_3 in sequence before it builds the holder. A missing child stops the
 * sequence and throws with that child's resource name, so callers receive either a fully populated
 * binding or an exception.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewHundredHomeNotice3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNonFresh3;

  @NonNull
  public final LinearLayout llStockAllot;

  @NonNull
  public final LinearLayout llUnuse0;

  @NonNull
  public final LinearLayout llUnuse1;

  @NonNull
  public final LinearLayout llUnuse2;

  @NonNull
  public final LinearLayout llUnuse3;

  private ViewHundredHomeNotice3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNonFresh3, @NonNull LinearLayout llStockAllot,
      @NonNull LinearLayout llUnuse0, @NonNull LinearLayout llUnuse1, @NonNull LinearLayout llUnuse2,
      @NonNull LinearLayout llUnuse3) {
    this.rootView = rootView;
    this.llNonFresh3 = llNonFresh3;
    this.llStockAllot = llStockAllot;
    this.llUnuse0 = llUnuse0;
    this.llUnuse1 = llUnuse1;
    this.llUnuse2 = llUnuse2;
    this.llUnuse3 = llUnuse3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHundredHomeNotice3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHundredHomeNotice3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hundred_home_notice_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated view, so an ID that is renamed or removed in the layout
    // shows up here as the exception thrown from bind.
    return bind(root);
  }

  @NonNull
  public static ViewHundredHomeNotice3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This runs before any ID is assigned. The cast cannot reach the missing-ID path, because
      // each break comes only after an assignment to id.
      LinearLayout llNonFresh3 = (LinearLayout) rootView;

      id = R.id.ll_stock_allot;
      LinearLayout llStockAllot = rootView.findViewById(id);
      if (llStockAllot == null) {
        break missingId;
      }

      id = R.id.ll_unuse_0;
      LinearLayout llUnuse0 = rootView.findViewById(id);
      if (llUnuse0 == null) {
        break missingId;
      }

      id = R.id.ll_unuse_1;
      LinearLayout llUnuse1 = rootView.findViewById(id);
      if (llUnuse1 == null) {
        break missingId;
      }

      id = R.id.ll_unuse_2;
      LinearLayout llUnuse2 = rootView.findViewById(id);
      if (llUnuse2 == null) {
        break missingId;
      }

      // This is the last check. If only ll_unuse_3 is absent, the four earlier lookups succeed and
      // the message names ll_unuse_3.
      id = R.id.ll_unuse_3;
      LinearLayout llUnuse3 = rootView.findViewById(id);
      if (llUnuse3 == null) {
        break missingId;
      }

      return new ViewHundredHomeNotice3Binding((LinearLayout) rootView, llNonFresh3, llStockAllot,
          llUnuse0, llUnuse1, llUnuse2, llUnuse3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
