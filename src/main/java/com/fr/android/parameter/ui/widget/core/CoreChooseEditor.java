/*
 * Shared base for choice editors. It holds the data handler, rejects pages of data that mostly
 * repeat what is already loaded, moves a unit to the front or back of a list, plays pop
 * animations, forwards item clicks to a listener, and asks the handler for the next page when a
 * list is scrolled to its end. The search, removal and focus hooks are empty here and are filled
 * in by subclasses.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.fr.android.app.model.IFAppConfig;
import com.fr.android.effects.BaseEffects;
import com.fr.android.effects.Effectstype;
import com.fr.android.parameter.data.IFParaDataHandler;
import com.fr.android.parameter.data.IFParaDataList;
import com.fr.android.parameter.data.IFParaDataUnit;
import com.fr.android.parameter.utils.ItemClickListener;

public abstract class CoreChooseEditor extends CoreBaseEditor {

    protected static final int MAX_DUP_COUNT = 5;      /*最大重复次数*/
    protected static final int ANIMATION_TIME = 300;

    private IFParaDataHandler mHandler;
    protected ItemClickListener itemClickListener;


    public CoreChooseEditor(Context context) {
        super(context);
    }


    /**
     * 设置数据加载管理器
     *
     * @param handler 数据加载管理器
     */
    public void setDataHandler(IFParaDataHandler handler) {
        mHandler = handler;
    }

    /**
     * 获取数据加载管理器
     *
     * @return 数据加载管理器
     */
    public IFParaDataHandler getDataHandler() {
        return mHandler;
    }


    /**
     * 是否有重复的数据，如果是重复数据，则清空incomingData数据
     * @param current  当前数据
     * @param incomingData  需要校验的数据
     * @return 是否为重复数据
     */
    public boolean isDuplicatedData(IFParaDataList current, IFParaDataList incomingData) {
        // Repeats are counted across the whole page, not consecutively. A page of 3 units that are
        // all repeats is rejected at the third; a page of 20 is rejected at its sixth repeat.
        int count = 0;
        for (int i = 0; i < incomingData.getSize(); i++) {
            IFParaDataUnit info = incomingData.get(i);
            if (current.hasUnit(info.getText(), info.getValue())) {
                count++;
                // The page is rejected once more than 5 units repeat, or once the repeat count
                // reaches the page size, so a page made only of repeated units is rejected.
                if (count > MAX_DUP_COUNT || count >= incomingData.getSize()) {
                    // Clears the caller's list in place, so the rejected page is also empty for
                    // the caller.
                    incomingData.clearList();
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Moves the unit at position to index 0. selectedItem should be the unit at position,
     * otherwise removal and insertion touch different units.
     */
    public void doPopUp(boolean dropDefault, IFParaDataList items, int position, IFParaDataUnit selectedItem) {
        if (!dropDefault && items != null) {
            items.removeUnit(position);
            items.addUnit(0, selectedItem);
        }
    }

    /**
     * Moves the unit at position to the end of the list. dropDefault leaves the list unchanged, as
     * it does in doPopUp.
     */
    public void doPopDown(Boolean dropDefault, IFParaDataList items, int position, IFParaDataUnit cancelledItem) {
        if (!dropDefault && items != null) {
            items.removeUnit(position);
            items.addUnit(items.getSize(), cancelledItem);
        }
    }


    /**
     * A true needPullTop plays pop-to-top only when dropDefault is false. A false one always plays
     * pop-to-bottom, whatever dropDefault is.
     */
    public void addItemAnimation(boolean needPullTop, boolean dropDefault, View view) {
        if (needPullTop) {
            if (!dropDefault) {
                BaseEffects mEffect = Effectstype.Pop2top.getAnimator();
                mEffect.setDuration(ANIMATION_TIME);
                mEffect.start(view);
            }
        } else {
            BaseEffects mEffect = Effectstype.Pop2Bottom.getAnimator();
            mEffect.setDuration(ANIMATION_TIME);
            mEffect.start(view);
        }
    }

    protected void doWhenItemClicked() {
        if (itemClickListener != null) {
            itemClickListener.doWhenClicked();
        }
    }

    @Override
    public void setItemClickListener(ItemClickListener itemListener) {
        itemClickListener = itemListener;
    }

    protected void monitorNeedLoadMore(ListView list){
        if(list == null){
            return;
        }
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // No paging is attempted in offline use.
                if(IFAppConfig.isOfflineUse()){
                    return;
                }
                if(mHandler != null) {
                    // The next page loads only when the handler reports more data, scrolling has
                    // stopped, and the last position, which counts footer views, is visible.
                    if(mHandler.hasMore() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                        mHandler.doLoadMore();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }


    public void applySearch(String text){

    }

    public void enterSearch(){

    }

    public void exitSearch(){

    }

    public void removeCustomItem(){

    }

    @Override
    public void getFocus(){

    }
}
