/*
 * Builds RecyclerView item decorations through RecyclerViewDivider.Builder. Each factory picks the
 * line source (a colour resource, a resolved colour int or a drawable resource), the orientation,
 * optional margins or size, and a style integer that the Builder interprets. It then returns a new
 * decoration. Each call builds a new object, and RecyclerView.addItemDecoration appends. So adding
 * a result again on every bind stacks duplicate dividers.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

import base.library.view.RecyclerViewDivider;

import com.dalvotix.cloud.freshstore.R;

public class RvDividerUtils {

    /**
     * 垂直居中线,居中间距
     */
    public static RecyclerView.ItemDecoration getVerticalBetweenDivider(Context context, @ColorRes int colorId, float left, float right) {
        // Draws the line from a colour resource instead of the divide_recycler drawable. left and
        // right are passed to the Builder unchanged, in whatever unit it expects.
        return new RecyclerViewDivider.Builder(context).setColorRes(colorId) //设置颜色
                .setOrientation(RecyclerView.VERTICAL) //设置方向
                .setMarginLeft(left) //设置左边间距
                .setMarginRight(right) //设置右边间距
                .setStyle(3).build();
    }

    /**
     * Same orientation and style as the other overloads, using the divide_recycler drawable with
     * no margins.
     */
    public static RecyclerView.ItemDecoration getVerticalBetweenDivider(Context context) {
        return new RecyclerViewDivider.Builder(context).setDrawableRes(R.drawable.divide_recycler) //设置分割线
                .setOrientation(RecyclerView.VERTICAL).setStyle(3).build();
    }

    public static RecyclerView.ItemDecoration getVerticalBetweenDivider(Context context, float left, float right) {
        return new RecyclerViewDivider.Builder(context).setDrawableRes(R.drawable.divide_recycler) //设置分割线
                .setOrientation(RecyclerView.VERTICAL) //设置方向
                .setMarginLeft(left) //设置左边间距
                .setMarginRight(right) //设置右边间距
                .setStyle(3).build();
    }

    /**
     * 垂直居尾部线
     */
    public static RecyclerView.ItemDecoration getVerticalEndDivider(Context context) {
        return new RecyclerViewDivider.Builder(context).setDrawableRes(R.drawable.divide_recycler) //设置分割线
                .setOrientation(RecyclerView.VERTICAL).setStyle(0).build();
    }

    /**
     * 垂直居首尾部线
     */
    public static RecyclerView.ItemDecoration getVerticalBothDivider(Context context) {
        return new RecyclerViewDivider.Builder(context).setDrawableRes(R.drawable.divide_recycler) //设置分割线
                .setOrientation(RecyclerView.VERTICAL).setStyle(2).build();
    }

    /**
     * 水平居中线,居中间距
     */
    public static RecyclerView.ItemDecoration getHorizontalBetweenDivider(Context context) {
        // Differs from the drawable-based vertical between divider only in using HORIZONTAL
        // orientation.
        return new RecyclerViewDivider.Builder(context).setDrawableRes(R.drawable.divide_recycler) //设置分割线
                .setOrientation(RecyclerView.HORIZONTAL).setStyle(3).build();
    }

    public static RecyclerView.ItemDecoration getVerticalBetweenDivider10(Context context) {
        // Same as the drawable overload without margins, but uses the order_divider_recycler
        // drawable.
        return new RecyclerViewDivider.Builder(context).setDrawableRes(R.drawable.order_divider_recycler) //设置分割线
                .setOrientation(RecyclerView.VERTICAL).setStyle(3).build();
    }

    public static RecyclerView.ItemDecoration getVerticalBetweenDividerTrans(Context context, float width) {
        // A transparent colour with an explicit size gives spacing between items with no visible
        // line.
        return new RecyclerViewDivider.Builder(context).setColorRes(android.R.color.transparent)
                .setSize(width)
                .setOrientation(RecyclerView.VERTICAL).setStyle(3).build();
    }

    /**
     * 垂直居首部线
     */
    public static RecyclerView.ItemDecoration getVerticalStartDivider10(Context context) {
        return new RecyclerViewDivider.Builder(context).setDrawableRes(R.drawable.order_divider_recycler) //设置分割线
                .setOrientation(RecyclerView.VERTICAL).setStyle(1).build();
    }

    /**
     * 垂直居首部线
     */
    public static RecyclerView.ItemDecoration getVerticalStartDivider(Context context) {
        return new RecyclerViewDivider.Builder(context).setDrawableRes(R.drawable.divide_recycler) //设置分割线
                .setOrientation(RecyclerView.VERTICAL).setStyle(1).build();
    }

    public static RecyclerView.ItemDecoration getVerticalBothDivider10(Context context) {
        return new RecyclerViewDivider.Builder(context).setDrawableRes(R.drawable.order_divider_recycler) //设置分割线
                .setOrientation(RecyclerView.VERTICAL).setStyle(2).build();
    }

    public static RecyclerView.ItemDecoration getVerticalSixabNormalDivider10(Context context) {
        // setColor takes an already resolved colour, so color62 is looked up through
        // ResourcesUtils.getColor first. A bare resource id here would be read as a colour value.
        // The size is fixed at 10f.
        return new RecyclerViewDivider.Builder(context).setColor(ResourcesUtils.getColor(R.color.color62))
                .setSize(10f)
                .setOrientation(RecyclerView.VERTICAL).setStyle(2).build();
    }
}
