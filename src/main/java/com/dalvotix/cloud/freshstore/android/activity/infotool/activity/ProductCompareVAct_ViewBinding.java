/*
 * Connects the views of ProductCompareVAct's layout to that activity's fields and later releases
 * them. The one-argument constructor searches the activity's whole window decor view, while the
 * two-argument one searches any given root. Each lookup by resource id fails at once if the view
 * is missing or of the wrong type. unbind may run only once: it drops the activity reference and
 * sets every bound field back to null.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.HorizontalRecyclerView;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class ProductCompareVAct_ViewBinding implements Unbinder {
  private ProductCompareVAct target;

  public ProductCompareVAct_ViewBinding(ProductCompareVAct target) {
    // The decor view contains the whole content of the window, so the activity's layout must
    // already be set when this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProductCompareVAct_ViewBinding(ProductCompareVAct target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'leftRecycler'", HorizontalRecyclerView.class);
    target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'rightRecycler'", HorizontalRecyclerView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.nestedAll = Utils.findRequiredViewAsType(source, R.id.nested_all, "field 'nestedAll'", NestedScrollView.class);
    target.llStrength = Utils.findRequiredViewAsType(source, R.id.ll_strength, "field 'llStrength'", LinearLayout.class);
    target.recyclerStrength = Utils.findRequiredViewAsType(source, R.id.recycler_strength, "field 'recyclerStrength'", RecyclerView.class);
    target.llProvince = Utils.findRequiredViewAsType(source, R.id.ll_province, "field 'llProvince'", LinearLayout.class);
    target.leftRecycler3 = Utils.findRequiredViewAsType(source, R.id.left_recycler_3, "field 'leftRecycler3'", RecyclerView.class);
    target.rightRecycler3 = Utils.findRequiredViewAsType(source, R.id.right_recycler_3, "field 'rightRecycler3'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductCompareVAct target = this.target;
    // A second call fails fast, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared here; no click listeners were registered, so there is nothing else
    // to detach.
    target.radioGroup = null;
    target.leftRecycler = null;
    target.rightRecycler = null;
    target.llAll = null;
    target.nestedAll = null;
    target.llStrength = null;
    target.recyclerStrength = null;
    target.llProvince = null;
    target.leftRecycler3 = null;
    target.rightRecycler3 = null;
    target.ll = null;
  }
}
