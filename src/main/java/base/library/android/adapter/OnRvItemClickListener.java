/*
 * Click listener that forwards item clicks from SimpleClickListener to one abstract onRvItemClick
 * callback and ignores long clicks.
 */
package base.library.android.adapter;

import android.view.View;

public abstract class OnRvItemClickListener extends SimpleClickListener {
    @Override
    protected void onItemClick(CommonRvAdapter adapter, View view, int position) {
        onRvItemClick(adapter, view, position);
    }

    /**
     * Empty on purpose so subclasses only handle plain clicks.
     */
    @Override
    protected void onItemLongClick(CommonRvAdapter adapter, View view, int position) {

    }

    public abstract void onRvItemClick(CommonRvAdapter adapter, View v, int position);
}
