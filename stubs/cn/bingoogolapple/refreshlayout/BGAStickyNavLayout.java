// Stand-in for BGARefreshLayout's BGAStickyNavLayout (cn.bingoogolapple:bga-refreshlayout; the served
// 1.1.7 lacks the BGARefreshLayout API that the app calls, so the library is replaced). The app uses it
// only as the root view type of a layout: a vertical layout of its header, nav and content children.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BGAStickyNavLayout extends LinearLayout {
    public BGAStickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
