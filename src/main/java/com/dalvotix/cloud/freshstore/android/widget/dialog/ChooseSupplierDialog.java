/*
 * Shows a centered, full-width list from which the user picks one supplier entry, and creating the
 * dialog displays it right away. Items of any type go to ChooseSupplierAdapter. A picked item is
 * passed back to the caller's click listener as the tag of the clicked view, and then the dialog
 * closes.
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
import com.dalvotix.cloud.freshstore.android.adapter.ChooseSupplierAdapter;
import com.dalvotix.freshstore.baseui.data.session.Session;

import java.util.List;

public class ChooseSupplierDialog extends Dialog {
    private Context mContext;
    private View rootView;
    private RecyclerView recyclerView;
    private ChooseSupplierAdapter adapter;
    private List<? extends Object> mList;
    private View.OnClickListener mOnClick;
    /**
     * The context must be an Activity, because initView casts it to one. The list goes to the
     * adapter unchanged.
     */
    public ChooseSupplierDialog(Context context, List<? extends Object> list,View.OnClickListener onClickListener) {
        super(context);
        mContext = context;
        mList = list;
        mOnClick = onClickListener;
        initView();
    }

    /**
     * Shifts the window, and -1 keeps the current value on that axis. With CENTER gravity, the
     * offsets count from the center.
     */
    public void setPosition(int x,int y) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if(-1 != x) {
            lp.x = x;
        }
        if(-1 != y) {
            lp.y = y;
        }
        getWindow().setAttributes(lp);
    }

    /**
     * 加载视图
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.dialog_area,null);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        ((Activity)mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.2f;
        lp.alpha = 1.0f;
        // Width matches the stored device width. Height keeps the theme's default.
        lp.width = Session.getSessionInt("DeviceWidth");
        this.getWindow().setAttributes(lp);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        loadViewContent();
        show();
    }
    private void loadViewContent(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChooseSupplierAdapter(mContext,mList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerDividerLine(mContext,RecyclerView.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener(onItemClick);
    }
    /**
     * The picked item replaces the view's tag before the caller's listener runs, so that listener
     * reads the choice from view.getTag(). The dialog is dismissed even when no listener was
     * given.
     */
    private ChooseSupplierAdapter.OnRecyclerViewItemClickListener onItemClick = new ChooseSupplierAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, Object o) {
            if(null != mOnClick){
                view.setTag(o);
                mOnClick.onClick(view);
            }
            dismiss();
        }
    };
}
