/*
 * Binds a list of PhotoInfo items into rows that show each item's name and a check icon.
 * onCreateViewHolder inflates gf_adapter_pdf_list_item, and PdfViewHolder caches that row's views.
 * onBindViewHolder reads the GalleryFinal config and theme on every bind to set an optional
 * animation and the check icon. Selected state comes from the selection list passed to the
 * constructor, which the adapter only queries, so a change to that list shows only after the row
 * is bound again.
 */
package cn.finalteam.galleryfinal.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.R;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.toolsfinal.adapter.ViewHolderAdapter;

import java.util.List;

public class PdfListAdapter extends ViewHolderAdapter<PdfListAdapter.PdfViewHolder, PhotoInfo> {

    private Activity mActivity;
    /**
     * Held by reference and only tested with contains, so it stays the caller's list.
     */
    private List<PhotoInfo> mSelectList;


    public PdfListAdapter(Activity activity, List<PhotoInfo> parentList, List<PhotoInfo> selectList, int edgeSize) {
        super(activity, parentList);
        mSelectList = selectList;
        mActivity = activity;
    }


    @Override
    public PdfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflate(R.layout.gf_adapter_pdf_list_item, parent);

        return new PdfViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(PdfViewHolder holder, int position) {
        PhotoInfo photoInfo = getDatas().get(position);
        // A null entry in the data list binds as an empty name instead of throwing.
        String name = "";
        if (null != photoInfo) {
            name = photoInfo.getName();
        }
        holder.tvName.setText(name);
        // Clears any animation left on a recycled row, so a config value of 0 leaves the row
        // unanimated.
        holder.mView.setAnimation(null);
        // A positive value is loaded as an animation resource id, and 0 or below disables the
        // animation.
        if (GalleryFinal.getCoreConfig().getAnimation() > 0) {
            Animation animation = AnimationUtils.loadAnimation(mActivity, GalleryFinal.getCoreConfig().getAnimation());
            holder.mView.setAnimation(animation);
        }

        holder.mIvCheck.setImageResource(GalleryFinal.getGalleryTheme().getIconCheck());
        // In single-select mode the check is hidden, so the selection list is never consulted.
        if (GalleryFinal.getFunctionConfig().isMutiSelect()) {
            holder.mIvCheck.setVisibility(View.VISIBLE);
            // Only the background colour marks selection; the icon set above is the same in both
            // states.
            if (mSelectList.contains(photoInfo)) {
                holder.mIvCheck.setBackgroundColor(GalleryFinal.getGalleryTheme().getCheckSelectedColor());
            } else {
                holder.mIvCheck.setBackgroundColor(GalleryFinal.getGalleryTheme().getCheckNornalColor());
            }
        } else {
            holder.mIvCheck.setVisibility(View.GONE);
        }
    }

    public static class PdfViewHolder extends ViewHolderAdapter.ViewHolder {
        View mView;
        public ImageView mIvCheck;
        public TextView tvName;
        public View ivPdf;

        public PdfViewHolder(View itemView) {
            super(itemView);
            this.mView = itemView;
            mIvCheck = (ImageView) itemView.findViewById(R.id.iv_check);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            ivPdf = itemView.findViewById(R.id.ivPdf);
        }
    }


}
