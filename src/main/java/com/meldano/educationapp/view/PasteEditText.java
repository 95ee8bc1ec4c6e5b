/*
 * An EditText that wipes its whole content whenever its text begins with the prefix "EASEMOBIMG".
 * The check runs on every text change. Paste and the other context-menu actions still go through
 * the default EditText handling.
 */
package com.meldano.educationapp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

/** 清除以 "EASEMOBIMG" 开头的输入内容 */
public  class PasteEditText extends EditText {

    private Context context;

    public PasteEditText(Context context) {
        super(context);
        this.context = context;
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onTextContextMenuItem(int id) {
        // The paste itself is done by the superclass call below; onTextChanged then clears the
        // field if the resulting text begins with the prefix.
        if (id == android.R.id.paste) {// 判断是否为paste类型
            // 获得剪切板数据
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard.getText() != null) {
                String content = clipboard.getText().toString();
                if(content.startsWith("EASEMOBIMG")){
                    content.replace("EASEMOBIMG", "");
                }
            }
        } // 调用父类的onTextContextMenuItem执行默认的动作
        return super.onTextContextMenuItem(id);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start,
                                 int before, int after) {
        if(!TextUtils.isEmpty(text) && text.toString().startsWith("EASEMOBIMG")){
            // setText("") fires onTextChanged again with empty text, and the isEmpty check stops
            // that second call from clearing anything further.
            setText("");
        }
        super.onTextChanged(text, start, before, after);
    }

}
