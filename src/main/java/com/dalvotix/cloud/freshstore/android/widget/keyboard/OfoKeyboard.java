/*
 * Drives an on-screen number pad that types into one EditText at a time. The constructor finds the
 * pad in the activity's layout and routes every key code to handleKey. attachTo picks the target
 * input, hides the system keyboard and shows the pad. Digit, point and delete keys edit the text
 * at the cursor; clear, previous, next and OK go to the listeners given to the setters, and clear
 * and OK have a default when no listener is set.
 */
package com.dalvotix.cloud.freshstore.android.widget.keyboard;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dalvotix.cloud.freshstore.R;

/**
 * The number keyboard of the batch-order screen, shown in the screen's keyboard_view instead of the
 * system keyboard. attachTo binds it to an input; the keys type into that input, and the clear,
 * previous, next, OK and point keys ask the screen's listeners what to do.
 */
public class OfoKeyboard {
    public interface OnAcClick {
        void onAcClcik(EditText editText);
    }

    public interface OnBeforeClick {
        void onBeforeClcik(EditText editText);
    }

    public interface OnNextClick {
        void onNextClick(EditText editText);
    }

    public interface OnOkClick {
        /**
         * Whether OK hides the keyboard.
         */
        boolean isHideKeyBoard();

        /**
         * OK was pressed on the given field.
         */
        void onOkClick(EditText editText);
    }

    public interface OnPointClick {
        /**
         * Whether a point may be typed into the input.
         */
        boolean onAllowInput(EditText editText);
    }

    private final Activity activity;
    private final OfoKeyboardView keyboardView;
    /**
     * The input the keys edit. Each attachTo replaces it, and until the first call every key is
     * ignored.
     */
    private EditText editText;
    private OnAcClick onAcClick;
    private OnBeforeClick onBeforeClick;
    private OnNextClick onNextClick;
    private OnOkClick onOkClick;
    private OnPointClick onPointClick;

    public OfoKeyboard(Activity activity) {
        this.activity = activity;
        // Searches the activity's current content, so construct this after setContentView. With no
        // such view, show and dismiss do nothing and no key ever arrives.
        this.keyboardView = activity.findViewById(R.id.keyboard_view);
        if (keyboardView != null) {
            keyboardView.setOnKeyPressListener(new OfoKeyboardView.OnKeyPressListener() {
                @Override
                public void onKey(int code) {
                    handleKey(code);
                }
            });
        }
    }

    public void setOnAcClick(OnAcClick listener) {
        this.onAcClick = listener;
    }

    public void setOnBeforeClick(OnBeforeClick listener) {
        this.onBeforeClick = listener;
    }

    public void setOnNextClick(OnNextClick listener) {
        this.onNextClick = listener;
    }

    public void setOnOkClick(OnOkClick listener) {
        this.onOkClick = listener;
    }

    public void setOnPointClick(OnPointClick listener) {
        this.onPointClick = listener;
    }

    /**
     * Makes the keyboard type into the input and shows it; the system keyboard stays hidden. With
     * isRandom the layout would be shuffled; the key pad is always in order.
     */
    public void attachTo(EditText editText, boolean isRandom) {
        this.editText = editText;
        // Keeps the system keyboard from opening when the field gains focus; the hide call below
        // closes one that is already open.
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        show();
    }

    public void show() {
        if (keyboardView != null) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void dismiss() {
        if (keyboardView != null) {
            keyboardView.setVisibility(View.GONE);
        }
    }

    public boolean isShowing() {
        return keyboardView != null && keyboardView.getVisibility() == View.VISIBLE;
    }

    private void handleKey(int code) {
        if (editText == null) {
            return;
        }
        Editable editable = editText.getText();
        // getSelectionStart is -1 when the input has no cursor, so the edit point falls back to 0.
        // A selected range is not replaced; the edit happens at its start.
        int start = Math.max(0, editText.getSelectionStart());
        switch (code) {
            case OfoKeyboardView.KEY_DELETE:
                // Removes the single character before the cursor: "12" with the cursor at 2
                // becomes "1", and at position 0 nothing happens.
                if (editable != null && start > 0) {
                    editable.delete(start - 1, start);
                }
                break;
            case OfoKeyboardView.KEY_AC:
                // A listener replaces the default; without one the whole text is cleared.
                if (onAcClick != null) {
                    onAcClick.onAcClcik(editText);
                } else if (editable != null) {
                    editable.clear();
                }
                break;
            case OfoKeyboardView.KEY_BEFORE:
                if (onBeforeClick != null) {
                    onBeforeClick.onBeforeClcik(editText);
                }
                break;
            case OfoKeyboardView.KEY_NEXT:
                if (onNextClick != null) {
                    onNextClick.onNextClick(editText);
                }
                break;
            case OfoKeyboardView.KEY_OK:
                // The listener is asked whether to hide before onOkClick runs, and with no
                // listener OK just hides the pad.
                boolean hide = onOkClick == null || onOkClick.isHideKeyBoard();
                if (onOkClick != null) {
                    onOkClick.onOkClick(editText);
                }
                if (hide) {
                    dismiss();
                }
                break;
            case OfoKeyboardView.KEY_POINT:
                // With no listener a point is always inserted, so several points can be typed.
                if (onPointClick == null || onPointClick.onAllowInput(editText)) {
                    if (editable != null) {
                        editable.insert(start, ".");
                    }
                }
                break;
            default:
                if (editable != null) {
                    // Digit codes are character codes, so '7' (55) becomes the text "7" inserted
                    // at the cursor; "12" with the cursor at 2 and the 3 key gives "123".
                    editable.insert(start, String.valueOf((char) code));
                }
                break;
        }
    }
}
