/*
 * Supplies a RecyclerView with one tile per picture followed by a single trailing add tile.
 * setData keeps the caller's list and rebuilds showList from the entries whose text contains jpg,
 * png or jpeg. showList drives item count, view types and image binding, while the remaining-count
 * label on the add tile uses the full list. Add-tile taps report position 0 to the listener and
 * picture taps report position plus one. A delete tap removes the entry from both lists,
 * refreshes, then reports the removed string.
 */
package com.dalvotix.freshstore.baseui.gridPhotoView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.freshstore.baseui.R;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;
import com.dalvotix.freshstore.baseui.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class GridPhotoViewAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * This is the same object passed to setData, so deletions below also change the caller's list.
     * It may be null, which is handled when binding the add tile and when filtering.
     */
    private
    List<String> list = new ArrayList<>();
    /**
     * Filtered view of list. It is never reassigned: setListShowImage clears and refills it, and a
     * delete shrinks it.
     */
    private List<String> showList = new ArrayList<>();
    private boolean showCheckPic = true;
    private boolean showDelete = true;
    private int max = 6;
    private String defaultText = "上传图片";
    private boolean isNotEditPhoto = false;

    public GridPhotoViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Unlike setMax, this does not refresh, so it takes effect at the next bind. GridPhotoView
     * sets it before attaching the adapter.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setMax(int max) {
        this.max = max;
        notifyDataSetChanged();
    }

    /**
     * Null or empty text is ignored and the current label is kept.
     */
    public void setDefaultText(String defaultText) {
        if (TextUtils.isEmpty(defaultText)) {
            return;
        }
        this.defaultText = defaultText;
        notifyDataSetChanged();
    }

    public void setShowCheckPic(boolean showCheckPic) {
        this.showCheckPic = showCheckPic;
    }

    public void setOnCheckPictureListener(OnCheckPictureListener onCheckPictureListener) {
        this.onCheckPictureListener = onCheckPictureListener;
    }

    private OnCheckPictureListener onCheckPictureListener;

    /**
     * showList must be rebuilt before the refresh so that item count and view types match the new
     * data.
     */
    public void setData(List<String> list) {
        this.list = list;
        setListShowImage();
        notifyDataSetChanged();
    }

    public interface OnCheckPictureListener {

        void onCheckPicture(int checkPosition);

        void onPictureRemove(String localMedia);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is the add tile, held by ViewImageHolder. Every other type gets the picture tile
        // held by ViewCheckHolder.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_add_item, parent, false);
            return new ViewImageHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_image_add, parent, false);
        return new ViewCheckHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewImageHolder) {
            ViewImageHolder viewImageHolder = (ViewImageHolder) holder;
            if (list != null) {
                // This is true exactly when list is empty, and then defaultText is shown.
                // Otherwise the label counts what is left, including entries filtered out of
                // showList; for example, max 6 with 2 entries gives 还可传4张.
                if (max - list.size() == max) {
                    viewImageHolder.check_num_tv.setText(defaultText);
                } else {
                    viewImageHolder.check_num_tv.setText("还可传" + (max - list.size()) + "张");
                }
            } else if (max == 9) {
                viewImageHolder.check_num_tv.setText("上传图片");
            } else {
                viewImageHolder.check_num_tv.setText("还可传" + max + "张");
            }
            // The add tile is hidden once the limit is reached, for example 6 entries with max 6.
            // It is also hidden when list is null, showCheckPic is false or editing is off.
            if (showCheckPic && list != null && max > list.size() && !isNotEditPhoto) {
                viewImageHolder.check_imge_ll.setVisibility(View.VISIBLE);
            } else {
                viewImageHolder.check_imge_ll.setVisibility(View.GONE);
            }
            viewImageHolder.check_imge_ll.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CrashTrail.getInstance().onClickEventEnter(view, GridPhotoViewAdapter.class);
                            if (onCheckPictureListener != null) {
                                // The add tile always reports 0, leaving positive values for
                                // pictures.
                                onCheckPictureListener.onCheckPicture(0);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
        } else if (holder instanceof ViewCheckHolder) {
            // Skips binding when the position has no entry in showList.
            if (!CollectionUtils.isIndexInsideOfBounds(showList, position)) {
                return;
            }
            ViewCheckHolder viewCheckHolder = (ViewCheckHolder) holder;
            final String localMedia = showList.get(position);
            viewCheckHolder.delete_tv.setVisibility(showDelete && !isNotEditPhoto? View.VISIBLE : View.GONE);
            viewCheckHolder.delete_tv.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CrashTrail.getInstance().onClickEventEnter(view, GridPhotoViewAdapter.class);
                            if (localMedia != null) {
                                // remove drops only the first equal string, so a duplicate entry
                                // stays in both lists.
                                list.remove(localMedia);
                                showList.remove(localMedia);
                                // Refreshing after both removals rebinds the tiles, so each click
                                // handler captures its new position.
                                notifyDataSetChanged();
                                if (onCheckPictureListener != null) {
                                    onCheckPictureListener.onPictureRemove(localMedia);
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
            viewCheckHolder.look_picture_ll.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CrashTrail.getInstance().onClickEventEnter(view, GridPhotoViewAdapter.class);
                            if (onCheckPictureListener != null) {
                                // Adding one keeps 0 free for the add tile. For example, the third
                                // picture, at position 2, reports 3.
                                onCheckPictureListener.onCheckPicture(position + 1);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
            // This is the same test setListShowImage applies, so entries admitted to showList show
            // the preview area.
            if (localMedia != null && (localMedia.contains("jpg") || localMedia.contains("png") || localMedia.contains("jpeg"))) {
                viewCheckHolder.look_picture_ll.setVisibility(View.VISIBLE);
            } else {
                viewCheckHolder.look_picture_ll.setVisibility(View.GONE);
            }
            ImageUtil.loadGlidImage(context, viewCheckHolder.image_iv, localMedia, R.drawable.default_big);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 pictures, positions 0 to 2 are type 2 and position 3 is type 1. With none, the
        // only tile is type 1.
        if (showList != null && showList.size() > 0) {
            return (showList.size() > 0 && position == showList.size()) ? 1 : 2;
        }
        return 1;
    }

    /**
     * 图片，显示删除按钮
     */
    public class ViewCheckHolder extends RecyclerView.ViewHolder {

        public ImageView image_iv;
        public ImageView delete_tv;
        public LinearLayout look_picture_ll;

        public ViewCheckHolder(@NonNull View itemView) {
            super(itemView);
            image_iv = itemView.findViewById(R.id.image_iv);
            delete_tv = itemView.findViewById(R.id.delete_tv);
            look_picture_ll = itemView.findViewById(R.id.look_picture_ll);
        }
    }

    /**
     * 添加
     */
    public class ViewImageHolder extends RecyclerView.ViewHolder {
        public RelativeLayout check_imge_ll;
        public TextView check_num_tv;

        public ViewImageHolder(@NonNull View itemView) {
            super(itemView);
            check_imge_ll = itemView.findViewById(R.id.check_imge_ll);
            check_num_tv = itemView.findViewById(R.id.check_num_tv);
        }
    }

    @Override
    public int getItemCount() {
        // The add tile is always counted, even when check_imge_ll is hidden, so an empty grid
        // still has one item.
        if (showList != null && showList.size() != 0) {
            return showList.size() + 1;
        }
        return 1;
    }

    private void setListShowImage() {
        showList.clear();
        if (list != null) {
            for (String localMedia : list) {
                // The test matches anywhere in the string, not just at the end. For example, a.jpg
                // and x.jpeg?v=1 pass, while clip.mp4 is dropped.
                if (localMedia != null && (localMedia.contains("jpg") || localMedia.contains("png") || localMedia.contains("jpeg"))) {
                    showList.add(localMedia);
                }
            }
        }
    }

    /**
     * While true, hides the add tile and the delete buttons; the change shows at once because the
     * adapter refreshes.
     */
    public void isNotEditPhoto(boolean isNotEditPhoto) {
        this.isNotEditPhoto = isNotEditPhoto;
        notifyDataSetChanged();
    }
}
