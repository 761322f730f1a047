/*
 * Pops up a drop-down panel from the apply_check_poup layout, sized on each showAsDropDown call to
 * the full screen width and to the screen height minus 100dp.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;

import java.util.ArrayList;
import java.util.List;

public class ApplyCheckPoup extends PopupWindow {


    private List<String> list = new ArrayList<>();
    private Context context;
    private View view;

    public ApplyCheckPoup(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public void showAsDropDown(View parent) {
        this.setFocusable(true);

        int width = DisplayUtils.getScreenWidth(context);
        int height = DisplayUtils.getScreenHeight(context)-DisplayUtils.dip2px(context,100) ;
         //设置弹出窗的高和宽
        this.setWidth(width);
        this.setHeight(height);
        this.setBackgroundDrawable(null);
       //设置视图
        view = LayoutInflater.from(context).inflate(R.layout.apply_check_poup, null);
        this.setContentView(view);
        super.showAsDropDown(parent);
    }


 }
