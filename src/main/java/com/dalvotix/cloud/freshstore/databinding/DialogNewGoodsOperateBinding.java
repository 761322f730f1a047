/*
 * Binds the views of the dialog_new_goods_operate layout to typed public final fields, so callers
 * reach the dialog's text fields, buttons, lists and containers without looking each one up.
 * Either inflate overload creates the layout and passes its root to bind. bind looks up the
 * nineteen child IDs in a fixed order. If any is absent it throws a NullPointerException naming
 * the first missing one; otherwise it builds one binding whose fields are all final. The caller
 * then uses getRoot as the dialog content and works through the fields.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.MaxHeightRecyclerView;

public final class DialogNewGoodsOperateBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to LinearLayout, so the layout's
   * top-level element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtView;

  @NonNull
  public final EditText etInventoryNum;

  @NonNull
  public final EditText etMarker;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout increaseBtView;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout llCombo;

  @NonNull
  public final LinearLayout llInventory;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final LinearLayout mealRootLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView noMealView;

  @NonNull
  public final EditText numberView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The view under rv_supplier must be a MaxHeightRecyclerView; if it is only a plain
   * RecyclerView, the assignment in bind throws ClassCastException rather than being reported as
   * missing.
   */
  @NonNull
  public final MaxHeightRecyclerView rvSupplier;

  @NonNull
  public final TextView submitBtView;

  @NonNull
  public final LinearLayout subtractBtView;

  @NonNull
  public final TextView tvMoreSupplier;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it only stores references and does no lookup.
   */
  private DialogNewGoodsOperateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtView, @NonNull EditText etInventoryNum, @NonNull EditText etMarker,
      @NonNull ImageView imageView, @NonNull LinearLayout increaseBtView,
      @NonNull ImageButton ivClose, @NonNull LinearLayout llCombo, @NonNull LinearLayout llInventory,
      @NonNull LinearLayout llSupplier, @NonNull LinearLayout mealRootLayout,
      @NonNull TextView nameView, @NonNull TextView noMealView, @NonNull EditText numberView,
      @NonNull TextView priceView, @NonNull RecyclerView recyclerview,
      @NonNull MaxHeightRecyclerView rvSupplier, @NonNull TextView submitBtView,
      @NonNull LinearLayout subtractBtView, @NonNull TextView tvMoreSupplier) {
    this.rootView = rootView;
    this.cancelBtView = cancelBtView;
    this.etInventoryNum = etInventoryNum;
    this.etMarker = etMarker;
    this.imageView = imageView;
    this.increaseBtView = increaseBtView;
    this.ivClose = ivClose;
    this.llCombo = llCombo;
    this.llInventory = llInventory;
    this.llSupplier = llSupplier;
    this.mealRootLayout = mealRootLayout;
    this.nameView = nameView;
    this.noMealView = noMealView;
    this.numberView = numberView;
    this.priceView = priceView;
    this.recyclerview = recyclerview;
    this.rvSupplier = rvSupplier;
    this.submitBtView = submitBtView;
    this.subtractBtView = subtractBtView;
    this.tvMoreSupplier = tvMoreSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root field directly, the same view that bind received.
    return rootView;
  }

  @NonNull
  public static DialogNewGoodsOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached; the caller must place getRoot in a dialog or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewGoodsOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; attaching is always
    // deferred to the explicit addView below, so this call never attaches in one step.
    View root = inflater.inflate(R.layout.dialog_new_goods_operate, parent, false);
    // If attachToParent is true, parent must not be null or addView throws NullPointerException;
    // the root is attached before bind runs, so a failing bind leaves it already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the IDs in declaration order, setting id before each lookup; e.g. if et_marker is
   * absent, cancelBtView and et_inventory_num resolve, id is left at R.id.et_marker, and the
   * thrown message names that entry.
   */
  @NonNull
  public static DialogNewGoodsOperateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    // Any break missingId jumps past the return below to the throw, so the constructor runs only
    // when all nineteen lookups returned non-null.
    missingId: {
      id = R.id.cancelBtView;
      TextView cancelBtView = rootView.findViewById(R.id.cancelBtView);
      if (cancelBtView == null) {
        break missingId;
      }

      id = R.id.et_inventory_num;
      EditText etInventoryNum = rootView.findViewById(R.id.et_inventory_num);
      if (etInventoryNum == null) {
        break missingId;
      }

      id = R.id.et_marker;
      EditText etMarker = rootView.findViewById(R.id.et_marker);
      if (etMarker == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.increaseBtView;
      LinearLayout increaseBtView = rootView.findViewById(R.id.increaseBtView);
      if (increaseBtView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageButton ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_combo;
      LinearLayout llCombo = rootView.findViewById(R.id.ll_combo);
      if (llCombo == null) {
        break missingId;
      }

      id = R.id.ll_inventory;
      LinearLayout llInventory = rootView.findViewById(R.id.ll_inventory);
      if (llInventory == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = rootView.findViewById(R.id.ll_supplier);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.mealRootLayout;
      LinearLayout mealRootLayout = rootView.findViewById(R.id.mealRootLayout);
      if (mealRootLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = rootView.findViewById(R.id.nameView);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.noMealView;
      TextView noMealView = rootView.findViewById(R.id.noMealView);
      if (noMealView == null) {
        break missingId;
      }

      id = R.id.numberView;
      EditText numberView = rootView.findViewById(R.id.numberView);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = rootView.findViewById(R.id.priceView);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_supplier;
      MaxHeightRecyclerView rvSupplier = rootView.findViewById(R.id.rv_supplier);
      if (rvSupplier == null) {
        break missingId;
      }

      id = R.id.submitBtView;
      TextView submitBtView = rootView.findViewById(R.id.submitBtView);
      if (submitBtView == null) {
        break missingId;
      }

      id = R.id.subtractBtView;
      LinearLayout subtractBtView = rootView.findViewById(R.id.subtractBtView);
      if (subtractBtView == null) {
        break missingId;
      }

      id = R.id.tv_more_supplier;
      TextView tvMoreSupplier = rootView.findViewById(R.id.tv_more_supplier);
      if (tvMoreSupplier == null) {
        break missingId;
      }

      // The cast is the last step, so a root that is not a LinearLayout fails with
      // ClassCastException only after every ID was found.
      return new DialogNewGoodsOperateBinding((LinearLayout) rootView, cancelBtView, etInventoryNum,
          etMarker, imageView, increaseBtView, ivClose, llCombo, llInventory, llSupplier,
          mealRootLayout, nameView, noMealView, numberView, priceView, recyclerview, rvSupplier,
          submitBtView, subtractBtView, tvMoreSupplier);
    }
    // getResourceName gives the full name in package:type/entry form, so the message reads like
    // Missing required view with ID: <package>:id/et_marker.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no catch, and a layout that lacks one of these IDs
    // fails at run time on the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
