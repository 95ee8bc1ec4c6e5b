/*
 * A SwipeRefreshLayout that, when built from XML attributes, creates its own RecyclerView child on
 * a one-column grid and wraps its setup calls. A scroll listener fires the load-more callback
 * whenever the last item is fully visible, unless setLoading(true) is in force or a pull refresh
 * is running, so callers set the loading flag while fetching and clear it afterwards to keep the
 * callback from repeating on each scroll event.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public static final String TAG = "MySwipeRefreshLayout";
    private RecyclerView recyclerView;
    private GridLayoutManager mLayoutManager;
    private Context mContext;

    public MySwipeRefreshLayout(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Only this constructor builds the inner list; after the context-only one, recyclerView and
     * mLayoutManager stay null.
     */
    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        mContext = context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * 自定义接口，实现上拉加载功能
     */
    public interface MyScollListener {
        public void myScroll();
    }

    /**
     * 上拉加载回调
     */
    private MyScollListener myScollListener;
    public void setMyScollListener(MyScollListener myScollListener) {
        this.myScollListener = myScollListener;
    }

    /**
     * 是否在加载状态
     */
    private boolean isLoading;


    private void initView(Context context) {
        recyclerView = new RecyclerView(context);
        setGridLayoutManager(1);
        addView(recyclerView);
        // The listener reads mLayoutManager at scroll time, so a later grid change is picked up.
        recyclerView.addOnScrollListener(myScrollListener);
    }
    /**
     * Each call makes a new GridLayoutManager, dropping any span lookup from setSpan, so setSpan
     * must come after it.
     */
    public void setGridLayoutManager(int span) {
        initDate(span);
    }

    private void initDate(int span) {
        //Grid布局管理器
        mLayoutManager = new GridLayoutManager(mContext,span);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * 设置recyclerView的adapter
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        setRecyclerViewAdapter(adapter);
    }

    public RecyclerView getRecycleView(){
        return recyclerView;
    }

    private void setRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Span设置器，位置不小于type的item占满整行
     */
    public void setSpan(final int type) {
        // Example: with 2 columns and type 4, positions 0 to 3 fill two rows of two, and position
        // 4 onward takes a whole row each.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                int span;
                if (position >= type) {
                    span = mLayoutManager.getSpanCount();
                } else {
                    span = 1;
                }
                return span;
            }
        });
    }

    /**
     * RecycleView的decoration,设置RecycleView分割线
     */
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }


    /**
     * recycleView的滑动事件
     */
    private RecyclerView.OnScrollListener myScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int lastCompletelyVisibleItemPosition = mLayoutManager.findLastCompletelyVisibleItemPosition();
            // An adapter must be set before the list scrolls.
            int count = recyclerView.getAdapter().getItemCount();
            //末尾
            boolean isEnd = count - 1 == lastCompletelyVisibleItemPosition;
            if (isEnd) {
                if (!isLoading) {
                    if (!getIsRefreshing()) {
                        if (myScollListener != null) {
                            myScollListener.myScroll();
                        }
                    }
                }
            }

        }
    };

    /**
     * While true, reaching the end does not call myScroll.
     */
    public void setLoading(boolean flag){
        isLoading = flag;
    }

    public boolean getLoading(){
        return isLoading;
    }
    /**
     * 设置RefreshLayout，是否允许下拉
     */
    public void setRefreshEnabled(boolean enable){
        // With enabled false the pull gesture is ignored.
        setEnabled(enable);
    }

    /**
     * 刷新颜色
     */
    public void setRefreshColors(@ColorInt int... colors){
        setColorSchemeColors(colors);
    }

    /**
     * 滚动条淡出时间
     */
    public void setScrollBareFadeDuration(int time){
        setScrollBarFadeDuration(time);
    }

    /**
     * 设置刷新动画开关
     */
    public void setIsRefreshing(boolean refresh){
        setRefreshing(refresh);
    }

   public boolean getIsRefreshing(){
        return isRefreshing();
    }

    /**
     * 设置刷新监听器
     */
    public void  setInRefreshListener(OnRefreshListener listener){
        setOnRefreshListener(listener);
    }

    /**
     * 开启或关闭item移除和添加动画
     */
    public void setAnimationOn(boolean animator){
        if (animator){
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }else {
            recyclerView.setItemAnimator(new MyItemAnimator());
        }
    }

    /**
     * 平滑滚动到顶端
     */
    public void scrollToTop(){
        // Smooth scrolling animates through the items in between instead of jumping straight to
        // position 0.
        recyclerView.smoothScrollToPosition(0);
    }


}
