/*
 * Formats a phone-number field as groups of 3, 4 and 4 digits split by spaces, so 13812345678
 * becomes "138 1234 5678", 13 characters. formatterPhoneEditText installs input filters on the
 * field and returns a TextWatcher that the caller must add to the same EditText. On each change
 * the watcher rebuilds the text with spaces only at indexes 3 and 8, writes it back, and moves the
 * caret.
 */
package com.velmemex.base.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextFormatterUtils {
    public static TextWatcher formatterPhoneEditText(EditText editText) {

        setEditTextInhibitInputSpace(editText);//禁止输入空格
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0) return;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    // Spaces are dropped unless they sit at input index 3 or 8. When a digit
                    // brings the builder to length 4 or 9, a space is inserted before it, so
                    // "1384" becomes "138 4".
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // Writing back only when the text differs stops the recursive onTextChanged caused
                // by setText: the second pass finds the text already formatted and does nothing.
                if (!sb.toString().equals(s.toString())) {
                    // The caret starts one past the edit. If a space now sits at the edit start,
                    // it moves past it when typing (before 0) or back when deleting. A
                    // one-character delete onto a digit steps back one.
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    editText.setText(sb.toString());
                    // Paste case: 11 digits pasted at start 0 with count 11 give caretAfterDigits
                    // 11 non-space characters, returning 13, the end of "138 1234 5678", capped at
                    // the field length.
                    if (count > 1) {
                        // A multi-character edit puts the caret after the last inserted digit.
                        index = Math.min(caretAfterDigits(sb, s, start + count), editText.length());
                    }
                    editText.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    // Position in formatted text after as many non-space characters as raw holds before rawEnd.
    private static int caretAfterDigits(CharSequence formatted, CharSequence raw, int rawEnd) {
        // Counts the non-space characters of raw before rawEnd, then walks formatted until that
        // many non-spaces have passed; a count of 0 returns 0.
        int digits = 0;
        for (int i = 0; i < rawEnd && i < raw.length(); i++) {
            if (raw.charAt(i) != ' ') digits++;
        }
        int index = 0;
        while (index < formatted.length() && digits > 0) {
            if (formatted.charAt(index) != ' ') digits--;
            index++;
        }
        return index;
    }

    //设置禁止输入空格,限定长度为13
    private static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Rejects input only when source equals the one-character string " ". Returning
                // null keeps input as typed, so spaces inside longer pasted text reach the
                // watcher, which drops them.
                if (source.equals(" "))
                    return "";
                return null;
            }
        };

        // setFilters replaces any filters the field already had; the cap of 13 fits 11 digits plus
        // two spaces.
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(13)});
    }

}
