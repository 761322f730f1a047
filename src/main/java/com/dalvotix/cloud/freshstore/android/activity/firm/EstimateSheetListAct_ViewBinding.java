/*
 * Binds the activity's views to its fields and wires its click handlers, then undoes both in
 * unbind. The constructor looks up each view by id in the source view, casts it to the field's
 * type and assigns it. The two tab buttons call onViewClicked(View) and the add icon calls the
 * no-argument onViewClicked(), each through a debouncing listener. unbind nulls the fields,
 * detaches the listeners and may run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class EstimateSheetListAct_ViewBinding implements Unbinder {
  private EstimateSheetListAct target;

  /**
   * Kept so that unbind can remove the click listener from each clickable view.
   */
  private View viewBtnPutong;

  private View viewBtnTeshu;

  private View viewIvAdd;

  public EstimateSheetListAct_ViewBinding(EstimateSheetListAct target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public EstimateSheetListAct_ViewBinding(final EstimateSheetListAct target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and is used in the error raised when
    // the id is not found.
    view = Utils.findRequiredView(source, R.id.btn_putong, "field 'btnPutong' and method 'onViewClicked'");
    target.btnPutong = Utils.castView(view, R.id.btn_putong, "field 'btnPutong'", RadioButton.class);
    viewBtnPutong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_teshu, "field 'btnTeshu' and method 'onViewClicked'");
    target.btnTeshu = Utils.castView(view, R.id.btn_teshu, "field 'btnTeshu'", RadioButton.class);
    viewBtnTeshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the no-argument overload, unlike the two tabs.
        target.onViewClicked();
      }
    });
    target.recyclerViewTestRv = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerViewTestRv'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
    target.emptyHint = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'emptyHint'", TextView.class);
  }

  @Override
  public void unbind() {
    EstimateSheetListAct target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPutong = null;
    target.btnTeshu = null;
    target.ivAdd = null;
    target.recyclerViewTestRv = null;
    target.xrefreshview = null;
    target.emptyHint = null;

    viewBtnPutong.setOnClickListener(null);
    viewBtnPutong = null;
    viewBtnTeshu.setOnClickListener(null);
    viewBtnTeshu = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
