/*
 * Custom confirm dialog with a title, optional content text, a message line, a progress bar, and
 * OK and cancel buttons separated by a divider line. Views are looked up in onCreate, so setters
 * that touch views need the dialog to have been created or shown first; setMessageText is the only
 * setter that checks for this. By default, both buttons dismiss the dialog through onClick. The
 * setCancel variants and setUpdateCancel reattach the OK listener, preferring one stored by
 * setBtnOnClick.
 */
package org.selreza.com.cn.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.selreza.com.cn.R;

public class CommonDialog extends Dialog implements android.view.View.OnClickListener {

	private TextView dialog_text, tv_message,dialog_text_content;
	private ProgressBar mProgress;

	private Button dialog_cancel;
	Context context;
	private Button dialog_ok;
	private View view_line;
	private  View.OnClickListener btnOnClick;
	/**
	 * Stored so that later calls to setCancel or setUpdateCancel reapply this listener instead of
	 * resetting OK to plain dismissal.
	 */
	public void setBtnOnClick(View.OnClickListener btnOnClick) {
		this.btnOnClick = btnOnClick;
		dialog_ok.setOnClickListener(btnOnClick);
	}

	public void setCancelBtnOnClick(View.OnClickListener btnOnClick) {
		// Not stored, so a later setCancel(true, ...) or setUpdateCancel(true, ...) puts the
		// default dismiss listener back on cancel.
		dialog_cancel.setOnClickListener(btnOnClick);
	}

	/**
	 * 是否显示取消按钮，true-显示（默认）
	 */
	private Boolean bool =true;

	public CommonDialog(Context context) {
		super(context, R.style.SinaDialog);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog);
		init();
		// Wires both buttons and clears the title to an empty string; a title set before the
		// dialog was created is lost here.
		setCancel(bool, "");
	}

	void init() {
		view_line = findViewById(R.id.view_line);
		dialog_ok = (Button) findViewById(R.id.dialog_ok);
		dialog_text = (TextView) findViewById(R.id.dialog_text);
		dialog_text_content=(TextView) findViewById(R.id.dialog_text_content) ;
		dialog_cancel = (Button) findViewById(R.id.dialog_cancel);
		mProgress = (ProgressBar) findViewById(R.id.progress_down);
		tv_message = (TextView) findViewById(R.id.tv_message);
		// The progress bar starts hidden and appears only after showProgress.
		mProgress.setVisibility(View.GONE);
	}

	public void setMessageTvColor(int color) {
		// Takes a color resource id, not a color value; setOkTextColor and setCancelTextColor
		// likewise resolve resource ids.
		tv_message.setTextColor(ContextCompat.getColor(context,color));
	}

	/**
	 * Hides or shows the cancel button together with its divider, then sets the title text.
	 */
	public void setCancel(Boolean bool, String title) {
		if (bool) {
			dialog_cancel.setVisibility(View.VISIBLE);
			view_line.setVisibility(View.VISIBLE);
			dialog_cancel.setOnClickListener(this);
		} else {
			dialog_cancel.setVisibility(View.GONE);
			view_line.setVisibility(View.GONE);
		}
		dialog_text.setText(title);
		if (btnOnClick != null) {
			dialog_ok.setOnClickListener(btnOnClick);
		} else {
			dialog_ok.setOnClickListener(this);
		}

	}

	/**
	 * Same button handling as the two-argument setCancel, but it leaves the title text unchanged.
	 */
	public void setCancel(Boolean bool) {
		if (bool) {
			dialog_cancel.setVisibility(View.VISIBLE);
			view_line.setVisibility(View.VISIBLE);
			dialog_cancel.setOnClickListener(this);
		} else {
			dialog_cancel.setVisibility(View.GONE);
			view_line.setVisibility(View.GONE);
		}

		if (btnOnClick != null) {
			dialog_ok.setOnClickListener(btnOnClick);
		} else {
			dialog_ok.setOnClickListener(this);
		}

	}

	public void setOkTextColor(int color){
		int okColor = context.getResources().getColor(color);

		dialog_ok.setTextColor(okColor);
	}

	/**
	 * 更新
	 */
	public void setUpdateCancel(Boolean bool, String content) {
		// With true, the fixed update prompt becomes the title and content appears in its own
		// area; with false, the content replaces the title and the content area is hidden.
		if (bool) {
			dialog_cancel.setVisibility(View.VISIBLE);
			view_line.setVisibility(View.VISIBLE);
			dialog_cancel.setOnClickListener(this);
			dialog_text_content.setVisibility(View.VISIBLE);
			dialog_text_content.setText(content);
			dialog_text.setText("有最新的软件包哦，亲快下载吧~");

		} else {
			dialog_cancel.setVisibility(View.GONE);
			view_line.setVisibility(View.GONE);
			dialog_text_content.setVisibility(View.GONE);
			dialog_text.setText(content);
		}

		if (btnOnClick != null) {
			dialog_ok.setOnClickListener(btnOnClick);
		} else {
			dialog_ok.setOnClickListener(this);
		}

	}




	public void setCancelTextColor(int color){
		int cancelColor = context.getResources().getColor(color);

		dialog_cancel.setTextColor(cancelColor);
	}

	public ProgressBar getmProgress() {
		return mProgress;
	}

	public void showProgress() {
		mProgress.setVisibility(View.VISIBLE);
	}

	public void setDialogText(String text) {
		dialog_text.setText(text);
	}

	public void setDialog_cancel(String text) {
		dialog_cancel.setText(text);
	}

	public Button getDialog_cancel() {
		return dialog_cancel;
	}

	public void setDialog_text(String text) {
		dialog_ok.setText(text);
	}

	public void setDialog_text(int textId) {
		setDialog_text(context.getString(textId));
	}

	public void setcancelDialog_text(String text) {
		dialog_cancel.setText(text);
	}

	public void setcancelDialog_text(int textId) {
		setcancelDialog_text(context.getString(textId));
	}

	public Button getDialog_ok() {
		return dialog_ok;
	}

	public TextView getTv_message() {
		return tv_message;
	}

	public void setMessageText(String messageText) {
		// Does nothing until onCreate has looked up the message view.
		if (tv_message != null) {
			tv_message.setVisibility(View.VISIBLE);
			tv_message.setText(messageText);
		}
	}

	public void goneProgress() {
		mProgress.setVisibility(View.GONE);
	}

	public void setTitleInvisible() {
		// INVISIBLE keeps the title's space in the layout, unlike GONE.
		dialog_text.setVisibility(View.INVISIBLE);
	}
	@Override
	public void onClick(View v) {
		// Both buttons use this by default; the isShowing check skips dismissing a dialog that is
		// not on screen.
		if (isShowing()) {
			dismiss();
		}
	}

}
