/*
 * Butter Knife binding for TestAct. The constructor looks up each annotated view in the root and
 * assigns it to the activity's field, and unbind clears those fields. The one-argument constructor
 * uses the window's decor view as the root, so the content view must already be set.
 * findRequiredViewAsType fails when an id is absent or the view has another type, and it names the
 * quoted field in that error.
 */
package com.dalvotix.cloud.freshstore.android.activity.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.chart_3_0_1v.charts.LineChart;
import com.dalvotix.cloud.freshstore.R;

public class TestAct_ViewBinding implements Unbinder {
  private TestAct target;

  public TestAct_ViewBinding(TestAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestAct_ViewBinding(TestAct target, View source) {
    this.target = target;

    target.newLineChart = Utils.findRequiredViewAsType(source, R.id.new_lineChart, "field 'newLineChart'", LineChart.class);
    target.cursorRootLayout = Utils.findRequiredViewAsType(source, R.id.cursorRootLayout, "field 'cursorRootLayout'", LinearLayout.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
  }

  @Override
  public void unbind() {
    TestAct target = this.target;
    // A second unbind throws, because the first call already nulled target before clearing the
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newLineChart = null;
    target.cursorRootLayout = null;
    target.radiogroup = null;
    target.productName = null;
    target.productPrice = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.rb1 = null;
    target.rb2 = null;
  }
}
