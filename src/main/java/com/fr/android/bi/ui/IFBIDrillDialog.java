/*
 * Shows a bottom list dialog with a drill-up row above the inherited list, which holds the
 * drill-down choices. It swaps in its own layout through onCreateView, which the base constructor
 * calls before initView. The drill-up views are therefore looked up while the base class is still
 * being built. Callers toggle the two sections and set titles, items and listeners, then call
 * show.
 */
package com.fr.android.bi.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.IFWidget.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class IFBIDrillDialog extends IFBIListDialog {

    /**
     * initView runs inside the base constructor, before this class's field initializers, so these
     * fields must keep no initializer or they would be reset after being found.
     */
    private LinearLayout mDrillUpContainer;
    private TextView mDrillUpTitleView;
    private TextView mDrillUpItem;

    /**
     * Kept apart from the base list listener and called with index 0, since there is a single
     * drill-up row.
     */
    private DialogInterface.OnClickListener mDrillUpListener;

    private LinearLayout mDrillDownContainer;

    public IFBIDrillDialog(Context context) {
        super(context);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        // The layout must also hold the title, list and cancel-button ids, because super.initView
        // looks them up first.
        View root = inflater.inflate(R.layout.fr_bi_table_drill_dialog_layout, null);
        return root;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        mDrillUpContainer = (LinearLayout)root.findViewById(R.id.fr_drill_up_container);
        mDrillUpTitleView = (TextView)root.findViewById(R.id.fr_drill_up_title);
        mDrillUpItem = (TextView)root.findViewById(R.id.fr_drill_up_item);

        mDrillDownContainer = (LinearLayout)root.findViewById(R.id.fr_drill_down_container);

        mDrillUpItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFBIDrillDialog.class);
                // The dialog is closed before the listener runs, so the listener sees it already
                // dismissed.
                getDialog().dismiss();
                if (mDrillUpListener != null) {
                    mDrillUpListener.onClick(getDialog(), 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }



    public void setHasDrillUp(boolean state) {
        mDrillUpContainer.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    public void setHasDrillDown(boolean state) {
        mDrillDownContainer.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    public void setDrillUpTitle(CharSequence title) {
        mDrillUpTitleView.setText(title);
    }

    /**
     * Setting the text also shows the drill-up section, so a later setHasDrillUp(false) is needed
     * to keep it hidden.
     */
    public void setDrillUpItem(CharSequence title) {
        mDrillUpItem.setText(title);
        mDrillUpContainer.setVisibility(View.VISIBLE);
    }

    public void setDrillUpListener(DialogInterface.OnClickListener listener) {
        mDrillUpListener = listener;
    }

    public void setDrillDownTitle(CharSequence title) {
        // The drill-down title reuses the base dialog's title view.
        super.setTitle(title);
    }


    public void setDrillDownItems(List<CharSequence> items, DialogInterface.OnClickListener listener) {
        super.setItems(items, listener);
    }

    public void setDrillDownItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        super.setItems(items, listener);
    }


}
