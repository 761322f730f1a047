/*
 * A grid adapter over a list of strings. The value ADD_TAG marks the add tile, and every other
 * value is an image address. add keeps photos ahead of the first add tile, and remove drops an
 * item by position. Each cell is built in code. A tap on the add tile reaches both listeners. A
 * photo shows a delete mark whose taps reach both listeners' delete methods, while a tap on the
 * photo itself reaches only PicActionListener. Either listener may be unset.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.download.loadImg.ImageLoaderProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo grid of the feedback screens. Items are image addresses; the item "add" is the add
 * tile, kept last: add/addItem put a photo before it. A click on the add tile or on a photo, and on
 * a photo's delete mark, reach the listener with the position.
 */
public class AddPicAdapter extends BaseAdapter {
    public static final String ADD_TAG = "add";

    /**
     * The backing list is returned directly by getList, so changes made through it bypass add's
     * ordering and need notifyDataSetChanged.
     */
    private final List<String> list = new ArrayList<>();
    private OnClickGridItemListener onClickGridItemListener;
    private PicActionListener picActionListener;

    /**
     * Clicks of the old feedback screens: the add tile and a photo's delete mark.
     */
    public interface OnClickGridItemListener {
        void onClickAddd(int position);

        void onClickDelete(int position);
    }

    /**
     * Clicks of the new feedback screen: a tile (the add tile included) and a photo's delete mark.
     */
    public interface PicActionListener {
        void onItemClick(int position);

        void onItemDelete(int position);
    }

    public void setOnClickGridItemListener(OnClickGridItemListener listener) {
        this.onClickGridItemListener = listener;
    }

    public void setListener(PicActionListener listener) {
        this.picActionListener = listener;
    }

    /**
     * Adds an item; a photo goes before the add tile, the add tile itself goes last.
     */
    public void add(String item) {
        // indexOf finds the first add tile. For example, [a, add] plus b gives [a, b, add]. Adding
        // "add" itself, or adding any item when no add tile exists, appends it at the end.
        int addIndex = list.indexOf(ADD_TAG);
        if (!ADD_TAG.equals(item) && addIndex >= 0) {
            list.add(addIndex, item);
        } else {
            list.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Identical to add.
     */
    public void addItem(String item) {
        add(item);
    }

    /**
     * Positions outside the list are ignored, so nothing is removed or refreshed and nothing is
     * thrown.
     */
    public void remove(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        // Identical to remove.
        remove(position);
    }

    public List<String> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        // Each call builds a new cell 80 dp tall, filling the column width, for example 240 px at
        // density 3.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String item = list.get(position);
        // The add tile shows a centred icon on a plain background instead of a loaded image.
        if (ADD_TAG.equals(item)) {
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(android.R.drawable.ic_input_add);
            imageView.setBackgroundColor(Color.parseColor("#F2F2F2"));
            // position is captured for each cell. Because every refresh builds new cells, the
            // captured value matches the list after notifyDataSetChanged.
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickGridItemListener != null) {
                        onClickGridItemListener.onClickAddd(position);
                    }
                    if (picActionListener != null) {
                        picActionListener.onItemClick(position);
                    }
                }
            });
        } else {
            // A photo is loaded by its address with a gallery icon as the placeholder, and a
            // square delete mark a quarter of the cell height sits in the top end corner, for
            // example 60 px on a 240 px cell.
            ImageLoaderProxy.getInstance(context).displayImage(item, imageView, android.R.drawable.ic_menu_gallery);
            TextView delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            delete.setBackgroundColor(0x99000000);
            int mark = size / 4;
            cell.addView(delete, new FrameLayout.LayoutParams(mark, mark, Gravity.TOP | Gravity.END));
            // The delete mark has its own click listener, so it takes the tap and the cell's click
            // does not also fire.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickGridItemListener != null) {
                        onClickGridItemListener.onClickDelete(position);
                    }
                    if (picActionListener != null) {
                        picActionListener.onItemDelete(position);
                    }
                }
            });
            // Only PicActionListener hears taps on a photo; OnClickGridItemListener has no method
            // for them.
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (picActionListener != null) {
                        picActionListener.onItemClick(position);
                    }
                }
            });
        }
        return cell;
    }
}
