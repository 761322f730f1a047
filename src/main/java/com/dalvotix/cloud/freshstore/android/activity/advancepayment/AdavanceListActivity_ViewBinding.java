/*
 * Looks up the activity's views by resource id inside a root view, stores them in the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor uses the activity
 * window's decor view as the root, so it must run after the activity's content view has been set.
 * Each lookup throws if the id is absent or the view has the wrong type, and the message names the
 * field. After unbind the binding is spent, and a second call throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AdavanceListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private AdavanceListActivity target;

  public AdavanceListActivity_ViewBinding(AdavanceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdavanceListActivity_ViewBinding(AdavanceListActivity target, View source) {
    this.target = target;

    // Lookups run in the listed order, and the first missing or mistyped view stops construction.
    // Fields before it stay assigned and fields after it stay unset.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicCanNotScrollLl = Utils.findRequiredViewAsType(source, R.id.magic_can_not_scroll_ll, "field 'magicCanNotScrollLl'", LinearLayout.class);
    target.conditionIv = Utils.findRequiredViewAsType(source, R.id.condition_iv, "field 'conditionIv'", ImageView.class);
    target.supplierCodeNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_code_name_tv, "field 'supplierCodeNameTv'", TextView.class);
    // telNameTv is bound as an EditText, so the view with this id in the layout must be an
    // EditText or a subclass of it.
    target.telNameTv = Utils.findRequiredViewAsType(source, R.id.tel_name_tv, "field 'telNameTv'", EditText.class);
    target.beginTimeTv = Utils.findRequiredViewAsType(source, R.id.begin_time_tv, "field 'beginTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.applyCheckSureTv = Utils.findRequiredViewAsType(source, R.id.apply_check_sure_tv, "field 'applyCheckSureTv'", TextView.class);
    target.checkContentLl = Utils.findRequiredViewAsType(source, R.id.check_content_ll, "field 'checkContentLl'", LinearLayout.class);
    target.applyCheckPopuLl = Utils.findRequiredViewAsType(source, R.id.apply_check_popu_ll, "field 'applyCheckPopuLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so it can be set to null before the views are released. The
    // null check makes a repeated unbind fail with an IllegalStateException rather than pass
    // silently.
    AdavanceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.magicCanNotScrollLl = null;
    target.conditionIv = null;
    target.supplierCodeNameTv = null;
    target.telNameTv = null;
    target.beginTimeTv = null;
    target.endTimeTv = null;
    target.remarkTv = null;
    target.applyCheckSureTv = null;
    target.checkContentLl = null;
    target.applyCheckPopuLl = null;
  }
}
