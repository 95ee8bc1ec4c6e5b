/*
 * Shows a sheet of share targets, passes the chosen one to the UMShareAPI/ShareAction library, and
 * reports the choice back to the caller. setRootView reads title, content and link from the intent
 * extras, builds the target grid and wires the dismiss gestures. onItemClick checks the storage
 * permissions and whether the target client is installed, then records shareType and calls
 * postShare. The share callback either returns result 106 through goBack or just finishes.
 * shareType is written by the click handler and read by goBack, which sends it back together with
 * code.
 */
package com.meldano.educationapp.share;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.tencent.stat.StatService;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.meldano.educationapp.R;
import com.meldano.educationapp.utils.BundleKey;
import com.meldano.educationapp.view.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.selreza.com.cn.BaseActivity;

public class ShareActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * Sent back as the "code" extra in goBack; no code in this class changes it from 0.
	 */
	int code = 0;

	/**
	 * Stays 0 if the sheet closes before any platform is chosen.
	 */
	int shareType = 0; // 1、QQ分享 2、QQ空间分享 3、微信好友分享 4、微信朋友圈分享

	String title = "";

	String content = "";
	String link = "";
	String imgUrl = "";

	UMShareAPI mShareAPI;

	/*----------------自定义logo-----------------*/
	GridView gd;
	/**
	 * Labels from R.array.shares_open. Their order must match the sourceImg slots and the
	 * onItemClick branches: 0 WEIXIN, 1 WEIXIN_CIRCLE, 2 QQ, 3 QZONE.
	 */
	String[] arr;
	int[] sourceImg;

	private static final String TAG = "ShareActivity";
	private static final String MTA_NAME = "ShareActivity";
	private static final int THUMB_SIZE = 100;

	@Override
	public void setRootView() {
		super.setRootView();
		setContentView(R.layout.open_share_window);
		mShareAPI = UMShareAPI.get(this);
		// The extras are read without a null check, so the launching intent must carry the share
		// bundle.
		Bundle extras = getIntent().getExtras();
		title = extras.getString(BundleKey.SHARE_TITLE);
		content = extras.getString(BundleKey.SHARE_CONTENT);
		link = extras.getString(BundleKey.SHARE_LINK);
		// With no link there is nothing to share, so the window closes before the grid is built.
		if (link == null || link.equals("")) {
			finish();
			return;
		}

		/**
		 * 此处用来填充gridview 自定义自己的icon和 label
		 */
		CustomerLogo logo;
		this.arr = this.getResources().getStringArray(R.array.shares_open);
		// sourceImg is sized from the label array but only its first four slots are filled. The
		// array therefore needs at least four labels, and any label after the fourth keeps icon id
		// 0.
		this.sourceImg = new int[arr.length];
		this.sourceImg[0] = R.drawable.ic_weixin;
		this.sourceImg[1] = R.drawable.ic_friend;
		this.sourceImg[2] = R.drawable.ic_qq;
		this.sourceImg[3] = R.drawable.ic_zone;
		List<CustomerLogo> list = new ArrayList<CustomerLogo>();
		for (int i = 0; i < arr.length; i++) {
			logo = new CustomerLogo();
			logo.label = arr[i];
			logo.logo = sourceImg[i];
			list.add(logo);
		}
		final GridViewAdapter adapter = new GridViewAdapter(this, list);
		gd = (GridView) findViewById(R.id.gridView1);
		gd.setOnItemClickListener(this);
		gd.setAdapter(adapter);

		// window_out_relative is the full-window backdrop behind the sheet; it stays transparent
		// while the sheet slides in.
		final View view = findViewById(R.id.window_out_relative);
		if (view != null) {
			view.setBackgroundResource(R.color.transparent);
		}
		Animation inAnim = AnimationUtils.loadAnimation(this, R.anim.push_share_in);
		view.startAnimation(inAnim);
		inAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Once the slide-in ends, the backdrop turns black at alpha 75 of 255, about 29%
				// opacity, which dims the screen behind the sheet.
				view.setBackgroundResource(R.color.black);
				view.getBackground().setAlpha(75);
			}
		});

		view.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				View hubView = findViewById(R.id.relative_top_hub);
				// Only an ACTION_UP whose y lies above the top of relative_top_hub closes the
				// window. For example, with hubTop 900 a release at y 400 closes it and one at y
				// 1200 does not. Returning true for every event means the backdrop consumes all
				// touches.
				int hubTop = hubView.getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < hubTop) {
						goBack();
					}
				}
				return true;
			}

		});

		((TextView) findViewById(R.id.butom_cancel_button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 埋点
		StatService.trackBeginPage(ShareActivity.this, MTA_NAME);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 埋点
		StatService.trackEndPage(ShareActivity.this, MTA_NAME);
	}

	/**
	 * Clears the dim backdrop, sets the exit transition, and returns result code 106 with the
	 * "code" and "shareType" extras before finishing.
	 */
	public void goBack() {
		findViewById(R.id.window_out_relative).setBackgroundResource(R.color.transparent);
		overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
		Intent intent = new Intent();
		intent.putExtra("code", this.code);
		intent.putExtra("shareType", this.shareType);
		setResult(106, intent);
		finish();
	}

	// -------------自定义gridview点击---------
	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
		// Both storage permissions must be granted before any share. Otherwise the request is made
		// and this tap does nothing more, so the user has to tap again after granting.
		if (checkPermission(permissions)) {
			// 跳转到不同的分享平台
			if (position == 0) {
				// Each branch stays open with a toast if the client is missing. Otherwise it sets
				// shareType before postShare, so a later goBack reports the right platform.
				if (!isClientInstalled(SHARE_MEDIA.WEIXIN)) {
					ToastorByShort("您还没有安装微信");
					return;
				}
				this.shareType = 3;
				postShare(SHARE_MEDIA.WEIXIN);
			} else if (position == 1) {
				if (!isClientInstalled(SHARE_MEDIA.WEIXIN_CIRCLE)) {
					ToastorByShort("您还没有安装微信");
					return;
				}
				this.shareType = 4;
				postShare(SHARE_MEDIA.WEIXIN_CIRCLE);
			} else if (position == 2) {

				if (!isClientInstalled(SHARE_MEDIA.QQ)) {
					ToastorByShort("请安装QQ客户端或者升级QQ客户端");
					return;
				}
				this.shareType = 1;
				postShare(SHARE_MEDIA.QQ);
			} else if (position == 3) {

				if (!isClientInstalled(SHARE_MEDIA.QZONE)) {
					ToastorByShort("您还没有安装QQ空间或QQ空间版本过低");
					return;
				}
				this.shareType = 2;
				postShare(SHARE_MEDIA.QZONE);
			} else {
				// Any position past 3 closes the sheet without sharing.
				goBack();
			}
		} else {
			getAppPermission(20002);
		}

	}

	/**
	 * Only a successful share goes through goBack, which sets result 106 with shareType. Cancel
	 * and error call finish without setResult.
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onResult(SHARE_MEDIA platform) {
			goBack();
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			finish();
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			ToastorByShort("分享失败啦");
			finish();
			if (t != null) {
				Log.d("throw", "throw:" + t.getMessage());
			}
		}
	};

	private void postShare(SHARE_MEDIA platform) {
		// The shared image is always the bundled R.drawable.logo.
		UMImage image = new UMImage(ShareActivity.this, R.drawable.logo);
		MyProgressDialog dialog = new MyProgressDialog(aty);
		dialog.setMessage("正在加载中，请稍候...");
		dialog.setCancelable(true);
		// The progress dialog is stored in the library's static Config.dialog before share() runs.
		// The builder then sends content, image, title and link to the chosen platform with
		// umShareListener as the callback.
		Config.dialog = dialog;
		new ShareAction(this).setPlatform(platform).setCallback(umShareListener).withText(content).withMedia(image)
				.withTitle(title).withTargetUrl(link).share();
	}

	Boolean isClientInstalled(SHARE_MEDIA type) {
		return mShareAPI.isInstall(aty, type);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every activity result goes to the share API as well as to the superclass.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Only request code 20002 starts a request, for the two storage permissions; the method
	 * returns true whatever the user later decides.
	 */
	@TargetApi(23)
	public boolean getAppPermission(int request) {
		// 判断需要申请哪些权限
		if (request == 20002) {
			ActivityCompat.requestPermissions(this, permissions, request);
		}
		return true;
	}

	/**
	 * 单次请求应用的权限信息
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// 存储权限未全部授予时关闭分享窗口
		if (requestCode == 20002) {
			// Both grant slots must be present and granted. An interrupted dialog gives a shorter
			// array, and that, like any denial, closes the share window.
			if (grantResults.length < 2
					|| grantResults[0] != PackageManager.PERMISSION_GRANTED
					|| grantResults[1] != PackageManager.PERMISSION_GRANTED) {
				finish();
			}
		}
	}

	/**
	 * On API 23 and above this returns false at the first permission that is not granted; an empty
	 * argument list returns true.
	 */
	protected boolean checkPermission(String... permissions) {
		// android 6.0以下系统不需要手动获取。
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true;
		}
		for (String per : permissions) {
			if (ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	/**
	 * This storage pair is checked in onItemClick and requested with code 20002;
	 * onRequestPermissionsResult reads grant slots 0 and 1 in this order.
	 */
	private String[] permissions = { Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE };

}
