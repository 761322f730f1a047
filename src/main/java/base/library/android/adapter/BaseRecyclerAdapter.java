package base.library.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;  
    protected List<T> mList; 
    protected LayoutInflater mInflater;

    /**
     * This constructor leaves mList and mInflater null; a subclass must set them before use.
     */
    public BaseRecyclerAdapter() {
    }

    /** 
     * Initialize items. 
     * @param context 
     */ 
    public BaseRecyclerAdapter(Context context) {  
        mContext = context;  
        mList = new ArrayList<>();
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }  

       /** 
        * Initialize items. 
        * @param context 
        * @param list 
        */
    public BaseRecyclerAdapter(Context context, List<T> list){
        // A null list becomes an empty list, so the mutation methods need no null checks.
        if (list == null) {
            list = new ArrayList<T>();
        }
        mContext = context;  
        mList = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /** 
     * Initialize items. 
     * @param context 
     * @param objects 
     */
    public BaseRecyclerAdapter(Context context, T[] objects) {
        mContext = context;
        mList = new ArrayList<T>();
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Collections.addAll(mList, objects);
    }  
      
    @Override  
    public void onBindViewHolder(VH vh, int position) {  
        bindItemViewHolder(vh, getItem(position), position);  
    }  

    /** 
     * Bind item views. 
     * 
     * @param vh 
     * @param item 
     * @param position 
     */  
    protected abstract void bindItemViewHolder(VH vh, T item, int position);  
      
      
    /** 
     * Get layout res id. 
     * 
     * @return 
     */  
    protected abstract int getResLayoutId();  

    /** 
     * Get item by position. 
     * @param position 
     * @return 
     */  
    public T getItem(int position) {  
        // Negative positions such as NO_POSITION (-1) are clamped to the first item; the list must
        // not be empty.
        position = Math.max(0, position);  
        return mList.get(position);  
    }  

    /** 
     * Get item count. 
     * 
     * @return item count 
     */  
    @Override  
    public int getItemCount() {  
        // Only this method guards a null mList; the add and remove methods assume it is set.
        return mList == null ? 0 : mList.size();  
    }  


    /** 
     * Update an specifical list. 
     * 
     * This method will update the content of the mList. It will only update 
     * the whole data set.
     * 
     * @param list New data set. 
     */  
    public void updateItems(List<T> list) {  
        // The passed list is stored as is, so later changes to it by the caller reach the adapter;
        // null empties the view here but breaks the mutation methods.
        this.mList = list;  
        notifyDataSetChanged();  
    }  


    /** 
     * Add an item. 
     * 
     * This method will add an item to the head of list. It already notifies
     * the change, so no notifyDataSetChanged call is needed.
     * 
     * @param item The item to be added. 
     */
    public void addItem(T item) {
        mList.add(0, item);
        notifyItemInserted(0);
    }


    /**
     * Add an item at the position.
     *
     * This method will add an item at the given position, or at the end of list
     * if the position is beyond it. It already notifies the change, so no
     * notifyDataSetChanged call is needed.
     *
     * @param item The item to be added.
     * @param position Adding position.
     */
    public void addItem(T item, int position) {
        // A position past the end appends: with 3 items, position 10 inserts at 3. A negative
        // position throws.
        int pos = Math.min(position, mList.size());
        mList.add(pos, item);
        notifyItemInserted(pos);
    }


    /**
     * Add items.
     *
     * This method will add the items to the end of list. It already notifies
     * the change, so no notifyDataSetChanged call is needed.
     *
     * @param items The items to be added.
     */
    public void addItems(List<T> items) {
        int sizeInit = mList.size();
        mList.addAll(items);
        // The range starts at the old size, where the new items begin.
        notifyItemRangeInserted(sizeInit, items.size());
    }


    /**
     * Remove an item.
     *
     * This method will remove the item at the given position. It already
     * notifies the change, so no notifyDataSetChanged call is needed.
     *
     * @param position
     */
    public void removeItem(int position) {
        // Only indexes past the end are ignored; a negative position still throws.
        if (position > mList.size() - 1) {
            return;
        }
        mList.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * Remove specific item.
     *
     * This method will remove every occurrence of the item from the list. It
     * already notifies the change, so no notifyDataSetChanged call is needed.
     *
     * @param item
     */
    public void removeItem(T item) {
        ListIterator<T> iterator = mList.listIterator();
        int index = 0;
        while (iterator.hasNext()) {
            // Matching is by reference, not equals(). Index is not advanced after a removal
            // because later items have shifted down one, so each notify uses the current position.
            if(iterator.next() == item) {
                iterator.remove();
                notifyItemRemoved(index);
            } else {
                index++;
            }
        }
    }


    /**
     * Remove all items.
     *
     * This method will remove all items of the list and refresh the whole
     * data set.
     *
     */
    public void removeAllItems() {
        mList.clear();
        notifyDataSetChanged();
    }

}
