package com.fr.android.ui.editor;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fr.android.stable.IFHelper;

/**
 * A login field (address, user, password) with its icon in front; a password is typed hidden.
 */
public class IFLoginEditor extends LinearLayout {

    private final EditText editText;

    public IFLoginEditor(Context context, int iconId, boolean isPassword) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = IFHelper.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconId);
        int size = IFHelper.dip2px(context, 22);
        addView(icon, new LayoutParams(size, size));
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextSize(16);
        editText.setPadding(padding, 0, 0, 0);
        if (isPassword) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        addView(editText, new LayoutParams(0, IFHelper.dip2px(context, 44), 1));
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public String getText() {
        return editText.getText().toString();
    }
}
