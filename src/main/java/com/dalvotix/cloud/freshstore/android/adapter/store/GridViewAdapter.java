/*
 * Shows each image address of an array as a square, center-cropped thumbnail in a grid. It reuses
 * ImageViews that come back for recycling and hands the loading to ImageLoaderProxy with the
 * gallery icon as placeholder.
 */
package com.dalvotix.cloud.freshstore.android.adapter.store;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalvotix.cloud.freshstore.download.loadImg.ImageLoaderProxy;

/**
 * Thumbnails of the feedback photos (image addresses) in a grid.
 */
public class GridViewAdapter extends BaseAdapter {
    private final String[] urls;

    public GridViewAdapter(String[] urls) {
        // A null array becomes an empty one, so getCount and getItem never touch null.
        this.urls = urls == null ? new String[0] : urls;
    }

    @Override
    public int getCount() {
        return urls.length;
    }

    @Override
    public Object getItem(int position) {
        return urls[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is an ImageView; anything else is replaced by a
        // new one.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
        // 80 dp converted to pixels: on a screen with density 2.0 each cell is 160 by 160 pixels.
        int size = (int) (80 * parent.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderProxy.getInstance(parent.getContext()).displayImage(urls[position], imageView, android.R.drawable.ic_menu_gallery);
        return imageView;
    }
}
