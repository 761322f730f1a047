/*
 * Shows image thumbnails in a grid followed by one trailing cell for adding more, up to max
 * entries. setData stores the full list and rebuilds showList, the subset whose strings contain
 * jpg, png or jpeg. Only showList is drawn, so the cell count is showList size plus one and the
 * last position is the add cell (view type 1). Taps on the add cell report 0 and taps on thumbnail
 * i report i + 1 to OnCheckPictureListener, while delete removes the entry from both lists and
 * redraws.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.baseui.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends RecyclerView.Adapter {

    private Context context;

    private OnCheckPictureListener onCheckPictureListener;

    /**
     * Every entry passed to setData, including non-image strings; the remaining-count label and
     * the max check use its size, not showList's.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Image-like subset of list in the same order; its indices match the adapter positions of
     * thumbnail cells.
     */
    private List<String> showList = new ArrayList<>();

    private boolean showDelete = true;

    /**
     * Entry limit; the add button hides once list size reaches it.
     */
    private int max = 6;

    private boolean showCheckPic = true;

    /**
     * Unlike setMax this does not notify, so the change shows only when cells are next bound.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setMax(int max) {
        this.max = max;
        notifyDataSetChanged();
    }

    /**
     * Also applied only on the next bind; false hides the add button whatever the count.
     */
    public void setShowCheckPic(boolean showCheckPic) {
        this.showCheckPic = showCheckPic;
    }

    public void setOnCheckPictureListener(OnCheckPictureListener onCheckPictureListener) {
        this.onCheckPictureListener = onCheckPictureListener;
    }

    public interface OnCheckPictureListener {
        void onCheckPicture(int position);
    }

    public GridViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list object is kept, so deleting a thumbnail also removes the entry from that
     * list.
     */
    public void setData(List<String> list) {
        this.list = list;
        setListShowImage();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 1 builds the add cell inside ViewImageHolder and any other type builds a thumbnail
        // inside ViewCheckHolder.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.check_image_item_new, parent, false);
            return new ViewImageHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.image_item_new, parent, false);
            return new ViewCheckHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewImageHolder) {
            ViewImageHolder imageHolder = (ViewImageHolder) holder;
            if (list != null) {
                // Example: max 6 and a list of 4 entries, 3 of them images, gives 3 thumbnails,
                // the add cell at position 3 and a remaining count of 2.
                imageHolder.check_num_tv.setText("还可传" + (max - list.size()) + "张");
            } else {
                imageHolder.check_num_tv.setText("还可传" + max + "张");
            }
            // The add button shows only when enabled, data has been set and fewer than max entries
            // exist.
            if (!showCheckPic || this.list == null || this.max <= this.list.size()) {
                imageHolder.check_imge_ll.setVisibility(View.GONE);
            } else {
                imageHolder.check_imge_ll.setVisibility(View.VISIBLE);
            }

            imageHolder.check_imge_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, GridViewAdapter.class);
                    if (onCheckPictureListener != null) {
                        onCheckPictureListener.onCheckPicture(0);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (holder instanceof ViewCheckHolder) {
            ViewCheckHolder checkHolder = (ViewCheckHolder) holder;
            // Thumbnail cells only occur below showList size, so this get stays in range.
            final String localMedia = showList.get(position);
            checkHolder.delete_tv.setVisibility(showDelete ? View.VISIBLE : View.GONE);
            checkHolder.delete_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, GridViewAdapter.class);
                    // remove(Object) drops the first equal string from each list, so a duplicate
                    // URL leaves its other copies in place.
                    list.remove(localMedia);
                    showList.remove(localMedia);
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            checkHolder.look_picture_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, GridViewAdapter.class);
                    if (onCheckPictureListener != null) {
                        // Adding one keeps thumbnail indices apart from the 0 sent by the add
                        // cell; thumbnail 2 reports 3.
                        onCheckPictureListener.onCheckPicture(position + 1);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (localMedia != null && (localMedia.contains("jpg") || localMedia.contains("png") || localMedia.contains("jpeg"))) {
                checkHolder.look_picture_ll.setVisibility(View.VISIBLE);
            } else {
                checkHolder.look_picture_ll.setVisibility(View.GONE);
            }
            ImageUtil.loadGlidImage(context, checkHolder.image_iv, localMedia, R.drawable.default_big);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Defaults to thumbnail; with an empty showList the single cell at position 0 is the add
        // cell.
        int viewType = 2;
        if (showList != null && showList.size() > 0) {
            if (showList.size() > 0 && position == showList.size()) {
                viewType = 1;
            }
        } else {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // There is always at least one cell, the add cell, even before any data is set.
        int count = 1;
        if (showList != null && showList.size() != 0) {
            count = showList.size() + 1;
        }
        return count;
    }

    /**
     * Rebuilt from scratch on each call; the test is a case-sensitive substring match anywhere in
     * the string, so "a.PNG" is left out.
     */
    private void setListShowImage() {
        showList.clear();
        if (list != null) {
            for (String url : list) {
                if (url != null && (url.contains("jpg") || url.contains("png") || url.contains("jpeg"))) {
                    showList.add(url);
                }
            }
        }
    }


    public class ViewCheckHolder extends RecyclerView.ViewHolder {

        public ImageView image_iv;

        public ImageView delete_tv;
        public LinearLayout look_picture_ll;

        public ViewCheckHolder(View itemView) {
            super(itemView);
            image_iv = itemView.findViewById(R.id.image_iv);
            delete_tv = itemView.findViewById(R.id.delete_tv);
            look_picture_ll = itemView.findViewById(R.id.look_picture_ll);
        }
    }

    public class ViewImageHolder extends RecyclerView.ViewHolder {
        public FrameLayout check_imge_ll;
        public TextView check_num_tv;

        public ViewImageHolder(View itemView) {
            super(itemView);
            check_imge_ll = itemView.findViewById(R.id.check_imge_ll);
            check_num_tv = itemView.findViewById(R.id.check_num_tv);
        }
    }

}
