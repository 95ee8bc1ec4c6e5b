/*
 * Shows one message's detail and records the user's response to it. initData reads the message id
 * from the launching intent and posts a detail request tagged mode 1. A good reply fills the
 * title, content and action button, then posts a read status (type 1). The confirm button posts
 * type 2, and both status replies come back as mode 2; detail failures swap in a retry view. A
 * receiver registered between onStart and onStop reloads the screen from a pushed intent, and on
 * back the read and confirm flags are broadcast to the message list if MainActivity is on the
 * stack, else MainActivity is opened.
 */
package com.meldano.educationapp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.GetMessageInfoRequest;
import com.meldano.educationapp.entity.LiveInfoModel;
import com.meldano.educationapp.entity.MessageInfoModel;
import com.meldano.educationapp.entity.SubmitMessageReadRequest;
import com.meldano.educationapp.response.BaseResponse;
import com.meldano.educationapp.response.MessageInfoResponse;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.NoInfoView;
import com.meldano.educationapp.view.TitleView;

import org.kymjs.kjframe.ui.KJActivityStack;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseYActivity {

  /**
   * 日志用
   */
  private static final String TAG = "MessageDetailActivity";
  /**
   * Page name for the stats tracking started in onResume and ended in onPause.
   */
  private static final String MTA_NAME = "MessageDetailActivity";

  /**
   * action
   */
  public static final String BROADCAST_ACTION = "MessageDetailActivity";

  /**
   * Assigned by ButterKnife.bind in setRootView and null until then.
   */
  @BindView(R.id.activity_info_detail_info_title_tv)
  TextView infoTitleTv;
  @BindView(R.id.activity_info_detail_content_tv)
  TextView infoContentTv;
  @BindView(R.id.activity_info_detail_submit_btn)
  Button submitBtn;
  @BindView(R.id.message_detail_sl)
  ScrollView messageDetailSl;
  @BindView(R.id.activity_info_detail_noinfoview)
  NoInfoView noInfoView;
  @BindView(R.id.message_detail_titleview)
  TitleView titleView;

  /**
   * Id of the shown message, sent with both the detail and status requests; replaced when a pushed
   * intent arrives.
   */
  private int messageId;
  private int messageType;
  /**
   * Type and position from the first intent, returned in the back broadcast.
   */
  private int mPonsition;

  /**
   * True only while the shown message has live info; decides whether the button opens LiveActivity
   * or submits a confirm.
   */
  private boolean isLiveMsgType;
  /**
   * These two flags are reported to the message list on back; once jpushMessage is set they stop
   * changing.
   */
  private boolean hasRead = false;
  private boolean hasConfirm = false;
  /**
   * Set just before a type 2 submit so setSubmitInfo can tell the confirm reply from the read
   * reply, since both arrive as mode 2.
   */
  private boolean isConfirmBtnClick;
  /**
   * Turned on by the first pushed intent and never turned off.
   */
  private boolean jpushMessage = false;

  private MessageInfoModel messageInfoModel;
  /**
   * Extras of the latest intent; backEvent writes the result flags into this same bundle before
   * broadcasting it.
   */
  private Bundle bundle;
  /**
   * Created in initData and registered in onStart, so initData must have run before the first
   * onStart.
   */
  private MyBroadcast myBroadcast;

  @Override
  public void setRootView() {
    super.setRootView();
    setContentView(R.layout.activity_info_detail);
    setStatusBar(1001, R.color.title_bg_common);
    // Binding must follow setContentView, since before it the ids have no views to find.
    ButterKnife.bind(this);
  }

  @OnClick({R.id.activity_info_detail_submit_btn})
  public void btnClick(View v) {
    switch (v.getId()) {
      case R.id.activity_info_detail_submit_btn://提交，阅读，直播按钮
        // Live messages open LiveActivity with the live info flattened into extras;
        // messageInfoModel comes from the last accepted detail reply.
        if (isLiveMsgType) {
          LiveInfoModel model = messageInfoModel.getLiveInfo();
          Bundle bundle = new Bundle();
          bundle.putInt("CourseId", model.getCourseId());
          bundle.putInt("LiveId", model.getVideoLiveId());
          bundle.putString("ShareLink", model.getShareLinkUrl());
          bundle.putString("LiveName", model.getVideoLiveName());
          bundle.putInt("LiveStatus", model.getLiveStatus());
          bundle.putString("TopTeacherImg", model.getTeacherImg());
          bundle.putString("TopTeacherName", getTopTeacherName(model));
          bundle.putString("TopMessage", model.getSectionTopMessage());
          bundle.putBoolean("IsUnionLive", model.isUnionLive());
          bundle.putString("LiveTime", model.getLiveTime());
          bundle.putBoolean("IsAudition", model.isAudition());
          startNextActivity(bundle, LiveActivity.class);
        } else {
          // The flag is set before the submit so the mode 2 reply that follows disables the
          // button.
          isConfirmBtnClick = true;
          submitHasRead(2);
        }
        break;
    }
  }

  /**
   * Returns an empty name when there is no top message; otherwise teacherType 0 picks the teacher
   * prefix and any other value the assistant prefix, e.g. type 0 with name N gives
   * live_teacher_left followed by N.
   */
  private String getTopTeacherName(LiveInfoModel model) {
    String topName = "";
    if (!model.getSectionTopMessage().isEmpty()) {
      if (model.getTeacherType() == 0) {
        topName = getString(R.string.live_teacher_left) + model.getTeacherName();
      } else {
        topName = getString(R.string.live_assistant_left) + model.getTeacherName();
      }
    }
    return topName;
  }

  @Override
  public void initData() {
    super.initData();
    myBroadcast = new MyBroadcast();
    //获取传递过来的MessageId
    getMessageId(getIntent());
  }

  @Override
  public void initWidget() {
    super.initWidget();
    // Hidden until a detail reply arrives, so an empty page is not shown while loading.
    messageDetailSl.setVisibility(View.GONE);
    //标题的点击事件
    titleView.setLeftClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        backEvent();
      }
    });
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The receiver exists only while the activity is started; pushes broadcast while it is stopped
    // are not received.
    startOrStopBroadcast(true);
  }

  @Override
  protected void onStop() {
    super.onStop();
    startOrStopBroadcast(false);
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

  /**
   * 注册或注销广播
   */
  private void startOrStopBroadcast(boolean isStart) {
    if (isStart) {
      IntentFilter filter = new IntentFilter();
      //设置接收广播的类型
      filter.addAction(MessageDetailActivity.BROADCAST_ACTION);
      //注册广播
      registerReceiver(myBroadcast, filter);

    } else {
      //注销广播
      unregisterReceiver(myBroadcast);
    }
  }

  private void getMessageId(Intent intent) {
    bundle = intent.getExtras();
    messageId = bundle.getInt("MessageId", 3);
    // Once jpushMessage is set, type and position are not reread, so the values from the first
    // intent stay.
    if(!jpushMessage){
      messageType = bundle.getInt("MessageType");
      mPonsition = bundle.getInt("MessagePosition");
    }
    getMessageInfo();
  }

  /**
   * MainActivity是否存在
   */
  private boolean mainIsCreate() {
    KJActivityStack kjActivityStack = KJActivityStack.create();
    return kjActivityStack.findActivity(MainActivity.class) != null;
  }

  /**
   * 获取消息详情
   */
  private void getMessageInfo() {
    // Tags the reply as mode 1 for requestJsonOnSucceed; resetClick reissues this same request on
    // retry.
    showProDialog();
    setHttpParamsHead("https://api.learning.example/api/Message/GetMessageDetail");
    GetMessageInfoRequest getMessageInfoRequest = new GetMessageInfoRequest();
    getMessageInfoRequest.setToken(ShareInfoUtils.getUserToken(shareUtil));
    getMessageInfoRequest.setMessageId(messageId);
    setHttpParams(getMessageInfoRequest);
    webHttpconnection.jsonPostValueRemoveCache("https://api.learning.example/api/Message/GetMessageDetail", httpParams, 1);
  }

  /**
   * 提交状态
   *
   * @param type 1已读 2确认领取
   */
  private void submitHasRead(int type) {
    // Only the user-driven confirm shows the progress dialog; the automatic read submit runs
    // without it.
    if (type == 2) {
      showProDialog();
    }
    setHttpParamsHead("https://api.learning.example/api/Message/SubmitStatus");
    SubmitMessageReadRequest submitMessageReadRequest = new SubmitMessageReadRequest();
    submitMessageReadRequest.setToken(ShareInfoUtils.getUserToken(shareUtil));
    submitMessageReadRequest.setMessageId(messageId);
    submitMessageReadRequest.setType(type);
    setHttpParams(submitMessageReadRequest);
    webHttpconnection.jsonPostValueRemoveCache("https://api.learning.example/api/Message/SubmitStatus", httpParams, 2);
  }

  @Override
  public void requestJsonOnSucceed(String json, int connectMode) {
    super.requestJsonOnSucceed(json, connectMode);
    Log.i(TAG, "requestJsonOnSucceed: " + json);
    // connectMode is the tag passed with each post: 1 for the detail request, 2 for either status
    // submit.
    switch (connectMode) {
      case 1://获取信息详情
        setMessageInfo(json);
        break;
      case 2://提交阅读，领取状态
        setSubmitInfo(json);
        break;
    }
  }

  /**
   * json转bean设置信息详情显示并提交阅读
   */
  private void setMessageInfo(String json) {
    messageDetailSl.setVisibility(View.VISIBLE);
    MessageInfoResponse messageInfoResponse = (MessageInfoResponse) getTByJsonString(json, MessageInfoResponse.class);
    // The read status is posted only after the server accepts the detail; a rejected result shows
    // state 3 and keeps any earlier stored model.
    if (ResultCode.checkCode(messageInfoResponse.getResultCode(), aty) && messageInfoResponse.isMsg()) {
      submitHasRead(1);
      messageInfoModel = messageInfoResponse.getInfo();
      setInfoShow(messageInfoModel);
      setNoInfoView(4);
    } else {
      setNoInfoView(3);
    }
  }

  /**
   * 重新加载点击事件
   */
  private View.OnClickListener resetClick = new View.OnClickListener() {
    // Retry handler handed to the no-info view; it reissues the detail request with the current
    // messageId.
    @Override
    public void onClick(View v) {
      getMessageInfo();
    }
  };

  @Override
  public void requestJsonOnError(int connectMode) {
    super.requestJsonOnError(connectMode);
    // Only detail failures change the screen; a failed status submit leaves the button and flags
    // as they were, so confirm can be tapped again.
    if (connectMode == 1) {
      setNoInfoView(2);
    }
  }

  private void setNoInfoView(int infoType) {
    // Passes the scroll view, the no-info view, the state code and the retry handler to
    // NoInfoUtil; callers use 4 after success, 3 for a rejected result and 2 for a network error.
    NoInfoUtil.setNoInfoViewShow(messageDetailSl, noInfoView, infoType, resetClick);
  }

  /**
   * 设置按钮提交方式
   */
  private void setSubmitInfo(String json) {
    BaseResponse baseResponse = (BaseResponse) getTByJsonString(json, BaseResponse.class);
    // Any accepted status reply marks the message read, a confirm reply included; e.g. tapping
    // confirm sets hasRead, disables the button and relabels it as received.
    if (ResultCode.checkCode(baseResponse.getResultCode(), aty) && baseResponse.isMsg()) {
      if(!jpushMessage) {
        hasRead = true;
      }
      if (isConfirmBtnClick) {
        isConfirmBtnClick = false;
        submitBtn.setEnabled(false);
        setSubmitText(true);
      }
    }
  }

  /**
   * 设置详情信息显示
   */
  private void setInfoShow(MessageInfoModel model) {
    // Reset first, so a reload into a non-live message stops sending clicks to LiveActivity.
    isLiveMsgType = false;
    infoTitleTv.setText(model.getTitle());
    // Two full-width spaces indent the first line of the content.
    infoContentTv.setText("　　" + model.getContent());
    // Branch order matters: a message offering confirmation never gets the join button, even if it
    // also has live type.
    if (model.isCanShowConfirmBtn()) {//是否显示提交状态按钮
      submitBtn.setText(R.string.message_receive);
      submitBtn.setVisibility(View.VISIBLE);
      setSubmitText(model.isConfirmed());
    } else if (model.isHasLiveType()) {//是否是直播
      isLiveMsgType = true;
      submitBtn.setText(R.string.message_join);
      // Join stays visible only for live status 0 or 1; any other status hides it.
      if (model.getLiveInfo().getLiveStatus() == 0 || model.getLiveInfo().getLiveStatus() == 1) {//直播状态
        submitBtn.setVisibility(View.VISIBLE);
      } else {
        submitBtn.setVisibility(View.GONE);
      }
    } else {
      submitBtn.setVisibility(View.GONE);//隐藏按钮
    }
  }

  /**
   * 设置按钮显示类型
   */
  private void setSubmitText(boolean hasConfirmed) {
    if (!jpushMessage) {
      hasConfirm = hasConfirmed;
    }
    if (hasConfirmed) {//已领取
      submitBtn.setSelected(true);
      submitBtn.setText(R.string.message_has_received);
    } else {//未领取
      submitBtn.setSelected(false);
      submitBtn.setText(R.string.message_receive);
    }
    // Enabled is the inverse of confirmed, so a confirmed message cannot be submitted again.
    submitBtn.setEnabled(!hasConfirmed); //设置是否是灰色不能点击
  }

  /**
   * 返回事件
   */
  private void backEvent() {
    // With MainActivity on the stack, the result goes out by broadcast before finishing; otherwise
    // MainActivity is started instead and no result is sent.
    if (mainIsCreate()) {//如果MainActivity还在,则只关闭本页面
      bundle.putBoolean("MessageRead", hasRead);
      bundle.putBoolean("MessageConfirmed", hasConfirm);
      // The bundle now holds the pushed intent's extras, so the type and position kept from the
      // first intent are written into it.
      if(jpushMessage){
        bundle.putInt("MessageType", messageType);
        bundle.putInt("MessagePosition", mPonsition);
      }
      Intent intent = new Intent();
      intent.putExtras(bundle);//通知消息列表
      intent.setAction("MessageListAction");
      sendBroadcast(intent);
      finish();
    } else {//如果MainActivity不存在，进入MainActivity
      startNextActivity(MainActivity.class, true);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The hardware back key takes the same path as the title's back arrow and is consumed.
    if (keyCode == KeyEvent.KEYCODE_BACK) {//拦截返回键
      backEvent();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  /**
   * 跳转极光推送的消息直接进详情
   */
  private void getIntentInfoForBroad(Intent intent) {
    // Set before reloading so getMessageId keeps the earlier type and position.
    jpushMessage = true;
    getMessageId(intent);
  }

  /**
   * 接收广播
   */
  class MyBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // Receivers registered with registerReceiver run on the main thread, so the reload can touch
      // the views.
      getIntentInfoForBroad(intent);
    }
  }
}
