/*
 * Factory methods that each build a new RecyclerView.ItemDecoration from
 * RecyclerViewDivider.Builder, ready for RecyclerView.addItemDecoration. They differ only in what
 * is drawn (a drawable resource, a color resource or an already resolved color), in orientation,
 * in optional margins or size, and in the integer given to setStyle, which goes to the builder
 * unchanged. No state is kept between calls.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import base.library.view.RecyclerViewDivider;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.ResourcesUtils;

public class RvDividerUtils {
    /**
     * Draws with colorRes instead of the divide_recycler drawable, passing leftMargin and
     * rightMargin straight to the builder.
     */
    public static RecyclerView.ItemDecoration getVerticalBetweenDivider(Context context, int colorRes, float leftMargin, float rightMargin) {
        return new RecyclerViewDivider.Builder(context)
                .setColorRes(colorRes)
                .setOrientation(RecyclerView.VERTICAL)
                .setMarginLeft(leftMargin)
                .setMarginRight(rightMargin)
                .setStyle(3).build();
    }

    /**
     * The drawable-based vertical factories that use divide_recycler differ only in style: 3 here,
     * 0 for getVerticalEndDivider, 2 for getVerticalBothDivider and 1 for getVerticalStartDivider.
     */
    public static RecyclerView.ItemDecoration getVerticalBetweenDivider(Context context) {
        return new RecyclerViewDivider.Builder(context)
                .setDrawableRes(R.drawable.divide_recycler)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(3).build();
    }

    /**
     * The top argument goes to setMarginLeft and bottom to setMarginRight.
     */
    public static RecyclerView.ItemDecoration getVerticalBetweenDivider(Context context, float top,float bottom) {
        return new RecyclerViewDivider.Builder(context)
                .setDrawableRes(R.drawable.divide_recycler)
                .setOrientation(RecyclerView.VERTICAL)
                .setMarginLeft(top)
                .setMarginRight(bottom)
                .setStyle(3).build();
    }

    public static RecyclerView.ItemDecoration getVerticalEndDivider(Context context) {
        return new RecyclerViewDivider.Builder(context)
                .setDrawableRes(R.drawable.divide_recycler)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(0).build();
    }

    public static RecyclerView.ItemDecoration getVerticalBothDivider(Context context) {
        return new RecyclerViewDivider.Builder(context)
                .setDrawableRes(R.drawable.divide_recycler)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(2).build();
    }

    /**
     * Same drawable and style as getVerticalBetweenDivider(Context), with horizontal orientation.
     */
    public static RecyclerView.ItemDecoration getHorizontalBetweenDivider(Context context) {
        return new RecyclerViewDivider.Builder(context)
                .setDrawableRes(R.drawable.divide_recycler)
                .setOrientation(RecyclerView.HORIZONTAL)
                .setStyle(3).build();
    }

    /**
     * getVerticalBetweenDivider10, getVerticalStartDivider10 and getVerticalBothDivider10 match
     * their plain namesakes except that they draw order_divider_recycler instead of
     * divide_recycler.
     */
    public static RecyclerView.ItemDecoration getVerticalBetweenDivider10(Context context) {
        return new RecyclerViewDivider.Builder(context)
                .setDrawableRes(R.drawable.order_divider_recycler)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(3).build();
    }

    /**
     * A transparent color with an explicit size leaves a gap of that size between items while
     * drawing nothing visible.
     */
    public static RecyclerView.ItemDecoration getVerticalBetweenDividerTrans(Context context,float size) {
        return new RecyclerViewDivider.Builder(context)
                .setColorRes(android.R.color.transparent)
                .setSize(size)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(3).build();
    }
    public static RecyclerView.ItemDecoration getVerticalStartDivider10(Context context) {
        return new RecyclerViewDivider.Builder(context)
                .setDrawableRes(R.drawable.order_divider_recycler)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(1).build();
    }


    public static RecyclerView.ItemDecoration getVerticalStartDivider(Context context) {
        return new RecyclerViewDivider.Builder(context)
                .setDrawableRes(R.drawable.divide_recycler)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(1).build();
    }

    public static RecyclerView.ItemDecoration getVerticalBothDivider10(Context context) {
        return new RecyclerViewDivider.Builder(context)
                .setDrawableRes(R.drawable.order_divider_recycler)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(2).build();
    }



    /**
     * Resolves color62 to a color value at call time through ResourcesUtils and passes it to
     * setColor with a fixed size of 10.0F, instead of using a drawable.
     */
    public static RecyclerView.ItemDecoration getVerticalSixabNormalDivider10(Context context) {
        return new RecyclerViewDivider.Builder(context)
                .setColor(ResourcesUtils.getColor(R.color.color62))
                .setSize(10.0F)
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(2).build();
    }

}
