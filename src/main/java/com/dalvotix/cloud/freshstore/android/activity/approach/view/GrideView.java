/*
 * A LinearLayout that shows a list of strings in a RecyclerView grid through GridViewAdapter. The
 * attribute constructor reads four styled attributes, inflates the layout, and then configures the
 * adapter from those values. The adapter reports picture-check clicks back to this view, which
 * forwards the position to an optional outside listener.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.adapter.GridViewAdapter;

import java.util.List;

public class GrideView extends LinearLayout implements GridViewAdapter.OnCheckPictureListener {

    private RecyclerView rv;
    private GridViewAdapter gridViewAdapter;
    private View view;
    private Context context;
    /**
     * Column count for the GridLayoutManager, read from attribute index 0 with a default of 4.
     */
    private int lineNumber;
    /**
     * Passed to the adapter's setMax, read from attribute index 1 with a default of 6.
     */
    private int maxSize;
    private boolean showCheckPic;
    private boolean showDelete;
    public void setOnCheckPictureListener(OnCheckPictureListener onCheckPictureListener) {
        this.onCheckPictureListener = onCheckPictureListener;
    }

    /**
     * May stay null, in which case onCheckPicture drops the click.
     */
    private OnCheckPictureListener onCheckPictureListener;





    public GrideView(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * Attributes must be read before initView and findContentView, because findContentView passes
     * lineNumber, maxSize and both flags to the layout manager and the adapter.
     */
    public GrideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GrideView);
        // attribute indices: 0 line count, 1 max size, 2 show check picture, 3 show delete
        this.lineNumber = typedArray.getInt(0,4);
        this.maxSize = typedArray.getInt(1,6);
        this.showCheckPic = typedArray.getBoolean(2,true);
        this.showDelete = typedArray.getBoolean(3,true);

        // The TypedArray is recycled only after all four values have been copied into fields,
        // since it must not be used once recycled.
        typedArray.recycle();
        initView();
        findContentView();
    }

    private void initView() {
        // The layout is inflated with a null root, so its own layout params are dropped and
        // replaced by the MATCH_PARENT by WRAP_CONTENT params given to addView.
        view = LayoutInflater.from(context).inflate(R.layout.territory_image_view, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
    }

    /**
     * Needs initView to have run first, because the RecyclerView is looked up inside the inflated
     * view.
     */
    private void findContentView() {
        rv = (RecyclerView) view.findViewById(R.id.rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,this.lineNumber);
        rv.setLayoutManager(gridLayoutManager);
        gridViewAdapter = new GridViewAdapter(context);
        gridViewAdapter.setMax(this.maxSize);
        gridViewAdapter.setShowCheckPic(this.showCheckPic);
        gridViewAdapter.setShowDelete(this.showDelete);
        // Registering this view means adapter clicks arrive in onCheckPicture below.
        gridViewAdapter.setOnCheckPictureListener(this);
        rv.setAdapter(gridViewAdapter);
    }

    /**
     * Replaces the grid's contents by handing the list to the adapter built in findContentView.
     */
    public void setDatas(List<String> data) {
        gridViewAdapter.setData(data);
    }


    @Override
    public void onCheckPicture(int position) {
        if(onCheckPictureListener != null){
            onCheckPictureListener.onCheckPitcture(position);
        }
    }

    public interface OnCheckPictureListener{
        void onCheckPitcture(int position);
    }
}
