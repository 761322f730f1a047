/*
 * Reserves room for divider lines in getItemOffsets and paints them into that room in onDraw. Both
 * ask hasStart and hasEnd which sides of an item get a line, so reserved space and painted lines
 * always agree. All sizes are turned into pixels once, in the constructor, from the Builder's
 * settings.
 */
package base.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List divider made with its Builder. Orientation 1 is a vertical list (lines across, between
 * rows), 0 a horizontal one (lines upright, between columns). Style: 0 a line after every item,
 * 1 a line before every item, 2 a line before the first item and after every item, 3 lines
 * between items only. The line is a drawable or a colour; size and margins are in dp (size 0:
 * the drawable's own size, or 1 px for a colour).
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private static final int STYLE_END = 0;
    private static final int STYLE_START = 1;
    private static final int STYLE_BOTH = 2;
    private static final int STYLE_BETWEEN = 3;

    /**
     * If this is null, no line is painted, though space is still reserved.
     */
    private final Drawable drawable;
    private final int size;
    private final int marginStart;
    private final int marginEnd;
    private final boolean vertical;
    private final int style;

    private RecyclerViewDivider(Builder builder) {
        Context context = builder.context;
        if (builder.drawableRes != 0) {
            drawable = ContextCompat.getDrawable(context, builder.drawableRes);
        } else {
            drawable = new ColorDrawable(builder.color);
        }
        int s = dp(context, builder.size);
        // A size of 0 or below falls back to the drawable's own thickness across the line; a
        // ColorDrawable reports no intrinsic size (-1), so a colour line becomes 1 px.
        if (s <= 0) {
            int intrinsic = drawable == null ? -1 : (builder.orientation == RecyclerView.VERTICAL ? drawable.getIntrinsicHeight() : drawable.getIntrinsicWidth());
            s = intrinsic > 0 ? intrinsic : 1;
        }
        size = s;
        marginStart = dp(context, builder.marginLeft);
        marginEnd = dp(context, builder.marginRight);
        // Any orientation value other than RecyclerView.VERTICAL is treated as horizontal.
        vertical = builder.orientation == RecyclerView.VERTICAL;
        style = builder.style;
    }

    /**
     * Adds 0.5 before truncating, so the pixel count is rounded: 1.5 dp at density 2 gives 3 px,
     * while 0.5 dp at density 1.5 gives 0.75 + 0.5, so 1 px.
     */
    private static int dp(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * With STYLE_BOTH only the first item gets a leading line; every later gap is closed by the
     * previous item's trailing line.
     */
    private boolean hasStart(int position) {
        return style == STYLE_START || (style == STYLE_BOTH && position == 0);
    }

    private boolean hasEnd(int position, int count) {
        switch (style) {
            case STYLE_END:
            case STYLE_BOTH:
                return true;
            case STYLE_BETWEEN:
                // No line after the last item: with 5 items, positions 0 to 3 get one and position
                // 4 does not. An unknown style yields no lines at all.
                return position < count - 1;
            default:
                return false;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The count comes from the layout state, so it matches the adapter size this layout pass
        // works with.
        int count = state.getItemCount();
        // A view without an adapter position, such as one being removed, gets no extra room.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int start = hasStart(position) ? size : 0;
        int end = hasEnd(position, count) ? size : 0;
        if (vertical) {
            outRect.set(0, start, 0, end);
        } else {
            outRect.set(start, 0, end, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        int count = state.getItemCount();
        // Only attached children are visited, so lines are painted just for items on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                int left = parent.getPaddingLeft() + marginStart;
                int right = parent.getWidth() - parent.getPaddingRight() - marginEnd;
                if (hasStart(position)) {
                    // The leading line ends where the child's top margin begins, filling the room
                    // getItemOffsets added above it; the trailing line starts below the bottom
                    // margin.
                    int bottom = child.getTop() - lp.topMargin;
                    drawable.setBounds(left, bottom - size, right, bottom);
                    drawable.draw(c);
                }
                if (hasEnd(position, count)) {
                    int top = child.getBottom() + lp.bottomMargin;
                    drawable.setBounds(left, top, right, top + size);
                    drawable.draw(c);
                }
            } else {
                // In a horizontal list, marginStart and marginEnd trim the line at the top and
                // bottom instead of the left and right.
                int top = parent.getPaddingTop() + marginStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - marginEnd;
                if (hasStart(position)) {
                    int right = child.getLeft() - lp.leftMargin;
                    drawable.setBounds(right - size, top, right, bottom);
                    drawable.draw(c);
                }
                if (hasEnd(position, count)) {
                    int left = child.getRight() + lp.rightMargin;
                    drawable.setBounds(left, top, left + size, bottom);
                    drawable.draw(c);
                }
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int drawableRes;
        /**
         * Colour used when neither a drawable nor a colour is set.
         */
        private int color = 0xFFE5E5E5;
        private float size;
        private float marginLeft;
        private float marginRight;
        private int orientation = RecyclerView.VERTICAL;
        private int style = STYLE_BETWEEN;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A drawable resource wins over any colour, but the colour setters clear it, so the last
         * of these calls decides.
         */
        public Builder setDrawableRes(int drawableRes) {
            this.drawableRes = drawableRes;
            return this;
        }

        public Builder setColorRes(int colorRes) {
            this.color = ContextCompat.getColor(context, colorRes);
            this.drawableRes = 0;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            this.drawableRes = 0;
            return this;
        }

        public Builder setSize(float size) {
            this.size = size;
            return this;
        }

        public Builder setMarginLeft(float marginLeft) {
            this.marginLeft = marginLeft;
            return this;
        }

        public Builder setMarginRight(float marginRight) {
            this.marginRight = marginRight;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public RecyclerViewDivider build() {
            return new RecyclerViewDivider(this);
        }
    }
}
