/*
 * Gives typed access to the item_allot_list layout: a LinearLayout root and eight TextViews, each
 * found by id once and kept in a final field. inflate creates the view tree from the layout and
 * passes it to bind. bind can also be called on a view inflated elsewhere. bind checks the ids one
 * after another and builds the binding only after all eight are found.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemAllotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreater;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvInShop;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSqQty;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  private ItemAllotListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreater,
      @NonNull TextView tvCreatetime, @NonNull TextView tvInShop, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderNo, @NonNull TextView tvSqQty, @NonNull TextView tvStatus,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCreater = tvCreater;
    this.tvCreatetime = tvCreatetime;
    this.tvInShop = tvInShop;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvSqQty = tvSqQty;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the layout params fit the parent's type while
    // the returned view stays the layout root. addView then attaches it when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_allot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllotListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing view.
    int id;
    // findViewById searches rootView and its descendants. The first id not found breaks to the
    // error path, with id naming that view.
    missingId: {
      id = R.id.tv_creater;
      TextView tvCreater = rootView.findViewById(id);
      if (tvCreater == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = rootView.findViewById(id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_in_shop;
      TextView tvInShop = rootView.findViewById(id);
      if (tvInShop == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_sq_qty;
      TextView tvSqQty = rootView.findViewById(id);
      if (tvSqQty == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a missing child is reported before
      // a wrong root type could throw ClassCastException.
      return new ItemAllotListBinding((LinearLayout) rootView, tvCreater, tvCreatetime, tvInShop,
          tvMoney, tvOrderNo, tvSqQty, tvStatus, tvType);
    }
    // Example: if tv_money is absent after tv_creater, tv_createtime and tv_in_shop were found, id
    // holds R.id.tv_money and its resource name is appended to the message. The remaining four ids
    // are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
