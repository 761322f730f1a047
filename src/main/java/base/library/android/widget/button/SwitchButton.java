/*
 * Wraps Switch so that state changes reach one OnChangeListener: the constructor installs a single
 * platform listener that forwards to the field, and setSwitchState makes sure the listener hears
 * every call, changed or not.
 */
package base.library.android.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * An on/off switch that reports each change of state (by touch or by setSwitchState) to its
 * OnChangeListener.
 */
public class SwitchButton extends Switch {

    public interface OnChangeListener {
        void onChange(SwitchButton sb, boolean state);
    }

    private OnChangeListener onChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Installed once through super; the field is read at event time, so a listener set after
        // construction still receives changes.
        super.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onChangeListener != null) {
                    onChangeListener.onChange(SwitchButton.this, isChecked);
                }
            }
        });
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.onChangeListener = listener;
    }

    /** Sets the state; the listener hears it even when the state stays the same. */
    public void setSwitchState(boolean state) {
        // setChecked fires nothing when the state is already the same, so the listener is called
        // here; otherwise setChecked reaches it through the listener above, once either way.
        if (isChecked() == state) {
            if (onChangeListener != null) {
                onChangeListener.onChange(this, state);
            }
        } else {
            setChecked(state);
        }
    }
}
