/*
 * Drives an image upload grid: existing attachments appear as thumbnails with an optional delete
 * button, followed by a picker cell while more images are allowed. getItemCount and
 * getItemViewType together place the picker at index list.size() and drop it once the limit is
 * reached. onCreateViewHolder maps view type 1 to the picker holder and every other type to the
 * thumbnail holder. Listeners report picker taps with the number of free slots, thumbnail taps,
 * and removals, and removal edits the stored list in place. Each click handler reports to
 * CrashTrail on entry and to SensorsDataAutoTrackHelper on every exit path.
 */
package com.dalvotix.freshstore.infotool.territory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.freshstore.infotool.R;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean;

import java.util.List;

public class GrideImageViewAdpater extends RecyclerView.Adapter {
    private Context context;
    /**
     * Kept by reference from setData and changed in place on delete, so the caller's list shrinks
     * as well.
     */
    private List<TerritoryBean.AttachmentResVOListBean> list;
    private OnCheckPictureListener onCheckPictureListener;
    private OnItemClickPictureListener onItemClickPictureListener;
    private OnRemovePictureListener onRemovePictureListener;
    private boolean showRemove = true;//是否显示删除按钮
    private int defaultimgRes = R.drawable.default_big; //默认图片
    /**
     * Limit on pictures; it caps the item count and the remaining-count text.
     */
    private int mMaxPics = 5;//最多多少张图

    public interface OnRemovePictureListener {
        void onRemovekPicture(int position);
    }

    public interface OnCheckPictureListener {
        void onCheckPicture(int residue);
    }

    public interface OnItemClickPictureListener {
        void onItemClickPicture(int position);
    }

    public void setOnRemovePictureListener(OnRemovePictureListener onRemovePictureListener) {
        this.onRemovePictureListener = onRemovePictureListener;
    }

    /**
     * Does not refresh the grid; the new limit applies on the next count and bind.
     */
    public void setmMaxPics(int mMaxPics) {
        this.mMaxPics = mMaxPics;
    }

    public void setOnCheckPictureListener(OnCheckPictureListener onCheckPictureListener) {
        this.onCheckPictureListener = onCheckPictureListener;
    }

    public void setOnItemClickPictureListener(OnItemClickPictureListener onItemClickPictureListener) {
        this.onItemClickPictureListener = onItemClickPictureListener;
    }

    public GrideImageViewAdpater(Context context) {
        this.context = context;
    }

    public void setData(List<TerritoryBean.AttachmentResVOListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the grid; rows that are already bound keep their delete button state until
     * they are bound again.
     */
    public void setShowRemove(boolean show) {
        showRemove = show;
    }

    public void setDefaultimgRes(int defaultimgRes) {
        this.defaultimgRes = defaultimgRes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the picker layout into a ViewImageHolder; any other type inflates the
        // thumbnail layout into a ViewCheckHolder.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.check_image_item, parent, false);
            return new ViewImageHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.infotool_image_item, parent, false);
            return new ViewCheckHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewImageHolder) {
            ViewImageHolder viewImageHolder = (ViewImageHolder) holder;
            if (list != null) {
                // Remaining count is the limit minus the list size, so with a limit of 5 and 3
                // images it reads "还可传2张"; a null list shows the full limit.
                viewImageHolder.check_num_tv.setText("还可传" + (mMaxPics - list.size()) + "张");
            } else {
                viewImageHolder.check_num_tv.setText("还可传" + mMaxPics + "张");
            }
            viewImageHolder.check_imge_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, GrideImageViewAdpater.class);
                    if (onCheckPictureListener != null) {
                        // When the list is full the tap is ignored. The tracking call is made
                        // before returning because the early return skips the final tracking call.
                        if (list != null && mMaxPics <= list.size()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        int sizeNumber = list == null ? 0 : list.size();
                        // The remaining count is clamped so it is never negative, and a null list
                        // counts as 0 images.
                        onCheckPictureListener.onCheckPicture(mMaxPics - sizeNumber > 0 ? mMaxPics - sizeNumber : 0);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            if (holder instanceof ViewCheckHolder) {
                ViewCheckHolder viewCheckHolder = (ViewCheckHolder) holder;
                // Type 2 is only given to positions below list.size(), so this index is in range.
                TerritoryBean.AttachmentResVOListBean localMedia = list.get(position);
                viewCheckHolder.delete_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, GrideImageViewAdpater.class);
                        // Removes by object, then refreshes every row so positions are rebound.
                        // The listener receives the position captured at bind time, which is the
                        // index the item had before removal.
                        list.remove(localMedia);
                        notifyDataSetChanged();
                        if (onRemovePictureListener != null) {
                            onRemovePictureListener.onRemovekPicture(position);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Visibility is set both ways because holders are recycled.
                if (showRemove) {
                    viewCheckHolder.delete_tv.setVisibility(View.VISIBLE);
                } else {
                    viewCheckHolder.delete_tv.setVisibility(View.GONE);
                }
                viewCheckHolder.image_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, GrideImageViewAdpater.class);
                        if (onItemClickPictureListener != null) {
                            onItemClickPictureListener.onItemClickPicture(position);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Passes the attachment value to the image view's load method.
                viewCheckHolder.image_iv.load(localMedia.attachment);

            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The picker sits exactly at position list.size(), and every earlier position is a
        // thumbnail; with a null or empty list, position 0 is the picker.
        if (list != null && list.size() > 0) {
            if (list.size() <= 0 || position != list.size()) {
                //图片
                return 2;
            } else {
                //选择按钮
                return 1;
            }
        } else {
            //选择按钮
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // With a limit of 5: a null or empty list gives 1 item (the picker only); 3 images give 4
        // items, with the picker at index 3; 5 or more images give 5 items and no picker, and
        // images past the fifth are not shown.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            if (list.size() >= mMaxPics) {
                return mMaxPics;
            } else {
                return list.size() + 1;
            }
        }
    }

    /**
     * Thumbnail holder: the image and its delete button.
     */
    public class ViewCheckHolder extends RecyclerView.ViewHolder {

        public YHShapeableImageView image_iv;
        public ImageView delete_tv;

        public ViewCheckHolder(View itemView) {
            super(itemView);
            image_iv = itemView.findViewById(R.id.image_iv);
            delete_tv = itemView.findViewById(R.id.delete_tv);

        }
    }

    /**
     * Picker holder: the tappable area and the remaining-count text.
     */
    public class ViewImageHolder extends RecyclerView.ViewHolder {

        public LinearLayout check_imge_ll;
        public TextView check_num_tv;

        public ViewImageHolder(View itemView) {
            super(itemView);
            check_imge_ll = itemView.findViewById(R.id.check_imge_ll);
            check_num_tv = itemView.findViewById(R.id.check_num_tv);

        }
    }
}
