/*
 * A chart MarkerView inflated from the given layout, which must contain a view with the id
 * tvContent. Each time the chart highlights an entry, refreshContent first passes the entry's x
 * and its y as text to the CallBack, then lets MarkerView place the marker.
 */
package com.dalvotix.cloud.freshstore.util.chart;

import android.content.Context;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.R;
import com.github.mikephil.chart_3_0_1v.components.MarkerView;
import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.highlight.Highlight;

/**
 * The bubble over a touched chart point: the caller's CallBack gets the entry's x and its text, and
 * fills the content view (getTvContent).
 */
public class NewMarkerView extends MarkerView {

    public interface CallBack {
        void onCallBack(float x, String label);
    }

    private final TextView tvContent;
    /**
     * Optional. With no callback set, the marker shows whatever tvContent already holds.
     */
    private CallBack callBack;

    public NewMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (callBack != null) {
            // The callback runs before super.refreshContent, so text set on tvContent is in place
            // when MarkerView measures the marker. A y of 12.5f arrives as "12.5".
            callBack.onCallBack(e.getX(), String.valueOf(e.getY()));
        }
        super.refreshContent(e, highlight);
    }

}
