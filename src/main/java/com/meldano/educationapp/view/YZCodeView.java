/*
 * Turns a Button into a verification-code countdown: start() disables it and schedules a Timer
 * that posts message 1 to the handler every second, and the handler, on the thread that built the
 * view, rewrites the text and counts length down until it re-enables the button. Clicks reach the
 * view's own onClick, which forwards to the listener stored by setOnClickListener; a click does
 * not start the countdown by itself.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.meldano.educationapp.R;

import java.util.Timer;
import java.util.TimerTask;

public class YZCodeView extends Button implements View.OnClickListener {
    private long defaultLength = 60 * 1000; //默认时长
    private String beforeText = "获取验证码";
    private String afterText = "秒后重新获取";
    private Context mContext;

    private Timer timer;
    private TimerTask timerTask;
    private View.OnClickListener mOnClickListener;

    public YZCodeView(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    public YZCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public YZCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // A non-empty text set in XML replaces the default beforeText.
        if (!TextUtils.isEmpty(getText())) {
            beforeText = getText().toString().trim();
        }
        setBeforeText();
        setOnClickListener(this);
    }

    private boolean hasExpired;

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Only the view itself is registered with Button; any other listener is kept in
        // mOnClickListener and called from onClick.
        if (l instanceof YZCodeView) {
            super.setOnClickListener(l);
        } else {
            this.mOnClickListener = l;
        }
    }

    private long length = defaultLength;//总时长
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With the 60000 ms default, ticks show 60 down to 0; the tick showing 0 drops length
            // to -1000, which ends the countdown and resets length for the next start.
            setAfterText(length / 1000 + afterText);
            length -= 1000;

            if (length < 0) {
                hasExpired = true;
                setAfterText(mContext.getString(R.string.get_code_next));
                setEnabled(true);
                clearTimer();
                length = defaultLength;
            }
        }
    };

    private void clearTimer() {

        // A cancelled Timer cannot schedule again, so both are nulled and initTimer builds fresh
        // ones.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setAfterText(String text) {
        setText(text);
    }

    public void setBeforeText() {
        setText(beforeText);
    }

    @Override
    public void onClick(View v) {
        setFocusable(true);
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }

    }


    /**
     * 开始倒计时
     */
    public void start() {
        clearTimer();
        // Dropping pending messages stops ticks queued by an earlier timer from counting down
        // twice; length is not reset here, so a restart before expiry resumes from the remaining
        // time.
        handler.removeMessages(1);
        initTimer();
        setText(length / 1000 + afterText);
        hasExpired = false;
        setEnabled(false);
        timer.schedule(timerTask, 0, 1000);

    }

    /**
     * 倒计时任务
     */
    private void initTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
    }

    @Override
    protected void onDetachedFromWindow() {
        clearTimer();
        super.onDetachedFromWindow();
    }

    public boolean hasExd() {
        return hasExpired;
    }
}
