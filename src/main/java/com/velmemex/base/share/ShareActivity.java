/*
 * Shows a share popup. initParam reads the title, content and link extras, and initData lays the
 * platform grid out in four columns and passes those values to ShareViewModel. The popup closes
 * through goBack when the view model sets isGoback or when a touch is released above the share
 * panel; goBack returns code 106 with the view model's results.
 */
package com.velmemex.base.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.OpenShareWindowBinding;
import com.velmemex.base.viewModel.ShareViewModel;
import com.umeng.socialize.UMShareAPI;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 分享弹窗
 */
public class ShareActivity extends BaseActivity<OpenShareWindowBinding, ShareViewModel> {
    private String title = "";
    private String content = "";
    private String link = "";
    private String imgUrl = "";
    private static final String MTA_NAME = "ShareActivity";
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.open_share_window;
    }

    @Override
    public int initVariableId() {
        return BR.shareViewModel;
    }

    @Override
    public ShareViewModel initViewModel() {
        return new ShareViewModel(getApplication(), this);
    }

    @Override
    public void initParam() {
        super.initParam();
        //获取传递过来参数
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title=bundle.getString("ShareTitle");
            content=bundle.getString("ShareContent");
            link=bundle.getString("ShareLink");
            // A missing or empty link ends the activity; with no extras at all, the fields keep
            // their empty defaults.
            if (link==null||link.equals("")){
                //不能不传递链接
                finish();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        //分享平台网格
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.gridView1.setLayoutManager(gridLayoutManager);
        viewModel.initData(title,content,link);
        //注册监听关闭界面
        viewModel.isGoback.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (viewModel.isGoback.get()) {
                    goBack();
                    // Resetting to false makes a later set(true) a real change, so this callback
                    // fires again.
                    viewModel.isGoback.set(false);
                }
            }
        });

        binding.windowOutRelative.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Compares the release point's y in the outer layout with the panel's top; for
                // example, y=200 with a top of 600 closes the popup.
                int height = binding.relShareTop.getTop();
                int y=(int) motionEvent.getY();
                if(motionEvent.getAction()== MotionEvent.ACTION_UP){
                    //弹起
                    if(y<height){
                        goBack();
                    }
                }
                // Returning true consumes every touch on the outer layout, including ones that
                // don't close it.
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from share-platform screens to UMShareAPI so its share callbacks run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 关闭动画
     */
    public void goBack() {
        // The outer background turns transparent before the slide-down transition and finish.
        binding.windowOutRelative.setBackgroundResource(R.color.transparent);
        overridePendingTransition(R.anim.push_bottom_in,R.anim.push_bottom_out);
        Intent intent=new Intent();
        intent.putExtra("code",viewModel.code);
        intent.putExtra("shareType",viewModel.shareType);
        // The launching activity receives result code 106 plus the view model's code and shareType
        // extras.
        setResult(106,intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
