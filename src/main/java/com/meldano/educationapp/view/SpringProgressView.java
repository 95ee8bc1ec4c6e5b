/*
 * Draws a horizontal pill-shaped progress bar: a grey rounded track, plus a rounded fill whose
 * width is currentCount / maxCount of the measured width. onMeasure stores the size that onDraw
 * uses. setCurrentCount clamps against the current maximum and redraws, so setMaxCount should be
 * called first. Fills above one third are painted through a LinearGradient built from
 * SECTION_COLORS and smaller fills with a flat colour; a zero value paints the fill transparent.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class SpringProgressView extends View {

    private Paint mPaint;
    
    private int padding = 0;
    
    private int mWidth;
    
    private int mHeight;

    private float maxCount;
    private float currentCount;

    // 渐变颜色数组
    private final static int[] SECTION_COLORS = { Color.parseColor("#fc6a7d"), Color.parseColor("#fc6a7d"),
        Color.parseColor("#fc6a7d") };

    public SpringProgressView(Context context) {
        super(context);
        initView(context);
    }

    public SpringProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public SpringProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new Paint is made on every draw, so a shader set in an earlier frame never carries
        // over into the flat-colour branch.
        mPaint = new Paint();
        // 设置抗锯齿
        mPaint.setAntiAlias(true);
        // A corner radius of half the height gives round ends; a 30 px high bar gets a 15 px
        // radius.
        int round = mHeight / 2;

        System.out.println("max="+maxCount+"  current="+currentCount);

        // 画背景
        mPaint.setColor(Color.parseColor("#dddddd"));
        canvas.drawRoundRect(new RectF(0, 0, mWidth, mHeight), round, round, mPaint);

        mPaint.setColor(Color.parseColor("#dddddd"));
        canvas.drawRoundRect(new RectF(0, 0, mWidth - 0, mHeight - 0), round, round, mPaint);

        // 进度比例
        float percent = currentCount / maxCount;

        // Example: width 300, maxCount 100 and currentCount 50 give percent 0.5 and a fill from 0
        // to 150 px.
        RectF mRect = new RectF(padding, padding, (mWidth - padding * 1) * percent,
            mHeight - padding *1);
        if (percent <= 1f / 3) {// 这个是算第一部分的颜色
            if (percent == 0) {
                mPaint.setColor(Color.TRANSPARENT);
            } else {
                mPaint.setColor(SECTION_COLORS[0]);
            }
        } else {
            // 分一下段
            int sectionCount = percent <= 2f / 3 ? 2 : 3;
            int[] colors = new int[sectionCount];
            System.arraycopy(SECTION_COLORS, 0, colors, 0, sectionCount);
            float[] position = new float[colors.length];
            if (sectionCount == 2) {
                position[0] = 0f;
                position[1] = 1 - position[0];
            } else {
                position[0] = 0f;
                position[1] = ((float) maxCount / 3) / currentCount;
                position[2] = 1 - position[0] * 2;
            }
            position[position.length - 1] = 1f;
            Shader mShader = new LinearGradient(padding, padding, (mWidth - padding * 1) * percent,
                    mHeight - padding * 1, colors, null, Shader.TileMode.MIRROR);
            mPaint.setShader(mShader);
        }
        canvas.drawRoundRect(mRect, round, round, mPaint);
    }

    /**
     * dp 转 px
     */
    private int dipToPx(int number) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 or -0.5 before the int cast rounds to the nearest pixel away from zero: 15 dp
        // at density 1.5 gives 22.5 + 0.5, which becomes 23.
        float number2 = number < 0 ? -0.5f : 0.5f;
        int result = (int) (number * scale + number2);
        return result;
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    public void setCurrentCount(float currentCount) {
        // Values above maxCount are clamped to it, so the fill never runs past the full width.
        if (currentCount > maxCount) {
            currentCount = maxCount;
        }
        this.currentCount = currentCount;
        invalidate();
    }

    public float getMaxCount() {
        return maxCount;
    }

    public float getCurrentCount() {
        return currentCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpec = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpec = MeasureSpec.getSize(heightMeasureSpec);
        // An EXACTLY or AT_MOST width is taken whole; UNSPECIFIED gives a width of 0.
        if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST)
            mWidth = widthSpec;
        else
            mWidth = 0;
        // Only an EXACTLY height is used as given; otherwise the bar defaults to 15 dp.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(15);
        } else
            mHeight = heightSpec;
        setMeasuredDimension(mWidth, mHeight);
    }
}
