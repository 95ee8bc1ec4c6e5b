/*
 * Shows the user's messages in two tabs, remind and system, and each tab has its own list, paged
 * adapter, swipe layout and empty-state view. initData makes empty lists and posts a first request
 * of type 0, which fetches both kinds at once. Replies tagged 1 reach setMessageListJson, which
 * fills each list by the returned model's type and stores next-page flags and unread counts.
 * Refresh and scroll-to-end re-request only the tab held in nowType, using that tab's page
 * counter. Tapping an item opens MessageDetailActivity with its type and position, and a broadcast
 * on MESSAGE_ACTION later sends back the read and confirmed state for that position. A long press
 * asks to delete the item and removes it locally.
 */
package com.meldano.educationapp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.meldano.educationapp.adapter.MyHasLoadMoreAdapter;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.DelectMessageEntity;
import com.meldano.educationapp.entity.GetMessageListEntity;
import com.meldano.educationapp.response.MessageInfoModel;
import com.meldano.educationapp.response.MessageListModel;
import com.meldano.educationapp.response.MessageTypeListModel;
import com.meldano.educationapp.response.MessagesInfoResponse;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MySwipeRefreshLayout;
import com.meldano.educationapp.view.NoInfoView;

import java.util.ArrayList;
import java.util.List;

import org.selreza.com.cn.utils.CommonDialog;

/**
 * 消息列表界面
 */
public class MessageListActivity extends BaseYActivity implements SwipeRefreshLayout.OnRefreshListener, MySwipeRefreshLayout.MyScollListener {

    //提醒消息列表
    private List<MessageInfoModel> remindMessageList;
    //系统消息列表
    private List<MessageInfoModel> systemMessageList;
    /**
     * One paged adapter per tab, built in initAdapter over the matching list; setLoad updates
     * their next-page state after each list reply.
     */
    private MyHasLoadMoreAdapter remindAdapter;
    private MyHasLoadMoreAdapter systemAdapter;
    /**
     * Created and registered in initData and unregistered in onDestroy, so it must exist before
     * onDestroy runs.
     */
    private MyBroadcastReceiver myBroadcastReceiver;
    /**
     * Action the receiver listens for; the sender supplies the MessageType, MessagePosition,
     * MessageRead and MessageConfirmed extras that setListChange reads.
     */
    public static final String MESSAGE_ACTION = "MessageListAction";
    /**
     * Request code passed to startActivityForResult when the detail screen is opened.
     */
    public static final int REQUEST_CODE = 10001;
    public static final int RESPONSE_CODE1 = 10002;
    /**
     * Sent as the request's type and compared with each returned model's getType; 0 asks for both
     * tabs in one reply and is the only type that opens the progress dialog.
     */
    private static final int ALL_TYPE = 0;
    private static final int REMIND_TYPE = 1;
    private static final int SYSTEM_TYPE = 2;
    //当前类型
    private int nowType = REMIND_TYPE;
    //请求类型
    private int requestType = 0;
    //页码
    private int remindPageNum = 1;
    /**
     * Page counters start at 1; refresh resets a counter to 1 and scroll-to-end increments it. A
     * reply for page 1 clears that list before appending, and later pages only append.
     */
    private int systemPageNum = 1;
    //每页数量
    private int pageSize = 10;
    //是否有下一页
    private boolean remindHasNextPage = false;
    /**
     * Copied from the server model on each reply and checked in myScroll, so no further page is
     * requested once the flag is false.
     */
    private boolean systemHasNextPage = false;
    //弹出对话框
    private CommonDialog commonDialog;
    //未读消息数量
    private int remindCount = 0;
    /**
     * Set from the server's not-read count, lowered by one in setListChange when an unread item is
     * reported read, and shown as the tab badge through setCountTv.
     */
    private int systemCount = 0;
    /**
     * The views below are filled by ButterKnife.bind in setRootView, so nothing may touch them
     * before that call. Each tab has a title text, an icon, a click area, a container toggled by
     * setSwipRefreshLayoutShow, a swipe list, an empty-state view and a count badge.
     */
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.activity_message_list_remind_tv)
    TextView remindTv;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.activity_message_list_system_tv)
    TextView systemTv;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.activity_message_list_remind_img)
    ImageView remindImg;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.activity_message_list_system_img)
    ImageView systemImg;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.activity_message_list_remind_ll)
    LinearLayout remindAllLl;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.activity_message_list_system_ll)
    LinearLayout systemAllLl;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.activity_message_list_remind_click_ll)
    LinearLayout remindLl;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.activity_message_list_system_click_ll)
    LinearLayout systemLl;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.activity_message_list_remind_srl)
    MySwipeRefreshLayout remindSrl;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.activity_message_list_system_srl)
    MySwipeRefreshLayout systemSrl;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.activity_message_list_remind_noinfoview)
    NoInfoView remindNoInfoView;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.activity_message_list_system_noinfoview)
    NoInfoView systemNoInfoView;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.activity_message_list_remind_count_tv)
    TextView remindCountTv;
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.activity_message_list_system_count_tv)
    TextView systemCountTv;

    private static final String TAG = "MessageListActivity";
    /**
     * Page name used by both trackBeginPage in onResume and trackEndPage in onPause; both must use
     * the same name so the two calls are paired.
     */
    private static final String MTA_NAME = "MessageListActivity";

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_message_list);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        setStatusBar(1002);
    }

    @Override
    public void initData() {
        super.initData();
        // Lists are created before the first request and before the receiver is registered,
        // because the reply handler and setListChange both index into them. After this they are
        // only cleared and refilled in place, never replaced.
        initList();
        // Loads page 1 for both tabs in one request (type 0).
        initInfo(1, ALL_TYPE);
        myBroadcastReceiver = new MyBroadcastReceiver();
        // Registered only after the lists exist, so a broadcast that arrives early finds them.
        startOrStopBroadcast(true);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The remind container starts visible to match the initial nowType of REMIND_TYPE.
        setSwipRefreshLayoutShow(remindAllLl, systemAllLl);
        initView();
    }

    private void initView() {
        //刷新进度颜色
        remindSrl.setRefreshColors(Color.BLUE, Color.GREEN, Color.RED, Color.YELLOW);
        systemSrl.setRefreshColors(Color.BLUE, Color.GREEN, Color.RED, Color.YELLOW);
        //刷新监听
        remindSrl.setInRefreshListener(this);
        systemSrl.setInRefreshListener(this);
        //滚动监听
        remindSrl.setMyScollListener(this);
        systemSrl.setMyScollListener(this);
        // Adapters must be built here, before setAdapter receives them; they wrap the list fields,
        // so initList has to have run already.
        initAdapter();
        remindSrl.setAdapter(remindAdapter);
        systemSrl.setAdapter(systemAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatService.trackBeginPage(this, MTA_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.trackEndPage(this, MTA_NAME);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData. Android's unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so the two calls must
        // stay matched.
        startOrStopBroadcast(false);
    }

    //开关广播
    private void startOrStopBroadcast(boolean isStart) {
        if (isStart) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(MESSAGE_ACTION);
            registerReceiver(myBroadcastReceiver, filter);
        } else {
            unregisterReceiver(myBroadcastReceiver);
        }
    }

    private void initAdapter() {
        // Both anonymous subclasses only supply row binding, and both delegate to setHolder, so
        // both tabs draw rows the same way.
        remindAdapter = new MyHasLoadMoreAdapter<MessageInfoModel>(aty, remindMessageList, getItemType(REMIND_TYPE)) {
            @Override
            protected void loadMoreConvert(final ViewHolder holder, MessageInfoModel messageInfoModel) {
                setHolder(holder, messageInfoModel);
            }
        };
        systemAdapter = new MyHasLoadMoreAdapter<MessageInfoModel>(aty, systemMessageList, getItemType(SYSTEM_TYPE)) {
            @Override
            protected void loadMoreConvert(final ViewHolder holder, MessageInfoModel messageInfoModel) {
                setHolder(holder, messageInfoModel);
            }
        };
    }

    /**
     * Binds title, content, date, unread dot and feedback label for one row, then attaches the
     * click handlers.
     */
    private void setHolder(ViewHolder holder, MessageInfoModel messageInfoModel) {
        TextView tvTitle = (TextView) holder.getView(R.id.item_activity_message_list_title_tv);
        holder.setText(R.id.item_activity_message_list_content_tv, messageInfoModel.getContent());
        holder.setText(R.id.item_activity_message_list_time_tv, messageInfoModel.getDate());
        tvTitle.setText(messageInfoModel.getTitle());
        if (messageInfoModel.isHasRead()) {
            holder.setViewShowOrGone(R.id.item_activity_message_list_noread_img, View.GONE);
        } else {
            holder.setViewShowOrGone(R.id.item_activity_message_list_noread_img, View.VISIBLE);
        }
        // confirmType 0 hides the label; 1 shows it with the need_feed_back text and the coloured
        // background; any other value, such as 2 after confirming, shows has_feed_back on the grey
        // background.
        if (messageInfoModel.getConfirmType() == 0) {
            holder.setViewShowOrGone(R.id.item_activity_message_list_needfeedback_tv, View.GONE);
        } else {
            holder.setViewShowOrGone(R.id.item_activity_message_list_needfeedback_tv, View.VISIBLE);
            if (messageInfoModel.getConfirmType() == 1) {
                holder.setViewBackgroundForDrawableId(R.id.item_activity_message_list_needfeedback_tv, R.drawable.activity_message_list_count_tv_back);
                holder.setText(R.id.item_activity_message_list_needfeedback_tv, getString(R.string.need_feed_back));
            } else {
                holder.setViewBackgroundForDrawableId(R.id.item_activity_message_list_needfeedback_tv, R.drawable.activity_message_list_count_tv_hui_back);
                holder.setText(R.id.item_activity_message_list_needfeedback_tv, getString(R.string.has_feed_back));
            }
        }
        // Listeners are attached again on every bind, so each one captures the model shown in the
        // row at that moment.
        setViewLongClick(holder, messageInfoModel);
    }

    private void setViewLongClick(final ViewHolder holder, final MessageInfoModel messageInfoModel) {
        holder.setOnClickListener(R.id.item_activity_message_list_click, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder's position is read at click time and passed on as MessagePosition, so
                // setListChange can later find the same row in the list.
                toMessageDetail(messageInfoModel, holder.getMPosition());
            }
        });
        holder.getView(R.id.item_activity_message_list_click).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showDelectDialog(messageInfoModel);
                // Returning true consumes the long press, so the plain click handler does not also
                // fire.
                return true;
            }
        });
    }

    //进入详情
    private void toMessageDetail(MessageInfoModel messageInfoModel, int position) {
        //绑定数据
        Bundle bundle = new Bundle();
        bundle.putInt("MessageId", messageInfoModel.getMessageId());
        // The type sent is the visible tab (nowType), which is also the tab the tapped row belongs
        // to, since only that tab's list can be touched.
        bundle.putInt("MessageType", nowType);
        bundle.putInt("MessagePosition", position);
        //传递数据
        Intent intent = new Intent(aty, MessageDetailActivity.class);
        intent.putExtras(bundle);
        // The result code identifies this launch; in this activity, updates from the detail screen
        // arrive through the broadcast receiver.
        startActivityForResult(intent, REQUEST_CODE);
    }

    //根据广播数据更新列表项
    private void setListChange(Bundle bundle) {
        // A broadcast without extras is ignored.
        if (bundle != null) {
            // Missing keys read as 0 and false; any type other than REMIND_TYPE selects the system
            // list.
            int messageType = bundle.getInt("MessageType");
            int messagePosition = bundle.getInt("MessagePosition");
            boolean isHasRead = bundle.getBoolean("MessageRead");
            boolean isHasConfirmed = bundle.getBoolean("MessageConfirmed");
            List<MessageInfoModel> targetList = messageType == REMIND_TYPE ? remindMessageList : systemMessageList;
            // Positions outside the current list are dropped, because a refresh or a delete may
            // have changed the list since the detail screen was opened.
            if (messagePosition < 0 || messagePosition >= targetList.size()) {
                return;
            }
            MessageInfoModel messageInfoModel = targetList.get(messagePosition);

            // Only an item waiting for confirmation (1) changes, and it becomes 2 if the broadcast
            // says it was confirmed. Items of type 0 or 2 are left unchanged.
            if (messageInfoModel.getConfirmType() == 1) {
                messageInfoModel.setConfirmType(isHasConfirmed ? 2 : 1);
            }
            if (messageType == REMIND_TYPE) {
                // The count drops only for an item that was unread before, so repeated broadcasts
                // for the same row lower it at most once while its flag stays true.
                if (!messageInfoModel.isHasRead()) {
                    messageInfoModel.setHasRead(isHasRead);
                    remindCount--;
                }
                // Only the changed row is redrawn, and the badge is then set from the new count.
                remindAdapter.notifyItemChanged(messagePosition);
                setCountTv(remindCountTv, remindCount);
            } else {
                if (!messageInfoModel.isHasRead()) {
                    messageInfoModel.setHasRead(isHasRead);
                    systemCount--;
                }
                systemAdapter.notifyItemChanged(messagePosition);
                setCountTv(systemCountTv, systemCount);
            }
        }
    }

    private MultiItemTypeSupport getItemType(final int type) {
        // getItemViewType asks the adapter of the tab this support was made for; getLayoutId maps
        // that view type to a layout.
        return new MultiItemTypeSupport() {
            @Override
            public int getItemViewType(int position, Object o) {
                if (type == REMIND_TYPE) {
                    return remindAdapter.getItemViewType(position);
                }
                return systemAdapter.getItemViewType(position);
            }

            @Override
            public
            @LayoutRes
            int getLayoutId(int position) {
                // View type 0 is a normal message row and any other type uses the load_more
                // footer, so 1 gives load_more.
                switch (position) {
                    case 0:
                        return R.layout.item_activity_messge_list;
                    default:
                        return R.layout.load_more;
                }
            }
        };
    }

    //初始化数据
    private void initList() {
        // Created once here; the adapters, the reply handling and setListChange all work on these
        // same two objects.
        remindMessageList = new ArrayList<>();
        systemMessageList = new ArrayList<>();
    }

    private void initInfo(int pageNum, int type) {
        // Only the combined first load shows the dialog; refresh and paging rely on the swipe
        // layout's own indicators.
        if (type == ALL_TYPE) {
            showProDialog();
        }
        // Holds the type of the most recent request; setNoInfoError uses it to decide which tab's
        // empty state to update when the reply arrives.
        requestType = type;
        setHttpParamsHead("https://api.example/api/Message/GetMessageList");
        GetMessageListEntity getMessageListEntity = new GetMessageListEntity();
        // Token and institution id come from the stored user info and are sent with every list
        // request.
        getMessageListEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        getMessageListEntity.setTrainingInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
        getMessageListEntity.setPageNum(pageNum);
        getMessageListEntity.setPageSize(pageSize);
        getMessageListEntity.setType(type);
        setHttpParams(getMessageListEntity);
        // The last argument 1 tags the request, and requestJsonOnSucceed and requestJsonOnError
        // switch on that tag.
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/Message/GetMessageList", httpParams, 1);
    }

    private void delectMessage(int messageId) {
        DelectMessageEntity delectMessageEntity = new DelectMessageEntity();
        delectMessageEntity.setMessageId(messageId);
        delectMessageEntity.setToken(ShareInfoUtils.getUserToken(shareUtil));
        setHttpParamsHead("https://api.example/api/Message/DeleteMessage");
        setHttpParams(delectMessageEntity);
        // Tagged 2; the success and error handlers here have no branch for 2, so the visible list
        // is updated in startDelect instead.
        webHttpconnection.jsonPostValueRemoveCache("https://api.example/api/Message/DeleteMessage", httpParams, 2);
    }

    //判断集合大小
    private boolean listSize(List<MessageInfoModel> messageInfoModelList) {
        // True when the list holds at least one message.
        return messageInfoModelList.size() != 0;
    }

    //区别是哪个被点击了
    @OnClick({R.id.activity_message_list_remind_click_ll, R.id.activity_message_list_system_click_ll})
    public void btnClick(View view) {
        // Each header click area switches to its own tab.
        switch (view.getId()) {
            case R.id.activity_message_list_remind_click_ll:
                swipeRefreshLayoutControl(REMIND_TYPE);
                break;
            case R.id.activity_message_list_system_click_ll:
                swipeRefreshLayoutControl(SYSTEM_TYPE);
                break;
        }
    }

    //tab布局的swipypull显示或隐藏
    private void swipeRefreshLayoutControl(int type) {
        switch (type) {
            case REMIND_TYPE:
                setRemindShow(type);
                break;
            case SYSTEM_TYPE:
                setSystemShow(type);
                break;
            default:
                break;
        }
    }

    //显示系统消息
    private void setSystemShow(int type) {
        //是否已经显示了系统消息
        if (nowType != SYSTEM_TYPE && !remindSrl.getLoading() && !remindSrl.getIsRefreshing()) {
            // Both headers are greyed first, then the chosen one is highlighted, so exactly one
            // tab looks selected.
            resetImage();
            systemImg.setImageResource(R.drawable.message_list_system_blue_icon);
            setSwipRefreshLayoutShow(systemAllLl, remindAllLl);
            setTextChange(systemTv, systemLl);
            nowType = type;
        }
    }

    //显示提醒消息
    private void setRemindShow(int type) {
        if (nowType != REMIND_TYPE && !systemSrl.getLoading() && !systemSrl.getIsRefreshing()) {
            resetImage();
            remindImg.setImageResource(R.drawable.message_list_remind_blue_icon);
            setSwipRefreshLayoutShow(remindAllLl, systemAllLl);
            setTextChange(remindTv, remindLl);
            nowType = type;
        }
    }

    //重置所有的图片
    private void resetImage() {
        // Sets both tab icons, texts and click-area backgrounds to their unselected look.
        remindImg.setImageResource(R.drawable.message_list_remind_hui_icon);
        systemImg.setImageResource(R.drawable.message_list_system_hui_icon);
        remindTv.setTextColor(ContextCompat.getColor(aty, R.color.main_text_color));
        systemTv.setTextColor(ContextCompat.getColor(aty, R.color.main_text_color));
        remindLl.setBackgroundColor(ContextCompat.getColor(aty, R.color.touming));
        systemLl.setBackgroundColor(ContextCompat.getColor(aty, R.color.touming));
    }

    private void setTextChange(TextView textView, LinearLayout linearLayout) {
        // Marks a tab as selected: title colour for the text and a white background for its click
        // area.
        textView.setTextColor(ContextCompat.getColor(aty, R.color.title_bg_common));
        linearLayout.setBackgroundColor(ContextCompat.getColor(aty, R.color.white));
    }

    //swipyRefreshLayout的显示
    private void setSwipRefreshLayoutShow(LinearLayout swipeShow, LinearLayout... swipeHide) {
        // Shows one container and hides every container passed after it.
        swipeShow.setVisibility(View.VISIBLE);
        for (LinearLayout each : swipeHide) {
            each.setVisibility(View.GONE);
        }
    }

    //无信息展示
    private void setNoInfoShow(MySwipeRefreshLayout swipeLayout, NoInfoView noInfoView, final int goneOrVisible) {

        // The numeric mode picks how NoInfoUtil shows or hides the empty view; resetClick is
        // passed as the retry action.
        NoInfoUtil.setNoInfoViewShow(swipeLayout, noInfoView, goneOrVisible, resetClick);
    }

    private View.OnClickListener resetClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Retry reloads the visible tab at its current page number, without resetting it to 1.
            initInfo(nowType == REMIND_TYPE ? remindPageNum : systemPageNum, nowType);
        }
    };

    @Override
    public void onRefresh() {
        setRefresh();
    }

    private void setRefresh() {
        // Refresh always restarts the visible tab at page 1, so the reply clears that list before
        // it is filled again.
        if (nowType == REMIND_TYPE) {
            remindPageNum = 1;
            initInfo(remindPageNum, REMIND_TYPE);
        } else {
            systemPageNum = 1;
            initInfo(systemPageNum, SYSTEM_TYPE);
        }
    }

    @Override
    public void myScroll() {
        // Scroll-to-end requests the next page only when the server reported more. Setting loading
        // first keeps the tab switch blocked until resetLoadAndRefresh clears it. For example,
        // with remindPageNum 1 and remindHasNextPage true, page 2 is requested.
        if (nowType == REMIND_TYPE) {
            if (remindHasNextPage) {
                remindSrl.setLoading(true);
                remindPageNum++;
                initInfo(remindPageNum, REMIND_TYPE);
            }
        } else if (nowType == SYSTEM_TYPE) {
            if (systemHasNextPage) {
                systemSrl.setLoading(true);
                systemPageNum++;
                initInfo(systemPageNum, SYSTEM_TYPE);
            }
        }
    }

    @Override
    public void requestJsonOnSucceed(String json, int responseCode) {
        super.requestJsonOnSucceed(json, responseCode);
        // Only list replies (tag 1) are handled here; delete replies fall through to the base
        // class.
        switch (responseCode) {
            case 1:
                setMessageListJson(json);
                break;
        }
    }

    @Override
    public void requestJsonOnError(int responseCode) {
        super.requestJsonOnError(responseCode);
        switch (responseCode) {
            case 1:
                // On a failed list request the spinners are stopped, and the tab or tabs named by
                // requestType show empty-state mode 2.
                resetLoadAndRefresh();
                setNoInfoError(2);
                break;
        }
    }

    /**
     * Clears the refresh and load-more indicators of the visible tab only; the hidden tab's layout
     * is left unchanged.
     */
    private void resetLoadAndRefresh() {
        if (nowType == REMIND_TYPE) {
            if (remindSrl.getIsRefreshing()) {
                remindSrl.setIsRefreshing(false);
            }
            if (remindSrl.getLoading()) {
                remindSrl.setLoading(false);
            }
        }
        if (nowType == SYSTEM_TYPE) {
            if (systemSrl.getIsRefreshing()) {
                systemSrl.setIsRefreshing(false);
            }
            if (systemSrl.getLoading()) {
                systemSrl.setLoading(false);
            }
        }
    }

    private void setMessageListJson(String json) {
        resetLoadAndRefresh();
        // The indicators are reset before parsing, so they stop whether the reply succeeds or
        // fails.
        MessagesInfoResponse response = (MessagesInfoResponse) getTByJsonString(json, MessagesInfoResponse.class);
        // The reply is used only if the result code passes ResultCode.checkCode and isMsg is true;
        // otherwise empty-state mode 3 is shown.
        if (ResultCode.checkCode(response.getResultCode(), aty) && response.isMsg()) {
            MessageTypeListModel messageTypeListModel = response.getInfo();
            // When the server returns no models, the lists, flags and badges keep their old
            // values, and setNoInfo still updates the empty states from what the lists hold.
            if (messageTypeListModel.getMessages().size() != 0) {
                setListInfo(messageTypeListModel.getMessages());
                setLoad();
                setCountTv(remindCountTv, remindCount);
                setCountTv(systemCountTv, systemCount);
            }
            setNoInfo();

        } else {
            setNoInfoError(3);
        }
    }

    private void setNoInfoError(int type) {
        if (requestType == ALL_TYPE) {
            setNoInfoShow(remindSrl, remindNoInfoView, type);
            setNoInfoShow(systemSrl, systemNoInfoView, type);
        } else if (requestType == REMIND_TYPE) {
            setNoInfoShow(remindSrl, remindNoInfoView, type);
        } else {
            setNoInfoShow(systemSrl, systemNoInfoView, type);
        }
    }

    //设置加载
    private void setLoad() {
        // setLoadMore(false) is called only when a tab holds at least one full page and more
        // exist. For example, 10 items with a next page triggers it, while 7 items does not.
        // setHasNextPage is updated every time.
        if (remindMessageList.size() >= pageSize && remindHasNextPage) {
            remindAdapter.setLoadMore(false);
        }
        remindAdapter.setHasNextPage(remindHasNextPage);
        if (systemMessageList.size() >= pageSize && systemHasNextPage) {
            systemAdapter.setLoadMore(false);
        }
        systemAdapter.setHasNextPage(systemHasNextPage);
    }

    private void setListInfo(List<MessageListModel> models) {
        // Handles one model, or the first two models when more are returned; the combined request
        // yields one per type, and a single-tab request yields one. The caller has already checked
        // that the list is not empty.
        if (models.size() == 1) {
            addModel(models.get(0));
        } else {
            addModel(models.get(0));
            addModel(models.get(1));
        }
    }

    private void addModel(MessageListModel model) {
        // Each model updates the tab whose type it matches; a model of any other type is ignored.
        if (checkRemind(model)) {
            remindHasNextPage = model.isHasNextPage();
            remindCount = model.getNotReadCount();
            // A null message list still updates the tab's next-page flag and unread count, but
            // leaves its rows unchanged.
            if (model.getMessageList() != null) {
                clearRemindList();
                addList(remindMessageList, model.getMessageList(), remindAdapter);
            }
        } else if (checkSystem(model)) {
            systemHasNextPage = model.isHasNextPage();
            systemCount = model.getNotReadCount();
            if (model.getMessageList() != null) {
                clearSystemList();
                addList(systemMessageList, model.getMessageList(), systemAdapter);
            }
        }
    }

    private void clearRemindList() {
        // Page 1 means a first load or a refresh, so old rows go away; for page 2 and later the
        // new rows are appended to the existing ones.
        if (remindPageNum == 1) {
            remindMessageList.clear();
        }
    }

    private void clearSystemList() {
        if (systemPageNum == 1) {
            systemMessageList.clear();
        }
    }

    private boolean checkRemind(MessageListModel messageListModel) {
        return messageListModel.getType() == REMIND_TYPE;
    }

    private boolean checkSystem(MessageListModel messageListModel) {
        return messageListModel.getType() == SYSTEM_TYPE;
    }

    //加入集合
    private void addList(List<MessageInfoModel> messageInfoModels1, List<MessageInfoModel> messageInfoModels2, MyHasLoadMoreAdapter adapter) {
        // The new rows are appended to the tab's list, and the adapter is then told that its whole
        // data set changed.
        messageInfoModels1.addAll(messageInfoModels2);
        adapter.notifyDataSetChanged();
    }

    private void setNoInfo() {
        // Each tab gets mode 4 when its list has rows and mode 1 when it is empty, whatever the
        // request type was.
        if (listSize(remindMessageList)) {
            setNoInfoShow(remindSrl, remindNoInfoView, 4);
        } else {
            setNoInfoShow(remindSrl, remindNoInfoView, 1);
        }
        if (listSize(systemMessageList)) {
            setNoInfoShow(systemSrl, systemNoInfoView, 4);
        } else {
            setNoInfoShow(systemSrl, systemNoInfoView, 1);
        }
    }

    private void setCountTv(TextView countTv, int count) {
        // A count of 0 hides the badge, 42 shows "42", and 150 shows the count string resource
        // instead of the number.
        if (count == 0) {
            countTv.setVisibility(View.GONE);
        } else {
            countTv.setVisibility(View.VISIBLE);
            if (count < 100) {
                countTv.setText("" + count);
            } else {

                countTv.setText(getString(R.string.count));
            }
        }
    }

    private void showDelectDialog(final MessageInfoModel messageInfoModel) {
        // One dialog is created lazily and reused; its buttons get new listeners each time, so
        // confirm deletes the message that was long-pressed most recently.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(aty);
        }
        commonDialog.show();
        commonDialog.setCancel(true, getString(R.string.delect_message));
        commonDialog.goneProgress();
        commonDialog.setDialog_text(R.string.submit);
        commonDialog.setcancelDialog_text(R.string.cancel);
        commonDialog.setBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
                // The dialog is dismissed before the delete starts.
                startDelect(messageInfoModel);
            }
        });
        commonDialog.setCancelBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
            }
        });
    }

    private void startDelect(MessageInfoModel messageInfoModel) {
        // The delete request is sent, and the row is removed from the visible tab's list at once,
        // without waiting for the server's reply.
        delectMessage(messageInfoModel.getMessageId());
        if (nowType == REMIND_TYPE) {
            // List.remove(Object) removes the first element equal to the model; the whole adapter
            // is then redrawn.
            remindMessageList.remove(messageInfoModel);
            remindAdapter.notifyDataSetChanged();
        } else {
            systemMessageList.remove(messageInfoModel);
            systemAdapter.notifyDataSetChanged();
        }
    }

    //广播接收器
    class MyBroadcastReceiver extends BroadcastReceiver {
        /**
         * An inner class, so it can call the activity's methods directly on the UI thread where
         * onReceive runs.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            initBundle(intent);
        }
    }

    //广播获取的数据
    private void initBundle(Intent intent) {
        // A null intent is skipped; otherwise its extras go to setListChange, which handles a null
        // bundle itself.
        if (intent != null) {
            setListChange(intent.getExtras());
        }
    }

}
