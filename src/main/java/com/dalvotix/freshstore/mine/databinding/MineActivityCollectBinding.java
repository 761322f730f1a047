/*
 * Binds the views of the mine_activity_collect layout to typed fields. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up each required child by id and
 * either builds the binding or throws. Callers reach the root through getRoot, and reach the
 * action bar, the three button rows, the info text, the list and the refresh container through
 * public final fields that are set once in the private constructor.
 */
package com.dalvotix.freshstore.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.yh.base.lib.widget.YHSmartRefreshLayout;
import com.dalvotix.freshstore.mine.R;

public final class MineActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final LinearLayout addGoodsBtView;

  @NonNull
  public final LinearLayout addTagBtView;

  @NonNull
  public final LinearLayout allTagBtView;

  @NonNull
  public final TextView allTagInfoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YHSmartRefreshLayout refresh;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private MineActivityCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull LinearLayout addGoodsBtView,
      @NonNull LinearLayout addTagBtView, @NonNull LinearLayout allTagBtView,
      @NonNull TextView allTagInfoView, @NonNull RecyclerView recyclerView,
      @NonNull YHSmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.addGoodsBtView = addGoodsBtView;
    this.addTagBtView = addTagBtView;
    this.allTagBtView = allTagBtView;
    this.allTagInfoView = allTagInfoView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so the root gets layout
    // params from parent without being added yet. The add is done on the next step. When parent is
    // null, attachToParent must be false, or addView is called on null.
    View root = inflater.inflate(R.layout.mine_activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityCollectBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so when a lookup fails and the labeled block is left, the
    // error message names exactly that view.
    int id;
    missingId: {
      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = (ActionBarLayout) rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.addGoodsBtView;
      LinearLayout addGoodsBtView = (LinearLayout) rootView.findViewById(id);
      if (addGoodsBtView == null) {
        break missingId;
      }

      id = R.id.addTagBtView;
      LinearLayout addTagBtView = (LinearLayout) rootView.findViewById(id);
      if (addTagBtView == null) {
        break missingId;
      }

      id = R.id.allTagBtView;
      LinearLayout allTagBtView = (LinearLayout) rootView.findViewById(id);
      if (allTagBtView == null) {
        break missingId;
      }

      id = R.id.allTagInfoView;
      TextView allTagInfoView = (TextView) rootView.findViewById(id);
      if (allTagInfoView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      YHSmartRefreshLayout refresh = (YHSmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException, not with the missing-view error.
      return new MineActivityCollectBinding((LinearLayout) rootView, actionBarLayout,
          addGoodsBtView, addTagBtView, allTagBtView, allTagInfoView, recyclerView, refresh);
    }
    // Reached only through a break. For example, if refresh is absent after the six earlier
    // lookups succeed, id still equals R.id.refresh and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
