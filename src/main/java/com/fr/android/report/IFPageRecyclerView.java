/*
 * Shows a report page's slices in a vertical RecyclerView, one item view per slice. The adapter
 * sizes each item as the slice's size times a ratio (current scale divided by the slice's init
 * scale) and binds the slice to a PageItemView. That view scales its canvas by the same ratio,
 * draws the cells in two passes, and lays web views over the HTML cells. Taps are mapped back to
 * unscaled coordinates to find the cell, while multi-finger gestures and double taps go to the
 * IFDoubleTapListener. resetCurrentScale is the only way to change the zoom, and it rebinds every
 * item.
 */
package com.fr.android.report;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.mozilla.javascript.Scriptable;

import java.util.List;

/**
 * The list of a report page's slices (IFPageItemCaches), one below the other. Each slice draws its
 * cells (backgrounds first, then contents and borders), shows its HTML cells in web views, and
 * passes a tap to the cell under it, a double tap or a pinch to the page (to zoom).
 */
public class IFPageRecyclerView extends RecyclerView {

    protected final org.mozilla.javascript.Context jsContext;
    protected final Scriptable scriptable;
    protected final String sessionID;
    private final List<IFPageItemCaches> items;
    private final IFDoubleTapListener doubleTapListener;
    /**
     * -1 means no zoom has been set, and getRatio then returns 1.
     */
    private float currentScale = -1;

    public IFPageRecyclerView(Context context, org.mozilla.javascript.Context jsContext, Scriptable scriptable,
                              String sessionID, List<IFPageItemCaches> items, IFDoubleTapListener doubleTapListener) {
        super(context);
        this.jsContext = jsContext;
        this.scriptable = scriptable;
        this.sessionID = sessionID;
        this.items = items;
        this.doubleTapListener = doubleTapListener;
        // Slices are stacked top to bottom, not reversed.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        setAdapter(new PageAdapter());
    }

    /**
     * Zooms every slice to the scale (the slices were cut at their initial scale).
     */
    public void resetCurrentScale(float scale) {
        this.currentScale = scale;
        if (getAdapter() != null) {
            // Rebinds every visible slice, so the sizes, canvas scale and web views all pick up
            // the new ratio.
            getAdapter().notifyDataSetChanged();
        }
    }

    private float getRatio(IFPageItemCaches item) {
        // A zero or negative scale on either side gives ratio 1, so a slice is never drawn at zero
        // or negative size.
        if (currentScale <= 0 || item.getInitScale() <= 0) {
            return 1f;
        }
        // Example: current scale 2 on a slice cut at 1.5 gives 2 / 1.5 ≈ 1.33, so a 300-pixel-wide
        // slice is laid out about 400 wide.
        return currentScale / item.getInitScale();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only events with two or more pointers go to the listener; if it consumes one, the list
        // does not scroll for that event.
        if (e.getPointerCount() > 1 && doubleTapListener != null && doubleTapListener.scale(e)) {
            return true;
        }
        return super.onTouchEvent(e);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass is made just to hold the item
            // view.
            return new RecyclerView.ViewHolder(new PageItemView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            IFPageItemCaches item = items.get(position);
            float ratio = getRatio(item);
            // Widths and heights are truncated to whole pixels after scaling.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    (int) (item.getItemWidth() * ratio), (int) (item.getItemHeight() * ratio)));
            ((PageItemView) holder.itemView).bind(item, ratio);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }

    private class PageItemView extends FrameLayout {

        private final Paint paint = new Paint();
        private final GestureDetector gestureDetector;
        private IFPageItemCaches item;
        private float ratio = 1f;

        PageItemView(Context context) {
            super(context);
            // FrameLayout skips onDraw by default, so without this the cells would never be drawn.
            setWillNotDraw(false);
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Claiming the down event keeps the detector receiving the rest of the
                    // gesture; without it no tap or double tap would be recognized.
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    clickCell(e);
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (doubleTapListener != null) {
                        doubleTapListener.doDoubleTap(e);
                    }
                    return true;
                }
            });
        }

        void bind(IFPageItemCaches item, float ratio) {
            this.item = item;
            this.ratio = ratio;
            // Views are recycled, so the previous slice's web views are removed first; every bind,
            // including each zoom, creates new web views.
            removeAllViews();
            for (IFCell4WebViewCache html : item.getCellWebView4Html()) {
                Rect rect = html.getRect();
                WebView webView = new WebView(getContext());
                // A transparent web view lets the cells drawn beneath show through.
                webView.setBackgroundColor(0);
                webView.loadDataWithBaseURL(null, html.getHtml(), "text/html", "UTF-8", null);
                // The HTML cell's rectangle is in unscaled slice coordinates and is scaled here
                // like the cells on the canvas.
                LayoutParams params = new LayoutParams((int) (rect.width() * ratio), (int) (rect.height() * ratio));
                params.leftMargin = (int) (rect.left * ratio);
                params.topMargin = (int) (rect.top * ratio);
                addView(webView, params);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (item == null) {
                return;
            }
            canvas.save();
            // Cells draw in unscaled coordinates; the canvas scale brings them to the item's
            // laid-out size.
            canvas.scale(ratio, ratio);
            // All backgrounds are drawn before any content, so a later cell's background cannot
            // paint over an earlier cell's border.
            for (IFCell cell : item.getCells()) {
                if (cell != null) {
                    cell.drawCellBackground(canvas, paint);
                }
            }
            for (IFCell cell : item.getCells()) {
                if (cell != null) {
                    cell.drawCellContentAndBroder(canvas, paint);
                }
            }
            canvas.restore();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
        }

        private void clickCell(MotionEvent e) {
            if (item == null) {
                return;
            }
            // Undoes the drawing scale. Example: ratio 2 and a tap at (200, 100) gives (100, 50)
            // in cell coordinates.
            int x = (int) (e.getX() / ratio);
            int y = (int) (e.getY() / ratio);
            for (IFCell cell : item.getCells()) {
                if (cell != null && cell.getRect() != null && cell.getRect().contains(x, y)) {
                    // A copy is moved to the unscaled point so the original event is left
                    // unchanged, and the copy is recycled after the handler returns.
                    MotionEvent local = MotionEvent.obtain(e);
                    local.setLocation(x, y);
                    cell.clickHandler(local);
                    local.recycle();
                    // Only the first cell in list order whose rectangle holds the point gets the
                    // click.
                    return;
                }
            }
        }
    }
}
