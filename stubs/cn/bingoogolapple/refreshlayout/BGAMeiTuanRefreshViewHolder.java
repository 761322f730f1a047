// Stand-in for BGARefreshLayout's BGAMeiTuanRefreshViewHolder (cn.bingoogolapple:bga-refreshlayout; the
// served 1.1.7 lacks the BGARefreshLayout API that the app calls, so the library is replaced). The app
// names it only for its class name, in the messages of its own MallRefreshViewHolder.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;

/**
 * Shows the plain header, unlike the library's image animation.
 */
public class BGAMeiTuanRefreshViewHolder extends BGANormalRefreshViewHolder {
    public BGAMeiTuanRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }
}
