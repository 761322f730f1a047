/*
 * Feeds a two-level category list to an ExpandableListView. Each group is a CategoryExpand whose
 * respond is a CategoryRespond or CsxCategoryRespond, and whose categoryResponds holds children
 * that are CategoryRespond or CollectTagRespond objects. Any other type is skipped, so the reused
 * row keeps what it showed before. Group and child rows inflate the same layout and share one
 * ViewHolder type stored as the view tag; they differ only in text and cursor color. The select
 * and dot flags on the beans decide whether the cursor and dot images show, and selectGroup and
 * selectChild rewrite the select flags before asking for a redraw.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.goods.CategoryRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.CsxCategoryRespond;
import com.dalvotix.freshstore.baseui.bean.collect.CollectTagRespond;

import java.util.ArrayList;
import java.util.List;

public class GoodListExpanlistAdapter extends BaseExpandableListAdapter {

    /**
     * Starts as an empty list so addObject and getGroupCount work before setList is called.
     */
    private List<CategoryExpand> list = new ArrayList<>();

    /**
     * Keeps the caller's list object itself rather than a copy, then redraws. A null list is
     * tolerated by getGroupCount, which then reports zero groups.
     */
    public void setList(List<CategoryExpand> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<CategoryExpand> getList() {
        return list;
    }

    public GoodListExpanlistAdapter() {
    }

    /**
     * Appends one group to the current list and redraws at once, so several additions in a row
     * redraw once per call.
     */
    public void addObject(CategoryExpand categoryExpand) {
        list.add(categoryExpand);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * A group whose categoryResponds is null counts as having no children and expands to nothing.
     * The group itself must exist at groupPosition.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).categoryResponds != null ? list.get(groupPosition).categoryResponds.size() : 0;
    }


    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    /**
     * Unlike getChildrenCount, this has no null check, so it is only valid for indexes below that
     * count.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).categoryResponds.get(childPosition);
    }

    /**
     * Every group and child reports id 0 and hasStableIds returns false, so items are told apart
     * by position only.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 第一级视图
     */
    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Reuses the row the list hands back when there is one. Its ViewHolder was stored as the
        // tag when the row was first inflated, so views are looked up once per row.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_categorey_layout, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        CategoryExpand categoryExpand = list.get(groupPosition);
        // Group rows reset the text to black on every bind. The cursor shows only when this
        // group's select flag is set, and INVISIBLE keeps its space in the layout. The dot follows
        // the dot flag. The label comes from getCategoryName here and from getPurchaseGroupName in
        // the CsxCategoryRespond branch.
        if (categoryExpand.respond instanceof CategoryRespond) {
            CategoryRespond categoryRespond = ((CategoryRespond) categoryExpand.respond);
            viewHolder.textview.setTextColor(ContextCompat.getColor(viewGroup.getContext(), R.color.black));
            if (categoryRespond.select) {
                viewHolder.cursor.setVisibility(View.VISIBLE);
            } else {
                viewHolder.cursor.setVisibility(View.INVISIBLE);
            }
            if (categoryRespond.dot) {
                viewHolder.dot.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dot.setVisibility(View.INVISIBLE);
            }
            viewHolder.textview.setText(categoryRespond.getCategoryName());
        } else if (categoryExpand.respond instanceof CsxCategoryRespond) {
            CsxCategoryRespond categoryRespond = ((CsxCategoryRespond) categoryExpand.respond);
            viewHolder.textview.setTextColor(ContextCompat.getColor(viewGroup.getContext(), R.color.black));
            if (categoryRespond.select) {
                viewHolder.cursor.setVisibility(View.VISIBLE);
            } else {
                viewHolder.cursor.setVisibility(View.INVISIBLE);
            }
            if (categoryRespond.dot) {
                viewHolder.dot.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dot.setVisibility(View.INVISIBLE);
            }
            viewHolder.textview.setText(categoryRespond.getPurchaseGroupName());
        }
        return view;
    }

    private View defaultview;

    public View getDefaultview() {
        return defaultview;
    }

    /**
     * 孩子(第二级视图)
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_categorey_layout, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Children are read straight from the group's categoryResponds, which getChildrenCount has
        // already found non-null for this group.
        Object object = list.get(groupPosition).categoryResponds.get(childPosition);
        if (object instanceof CategoryRespond) {
            CategoryRespond categoryRespond = ((CategoryRespond) object);
            // Child rows differ from group rows by using color1 for both the text and the cursor
            // background. The label comes from getCategoryName, or from getTagName for a
            // CollectTagRespond.
            viewHolder.textview.setTextColor(ContextCompat.getColor(viewGroup.getContext(), R.color.color1));
            viewHolder.cursor.setBackgroundColor(ContextCompat.getColor(viewGroup.getContext(), R.color.color1));
            if (categoryRespond.select) {
                viewHolder.cursor.setVisibility(View.VISIBLE);
            } else {
                viewHolder.cursor.setVisibility(View.INVISIBLE);
            }
            if (categoryRespond.dot) {
                viewHolder.dot.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dot.setVisibility(View.INVISIBLE);
            }
            viewHolder.textview.setText(categoryRespond.getCategoryName());
        } else if (object instanceof CollectTagRespond) {
            CollectTagRespond categoryRespond = ((CollectTagRespond) object);
            viewHolder.textview.setTextColor(ContextCompat.getColor(viewGroup.getContext(), R.color.color1));
            viewHolder.cursor.setBackgroundColor(ContextCompat.getColor(viewGroup.getContext(), R.color.color1));
            if (categoryRespond.select) {
                viewHolder.cursor.setVisibility(View.VISIBLE);
            } else {
                viewHolder.cursor.setVisibility(View.INVISIBLE);
            }
            if (categoryRespond.dot) {
                viewHolder.dot.setVisibility(View.VISIBLE);
            } else {
                viewHolder.dot.setVisibility(View.INVISIBLE);
            }
            viewHolder.textview.setText(categoryRespond.getTagName());
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 选择第一级别的View
     */
    public void selectGroup(int groupPosition) {
        // The group at groupPosition gets select true and every other CategoryRespond or
        // CsxCategoryRespond group gets false. For example, with groupPosition 2 in four groups,
        // index 2 is true and 0, 1 and 3 are false. A position outside the range leaves every such
        // group unselected.
        for (int i = 0; i < getGroupCount(); i++) {
            CategoryExpand categoryExpand = (CategoryExpand) getGroup(i);
            if (categoryExpand.respond instanceof CategoryRespond) {
                if (groupPosition == i) {
                    ((CategoryRespond) categoryExpand.respond).select = true;
                } else {
                    ((CategoryRespond) categoryExpand.respond).select = false;
                }
            } else if (categoryExpand.respond instanceof CsxCategoryRespond) {
                if (groupPosition == i) {
                    ((CsxCategoryRespond) categoryExpand.respond).select = true;
                } else {
                    ((CsxCategoryRespond) categoryExpand.respond).select = false;
                }
            }
        }
        // One redraw after the whole loop lets getGroupView pick up all the new select flags
        // together.
        notifyDataSetChanged();
    }

    public void selectChild(int groupPosition, int childPosition) {
        // Only the children of groupPosition are touched. With childPosition 1 in a three-child
        // group, child 1 gets true and children 0 and 2 get false. Children of other groups keep
        // their flags, so one selected earlier elsewhere still shows its cursor.
        for (int i = 0; i < getChildrenCount(groupPosition); i++) {
            Object categoryRespond = getChild(groupPosition, i);
            if (categoryRespond instanceof CategoryRespond) {
                if (i == childPosition) {
                    ((CategoryRespond) categoryRespond).select = true;
                } else {
                    ((CategoryRespond) categoryRespond).select = false;
                }
            } else if (categoryRespond instanceof CollectTagRespond) {
                if (i == childPosition) {
                    ((CollectTagRespond) categoryRespond).select = true;
                } else {
                    ((CollectTagRespond) categoryRespond).select = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Pairs one group bean of type T with its child beans. The adapter reads both fields directly
     * and uses the raw type, so T is not checked at compile time.
     */
    public static class CategoryExpand<T> {
        public T respond;
        public List<Object> categoryResponds;

        public CategoryExpand(T respond, List<Object> categoryResponds) {
            this.respond = respond;
            this.categoryResponds = categoryResponds;
        }
    }


    /**
     * Holds the cursor, label and dot views of one row. ButterKnife.bind fills the annotated
     * fields from the inflated view, so the ids must exist in item_categorey_layout.
     */
    public class ViewHolder {
        @BindView(R.id.cursor)
        ImageView cursor;
        @BindView(R.id.textview)
        TextView textview;
        @BindView(R.id.dot)
        ImageView dot;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
