/*
 * Phone content view that either loads a form from a URL or from an entry node. Every constructor
 * stores its inputs and builds a root LinearLayout. It then adds a view flipper to that root and
 * starts loading. URL constructors call preLoad4Url and node constructors call preLoad4FSID. The
 * two-argument shortcuts pass a null cache, and the variants with a widget list also restore the
 * last parameter widgets.
 */
package com.fr.android.form;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fr.android.base.IFEntryNode;
import com.fr.android.report.IFBaseViewCacheValue;

import java.util.List;
import java.util.Map;

public class IFFormContentUI4Phone extends IFFormContentUI {

    public IFFormContentUI4Phone(Context context, String url, String title, Map<String, String> parameterMap){
        // Delegates with a null cache, so the view starts without restored state.
        this(context, url, title, parameterMap, null);
    }

    public IFFormContentUI4Phone(Context context, String url, String title, Map<String, String> parameterMap, IFBaseViewCacheValue baseCache){
        super(context, title, baseCache);
        this.url = url;
        this.parameters = parameterMap;
        initRootPaneAndTitleActionBar(context);
        initFlipper();
        // Loading starts only after the root and flipper exist, because loaded content is placed
        // into them.
        preLoad4Url();
    }

    public IFFormContentUI4Phone(Context context, String url, String title, Map<String, String> parameterMap, IFBaseViewCacheValue baseCache, List<String> paraWidgetList){
        super(context, title, baseCache);
        this.url = url;
        // The last parameter widgets are set before loading so the load can use them.
        this.lastWidgets = paraWidgetList;
        this.parameters = parameterMap;
        initRootPaneAndTitleActionBar(context);
        initFlipper();
        preLoad4Url();
    }

    public IFFormContentUI4Phone(Context context, IFEntryNode node, String title, Map<String, String> parameterMap){
        this(context, node, title, parameterMap, null);
    }

    public IFFormContentUI4Phone(Context context, IFEntryNode node, String title, Map<String, String> parameterMap, IFBaseViewCacheValue baseCache){
        super(context, title,baseCache);
        this.parameters = parameterMap;
        this.node = node;
        initRootPaneAndTitleActionBar(context);
        initFlipper();
        preLoad4FSID();
    }

    public IFFormContentUI4Phone(Context context, IFEntryNode node, String title, Map<String, String> parameterMap, IFBaseViewCacheValue baseCache, List<String> paraWidgetList){
        super(context, title,baseCache);
        this.lastWidgets = paraWidgetList;
        this.parameters = parameterMap;
        this.node = node;
        // Restores whether a parameter page exists from the cache before loading, so a rebuilt
        // view keeps that state; a null cache leaves the default.
        if(baseCache != null) {
            hasParameterPage = baseCache.isHasParameterUI();
        }
        initRootPaneAndTitleActionBar(context);
        initFlipper();
        preLoad4FSID();
    }


    /**
     * The root fills the whole view and must exist before initFlipper, which adds the flipper to
     * it.
     */
    protected void initRootPaneAndTitleActionBar(Context context) {
        root = new LinearLayout(context);
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        addView(root);
    }

    protected void initFlipper(){
        // The flipper is added to the root at full size.
        viewFlipper = new IFViewFlipper(myContext);
        root.addView(viewFlipper, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
