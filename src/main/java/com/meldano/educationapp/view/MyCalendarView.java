/*
 * Draws one month as a grid of six rows by seven square cells and marks each day by its sign
 * state. initUI or setYearMonth builds a DrawCalendar, whose constructor fills the shared dateNum
 * grid from DateUtil and prepares paints and bitmaps; onMeasure fixes the cell size from the
 * width; onDraw loads fresh sign data into signDateUtil, then DrawCalendar classifies every cell
 * into a CalendarState, draws it and records it in calendarStates.
 */
package com.meldano.educationapp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.meldano.educationapp.R;
import com.meldano.educationapp.utils.DateUtil;
import com.meldano.educationapp.utils.SignDateUtil;

public class MyCalendarView extends View {

    private Context mContext;
    /**
     * 日期数组
     */
    private int[][] dateNum;
    /**
     * 当前状态
     */
    private CalendarState state;
    /**
     * 控件宽度
     */
    private int width;
    /**
     * 控件高度
     */
    private int height;

    /**
     * 日期距形宽度
     */
    private float dateNumWidth;

    /**
     * 字体大小
     */
    private float fontSize = getResources().getDimension(R.dimen.px_to_dip_24);

    /**
     * 当前月份字体颜色，默认黑色
     */
    private int currentMonthFontColor = 0xff000000;

    /**
     * 非当前月份字体颜色，默认透明
     */
    private int noCurrentMonthFontColor = Color.TRANSPARENT;
    /**
     * 今天字体颜色
     */
    private int todayFontColor = 0xff000000;

    /**
     * month uses the same numbering as DateUtil.getMonth, since drawing compares the two directly.
     */
    private int year;
    private int month;
    /**
     * 所有小格子的状态记录数组
     */
    private CalendarState[][] calendarStates;
    /**
     * 签课日期
     */
    private SignDateUtil signDateUtil;


    /**
     * 小格子状态
     */
    public enum CalendarState {
        TODAY,//当天
        CURRENT_MONTH,//当前月份
        NO_CURRENT_MONTH,//非当前月份
        hasSign,//已签课
        noSign//未签课
    }

    /**
     * Replaced by setYearMonth; its constructor is what loads dateNum, so the grid only changes
     * through a new DrawCalendar.
     */
    private DrawCalendar drawCalendar;

    public MyCalendarView(Context context) {
        super(context);
        mContext = context;
        initUI(mContext);
    }

    public MyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initUI(mContext);
    }

    public MyCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initUI(mContext);
    }

    /**
     * Colors are read on each draw, so they apply from the next invalidate, for example through
     * updateCalendarView.
     */
    public void setCalendarFontColor(int currentMonthFontColor, int noCurrentMonthFontColor,
                                     int todayFontColor) {
        this.currentMonthFontColor = currentMonthFontColor;
        this.noCurrentMonthFontColor = noCurrentMonthFontColor;
        this.todayFontColor = todayFontColor;
    }

    /**
     * A redraw also reloads sign data, since onDraw builds a new SignDateUtil each time.
     */
    public void updateCalendarView() {
        invalidate();
    }

    /**
     * The size only reaches the text paint when a DrawCalendar is built, so it takes effect after
     * the next setYearMonth, not on a plain redraw.
     */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * calendar 点击事件处理接口
     */
    public interface OnCalendarClickListener {
        /**
         * 单击日历上任意位置
         *
         * @param row       行数
         * @param dateState 日期状态
         */
        public void onCalendaeClick(int row, CalendarState dateState);

    }

    private OnCalendarClickListener onCalendarClickListener;

    public void setOnCalendarClickListener(
            OnCalendarClickListener onCalendarClickListener) {
        this.onCalendarClickListener = onCalendarClickListener;
    }

    /**
     * 一些初始化
     */
    private void initUI(Context context) {
        // Starts on the current year and month; fontSize is already set by its field initializer,
        // which the DrawCalendar constructor reads.
        year = DateUtil.getYear();
        month = DateUtil.getMonth();
        calendarStates = new CalendarState[6][7];
        drawCalendar = new DrawCalendar(year, month);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Rebuilding DrawCalendar reloads dateNum, bitmaps and paints for the new month before
     * invalidate draws it.
     */
    public void setYearMonth(int yearData, int monthData) {
        this.year = yearData;
        this.month = monthData;
        drawCalendar = new DrawCalendar(year, month);
        invalidate();
    }

    private float touchX, touchY;
    private int touchSlop;//最小触摸距离

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP: {
                float x = event.getX();
                float y = event.getY();
                //判断是否是单击事件
                if (Math.abs(x - touchX) < touchSlop && Math.abs(y - touchY) < touchSlop) {
                }
            }
            break;
        }
        // Returning true for every action, including the down event, keeps the rest of the gesture
        // coming to this view.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        // Cells are square, width over seven on each side, six rows high. Example: width 700 gives
        // 100-pixel cells and height 600.
        dateNumWidth = width / 7f;
        height = (int) (6 * dateNumWidth);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //每次绘制都重新创建签课数据
        signDateUtil = new SignDateUtil(mContext, true);
        // signDateUtil has to be set before this call, because the TODAY cell and past days of the
        // current month query it.
        drawCalendar.drawCalendarCanvas(canvas);
    }

    class DrawCalendar {
        private float fontHeight;
        private Bitmap signBitmap;
        private Bitmap unSignBitmap;
        private Paint mPaintText;
        private Paint mPaintCircle;
        private SignDateUtil initSignDateUtil = new SignDateUtil(mContext, true);

        public DrawCalendar(int year, int month) {
            initSignDateUtil.getSignDateArray().size();
            // Writes the outer dateNum field rather than one of its own, so the grid always
            // belongs to the most recent DrawCalendar.
            dateNum = DateUtil.getMonthNumFromDate(year, month);
            signBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.calendar_element03);
            unSignBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.calendar_element04);
            mPaintText = new Paint();
            mPaintText.setTextSize(fontSize);
            mPaintText.setColor(noCurrentMonthFontColor);
            mPaintText.setAntiAlias(true);
            Paint.FontMetrics fm = mPaintText.getFontMetrics();
            // Half the text height from top to descent, rounded up; drawing puts the baseline
            // fontHeight / 2 below the cell center. Example: descent minus top of 29.5 rounds to
            // 30, fontHeight is 15, and the baseline sits 7.5 below center.
            fontHeight = (float) Math.ceil(fm.descent - fm.top) / 2;

            mPaintCircle = new Paint();
            mPaintCircle.setColor(Color.argb(255, 252, 106, 125));
            mPaintCircle.setAntiAlias(true);
        }

        public void drawCalendarCanvas(Canvas canvas) {
            // A number above 20 in the first row belongs to the previous month. A number below 20
            // in either of the last two rows belongs to the next month. Both tests rely on dateNum
            // filling the grid week by week. The stored signs are day numbers of the current month:
            // a shown month before it has all days past and unsigned, a later one all days plain.
            int monthsFromNow = (year - DateUtil.getYear()) * 12 + month - DateUtil.getMonth();
            for (int row = 0; row < dateNum.length; row++) {
                for (int column = 0; column < dateNum[row].length; column++) {
                    // Neighbor-month tests come first, so a leading 30 or a trailing 3 can never
                    // match today's day number.
                    if ((row == 0 && dateNum[row][column] > 20)) {
                        state = CalendarState.NO_CURRENT_MONTH;
                    } else if ((row == 5 || row == 4) && dateNum[row][column] < 20) {
                        state = CalendarState.NO_CURRENT_MONTH;
                    } else if (dateNum[row][column] == DateUtil.getCurrentMonthDay()
                            && year == DateUtil.getYear() && month == DateUtil.getMonth()) {
                        state = CalendarState.TODAY;
                    } else if (monthsFromNow < 0) {
                        state = CalendarState.noSign;
                    } else if (monthsFromNow == 0 && dateNum[row][column] < DateUtil.getCurrentMonthDay()) {
                        // Only days before today in the current month consult the sign data, and
                        // the state it returns is drawn as is.
                        state = signDateUtil.check(dateNum[row][column]);
                    } else {
                        state = CalendarState.CURRENT_MONTH;
                    }
                    drawCalendarCell(row, column, state, canvas);
                }
            }
        }

        private void drawCalendarCell(int row, int column, CalendarState state, Canvas canvas) {

            // Each branch first records the state in calendarStates, then draws; only TODAY and
            // CURRENT_MONTH draw a number, while sign states show just a bitmap.
            switch (state) {
                case TODAY:
                    calendarStates[row][column] = CalendarState.TODAY;
                    mPaintText.setColor(todayFontColor);
                    /**
                     * 今天已签到则绘制签到bitmap，否则绘制圆圈和日期
                     */
                    if (signDateUtil.checkToday(dateNum[row][column])) {
                        // Bitmaps are drawn unscaled with their top-left corner inset by the cell
                        // size over 4.5; with 100-pixel cells that is about 22.2 pixels from the
                        // cell's corner.
                        canvas.drawBitmap(signBitmap, dateNumWidth * column + dateNumWidth / (float) 4.5, dateNumWidth
                                * row + dateNumWidth / (float) 4.5, mPaintCircle);
                    } else {
                        // An unsigned today is a filled circle with radius one third of the cell,
                        // centered in it, with the number in white on top.
                        canvas.drawCircle(dateNumWidth * column + dateNumWidth / 2, dateNumWidth * row + dateNumWidth / 2, dateNumWidth / 3, mPaintCircle);
                        mPaintText.setColor(0xffffffff);
                        // x subtracts half the measured text width from the cell center, centering
                        // the number horizontally.
                        canvas.drawText("" + dateNum[row][column], dateNumWidth * column + dateNumWidth / 2
                                        - mPaintText.measureText(dateNum[row][column] + "") / 2,
                                dateNumWidth * row + dateNumWidth / 2 + fontHeight / 2, mPaintText);
                    }
                    break;
                case CURRENT_MONTH:
                    calendarStates[row][column] = CalendarState.CURRENT_MONTH;
                    mPaintText.setColor(currentMonthFontColor);
                    canvas.drawText("" + dateNum[row][column], dateNumWidth * column + dateNumWidth / 2
                                    - mPaintText.measureText(dateNum[row][column] + "") / 2,
                            dateNumWidth * row + dateNumWidth / 2 + fontHeight / 2, mPaintText);
                    break;
                case NO_CURRENT_MONTH:
                    calendarStates[row][column] = CalendarState.NO_CURRENT_MONTH;
                    // Only the color changes and nothing is drawn, so neighbor-month cells stay
                    // blank whatever color is set.
                    mPaintText.setColor(noCurrentMonthFontColor);
                    break;
                case hasSign:
                    calendarStates[row][column] = CalendarState.hasSign;
                    canvas.drawBitmap(signBitmap, dateNumWidth * column + dateNumWidth / (float) 4.5, dateNumWidth
                            * row + dateNumWidth / (float) 4.5, mPaintCircle);
                    break;
                case noSign:
                    calendarStates[row][column] = CalendarState.noSign;
                    canvas.drawBitmap(unSignBitmap, dateNumWidth * column + dateNumWidth / (float) 4.5, dateNumWidth
                            * row + dateNumWidth / (float) 4.5, mPaintCircle);
                    break;
            }
        }
    }
}
