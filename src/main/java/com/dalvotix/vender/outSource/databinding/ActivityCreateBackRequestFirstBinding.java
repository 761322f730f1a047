/*
 * Gives typed access to the views of layout activity_create_back_request_first, whose root is a
 * RelativeLayout. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up the four child views by ID and stores them, with the root, in final fields. bind can also be
 * called on its own with a tree that was inflated elsewhere. Once the object exists, every
 * reference is non-null and never changes.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.outSource.R;

public final class ActivityCreateBackRequestFirstBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot, which returns the RelativeLayout type
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCreateBackRequestFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull TextView confirm,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.confirm = confirm;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBackRequestFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to resolve the root's XML layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBackRequestFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so that inflate returns the new root and not the parent; that
    // root is what bind needs. The parent is still used to build layout params. If attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_create_back_request_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBackRequestFirstBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up at each step. A null result breaks out of the labeled block
    // with id still set, so the exception names the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.actionBarLayout;
      // findViewById searches rootView and all its descendants. The assignment casts the result,
      // so a view with this ID but a different class throws ClassCastException rather than
      // returning null.
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The cast throws ClassCastException if
      // the tree's root is not a RelativeLayout.
      return new ActivityCreateBackRequestFirstBinding((RelativeLayout) rootView, actionBarLayout,
          confirm, llBottom, recyclerView);
    }
    // getResourceName turns the int ID into its full package:id/name string. For example, a
    // missing confirm view produces a message that ends in id/confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
