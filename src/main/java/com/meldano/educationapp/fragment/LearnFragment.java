/*
 * Drives the learning tab: a header with the current class and course, a one-row grid of shortcut
 * icons, a daily-practice card, and three tabs that swap child LearnWareFragment lists in one
 * container. Loading runs getClassList, then setTitleTv, then initData, which posts a request with
 * flag 1; requestJsonOnSucceed then fills the grid once and refreshes the daily-practice card on
 * every response. Each tab exists twice, once in the scroll content and once in a pinned header
 * shown after scrolling past maxHeight, and both copies are restyled together before
 * setFragmentShow swaps children. Reloads come from the course chooser's result or from a
 * "ChangeClass" broadcast, which is heard only between onResume and onPause; while this fragment
 * is hidden, needLoad defers the reload until setShown(true).
 */
package com.meldano.educationapp.fragment;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.ChooseCourseActivityNew;
import com.meldano.educationapp.activity.CollectionAndMistakeActivity;
import com.meldano.educationapp.activity.DailyPracticeActivity;
import com.meldano.educationapp.activity.MockExemListActivity;
import com.meldano.educationapp.activity.PastQuestionsActivity;
import com.meldano.educationapp.activity.QuestionActivity;
import com.meldano.educationapp.activity.TitleSerchActivity;
import com.meldano.educationapp.adapter.LearnMenuAdapter;
import com.meldano.educationapp.entity.GetLearnInfoEntity;
import com.meldano.educationapp.entity.IconInfoModel;
import com.meldano.educationapp.mInterface.ClassUtilInterface;
import com.meldano.educationapp.mInterface.ScrollViewListener;
import com.meldano.educationapp.response.DatePracticeInfoModel;
import com.meldano.educationapp.response.LearnMenuResponse;
import com.meldano.educationapp.utils.ClassUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.selreza.com.cn.BaseFragment;

/**
 * 功能：学习Frgment
 */

public class LearnFragment extends BaseFragment implements ClassUtilInterface {
    private static final String TAG = "LearnFragment";
    /**
     * Page name passed to StatService's begin and end tracking calls in onResume and onPause.
     */
    private static final String MTA_NAME = "LearnFragment";
    /**
     * Pinned copy of the tab bar; setTopLlShow makes it visible only while the scroll offset is at
     * least maxHeight.
     */
    @BindView(R.id.fragment_learn_top_rl)
    RelativeLayout topRl;
    @BindView(R.id.fragment_learn_start_btn)
    Button startBtn;
    @BindView(R.id.fragment_learn_table_gv)
    GridView gridView;
    @BindView(R.id.fragment_learn_ware_tv)
    TextView wareTv;
    @BindView(R.id.fragment_learn_ware_view)
    View wareView;
    @BindView(R.id.fragment_learn_handouts_tv)
    TextView handoutsTv;
    @BindView(R.id.fragment_learn_handouts_view)
    View handoutsView;
    @BindView(R.id.fragment_learn_practice_tv)
    TextView practiceTv;
    @BindView(R.id.fragment_learn_practice_view)
    View practiceView;
    @BindView(R.id.fragment_learn_ware_top_tv)
    TextView topWareTv;
    @BindView(R.id.fragment_learn_handouts_top_tv)
    TextView topHandoutsTv;
    @BindView(R.id.fragment_learn_practice_top_tv)
    TextView topPracticeTv;
    @BindView(R.id.fragment_learn_ware_top_view)
    View topWareView;
    @BindView(R.id.fragment_learn_handouts_top_view)
    View topHandoutsView;
    @BindView(R.id.fragment_learn_practice_top_view)
    View topPracticeView;
    @BindView(R.id.fragment_learn_titleview)
    TitleView titleView;
    @BindView(R.id.fragment_learn_course_name_tv)
    TextView courseNameTv;
    @BindView(R.id.fragment_learn_scrollview)
    MainObservableScrollView scrollView;
    @BindView(R.id.fragment_learn_time_tv)
    TextView timeTv;
    @BindView(R.id.fragment_learn_person_count_tv)
    TextView countTv;
    @BindView(R.id.fragment_learn_change_course_rl)
    RelativeLayout changeCourseRl;
    /**
     * Selected tab, 1 to 3, written by setFragmentShow; it stays 0 until then, and setShow does
     * nothing for 0.
     */
    private int position;
    private List<IconInfoModel> iconInfoModelList;
    private LearnMenuAdapter learnMenuAdapter;
    /**
     * Scroll offset in pixels, from the px_to_dip_610 dimension, at which the pinned tab bar
     * appears.
     */
    private int maxHeight;
    private FragmentManager fragmentManager;
    /**
     * Same value as position; getScrollY reads it to decide which tab's offset to save.
     */
    private int page;
    /**
     * Child lists for the three tabs, each created lazily and then kept; their tags match the
     * findFragmentByTag lookups in onCreateView.
     */
    private LearnWareFragment learnWareFragment, handoutsFragment, practiceFragment;
    /**
     * Scroll offset saved per tab by getScrollY just before switching away from that tab.
     */
    private int wareY, handoutsY, practiceY;
    private MyBroadcase myBroadcase;
    private ClassUtil classUtil;
    /**
     * Last visibility passed to setShown; it is forwarded to the children and decides whether a
     * class-change broadcast reloads now or later.
     */
    private boolean isShow;
    /**
     * Set when a class-change broadcast arrives while hidden; setShown(true) clears it and
     * reloads.
     */
    private boolean needLoad;
    /**
     * Daily-practice id from the latest response, sent to QuestionActivity; it is 0 until a
     * successful response arrives.
     */
    private int dateId;
    /**
     * Whether today's practice is done, from the latest response; it picks both the start button's
     * text and its target activity.
     */
    private boolean hasFinish;

    /**
     * Called with this fragment's visibility; when shown it points the ClassUtil callbacks back at
     * this fragment and runs any deferred reload, and in both cases it forwards visibility to the
     * children.
     */
    public void setShown(boolean isShown) {
        isShow = isShown;
        if (isShown) {
            if(classUtil != null) {
                classUtil.setClassUtilInterface(this);
            }
            if (needLoad) {
                needLoad = false;
                getClassList();
            }
        }
        setShow();
    }

    /**
     * Marks only the child for the selected tab as current; isShow passes the parent's visibility
     * along unchanged.
     */
    private void setShow() {
        switch (position) {
            case 1:
                setWareShow(true, false, false);
                break;
            case 2:
                setWareShow(false, true, false);
                break;
            case 3:
                setWareShow(false, false, true);
                break;
        }
    }

    /**
     * Null checks are needed because a child exists only after its tab has been opened once or
     * after its restore by tag.
     */
    private void setWareShow(boolean flag1, boolean flag2, boolean flag3) {
        if (learnWareFragment != null)
            learnWareFragment.setShown(flag1, isShow);
        if (handoutsFragment != null)
            handoutsFragment.setShown(flag2, isShow);
        if (practiceFragment != null)
            practiceFragment.setShown(flag3, isShow);

    }

    /**
     * Order matters here: the tagged children are looked up before setFragmentShow(1), so it shows
     * a restored child instead of adding a second one, and intiView runs before any scrolling can
     * call setTopLlShow.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_learn, null);
        ButterKnife.bind(this, view);
        fragmentManager = getChildFragmentManager();
        // After the host is recreated the child manager may already hold these fragments; reusing
        // them by tag avoids duplicates in the container.
        learnWareFragment = (LearnWareFragment) fragmentManager.findFragmentByTag("learnWareFragment");
        handoutsFragment = (LearnWareFragment) fragmentManager.findFragmentByTag("handoutsFragment");
        practiceFragment = (LearnWareFragment) fragmentManager.findFragmentByTag("practiceFragment");
        myBroadcase = new MyBroadcase();
        initList();
        intiView();
        setFragmentShow(1);
        getClassList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.trackBeginPage(mContext, MTA_NAME);
        startOrStopBroad(true);

    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.trackEndPage(mContext, MTA_NAME);
        startOrStopBroad(false);

    }

    /**
     * Registration is paired with onResume and onPause, so broadcasts sent while paused are not
     * received by this fragment.
     */
    private void startOrStopBroad(boolean flag) {
        if (flag) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ChangeClass");
            mContext.registerReceiver(myBroadcase, intentFilter);
        } else {
            mContext.unregisterReceiver(myBroadcase);
        }
    }


    /**
     * Refreshes the title and course name and starts the network load, then creates ClassUtil once
     * and enables the title's class popup only when checkListSize returns true.
     */
    private void getClassList() {
        setTitleTv();
        if (classUtil == null) {
            classUtil = ClassUtil.getInstance(mContext, shareUtil);
            classUtil.setClassUtilInterface(this);
        }
        titleView.setShowImgShow(classUtil.checkListSize());
        titleView.setTitleLlClick(titleClick);
        titleView.setTitleLlClickable(classUtil.checkListSize());
    }

    private void intiView() {
        // The scroll listener only toggles the pinned tab bar; it keeps no state.
        maxHeight = getResources().getDimensionPixelSize(R.dimen.px_to_dip_610);
        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                setTopLlShow(y);
            }
        });
        setTitleClick();
    }

    private void setTitleClick() {
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNextActivity(TitleSerchActivity.class);
            }
        });
    }

    private void setTitleShow(boolean isShow) {
        if (isShow) {
            titleView.setShowImgRes(R.drawable.activity_main_title_show_icon);
        } else {
            titleView.setShowImgRes(R.drawable.activity_main_title_dismiss_icon);
        }

    }

    /**
     * Switches the title to the "shown" arrow before opening the popup; popupDismiss switches it
     * back.
     */
    private View.OnClickListener titleClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setTitleShow(true);
            classUtil.showClassPopupWindow(titleView);
        }
    };


    private void setTitleTv() {
        titleView.setTitleTv(ShareInfoUtils.getClassName(shareUtil));
        courseNameTv.setText(ShareInfoUtils.getCourseName(shareUtil));
        initData();
    }

    /**
     * With maxHeight 610, for example, offsets 0 to 609 hide the pinned bar and 610 and above show
     * it.
     */
    private void setTopLlShow(int height) {
        if (height >= maxHeight) {
            topRl.setVisibility(View.VISIBLE);
        } else {
            topRl.setVisibility(View.GONE);
        }
    }

    private void initList() {
        iconInfoModelList = new ArrayList<>();
    }

    /**
     * Broadcasts the LearnWareFragmentAction action first, then posts token and course id; flag 1
     * routes the reply to setMenuJson.
     */
    private void initData() {
        sendBroadcase();
        GetLearnInfoEntity getLearnInfoEntity = new GetLearnInfoEntity();
        getLearnInfoEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        getLearnInfoEntity.setCourseId(ShareInfoUtils.getCourseId(shareUtil));
        setHttpParams(getLearnInfoEntity);
        setHttpParamsHead("https://appapi.learnapp.example/api/Course/GetIndexIconAndPracticePerDay");
        webHttpconnection.jsonPostValueRemoveCache("https://appapi.learnapp.example/api/Course/GetIndexIconAndPracticePerDay", httpParams, 1);

    }

    private void sendBroadcase() {
        Intent intent = new Intent("LearnWareFragmentAction");
        mContext.sendBroadcast(intent);
    }

    /**
     * Only flag 1 is handled; other flags pass only through the base class.
     */
    @Override
    public void requestJsonOnSucceed(String result, int flag) {
        super.requestJsonOnSucceed(result, flag);
        switch (flag) {
            case 1:
                setMenuJson(result);
                break;
        }
    }

    /**
     * The response must pass ResultCode.checkCode and have isMsg true, or nothing changes.
     */
    private void setMenuJson(String result) {
        LearnMenuResponse learnMenuResponse = getTByJsonString(result, LearnMenuResponse.class);
        if (ResultCode.checkCode(learnMenuResponse.getResultCode(), mContext)) {
            if (learnMenuResponse.isMsg()) {
                dateId = learnMenuResponse.getInfo().getDayPractice().getPerDayId();
                // The icon grid is built only from the first successful response; later ones, for
                // example after a course change, leave the grid's icons as they are but still
                // refresh dateId and the daily-practice card.
                if (iconInfoModelList.size() == 0) {
                    iconInfoModelList.addAll(learnMenuResponse.getInfo().getIconList());
                    initAdapter();
                }
                setDateInfo(learnMenuResponse.getInfo().getDayPractice());
            }
        }
    }

    /**
     * hasFinish picks the button label here and the activity that toDailyPractice opens.
     */
    private void setDateInfo(DatePracticeInfoModel datePracticeInfoModel) {
        timeTv.setText(datePracticeInfoModel.getDate());
        countTv.setText(datePracticeInfoModel.getPeopleCount());
        hasFinish = datePracticeInfoModel.isIsPractice();
        if(hasFinish) {
            startBtn.setText(getString(R.string.today_finish));
        }else {
            startBtn.setText(getString(R.string.learn_faragment_start_do));
        }
    }

    /**
     * Four columns' worth of screen width sets each cell's size, while the column count equals the
     * icon count, so all icons sit in one row.
     */
    private void initAdapter() {
        learnMenuAdapter = new LearnMenuAdapter(mContext, iconInfoModelList);
        setGridViewWidth(getActivity().getWindowManager().getDefaultDisplay().getWidth(), iconInfoModelList.size(), 4, gridView, learnMenuAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toNextActivity(position);
            }
        });
    }

    /**
     * Icon types 1 and 2 open their list activities, while 3 and 4 both open
     * CollectionAndMistakeActivity with the type passed on; any other type does nothing.
     */
    private void toNextActivity(int position) {
        IconInfoModel iconInfoModel = iconInfoModelList.get(position);
        switch (iconInfoModel.getIconType()) {
            case 1:
                startNextActivity(MockExemListActivity.class);
                break;
            case 2:
                startNextActivity(PastQuestionsActivity.class);
                break;
            case 3:
                toCollectionAndMistakeActivity(iconInfoModel.getIconType());
                break;
            case 4:
                toCollectionAndMistakeActivity(iconInfoModel.getIconType());
                break;
        }
    }

    private void toCollectionAndMistakeActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("CollectionActivityType", type);
        startNextActivity(bundle, CollectionAndMistakeActivity.class);

    }

    /**
     * For example, totalWidth 1080, size 6 and n 4 give itemWidth 270, a grid 1620 pixels wide and
     * 6 columns of 270; NO_STRETCH keeps the columns from being resized to fit.
     */
    private void setGridViewWidth(int totalWidth, int size, int n, GridView gridView, BaseAdapter mAdapter) {
        int itemWidth = totalWidth / n;// 每列宽度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                itemWidth * size, LinearLayout.LayoutParams.WRAP_CONTENT);
        gridView.setLayoutParams(params);
        gridView.setColumnWidth(itemWidth);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(size);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setAdapter(mAdapter);
    }


    /**
     * Hides every existing child, then either adds the chosen tab's child on first use or shows
     * the existing one, all in one transaction.
     */
    private void setFragmentShow(int page) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);
        this.page = page;
        this.position = page;
        switch (page) {
            case 1:
                int h1 = wareY;
                if (learnWareFragment == null) {
                    // The second getInstance argument is the tab number, 1 to 3, which tells the
                    // three lists apart.
                    learnWareFragment = LearnWareFragment.getInstance(1, 1);
                    learnWareFragment.setShown(true, true);
                    fragmentTransaction.add(R.id.fragment_learn_fl, learnWareFragment, "learnWareFragment");
                } else {
                    learnWareFragment.setShown(true, true);
                    fragmentTransaction.show(learnWareFragment);
                }
                break;
            case 2:
                int h2 = handoutsY;
                if (handoutsFragment == null) {
                    handoutsFragment = LearnWareFragment.getInstance(1, 2);
                    handoutsFragment.setShown(true, true);
                    fragmentTransaction.add(R.id.fragment_learn_fl, handoutsFragment, "handoutsFragment");
                } else {
                    handoutsFragment.setShown(true, true);
                    fragmentTransaction.show(handoutsFragment);
                }
                break;
            case 3:
                int h3 = practiceY;
                if (practiceFragment == null) {
                    practiceFragment = LearnWareFragment.getInstance(1, 3);
                    practiceFragment.setShown(true, true);
                    fragmentTransaction.add(R.id.fragment_learn_fl, practiceFragment, "practiceFragment");
                } else {
                    practiceFragment.setShown(true, true);
                    fragmentTransaction.show(practiceFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets a switch go through even after the host has saved its
        // state, at the cost of losing that change on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Each child is told it is hidden before the hide is queued; the transaction only takes effect
     * at commit.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (learnWareFragment != null) {
            learnWareFragment.setShown(false, true);
            fragmentTransaction.hide(learnWareFragment);
        }
        if (handoutsFragment != null) {
            handoutsFragment.setShown(false, true);
            fragmentTransaction.hide(handoutsFragment);
        }
        if (practiceFragment != null) {
            practiceFragment.setShown(false, true);
            fragmentTransaction.hide(practiceFragment);
        }
    }

    /**
     * Each tab has two clickable copies, in the content and in the pinned bar, and both map to the
     * same page number.
     */
    @OnClick({R.id.fragment_learn_start_btn, R.id.fragment_learn_ware_top_tv, R.id.fragment_learn_ware_tv
            , R.id.fragment_learn_handouts_top_tv, R.id.fragment_learn_handouts_tv, R.id.fragment_learn_practice_top_tv, R.id.fragment_learn_practice_tv, R.id.fragment_learn_change_course_rl})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_learn_start_btn:
                toDailyPractice();
                break;
            case R.id.fragment_learn_ware_top_tv:
            case R.id.fragment_learn_ware_tv:
                setBtnChange(topWareTv, topWareView, wareTv, wareView, 1);
                break;
            case R.id.fragment_learn_handouts_top_tv:
            case R.id.fragment_learn_handouts_tv:
                setBtnChange(topHandoutsTv, topHandoutsView, handoutsTv, handoutsView, 2);
                break;
            case R.id.fragment_learn_practice_top_tv:
            case R.id.fragment_learn_practice_tv:
                setBtnChange(topPracticeTv, topPracticeView, practiceTv, practiceView, 3);
                break;
            case R.id.fragment_learn_change_course_rl:
                tostartChooseCourseActivity();
                break;
        }
    }

    private void tostartChooseCourseActivity() {
        Intent intent = new Intent(mContext, ChooseCourseActivityNew.class);
        // Request code 10001 is matched in onActivityResult to reload the class and course.
        startActivityForResult(intent, 10001);
        getActivity().overridePendingTransition(R.anim.fade_in, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The course chooser saved the chosen course: show it.
        if (requestCode == 10001) {
            // The reload runs for request 10001 whatever the result code is.
            getClassList();
        }
    }

    /**
     * Saves the current offset under the tab that is being left, because page still holds the old
     * tab at this point.
     */
    private void getScrollY() {
        switch (page) {
            case 1:
                wareY = scrollView.getScrollY();
                break;
            case 2:
                handoutsY = scrollView.getScrollY();
                break;
            case 3:
                practiceY = scrollView.getScrollY();
                break;
        }
    }

    /**
     * Finished practice opens DailyPracticeActivity; otherwise QuestionActivity opens with type 4
     * and dateId as the request id.
     */
    private void toDailyPractice() {
        if(hasFinish){
            startNextActivity(DailyPracticeActivity.class);
        }else {
            Bundle bundle = new Bundle();
            bundle.putInt("QuestionActivityType", 4);
            bundle.putInt("QuestionRequestId",dateId);
            startNextActivity(bundle,QuestionActivity.class);
        }

    }

    /**
     * getScrollY must run before setFragmentShow changes page, or the offset would be saved under
     * the new tab; the reset clears every tab, then both copies of the chosen tab get highlighted.
     */
    private void setBtnChange(TextView textView1, View view1, TextView textView2, View view2, int page) {
        getScrollY();
        reSetBtn();
        textView2.setTextColor(ContextCompat.getColor(mContext, R.color.title_bg_common));
        textView1.setTextColor(ContextCompat.getColor(mContext, R.color.title_bg_common));
        view2.setVisibility(View.VISIBLE);
        view1.setVisibility(View.VISIBLE);
        setFragmentShow(page);
    }

    /**
     * Resets all six labels to the normal colour and hides all six underline views, so only the
     * tab styled after this call appears selected.
     */
    private void reSetBtn() {
        wareTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_fragment_ranking_text_corlor));
        handoutsTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_fragment_ranking_text_corlor));
        practiceTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_fragment_ranking_text_corlor));

        topWareTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_fragment_ranking_text_corlor));
        topHandoutsTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_fragment_ranking_text_corlor));
        topPracticeTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_fragment_ranking_text_corlor));

        wareView.setVisibility(View.GONE);
        handoutsView.setVisibility(View.GONE);
        practiceView.setVisibility(View.GONE);

        topWareView.setVisibility(View.GONE);
        topPracticeView.setVisibility(View.GONE);
        topHandoutsView.setVisibility(View.GONE);


    }

    /**
     * ClassUtil callback when its class popup closes; it restores the collapsed title icon.
     */
    @Override
    public void popupDismiss() {
        setTitleShow(false);
    }

    /**
     * Receives the "ChangeClass" action while the fragment is resumed and hands the intent to
     * getIntentInfo.
     */
    class MyBroadcase extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            getIntentInfo(intent);
        }
    }

    private void getIntentInfo(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A missing key reads as 0, so only an explicit flag of 10001 triggers a reload, right
            // away when shown or through needLoad otherwise.
            int flag = bundle.getInt("ChangeClassFlag");
            if (flag == 10001) {
                if (isShow) {
                    getClassList();
                } else {
                    needLoad = true;
                }
            }
        }
    }
}
