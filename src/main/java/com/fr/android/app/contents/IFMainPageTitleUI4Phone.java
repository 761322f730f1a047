/*
 * Builds the phone home-page title bar as a full-width, 50dp-tall RelativeLayout. It holds a left
 * back group (arrow plus localized return text), a centered single-line title 150dp wide, a right
 * options button and a 1dp white bottom line added last. The back parts start hidden; callers
 * reveal or remove them with showBack, hideBack and backTextInvisible, and attach behavior through
 * the listener setters.
 */
package com.fr.android.app.contents;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fr.android.app.activity.IFWelcome;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFContextManager;

// 首页的工具栏UI Phone
@SuppressWarnings({"unused", "deprecation"})
public class IFMainPageTitleUI4Phone extends RelativeLayout {
    private ImageView back;
    private TextView backText;
    private TextView title;
    private ImageView options;
    private ImageView line;

    public IFMainPageTitleUI4Phone(Context context) {
        super(context);
        // 设置页面大小
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 50f)));
        // 设置布局(返回，标题，option)
        initLeftBackButton(context);
        initCenterTitle(context);
        initRightOptionsButton(context);
        // 基线
        initLine();

    }

    /**
     * 右侧options按钮
     */
    private void initRightOptionsButton(Context context) {
        options = new ImageView(context);
        options.setImageResource(IFResourceUtil.getDrawableId(context, "fr_config_option"));
        // A 50x40dp slot pinned to the right edge; 9dp top and bottom padding leaves 22dp for the
        // icon.
        LayoutParams params = new LayoutParams(IFHelper.dip2px(context, 50f), IFHelper.dip2px(context, 40));
        options.setPadding(0, IFHelper.dip2px(context, 9), 0, IFHelper.dip2px(context, 9));
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        options.setLayoutParams(params);
        // INVISIBLE rather than GONE, so the options slot stays in the layout while hidden.
        if (IFWelcome.isOutAppUsing && IFContextManager.isHideOptions()) {
            options.setVisibility(View.INVISIBLE);
        }
        addView(options);
    }

    /**
     * 中间的title
     */
    private void initCenterTitle(Context context) {
        // A fixed 150dp width makes long titles end in an ellipsis instead of running into the
        // side buttons.
        LayoutParams params = new LayoutParams(IFHelper.dip2px(context, 150f), LayoutParams.WRAP_CONTENT);
        title = new TextView(context);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        title.setGravity(Gravity.CENTER);
        title.setLayoutParams(params);
        title.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        title.setTextSize(18f);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setSingleLine(true);
        addView(title);
    }

    /**
     * 基线
     */
    private void initLine() {
        line = new ImageView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 1f));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        line.setLayoutParams(params);
        line.setBackgroundColor(Color.WHITE);
        addView(line);
    }

    /**
     * 初始化 back按钮和文字
     */
    private void initLeftBackButton(Context context) {
        // Both back parts start GONE; showBack must be called to display them.
        back = new ImageView(context);
        backText = new TextView(context);
        back.setVisibility(View.GONE);
        backText.setVisibility(View.GONE);

        back.setImageResource(IFResourceUtil.getDrawableId(context, "icon_leftblue_normal"));
        // Wrapping the arrow and text in one centered LinearLayout keeps them together at the left
        // edge with 15dp of leading padding. The arrow is 20x40dp and the text is 43dp wide.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setPadding(IFHelper.dip2px(context, 15f), 0, 0, 0);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        back.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 20f), IFHelper.dip2px(context, 40f)));
        back.setPadding(0, IFHelper.dip2px(context, 9), 0, IFHelper.dip2px(context, 9));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

        linearLayout.setLayoutParams(layoutParams);
        linearLayout.addView(back);

        backText.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 43f), LayoutParams.MATCH_PARENT));
        backText.setGravity(Gravity.CENTER);
        backText.setTextSize(14f);
        backText.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        backText.setText(IFInternationalUtil.getString(context, "fr_return"));
        linearLayout.addView(backText);
        addView(linearLayout);
    }

    // 返回文字不可见，但仍占位
    public void backTextInvisible() {
        if (backText != null) {
            backText.setVisibility(View.INVISIBLE);
        }
    }

    // Uses GONE, unlike the INVISIBLE set at construction, so the options slot is removed from the
    // layout.
    public void hideOptions() {
        if (options != null && options.getVisibility() == View.VISIBLE) {
            options.setVisibility(View.GONE);
        }
    }

    public void hideBack() {
        if (back != null) {
            back.setVisibility(View.GONE);
        }
        if (backText != null) {
            backText.setVisibility(View.GONE);
        }
    }

    public void showBack() {
        if (back != null) {
            back.setVisibility(View.VISIBLE);
        }
        if (backText != null) {
            backText.setVisibility(View.VISIBLE);
        }
    }

    public void setOnOptionsClickListener(OnClickListener listener) {
        if (options != null) {
            options.setOnClickListener(listener);
        }
    }

    // The same listener goes on both the arrow and the text, so tapping either one triggers back.
    public void setOnBackClickListener(OnClickListener listener) {
        if (back != null) {
            back.setOnClickListener(listener);
            backText.setOnClickListener(listener);
        }
    }

    public void setViewTitle(String ttl) {
        // A null or empty title is ignored, and the previously shown text stays.
        if (IFStringUtils.isNotEmpty(ttl) && title != null) {
            title.setText(ttl);
        }
    }
}
