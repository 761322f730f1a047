/*
 * Connects ProductCompareHAct's view fields to the views in its layout by id, routes clicks on the
 * close image to closeClick, and undoes all of this in unbind. Each required lookup fails with an
 * exception naming the field when the id is missing or the view has another type. The close
 * listener is debounced, so taps arriving in quick succession do not each trigger closeClick.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductCompareHAct_ViewBinding implements Unbinder {
  private ProductCompareHAct target;

  private View imgCloseView;

  public ProductCompareHAct_ViewBinding(ProductCompareHAct target) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ProductCompareHAct_ViewBinding(final ProductCompareHAct target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.nestedAll = Utils.findRequiredViewAsType(source, R.id.nested_all, "field 'nestedAll'", NestedScrollView.class);
    target.llStrength = Utils.findRequiredViewAsType(source, R.id.ll_strength, "field 'llStrength'", LinearLayout.class);
    target.llProvince = Utils.findRequiredViewAsType(source, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'leftRecycler'", RecyclerView.class);
    target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'rightRecycler'", RecyclerView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.recyclerStrength = Utils.findRequiredViewAsType(source, R.id.recycler_strength, "field 'recyclerStrength'", RecyclerView.class);
    target.rightRecycler3 = Utils.findRequiredViewAsType(source, R.id.right_recycler_3, "field 'rightRecycler3'", RecyclerView.class);
    // The close view is kept in a field only so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'closeClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProductCompareHAct target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once bindings are released.
    target.radioGroup = null;
    target.llAll = null;
    target.nestedAll = null;
    target.llStrength = null;
    target.llProvince = null;
    target.leftRecycler = null;
    target.rightRecycler = null;
    target.cardView = null;
    target.recyclerStrength = null;
    target.rightRecycler3 = null;

    // Removing the listener stops the close view from calling back into the released activity.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
