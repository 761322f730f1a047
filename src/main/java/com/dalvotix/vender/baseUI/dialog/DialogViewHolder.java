/*
 * Wraps a dialog's content view and memoizes findViewById results by ID in a SparseArray, so each
 * setter reaches its child through getViewById and searches the tree at most once per view found.
 */
package com.dalvotix.vender.baseUI.dialog;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class DialogViewHolder {

    private View convertView;
    private SparseArray<View> views;
    //构造方法
    private DialogViewHolder(View convertView){
        this.convertView=convertView;
        views= new SparseArray<>();
    }

    public static DialogViewHolder create(View convertView){
        return new DialogViewHolder(convertView);
    }//静态方法，用于创建缓存类对象

    //通用的查找控件方法
    public <T extends View> T getViewById(int viewId){
        // A lookup that finds nothing is stored as null, so the next call for that ID searches
        // again.
        View view=views.get(viewId);
        if(view==null){
            view= convertView.findViewById(viewId);
            views.put(viewId,view);
        }
        // Unchecked cast: a wrong T surfaces as ClassCastException where the caller assigns the
        // result.
        return (T) view;
    }

    //设置TextView的文本
    public void setText(int viewId,String text){
        View view=getViewById(viewId);
        // Null or empty text is skipped, leaving the current text.
        if((view instanceof TextView) && !TextUtils.isEmpty(text)){
            ((TextView) view).setText(text);
        }
    }

    public void setTextColor(int viewId,int color){
        View view=getViewById(viewId);
        // A color of 0 is skipped, so fully transparent black cannot be set through this method.
        if((view instanceof TextView) && color!=0){
            ((TextView) view).setTextColor(color);
        }
    }

    //设置控件的背景资源
    public void setBackgroundResource(int viewId, int resourceId){
        // The ID must exist under the content view, since the result is used without a null check.
        getViewById(viewId).setBackgroundResource(resourceId);
    }

    //设置控件的背景颜色
    public void setBackgroundColor(int viewId, int color){
        getViewById(viewId).setBackgroundColor(color);
    }

    //设置控件的点击事件
    public final void setOnClickListener(int viewId, View.OnClickListener listener){
        getViewById(viewId).setOnClickListener(listener);
    }
}
