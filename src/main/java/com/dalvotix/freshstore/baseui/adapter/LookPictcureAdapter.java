/*
 * Feeds a ViewPager with zoomable image pages, one per URL string in the images list. setImages
 * swaps the list and calls notifyDataSetChanged so the pager asks getCount again. instantiateItem
 * inflates a page, loads its picture through ImageUtil with a default drawable and adds it to the
 * container. destroyItem removes that same view, which isViewFromObject matches by identity.
 */
package com.dalvotix.freshstore.baseui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.photoview.PhotoView;
import com.dalvotix.freshstore.baseui.R;
import com.dalvotix.freshstore.baseui.utils.ImageUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LookPictcureAdapter extends PagerAdapter {

    private Context context;
    private List<String> images;


    public LookPictcureAdapter(Context context) {
        this.context = context;
    }

    public void setImages(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, as before the first setImages call, gives zero pages.
        return images != null ? images.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        // Inflated with no parent, so the page is attached only by the addView call below.
        View view = LayoutInflater.from(context).inflate(R.layout.modular_image_view_item, null);
        PhotoView photoView = view.findViewById(R.id.image_iv);
        ImageUtil.loadGlidImage(context, photoView, images.get(position), R
                .drawable.default_big);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        container.removeView((View) object);
    }
}
