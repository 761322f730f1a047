/*
 * Turns a RecyclerView into a fixed-height wheel of text rows. onMeasure forces the height to five
 * rows and pads top and bottom by two rows, so the first and last items can reach the middle. The
 * LinearSnapHelper stops scrolling on a row boundary. The scroll listener works out the selected
 * index from the scroll offset, then rebinds all rows so the middle one is styled as selected.
 * textOf finds each row's text by reflection. setData resets both the list and the selection to
 * the first row.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker over a list of beans: five rows are visible, the middle one is the selection and
 * a fling snaps to a row. A row shows the bean's name (the first of getPickerViewText, getTitle,
 * getName, getValue, getSupplierName, getDeliveryAreaName, getStorageLocName, getQuayName,
 * getGroupName, getLocationName, getShopName that it has), else its toString.
 */
public class WheelRecyclerView extends RecyclerView {
    private static final int VISIBLE_ROWS = 5;
    /**
     * Tried in this order: the first getter that exists and returns non-null wins, so a bean with
     * both getTitle and getName shows its title.
     */
    private static final String[] NAME_GETTERS = {"getPickerViewText", "getTitle", "getName", "getValue",
            "getSupplierName", "getDeliveryAreaName", "getStorageLocName", "getQuayName", "getGroupName",
            "getLocationName", "getShopName"};

    private final List<Object> mDatas = new ArrayList<>();
    /**
     * Row height in pixels for 40 dp, e.g. 120 px at density 3. Every row uses this height, so the
     * scroll offset divided by it gives a row index.
     */
    private int itemHeight;
    private int selected = 0;
    private final WheelAdapter adapter = new WheelAdapter();

    public WheelRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public WheelRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
        setClipToPadding(false);
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Because the top padding equals two rows, offset 0 puts item 0 in the middle.
                // With 120 px rows, offset 190 gives 190 / 120 = 1.58, which rounds to item 2.
                int offset = computeVerticalScrollOffset();
                int index = Math.round(offset / (float) itemHeight);
                if (index != selected && index >= 0 && index < mDatas.size()) {
                    selected = index;
                    // Rebinds every row so both the old and the new selection get restyled; this
                    // happens only when the index changes.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The height spec from the parent is ignored: the wheel is always exactly five rows tall.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(itemHeight * VISIBLE_ROWS, MeasureSpec.EXACTLY));
        int pad = itemHeight * (VISIBLE_ROWS / 2);
        // setPadding requests a new layout, so it is called only when the top padding differs from
        // two rows.
        if (getPaddingTop() != pad) {
            setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
        }
    }

    /**
     * Shows the list with its first row selected.
     */
    public void setData(List<?> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        selected = 0;
        adapter.notifyDataSetChanged();
        // Scrolls back to the top so the scroll offset agrees with selected = 0.
        scrollToPosition(0);
    }

    /**
     * Returns the list field itself. Changes made through it appear only after the adapter is
     * notified, which this class does only in setData and on a selection change.
     */
    public List<Object> getmDatas() {
        return mDatas;
    }

    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The selected bean, or null when the list is empty.
     */
    public Object getSelectedObj() {
        return selected >= 0 && selected < mDatas.size() ? mDatas.get(selected) : null;
    }

    static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        // Strings and other char sequences are shown as they are, without trying the getters.
        if (item instanceof CharSequence) {
            return item.toString();
        }
        for (String name : NAME_GETTERS) {
            try {
                // getMethod finds only public no-argument methods, including inherited ones. A
                // missing method or a failing call throws, and the loop moves on to the next name.
                Method method = item.getClass().getMethod(name);
                Object value = method.invoke(item);
                if (value != null) {
                    return String.valueOf(value);
                }
            } catch (Exception ignored) {
                // the bean has no such getter
            }
        }
        // Reached when no getter exists or every getter returns null.
        return item.toString();
    }

    private class WheelAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // Every row gets exactly itemHeight, so the offset-to-index arithmetic in the scroll
            // listener holds.
            textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(textOf(mDatas.get(position)));
            // Only the selected row gets the first colour and the larger 17 sp size; all other
            // rows use the second colour at 15 sp.
            boolean isSelected = position == selected;
            textView.setTextColor(isSelected ? Color.parseColor("#1A1A1A") : Color.parseColor("#999999"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 17 : 15);
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }
    }
}
