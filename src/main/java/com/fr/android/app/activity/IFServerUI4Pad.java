/*
 * Builds a relative layout that holds a server ListView and, optionally, an "add server" button
 * pinned to the bottom. The list is laid out above the button. Callers get the list through
 * getServerList and attach the button's click handler through setOnAddClickListener.
 */
package com.fr.android.app.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

public class IFServerUI4Pad extends RelativeLayout {
    private ListView serverList;
    private TextView addServer;

    public ListView getServerList() {
        return serverList;
    }

    public IFServerUI4Pad(Context context){
        this(context,true);
    }

    public IFServerUI4Pad(Context context,boolean showAddServerButton) {
        super(context);
        serverList = new ListView(context);
        serverList.setDividerHeight(1);
        serverList.setDivider(IFResourceUtil.getDrawableByColorId(context,"transparent"));
        addServer = new TextView(context);
        // Id 1 lets the list's ABOVE rule place the list directly above this button.
        addServer.setId(1);
        LayoutParams lp1 = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp1.addRule(RelativeLayout.ABOVE, 1);
        // The bottom margin keeps a 20 dp gap between the list and the button.
        lp1.setMargins(0, 0, 0, IFHelper.dip2px(context,20));
        LayoutParams lp2 = new LayoutParams(
                LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 44));
        addServer.setText(getContext().getString(IFResourceUtil.getStringId(getContext(),"fr_add_server")));
        addServer.setTextSize(18);
        addServer.setTextColor(IFUIConstants.CENTER_LINE_BACKGROUND);
        addServer.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        addServer.setBackgroundDrawable(IFResourceUtil.getDrawableById(context,"add_server_background"));
        addServer.setGravity(Gravity.CENTER);
        // The button is 44 dp tall and anchored to the parent's bottom edge.
        lp2.addRule(ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);//align to bottom
        addView(serverList, lp1);
        if(showAddServerButton){
            addView(addServer, lp2);
        }
    }

    /**
     * The listener is attached even when the button was never added to the layout. In that case it
     * has no visible effect.
     */
    public void setOnAddClickListener(View.OnClickListener onAddClick){
        if(addServer!=null){
            addServer.setOnClickListener(onAddClick);
        }
    }
}
