/*
 * A LinearLayout that shows a grid of photos plus an add tile. The attribute constructor reads
 * column count, upload limit and the add and delete switches from XML, inflates photo_image_view,
 * and wires its RecyclerView to a GridLayoutManager and a GridPhotoViewAdapter. The view registers
 * itself as the adapter's listener and relays each tap or removal to an outside
 * OnCheckPictureListener when one is set. The one-argument constructor builds no grid. After it,
 * the setters that check for a null adapter do nothing, and setDatas and isNotEditPhoto throw
 * NullPointerException.
 */
package com.dalvotix.freshstore.baseui.gridPhotoView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.freshstore.baseui.R;

import java.util.List;

public class GridPhotoView extends LinearLayout implements GridPhotoViewAdapter.OnCheckPictureListener {

    private Context context;
    private View view;
    //上传最大限制
    private int maxSize;
    //列数
    private int lineNumber;
    //是否显示删除按钮
    private boolean showDelete;


    private RecyclerView rv;
    //是否显示添加图片入口
    private boolean showCheckPic;


    private GridPhotoViewAdapter gridViewAdapter;

    public void setOnCheckPictureListener(OnCheckPictureListener onCheckPictureListener) {
        this.onCheckPictureListener = onCheckPictureListener;
    }

    private OnCheckPictureListener onCheckPictureListener;

    /**
     * The adapter reports 0 for the add tile and n+1 for the picture at adapter position n; both
     * values are passed on unchanged.
     */
    @Override
    public void onCheckPicture(int checkPosition) {
        if (onCheckPictureListener != null) {
            onCheckPictureListener.onCheckPicture(checkPosition);
        }
    }

    @Override
    public void onPictureRemove(String localMedia) {
        if (onCheckPictureListener != null) {
            onCheckPictureListener.onPictureRemove(localMedia);
        }
    }

    public interface OnCheckPictureListener {

        void onCheckPicture(int checkPosition);

        void onPictureRemove(String localMedia);

    }

    public GridPhotoView(Context context) {
        super(context);
        this.context = context;
    }

    public GridPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Defaults when an attribute is absent: 3 columns, at most 6 pictures, and both the add
        // tile and the delete buttons shown.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GrideView);
        lineNumber = ta.getInt(R.styleable.GrideView_lineNumberG, 3);
        maxSize = ta.getInt(R.styleable.GrideView_maxSize, 6);
        showCheckPic = ta.getBoolean(R.styleable.GrideView_showCheckPic, true);
        showDelete = ta.getBoolean(R.styleable.GrideView_showDelete, true);
        ta.recycle();
        // initView must run first, because findContentView looks up rv inside the view it
        // inflates.
        initView();
        findContentView();
    }

    private void initView() {
        // The layout is inflated without a parent, so the explicit params on addView below set its
        // width to match this view and its height to wrap content.
        view = LayoutInflater.from(context).inflate(R.layout.photo_image_view, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.addView(view, lp);
    }

    private void findContentView() {
        rv = view.findViewById(R.id.rv);
        //设置布局格式 GridLayoutManager
        GridLayoutManager librariesGridLayoutManager = new GridLayoutManager(context, lineNumber);
        rv.setLayoutManager(librariesGridLayoutManager);
        gridViewAdapter = new GridPhotoViewAdapter(context);
        gridViewAdapter.setMax(maxSize);
        gridViewAdapter.setShowCheckPic(showCheckPic);
        gridViewAdapter.setShowDelete(showDelete);
        gridViewAdapter.setOnCheckPictureListener(this);
        rv.setAdapter(gridViewAdapter);
    }

    /**
     * Negative values are ignored, as is any call made before the adapter exists. Returns this so
     * calls can be chained.
     */
    public GridPhotoView setMaxSize(int maxSize) {
        if (maxSize < 0 || gridViewAdapter == null) {
            return this;
        }
        this.maxSize = maxSize;
        gridViewAdapter.setMax(maxSize);
        return this;
    }

    public GridPhotoView setDefaultText(String defaultText) {
        if (gridViewAdapter == null) {
            return this;
        }
        gridViewAdapter.setDefaultText(defaultText);
        return this;
    }


    /**
     * The adapter keeps this same list and removes entries from it when a delete button is tapped.
     */
    public void setDatas(List<String> fileImageses) {
        gridViewAdapter.setData(fileImageses);
    }

    public void isNotEditPhoto(boolean isNotEditPhoto) {
        gridViewAdapter.isNotEditPhoto(isNotEditPhoto);
    }
}
