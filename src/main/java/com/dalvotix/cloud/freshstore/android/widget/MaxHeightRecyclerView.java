/*
 * A RecyclerView that can cap its height with a layout attribute. The two- and three-argument
 * constructors read maxHeightRecyclerViewMaxHeight into mMaxHeight, and onMeasure limits the
 * height to that value only when it is positive.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.R;

/**
 * A RecyclerView whose height can be capped by the maxHeightRecyclerViewMaxHeight attribute of the
 * MaxHeightRecyclerView styleable.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * 自定义属性
     */
    private int mMaxHeight;

    /**
     * This constructor skips initialize, so mMaxHeight stays 0 and no cap applies.
     */
    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context,attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context,attrs);
    }

    /**
     * 初始化
     */
    private void initialize(Context context, AttributeSet attrs) {
        //获取自定义属性的值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which are negative values
        // and so fail the positive check in onMeasure. When the attribute is missing, the current
        // value 0 is kept.
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeightRecyclerViewMaxHeight, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int expandSpec = heightSpec;
        //如果自定义属性mMaxHeight值大于0 则高度最多为mMaxHeight
        if(mMaxHeight >0){
             // The parent's height spec is replaced, not combined, so the view may grow up to
             // mMaxHeight even where the parent offers less.
             expandSpec = MeasureSpec.makeMeasureSpec(mMaxHeight,
                     MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, expandSpec);
    }
}
