/*
 * Binds the territory_base_view layout, whose LinearLayout root contains one LinearLayout and five
 * TextViews, to final fields filled once at creation. inflate builds the view tree and passes its
 * root to bind. bind checks the six children in a fixed order and either returns the instance or
 * throws NullPointerException naming the first absent ID. Every field is final and set from a
 * non-null lookup, so code holding an instance can use any field without null checks.
 */
package com.dalvotix.freshstore.infotool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.infotool.R;

public final class TerritoryBaseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final TextView mustEditSignTv;

  @NonNull
  public final TextView rightTextTv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView titleName;

  private TerritoryBaseViewBinding(@NonNull LinearLayout rootView, @NonNull TextView editView,
      @NonNull LinearLayout llChoose, @NonNull TextView mustEditSignTv,
      @NonNull TextView rightTextTv, @NonNull TextView signTv, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.editView = editView;
    this.llChoose = llChoose;
    this.mustEditSignTv = mustEditSignTv;
    this.rightTextTv = rightTextTv;
    this.signTv = signTv;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.territory_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryBaseViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run edit_view, llChoose, must_edit_sign_tv, right_text_tv, sign_tv, title_name; if
    // two are missing, for example llChoose and sign_tv, only llChoose is reported, since the
    // first break ends the search.
    missingId: {
      id = R.id.edit_view;
      TextView editView = rootView.findViewById(R.id.edit_view);
      if (editView == null) {
        break missingId;
      }

      id = R.id.llChoose;
      LinearLayout llChoose = rootView.findViewById(R.id.llChoose);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.must_edit_sign_tv;
      TextView mustEditSignTv = rootView.findViewById(R.id.must_edit_sign_tv);
      if (mustEditSignTv == null) {
        break missingId;
      }

      id = R.id.right_text_tv;
      TextView rightTextTv = rootView.findViewById(R.id.right_text_tv);
      if (rightTextTv == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = rootView.findViewById(R.id.sign_tv);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(R.id.title_name);
      if (titleName == null) {
        break missingId;
      }

      // The six children are passed in lookup order, which matches the constructor's parameter
      // order.
      return new TerritoryBaseViewBinding((LinearLayout) rootView, editView, llChoose,
          mustEditSignTv, rightTextTv, signTv, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
