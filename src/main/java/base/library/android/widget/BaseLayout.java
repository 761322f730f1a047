/*
 * Base for custom LinearLayout views that inflate their layout into themselves, bind views with
 * ButterKnife and pass the constructor's intent argument to loadViewData.
 */
package base.library.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import base.library.util.AndroidUtil;

import butterknife.ButterKnife;

public abstract class BaseLayout extends LinearLayout {
    protected Context mContext;
    protected String Tag = getClass().getName();

    public abstract int getResLayoutId();

    public abstract void loadViewData(Object intent);

    /**
     * Both constructors do all the setup. getResLayoutId and loadViewData therefore run inside the
     * superclass constructor, before the subclass's own field initializers are applied.
     */
    public BaseLayout(Context context, AttributeSet attrs, Object intent) {
        super(context, attrs);
        mContext = context;
        initContentView(intent);
    }

    public BaseLayout(Context context, Object intent) {
        super(context);
        mContext = context;
        initContentView(intent);
    }

    private void initContentView(Object intent) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //两个參数中，一个是定义的layout的id(即xml的名字)；二个是该View的父组件，通常是this；这样就可以直接创建了
        View layout = mInflater.inflate(getResLayoutId(), this);
        if (layout != null) {
            ButterKnife.bind(this);
            loadViewData(intent);
        } else {
            AndroidUtil.toastShow(mContext, "请设置layout-xml");
        }
    }
}
