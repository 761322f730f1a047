/*
 * Builds the pad form view in one of two ways, from a URL or from an entry node. Each constructor
 * stores its inputs, creates a full-size LinearLayout as root and adds it to this view, then
 * starts loading with preLoad4Url or preLoad4FSID. The root is made before loading starts, and
 * parameters may be null as passed.
 */
package com.fr.android.form;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fr.android.base.IFEntryNode;

import java.util.Map;

/**
 * Pad form content: the form (with its own pad toolbar) or its parameter pane fills the root; no
 * flipper is needed, the pad shows the parameters beside the form.
 */
public class IFFormContentUI4Pad extends IFFormContentUI {

    public IFFormContentUI4Pad(Context context, String url, String title, Map<String, String> parameterMap) {
        super(context, title, null);
        // url and parameters are set before preLoad4Url, which reads them.
        this.url = url;
        this.parameters = parameterMap;
        initRootPaneAndTitleActionBar(context);
        preLoad4Url();
    }

    public IFFormContentUI4Pad(Context context, IFEntryNode node, String title, Map<String, String> parameterMap) {
        super(context, title, null);
        this.parameters = parameterMap;
        // node and parameters are stored before preLoad4FSID runs, as the URL constructor does for
        // its inputs.
        this.node = node;
        initRootPaneAndTitleActionBar(context);
        preLoad4FSID();
    }

    /**
     * Protected so a subclass can build a different root; both constructors call it before
     * loading.
     */
    protected void initRootPaneAndTitleActionBar(Context context) {
        root = new LinearLayout(context);
        // Match-parent params so the root fills the whole view.
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(root);
    }
}
