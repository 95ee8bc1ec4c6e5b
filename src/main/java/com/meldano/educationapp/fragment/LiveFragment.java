/*
 * Hosts two child fragments, OnLiveFragment and BackLiveFragment, in one container and switches
 * between them from a two-button radio group. Each switch hides the current child and adds or
 * shows the chosen one in a single transaction. The field position remembers the selected tab, and
 * setShown passes the parent's visibility down to whichever child that tab selects. The title bar
 * shows the current class from shared preferences and opens a class popup on tap when
 * ClassUtil.checkListSize() is true. While resumed, a receiver for the "ChangeClass" action
 * reloads the class list and title.
 */
package com.meldano.educationapp.fragment;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.CalendarChangeActivity;
import com.meldano.educationapp.mInterface.ClassUtilInterface;
import com.meldano.educationapp.response.ClassInfoEntity;
import com.meldano.educationapp.utils.ClassUtil;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.TitleView;

import java.util.List;

import org.selreza.com.cn.BaseFragment;

/**
 * 直播fragment
 */
public class LiveFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, ClassUtilInterface {
    @BindView(R.id.fragment_live_titleView)
    TitleView mTitleView;
    @BindView(R.id.fragment_live_rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.fragment_live_rb1)
    RadioButton liveRB;
    @BindView(R.id.fragment_live_rb2)
    RadioButton backLiveRB;

    /**
     * 实时直播
     */
    private OnLiveFragment mOnLiveFragment;
    /**
     * Both child references stay null until their tab is first shown, or until onCreateView finds
     * a child that was restored under its tag.
     */
    private BackLiveFragment mBackLiveFragment;
    private FragmentManager mFragmentManager;
    private FragmentTransaction transaction;
    /**
     * Parent visibility last passed to setShown; it is forwarded as the second argument of each
     * child's setShow.
     */
    private boolean isShow;
    /**
     * Selected tab, 0 for the on-live child and 1 for the back-live child; it is written only by
     * showFragment and read by setShow.
     */
    private int position;
    private List<ClassInfoEntity> classList;
    private ClassUtil classUtil;
    /**
     * Page name sent to StatService for both the begin and the end of tracking, so the two calls
     * pair up.
     */
    private static final String MTA_NAME = "LiveFragment";

    /**
     * Called from outside when this fragment's visibility changes. classUtil is null until
     * onCreateView has run, so the callback is re-set only once the view exists. Example:
     * setShown(false) with position 1 calls mOnLiveFragment.setShow(false, false) and
     * mBackLiveFragment.setShow(true, false).
     */
    public void setShown(boolean show) {
        isShow = show;
        if (show&&classUtil!=null){
            classUtil.setClassUtilInterface(this);
        }
        setShow();
    }

    /**
     * Any position other than 0 or 1 leaves the children untouched.
     */
    private void setShow() {
        switch (position) {
            case 0:
                setLiveShow(true, false);
                break;
            case 1:
                setLiveShow(false, true);
                break;
            default:
                break;
        }
    }

    /**
     * The null checks cover children that were never created because their tab was never opened.
     */
    private void setLiveShow(boolean isReal, boolean isBack) {
        if (mOnLiveFragment != null) {
            mOnLiveFragment.setShow(isReal, isShow);
        }
        if (mBackLiveFragment != null) {
            mBackLiveFragment.setShow(isBack, isShow);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onResume, so the receiver exists when getBroadcase(true) registers
        // it.
        myBroadcase = new MyBroadcase();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_live_older, null);
        ButterKnife.bind(this, mView);
        mRadioGroup.setOnCheckedChangeListener(this);
        mFragmentManager = getChildFragmentManager();
        // Looking children up by the tags that showFragment uses reuses instances the child
        // manager restored after recreation, so showFragment(0) shows them instead of adding
        // duplicates.
        mOnLiveFragment = (OnLiveFragment) mFragmentManager.findFragmentByTag("OnLiveFragment");
        mBackLiveFragment = (BackLiveFragment) mFragmentManager.findFragmentByTag("BackLiveFragment");
        // Starts on the on-live tab regardless of any previously selected position.
        showFragment(0);
        setTitleClick();
        getClassList();
        return mView;
    }

    private void setTitleClick() {
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNextActivity(CalendarChangeActivity.class);
            }
        });
    }

    /**
     * Hides every existing child, then either adds the chosen one under its tag on first use or
     * shows it again. Doing this in one transaction leaves only one child visible afterwards.
     * commitAllowingStateLoss lets this run even after state has been saved, but then the change
     * may be lost when the fragment is restored.
     */
    private void showFragment(int pos) {
        transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (pos) {
            case 0:
                position = 0;
                if (mOnLiveFragment == null) {
                    mOnLiveFragment = new OnLiveFragment();
                    mOnLiveFragment.setShow(true, true);
                    transaction.add(R.id.fragment_live_content_fl, mOnLiveFragment, "OnLiveFragment");
                } else {
                    mOnLiveFragment.setShow(true, true);
                    transaction.show(mOnLiveFragment);
                }
                break;
            case 1:
                position = 1;
                if (mBackLiveFragment == null) {
                    mBackLiveFragment = new BackLiveFragment();
                    mBackLiveFragment.setShow(true, true);
                    transaction.add(R.id.fragment_live_content_fl, mBackLiveFragment, "BackLiveFragment");
                } else {
                    mBackLiveFragment.setShow(true, true);
                    transaction.show(mBackLiveFragment);
                }
                break;
            default:
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Marks each existing child as not selected while keeping its parent-visible flag true, and
     * queues its hide on the caller's transaction.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mOnLiveFragment != null) {
            mOnLiveFragment.setShow(false, true);
            transaction.hide(mOnLiveFragment);
        }
        if (mBackLiveFragment != null) {
            mBackLiveFragment.setShow(false, true);
            transaction.hide(mBackLiveFragment);
        }
    }

    /**
     * Reacts only to the two known button ids. The selected button gets the ivory text colour and
     * the other gets blue90.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.fragment_live_rb1:
                showFragment(0);
                liveRB.setTextColor(getResources().getColor(R.color.ivory));
                backLiveRB.setTextColor(getResources().getColor(R.color.blue90));
                break;
            case R.id.fragment_live_rb2:
                showFragment(1);
                liveRB.setTextColor(getResources().getColor(R.color.blue90));
                backLiveRB.setTextColor(getResources().getColor(R.color.ivory));
                break;
            default:
                break;
        }
    }

    /**
     * 获取班级列表并设置标题栏
     */
    private void getClassList() {
        // Refreshes the title first, then creates ClassUtil once and registers this fragment as
        // its callback. Later calls reuse that instance but still re-read the list and recompute
        // whether the title acts as a dropdown.
        settitle();
        if (classUtil == null) {
            classUtil = ClassUtil.getInstance(mContext, shareUtil);
            classUtil.setClassUtilInterface(this);
        }
        classList = classUtil.getClassList();
        mTitleView.setShowImgShow(classUtil.checkListSize());
        mTitleView.setTitleLlClick(titleClick);
        mTitleView.setTitleLlClickable(classUtil.checkListSize());
    }

    /**
     * Switches the title arrow to its open icon before showing the class popup anchored at the
     * title; popupDismiss switches it back.
     */
    private View.OnClickListener titleClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            setTitleShow(true);
            classUtil.showClassPopupWindow(mTitleView);
        }
    };


    @Override
    public void popupDismiss() {
        setTitleShow(false);
    }

    /**
     * 标题显示当前班级
     */
    private void settitle() {
        // The class id is stored as the title view's tag alongside the displayed name.
        mTitleView.setTitleTv(ShareInfoUtils.getClassName(shareUtil));
        mTitleView.setTag(ShareInfoUtils.getClassId(shareUtil));
    }

    private void setTitleShow(boolean state) {
        if (state) {
            mTitleView.setShowImgRes(R.drawable.activity_main_title_show_icon);
        } else {
            mTitleView.setShowImgRes(R.drawable.activity_main_title_dismiss_icon);
        }
    }

    /**
     * 接收广播
     */
    MyBroadcase myBroadcase;

    /**
     * A non-static inner receiver, so onReceive can call this fragment's private methods.
     */
    class MyBroadcase extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getIntentInfo(intent);
        }
    }

    /**
     * 处理信息更新
     */
    private void getIntentInfo(Intent intent) {
        // Bundle.getInt returns 0 when the ChangeClassFlag extra is missing, so only intents
        // carrying the value 10001 reload the class list and title.
        Bundle mBundle = intent.getExtras();
        if (mBundle != null) {
            if (mBundle.getInt("ChangeClassFlag") == 10001) {
                getClassList();
                //title显示更改
                settitle();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.trackBeginPage(mContext, MTA_NAME);
        // Keeps the class-change receiver registered only while the fragment is resumed.
        getBroadcase(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.trackEndPage(mContext, MTA_NAME);
        getBroadcase(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Registration and unregistration must pair with onResume and onPause, because
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     */
    private void getBroadcase(boolean state) {
        if (state) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("ChangeClass");
            mContext.registerReceiver(myBroadcase, filter);
        } else {
            mContext.unregisterReceiver(myBroadcase);
        }
    }
}
