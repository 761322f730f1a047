/*
 * Wraps one inflated view and caches its child views by id, so repeated access skips findViewById.
 * Every setter goes through getView, so they share the cache and need the id to exist in the
 * wrapped view.
 */
package com.dalvotix.vender.outSource.widget.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 通用的viewholder
 */
public class ViewHolder {

    private View convertView;
    private SparseArray<View> views;

    private ViewHolder(View convertView){
        this.convertView=convertView;
        views=new SparseArray<>();
    }

    public static ViewHolder create(View convertView){

        return new ViewHolder(convertView);

    }

    /**
     * A null lookup result is stored but still counts as a miss, so a missing id is searched again
     * on each call. The cast is unchecked, so a wrong T shows up as a ClassCastException where the
     * result is assigned.
     */
    public <T extends View> T getView(int viewId){
        View view=views.get(viewId);
        if (view==null){
            view=convertView.findViewById(viewId);
            views.put(viewId,view);
        }

        return (T) view;
    }

    public void setText(int viewId,String text){
        TextView tv=getView(viewId);
        tv.setText(text);

    }

    public void setTextColor(int viewId,int color){
        TextView tv=getView(viewId);
        tv.setTextColor(color);

    }

    public void setBackgroundResource(int viewId,int color){
        View view=getView(viewId);
        view.setBackgroundResource(color);

    }

    public void setBackgroundColor(int viewId,int color){
        View view=getView(viewId);
        view.setBackgroundColor(color);

    }

    public void setOnClickListener(int viewId, View.OnClickListener onClickListener){
        View view=getView(viewId);
        view.setOnClickListener(onClickListener);
    }

}
