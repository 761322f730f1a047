/*
 * Shows a horizontal preview of option strings, each drawn as a checked or unchecked icon followed
 * by its text. An item gets the checked icon when its string is in the values list. The row width
 * captured in setLayoutParams decides how many items fit, and a "···" marker ends the row when
 * more remain. setItems, setValues and refreshLayout all rebuild the child views, so the icon
 * resources must be set before a rebuild for them to appear. A null or empty item list shows the
 * "fr_no_option" text instead.
 */
package com.fr.android.parameter.ui.uitools;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;

import java.util.ArrayList;

public class IFParaItemExhibitor extends LinearLayout {

    private ArrayList<String> values;
    private int checkedIcon;
    private int unCheckedIcon;

    private ArrayList<String> items;
    private int width;
    private int height;

    public IFParaItemExhibitor(Context context) {
        super(context);
        initUI(context);
        values = new ArrayList<String>();
    }

    /**
     * The width is cached because generateItemNum and the empty-list label both size themselves
     * from it. A non-pixel width such as MATCH_PARENT is stored as its negative constant.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        width = params.width;
        height = params.height;
    }

    /**
     * Replays setItems with the last non-empty list. If none was ever stored, items is null and
     * the no-option text is shown.
     */
    public void refreshLayout(){
        setItems(items);
    }

    private void initUI(Context context) {
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Clears the row, then adds a 25dp icon and a 53dp text for each index below the maximum. At
     * the index equal to the maximum it adds a 15dp ellipsis and stops. For example, 5 items with
     * a maximum of 2 give icon, text, icon, text, "···".
     */
    private void initItems(ArrayList<String> items) {
        int itemMaxNum = generateItemNum();
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            if(i == itemMaxNum){
                // 显示超出最大选项数
                IFParaTextView textView = new IFParaTextView(getContext());
                AbsListView.LayoutParams textLP = new AbsListView.LayoutParams(IFHelper.dip2px(getContext(),15), LayoutParams.MATCH_PARENT);
                textView.setLayoutParams(textLP);
                textView.setTextSize(17);
                textView.setPadding(0, IFHelper.dip2px(getContext(),5),0, IFHelper.dip2px(getContext(),5));
                textView.setText("···");
                addView(textView);
                break;
            }
            ImageView imageView = new ImageView(getContext());
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(IFHelper.dip2px(getContext(),25), LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(lp);
            imageView.setBackgroundColor(Color.TRANSPARENT);
            imageView.setPadding(0, IFHelper.dip2px(getContext(),5),0, IFHelper.dip2px(getContext(),5));


            // Membership uses the list's contains, so repeated entries in values change nothing.
            if(values.contains(items.get(i))){
                imageView.setImageResource(checkedIcon);
            }else{
                imageView.setImageResource(unCheckedIcon);
            }
            addView(imageView);

            IFParaTextView textView = new IFParaTextView(getContext());
            AbsListView.LayoutParams textLP = new AbsListView.LayoutParams(IFHelper.dip2px(getContext(),53), LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(textLP);
            textView.setTextSize(17);
            textView.setPadding(0, IFHelper.dip2px(getContext(),5),0, IFHelper.dip2px(getContext(),5));
            textView.setText(items.get(i));
            addView(textView);

        }
    }


    /**
     * A null or empty list leaves this.items untouched, so a later setValues call rebuilds the
     * previously stored items over the no-option text.
     */
    public void setItems(ArrayList<String> items) {
        if(items == null || items.isEmpty()){
            // 显示"无可选项"
            removeAllViews();
            IFParaTextView textView = new IFParaTextView(getContext());
            // Uses the cached width, which stays 0 if setLayoutParams was never called.
            LayoutParams textLP = new LayoutParams(width, LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(textLP);
            textView.setTextSize(17);
            textView.setPadding(IFHelper.dip2px(getContext(),5), IFHelper.dip2px(getContext(),5),IFHelper.dip2px(getContext(),5), IFHelper.dip2px(getContext(),5));
            textView.setText(getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_no_option")));
            addView(textView);
        }else{
            this.items = items;
            initItems(items);
        }
    }

    /**
     * Reserves 52dp and counts 68dp slots in the rest, with a minimum of 1. For example, at
     * density 1 a 400px width gives range 348 and 348/68 = 5 items. A width of 0 or MATCH_PARENT
     * gives a negative range and is clamped to 1.
     */
    private int generateItemNum(){
        int size = IFHelper.dip2px(getContext(),68);
        int range = width - IFHelper.dip2px(getContext(),52);
        int itemMaxNum = range/size;
        if(itemMaxNum <= 1) {
            itemMaxNum = 1;
        }
        return itemMaxNum;
    }

    /**
     * A null or empty argument is replaced by a new list so contains always has a list to search.
     * A non-empty list is kept as the same object, not copied.
     */
    public void setValues(ArrayList<String> values) {
        if(values == null || values.isEmpty()){
            this.values = new ArrayList<String>();
        }else{
            this.values = values;
        }
        if(items != null){
            initItems(items);
        }
    }

    /**
     * The icon setters do not redraw; the new icon takes effect on the next rebuild.
     */
    public void setCheckedIcon(int icon){
        checkedIcon = icon;
    }

    public void setUncheckedIcon(int icon){
        unCheckedIcon = icon;
    }



}
