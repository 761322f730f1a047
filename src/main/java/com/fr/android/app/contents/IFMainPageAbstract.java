/*
 * Template activity: onCreate registers the screen with IFContextManager, then stacks the view
 * from createTitle at its natural height over the view from createContents, which takes all the
 * remaining height. Subclasses only supply those two views. The root entry list is read from
 * IFLocalHistory once, at creation, and handed to createContents as it is then.
 */
package com.fr.android.app.contents;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.fr.android.app.IFVersionHelper;
import com.fr.android.base.IFDialogActivity;
import com.fr.android.base.IFEntryNode;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFLocalHistory;

import java.util.List;

/**
 * The viewer's main menu after a login: its title bar above the tree of report entries that the
 * server gave (IFLocalHistory's root data). Phone and pad build their own title and folder views.
 */
public abstract class IFMainPageAbstract extends IFDialogActivity {

    /**
     * Asks the update server whether a newer app version is out, when updates are allowed.
     */
    public static void dealNewVersion(Context context) {
        // Nothing happens when updates are not allowed; otherwise the check runs through
        // IFVersionHelper's shared instance.
        if (IFVersionHelper.isAllowUpdate()) {
            IFVersionHelper.getInstance().checkVersion(context);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        IFContextManager.registerMain(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(createTitle(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(createContents(IFLocalHistory.getRootData()), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    protected abstract View createTitle();

    protected abstract View createContents(List<IFEntryNode> rootList);
}
