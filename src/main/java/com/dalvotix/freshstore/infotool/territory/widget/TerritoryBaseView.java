/*
 * Form row with a title, a required marker, a text field, a sign label and a right-side text with
 * an optional icon. The AttributeSet constructor reads all styling from XML, sizes the icon,
 * inflates territory_base_view, then binds every text and drawable in findContentView. Afterwards
 * callers read or change the text and attach watchers, and they take the choose area and sign
 * label directly to wire their own click handling.
 */
package com.dalvotix.freshstore.infotool.territory.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.freshstore.infotool.R;

/**
 * 超级工具包view
 */
public class TerritoryBaseView extends LinearLayout {
    private Context context;
    private View view;

    private TextView must_edit_sign_tv;
    private TextView title_name;
    private TextView edit_view;
    private TextView sign_tv;

    private TextView right_text_tv;

    private View llChoose;

    private Drawable rightDrawable;
    private float rightDrawableWidth, rightDrawableHeight;
    private boolean mustEdit;
    private boolean rightDrawableShow, rightDrawableShowSign;
    private String titleName, signText, rightText, editName, leftHint;

    /**
     * This path inflates the layout but never calls findContentView, so all TextView fields stay
     * null. Only addTextChangedListener guards against that.
     */
    public TerritoryBaseView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TerritoryBaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TerritoryBaseView);
        rightDrawable = typedArray.getDrawable(R.styleable.TerritoryBaseView_rightDrawable);
        // Defaults to true, so the required marker stays visible unless the attribute turns it
        // off.
        mustEdit = typedArray.getBoolean(R.styleable.TerritoryBaseView_mustEdit, true);
        titleName = typedArray.getString(R.styleable.TerritoryBaseView_titleName);
        signText = typedArray.getString(R.styleable.TerritoryBaseView_signText);
        rightText = typedArray.getString(R.styleable.TerritoryBaseView_rightText);
        editName = typedArray.getString(R.styleable.TerritoryBaseView_editName);
        leftHint = typedArray.getString(R.styleable.TerritoryBaseView_leftHint);
        rightDrawableShow = typedArray.getBoolean(R.styleable.TerritoryBaseView_rightDrawableShow, true);
        rightDrawableShowSign = typedArray.getBoolean(R.styleable.TerritoryBaseView_rightDrawableShowSign, true);
        // The icon width and height default to 15dp converted to pixels; at density 2.0 that gives
        // 30px each.
        rightDrawableWidth = typedArray.getDimension(R.styleable.TerritoryBaseView_rightDrawableWidth, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()));
        rightDrawableHeight = typedArray.getDimension(R.styleable.TerritoryBaseView_rightDrawableHeight, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()));
        typedArray.recycle();

        // setCompoundDrawables does not size drawables, so bounds are set here once, before the
        // drawable is attached to either text view.
        if (null != rightDrawable) {
            rightDrawable.setBounds(0, 0, (int) rightDrawableWidth, (int) rightDrawableHeight);
        }
        initView();
        findContentView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.territory_base_view, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
    }

    private void findContentView() {
        title_name = view.findViewById(R.id.title_name);
        must_edit_sign_tv = view.findViewById(R.id.must_edit_sign_tv);
        edit_view = view.findViewById(R.id.edit_view);
        sign_tv = view.findViewById(R.id.sign_tv);
        right_text_tv = view.findViewById(R.id.right_text_tv);
        llChoose = view.findViewById(R.id.llChoose);

        right_text_tv.setText(rightText);
        edit_view.setHint(leftHint);
        if (rightDrawableShow) {
            // The same Drawable object is attached to both right_text_tv and sign_tv when both
            // show flags are true. With a flag set but no drawable, the view keeps whatever the
            // layout gave it.
            if (null != rightDrawable) {
                right_text_tv.setCompoundDrawables(null, null, rightDrawable, null);
            }
        } else {
            right_text_tv.setCompoundDrawables(null, null, null, null);
        }
        if (rightDrawableShowSign) {
            if (null != rightDrawable) {
                sign_tv.setCompoundDrawables(null, null, rightDrawable, null);
            }
        } else {
            sign_tv.setCompoundDrawables(null, null, null, null);
        }


        // Only hides the marker. When mustEdit is true the marker keeps the visibility set in the
        // layout.
        if (!mustEdit) {
            must_edit_sign_tv.setVisibility(View.GONE);
        }

        title_name.setText(titleName);
        sign_tv.setText(signText);
        edit_view.setText(editName);
    }

    public void setEditStr(String str) {
        edit_view.setText(str);
    }

    /**
     * Returns the field's current text; an empty field gives an empty string.
     */
    public String getEidtStr() {
        return edit_view.getText().toString();
    }

    public void setRightTextTv(String str) {
        right_text_tv.setText(str);
    }

    /**
     * 获取选择区域的view
     */
    public View getLlChoose() {
        return llChoose;
    }

    public TextView getSign_tv() {
        return sign_tv;
    }

    /**
     * The null checks make this a no-op for a null watcher, or when the one-argument constructor
     * left edit_view unbound.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        if (null != textWatcher && null != edit_view) {
            edit_view.addTextChangedListener(textWatcher);
        }
    }
}
