package org.selreza.com.cn.utils.SlidingMenu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * A menu behind the activity's screen: the screen slides aside (left for a right menu) to show
 * it, by a swipe when the touch mode allows it. The menu leaves the behind offset of the screen
 * in sight.
 */
public class SlidingMenu extends RelativeLayout {
    public static final int LEFT = 0, RIGHT = 1;
    public static final int TOUCHMODE_MARGIN = 0, TOUCHMODE_FULLSCREEN = 1, TOUCHMODE_NONE = 2;
    private final FrameLayout behind;
    private final FrameLayout above;
    private int mode = LEFT;
    private int touchMode = TOUCHMODE_MARGIN;
    private int behindOffset;
    private float downX;

    public SlidingMenu(Activity activity) {
        super(activity);
        behind = new FrameLayout(activity);
        above = new FrameLayout(activity);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTouchModeAbove(int touchMode) {
        this.touchMode = touchMode;
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
        behind.setPadding(mode == RIGHT ? behindOffset : 0, 0, mode == RIGHT ? 0 : behindOffset, 0);
    }

    /** Moves the activity's window content into the sliding part and puts this in its place. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        above.addView(content);
        decor.addView(this, 0);
    }

    public void setMenu(int layoutId) {
        behind.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, behind, true);
    }

    /** true keeps the menu out and the screen still; false puts the screen back over the menu. */
    public void setStatic(boolean isStatic) {
        if (isStatic) showMenu();
        else showContent();
    }

    public boolean isMenuShowing() {
        return above.getTranslationX() != 0;
    }

    public void showMenu() {
        int shift = getWidth() - behindOffset;
        above.setTranslationX(mode == RIGHT ? -shift : shift);
    }

    public void showContent() {
        above.setTranslationX(0);
    }

    public void toggle() {
        if (isMenuShowing()) showContent();
        else showMenu();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        return touchMode == TOUCHMODE_FULLSCREEN && ev.getAction() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > getWidth() / 8f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && touchMode == TOUCHMODE_FULLSCREEN) {
            boolean towardMenu = mode == RIGHT ? ev.getX() < downX : ev.getX() > downX;
            if (towardMenu) showMenu();
            else showContent();
        }
        return true;
    }
}
