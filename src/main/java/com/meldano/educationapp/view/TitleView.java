/*
 * Builds a custom title bar: the (Context, AttributeSet) constructor inflates title_layout into
 * this LinearLayout, binds its child views, then reads the TitleView XML attributes and applies
 * text, colours, icons, visibility and status-bar padding. After that, the public setters change
 * text, alpha, visibility and click listeners of the bound children. The other two constructors
 * only call super, so their child view fields stay null.
 */
package com.meldano.educationapp.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldano.educationapp.R;

import me.goldze.mvvmhabit.utils.StatusBarCompat;

public class TitleView extends LinearLayout {
    ImageView leftImg;
    TextView titleTv;
    RelativeLayout titleRl;
    TextView rightTv;
    Drawable leftIcon;
    Drawable rightIcon;
    ImageView rightImg;
    ImageView leftRedImg;
    LinearLayout backLl;
    boolean leftVisibility;//左上角图标是否可见
    private boolean rightTvVisiable;
    private ImageView showImg;
    private LinearLayout titleLl;

    private int titleColor;//title字体颜色
    private int bgColor;//title背景色颜色
    private String titleStr;//title的标题内容
    private String rightTvStr;//titleRight的标题内容
    private boolean isTouchTop;

    public TitleView(Context context) {
        super(context);
    }


    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before getView, since findViewById only finds the children once
        // title_layout is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.title_layout, this, true);
        getView();
        getMyResources(context, attrs);
    }

    private void getView() {
        leftImg = (ImageView) findViewById(R.id.title_left_img);
        leftRedImg = (ImageView) findViewById(R.id.title_left_red_img);
        titleTv = (TextView) findViewById(R.id.title_tv);
        rightImg = (ImageView) findViewById(R.id.title_right_img);
        titleRl = (RelativeLayout) findViewById(R.id.title_bg_rl);
        rightTv = (TextView) findViewById(R.id.title_right_tv);
        showImg = (ImageView) findViewById(R.id.title_show_img);
        titleLl = (LinearLayout) findViewById(R.id.title_layout_title_ll);
        backLl = (LinearLayout) findViewById(R.id.title_layout_back_ll);
    }

    // 按 R.styleable.TitleView 中的属性下标读取
    private void getMyResources(final Context context, AttributeSet attrs) {
        // The numeric indexes are positions in the R.styleable.TitleView array, so they must
        // follow its declaration order, and adding or reordering attributes there shifts them.
        // Defaults: title text whitesmoke, background title_bg_common, no status-bar padding, left
        // icon shown, right text hidden.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        titleStr = typedArray.getString(6);
        titleColor = typedArray.getColor(7, ContextCompat.getColor(context, R.color.whitesmoke));
        bgColor = typedArray.getColor(5, ContextCompat.getColor(context, R.color.title_bg_common));
        isTouchTop = typedArray.getBoolean(8, false);
        leftIcon = typedArray.getDrawable(0);
        rightIcon = typedArray.getDrawable(2);
        leftVisibility = typedArray.getBoolean(1, true);
        rightTvVisiable = typedArray.getBoolean(4, false);
        rightTvStr = typedArray.getString(3);
        // setViewDetail only uses the fields just filled, so the TypedArray can be recycled after
        // it.
        setViewDetail(context);
        typedArray.recycle();
    }

    private void setViewDetail(final Context context) {
        titleTv.setText(titleStr);
        titleTv.setTextColor(titleColor);
        titleRl.setBackgroundColor(bgColor);
        //默认设置返回键点击事件
        leftImg.setOnClickListener(new OnClickListener() {
            // The default back action casts the view's Context to Activity, so it needs an
            // Activity context; setLeftClickListener replaces it.
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
        if (leftIcon != null) {
            leftImg.setImageDrawable(leftIcon);
        }
        if (rightIcon != null) {
            rightImg.setImageDrawable(rightIcon);
        }
        if (isTouchTop) {//留出状态栏的空间，防止状态与title重叠
            // This replaces all padding of titleRl: left, right and bottom become 0 and the top
            // equals the status bar height.
            titleRl.setPadding(0, StatusBarCompat.getStatusBarHeight(context), 0, 0);
        }
        leftImg.setVisibility(leftVisibility ? View.VISIBLE : View.GONE);
        rightTv.setVisibility(rightTvVisiable ? View.VISIBLE : View.GONE);
        // When no right text attribute is given, the text from title_layout is kept.
        if (rightTvStr != null) {
            rightTv.setText(rightTvStr);
        }
    }


    //设置title的内容
    public void setTitleTv(String titleStr) {
        titleTv.setText(titleStr);
    }

    //设置背景透明度
    public void setBgAlpha(float alpha) {
        titleRl.setAlpha(alpha);
    }

    public void setBackLlAlpha(float alpha) {
        // A GONE view is not drawn whatever its alpha, so it is made VISIBLE first; an INVISIBLE
        // one is left as is.
        if (backLl.getVisibility() == GONE) {
            backLl.setVisibility(VISIBLE);
        }
        backLl.setAlpha(alpha);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftImg.setOnClickListener(listener);
    }

    public void setRightClickListener(OnClickListener listener) {
        rightImg.setOnClickListener(listener);
    }


    public void setRightTvClickListener(OnClickListener listener) {
        rightTv.setOnClickListener(listener);
    }

    public void setShowImgShow(boolean isShow) {
        if (isShow) {
            showImg.setVisibility(VISIBLE);
        } else {
            showImg.setVisibility(GONE);
        }
    }

    public void setShowImgRes(int res) {
        showImg.setImageResource(res);
    }

    public void setTitleLlClick(OnClickListener listener) {
        titleLl.setOnClickListener(listener);
    }

    public void setTitleLlClickable(boolean clickable) {
        titleLl.setClickable(clickable);
    }

    public String getTitle() {

        // Returns the title with surrounding whitespace trimmed, or an empty string when the
        // TextView holds no text.
        if (titleTv.getText() != null) {
            return titleTv.getText().toString().trim();
        }
        return "";
    }

    public void setlefRedImgShow(int isVisibility) {
        // Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE, not a boolean.
        leftRedImg.setVisibility(isVisibility);
    }

    public void setLeftPadding(int padding){
        // Applies the same padding to all four sides of the left icon.
        leftImg.setPadding(padding,padding,padding,padding);
    }


}
