/*
 * Binds the framer_list_item layout to typed fields for a FrameLayout root and six child views.
 * bind first takes the root itself as contentLl, then looks up the remaining ids. It passes the
 * root twice to the constructor, once as the private root and once as the public contentLl. Any
 * missing child id makes bind throw a NullPointerException naming it.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class FramerListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so changes made through contentLl affect the view that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout contentLl;

  @NonNull
  public final LinearLayout llFormalNum;

  @NonNull
  public final TextView tvFarmerName;

  @NonNull
  public final TextView tvFormalNum;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final LinearLayout typeLl;

  @NonNull
  public final TextView typeTv;

  /**
   * Receives rootView and contentLl as separate parameters, although bind passes the same
   * FrameLayout for both.
   */
  private FramerListItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLl,
      @NonNull LinearLayout llFormalNum, @NonNull TextView tvFarmerName,
      @NonNull TextView tvFormalNum, @NonNull TextView tvIdNo, @NonNull LinearLayout typeLl,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.llFormalNum = llFormalNum;
    this.tvFarmerName = tvFarmerName;
    this.tvFormalNum = tvFormalNum;
    this.tvIdNo = tvIdNo;
    this.typeLl = typeLl;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately after inflation, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.framer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramerListItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as contentLl.
    FrameLayout contentLl = (FrameLayout) rootView;

    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // contentLl needs no lookup or null check because it is the root; the labeled block covers
    // only the six children, starting with ll_formal_num.
    missingId: {
      id = R.id.ll_formal_num;
      LinearLayout llFormalNum = rootView.findViewById(id);
      if (llFormalNum == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextView tvFarmerName = rootView.findViewById(id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_formal_num;
      TextView tvFormalNum = rootView.findViewById(id);
      if (tvFormalNum == null) {
        break missingId;
      }

      id = R.id.tv_id_no;
      TextView tvIdNo = rootView.findViewById(id);
      if (tvIdNo == null) {
        break missingId;
      }

      id = R.id.type_ll;
      LinearLayout typeLl = rootView.findViewById(id);
      if (typeLl == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // Casting rootView again yields the same reference as contentLl, which was cast before any
      // lookup, so a root that is not a FrameLayout fails before findViewById ever runs.
      return new FramerListItemBinding((FrameLayout) rootView, contentLl, llFormalNum,
          tvFarmerName, tvFormalNum, tvIdNo, typeLl, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
