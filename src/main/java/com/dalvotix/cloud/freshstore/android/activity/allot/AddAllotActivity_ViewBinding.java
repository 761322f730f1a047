/*
 * Binds an AddAllotActivity's views to its fields and sends clicks on nine text views to the
 * activity's single onClick, then undoes all of it in unbind. The constructor looks up each view
 * by resource id under a root view, casts it to the field's type and stores it on the target. The
 * nine clickable views are also kept here so their listeners can be removed later. Call unbind
 * once, after the constructor: it clears the target's fields, detaches the listeners and drops its
 * own references. A second call throws IllegalStateException.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.widget.GridLayoutView;

public class AddAllotActivity_ViewBinding implements Unbinder
{
    /**
     * Set by the constructor and nulled by unbind; null is how unbind knows the bindings were
     * already cleared.
     */
    private AddAllotActivity target;
    /**
     * The nine views below are the same objects given to the target's clickable fields, held
     * separately so unbind can still reach them after nulling the target's fields.
     */
    private View viewTvInShop;
    private View viewTvOutChannel;
    private View viewTvInChannel;
    private View viewTvInAddress;
    private View viewTvOutShop;
    private View viewTvOutAddress;
    private View viewTvCategory;
    private View viewTvDetail;
    private View viewTvCommit;
    
    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set;
     * otherwise each required lookup fails.
     */
    public AddAllotActivity_ViewBinding(final AddAllotActivity addAllotActivity) {
        this(addAllotActivity, addAllotActivity.getWindow().getDecorView());
    }
    
    public AddAllotActivity_ViewBinding(final AddAllotActivity target, final View view) {
        this.target = target;
        // findRequiredViewAsType finds and casts in one step; the quoted text is used only in the
        // error raised when the id is missing or the view has another type.
        target.checkPhoto = Utils.findRequiredViewAsType(view, R.id.check_photo, "field 'checkPhoto'", GridLayoutView.class);
        // Clickable views are found and cast in separate steps so the untyped View stays in value
        // for the listener and the saved field.
        View value = Utils.findRequiredView(view, R.id.tv_in_shop, "field 'tvInShop' and method 'onClick'");
        target.tvInShop = Utils.castView(value, R.id.tv_in_shop, "field 'tvInShop'", TextView.class);
        this.viewTvInShop = value;
        // The debouncing listener ignores a click that arrives before the previous one has
        // finished being handled, so a fast double tap reaches onClick once.
        value.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                // Each of the nine listeners calls the same method, so onClick must tell the
                // source apart from the view it receives.
                target.onClick(view);
            }
        });
        value = Utils.findRequiredView(view, R.id.tv_out_channel, "field 'tvOutChannel' and method 'onClick'");
        target.tvOutChannel = Utils.castView(value, R.id.tv_out_channel, "field 'tvOutChannel'", TextView.class);
        this.viewTvOutChannel = value;
        value.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onClick(view);
            }
        });
        value = Utils.findRequiredView(view, R.id.tv_in_channel, "field 'tvInChannel' and method 'onClick'");
        target.tvInChannel = Utils.castView(value, R.id.tv_in_channel, "field 'tvInChannel'", TextView.class);
        this.viewTvInChannel = value;
        value.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onClick(view);
            }
        });
        value = Utils.findRequiredView(view, R.id.tv_in_address, "field 'tvInAddress' and method 'onClick'");
        target.tvInAddress = Utils.castView(value, R.id.tv_in_address, "field 'tvInAddress'", TextView.class);
        this.viewTvInAddress = value;
        value.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onClick(view);
            }
        });
        value = Utils.findRequiredView(view, R.id.tv_out_shop, "field 'tvOutShop' and method 'onClick'");
        target.tvOutShop = Utils.castView(value, R.id.tv_out_shop, "field 'tvOutShop'", TextView.class);
        this.viewTvOutShop = value;
        value.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onClick(view);
            }
        });
        // These two layouts are only bound, with no listener, so no copy of them is kept for
        // unbind.
        target.llOutAddress = Utils.findRequiredViewAsType(view, R.id.ll_out_address, "field 'llOutAddress'", LinearLayout.class);
        target.llInAddress = Utils.findRequiredViewAsType(view, R.id.ll_in_address, "field 'llInAddress'", LinearLayout.class);
        value = Utils.findRequiredView(view, R.id.tv_out_address, "field 'tvOutAddress' and method 'onClick'");
        target.tvOutAddress = Utils.castView(value, R.id.tv_out_address, "field 'tvOutAddress'", TextView.class);
        this.viewTvOutAddress = value;
        value.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onClick(view);
            }
        });
        value = Utils.findRequiredView(view, R.id.tv_category, "field 'tvCategory' and method 'onClick'");
        target.tvCategory = Utils.castView(value, R.id.tv_category, "field 'tvCategory'", TextView.class);
        this.viewTvCategory = value;
        value.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onClick(view);
            }
        });
        // The remark field gets no listener; its text is left for the activity to read.
        target.etRemark = Utils.findRequiredViewAsType(view, R.id.et_remark, "field 'etRemark'", EditText.class);
        value = Utils.findRequiredView(view, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
        target.tvDetail = Utils.castView(value, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        this.viewTvDetail = value;
        value.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onClick(view);
            }
        });
        value = Utils.findRequiredView(view, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(value, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        this.viewTvCommit = value;
        value.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.onClick(view);
            }
        });
        // The detail layout and the three summary text views are display-only and bound without
        // listeners.
        target.llDetail = Utils.findRequiredViewAsType(view, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
        target.tv_record_num = Utils.findRequiredViewAsType(view, R.id.tv_record_num, "field 'tv_record_num'", TextView.class);
        target.tv_sq_qty = Utils.findRequiredViewAsType(view, R.id.tv_sq_qty, "field 'tv_sq_qty'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tv_money'", TextView.class);
    }
    
    @Override
    public void unbind() {
        // Copied to a local so the target's fields can still be cleared after this.target is set
        // to null.
        final AddAllotActivity target = this.target;
        if (target == null) {
            // Guards against a second unbind, which would otherwise fail on the already-nulled
            // view fields below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this the activity's view fields are null, so activity code that runs after unbind
        // must not use them.
        target.checkPhoto = null;
        target.tvInShop = null;
        target.tvOutChannel = null;
        target.tvInChannel = null;
        target.tvInAddress = null;
        target.tvOutShop = null;
        target.llOutAddress = null;
        target.llInAddress = null;
        target.tvOutAddress = null;
        target.tvCategory = null;
        target.etRemark = null;
        target.tvDetail = null;
        target.tvCommit = null;
        target.llDetail = null;
        target.tv_record_num = null;
        target.tv_sq_qty = null;
        target.tv_money = null;
        // Listeners are removed through the saved views because the target's fields are already
        // null. Removing them also drops each anonymous listener's reference to the activity.
        this.viewTvInShop.setOnClickListener((View.OnClickListener)null);
        this.viewTvInShop = null;
        this.viewTvOutChannel.setOnClickListener((View.OnClickListener)null);
        this.viewTvOutChannel = null;
        this.viewTvInChannel.setOnClickListener((View.OnClickListener)null);
        this.viewTvInChannel = null;
        this.viewTvInAddress.setOnClickListener((View.OnClickListener)null);
        this.viewTvInAddress = null;
        this.viewTvOutShop.setOnClickListener((View.OnClickListener)null);
        this.viewTvOutShop = null;
        this.viewTvOutAddress.setOnClickListener((View.OnClickListener)null);
        this.viewTvOutAddress = null;
        this.viewTvCategory.setOnClickListener((View.OnClickListener)null);
        this.viewTvCategory = null;
        this.viewTvDetail.setOnClickListener((View.OnClickListener)null);
        this.viewTvDetail = null;
        this.viewTvCommit.setOnClickListener((View.OnClickListener)null);
        this.viewTvCommit = null;
    }
}
