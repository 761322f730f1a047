/*
 * Binds the pop_jdcitypicker layout to typed fields so callers can reach its views without doing
 * their own lookups. A caller either inflates the layout through one of the inflate overloads,
 * both of which end in bind, or passes an already inflated tree straight to bind. bind finds all
 * seven children by id and builds a holder whose fields are final. Each field is set once and is
 * never null afterwards, so a layout missing any of the ids fails at bind time instead of at first
 * use.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.citypicker.style.cityjd.MyListView;

/**
 * Holds the root LinearLayout and seven child views, all fixed in the private constructor, which
 * only bind calls.
 */
public final class PopJdcitypickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final LinearLayout chooseTab;

  @NonNull
  public final MyListView cityListview;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView provinceTv;

  @NonNull
  public final View selectedLine;

  private PopJdcitypickerBinding(@NonNull LinearLayout rootView, @NonNull TextView areaTv,
      @NonNull LinearLayout chooseTab, @NonNull MyListView cityListview,
      @NonNull TextView cityTv, @NonNull ImageView closeImg, @NonNull TextView provinceTv,
      @NonNull View selectedLine) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.chooseTab = chooseTab;
    this.cityListview = cityListview;
    this.cityTv = cityTv;
    this.closeImg = closeImg;
    this.provinceTv = provinceTv;
    this.selectedLine = selectedLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJdcitypickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root takes no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJdcitypickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the addView below is the only place the root joins
    // parent. A non-null parent still supplies layout params for the root, and a true flag with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.pop_jdcitypicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJdcitypickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.choose_tab;
      LinearLayout chooseTab = rootView.findViewById(id);
      if (chooseTab == null) {
        break missingId;
      }

      id = R.id.city_listview;
      MyListView cityListview = rootView.findViewById(id);
      if (cityListview == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.province_tv;
      TextView provinceTv = rootView.findViewById(id);
      if (provinceTv == null) {
        break missingId;
      }

      id = R.id.selected_line;
      View selectedLine = rootView.findViewById(id);
      if (selectedLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type throws
      // ClassCastException here.
      return new PopJdcitypickerBinding((LinearLayout) rootView, areaTv, chooseTab, cityListview,
          cityTv, closeImg, provinceTv, selectedLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
