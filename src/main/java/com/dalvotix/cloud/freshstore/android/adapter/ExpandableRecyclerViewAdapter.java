/*
 * Shows a two-level list in a single RecyclerView: every outer row is one group, and a nested
 * RecyclerView inside that row draws its children. Subclasses supply the group and child holders,
 * counts and binding through the abstract methods. The outer adapter builds each row container,
 * and each row's ChildRecyclerViewAdapter calls back into those methods. setChildLayoutManager
 * must be called before rows are created, because each nested list copies that manager's settings.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class ExpandableRecyclerViewAdapter<T extends RecyclerView.ViewHolder, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Serves as a template: newChildLayoutManager builds each child list its own manager from it,
     * except for types that method does not copy.
     */
    private RecyclerView.LayoutManager childLayoutManager;

    public void setChildLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.childLayoutManager = layoutManager;
    }

    public abstract int getGroupItemCount();

    public abstract T onCreateGroupViewHolder(ViewGroup parent, int viewType);

    /**
     * Called with each new child list after its layout manager is set and before its adapter is
     * attached; the default does nothing.
     */
    public void setChildRecylderView(RecyclerView view, int viewType) {

    }

    public abstract V onCreateChildeViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(T holder, int position);

    public abstract void onBindChildViewHolder(V holder, int groupPosition, int position);

    public abstract int getChildItemCount(int groupPosition);

    /**
     * Receives only the child position, not the group, so child view types cannot depend on which
     * group is bound.
     */
    public int getChildItemViewType(int position) {
        return 0;
    }

    @Override
    public ExpandableRecyclerViewAdapter<T, V>.GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is set here, so getDivLine and newChildLayoutManager work only after the first
        // row has been created.
        mContext = parent.getContext();
        T groupViewHolder = onCreateGroupViewHolder(parent, viewType);
        RecyclerView childRecyclerView = new RecyclerView(mContext);
        childRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        if (childLayoutManager != null) {
            // Each child list gets its own copy of the standard layout managers.
            childRecyclerView.setLayoutManager(newChildLayoutManager());
            setChildRecylderView(childRecyclerView, viewType);
            childRecyclerView.setAdapter(new ChildRecyclerViewAdapter());
        } else {
            // Without a template manager, the stack trace is printed and the child list gets no
            // layout manager and no adapter, so onBindViewHolder skips its refresh.
            try {
                throw new Exception("LayoutManager must be set for child layout");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Group view, divider and child list are added to a vertical container in this order, and
        // the container becomes the item view.
        LinearLayout itemView = new LinearLayout(mContext);
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        itemView.addView(groupViewHolder.itemView);
        itemView.addView(getDivLine());
        itemView.addView(childRecyclerView);
        GroupViewHolder groupViewHolder1 = new GroupViewHolder(itemView);
        groupViewHolder1.groupViewHolder = groupViewHolder;
        return groupViewHolder1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        // The group part and the group's own child list are bound per position.
        onBindGroupViewHolder(groupViewHolder.groupViewHolder, position);
        // Index 2 is the child list because onCreateViewHolder adds the group view, divider and
        // child list in that order; a different order would break this cast.
        RecyclerView childRecyclerView = (RecyclerView) ((ViewGroup) groupViewHolder.itemView).getChildAt(2);
        if (childRecyclerView.getAdapter() != null) {
            ((ChildRecyclerViewAdapter) childRecyclerView.getAdapter()).groupPosition = position;
            // groupPosition must change before the refresh, because the inner adapter reads it for
            // its count and for each child bind. Example: a holder reused from group 0 for group 3
            // sets 3, then redraws with getChildItemCount(3) rows.
            childRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private RecyclerView.LayoutManager newChildLayoutManager() {
        // Classes are matched exactly, so a subclass of one of these managers falls through to
        // returning the template itself.
        if (childLayoutManager.getClass() == GridLayoutManager.class) {
            GridLayoutManager grid = (GridLayoutManager) childLayoutManager;
            GridLayoutManager copy = new GridLayoutManager(mContext, grid.getSpanCount(), grid.getOrientation(), grid.getReverseLayout());
            // The copy shares the template's SpanSizeLookup object.
            copy.setSpanSizeLookup(grid.getSpanSizeLookup());
            return copy;
        }
        if (childLayoutManager.getClass() == LinearLayoutManager.class) {
            LinearLayoutManager linear = (LinearLayoutManager) childLayoutManager;
            return new LinearLayoutManager(mContext, linear.getOrientation(), linear.getReverseLayout());
        }
        if (childLayoutManager.getClass() == StaggeredGridLayoutManager.class) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) childLayoutManager;
            // Only span count and orientation are copied here; reverse layout is not.
            return new StaggeredGridLayoutManager(staggered.getSpanCount(), staggered.getOrientation());
        }
        return childLayoutManager;
    }

    public View getDivLine() {
        View view = new View(mContext);
        // Full width and 1 pixel high; no background is set here.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        return getGroupItemViewType(position);
    }

    /**
     * 获取组佈局的类型
     */
    private int getGroupItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return getGroupItemCount();
    }

    private class GroupViewHolder extends RecyclerView.ViewHolder {
        private T groupViewHolder;

        public GroupViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Adapter for the nested child lists; it forwards every call to the outer adapter's child
     * methods, with the position of the group its row was last bound to.
     */
    public class ChildRecyclerViewAdapter extends RecyclerView.Adapter {
        private int groupPosition;

        @Override
        public V onCreateViewHolder(ViewGroup parent, int viewType) {

            return onCreateChildeViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            V viewhoder = (V) holder;
            onBindChildViewHolder(viewhoder, groupPosition, position);
        }

        @Override
        public int getItemCount() {
            return getChildItemCount(groupPosition);
        }

        @Override
        public int getItemViewType(int position) {
            return getChildItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }
}
