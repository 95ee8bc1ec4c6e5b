/*
 * Shows the find page with two entries, one opening the title search and the other the knowledge
 * search. It reports page begin and end to StatService from onResume and onPause. Views are bound
 * with ButterKnife when the view is created.
 */
package com.meldano.educationapp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.KnowledgeSearchActivity;
import com.meldano.educationapp.activity.TitleSerchActivity;

import org.selreza.com.cn.BaseFragment;

public class FindFragment extends BaseFragment {

    private View contentView;// 内容视图

    private boolean isShow;

    private static final String MTA_NAME = "FindFragment";

    public void setShown(boolean shown) {
        isShow = shown;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_find, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在每个页面的Activity中加场景统计和页面统计，记录用户对该activity的使用情况，该方法需要在onResume函数中调用
        StatService.trackBeginPage(mContext, MTA_NAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing begun in onResume; both calls use the same MTA_NAME so the begin
        // and end match.
        StatService.trackEndPage(mContext, MTA_NAME);
    }

    /**
     * Both ids share this one handler, and the switch ignores any other view id.
     */
    @OnClick({R.id.title_search, R.id.knowledge_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_search:
                startNextActivity(TitleSerchActivity.class);
                break;
            case R.id.knowledge_search:
                startNextActivity(KnowledgeSearchActivity.class);
                break;
        }
    }
}
