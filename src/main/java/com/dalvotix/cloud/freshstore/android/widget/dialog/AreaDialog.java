/*
 * Shows a full-width dialog listing CityNodeRespond items in a vertical RecyclerView through
 * AreaAdapter, with divider lines between rows. Tapping a row stores its item as that row view's
 * tag, passes the view to the caller's listener if there is one, and then always closes the
 * dialog. The window can be moved after it is shown with setPosition.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.widget.draw.RecyclerDividerLine;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.AreaAdapter;
import com.dalvotix.cloud.freshstore.bean.respond.city.CityNodeRespond;
import com.dalvotix.freshstore.baseui.data.session.Session;

import java.util.List;

public class AreaDialog extends Dialog {

    private Context mContext;
    private View.OnClickListener mOnClick;
    /**
     * Passed straight to the adapter; this class does not copy it.
     */
    private List<CityNodeRespond> mList;

    private View rootView;
    private RecyclerView recyclerView;
    private AreaAdapter adapter;

    public AreaDialog(Context context, List<CityNodeRespond> list, View.OnClickListener onClick) {
        // Uses the default dialog theme, unlike the other dialogs here that use
        // NoTitleNoFrameDialog.
        super(context);
        this.mContext = context;
        this.mList = list;
        this.mOnClick = onClick;
        initView();
    }

    /**
     * 设置弹窗位置
     */
    public void setPosition(int x, int y) {
        // The window is already showing, so the new offsets apply at once. With CENTER gravity, x
        // and y shift the window away from the centred position.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // -1 means leave this coordinate unchanged, so setPosition(-1, 100) moves the window only
        // vertically.
        if (-1 != x) {
            params.x = x;
        }
        if (-1 != y) {
            params.y = y;
        }
        this.getWindow().setAttributes(params);
    }

    /**
     * The context must be an Activity, because of the cast below.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.dialog_area, null);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // A lighter dim (0.2) than the 0.5 used by the tag dialogs.
        params.dimAmount = (float)0.2;
        params.alpha = (float)1.0;
        // The full stored device width, with no scaling.
        params.width = Session.getSessionInt("DeviceWidth");
        getWindow().setAttributes(params);

        recyclerView = rootView.findViewById(R.id.recyclerView);

        loadViewContent();
        show();
    }

    private void loadViewContent() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new AreaAdapter(mContext, mList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerDividerLine(mContext, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter.setOnItemClickListener(onItemClick);
    }

    /**
     * The dialog is dismissed even when no listener was given. The row's earlier view tag is
     * overwritten with the item.
     */
    private AreaAdapter.OnRecyclerViewItemClickListener onItemClick = new AreaAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, CityNodeRespond item) {
            if (mOnClick != null) {
                view.setTag(item);
                mOnClick.onClick(view);
            }
            AreaDialog.this.dismiss();
        }
    };
}
