/*
 * Shows a full-screen sign-in popup with a calendar, a sign button and bubble and flower
 * animations, anchored to a view the caller passes in. showPhotoWindow must run first, because it
 * builds the popup, and initView binds the views every other method uses. Pressing the button only
 * reports to the SignListener. signSuccess then locks the button, plays the animations, records
 * today and refreshes the calendar. A Handler message closes the popup five seconds later.
 */
package com.meldano.educationapp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.meldano.educationapp.R;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.utils.SignDateUtil;

import org.selreza.com.cn.utils.SharedPreferencesUtil;

public class ShowSignPop implements View.OnClickListener{
    private Context mContext = null;
    private Activity mActivity = null;
    private PopupWindow popupWindow;
    private View mPw = null;

    private LinearLayout closeLl;
    private Button signBtn;
    private RelativeLayout animLayout;
    private RelativeLayout mainLayout;
    private FlowerAnimation mFlowerAnimation;
    private SignListener mSignListener;
    private BubbleView mBubbleView;
    private MyCalendarView mMyCalendarView;
    private SignDateUtil mSignDateUtil;
    private SharedPreferencesUtil spUtil;

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Code 1 is the only message handled; canclePop(long) posts it so the popup closes on
            // the main thread after a delay.
            if (msg.what == 1){
                canclePop();
            }
        }
    };
    public ShowSignPop(Context context, View pw){
        mContext = context;
        mPw = pw;
        // The context must be an Activity or this cast throws; the Activity is also what
        // SharedPreferencesUtil receives.
        mActivity = (Activity) mContext;
    }

    public void showPhotoWindow() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.pop_sign, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Giving the PopupWindow a background drawable lets it respond to outside touches and the
        // back key on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(mPw, Gravity.FILL, 0, 0);
        // Any touch that reaches the root view dismisses the popup; returning false lets the event
        // continue through normal handling.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        initView(view);
    }

    public void initView(View view){
        closeLl = (LinearLayout) view.findViewById(R.id.pop_sign_close_ll);
        signBtn = (Button) view.findViewById(R.id.pop_sign_sign_btn);
        mMyCalendarView = (MyCalendarView) view.findViewById(R.id.pop_sign_calendar);
        animLayout = (RelativeLayout) view.findViewById(R.id.pop_sign_flower_rl);
        mainLayout = (RelativeLayout) view.findViewById(R.id.pop_sign_main_rl);
        mBubbleView = (BubbleView) view.findViewById(R.id.bubbleView);
        mBubbleView.setDefaultDrawableList();
        mFlowerAnimation = new FlowerAnimation(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mFlowerAnimation.setLayoutParams(params);
        animLayout.addView(mFlowerAnimation);

        closeLl.setOnClickListener(this);
        signBtn.setOnClickListener(this);
        // Setting a click listener, even null, makes the main panel clickable. The panel then
        // consumes touches inside it, so only touches on the surrounding area reach the root
        // listener and dismiss the popup.
        mainLayout.setOnClickListener(null);

        mSignDateUtil = new SignDateUtil(mContext, false);
        spUtil = new SharedPreferencesUtil(mActivity);
        // If a sign-in is already stored, the button is locked as soon as the popup opens.
        if (ShareInfoUtils.getHasSignIn(spUtil)){
            hasSign();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_sign_close_ll:
                canclePop();
                break;
            case R.id.pop_sign_sign_btn:
                // setSignListener must be called before the button can be pressed, since the
                // listener is invoked without a check.
                mSignListener.onSign();
                break;
        }
    }

    public void canclePop(){
        if(popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
    public void canclePop(long delayTime){
        // Example: signSuccess passes 1000 * 5, so the popup closes 5000 ms later; if it is
        // already dismissed by then, canclePop does nothing.
        mHandler.sendEmptyMessageDelayed(1, delayTime);
    }


    public void signSuccess(){
        hasSign();
        mBubbleView.startAnimation(mBubbleView.getWidth(), mBubbleView.getHeight(), 1);
        mFlowerAnimation.startAnimation();
        mSignDateUtil.addToday();
        mMyCalendarView.updateCalendarView();
        canclePop(1000 * 5);
    }
    public void hasSign(){
        // Greys the button, swaps its label and makes it unclickable, so a signed-in user cannot
        // trigger onSign again.
        signBtn.setBackgroundResource(R.drawable.sign_bg_unclick);
        signBtn.setText(mContext.getResources().getText(R.string.sign_signed));
        signBtn.setClickable(false);
    }
    public interface SignListener{
        void onSign();
    }

    public void setSignListener(SignListener mSignListener) {
        this.mSignListener = mSignListener;
    }
}
