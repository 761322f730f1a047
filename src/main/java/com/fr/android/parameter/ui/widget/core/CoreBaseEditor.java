/*
 * Base layout for parameter editors: each subclass supplies getValue and setValue and overrides
 * only the hooks it needs, since the rest do nothing by default. It holds the choose and edit
 * listeners, and subclasses call doWhenEdited after a user change so the edit listener hears of
 * it.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fr.android.parameter.data.IFParaDataList;
import com.fr.android.parameter.ui.uitools.IFParaTitle;
import com.fr.android.parameter.utils.ChooseListener;
import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.parameter.utils.ItemClickListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class CoreBaseEditor extends LinearLayout {
    /**
     * Wait in milliseconds before showInputMethod toggles the soft keyboard.
     */
    private static final int DELAY = 300;
    protected ChooseListener chooseListener;
    protected IFParaEditListener editListener;

    public CoreBaseEditor(Context context) {
        super(context);
    }

    /**
     * Does nothing when there is no context; the edit text supplies the window token, so it should
     * be attached to a window.
     */
    protected void hideInputMethod(EditText editText) {
        if (getContext() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void showInputMethod() {
        // A new Timer is made on each call, and its task runs on the timer's own thread after
        // DELAY; toggleSoftInput toggles rather than shows, so the result depends on whether the
        // keyboard is already up.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, DELAY);
    }

    public abstract String getValue();

    public abstract void setValue(String value);


    /**
     * These data, focus and selection hooks are empty here, so an editor that overrides none of
     * them ignores such calls.
     */
    public void refreshList(){}

    public void filterData(IFParaDataList data) {

    }

    public void appendData(IFParaDataList data) {

    }

    public void getFocus() {

    }

    /**
     * 搜索框的水印
     */
    public void setWaterMark(String waterMark){

    };

    /**
     * 用于返回choose，treeEditText 将要选中的值，未选中的值
     */
    public void setChooseListener(ChooseListener listener) {
        this.chooseListener = listener;
    }

    public void setEditListener(IFParaEditListener listener) {
        this.editListener = listener;
    }

    /**
     * 值发生了变化时 通过这个接口通知
     */
    protected void doWhenEdited() {
        // With no listener set, edits are not reported.
        if (editListener != null) {
            editListener.onValueEdited();
        }
    }

    public void setTitle(String title){}

    public void setData(IFParaDataList data , List<String> selectedItems){}

    public void setSelectedItem(List<String> selectedItem) {
    }

    public void setTitleBar(IFParaTitle titleBar) {
    }

    public void setUnselectedItem(List<String> unselectedItem){}

    /**
     * Default real value is empty; subclasses such as CoreCheckBoxEditor4BI return their own.
     */
    public String getRealValue(){
        return "";
    };


    public void setReturnArray(boolean returnArray) {}

    public void setItemClickListener(ItemClickListener listener) {}
}
