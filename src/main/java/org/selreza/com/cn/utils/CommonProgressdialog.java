/*
 * Loading dialog that shows a message beside an animated image. Unlike CommonDialog, it sets its
 * layout and looks up views in the constructor, so every setter works right after construction.
 * The animation runs only between startAnimation and stopAnimaton.
 */
package org.selreza.com.cn.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import org.selreza.com.cn.R;

/**
 * 加载中的进度对话框
 */
public class CommonProgressdialog extends Dialog
{

	private TextView tv_message;
	private ImageView iv_sendPicture;

	Context context;
	AnimationDrawable voiceAnimation;

	public CommonProgressdialog(Context context) {
		super(context, R.style.SinaDialog);
		this.context = context;
		setContentView(R.layout.loading);
		init();
	}
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	void init()
	{
		tv_message = (TextView) findViewById(R.id.loading_tv_message);
		iv_sendPicture = (ImageView)findViewById(R.id.iv_sendPicture);
		// startAnimation casts this image's drawable to AnimationDrawable, so this resource must
		// produce one.
		iv_sendPicture.setImageResource(R.anim.load_icon);
	}

	public void setTv_message(String text) {
		// Looks the view up again if it is missing, so that setting text never depends on init
		// having stored it.
		if(tv_message == null){
			tv_message = (TextView) findViewById(R.id.loading_tv_message);
		}
		tv_message.setText(text);
	}

	public void startAnimation(){
		if(voiceAnimation == null){
			// Fetched lazily and cleared by stopAnimaton, so each start after a stop reads the
			// drawable again.
			voiceAnimation = (AnimationDrawable) iv_sendPicture.getDrawable();
		}
		voiceAnimation.start();
	}

	public void stopAnimaton(){
		if(voiceAnimation != null){
			voiceAnimation.stop();
			voiceAnimation =null;
		}

	}


}
