/*
 * A grid adapter that shows each address in a String array as a square ImageView, width by width
 * px, cropped to fill and loaded through ImageLoaderProxy with a stock gallery icon as the
 * placeholder. The array is held as given (a null one becomes empty), and item ids are simply
 * positions.
 */
package com.dalvotix.cloud.freshstore.android.adapter.firm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalvotix.cloud.freshstore.download.loadImg.ImageLoaderProxy;

/**
 * Square thumbnails of image addresses in a grid, each width px wide with an optional padding.
 */
public class ImageAdapter extends BaseAdapter {
    private final String[] urls;
    private final int width;
    private final int padding;

    public ImageAdapter(String[] urls, int width) {
        this(urls, width, 0);
    }

    public ImageAdapter(String[] urls, int width, int padding) {
        this.urls = urls == null ? new String[0] : urls;
        this.width = width;
        this.padding = padding;
    }

    @Override
    public int getCount() {
        return urls.length;
    }

    @Override
    public String getItem(int position) {
        return urls[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is an ImageView. Its size, scale type and padding
        // are set again on every call, so a reused view never keeps an older setup.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
        imageView.setLayoutParams(new AbsListView.LayoutParams(width, width));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setPadding(padding, padding, padding, padding);
        ImageLoaderProxy.getInstance(parent.getContext()).displayImage(urls[position], imageView, android.R.drawable.ic_menu_gallery);
        return imageView;
    }
}
