/*
 * Tablet version of the VPN login page. It keeps IFVPNPage's onCreate order, SDK handling,
 * saved-info restore and click logic, and replaces only the layout. initLayout builds a
 * full-screen background with a toolbar holding only the back arrow, plus a centred column one
 * third of the screen wide. initEditor and initButton then fill that column with the title row
 * carrying the VPN switch, the three editors and the confirm button. innerLayout is the shared
 * container, so initLayout must run before the other two.
 */
package com.fr.android.vpn;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.editor.IFLoginEditor;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFVPNPage4Pad extends IFVPNPage {

    /**
     * Divisor for the column width: on a 1536 px wide screen the column is 1536 / 3 = 512 px.
     */
    private static final int RATIO = 3;
    /**
     * Left padding, in dp, for the title text inside its row.
     */
    private static final int TEXT_PADDING = 15;
    /**
     * Column created by initLayout that holds the title, editors and button.
     */
    private LinearLayout innerLayout;

    @Override
    protected void initLayout() {
        root = new LinearLayout(this);
        root.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        root.setBackgroundResource(IFResourceUtil.getDrawableId(this, "pad_background_2x"));
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // The content view is set before the toolbar and column are added; they still show,
        // because they join root, which is already on screen.
        setContentView(root);
        root.addView(createToolBar());
        innerLayout = new LinearLayout(this);
        innerLayout.setLayoutParams(new LinearLayout.LayoutParams(IFDeviceUtils.getScreenWidth(this) / RATIO, LayoutParams.MATCH_PARENT));
        // Centres the form vertically within the column's full height.
        innerLayout.setGravity(Gravity.CENTER_VERTICAL);
        innerLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(innerLayout);
    }

    @Override
    protected void initEditor() {
        // Adds nothing, and skips restoring the saved info, when initLayout has not built the
        // column.
        if (innerLayout == null) {
            return;
        }
        // The title moves here from the top bar, so the VPN switch sits just above the editors
        // inside the column.
        String title = getString(IFResourceUtil.getStringId(this, "fr_garsadex_vpn"));
        innerLayout.addView(createTitle(title));
        innerLayout.addView(createSpaceHolder());
        urlEditor = new IFLoginEditor(this, IFResourceUtil.getDrawableId(this, "fr_icon_link"), false);
        userEditor = new IFLoginEditor(this, IFResourceUtil.getDrawableId(this, "iocn_name_normal"), false);
        passwordEditor = new IFLoginEditor(this, IFResourceUtil.getDrawableId(this, "iocn_password_normal"), true);
        urlEditor.setHint(IFInternationalUtil.getString(this, "fr_vpn_address"));
        userEditor.setHint(IFInternationalUtil.getString(this, "fr_user_name"));
        passwordEditor.setHint(IFInternationalUtil.getString(this, "fr_password"));
        innerLayout.addView(urlEditor);
        innerLayout.addView(createSpaceHolder());
        innerLayout.addView(userEditor);
        innerLayout.addView(createSpaceHolder());
        innerLayout.addView(passwordEditor);
        innerLayout.addView(createSpaceHolder());
        restoreVPNInfo();
    }

    @Override
    protected View createTitle(String title) {
        RelativeLayout titleLayout = new RelativeLayout(this);
        // 40 dp row; its empty click listener keeps taps on the row from reaching the views
        // beneath it.
        titleLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(IFVPNPage4Pad.this, 40)));
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFVPNPage4Pad.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView text = new TextView(IFVPNPage4Pad.this);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        text.setLayoutParams(param);
        text.setSingleLine();
        text.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        text.setTextSize(19);
        text.setText(title);
        // Places the text at the bottom of the row, 15 dp in from the left edge.
        text.setGravity(Gravity.BOTTOM);
        text.setPadding(IFHelper.dip2px(this, TEXT_PADDING), 0, 0, 0);
        titleLayout.addView(text);

        final ImageView circle = new ImageView(IFVPNPage4Pad.this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(IFHelper.dip2px(IFVPNPage4Pad.this, 52), LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        circle.setLayoutParams(params);
        // The top padding reuses PADDING; the right and bottom padding are 3 dp each.
        circle.setPadding(0, IFHelper.dip2px(IFVPNPage4Pad.this, PADDING),
                IFHelper.dip2px(IFVPNPage4Pad.this, 3), IFHelper.dip2px(IFVPNPage4Pad.this, 3));
        // Same on/off icon rule as the phone page; a tap calls the inherited doWhenSwitch, which
        // also recolours the button.
        int resource = IFContextManager.isUseVPN() ? IFResourceUtil.getDrawableId(this, "fr_vpn_on") : IFResourceUtil.getDrawableId(this, "fr_vpn_off");
        circle.setImageResource(resource);
        circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFVPNPage4Pad.class);
                doWhenSwitch(circle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleLayout.addView(circle);
        return titleLayout;
    }

    /**
     * Holds only the 43 × 50 dp back arrow, since the title now lives in the column.
     */
    private View createToolBar() {
        RelativeLayout toolBar = new RelativeLayout(this);
        toolBar.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(IFVPNPage4Pad.this, 50)));
        ImageView back = new ImageView(IFVPNPage4Pad.this);
        back.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(IFVPNPage4Pad.this, 43), IFHelper.dip2px(IFVPNPage4Pad.this, 50)));
        back.setImageResource(IFResourceUtil.getDrawableId(this, "icon_leftblue_normal"));
        back.setPadding(0, IFHelper.dip2px(IFVPNPage4Pad.this, PADDING), 0, IFHelper.dip2px(IFVPNPage4Pad.this, PADDING));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFVPNPage4Pad.class);
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        toolBar.addView(back);
        return toolBar;
    }

    @Override
    protected void initButton() {
        String completed = getString(IFResourceUtil.getStringId(this, "fr_completed"));
        innerLayout.addView(createButton(completed, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFVPNPage4Pad.class);
                doWhenClickButton();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }));
    }
}
