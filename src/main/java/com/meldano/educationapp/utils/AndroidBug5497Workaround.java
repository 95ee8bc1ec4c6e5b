/*
 * Resizes an activity's content view to the visible window height so it stays above the soft
 * keyboard. assistActivity attaches a global-layout listener to the first child of
 * android.R.id.content. On each layout pass the listener measures the visible frame, and when its
 * height differs from the last one it rewrites that child's layout height and requests a new
 * layout.
 */
package com.meldano.educationapp.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

	private Activity aty;
	// To use this class, simply invoke assistActivity() on an Activity that
	// already has its content view set.

	public static void assistActivity(Activity activity) {
		new AndroidBug5497Workaround(activity);
	}

	private View mChildOfContent;
	private int usableHeightPrevious;
	private FrameLayout.LayoutParams frameLayoutParams;
	private int statusBarHeight = 0;

	private AndroidBug5497Workaround(Activity act) {
		this.aty = act;
		// The status bar height is read only above API 19 and stays 0 otherwise; it is added back
		// to the heights set below.
		if (Build.VERSION.SDK_INT > 19) {
			int resourceId = aty.getResources().getIdentifier("status_bar_height", "dimen", "android");
			statusBarHeight = aty.getResources().getDimensionPixelSize(resourceId);
		}
		FrameLayout content = (FrameLayout) act.findViewById(android.R.id.content);
		mChildOfContent = content.getChildAt(0);
		mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				possiblyResizeChildOfContent();
			}
		});
		// The listener changes this same params object on every resize, so the content's child
		// must carry FrameLayout.LayoutParams.
		frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
	}

	private void possiblyResizeChildOfContent() {

		// usableHeightPrevious starts at 0, so the first layout pass always sets a height.
		int usableHeightNow = computeUsableHeight();
		// 如果布局可见区域发生变化，及时调整一下
		if (usableHeightNow != usableHeightPrevious) {
			// 获取根布局的高度
			int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
			// 算出键盘的高度
			int heightDifference = usableHeightSansKeyboard - usableHeightNow;
			// A drop of more than a quarter of the root height counts as the keyboard being shown.
			// For example, root 1920 and visible 1000 give a difference of 920, which is over 480,
			// so the height becomes 1920 - 920 + status bar = 1000 + status bar.
			if (heightDifference > (usableHeightSansKeyboard / 4)) {
				frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
			} else {
				// Otherwise the keyboard is treated as hidden: portrait adds the status bar height
				// back, and any other requested orientation uses the visible height as is.
				if (aty.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
					frameLayoutParams.height = usableHeightNow + statusBarHeight;
				} else {
					frameLayoutParams.height = usableHeightNow;
				}
			}
			mChildOfContent.requestLayout();
			// 记录下变化值
			usableHeightPrevious = usableHeightNow;
		}
	}

	private int computeUsableHeight() {
		Rect r = new Rect();
		// r就是布局可见区域
		mChildOfContent.getWindowVisibleDisplayFrame(r);
		// The height is the bottom minus the top of the window's visible frame, which leaves out
		// the area the keyboard covers.
		return (r.bottom - r.top);
	}

}
