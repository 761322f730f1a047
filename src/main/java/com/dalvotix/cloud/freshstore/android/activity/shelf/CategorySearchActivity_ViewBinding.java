/*
 * Connects CategorySearchActivity to its layout for Butter Knife. The constructor finds each
 * required view under source and stores it in the activity's fields. It then wires tv_cancel to
 * clickAction and ivLeft to backClick through debouncing listeners. unbind undoes all of this
 * once, clearing the fields and detaching both listeners.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class CategorySearchActivity_ViewBinding implements Unbinder {
  private CategorySearchActivity target;

  private View view7f090bce;

  private View view7f0904f8;

  public CategorySearchActivity_ViewBinding(CategorySearchActivity target) {
    // Uses the window's decor view as the root, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CategorySearchActivity_ViewBinding(final CategorySearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'clickAction'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // Kept so unbind can later remove this view's click listener.
    view7f090bce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditTextWithDelete.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'imgBack' and method 'backClick'");
    target.imgBack = Utils.castView(view, R.id.ivLeft, "field 'imgBack'", ImageView.class);
    view7f0904f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CategorySearchActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.recyclerView = null;
    target.et_search = null;
    target.empty_view = null;
    target.imgBack = null;

    // Detaching the listeners stops the views from calling back into the activity after unbind.
    view7f090bce.setOnClickListener(null);
    view7f090bce = null;
    view7f0904f8.setOnClickListener(null);
    view7f0904f8 = null;
  }
}
