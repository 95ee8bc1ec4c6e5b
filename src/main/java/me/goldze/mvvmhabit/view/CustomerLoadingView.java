/*
 * A compound loading view that inflates the dialog_loading layout into itself, caches its child
 * views and shows a default tip. Every constructor runs the same three steps in order: inflate,
 * then initView, then setView. setTip can change the text after that.
 */
package me.goldze.mvvmhabit.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import me.goldze.mvvmhabit.R;

public class CustomerLoadingView extends LinearLayout {
    private LinearLayout parentLayout;
    private ProgressBar progressBar;
    private TextView tipTextView;

    public CustomerLoadingView(Context context) {
        super(context);
        // Passing true attaches the inflated children to this view, so the lookups in initView
        // find them. Inflating must come first or those lookups return null.
        LayoutInflater.from(context).inflate(R.layout.dialog_loading, this, true);
        initView();
        setView();
    }




    public CustomerLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dialog_loading, this, true);
        initView();
        setView();
    }

    public CustomerLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.dialog_loading, this, true);
        initView();
        setView();
    }

    /**
     * The LinearLayout constructor this calls exists only from API 21, so callers on older
     * versions must use the other constructors.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomerLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.dialog_loading, this, true);
        initView();
        setView();
    }

    /**
     * tipTextView must be set here before setView or setTip use it.
     */
    private void initView(){
        parentLayout = findViewById(R.id.dialog_loading_view);
        progressBar = findViewById(R.id.loading_dialog_progressBar);
        tipTextView = findViewById(R.id.loading_dialog_tipTextView);
    }

    private void setView(){
        tipTextView.setText("加载中...");
    }

    /**
     * Replaces the default tip that setView set during construction.
     */
    public void setTip(String tip){
        tipTextView.setText(tip);
    }
}
