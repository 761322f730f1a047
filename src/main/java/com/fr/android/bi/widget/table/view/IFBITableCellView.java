/*
 * A TextView for one table cell. It draws its own one-pixel border and can add a colored dot or an
 * expand/collapse triangle near its right edge. The model cell passed to setTableCell supplies the
 * text and is handed back to the click and long-click listeners, which are attached only when
 * their setters are called. onDraw reads the values from setIcon, setExpandIcon and setLineColor.
 * These setters do not request a redraw, so a change shows only on the next draw.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.bi.widget.table.model.IFBITableCell;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFBITableCellView extends TextView implements View.OnClickListener, View.OnLongClickListener {

    private static final String TAG = "IFBITableCellView";

    private IFBITableCell mTableCell;
    /**
     * Shared by every onDraw call, so no drawing objects are allocated per frame.
     */
    private Paint paint = new Paint();
    private Path path = new Path();
    private OnCellClickListener mCellClickListener;
    private OnCellLongClickListener mCellLongClickListener;
    private int lineColor = Color.parseColor("#eaeaea");
    /**
     * A color int for the status dot, where 0 means no dot.
     */
    private int icon = 0;

    /**
     * Values for setExpandIcon. 0 means no triangle, and any nonzero value other than COLLAPSE
     * draws the expanded shape.
     */
    public static final int EXPAND = 1;
    public static final int COLLAPSE = 2;

    private int expandIcon = 0;


    public IFBITableCellView(Context context) {
        super(context);

        this.setGravity(Gravity.CENTER);
        this.setPadding(IFHelper.dip2px(context, 4), 0, IFHelper.dip2px(context, 4), 0);
        this.setTextSize(11);
        this.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Indents by 8dp per level on top of the 4dp base: level 0 gives 4dp, level 1 gives 12dp and
     * level 2 gives 20dp. The right padding stays at 4dp.
     */
    public void setLevel(int level){
        this.setPadding(IFHelper.dip2px(getContext(), 4 * (level * 2 + 1)), 0, IFHelper.dip2px(getContext(), 4), 0);
    }

    public void setTableCell(IFBITableCell tableCell){
        mTableCell = tableCell;
        setText(tableCell.getText());
    }

    public IFBITableCell getTableCell(){
        return mTableCell;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(lineColor);
        paint.setStrokeWidth(1f);
        int width = this.getWidth();
        int height = this.getHeight();
        // The right and bottom edges sit one pixel in from the width and height, so the whole
        // border falls inside the view's bounds.
        canvas.drawLine(0, 0, width - 1, 0, paint);
        canvas.drawLine(0, 0, 0, height-1, paint);
        canvas.drawLine(width - 1, 0, width-1, height-1, paint);
        canvas.drawLine(0, height - 1, width-1, height-1, paint);


        // The dot wins over the triangle, so when icon is set the expand triangle is not drawn.
        if(icon != 0){
            int radius = IFHelper.dip2px(getContext(), 5);
            paint.setColor(icon);
            canvas.drawCircle(width - radius * 2 - 2, height / 2, radius, paint);
        }else if (expandIcon != 0){
            int size = IFHelper.dip2px(getContext(), 4);
            int gap = IFHelper.dip2px(getContext(), 15);
            int centerHeight = height / 2;

            paint.setColor(IFUIConstants.TEXT_COLOR_BLUE);
            // The path is a shared field, so it is reset here to drop the triangle from the
            // previous draw.
            path.reset();

            // At density 1 (size 4, gap 15) with height 28, COLLAPSE joins (w-15,18), (w-11,14)
            // and (w-15,10), a triangle pointing right. The other branch makes a triangle pointing
            // down, with its base on the center line.
            if(expandIcon == COLLAPSE){
                path.moveTo(width - gap, centerHeight + size);
                path.lineTo(width - gap + size, centerHeight);
                path.lineTo(width - gap, centerHeight - size);
            }else{
                path.moveTo(width - gap - size, centerHeight);
                path.lineTo(width - gap + size, centerHeight);
                path.lineTo(width - gap, centerHeight + size);
            }

            path.close();
            canvas.drawPath(path, paint);


        }
    }

    public void setIcon(int icon){
        this.icon = icon;
    }

    public void setLineColor(int color){
        this.lineColor = color;
    }

    public void setExpandIcon(int flag){
        this.expandIcon = flag;
    }

    public void setOnCellClickListener(OnCellClickListener listener){
        mCellClickListener = listener;
        setOnClickListener(this);
    }

    public void setOnCellLongClickListener(OnCellLongClickListener listener){
        mCellLongClickListener = listener;
        setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, IFBITableCellView.class);
        if(mTableCell != null){
            if(mCellClickListener != null){
                mCellClickListener.onClick(this, mTableCell);
            }
        }else{
            Log.w(TAG, "onClick: 没有设置TableCell对象");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onLongClick(View v) {
        // Starts as true, so the long press counts as handled even when no listener or cell is
        // set.
        boolean ret =  true;
        if(mTableCell != null && mCellLongClickListener != null){
            ret = mCellLongClickListener.onLongClick(this, mTableCell);
        }
        return ret;
    }

    public interface OnCellClickListener{
        void onClick(IFBITableCellView cellView, IFBITableCell tableCell);
    }

    public interface OnCellLongClickListener{
        boolean onLongClick(IFBITableCellView cellView, IFBITableCell tableCell);
    }
}
