/*
 * Butter Knife view binding for PurchaseInfoActivity: the constructor finds twenty-three views by
 * id inside a root view and assigns them to the activity's fields. Ten of them get a debounced
 * listener that calls clickAction with the tapped view: the purchase, area, supplier and pay-type
 * labels, each with its arrow icon, plus the scan icon and the bank field. The other thirteen
 * views are bound without listeners. unbind clears every field, then detaches the ten listeners
 * through the references kept in this class, and throws if called a second time.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class PurchaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that null as the already-cleared marker.
   */
  private PurchaseInfoActivity target;

  /**
   * Kept only so unbind can remove the listener placed on this view; the nine View fields below do
   * the same for the other clickable views.
   */
  private View tvPurchaseChooseView;

  private View purchaseArrowView;

  private View tvAreaChooseView;

  private View areaArrowView;

  private View tvSupplierChooseView;

  private View supplierArrowView;

  private View imgScanView;

  private View etBankView;

  private View tvPayTypeChooseView;

  private View payTypeArrowView;

  public PurchaseInfoActivity_ViewBinding(PurchaseInfoActivity target) {
    // Uses the window's decor view as the search root, which contains the whole layout set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseInfoActivity_ViewBinding(final PurchaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // Lookups without listeners use findRequiredViewAsType, which throws if the id is absent or
    // the view is not the given type.
    target.purchase_info = Utils.findRequiredViewAsType(source, R.id.purchase_info, "field 'purchase_info'", TextView.class);
    target.supplier_info = Utils.findRequiredViewAsType(source, R.id.supplier_info, "field 'supplier_info'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    // Clickable views are first found untyped so the same View can be cast into the activity's
    // field and also kept here for unbind; the description text names both the field and
    // clickAction for the error message.
    view = Utils.findRequiredView(source, R.id.tv_purchase_choose, "field 'tv_purchase_choose' and method 'clickAction'");
    target.tv_purchase_choose = Utils.castView(view, R.id.tv_purchase_choose, "field 'tv_purchase_choose'", TextView.class);
    tvPurchaseChooseView = view;
    // All ten listeners call the same clickAction, which has to branch on the view's id to tell
    // these views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    // The arrow shares its label's handler, so tapping either one reaches clickAction, each with
    // its own view id.
    view = Utils.findRequiredView(source, R.id.purchase_arrow, "field 'purchase_arrow' and method 'clickAction'");
    target.purchase_arrow = Utils.castView(view, R.id.purchase_arrow, "field 'purchase_arrow'", ImageView.class);
    purchaseArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_choose, "field 'tv_area_choose' and method 'clickAction'");
    target.tv_area_choose = Utils.castView(view, R.id.tv_area_choose, "field 'tv_area_choose'", TextView.class);
    tvAreaChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_arrow, "field 'area_arrow' and method 'clickAction'");
    target.area_arrow = Utils.castView(view, R.id.area_arrow, "field 'area_arrow'", ImageView.class);
    areaArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supplier_choose, "field 'tv_supplier_choose' and method 'clickAction'");
    target.tv_supplier_choose = Utils.castView(view, R.id.tv_supplier_choose, "field 'tv_supplier_choose'", TextView.class);
    tvSupplierChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.supplier_arrow, "field 'supplier_arrow' and method 'clickAction'");
    target.supplier_arrow = Utils.castView(view, R.id.supplier_arrow, "field 'supplier_arrow'", ImageView.class);
    supplierArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    // Four radio buttons bound without listeners.
    target.rb_bank = Utils.findRequiredViewAsType(source, R.id.rb_bank, "field 'rb_bank'", RadioButton.class);
    target.rb_accountant = Utils.findRequiredViewAsType(source, R.id.rb_accountant, "field 'rb_accountant'", RadioButton.class);
    target.rb_now = Utils.findRequiredViewAsType(source, R.id.rb_now, "field 'rb_now'", RadioButton.class);
    target.rb_later = Utils.findRequiredViewAsType(source, R.id.rb_later, "field 'rb_later'", RadioButton.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", TextView.class);
    // Bound as TextView, so the layout may place any TextView subclass here, EditText included.
    target.et_card_no = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'et_card_no'", TextView.class);
    // The scan icon and the bank field are the two clickable views not paired with an arrow.
    view = Utils.findRequiredView(source, R.id.img_scan, "field 'img_scan' and method 'clickAction'");
    target.img_scan = Utils.castView(view, R.id.img_scan, "field 'img_scan'", ImageView.class);
    imgScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_bank, "field 'et_bank' and method 'clickAction'");
    target.et_bank = Utils.castView(view, R.id.et_bank, "field 'et_bank'", TextView.class);
    etBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    // Three more views bound without listeners.
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_id_no = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tv_id_no'", TextView.class);
    // The only field bound as EditText; the lookup throws if the layout has a plain TextView under
    // this id.
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    // The pay-type label and its arrow, like the other pairs, both call clickAction.
    view = Utils.findRequiredView(source, R.id.tv_pay_type_choose, "field 'tv_pay_type_choose' and method 'clickAction'");
    target.tv_pay_type_choose = Utils.castView(view, R.id.tv_pay_type_choose, "field 'tv_pay_type_choose'", TextView.class);
    tvPayTypeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type_arrow, "field 'pay_type_arrow' and method 'clickAction'");
    target.pay_type_arrow = Utils.castView(view, R.id.pay_type_arrow, "field 'pay_type_arrow'", ImageView.class);
    payTypeArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as released before the fields below are reset.
    this.target = null;

    // Nulling all twenty-three fields drops the activity's references to the view tree.
    target.purchase_info = null;
    target.supplier_info = null;
    target.pay = null;
    target.tv_purchase_choose = null;
    target.purchase_arrow = null;
    target.tv_area_choose = null;
    target.area_arrow = null;
    target.tv_supplier_choose = null;
    target.supplier_arrow = null;
    target.rb_bank = null;
    target.rb_accountant = null;
    target.rb_now = null;
    target.rb_later = null;
    target.card = null;
    target.et_card_no = null;
    target.img_scan = null;
    target.et_bank = null;
    target.tv_mobile = null;
    target.tv_name = null;
    target.tv_id_no = null;
    target.et_remark = null;
    target.tv_pay_type_choose = null;
    target.pay_type_arrow = null;

    // Each listener captures the activity, so detaching all ten keeps the views from holding on to
    // it after unbind.
    tvPurchaseChooseView.setOnClickListener(null);
    tvPurchaseChooseView = null;
    purchaseArrowView.setOnClickListener(null);
    purchaseArrowView = null;
    tvAreaChooseView.setOnClickListener(null);
    tvAreaChooseView = null;
    areaArrowView.setOnClickListener(null);
    areaArrowView = null;
    tvSupplierChooseView.setOnClickListener(null);
    tvSupplierChooseView = null;
    supplierArrowView.setOnClickListener(null);
    supplierArrowView = null;
    imgScanView.setOnClickListener(null);
    imgScanView = null;
    etBankView.setOnClickListener(null);
    etBankView = null;
    tvPayTypeChooseView.setOnClickListener(null);
    tvPayTypeChooseView = null;
    payTypeArrowView.setOnClickListener(null);
    payTypeArrowView = null;
  }
}
