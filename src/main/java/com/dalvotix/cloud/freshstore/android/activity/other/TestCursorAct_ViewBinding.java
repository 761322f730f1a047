/*
 * Butter Knife binding for TestCursorAct. It assigns the two container layouts and two
 * CursorViewPagers from the root view, which defaults to the window's decor view, and nulls them
 * again on unbind. A missing id or wrong view type makes findRequiredViewAsType fail with the
 * quoted field name, and calling unbind twice throws IllegalStateException.
 */
package com.dalvotix.cloud.freshstore.android.activity.other;

import android.view.View;
import android.widget.LinearLayout;

import base.library.android.widget.CursorViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class TestCursorAct_ViewBinding implements Unbinder {
  private TestCursorAct target;

  public TestCursorAct_ViewBinding(TestCursorAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestCursorAct_ViewBinding(TestCursorAct target, View source) {
    this.target = target;

    target.test3Layout = Utils.findRequiredViewAsType(source, R.id.test3Layout, "field 'test3Layout'", LinearLayout.class);
    target.cursor3ViewPager = Utils.findRequiredViewAsType(source, R.id.cursor3ViewPager, "field 'cursor3ViewPager'", CursorViewPager.class);
    target.test4Layout = Utils.findRequiredViewAsType(source, R.id.test4Layout, "field 'test4Layout'", LinearLayout.class);
    target.cursor4ViewPager = Utils.findRequiredViewAsType(source, R.id.cursor4ViewPager, "field 'cursor4ViewPager'", CursorViewPager.class);
  }

  @Override
  public void unbind() {
    TestCursorAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.test3Layout = null;
    target.cursor3ViewPager = null;
    target.test4Layout = null;
    target.cursor4ViewPager = null;
  }
}
