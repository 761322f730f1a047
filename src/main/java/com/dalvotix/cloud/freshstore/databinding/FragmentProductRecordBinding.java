/*
 * Binds a product record form whose root is a LinearLayout, holding 3 EditTexts, 4 TextViews and a
 * RecyclerView found by ID. The inflate methods create the tree from
 * R.layout.fragment_product_record and hand it to bind. bind checks each ID in order and either
 * returns a binding with all 8 references set or throws, naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * Created only through bind, so each public field of a returned instance refers to a non-null view
 * inside getRoot's tree.
 */
public final class FragmentProductRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etProductNum;

  @NonNull
  public final EditText etProductPrice;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView purchaseNum;

  @NonNull
  public final TextView purchasePrice;

  /**
   * The only list view on this screen; callers set its adapter and layout manager through this
   * field.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvAddProduct;

  /**
   * Private; bind is the only caller and has already rejected any null lookup.
   */
  private FragmentProductRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProductName, @NonNull EditText etProductNum,
      @NonNull EditText etProductPrice, @NonNull TextView productName,
      @NonNull TextView purchaseNum, @NonNull TextView purchasePrice, @NonNull RecyclerView rl,
      @NonNull TextView tvAddProduct) {
    this.rootView = rootView;
    this.etProductName = etProductName;
    this.etProductNum = etProductNum;
    this.etProductPrice = etProductPrice;
    this.productName = productName;
    this.purchaseNum = purchaseNum;
    this.purchasePrice = purchasePrice;
    this.rl = rl;
    this.tvAddProduct = tvAddProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; false keeps the inflater from attaching the root,
    // and attachToParent is honored by addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_product_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductRecordBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup; for example, if purchase_num is missing, the first four
    // lookups succeed and it is the reported name.
    int id;
    missingId: {
      id = R.id.et_product_name;
      EditText etProductName = rootView.findViewById(id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.et_product_num;
      EditText etProductNum = rootView.findViewById(id);
      if (etProductNum == null) {
        break missingId;
      }

      id = R.id.et_product_price;
      EditText etProductPrice = rootView.findViewById(id);
      if (etProductPrice == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.purchase_num;
      TextView purchaseNum = rootView.findViewById(id);
      if (purchaseNum == null) {
        break missingId;
      }

      id = R.id.purchase_price;
      TextView purchasePrice = rootView.findViewById(id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_add_product;
      TextView tvAddProduct = rootView.findViewById(id);
      if (tvAddProduct == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all 8 lookups pass, so a wrong root type gives
      // a ClassCastException rather than the missing-ID error.
      return new FragmentProductRecordBinding((LinearLayout) rootView, etProductName, etProductNum,
          etProductPrice, productName, purchaseNum, purchasePrice, rl, tvAddProduct);
    }
    // Reached only through a break; converts the ID to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
