/*
 * Decodes the picture once in the constructor, then on every drawContent call draws it scaled to
 * fit the cell's rect and centred within it.
 */
package com.fr.android.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.tools.IFImageTools;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * A cell that shows a picture (the Base64 "image" of its value), fitted into the cell and kept in
 * proportion.
 */
public class IFImageTypeCell extends IFCellContent {

    private Bitmap image;

    public IFImageTypeCell(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject jo, Rect rect, String sessionID) {
        super(context, jsCx, parentScope, jo, rect);
        JSONObject value = jo == null ? null : jo.optJSONObject("value");
        if (value != null) {
            // The "image" entry is tried first, and "src" is used when "image" is missing; a cell
            // with no "value" object gets no picture.
            image = IFImageTools.createBitmapWithString(value.optString("image", value.optString("src")));
        }
    }

    @Override
    public void drawContent(Canvas canvas, Paint paint, IFChartTextAttr textAttr) {
        // Draws nothing when there is no picture or the rect has no area.
        if (image == null || rect == null || rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        // A 200 x 100 picture in a 100 x 100 cell gets scale min(0.5, 1) = 0.5, so it is drawn 100
        // x 50 with its top 25 pixels down.
        float scale = Math.min((float) rect.width() / image.getWidth(), (float) rect.height() / image.getHeight());
        int width = (int) (image.getWidth() * scale);
        int height = (int) (image.getHeight() * scale);
        int left = rect.left + (rect.width() - width) / 2;
        int top = rect.top + (rect.height() - height) / 2;
        // Filtering smooths the picture when it is scaled.
        paint.setFilterBitmap(true);
        canvas.drawBitmap(image, null, new Rect(left, top, left + width, top + height), paint);
    }

    /**
     * A tap on a picture cell triggers no action.
     */
    @Override
    public void doClick(MotionEvent ev) {
    }
}
