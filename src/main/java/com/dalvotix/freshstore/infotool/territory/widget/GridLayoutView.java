/*
 * Image grid control: a RecyclerView with a GridLayoutManager whose column count comes from XML,
 * backed by GrideImageViewAdpater. Column count, max images, default image, remove-button flag and
 * item-click listener are held in fields. This lets setters made before or after an adapter
 * exists, and each adapter rebuilt by setDatas, receive them. Check and remove events from the
 * adapter arrive through its listener interfaces and are relayed to the nested listeners
 * registered by the host. Only adapters created in setDatas get the remove listener.
 */
package com.dalvotix.freshstore.infotool.territory.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.freshstore.infotool.R;
import com.dalvotix.freshstore.infotool.territory.adapter.GrideImageViewAdpater;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean;

import java.util.List;

/**
 * 多张图片的封装控件
 */
public class GridLayoutView extends LinearLayout implements GrideImageViewAdpater.OnCheckPictureListener
,GrideImageViewAdpater.OnRemovePictureListener{
    private Context context;
    private View view;
    /**
     * Read from the lineNumber XML attribute with a default of 3, and used as the grid's span
     * count.
     */
    private int lineNumber; // 一行显示几张图片(参数)
    private RecyclerView rv;
    /**
     * Read from the maxPics XML attribute with a default of 5, and passed to each adapter through
     * setmMaxPics.
     */
    private int maxPics;    // 最大图片数（参数）
    private GrideImageViewAdpater grideImageViewAdpater;
    /**
     * Held here as well as in the adapter, so the value survives the adapter being replaced in
     * setDatas.
     */
    private boolean showRemove = true;
    private int defaultimgRes = R.drawable.default_big;
    private GrideImageViewAdpater.OnItemClickPictureListener onItemClickPictureListener;

    /**
     * No TypedArray is read and no adapter is built, so rv stays null and setDatas would fail.
     * Only the AttributeSet constructor builds the grid.
     */
    public GridLayoutView(Context context) {
        super(context);
        this.context = context;
    }
    public GridLayoutView(Context context,AttributeSet attributeSet){
        super(context, attributeSet);
        this.context = context;
        // The attributes must be read before initView and findContentView, since findContentView
        // uses lineNumber and maxPics.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,R.styleable.GridLayoutView);
        lineNumber = typedArray.getInt(R.styleable.GridLayoutView_lineNumber,3);
        maxPics = typedArray.getInt(R.styleable.GridLayoutView_maxPics,5);
        typedArray.recycle();
        initView();
        findContentView();
    }
    /**
     * Host-facing remove callback, separate from the adapter's interface of the same purpose. It
     * receives the position the adapter reports.
     */
    public interface OnRemovePictureListener{
        void onRemovePitcture(int pos);
    }
    private OnRemovePictureListener onRemovePictureListener;
    public void setOnRemovePictureListener(OnRemovePictureListener onRemovePictureListener){
        this.onRemovePictureListener = onRemovePictureListener;
    }
    /**
     * 图片点击事件（图片选中事件）
     */
    public interface OnCheckPictureListener{
        void onCheckPitcture(int pos);
    }
    private OnCheckPictureListener onCheckPictureListener;
    public void setOnCheckPictureListener(OnCheckPictureListener onCheckPictureListener){
        this.onCheckPictureListener = onCheckPictureListener;
    }
    /**
     * The listener is stored and also forwarded, so both the current adapter and any later one
     * built by setDatas use it.
     */
    public void setOnItemClickPictureListener(GrideImageViewAdpater.OnItemClickPictureListener onItemClickPictureListener) {
        this.onItemClickPictureListener = onItemClickPictureListener;
        if(grideImageViewAdpater != null){
            grideImageViewAdpater.setOnItemClickPictureListener(onItemClickPictureListener);
        }
    }

    public void setShowRemove(boolean showRemove) {
        this.showRemove = showRemove;
        if(grideImageViewAdpater != null){
            grideImageViewAdpater.setShowRemove(showRemove);
        }
    }

    public void setDefaultimgRes(int defaultimgRes) {
        this.defaultimgRes = defaultimgRes;
        if(grideImageViewAdpater != null){
            grideImageViewAdpater.setDefaultimgRes(defaultimgRes);
        }
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.territory_image_view,null);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view,layoutParams);
    }

    /**
     * Builds the first adapter so the grid exists before data arrives. It registers this view for
     * checks but not for removals, so removals reach the host only after setDatas.
     */
    private void findContentView() {
        rv = view.findViewById(R.id.rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,lineNumber);
        rv.setLayoutManager(gridLayoutManager);
        grideImageViewAdpater = new GrideImageViewAdpater(context);
        grideImageViewAdpater.setmMaxPics(maxPics);
        grideImageViewAdpater.setOnCheckPictureListener(this);
        grideImageViewAdpater.setDefaultimgRes(defaultimgRes);
        grideImageViewAdpater.setShowRemove(showRemove);
        grideImageViewAdpater.setOnItemClickPictureListener(onItemClickPictureListener);
        rv.setAdapter(grideImageViewAdpater);
    }

    /**
     * Each call replaces the layout manager and adapter, then reapplies every stored setting
     * before handing over the list. For example, with lineNumber 3 and 7 items, the new grid lays
     * them out three per row.
     */
    public void setDatas(List<TerritoryBean.AttachmentResVOListBean> datas) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,lineNumber);
        rv.setLayoutManager(gridLayoutManager);
        grideImageViewAdpater = new GrideImageViewAdpater(context);
        grideImageViewAdpater.setmMaxPics(maxPics);
        grideImageViewAdpater.setOnCheckPictureListener(this);
        // Wiring the remove relay here is what lets onRemovekPicture fire for the rebuilt adapter.
        grideImageViewAdpater.setOnRemovePictureListener(this);
        grideImageViewAdpater.setDefaultimgRes(defaultimgRes);
        grideImageViewAdpater.setShowRemove(showRemove);
        grideImageViewAdpater.setOnItemClickPictureListener(onItemClickPictureListener);
        rv.setAdapter(grideImageViewAdpater);
        grideImageViewAdpater.setData(datas);
    }


    /**
     * 图片选中事件，转发给外部监听
     */
    @Override
    public void onCheckPicture(int pos) {
        // Relays only when a host listener is set; otherwise the event is dropped.
        if(onCheckPictureListener != null){
            onCheckPictureListener.onCheckPitcture(pos);
        }
    }

    @Override
    public void onRemovekPicture(int pos) {
        // Relays the adapter's remove position to the host listener, if one is registered.
        if(onRemovePictureListener != null){
            onRemovePictureListener.onRemovePitcture(pos);
        }
    }
}
