/*
 * Binds the eighteen views of the filter popup to its holder: four radio groups, eleven radio
 * buttons, a divider, a label and the reset and commit buttons. Each field is filled from the
 * popup's content view by resource id, and a missing id or wrong widget type throws while the
 * holder is constructed. unbind nulls the stored holder and then each field, and a second call
 * throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SuggestOrderListAct$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Filter-popup holder receiving the views; null after unbind.
   */
  private SuggestOrderListAct.ViewHolder target;

  public SuggestOrderListAct$ViewHolder_ViewBinding(SuggestOrderListAct.ViewHolder target,
      View source) {
    this.target = target;

    // Buttons are bound before their groups. Order does not matter here because each lookup
    // searches the whole popup view independently.
    target.bt10View = Utils.findRequiredViewAsType(source, R.id.bt10View, "field 'bt10View'", RadioButton.class);
    target.bt11View = Utils.findRequiredViewAsType(source, R.id.bt11View, "field 'bt11View'", RadioButton.class);
    target.bt12View = Utils.findRequiredViewAsType(source, R.id.bt12View, "field 'bt12View'", RadioButton.class);
    target.packRadioGroupView = Utils.findRequiredViewAsType(source, R.id.packRadioGroupView, "field 'packRadioGroupView'", RadioGroup.class);
    target.bt20View = Utils.findRequiredViewAsType(source, R.id.bt20View, "field 'bt20View'", RadioButton.class);
    target.bt21View = Utils.findRequiredViewAsType(source, R.id.bt21View, "field 'bt21View'", RadioButton.class);
    target.bt22View = Utils.findRequiredViewAsType(source, R.id.bt22View, "field 'bt22View'", RadioButton.class);
    target.engageRadioGroupView = Utils.findRequiredViewAsType(source, R.id.engageRadioGroupView, "field 'engageRadioGroupView'", RadioGroup.class);
    target.bt30View = Utils.findRequiredViewAsType(source, R.id.bt30View, "field 'bt30View'", RadioButton.class);
    target.bt31View = Utils.findRequiredViewAsType(source, R.id.bt31View, "field 'bt31View'", RadioButton.class);
    target.bt32View = Utils.findRequiredViewAsType(source, R.id.bt32View, "field 'bt32View'", RadioButton.class);
    target.bt33View = Utils.findRequiredViewAsType(source, R.id.bt33View, "field 'bt33View'", RadioButton.class);
    // The divider is declared as a plain View, so it is looked up without a type cast and any view
    // type with this id is accepted.
    target.line_goods_identify = Utils.findRequiredView(source, R.id.line_goods_identify, "field 'line_goods_identify'");
    target.tv_goods_identify = Utils.findRequiredViewAsType(source, R.id.tv_goods_identify, "field 'tv_goods_identify'", TextView.class);
    target.goodsIdentifyGroupView = Utils.findRequiredViewAsType(source, R.id.goodsIdentifyGroupView, "field 'goodsIdentifyGroupView'", RadioGroup.class);
    target.projectRadioGroupView = Utils.findRequiredViewAsType(source, R.id.projectRadioGroupView, "field 'projectRadioGroupView'", RadioGroup.class);
    target.resetBtView = Utils.findRequiredViewAsType(source, R.id.resetBtView, "field 'resetBtView'", TextView.class);
    // The commit button is a TextView in the layout; its click handler is attached by the activity
    // each time the popup is shown.
    target.commitBtView = Utils.findRequiredViewAsType(source, R.id.commitBtView, "field 'commitBtView'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestOrderListAct.ViewHolder target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the popup's views be released along with the holder.
    target.bt10View = null;
    target.bt11View = null;
    target.bt12View = null;
    target.packRadioGroupView = null;
    target.bt20View = null;
    target.bt21View = null;
    target.bt22View = null;
    target.engageRadioGroupView = null;
    target.bt30View = null;
    target.bt31View = null;
    target.bt32View = null;
    target.bt33View = null;
    target.line_goods_identify = null;
    target.tv_goods_identify = null;
    target.goodsIdentifyGroupView = null;
    target.projectRadioGroupView = null;
    target.resetBtView = null;
    target.commitBtView = null;
  }
}
