/*
 * Holds typed references to the views of the territory_hava_list_view layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be given a view that is
 * already inflated. bind looks up eight child views in a fixed order and builds the holder only
 * when every one is present, so no public field is ever null.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class TerritoryHavaListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final EditText editEt;

  @NonNull
  public final TextView mustEditSignTv;

  @NonNull
  public final TextView rightIconTv;

  @NonNull
  public final TextView rightTextTv;

  @NonNull
  public final LinearLayout titleContentLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView typeRv;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private TerritoryHavaListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull EditText editEt,
      @NonNull TextView mustEditSignTv, @NonNull TextView rightIconTv,
      @NonNull TextView rightTextTv, @NonNull LinearLayout titleContentLl,
      @NonNull TextView titleTv, @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.editEt = editEt;
    this.mustEditSignTv = mustEditSignTv;
    this.rightIconTv = rightIconTv;
    this.rightTextTv = rightTextTv;
    this.titleContentLl = titleContentLl;
    this.titleTv = titleTv;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryHavaListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryHavaListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is always
    // done on the next lines instead, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.territory_hava_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryHavaListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(R.id.content_ll);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.edit_et;
      EditText editEt = rootView.findViewById(R.id.edit_et);
      if (editEt == null) {
        break missingId;
      }

      id = R.id.must_edit_sign_tv;
      TextView mustEditSignTv = rootView.findViewById(R.id.must_edit_sign_tv);
      if (mustEditSignTv == null) {
        break missingId;
      }

      id = R.id.right_icon_tv;
      TextView rightIconTv = rootView.findViewById(R.id.right_icon_tv);
      if (rightIconTv == null) {
        break missingId;
      }

      id = R.id.right_text_tv;
      TextView rightTextTv = rootView.findViewById(R.id.right_text_tv);
      if (rightTextTv == null) {
        break missingId;
      }

      id = R.id.title_content_ll;
      LinearLayout titleContentLl = rootView.findViewById(R.id.title_content_ll);
      if (titleContentLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_rv;
      RecyclerView typeRv = rootView.findViewById(R.id.type_rv);
      if (typeRv == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException even
      // when every child was found.
      return new TerritoryHavaListViewBinding((LinearLayout) rootView, contentLl, editEt,
          mustEditSignTv, rightIconTv, rightTextTv, titleContentLl, titleTv, typeRv);
    }
    // For example, if content_ll is found but edit_et is not, id is R.id.edit_et and the message
    // carries edit_et's full resource name. When several views are absent, only the first in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
