/*
 * Paints the labels as a block of lines, one under another, and repeats that block in a grid over
 * a canvas turned about the centre of the bounds.
 */
package base.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.util.List;

/**
 * A watermark background: the given lines of text (e.g. user name and date), faint grey, turned
 * by degrees and repeated over the whole area.
 */
public class WaterMarkBg extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degrees;

    public WaterMarkBg(Context context, List<String> labels, int degrees, int fontSize) {
        this.labels = labels;
        this.degrees = degrees;
        paint.setColor(0x33999999);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void draw(Canvas canvas) {
        // Null or no labels: nothing is painted. A null entry is drawn as an empty line that still
        // takes its place in the block.
        if (labels == null || labels.isEmpty()) {
            return;
        }
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Line positions are baselines, so the first line of each block sits at y.
        float lineHeight = paint.getFontSpacing();
        float textWidth = 0;
        for (String label : labels) {
            textWidth = Math.max(textWidth, paint.measureText(label == null ? "" : label));
        }
        // Blocks are spaced by the widest label plus three line heights across, and by the label
        // lines plus three line heights down: two labels with 20 px spacing give a vertical step
        // of 100 px.
        float stepX = textWidth + lineHeight * 3;
        float stepY = lineHeight * (labels.size() + 3);
        canvas.save();
        canvas.rotate(degrees, width / 2f, height / 2f);
        // Starting and ending half a diagonal beyond the bounds lets the turned grid still cover
        // every corner at any angle.
        int diagonal = (int) Math.sqrt(width * width + height * height);
        for (float y = -diagonal / 2f; y < height + diagonal / 2f; y += stepY) {
            for (float x = -diagonal / 2f; x < width + diagonal / 2f; x += stepX) {
                float lineY = y;
                for (String label : labels) {
                    canvas.drawText(label == null ? "" : label, x, lineY, paint);
                    lineY += lineHeight;
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
