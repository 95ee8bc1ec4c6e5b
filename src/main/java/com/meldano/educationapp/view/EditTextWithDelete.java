/*
 * Keeps a clear icon at the end of the field in step with its text. A text watcher shows the icon
 * whenever the text is non-empty and hides it when empty. A touch released over the icon's strip
 * at the right edge sets the text to empty, and the watcher then hides the icon again.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * A text field that shows a clear button at its end while it holds text; a tap on it empties the
 * field.
 */
public class EditTextWithDelete extends EditText {
    private Drawable delete;

    public EditTextWithDelete(Context context) {
        this(context, null);
    }

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        delete = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // Bounds are half the intrinsic size, so the icon draws at half size; the touch check uses
        // this width as the hit area.
        delete.setBounds(0, 0, delete.getIntrinsicWidth() / 2, delete.getIntrinsicHeight() / 2);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDelete(s.length() > 0);
            }
        });
        // The watcher only fires on changes made after it is added, so the icon is hidden here
        // explicitly at start.
        showDelete(false);
    }

    private void showDelete(boolean show) {
        Drawable[] d = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and swaps only the end slot (index 2).
        setCompoundDrawables(d[0], d[1], show ? delete : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit strip is as wide as the icon, just inside the right padding: width 400, padding
        // 20 and icon 24 give x > 356; the event still goes on to super.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - delete.getBounds().width()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
