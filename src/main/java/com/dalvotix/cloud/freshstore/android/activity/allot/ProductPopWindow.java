/*
 * Popup that shows a vertical product list below an anchor view. The constructor inflates the
 * layout, attaches a SearchProductAdapter to the RecyclerView, sizes the window to wrap its
 * content and marks it outside-touchable. It then shows itself at once under parent, so
 * constructing it is enough to display it.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;

import java.util.List;

public class ProductPopWindow extends PopupWindow {
    public ProductPopWindow(Context context, View parent, List<Object> list) {
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_select_product, null);
        RecyclerView rv = view.findViewById(R.id.rv);
        SearchProductAdapter adapter = new SearchProductAdapter(context, null);
        adapter.setItemClickListener(new SearchProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {


            }
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // showAsDropDown needs parent to be attached to a window when this constructor runs.
        showAsDropDown(parent);
    }
}
