/*
 * Holds the content of a custom dialog: an optional title, a message, and up to two buttons
 * numbered 0 and 1, each with a label and a click listener, plus the isShowButtonFirst flag. The
 * constructors cover the common combinations and every field has a getter and setter. Any field
 * left unset stays null, or false for the flag.
 */
package base.library.bean.model;

import android.view.View.OnClickListener;

/**
 * 自定义弹框
 */
public class CustomDialogModel {
    private String title;
    private String info;
    private String button0Name;
    private String button1Name;
    /**
     * The model only stores these View.OnClickListener instances and never invokes them; a button
     * with no listener keeps null.
     */
    private OnClickListener button0OnClick;
    private OnClickListener button1OnClick;
    private boolean isShowButtonFirst;


    /**
     * Leaves every field unset so the dialog can be built entirely through setters.
     */
    public CustomDialogModel() {
    }

    public CustomDialogModel(String info) {
        this.info = info;
    }

    public CustomDialogModel(String info, String button0Name) {
        this.info = info;
        this.button0Name = button0Name;
    }

    /**
     * This constructor differs from the String overload only by parameter type. Passing a bare
     * null as the second argument is therefore ambiguous and needs a cast to choose one.
     */
    public CustomDialogModel(String info, OnClickListener button0OnClick) {
        this.info = info;
        this.button0OnClick = button0OnClick;
    }

    public CustomDialogModel(String info, OnClickListener button0OnClick, boolean isShowButtonFirst) {
        this.info = info;
        this.button0OnClick = button0OnClick;
        this.isShowButtonFirst = isShowButtonFirst;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getButton0Name() {
        return button0Name;
    }

    public void setButton0Name(String button0Name) {
        this.button0Name = button0Name;
    }

    public String getButton1Name() {
        return button1Name;
    }

    public void setButton1Name(String button1Name) {
        this.button1Name = button1Name;
    }

    public OnClickListener getButton0OnClick() {
        return button0OnClick;
    }

    public void setButton0OnClick(OnClickListener button0OnClick) {
        this.button0OnClick = button0OnClick;
    }

    public OnClickListener getButton1OnClick() {
        return button1OnClick;
    }

    public void setButton1OnClick(OnClickListener button1OnClick) {
        this.button1OnClick = button1OnClick;
    }

    public boolean isShowButtonFirst() {
        return isShowButtonFirst;
    }

    public void setShowButtonFirst(boolean showButtonFirst) {
        isShowButtonFirst = showButtonFirst;
    }
}
