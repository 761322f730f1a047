// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves:
// a title with a badge view laid over it at the places its x and y rules give; with autoCancelBadge
// the badge goes away once the title is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    private IPagerTitleView innerPagerTitleView;
    private View badgeView;
    private boolean autoCancelBadge = true;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return innerPagerTitleView;
    }

    public void setInnerPagerTitleView(IPagerTitleView inner) {
        if (innerPagerTitleView == inner) {
            return;
        }
        innerPagerTitleView = inner;
        removeAllViews();
        if (inner instanceof View) {
            addView((View) inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public View getBadgeView() {
        return badgeView;
    }

    public void setBadgeView(View badge) {
        if (badgeView == badge) {
            return;
        }
        if (badgeView != null) {
            removeView(badgeView);
        }
        badgeView = badge;
        if (badge != null) {
            addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public boolean isAutoCancelBadge() {
        return autoCancelBadge;
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    public BadgeRule getXBadgeRule() {
        return xBadgeRule;
    }

    public void setXBadgeRule(BadgeRule rule) {
        xBadgeRule = rule;
        requestLayout();
    }

    public BadgeRule getYBadgeRule() {
        return yBadgeRule;
    }

    public void setYBadgeRule(BadgeRule rule) {
        yBadgeRule = rule;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (badgeView == null || !(innerPagerTitleView instanceof View)) {
            return;
        }
        View inner = (View) innerPagerTitleView;
        int x = badgeView.getLeft();
        int y = badgeView.getTop();
        if (xBadgeRule != null) {
            x = anchorValue(xBadgeRule.getAnchor(), inner) + xBadgeRule.getOffset();
        }
        if (yBadgeRule != null) {
            y = anchorValue(yBadgeRule.getAnchor(), inner) + yBadgeRule.getOffset();
        }
        badgeView.offsetLeftAndRight(x - badgeView.getLeft());
        badgeView.offsetTopAndBottom(y - badgeView.getTop());
    }

    private int anchorValue(BadgeAnchor anchor, View inner) {
        IMeasurablePagerTitleView m = innerPagerTitleView instanceof IMeasurablePagerTitleView
                ? (IMeasurablePagerTitleView) innerPagerTitleView : null;
        switch (anchor) {
            case LEFT: return inner.getLeft();
            case TOP: return inner.getTop();
            case RIGHT: return inner.getRight();
            case BOTTOM: return inner.getBottom();
            // The content values are added to the inner title's position because this stub's
            // titles report them within their own bounds. The library uses them as they come.
            case CONTENT_LEFT: return m != null ? inner.getLeft() + m.getContentLeft() : inner.getLeft();
            case CONTENT_TOP: return m != null ? inner.getTop() + m.getContentTop() : inner.getTop();
            case CONTENT_RIGHT: return m != null ? inner.getLeft() + m.getContentRight() : inner.getRight();
            case CONTENT_BOTTOM: return m != null ? inner.getTop() + m.getContentBottom() : inner.getBottom();
            case CENTER_X: return inner.getLeft() + inner.getWidth() / 2;
            default: return inner.getTop() + inner.getHeight() / 2;
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onSelected(index, totalCount);
        }
        if (autoCancelBadge) {
            setBadgeView(null);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    private IMeasurablePagerTitleView measurable() {
        return innerPagerTitleView instanceof IMeasurablePagerTitleView ? (IMeasurablePagerTitleView) innerPagerTitleView : null;
    }

    @Override
    public int getContentLeft() {
        // Passes on the inner title's value unchanged, or 0 when there is no measurable inner
        // title. The library's badge title adds its own getLeft() in both cases, and its other
        // content getters likewise add its position.
        return measurable() != null ? measurable().getContentLeft() : 0;
    }

    @Override
    public int getContentTop() {
        return measurable() != null ? measurable().getContentTop() : 0;
    }

    @Override
    public int getContentRight() {
        return measurable() != null ? measurable().getContentRight() : getWidth();
    }

    @Override
    public int getContentBottom() {
        return measurable() != null ? measurable().getContentBottom() : getHeight();
    }
}
