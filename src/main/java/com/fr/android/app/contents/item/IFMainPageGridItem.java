/*
 * Grid cell for the main-page folder area: a circular cover image with a red update dot at its
 * top-right corner, placed above a one-line centred caption. All views are built in the
 * constructor, and callers fill or hide them through the three getters.
 */
package com.fr.android.app.contents.item;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.CircleImageView;
import com.fr.android.utils.IFContextManager;

/**
 * 主页文件夹底部item
 */
public class IFMainPageGridItem extends LinearLayout {

    private CircleImageView coverImage;
    private TextView baseLineText;
    private ImageView pushNote;

    private static final int MARGIN = 8;
    private static final int PUSH_RADIUS = 11;
    private static final int PADDING = 5;
    private static final int TEXT_SIZE = 13;

    public IFMainPageGridItem(Context context) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
        // AbsListView params let the cell be returned directly from an adapter for a grid or list.
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);

        // All sizes are given in dp and converted to pixels for this device.
        int redDotSize =IFHelper.dip2px(context, PUSH_RADIUS);
        int margin = IFHelper.dip2px(context, MARGIN);


        //右上角红点
        pushNote = new ImageView(context);
        pushNote.setImageDrawable(IFResourceUtil.getDrawableById(context, "update_decoration"));
        // RelativeLayout rules place the dot at the frame's right edge, inset by the margin from
        // the top and the right.
        RelativeLayout.LayoutParams redDotParams = new RelativeLayout.LayoutParams(redDotSize, redDotSize);
        redDotParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        redDotParams.setMargins(0, margin, margin, 0);
        pushNote.setLayoutParams(redDotParams);

        //icon
        coverImage = new CircleImageView(context);
        coverImage.setBorderColor(Color.WHITE);
        coverImage.setBorderWidth(IFHelper.dip2px(context, 6));
        coverImage.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout coverLayout = new LinearLayout(context);
        int iconSize = IFHelper.dip2px(context, 100);
        // On a tablet the cover box is a fixed 100 dp square; on a phone its width wraps the
        // content while its height stays 100 dp.
        if (IFContextManager.isPad()) {
            coverLayout.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
        } else {
            coverLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, iconSize));
        }
        coverLayout.setGravity(Gravity.CENTER);

        // The RelativeLayout lets the dot overlap the cover; it is added after the image, so it is
        // drawn above it.
        RelativeLayout frameLayout = new RelativeLayout(context);
        frameLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        frameLayout.addView(coverImage);
        frameLayout.addView(pushNote);
        coverLayout.addView(frameLayout);


        //底部文字
        baseLineText = new TextView(context);
        baseLineText.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        baseLineText.setPadding(0, IFHelper.dip2px(context, PADDING), 0, 0);
        baseLineText.setGravity(Gravity.CENTER);
        baseLineText.setTextSize(TEXT_SIZE);
        baseLineText.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        // Long captions are cut to a single line that ends in an ellipsis.
        baseLineText.setEllipsize(TextUtils.TruncateAt.END);
        baseLineText.setSingleLine();

        addView(coverLayout);
        addView(baseLineText);
    }

    public TextView getBaseLineText(){
        return baseLineText;
    }

    public CircleImageView getCoverImage(){
        return coverImage;
    }
    
    public ImageView getPushNote(){
        return pushNote;
    }
}
