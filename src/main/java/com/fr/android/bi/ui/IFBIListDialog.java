/*
 * Wraps an AlertDialog showing a title, a list of text items and a cancel button, anchored to the
 * screen bottom on a transparent window background. The constructor inflates and wires the content
 * through the overridable onCreateView and initView before the dialog exists. show then installs
 * that view as the dialog's content. Tapping a row or cancel dismisses the dialog, calls the
 * caller's listener, then reports the click to the tracking helpers.
 */
package com.fr.android.bi.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.IFWidget.R;
import com.fr.android.stable.IFHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IFBIListDialog {
    /**
     * From this item count on, the list gets a fixed height instead of wrapping its content.
     */
    private final static int MAX_VISIBLE_ROW = 5;
    private final static int ITEM_HEIGHT_DP = 50; //每项的高度为50dp

    private View root;

    private TextView mTitleView;
    private ListView mListView;
    private Context mContext;

    private AlertDialog mDialog;

    private List<CharSequence> mItems = new ArrayList<CharSequence>();
    private ArrayAdapter<CharSequence> mAdapter;


    private DialogInterface.OnClickListener mOnListViewClickListener;
    private View.OnClickListener mOnCancelBtnClickListener;

    /**
     * Pixel height of one row, computed once from ITEM_HEIGHT_DP.
     */
    private final int mItemHeight;

    public IFBIListDialog(Context context) {
        mContext = context;
        mItemHeight = IFHelper.dip2px(mContext, ITEM_HEIGHT_DP);
        // Subclass overrides run here, before the subclass constructor body and field
        // initializers.
        root = onCreateView(LayoutInflater.from(mContext));
        initView(root);

        // Created after initView; the click handlers read mDialog only when clicked, so they
        // always see it set.
        mDialog = new AlertDialog.Builder(mContext).setCancelable(true).create();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);

            // Color 0 is fully transparent, so only the root view's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    protected View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fr_bi_dialog_list_layout, null);
    }

    protected void initView(View root) {
        mTitleView = (TextView)root.findViewById(R.id.fr_title);
        mListView = (ListView)root.findViewById(R.id.fr_list_view);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, IFBIListDialog.class);
                mDialog.dismiss();
                if (mOnListViewClickListener != null) {
                    // The listener receives the tapped row's position in the list.
                    mOnListViewClickListener.onClick(mDialog, position);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // The adapter wraps mItems itself, so setItems edits this list in place and notifies
        // instead of making a new adapter.
        mAdapter = new ArrayAdapter<CharSequence>(mContext, R.layout.fr_bi_dialog_list_item, mItems);
        mListView.setAdapter(mAdapter);

        Button btnCancel = (Button)root.findViewById(R.id.fr_cancel_btn);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFBIListDialog.class);
                mDialog.dismiss();
                if (mOnCancelBtnClickListener != null) {
                    mOnCancelBtnClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setItems(List<CharSequence> items, DialogInterface.OnClickListener listener) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // The height is set from the new count before the adapter is notified of the change.
        adjustListViewHeight(mItems.size());
        setOnClickListener(listener);
        mAdapter.notifyDataSetChanged();
    }

    private void adjustListViewHeight(int size) {
        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        // Example: with 100 px rows, five or more items give a 470 px list; fewer than five wrap
        // their content.
        if(size >= MAX_VISIBLE_ROW) {
            //默认显示4.7个项
            params.height = (int)(mItemHeight * 4.7);
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        mListView.setLayoutParams(params);
    }


    public void setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        setItems(Arrays.asList(items), listener);
    }

    public void setOnClickListener(DialogInterface.OnClickListener listener) {
        mOnListViewClickListener = listener;
    }


    /**
     * Replaces the list's adapter, so later setItems calls change mAdapter, which is no longer the
     * one shown.
     */
    public void setAdapter(ListAdapter adapter) {
        adjustListViewHeight(adapter.getCount());
        mListView.setAdapter(adapter);
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setOnCancelBtnClickListener(View.OnClickListener listener) {
        mOnCancelBtnClickListener = listener;
    }

    public void show() {
        mDialog.show();
        // Set after show because the dialog builds its own content when first shown, which would
        // replace a view set earlier.
        mDialog.setContentView(root);
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public ListView getListView() {
        return mListView;
    }

    public AlertDialog getDialog() {
        return mDialog;
    }

}
