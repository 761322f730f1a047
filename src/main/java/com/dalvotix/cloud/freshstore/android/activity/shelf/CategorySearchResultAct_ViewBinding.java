/*
 * Connects CategorySearchResultAct to its layout for Butter Knife. The constructor looks up the
 * list, store header, search box and empty view under source and stores them in the activity's
 * fields. It wires ivLeft to backClick and img_delete to editDeleteClick through debouncing
 * listeners, both of which close the page. unbind reverses this, clearing every field and both
 * listeners.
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
import com.dalvotix.cloud.freshstore.widget.EditTextWithDeleteNew;

public class CategorySearchResultAct_ViewBinding implements Unbinder {
  private CategorySearchResultAct target;

  private View view7f0904f8;

  private View view7f09049b;

  public CategorySearchResultAct_ViewBinding(CategorySearchResultAct target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CategorySearchResultAct_ViewBinding(final CategorySearchResultAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditTextWithDeleteNew.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'imgBack' and method 'backClick'");
    target.imgBack = Utils.castView(view, R.id.ivLeft, "field 'imgBack'", ImageView.class);
    // Kept so unbind can detach the back button's listener.
    view7f0904f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'editDeleteClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    // Kept so unbind can detach the delete icon's listener.
    view7f09049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editDeleteClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CategorySearchResultAct target = this.target;
    // A second call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_store = null;
    target.etSearch = null;
    target.imgBack = null;
    target.emptyView = null;
    target.imgDelete = null;

    // Detaching both listeners stops these views from calling into the activity after unbind.
    view7f0904f8.setOnClickListener(null);
    view7f0904f8 = null;
    view7f09049b.setOnClickListener(null);
    view7f09049b = null;
  }
}
