/*
 * Connects a MineFragment to its inflated layout: the constructor looks up nine views by id,
 * stores each in a field of the fragment, and gives the left navigation text a click handler that
 * calls the fragment's navLeftText. unbind reverses this by nulling those fields and detaching the
 * handler. It may run only once per binding, after construction.
 */
package com.dalvotix.cloud.freshstore.android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as already cleared.
     */
    private MineFragment target;

    /**
     * Kept apart from the fragment's field so unbind can still remove the listener after
     * target.navleftTxt has been nulled.
     */
    private View viewNavLeftTxt;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        target.userPhoto = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'userPhoto'", CircleImageView.class);
        target.usernickname = Utils.findRequiredViewAsType(source, R.id.user_nick_name, "field 'usernickname'", TextView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'username'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.navTitleTxt = Utils.findRequiredViewAsType(source, R.id.nav_title_txt, "field 'navTitleTxt'", TextView.class);
        target.navRightIv = Utils.findRequiredViewAsType(source, R.id.nav_right_iv, "field 'navRightIv'", ImageView.class);
        target.navBackIv = Utils.findRequiredViewAsType(source, R.id.nav_back_iv, "field 'navBackIv'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RelativeLayout.class);
        // One lookup serves both as the typed field and as the click source, so a missing id fails
        // here with a message naming both uses.
        viewNavLeftTxt = Utils.findRequiredView(source, R.id.nav_left_txt, "field 'navleftTxt' and method 'navLeftText'");
        target.navleftTxt = Utils.castView(viewNavLeftTxt, R.id.nav_left_txt, "field 'navleftTxt'", TextView.class);
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so rapid taps reach navLeftText once.
        viewNavLeftTxt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.navLeftText(v);
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind fails here instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userPhoto = null;
        target.usernickname = null;
        target.username = null;
        target.recyclerview = null;
        target.navTitleTxt = null;
        target.navRightIv = null;
        target.navBackIv = null;
        target.titleView = null;
        target.navleftTxt = null;

        // Detaching the listener drops the anonymous class's reference to the fragment.
        viewNavLeftTxt.setOnClickListener(null);
        viewNavLeftTxt = null;
    }
}
