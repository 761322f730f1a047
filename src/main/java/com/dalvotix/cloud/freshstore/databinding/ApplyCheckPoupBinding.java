/*
 * Binds the apply_check_poup layout, whose LinearLayout root holds seven required children: five
 * TextViews, a LinearLayout and an EditText. Both inflate overloads build the tree without
 * attaching it themselves and pass it to bind. bind resolves the children by ID in declaration
 * order and throws on the first one it cannot find. The root appears twice: as the private
 * rootView returned by getRoot and as the public applyCheckPopuLl field.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ApplyCheckPoupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, taken without any lookup, so it can never be the cause of
   * a missing-view error.
   */
  @NonNull
  public final LinearLayout applyCheckPopuLl;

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

  @NonNull
  public final TextView supplierCodeNameTv;

  @NonNull
  public final EditText telNameTv;

  private ApplyCheckPoupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyCheckPopuLl, @NonNull TextView applyCheckSureTv,
      @NonNull TextView beginTimeTv, @NonNull LinearLayout checkContentLl,
      @NonNull TextView endTimeTv, @NonNull TextView remarkTv,
      @NonNull TextView supplierCodeNameTv, @NonNull EditText telNameTv) {
    this.rootView = rootView;
    this.applyCheckPopuLl = applyCheckPopuLl;
    this.applyCheckSureTv = applyCheckSureTv;
    this.beginTimeTv = beginTimeTv;
    this.checkContentLl = checkContentLl;
    this.endTimeTv = endTimeTv;
    this.remarkTv = remarkTv;
    this.supplierCodeNameTv = supplierCodeNameTv;
    this.telNameTv = telNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyCheckPoupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into layout params, so
    // whoever adds this view sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyCheckPoupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_check_poup, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyCheckPoupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any child lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the missing-view check can run.
      LinearLayout applyCheckPopuLl = (LinearLayout) rootView;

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

      id = R.id.supplier_code_name_tv;
      TextView supplierCodeNameTv = rootView.findViewById(id);
      if (supplierCodeNameTv == null) {
        break missingId;
      }

      id = R.id.tel_name_tv;
      // findViewById casts to the declared type on assignment, so this ID must hold an EditText or
      // a subclass. A plain TextView here throws ClassCastException instead of producing the
      // missing-view message.
      EditText telNameTv = rootView.findViewById(id);
      if (telNameTv == null) {
        break missingId;
      }

      return new ApplyCheckPoupBinding((LinearLayout) rootView, applyCheckPopuLl,
          applyCheckSureTv, beginTimeTv, checkContentLl, endTimeTv, remarkTv, supplierCodeNameTv,
          telNameTv);
    }
    // Reached only through a break; id holds the failed ID, and getResourceName turns it back into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
