/*
 * Lets the user choose which classes are shown, using two grids: the top one holds the shown
 * classes (list) and the bottom one holds the hidden ones (bottomList). Tapping a top item moves
 * it to the end of the bottom grid, and tapping a bottom item appends it to the top grid. A
 * floating copy (showView) slides from the tapped item toward the end of the other grid, and
 * isAnim blocks new taps meanwhile. Both grids use a wide GridLayoutManager whose span sizes are
 * estimated from text width, so items flow like variable-width tags. The title's right action
 * submits the shown ids only if the top list changed, and saves both lists locally on success.
 */
package com.meldano.educationapp.activity;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.CommonAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.ClassRequest;
import com.meldano.educationapp.entity.SaveClassEntity;
import com.meldano.educationapp.response.BaseResponse;
import com.meldano.educationapp.response.ClassInfoEntity;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.SaveUserInfoUtils;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class ChooseClassActivity extends BaseYActivity {
    /**
     * Backs the top adapter directly; every insert or remove here must be mirrored at the same
     * index in sizeList.
     */
    private List<ClassInfoEntity> list;//上部分添加的class-------------------
    private CommonAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    @BindView(R.id.choose_class_left_point)
    ImageView leftPoint;
    @BindView(R.id.choose_class_right_point)
    ImageView rightPoint;
    @BindView(R.id.choose_class_left_line_view)
    View leftLineView;
    @BindView(R.id.choose_class_right_line_view)
    View rightLineView;
    @BindView(R.id.choose_class_left_tv)
    TextView leftTv;
    @BindView(R.id.choose_class_right_tv)
    TextView rightTv;
    @BindView(R.id.choose_class_recy_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.choose_class_recy_view_bottom)
    RecyclerView mBottomRecyclerView;
    @BindView(R.id.choose_class_title_view)
    TitleView titleView;

    @BindView(R.id.choose_class_out_rl)
    RelativeLayout outRl;
    /**
     * Floating copy of an item, inflated from the item layout and added to outRl at 0x0 so it is
     * invisible until an animation positions and sizes it.
     */
    private View showView;
    private TextView showTv;
    private List<ClassInfoEntity> bottomList;//下面----------
    /**
     * Snapshot of the shown classes taken at load time; checkListChanged compares against it to
     * decide whether anything needs submitting.
     */
    private List<ClassInfoEntity> showCopyList;
    private CommonAdapter mBottomAdapter;
    private GridLayoutManager mBottomManager;
    /**
     * Moves out of the top grid are allowed only while this is 0, its default and the only value
     * onClick assigns.
     */
    private int tabIndex;
    private float pxScale;
    /**
     * Name of the class being moved; it is also the text placed in the floating copy.
     */
    private String removeStr;
    /**
     * Width of the tapped item, which isNeedAddLine adds to the destination's last right edge to
     * test whether the item still fits on that row.
     */
    private int removeViewWidth;
    private int screenWidth;
    private static final String TAG = "ChooseClassActivity";
    /**
     * The tapped item view; it is hidden while the copy flies and made visible again when the
     * animation ends.
     */
    private View moveView;
    /**
     * True for 500 ms after each move; both click paths ignore taps while it is set, so a second
     * move cannot start mid-animation.
     */
    private boolean isAnim;
    /**
     * Span size per top item, index-aligned with list; the top span lookup reads it by adapter
     * position.
     */
    private List<Integer> sizeList;
    private List<Integer> bottomsizeList;
    private int itemTailWidth;
    /**
     * Row height in pixels, used as the vertical offset when the moved item starts a new row or
     * when a row disappears.
     */
    private int lineHeight;
    /**
     * Direction of the current move: the adapters hide the new last item of the destination grid,
     * and onAnimationEnd reveals it again.
     */
    private int loadState;//1上 2下
    /**
     * Horizontal padding of the grids; it is subtracted from the width used for spans and is the x
     * position where a new row begins.
     */
    private int recyPadding;
    private static final String MTA_NAME = "ChooseClassActivity";

    @Override
    protected void onResume() {
        super.onResume();
        // Begins page tracking under MTA_NAME; onPause ends it under the same name so the two
        // calls stay paired.
        StatService.trackBeginPage(this, MTA_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_choose_class);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
    }

    @Override
    public void initData() {
        super.initData();
        // Lists must be loaded first, because initSizeList and setAdapter both iterate or wrap
        // them.
        getListByJson(ShareInfoUtils.getClassList(shareUtil));
        pxScale = getResources().getDisplayMetrics().density;
        // getPadding(20) is (int)(200 / 14.0) = 14 spans; it has to be set before initSizeList,
        // which adds it to every size.
        itemTailWidth = getPadding(20);//参数为说明所占px
        recyPadding = getResources().getDimensionPixelSize(R.dimen.choose_class_padding);
        initSizeList();
        setAdapter();
        lineHeight = getResources().getDimensionPixelSize(R.dimen.px_to_dip_80);
    }

    /**
     * Falls back to two empty lists when nothing is saved; the snapshot copies the list's entity
     * references, not the entities.
     */
    private void getListByJson(SaveClassEntity classInfo) {
        if (classInfo != null) {
            list = classInfo.getShowClassList();
            bottomList = classInfo.getUnShowClassList();
        } else {
            list = new ArrayList<>();
            bottomList = new ArrayList<>();
        }

        showCopyList = new ArrayList<>();
        showCopyList.addAll(list);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setRightIconClick();
        // screenWidth must be known before initRecyclerView, which derives the span count from it;
        // that method also needs recyPadding and the adapters from initData.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        initRecyclerView();
        showView = LayoutInflater.from(aty).inflate(R.layout.item_choose_class, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
        // Zero-size layout params keep the floating copy hidden until an animation sets its
        // margins and size.
        outRl.addView(showView, params);
        showTv = (TextView) showView.findViewById(R.id.item_choose_class_tv);
    }

    private void setRightIconClick() {
        titleView.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When nothing changed the screen just closes without a request; otherwise the
                // post carries tag 1, which requestJsonOnSucceed routes to setJson.
                if (checkListChanged()) {
                    showProDialog();
                    setHttpParamsHead("https://service.example/api/Account/SubmitUserClass");
                    ClassRequest classRequest = new ClassRequest();
                    classRequest.setToken(ShareInfoUtils.getUserToken(shareUtil));
                    classRequest.setClassIds(getChooseIdString());
                    classRequest.setTrainingInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
                    setHttpParams(classRequest);
                    webHttpconnection.jsonPostValueRemoveCache("https://service.example/api/Account/SubmitUserClass",
                            httpParams, 1);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Compares by size first, then by class id position by position, so a pure reorder also counts
     * as a change; for example, [A, B] against [B, A] returns true.
     */
    private boolean checkListChanged() {
        if (list.size() != showCopyList.size()) {
            return true;
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getClassId() != showCopyList.get(i).getClassId()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Builds "id,id," and cuts off the trailing comma, so ids 3 and 7 give "3,7". It needs a
     * non-empty list; when a change is reported the list always has at least one entry, because a
     * top item is only removed while more than one remains.
     */
    private String getChooseIdString() {
        String str = "";
        for (ClassInfoEntity entity : list) {
            str = str + entity.getClassId() + ",";
        }
        Log.i(TAG, str);
        return str.substring(0, str.length() - 1);
    }

    @Override
    public void requestJsonOnSucceed(String json, int what) {
        super.requestJsonOnSucceed(json, what);
        Log.i(TAG, json);
        switch (what) {
            case 1:
                setJson(json);
                break;
            default:
                break;
        }
    }

    private void setJson(String json) {
        dissmissProDialog();
        BaseResponse baseResponse = getTByJsonString(json, BaseResponse.class);
        // When the result code check fails the dialog is already closed and the screen stays open;
        // once it passes, the screen finishes whether or not the save happened.
        if (ResultCode.checkCode(baseResponse.getResultCode(), aty)) {
            if (baseResponse.isMsg()) {
                List<ClassInfoEntity> sendList = new ArrayList<>();
                sendList.addAll(list);
                // Shown classes are stored ahead of hidden ones, in the order the user left them.
                sendList.addAll(bottomList);
                SaveUserInfoUtils.saveUserClass(shareUtil, sendList);
            } else {
                ToastorByShort(baseResponse.getMessage());
            }
            finish();
        }
    }

    private void setAdapter() {
        // Both adapters wrap the live lists, so the move methods change those lists and then only
        // send notify calls.
        mAdapter = new CommonAdapter<ClassInfoEntity>(aty, R.layout.item_choose_class, list) {
            @Override
            public void convert(ViewHolder holder, final ClassInfoEntity entity) {
                topConvert(holder, entity);
            }
        };
        mBottomAdapter = new CommonAdapter<ClassInfoEntity>(aty, R.layout.item_choose_class, bottomList) {
            @Override
            public void convert(ViewHolder holder, final ClassInfoEntity entity) {
                bottomConvert(holder, entity);
            }
        };
    }

    private void topConvert(final ViewHolder holder, final ClassInfoEntity entity) {
        holder.setText(R.id.item_choose_class_tv, entity.getClassName());
        // During a bottom-to-top move the newly appended last item is bound invisible, so the
        // floating copy appears to land in its slot.
        if (loadState == 2 && holder.getMPosition() == list.size() - 1) {
            holder.itemView.setVisibility(View.INVISIBLE);
        }
        holder.setOnClickListener(R.id.item_choose_class_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener(entity, holder);
            }
        });
    }

    private void bottomConvert(final ViewHolder holder, final ClassInfoEntity entity) {
        holder.setText(R.id.item_choose_class_tv, entity.getClassName());
        if (loadState == 1 && holder.getMPosition() == bottomList.size() - 1) {
            holder.itemView.setVisibility(View.INVISIBLE);
        }
        holder.setOnClickListener(R.id.item_choose_class_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation is started before downClick so that it measures the top grid's
                // last child before the new item is appended.
                if (!isAnim) {
                    moveView = holder.itemView;
                    moveView.setVisibility(View.INVISIBLE);
                    removeStr = entity.getClassName();
                    removeViewWidth = holder.itemView.getWidth();
                    showTv.setText(removeStr);
                    startAnimFromBottom(holder.itemView);
                    downClick(holder.getMPosition());
                }
            }
        });
    }

    /**
     * Requires more than one shown class and the first tab, so at least one class always stays on
     * top.
     */
    private void itemClickListener(final ClassInfoEntity entity, final ViewHolder holder) {
        if (isAnim) {
            return;
        }
        if (list.size() > 1) {
            if (tabIndex == 0) {
                // Evaluated before removal, since it reads the current child positions to tell
                // whether this tap empties a top row.
                boolean b = isNeedDeleteList(list.indexOf(entity), holder.itemView.getWidth(), holder.itemView.getTop());
                Log.i("xiaofengff", b + "------");
                moveView = holder.itemView;
                moveView.setVisibility(View.INVISIBLE);
                removeStr = entity.getClassName();
                removeViewWidth = holder.itemView.getWidth();
                showTv.setText(removeStr);
                startAnimFromTopToEnd(holder.itemView, b);
                upClickToEnd(holder.getMPosition());
            } else {
                ToastorByShort("请切换回已购班级进行选课");
            }
        } else {
            ToastorByShort("至少要显示一个班级");
        }
    }

    private void upClick(int position) {
        ClassInfoEntity entity = list.remove(position);
        entity.setIsShow(false);
        removeStr = entity.getClassName();
        sizeList.remove(position);
        mAdapter.notifyItemRemoved(position);
        mAdapter.notifyItemRangeChanged(position,
                list.size() - position);

        bottomList.add(0, entity);
        bottomsizeList.add(0, getStringWidth(removeStr) +
                getPadding(20) + itemTailWidth);
        int p = 0;
        mBottomAdapter.notifyItemInserted(p);
        mBottomAdapter.notifyItemRangeChanged(p,
                bottomList.size() - p);

        setAnimStart();
    }

    /**
     * start is the old bottom size, so it is the index the moved item takes; for example, with 3
     * hidden classes it lands at 3, with inserted(3) and range(3, 1).
     */
    private void upClickToEnd(int position) {
        int start = bottomList.size();
        ClassInfoEntity entity = list.remove(position);
        entity.setIsShow(false);
        removeStr = entity.getClassName();
        // Removing from sizeList at the same index keeps span sizes aligned; the range change
        // rebinds later items, whose positions have shifted.
        sizeList.remove(position);
        mAdapter.notifyItemRemoved(position);
        mAdapter.notifyItemRangeChanged(position,
                list.size() - position);

        bottomList.add(entity);
        bottomsizeList.add(getStringWidth(removeStr)
                + getPadding(20) + itemTailWidth);
        int p = start;
        mBottomAdapter.notifyItemInserted(p);
        mBottomAdapter.notifyItemRangeChanged(p,
                bottomList.size() - p);

        setAnimStart();
    }

    /**
     * Mirrors upClickToEnd in the other direction: the item is appended at the old top size, and
     * its span size is rebuilt from its name.
     */
    private void downClick(int position) {
        int start = list.size();
        ClassInfoEntity entity = bottomList.remove(position);
        entity.setIsShow(true);
        removeStr = entity.getClassName();
        bottomsizeList.remove(position);
        mBottomAdapter.notifyItemRemoved(position);
        // After the removal bottomsizeList and bottomList are the same size, so this range covers
        // every item that shifted left.
        mBottomAdapter.notifyItemRangeChanged(position,
                bottomsizeList.size() - position);

        list.add(start, entity);
        sizeList.add(start, getStringWidth(removeStr) +
                getPadding(20) + itemTailWidth);
        mAdapter.notifyItemInserted(start);
        mAdapter.notifyItemRangeChanged(start,
                list.size() - start);

        setAnimStart();
    }

    private void startAnimFromTop(View targetView, final boolean b) {
        loadState = 1;
        int[] lastLocation = new int[2];
        int[] parentLocation = new int[2];
        int[] locationChild = new int[2];
        View childView = mBottomRecyclerView;
        targetView.getLocationOnScreen(lastLocation);
        outRl.getLocationOnScreen(parentLocation);
        childView.getLocationOnScreen(locationChild);

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) showView.getLayoutParams();
        layoutParams.leftMargin = lastLocation[0] - parentLocation[0];
        layoutParams.topMargin = lastLocation[1] - parentLocation[1];
        layoutParams.width = targetView.getWidth();
        layoutParams.height = targetView.getHeight();
        showView.setLayoutParams(layoutParams);
        if (b) {
            startLineAnim(locationChild[0] - lastLocation[0], locationChild[1] - lineHeight - lastLocation[1]);
        } else {
            startLineAnim(locationChild[0] - lastLocation[0], locationChild[1] - lastLocation[1]);
        }
    }

    private void startAnimFromTopToEnd(View targetView, final boolean b) {
        loadState = 1;
        int[] lastLocation = new int[2];
        int[] parentLocation = new int[2];
        int[] locationChild = new int[2];
        View childView;
        // The target is the last bottom child, or the whole bottom grid when it is empty, so the
        // copy then flies to the grid's top-left corner.
        if (bottomList.size() == 0) {
            childView = mBottomRecyclerView;
        } else {
            childView = mBottomRecyclerView.getChildAt(bottomList.size() - 1);
        }
        targetView.getLocationOnScreen(lastLocation);
        outRl.getLocationOnScreen(parentLocation);
        childView.getLocationOnScreen(locationChild);

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) showView.getLayoutParams();
        // Margins relative to outRl place the floating copy exactly over the tapped item before
        // the translation starts.
        layoutParams.leftMargin = lastLocation[0] - parentLocation[0];
        layoutParams.topMargin = lastLocation[1] - parentLocation[1];
        layoutParams.width = targetView.getWidth();
        layoutParams.height = targetView.getHeight();
        showView.setLayoutParams(layoutParams);
        startAnimation(b, lastLocation, locationChild, childView);
    }

    /**
     * b1 says whether the item needs a new row at the bottom, and b whether its removal deletes a
     * top row, which moves the bottom grid up by one row.
     */
    private void startAnimation(boolean b, int[] lastLocation, int[] locationChild, View childView) {
        boolean b1 = isNeedAddLine(locationChild[0] + childView.getWidth());
        int lineHeight = 0;
        // New row without deletion gives +lineHeight; new row with deletion gives 0; same row with
        // deletion gives -lineHeight; same row without deletion gives 0.
        if (b1) {
            if (!b) {
                lineHeight = this.lineHeight;
            } else {
                lineHeight = 0;
            }
        } else {
            if (b) {
                lineHeight = -this.lineHeight;
            } else {
                lineHeight = 0;
            }
        }
        if (b1 && bottomList.size() > 0) {
            // For a new row the x delta moves to the row start at recyPadding; on the same row it
            // moves to the right edge of the last child.
            startLineAnim(recyPadding - lastLocation[0], locationChild[1] - lastLocation[1] + lineHeight);
        } else {
            if (bottomList.size() == 0) {
                if (b) lineHeight = -this.lineHeight;
                else lineHeight = 0;
                startLineAnim(locationChild[0] - lastLocation[0],
                        locationChild[1] - lastLocation[1] + lineHeight);
            } else {
                startLineAnim(locationChild[0] - lastLocation[0] + childView.getWidth(),
                        locationChild[1] - lastLocation[1] + lineHeight);
            }
        }
    }

    /**
     * Same positioning as the top-to-bottom path, but the top grid does not move, so only a new
     * row adds lineHeight.
     */
    private void startAnimFromBottom(View targetView) {
        loadState = 2;
        int[] lastLocation = new int[2];
        int[] parentLocation = new int[2];
        int[] locationChild = new int[2];
        View childView;
        if (list.size() == 0) {
            childView = mRecyclerView;
        } else {
            childView = mRecyclerView.getChildAt(list.size() - 1);
        }
        targetView.getLocationOnScreen(lastLocation);
        outRl.getLocationOnScreen(parentLocation);
        childView.getLocationOnScreen(locationChild);


        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) showView.getLayoutParams();
        layoutParams.leftMargin = lastLocation[0] - parentLocation[0];
        layoutParams.topMargin = lastLocation[1] - parentLocation[1];
        layoutParams.width = targetView.getWidth();
        layoutParams.height = targetView.getHeight();
        showView.setLayoutParams(layoutParams);

        // Example: with screenWidth 1080, the last child's right edge at 1050, removeViewWidth 200
        // and padding 30, the sum is 1280, so the item starts a new row.
        boolean b1 = isNeedAddLine(locationChild[0] + childView.getWidth());
        if (b1 && list.size() > 0) {
            startLineAnim(recyPadding - lastLocation[0], locationChild[1] - lastLocation[1] + lineHeight);
        } else {
            if (list.size() == 0) {
                startLineAnim(locationChild[0] - lastLocation[0], locationChild[1] - lastLocation[1]);
            } else {
                startLineAnim(locationChild[0] - lastLocation[0] + childView.getWidth(), locationChild[1] - lastLocation[1]);
            }
        }
    }

    /**
     * With one item the row always disappears. Otherwise the loop finds the highest index on the
     * tapped row; if that is the final item, the row disappears only when the item before it sits
     * on another row, as with tops [0, 0, 80] and a tap on index 2.
     */
    private boolean isNeedDeleteList(int index, int width, int top) {
        if (list.size() == 1) {
            return true;
        }
        //最后一个行数 判断是否需要删除一行的方法-------------------------
        for (int i = list.size() - 1; i > 0; i--) {
            View view = mRecyclerView.getChildAt(i);
            if (view.getTop() == top) {
                if (i == list.size() - 1) {
                    View view1 = mRecyclerView.getChildAt(i - 1);
                    return view1.getTop() != top;
                }
                break;
            }
        }
        // Reached when the tapped row is not the last one: it compares the tapped width with the
        // next item's width and with the last item's right edge.
        return width >= mRecyclerView.getChildAt(index + 1).getWidth()
                && width >= mRecyclerView.getChildAt(list.size() - 1).getRight();
    }

    /**
     * True when the moved item would not fit after maxRight on the same row.
     */
    private boolean isNeedAddLine(int maxRight) {
        return maxRight + removeViewWidth + recyPadding > screenWidth;
    }

    private void startLineAnim(float x, float y) {
        // The deltas are relative to the copy's current position, and fill-after keeps it at the
        // destination after the 300 ms run.
        Animation animation = new TranslateAnimation(0, x, 0, y);
        animation.setDuration(300);
        animation.setFillAfter(true);
        showView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Shows the tapped view again and, based on loadState, the destination's last item
                // that the adapter bound invisible.
                moveView.setVisibility(View.VISIBLE);
                switch (loadState) {
                    case 1:
                        mBottomRecyclerView
                                .getChildAt(bottomList.size() - 1).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mRecyclerView.getChildAt(list.size() - 1).setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void initSizeList() {
        if (sizeList == null)
            sizeList = new ArrayList<>();
        if (bottomsizeList == null)
            bottomsizeList = new ArrayList<>();
        for (ClassInfoEntity classInfoEntity : list) {
            // Each size is text width plus 14 plus 14 spans of tail; for example, "AB12" gives 20
            // + 28 = 48 spans.
            sizeList.add(getStringWidth(classInfoEntity.getClassName()) + getPadding(20) + itemTailWidth);
        }
        for (ClassInfoEntity classInfoEntity : bottomList) {
            bottomsizeList.add(getStringWidth(classInfoEntity.getClassName()) + getPadding(20) + itemTailWidth);
        }
    }

    /**
     * Counts each ASCII digit or letter as 1 and each space as 0.5, then returns (length - count /
     * 2) * 10. Any other char gives 10 spans, an ASCII char 5 and a space 7.5; for example, "AB12"
     * gives (4 - 2) * 10 = 20.
     */
    private int getStringWidth(String str) {
        char[] chars = str.toCharArray();
        // When a double space appears, the first space in the string is dropped from the length,
        // but the counts still come from the original characters.
        if (str.contains("  ")) {
            int i = str.indexOf(" ");
            str = str.substring(0, i) +
                    str.substring(i + 1);
        }
        float count = 0;
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                count++;
            } else if (chars[i] >= 'a' && chars[i] <= 'z' ||
                    chars[i] >= 'A' && chars[i] <= 'Z') {
                count++;
            } else if (chars[i] == ' ') {
                count += 0.5;
            }
        }
        return (int) ((str.length() - (count / 2)) * 10);
    }

    private void initRecyclerView() {
        // Sets ten spans per 14 dp of usable width, matching the 10 per char of getStringWidth.
        // For example, (1080 - 30) / (3 * 14) = 25, which gives 250 spans.
        float f = (screenWidth - recyPadding) / (pxScale * 14);
        int spanCount = (int) (f * 10);
        mGridLayoutManager = new GridLayoutManager(aty, spanCount);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return sizeList.get(i);
            }
        });
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mBottomManager = new GridLayoutManager(aty, spanCount);
        mBottomManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return bottomsizeList.get(i);
            }
        });
        mBottomRecyclerView.setLayoutManager(mBottomManager);
        mBottomRecyclerView.setAdapter(mBottomAdapter);
    }

    private void setAnimStart() {
        isAnim = true;
        // The handler is created on the UI thread here, so the reset runs there 500 ms later, a
        // little after the 300 ms animation has ended.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isAnim = false;
            }
        }, 500);
    }

    @Override
    @OnClick({R.id.choose_class_left_tv, R.id.choose_class_right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_class_left_tv:
                // Only the left tab changes state: it restores tab 0 styling and shows the bottom
                // grid.
                tabIndex = 0;
                leftPoint.setImageResource(R.drawable.background_pink_bg);
                leftLineView.setVisibility(View.VISIBLE);
                rightPoint.setImageResource(R.drawable.background_point_gray);
                rightLineView.setVisibility(View.INVISIBLE);
                leftTv.setTextColor(getResources().getColor(R.color.main_text_color_deep));
                rightTv.setTextColor(getResources().getColor(R.color.main_text_color_light));

                mBottomRecyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.choose_class_right_tv:
                ToastorByShort("当前没有其他班级");
                break;
            default:
                break;
        }
    }

    private void hideShowView() {
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) showView.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        showView.setLayoutParams(layoutParams);
    }

    private int getPadding(int padding) {
        // Scales an amount by 10 / 14 into span units and truncates it, so 20 becomes 14.
        return (int) (padding * 10 / 14.0f);
    }
}
