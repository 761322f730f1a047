/*
 * Adapts a list of maps to a grid of thumbnails with a selection marker, reading each image file
 * path from the "path" key. Selection is kept as a list of positions. getView decodes the file,
 * scales it, and picks the marker drawable from that list.
 */
package com.fr.android.write;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welvilio.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.fr.android.stable.IFResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PictureGridAdapter extends BaseAdapter {
    public static final class PictureViewHolder {
        public ImageView image;
        public ImageView selectedImage;
    }

    private Context myContext;
    private List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
    /**
     * addSelected does not check for duplicates, so a position added twice counts twice in
     * selectedNumber.
     */
    private List<Integer> selectedList = new ArrayList<Integer>();

    public PictureGridAdapter(Context context, List<HashMap<String, String>> list) {
        this.myContext = context;
        this.list = list;
        this.selectedList.clear();
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int i) {
        return list.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public void addSelected(int position) {
        selectedList.add(new Integer(position));
    }

    public void removeAllSelected() {
        selectedList.clear();
    }

    public void removeSelected(int position) {
        // Boxing makes this call remove(Object), which removes the matching value rather than the
        // element at that index.
        selectedList.remove(new Integer(position));
    }

    public boolean isSelected(int position) {
        return selectedList.contains(new Integer(position));
    }

    public int selectedNumber() {
        return selectedList.size();
    }

    /**
     * Returns the internal list itself, so changes made through it change the adapter's selection.
     */
    public List getSelectedList() {
        return selectedList;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        View retval = null;
        PictureViewHolder holder = null;
        // With no recycled view, a new item is built and its holder is stored in the tag.
        if (view == null) {
            final PictureGridItem item = new PictureGridItem(myContext);
            retval = item;
            holder = new PictureViewHolder();
            holder.image = item.getImageView();
            holder.selectedImage = item.getIsSelectedView();
            retval.setTag(holder);
        } else {
            retval = view;
            holder = (PictureViewHolder) retval.getTag();
        }
        Bitmap bm = BitmapFactoryInstrumentation.decodeFile(list.get(position).get("path"));
        if (bm != null) {
            // A shift right by 2 divides by four: a 1080-pixel screen gives 270x270 thumbnails,
            // whatever the image's aspect ratio.
            int width = myContext.getResources().getDisplayMetrics().widthPixels >> 2;
            Bitmap tmp = Bitmap.createScaledBitmap(bm, width, width, false);
            holder.image.setImageBitmap(tmp);
        }
        if (selectedList.contains(new Integer(position))) {
            holder.selectedImage.setImageDrawable(IFResourceUtil.getDrawableById(myContext, "multi_select"));
        } else {
            holder.selectedImage.setImageDrawable(IFResourceUtil.getDrawableById(myContext, "multi_unselect"));
        }

        return retval;
    }


}
