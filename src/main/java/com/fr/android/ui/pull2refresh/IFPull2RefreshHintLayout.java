/*
 * Builds the hint shown above pulled content: a centred, full-width inner row holding a
 * 25dp-square icon and 11sp gray text. The constructor creates the views once. Later, setHintType
 * swaps the icon and text for each state and makes the whole hint visible again, and
 * setUseSmallHeight only changes the inner row's height.
 */
package com.fr.android.ui.pull2refresh;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFContextManager;

public class IFPull2RefreshHintLayout extends LinearLayout {

    /**
     * Kept as a field so setUseSmallHeight can replace its layout params after construction.
     */
    private LinearLayout innerLayout;
    private TextView hintText;
    private ImageView icon;

    public IFPull2RefreshHintLayout(Context context) {
        super(context);

        initHint(context);
    }

    private void initHint(Context context) {
        innerLayout = new LinearLayout(getContext());
        // Pads and portrait screens get a 200dp inner row and landscape phones 100dp. Orientation
        // is read only here, so a later rotation keeps the first height unless setUseSmallHeight
        // is called.
        if (IFContextManager.isPad() || IFDeviceUtils.getCurrentOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            innerLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper
                    .dip2px(getContext(), 200)));
        } else {
            innerLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper
                    .dip2px(getContext(), 100)));
        }
        innerLayout.setGravity(Gravity.CENTER);

        // Icon and text share this 25dp height so they line up in the row; with 4dp padding on
        // each side the image itself gets 25 - 8 = 17dp.
        int imageWidth = IFHelper.dip2px(context, 25);
        int padding = IFHelper.dip2px(context, 4);
        icon = new ImageView(context);
        icon.setLayoutParams(new LayoutParams(imageWidth, imageWidth));
        icon.setPadding(padding, padding, padding, padding);// 设置间距.
        innerLayout.addView(icon);

        hintText = new TextView(context);
        hintText.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, imageWidth));
        hintText.setTextColor(Color.GRAY);
        hintText.setGravity(Gravity.CENTER);
        // The plain float overload is in sp, so the text follows the user's font scale.
        hintText.setTextSize(11);// 设置字号
        innerLayout.addView(hintText);

        this.addView(innerLayout);
    }

    /**
     * Making the view visible first undoes the GONE the container sets when a short pull is
     * dropped. Each case looks up its drawable and text by resource name, except two: WAITING uses
     * the platform sync icon, and SUCCESS shows a plain white drawable with empty text so the row
     * looks blank.
     */
    public void setHintType(HintType type) {
        setVisibility(View.VISIBLE);
        switch (type) {
            case OK:
                icon.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_release_refresh"));
                String ok = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_release_refresh"));
                hintText.setText(ok);
                break;
            case FAILED:
                icon.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_refresh_failed"));
                String failed = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_refresh_failed"));
                hintText.setText(failed);
                break;
            case NORMAL:
                icon.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_refresh"));
                String normal = getContext().getString(IFResourceUtil.getStringId(getContext(),"fr_pull_refresh"));
                hintText.setText(normal);
                break;
            case WAITING:
                icon.setImageResource(android.R.drawable.ic_popup_sync);
                String waiting = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_refreshing"));
                hintText.setText(waiting);
                break;
            case SUCCESS:
                icon.setImageDrawable(new ColorDrawable(Color.WHITE));
                hintText.setText("");
                break;
        }
    }

    /**
     * Only the inner row shrinks to 100dp, whatever the device or orientation; this layout keeps
     * the params its parent gave it.
     */
    public void setUseSmallHeight() {
        if (innerLayout != null) {
            innerLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper
                    .dip2px(getContext(), 100)));
        }
    }

    public enum HintType {
        SUCCESS,WAITING,NORMAL, OK, FAILED
    }

}
