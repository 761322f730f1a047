/*
 * Binds the cart screen's layout views into the activity's fields and routes clicks on five of
 * them to its handlers, following Butter Knife's generated-binding pattern. The constructor looks
 * up every view under the given root and fails at once if a required id is missing or has the
 * wrong type. It also keeps its own reference to each clickable view. unbind must run after
 * binding and only once: it clears every target field and detaches the five listeners, so the
 * activity holds no views after it is torn down.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.base.lib.widget.YHSmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class CarAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CarAct target;

  /**
   * Clickable views are kept here as well as on the target, so unbind can still remove their
   * listeners after it has cleared the target fields.
   */
  private View btnPutongView;
  private View btnTeshuView;
  private View generatedOrdersBtnView;
  private View btnPutongChooseView;
  private View btnTeshuChooseView;

  public CarAct_ViewBinding(CarAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CarAct_ViewBinding(final CarAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string is what appears in that
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_putong, "field 'btnPutong' and method 'onViewClicked'");
    target.btnPutong = Utils.castView(view, R.id.btn_putong, "field 'btnPutong'", RadioButton.class);
    btnPutongView = view;
    // Debounced listener: a second click that arrives before the listener re-arms is dropped, so a
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_teshu, "field 'btnTeshu' and method 'onViewClicked'");
    target.btnTeshu = Utils.castView(view, R.id.btn_teshu, "field 'btnTeshu'", RadioButton.class);
    btnTeshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept locally,
    // because unbind only needs to null the target field.
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", YHSmartRefreshLayout.class);
    target.elv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
    target.empty_hint_tv = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'empty_hint_tv'", TextView.class);
    target.generated_orders_rl = Utils.findRequiredViewAsType(source, R.id.generated_orders_rl, "field 'generated_orders_rl'", RelativeLayout.class);
    target.all_check_cbx = Utils.findRequiredViewAsType(source, R.id.all_check_cbx, "field 'all_check_cbx'", CheckBox.class);
    target.total_nums_txt = Utils.findRequiredViewAsType(source, R.id.total_nums_txt, "field 'total_nums_txt'", TextView.class);
    // This button goes to its own handler, while the other four clickable views all share
    // onViewClicked and must be told apart by view id.
    view = Utils.findRequiredView(source, R.id.generated_orders_btn, "field 'generated_orders_btn' and method 'OnClikcOrdersBtn'");
    target.generated_orders_btn = Utils.castView(view, R.id.generated_orders_btn, "field 'generated_orders_btn'", Button.class);
    generatedOrdersBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClikcOrdersBtn(v);
      }
    });
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.ll_type_choose = Utils.findRequiredViewAsType(source, R.id.ll_type_choose, "field 'll_type_choose'", RelativeLayout.class);
    target.img_normal_bottom = Utils.findRequiredViewAsType(source, R.id.img_normal_bottom, "field 'img_normal_bottom'", ImageView.class);
    target.img_special_bottom = Utils.findRequiredViewAsType(source, R.id.img_special_bottom, "field 'img_special_bottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_putong_choose, "field 'btn_putong_choose' and method 'onViewClicked'");
    target.btn_putong_choose = Utils.castView(view, R.id.btn_putong_choose, "field 'btn_putong_choose'", TextView.class);
    btnPutongChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_teshu_choose, "field 'btn_teshu_choose' and method 'onViewClicked'");
    target.btn_teshu_choose = Utils.castView(view, R.id.btn_teshu_choose, "field 'btn_teshu_choose'", TextView.class);
    btnTeshuChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field names differ from the ids here (tv_rg_shop binds btn_rg_shop), so renaming either side
    // means updating this line by hand.
    target.btn_rg_shop = Utils.findRequiredViewAsType(source, R.id.tv_rg_shop, "field 'btn_rg_shop'", TextView.class);
    target.btn_rg_electronic = Utils.findRequiredViewAsType(source, R.id.tv_rg_electronic, "field 'btn_rg_electronic'", TextView.class);
    target.ll_storeage = Utils.findRequiredViewAsType(source, R.id.ll_storeage, "field 'll_storeage'", LinearLayout.class);
    target.purchase_group_ll = Utils.findRequiredViewAsType(source, R.id.purchase_group_ll, "field 'purchase_group_ll'", LinearLayout.class);
    target.group_num_tv = Utils.findRequiredViewAsType(source, R.id.group_num_tv, "field 'group_num_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CarAct target = this.target;
    // A second unbind fails loudly instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPutong = null;
    target.btnTeshu = null;
    target.xrefreshview = null;
    target.elv = null;
    target.empty_hint_tv = null;
    target.generated_orders_rl = null;
    target.all_check_cbx = null;
    target.total_nums_txt = null;
    target.generated_orders_btn = null;
    target.ll_type = null;
    target.ll_type_choose = null;
    target.img_normal_bottom = null;
    target.img_special_bottom = null;
    target.btn_putong_choose = null;
    target.btn_teshu_choose = null;
    target.btn_rg_shop = null;
    target.btn_rg_electronic = null;
    target.ll_storeage = null;
    target.purchase_group_ll = null;
    target.group_num_tv = null;

    // Removing the listeners from the saved views lets go of the anonymous listeners, which
    // capture target and would otherwise keep the activity reachable.
    btnPutongView.setOnClickListener(null);
    btnPutongView = null;
    btnTeshuView.setOnClickListener(null);
    btnTeshuView = null;
    generatedOrdersBtnView.setOnClickListener(null);
    generatedOrdersBtnView = null;
    btnPutongChooseView.setOnClickListener(null);
    btnPutongChooseView = null;
    btnTeshuChooseView.setOnClickListener(null);
    btnTeshuChooseView = null;
  }
}
