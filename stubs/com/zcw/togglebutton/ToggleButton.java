// Stand-in for the ToggleButton library (com.zcw.togglebutton): a switch that flips on a tap and tells its listener.
package com.zcw.togglebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {
    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private boolean toggleOn;
    private OnToggleChanged listener;

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            show(!toggleOn);
            if (listener != null) {
                listener.onToggle(toggleOn);
            }
        });
        show(false);
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    /** Sets the state without telling the listener, as the library does. */
    public void setToggleOn() {
        show(true);
    }

    public void setToggleOff() {
        show(false);
    }

    private void show(boolean on) {
        toggleOn = on;
        setBackgroundColor(on ? 0xff4ebb7f : 0xffdadbda);
    }
}
