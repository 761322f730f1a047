/*
 * A ListView adapter over a list of JSON field rows grouped into sections, where rows flagged
 * isSectionHead start each section. It supports row selection, a per-field sort button, drag
 * reordering and a pinned section header and footer. Rows are held in data, and headerPosition
 * caches the indices of the section heads, recomputed whenever the order changes. A drag works on
 * a second list: copyList snapshots data, exchangeable vets each move, exchangeCopy applies it to
 * mCopyList, and pastList writes it back; while onDrag is set the pinned views read mCopyList. The
 * final state is read back through toJSON, getSortJSON and getUsedArray.
 */
package com.fr.android.bi.contents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.JSONArrayInstrumentation;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.bi.contents.PinnedHeader.IFPinnedHeaderAdapter;
import com.fr.android.bi.contents.PinnedHeader.IFPinnedHeaderListView;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 可拖拽排序 && 限制拖拽位置 的ListView适配器
 */
public class IFDragSortListViewAdapter extends BaseAdapter implements IFPinnedHeaderAdapter, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    /**
     * Tags are set on child views as autoboxed Integers, and findViewWithTag matches them with
     * equals, so these ints identify the children inside a row. TAG_ICON_DROP and TAG_ICON_SORT
     * also serve as the mode argument of setSortButtonMode.
     */
    public static final int TAG_ICON_DROP = 0;
    public static final int TAG_TEXT_VIEW = 1;
    private static final int TAG_ICON_SELECTOR = 2;
    private static final int TAG_ICON_SORT = 3;

    private Context context;

    /**
     * Each element is one row, section heads and fields alike. getCount, getView and the export
     * methods all read this list.
     */
    private List<JSONObject> data;
    /**
     * The working order during a drag. copyList fills it, exchangeCopy reorders it and pastList
     * copies it back into data. The pinned header and footer read it while onDrag is true.
     */
    private List<JSONObject> mCopyList;

    // 正在拖动时，按住的拖动项的item
    private JSONObject draggedItem;

    // 是否正在拖拽
    private boolean onDrag = false;
    /**
     * dragMode chooses whether field rows show the reorder handle or the sort icon. onDrag marks a
     * drag in progress, which blocks the sort button and switches the pinned views to mCopyList.
     */
    private boolean dragMode = false;

    // 当前排序
    private String sortKey;
    // section起始位置
    private int[] headerPosition;

    // 拖动时排除掉的拖动项
    private int invisiblePosition = -1;

    /**
     * Set by exchangeCopy and onItemClick. getView hides the row at invisiblePosition only once
     * this is true.
     */
    private boolean isChanged = false;

    // 是否显示拖动项
    private boolean ShowItem = false;

    /**
     * When true, getView leaves the row at invisiblePosition fully drawn even after a change.
     */
    public void showDropItem(boolean show) {
        ShowItem = show;
    }

    /**
     * Passing -1 clears the position but keeps the previous draggedItem. Any other index must
     * exist in data, and the item found there becomes the reference that exchangeable checks moves
     * against.
     */
    public void setInvisiblePosition(int invisiblePosition) {
        this.invisiblePosition = invisiblePosition;

        if (invisiblePosition != -1) {
            draggedItem = data.get(invisiblePosition);
        }
    }

    /**
     * Read only by onItemClick. A value of 0 or less, or 5 or more, makes the xDimension and
     * yDimension sections single-select; values 1 to 4 leave them multi-select.
     */
    private int widgetType = 0;

    public void setWidgetType(int type) {
        this.widgetType = type;
    }

    /**
     * mCopyList starts empty, so copyList must run before the drag methods read it. parseJSON
     * builds data and the section index.
     */
    public IFDragSortListViewAdapter(Context context, JSONArray jsonArray) {
        this.mCopyList = new ArrayList<JSONObject>();
        this.context = context;
        parseJSON(jsonArray);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null entry is replaced by an empty object, so the opt lookups below fall back to their
        // defaults.
        JSONObject item = data.get(position);
        if (item == null) {
            item = new JSONObject();
        }


        // The recycled view is reused unless the item asks for a rebuild.
        convertView = getItemView(convertView, item);

        TextView name = (TextView) convertView.findViewWithTag(TAG_TEXT_VIEW);
        name.setText(item.optString("name"));

        // Section head rows have no selector or buttons, so only field rows set them here.
        if (!item.optBoolean("isSectionHead")) {
            if (item.optBoolean("selected")) {
                convertView.findViewWithTag(TAG_ICON_SELECTOR).setVisibility(View.VISIBLE);
            } else {
                convertView.findViewWithTag(TAG_ICON_SELECTOR).setVisibility(View.INVISIBLE);
            }

            if (dragMode) {
                setSortButtonMode(convertView, TAG_ICON_DROP);
            } else {
                setSortButtonMode(convertView, TAG_ICON_SORT);
            }
        }

        // Only direct children are reset to VISIBLE. For a field row these are the left group and
        // the button group.
        if (convertView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) convertView).getChildCount(); i++) {
                ((ViewGroup) convertView).getChildAt(i).setVisibility(View.VISIBLE);
            }
        }

        // INVISIBLE keeps the row's height, so the row at invisiblePosition stays as a blank slot
        // of the same size.
        if (isChanged) {
            if (position == invisiblePosition) {
                if (!ShowItem) {
                    convertView.findViewWithTag(TAG_ICON_SELECTOR).setVisibility(View.INVISIBLE);
                    convertView.findViewWithTag(TAG_TEXT_VIEW).setVisibility(View.INVISIBLE);
                    convertView.findViewWithTag(TAG_ICON_DROP).setVisibility(View.INVISIBLE);
                }
            }
        }

        return convertView;
    }

    /**
     * A new view is built when convertView is null or the item carries needRefresh. Both parseJSON
     * and exchangeCopy set that flag to true.
     */
    private View getItemView(View convertView, JSONObject item) {
        if (item.optBoolean("needRefresh") || convertView == null) {
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            container.setGravity(Gravity.TOP);


            // The isSectionHead flag picks between the two row layouts.
            if (item.optBoolean("isSectionHead")) {
                convertView = getItemView4SectionHeader(item);
            } else {
                convertView = getItemView4Field(item);
            }
            return convertView;
        }
        return convertView;
    }

    // 获取section头部视图
    private View getItemView4SectionHeader(JSONObject item) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        container.setGravity(Gravity.TOP);

        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 28));
        nameParams.setMargins(IFHelper.dip2px(context, 20), 0, 0, 0);
        name.setLayoutParams(nameParams);
        name.setTextSize(12);
        name.setTag(TAG_TEXT_VIEW);
        name.setText(item.optString("name"));
        container.addView(name);

        if (item.optBoolean("isDimension")) {
            container.setBackgroundColor(IFUIConstants.BACKGROUND_COLOR_FIELD_DIMENSION);
        } else {
            container.setBackgroundColor(IFUIConstants.BACKGROUND_COLOR_FIELD_TARGET);
        }

        return container;
    }

    // 获取Field项视图
    private View getItemView4Field(JSONObject item) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        container.setGravity(Gravity.TOP);

        LinearLayout sectionLeft = new LinearLayout(context);
        sectionLeft.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 28));
        // With weight 1 against the button group's weight 0, the left group takes all the width
        // the buttons leave.
        leftParams.weight = 1.0f;
        sectionLeft.setLayoutParams(leftParams);

        ImageView icon = new ImageView(context);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(IFHelper.dip2px(context, 28), IFHelper.dip2px(context, 28));
        iconParams.setMargins(IFHelper.dip2px(context, 14), 0, 0, 0);
        icon.setLayoutParams(iconParams);
        icon.setImageResource(IFResourceUtil.getDrawableId(context, "fr_icon_selected"));
        icon.setTag(TAG_ICON_SELECTOR);

        if (item.optBoolean("selected")) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.INVISIBLE);
        }


        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER_VERTICAL);
        name.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        name.setTextSize(12);
        name.setTag(TAG_TEXT_VIEW);
        name.setText(item.optString("name"));

        sectionLeft.addView(icon);
        sectionLeft.addView(name);
        container.addView(sectionLeft);

        // optJSONObject and optJSONArray return null when the key is missing or holds another
        // type. A null leaves the sort button without a click listener.
        final LinearLayout buttonGroup = initButtonGroup(item.optString("key"), item.optJSONObject("sort"), item.optJSONArray("sortTargets"));
        container.addView(buttonGroup);

        // Matches the current dragMode when the row is built; getView repeats this for rows that
        // are reused.
        if (dragMode) {
            setSortButtonMode(buttonGroup, TAG_ICON_DROP);
        } else {
            setSortButtonMode(buttonGroup, TAG_ICON_SORT);
        }

        return container;
    }

    // 初始化排序和拖动按钮
    private LinearLayout initButtonGroup(final String key, final JSONObject sort, final JSONArray sortTargets) {
        LinearLayout buttonGroup = new LinearLayout(context);
        buttonGroup.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 0;
        layoutParams.setMargins(0, 0, IFHelper.dip2px(context, 16), 0);
        buttonGroup.setLayoutParams(layoutParams);

        ImageView sortButton = new ImageView(context);
        sortButton.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 24), IFHelper.dip2px(context, 24)));
        // A type of 0 gives the ascending icon and 1 the descending one. Anything else gives the
        // no-order icon. For example, the empty object that refreshSort stores makes optInt return
        // -1, so the no-order icon is shown.
        if (sort != null) {
            if (sort.optInt("type", -1) == 0) {
                sortButton.setImageResource(IFResourceUtil.getDrawableId(context, "fr_icon_order_a2z"));
            } else if (sort.optInt("type", -1) == 1) {
                sortButton.setImageResource(IFResourceUtil.getDrawableId(context, "fr_icon_order_z2a"));
            }else{
                sortButton.setImageResource(IFResourceUtil.getDrawableId(context, "fr_icon_no_order"));
            }
        } else {
            sortButton.setImageResource(IFResourceUtil.getDrawableId(context, "fr_icon_no_order"));
        }
        sortButton.setTag(TAG_ICON_SORT);

        ImageView dropButton = new ImageView(context);
        dropButton.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 24), IFHelper.dip2px(context, 24)));
        dropButton.setImageResource(IFResourceUtil.getDrawableId(context, "fr_icon_reorder"));
        dropButton.setTag(TAG_ICON_DROP);

        // A disabled, non-clickable view does not consume touch events, so touches on the handle
        // pass on to the row and the list.
        dropButton.setClickable(false);
        dropButton.setFocusableInTouchMode(false);
        dropButton.setEnabled(false);

        buttonGroup.addView(sortButton);
        buttonGroup.addView(dropButton);

        // The click listener is attached only when both sort and sortTargets exist. An empty sort
        // object still counts as present.
        if (sort != null && sortTargets != null) {
            sortButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFDragSortListViewAdapter.class);
                    // Clicks are ignored while a drag runs. The context is cast to Activity, so
                    // this path needs an Activity context. The sort and targets are passed as JSON
                    // strings, and overridePendingTransition(0, 0) turns off the transition
                    // animation.
                    if (!onDrag) {
                        Intent intent = new Intent();
                        intent.setClass(context, IFBISortActivity.class);
                        intent.putExtra("key", key);
                        intent.putExtra("sort", JSONObjectInstrumentation.toString(sort));
                        intent.putExtra("targets", JSONArrayInstrumentation.toString(sortTargets));
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(0, 0);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        return buttonGroup;
    }

    /**
     * convertView may be a whole row or just a button group, since findViewWithTag also checks the
     * view itself. Section heads have neither button, so the method returns early for them. Any
     * mode value other than the two tags changes nothing.
     */
    private void setSortButtonMode(View convertView, int which) {
        View button1 = convertView.findViewWithTag(TAG_ICON_DROP);
        View button2 = convertView.findViewWithTag(TAG_ICON_SORT);

        if (button1 == null || button2 == null) {
            return;
        }

        switch (which) {
            case TAG_ICON_DROP:
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.GONE);
                break;
            case TAG_ICON_SORT:
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    // 调整mCopyList的顺序
    public void exchangeCopy(int position, int toPosition) {
        final JSONObject item = getCopyItem(position);
        try {
            item.put("needRefresh", true);
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }

        exchangeSection(position, toPosition);

        // The insert-then-remove order needs different offsets in each direction. Moving from 2 to
        // 0 in [A,B,C,D] inserts C at 0, giving [C,A,B,C,D], then removes index 3, giving
        // [C,A,B,D]. When both positions are equal the list is left unchanged.
        if (position < toPosition) {
            mCopyList.add(toPosition + 1, item);
            mCopyList.remove(position);
        } else {
            mCopyList.add(toPosition, item);
            mCopyList.remove(position + 1);
        }

        // From here headerPosition follows mCopyList until pastList recomputes it from data.
        updateSectionPosition(mCopyList);
        isChanged = true;
    }

    /**
     * Keeps sectionName in step with where the moved item lands. A plain swap between two field
     * rows trades their names. When the target is a section head, only the moved item changes:
     * moving down it takes the head's name, and moving up it takes the name of the row just above
     * the head.
     */
    private void exchangeSection(int animateFromP, int animateToP) {
        JSONObject itemFrom = getCopyItem(animateFromP);
        JSONObject itemTo = getCopyItem(animateToP);

        try {
            if (animateToP > animateFromP) {
                if (itemTo.optBoolean("isSectionHead")) {
                    itemFrom.put("sectionName", itemTo.optString("sectionName"));
                } else {
                    String t = itemTo.optString("sectionName");
                    itemTo.put("sectionName", itemFrom.optString("sectionName"));
                    itemFrom.put("sectionName", t);
                }
            } else {
                if (itemTo.optBoolean("isSectionHead") && animateToP > 0) {
                    itemFrom.put("sectionName", getCopyItem(animateToP - 1).optString("sectionName"));
                } else {
                    String t = itemTo.optString("sectionName");
                    itemTo.put("sectionName", itemFrom.optString("sectionName"));
                    itemFrom.put("sectionName", t);
                }
            }
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }
    }

    // 判断两个position对应的项是否能够交换
    public boolean exchangeable(int animateFromP, int animateToP) {
        if (animateFromP < 0 || animateToP < 0) {
            return false;
        }


        JSONObject itemFrom = getCopyItem(animateFromP);
        JSONObject itemTo = getCopyItem(animateToP);

        if (isItemsInTheSameSection(itemFrom, itemTo) && isItemsInTheSameSection(itemTo, draggedItem)) {
            if (animateToP == 0) {
                return false;
            }
            JSONObject item0 = getCopyItem(animateToP - 1);
            return isItemsInTheSameSection(item0, itemTo);
        } else {
            return false;
        }
    }

    // 判断两个项是否属于同一个section
    private boolean isItemsInTheSameSection(JSONObject item1, JSONObject item2) {
        if (item1 != null && item2 != null && item1.optBoolean("isDimension") == item2.optBoolean("isDimension")) {
            return true;
        } else {
            return false;
        }
    }

    public JSONObject getCopyItem(int index) {
        return mCopyList.get(index);
    }

    /**
     * The count comes from data, not mCopyList, so the list keeps drawing the pre-drag order until
     * pastList.
     */
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public JSONObject getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The XOR is true only when the value actually changes, so a redraw is requested only on a
     * real switch.
     */
    public void setDragMode(boolean on) {
        if (dragMode ^ on) {
            notifyDataSetChanged();
        }
        dragMode = on;
    }

    public boolean isInDragMode() {
        return dragMode;
    }

    public void setOnDrag(boolean on) {
        this.onDrag = on;
    }

    public boolean isOnDrag() {
        return onDrag;
    }

    /**
     * ArrayList.addAll copies references, so both lists share the same JSONObjects. Flags written
     * through mCopyList, such as sectionName or needRefresh, show in data at once; only the order
     * differs.
     */
    public void copyList() {
        mCopyList.clear();
        mCopyList.addAll(data);
    }

    /**
     * Replaces data's order with the dragged order and rebuilds headerPosition from data.
     */
    public void pastList() {
        data.clear();
        data.addAll(mCopyList);
        updateSectionPosition(data);
    }

    // 浮动状态释放，自动回到原位
    public Animation getFromSelfAnimation(int x, int y) {
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, x,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE, y);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setFillAfter(true);
        anim.setDuration(100);
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }

    /**
     * Section heads cannot be dragged; every other row can.
     */
    public boolean isItemDraggable(int position) {
        JSONObject item = data.get(position);
        if (item.optBoolean("isSectionHead")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Mutates the objects in the given array by adding needRefresh and expand, and keeps them in
     * data. Entries that are not objects are skipped. A null array leaves data empty and does not
     * touch headerPosition.
     */
    private void parseJSON(JSONArray jsonArray) {

        data = new ArrayList<JSONObject>();

        if (jsonArray == null) {
            return;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            if (item != null) {
                try {
                    item.put("needRefresh", true);
                    // 是否展开
                    item.put("expand", true);
                    data.add(item);
                } catch (JSONException e) {
                    IFLogger.error(e.getMessage());
                }
            }
        }

        // Builds the section head index for the new data.
        updateSectionPosition(data);
    }

    // 导出JSONArray
    public JSONArray toJSON() {
        JSONArray list = new JSONArray();
        if (data == null || data.size() <= 0) {
            return list;
        }

        for (JSONObject item : data) {
            String key = item.optString("key");
            if (IFStringUtils.isNotEmpty(key)) {
                list.put(key);
            }
        }

        return list;
    }

    // 导出排序JSONArray
    public JSONArray getSortJSON() {
        JSONArray list = new JSONArray();
        if (data == null || data.size() <= 0) {
            return list;
        }

        for (JSONObject item : data) {
            if (!item.optBoolean("isSectionHead")) {
                list.put(item);
            }
        }

        return list;
    }

    /**
     * Exports the keys of selected rows in display order, skipping empty keys.
     */
    public JSONArray getUsedArray() {
        JSONArray list = new JSONArray();
        if (data == null || data.size() <= 0) {
            return list;
        }

        for (JSONObject item : data) {
            if (item.optBoolean("selected")) {
                String key = item.optString("key");
                if (IFStringUtils.isNotEmpty(key)) {
                    list.put(key);
                }
            }
        }

        return list;
    }

    @Override
    public int getPinnedHeaderState(int position, int footQuantity) {
        position = position - 1;
        if (position < 0) {
            return 3;
        }

        if (onDrag && mCopyList == null) {
            return 0;
        } else if (!onDrag && data == null) {
            return 0;
        }

        int section = getSectionIndex4Position(position);
        int nextSectionPosition = getPosition4SectionIndex(section + 1);
        if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getPinnedFooterState(int position, int headQuantity) {
        if (position < 0) {
            return 3;
        }

        if (onDrag && mCopyList == null) {
            return 3;
        } else if (!onDrag && data == null) {
            return 3;
        }

        position = position + 1;
        int sectionIndex = getSectionIndex4Position(position);
        int sectionPosition = getPosition4SectionIndex(sectionIndex);
        int nextSectionPosition = getPosition4SectionIndex(sectionIndex + 1);
        if (position != sectionPosition && nextSectionPosition == -1) {
            return 3;
        }

        if (sectionIndex != -1 && position == getPosition4SectionIndex(sectionIndex) + 1) {
            return 5;
        }
        return 4;
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        position = position - 1;
        if (position < 0) {
            return;
        }

        LinearLayout group = (LinearLayout) header;
        if (group.getChildCount() > 0) {
            LinearLayout container = (LinearLayout) group.getChildAt(0);
            TextView view = (TextView) container.findViewWithTag(TAG_TEXT_VIEW);

            int section = getSectionIndex4Position(position);
            int sectionPosition = getPosition4SectionIndex(section);

            // Every section overwrites the header's text and color. Rows before the first head
            // leave them as they are.
            if (section >= 0) {
                final JSONObject object;
                if (onDrag) {
                    object = mCopyList.get(sectionPosition);
                } else {
                    object = data.get(sectionPosition);
                }

                view.setText(object.optString("name"));
                if (object.optBoolean("isDimension")) {
                    container.setBackgroundColor(IFUIConstants.BACKGROUND_COLOR_FIELD_DIMENSION);
                } else {
                    container.setBackgroundColor(IFUIConstants.BACKGROUND_COLOR_FIELD_TARGET);
                }
            }
            // The container is made visible even when no section text was written.
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void configurePinnedFooter(View footer, int position, int alpha) {
        if (position < 0) {
            return;
        }

        LinearLayout group = (LinearLayout) footer;
        if (group.getChildCount() > 0) {
            LinearLayout container = (LinearLayout) group.getChildAt(0);
            TextView view = (TextView) container.findViewWithTag(TAG_TEXT_VIEW);

            int section = getSectionIndex4Position(position);
            int sectionPosition = getPosition4SectionIndex(section + 1);
            if (sectionPosition < 0) {
                return;
            }

            final JSONObject object;
            if (onDrag) {
                object = mCopyList.get(sectionPosition);
            } else {
                object = data.get(sectionPosition);
            }

            view.setText(object.optString("name"));
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getHeaderInitialTop(int maxHeight) {
        return 0;
    }

    @Override
    public int getFooterInitialBottom(int footerHeight, int dp) {
        return dp;
    }

    @Override
    public void setHeaderOffset(View header, int offset, int scaleY, int alpha) {
        header.layout(0, offset, header.getWidth(), offset + header.getHeight());
    }

    @Override
    public void setFooterOffset(View footer, int offset, int mDividerHeight, int alpha) {
        int winHeight = offset + mDividerHeight;
        footer.layout(0, winHeight - footer.getHeight(), footer.getWidth(), winHeight);
    }

    // 根据位置获取sectionIndex
    private int getSectionIndex4Position(int position) {
        if (position < -1 || headerPosition == null || headerPosition.length == 0) {
            return -1;
        }
        if (position < headerPosition[0]) {
            return -1;
        } else if (position >= headerPosition[headerPosition.length - 1]) {
            return headerPosition.length - 1;
        }

        for (int i = 0; i < headerPosition.length - 1; i++) {
            if (position >= headerPosition[i] && position < headerPosition[i + 1]) {
                return i;
            }
        }
        return -1;
    }

    // 根据sectionIndex获取position
    private int getPosition4SectionIndex(int sectionIndex) {
        if (sectionIndex < 0 || sectionIndex >= headerPosition.length) {
            return -1;
        }
        return headerPosition[sectionIndex];
    }

    /**
     * Builds a 24dp view: a vertical outer layout around a horizontal container holding the tagged
     * text. configurePinnedHeader and configurePinnedFooter depend on this exact nesting.
     */
    public LinearLayout getPinnedHeaderFooterView() {
        LinearLayout container1 = new LinearLayout(context);
        container1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 24)));
        container1.setOrientation(LinearLayout.VERTICAL);

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        nameParams.setMargins(IFHelper.dip2px(context, 20), 0, 0, 0);
        name.setLayoutParams(nameParams);
        name.setTextSize(12);
        name.setTag(TAG_TEXT_VIEW);

        container.addView(name);

        container1.addView(container);

        return container1;
    }

    // 更新不同section起始位置
    private void updateSectionPosition(List<JSONObject> list) {
        if (list == null) {
            return;
        }

        int num = 0;
        List<JSONObject> copy = list;
        for (JSONObject jsonObject : copy) {
            if (jsonObject.optBoolean("isSectionHead")) {
                num++;
            }
        }

        headerPosition = new int[num];

        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).optBoolean("isSectionHead")) {
                headerPosition[index++] = i;
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (view instanceof IFPinnedHeaderListView) {
            IFPinnedHeaderListView ifPinnedHeaderListView = (IFPinnedHeaderListView) view;
            ifPinnedHeaderListView.configureHeaderView(firstVisibleItem);
            // When rows overflow the screen, the footer follows the last visible row. When every
            // row fits, the footer is configured only if the last child reaches the list's bottom
            // edge.
            if (totalItemCount > visibleItemCount) {
                ifPinnedHeaderListView.configureFooterView(firstVisibleItem + visibleItemCount - 1);
            } else if (visibleItemCount > 0) {
                if (view.getChildAt(visibleItemCount - 1).getBottom() >= view.getBottom()) {
                    ifPinnedHeaderListView.configureFooterView(firstVisibleItem + visibleItemCount - 1);
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, IFDragSortListViewAdapter.class);
        isChanged = true;
        JSONObject item = data.get(position);
        if (item.optBoolean("isSectionHead")) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }

        try {
            String sectionName = item.optString("sectionName");
            // 维度区域单选，其余项多选
            if ((sectionName.equals("xDimension") || sectionName.equals("yDimension")) && (widgetType >= 5 || widgetType <= 0)) {
                int size = data.size();
                for (int i = 0; i < size; i++) {
                    Object sName = data.get(i).opt("sectionName");
                    if (sectionName.equals(sName)) {
                        // The data index is mapped to the on-screen child index, and the model's
                        // "selected" flag of every item in the section is cleared.
                        data.get(i).put("selected", false);
                        View existedView = parent.getChildAt(i - parent.getFirstVisiblePosition());
                        if (existedView != null) {
                            existedView.findViewWithTag(TAG_ICON_SELECTOR).setVisibility(View.INVISIBLE);
                        }
                    }
                }

                // The clicked row is itself cleared in the loop above, so it is selected again
                // here, both on screen and in the model.
                view.findViewWithTag(TAG_ICON_SELECTOR).setVisibility(View.VISIBLE);
                item.put("selected", true);
            } else {
                // Every other row flips its own selected flag and its icon's visibility.
                View selectorIcon = view.findViewWithTag(TAG_ICON_SELECTOR);
                if (item.optBoolean("selected")) {
                    selectorIcon.setVisibility(View.INVISIBLE);
                    item.put("selected", false);
                } else {
                    selectorIcon.setVisibility(View.VISIBLE);
                    item.put("selected", true);
                }
            }
        } catch (Exception exception) {
            IFLogger.error(exception.getMessage());
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Only the row whose key equals sort_target keeps the given sort; every other row gets an
     * empty sort object. For example, a target of "b" on keys a, b, c leaves a and c showing the
     * no-order icon once their rows are rebuilt.
     */
    public void refreshSort(JSONObject sort) {
        for (JSONObject item : data) {
            if (IFStringUtils.equals(sort.optString("sort_target"), item.optString("key"))) {
                try {
                    item.put("sort", sort);
                } catch (JSONException e) {
                    IFLogger.error(e.getLocalizedMessage());
                }
            } else {
                try {
                    item.put("sort", new JSONObject());
                } catch (JSONException e) {
                    IFLogger.error(e.getLocalizedMessage());
                }
            }
        }

        notifyDataSetChanged();
    }
}
