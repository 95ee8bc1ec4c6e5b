/*
 * Runs the chat pane of a live room: a message list, an input box with a paged emoji panel, a
 * pinned banner and a muted or unmuted input state. Sending goes from the send button through
 * getContent and checkContent to sendMessage. That method serializes a MessageModel to JSON and
 * sends it as a Tencent iLive group text element; on success refreshTextListView parses the text
 * back, appends it to messageList and updateAdapter shows it. The host activity pushes further
 * rows, banners and mute changes through addListMember, showTopMessage and setEditStyle. A
 * broadcast receiver, registered in onStart and removed in onStop, switches panes by its "Flag"
 * extra.
 */
package com.velmemex.live.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMUserProfile;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.velmemex.base.utils.MySelfInfo;
import com.velmemex.base.utils.SxbLog;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.activity.LivePlayActivity2;
import com.velmemex.live.adapter.FaceGVAdapter;
import com.velmemex.live.adapter.FaceVPAdapter;
import com.velmemex.live.adapter.MultiItemCommonAdapter;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.velmemex.live.adapter.ViewHolder;
import com.velmemex.live.databinding.LivePlayChatBinding;
import com.meldano.educationapp.entity.ChatEntity;
import com.meldano.educationapp.entity.MessageModel;
import com.meldano.educationapp.response.JPushObjectResponse;
import com.meldano.educationapp.response.JPushResponse;
import com.meldano.educationapp.utils.ImageLoaderUtil;
import com.velmemex.live.utils.KeyBoardUtil;
import com.velmemex.live.viewmodel.LivePlayChatViewModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Views are reached through the generated binding, so the public methods called by the activity
 * only work once the layout has been bound.
 */
public class LiveChatFragment extends BaseFragment<LivePlayChatBinding,LivePlayChatViewModel> {
    public static final String TAG = "LiveChatFragment";
    /**
     * Backing list of the adapter; each add is followed by updateAdapter so notifyItemInserted
     * points at the new last index.
     */
    private List<MessageModel> messageList = new ArrayList<>();
    private MultiItemCommonAdapter multiItemCommonAdapter;

    /**
     * Set in onAttach together with hasAttached, and only when the host is LivePlayActivity2;
     * setEditEnable and setMemberTv do nothing unless both are set.
     */
    private LivePlayActivity2 liveActivity;
    private MyBroadcastReceiver myBroadcastReceiver;
    private static final String MTA_NAME = "LiveChatFragment";
    public boolean hasAttached;
    private InputMethodManager manager;

    /**
     * Action that onStart registers the receiver for; FLAG1, FLAG2 and FLAG3 are the values of the
     * "Flag" extra that MyBroadcastReceiver dispatches on.
     */
    public static final String ACTION_NAME = "MyLive";
    public static final int FLAG1 = 20001;
    public static final int FLAG2 = 20002;
    public static final String COPY_IMAGE = "EASEMOBIMG";

    /**
     * Display name of the current user, compared with each message's nick name to choose the
     * right-hand (own) or left-hand row layout.
     */
    private String userName;

    /**
     * 表情
     */
    private List<String> staticFacesList;
    /**
     * One GridView per emoji page, filled by InitViewPager and handed to FaceVPAdapter.
     */
    private List<View> views = new ArrayList<>();
    // 表情列数
    private int columns = 7;
    // 表情行数
    private int rows = 3;

    public static final int FLAG3 = 20003;
    /**
     * Whether the emoji panel is taken to be open; setEmojiIconShow flips it, and the send button
     * and input-box click set it first to force a closing or opening step.
     */
    private boolean isShow;
    /**
     * True only while the banner is hidden because the keyboard came up; the layout listener uses
     * it to bring the banner back.
     */
    private boolean bannerHiddenByKeyboard;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.live_play_chat;
    }
    @Override
    public int initVariableId() {
        return BR.livePlay2ViewModel;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof LivePlayActivity2){
            hasAttached = true;
            liveActivity = (LivePlayActivity2) activity;
        }
    }

    /**
     * initStaticFaces must run before InitViewPager, because getPagerCount and viewPagerItem read
     * staticFacesList.
     */
    @Override
    public void initData() {
        super.initData();
        if(liveActivity != null && hasAttached){
            liveActivity.checkTopMsg();
        }
        myBroadcastReceiver = new MyBroadcastReceiver();
        manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        getAdapter();
        initStaticFaces();
        InitViewPager();
        userName = UserInfoUtils.getRealName();
        // Without a real name, the phone is masked to the first three digits, "****" and the rest
        // from index 7, e.g. "12345678901" gives "123****8901"; a phone of exactly 7 characters
        // gives "123****".
        if (userName.isEmpty() && UserInfoUtils.getPhone().length() >= 7) {
            String phone = UserInfoUtils.getPhone();
            userName = phone.substring(0,3)+"****"+phone.substring(7);
        }
        binding.fragmentLiveChatSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only while setEditEnable has left the button enabled; the panel is closed
                // and isShow reset before sending so the next emoji tap opens it again.
                if (binding.fragmentLiveChatSendTv.isEnabled()) {
                    binding.more.setVisibility(View.GONE);
                    isShow = false;
                    getContent();
                    hideKeyboard();
                }
            }
        });
        binding.fragmentLiveChatPhizImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.fragmentLiveChatPhizImg.isEnabled()) {
                    setEmojiIconShow();
                }
            }
        });
        binding.fragmentLiveChatContentEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting isShow true makes setEmojiIconShow take its closing branch, so tapping
                // the input hides the emoji panel and leaves room for the keyboard.
                isShow = true;
                setEmojiIconShow();
            }
        });
        binding.fragmentLiveCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.fragmentLiveTopRl.setVisibility(View.GONE);
            }
        });
    }

    private void getAdapter(){
        // Rows come from messageList; layout choice is delegated to multiItemTypeSupport and
        // binding to setHolder.
        multiItemCommonAdapter = new MultiItemCommonAdapter<MessageModel>(getActivity(),messageList,multiItemTypeSupport) {

            @Override
            public void convert(ViewHolder holder, MessageModel s) {
                setHolder(holder,s);
            }
        };
        // A grid with one span behaves as a single-column vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),1);
        binding.fragmentLiveChatMessageRlv.setLayoutManager(gridLayoutManager);
        binding.fragmentLiveChatMessageRlv.setAdapter(multiItemCommonAdapter);
        // Touching the list hides the keyboard; returning false leaves the touch to the list so
        // scrolling still works.
        binding.fragmentLiveChatMessageRlv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });
    }

    /**
     * Opening shows both the more container and the face container and hides the keyboard; closing
     * hides both; either way isShow is flipped.
     */
    private void setEmojiIconShow() {
        if(!isShow) {
            binding.more.setVisibility(View.VISIBLE);
            binding.llFaceContainer.setVisibility(View.VISIBLE);
            hideKeyboard();
            isShow^=true;
        } else {
            binding.llFaceContainer.setVisibility(View.GONE);
            binding.more.setVisibility(View.GONE);
            isShow ^= true;
        }
    }

    public void hideKeyboard() {
        KeyBoardUtil.hideKeyboard(getActivity());
    }

    /**
     * Message type "2" maps to view type 1002 (muted notice) and "3" to 1003 (unmuted notice); any
     * other type maps to 1001 when the nick name equals userName, else 1000. getLayoutId turns
     * these codes into layouts and falls back to the left layout for an unknown code.
     */
    private MultiItemTypeSupport multiItemTypeSupport = new MultiItemTypeSupport() {
        @Override
        public int getLayoutId(int itemType) {
            switch (itemType){
                case 1000:
                    return R.layout.item_fragment_live_chat_left;
                case 1001:
                    return  R.layout.item_fragment_live_chat_right;
                case 1002:
                    return  R.layout.item_fragment_live_chat_shutup;
                case 1003:
                    return  R.layout.item_fragment_live_chat_unshutup;
            }
            return R.layout.item_fragment_live_chat_left;
        }

        @Override
        public int getItemViewType(int position, Object o) {
            MessageModel msg = (MessageModel) o;
            if(Integer.valueOf(msg.getType()) == 2){
                return 1002;
            }else if(Integer.valueOf(msg.getType()) == 3){
                return 1003;
            }else{
                if(msg.getNickName().equals(userName)){
                    return 1001;
                }else{
                    return 1000;
                }
            }
        }
    };

    /**
     * Must branch exactly as getItemViewType does, since each view ID it looks up exists only in
     * the matching row layout.
     */
    private void setHolder(ViewHolder viewHolder, MessageModel messageModel){

        String headImg = messageModel.getHeadImg();
        String nickName = messageModel.getNickName();
        if(Integer.valueOf(messageModel.getType()) == 2) {
            TextView view = viewHolder.getView(R.id.live_fragment_shutup_tv);
            view.setText(messageModel.getMessage());
        }else if(Integer.valueOf(messageModel.getType()) == 3) {
            TextView view = viewHolder.getView(R.id.live_fragment_unshutup_tv);
            view.setText(messageModel.getMessage());
        }else{
            if(!nickName.equals(userName)) {
                TextView userTitle = viewHolder.getView(R.id.live_chat_user_title);
                TextView userName = viewHolder.getView(R.id.item_fragment_live_user_name);
                // A nick name with "【" is split as a four-character title and the rest, e.g.
                // "【老师】张三" gives title "[老师]" and name "张三"; without it the title is blank.
                if (nickName.contains("【")) {
                    userTitle.setText(nickName.substring(0, 4).replace("【","[").replace("】","]"));
                    userName.setText(nickName.substring(4));
                } else {
                    userTitle.setText("");
                    userName.setText(nickName);
                }
                TextView textView = viewHolder.getView(R.id.item_fragment_live_chat_left_content_tv);
                textView.setText(handler(textView, messageModel.getMessage()));
                if (Integer.valueOf(messageModel.getSenderType()) == 2) {
                    viewHolder.setImageByUrlWithLoadAndError(R.id.item_fragment_live_chat_left_head_rimg,
                            headImg, R.mipmap.course_teacher_head, R.mipmap.course_teacher_head);
                } else {
                    viewHolder.setImageByUrlWithLoadAndError(R.id.item_fragment_live_chat_left_head_rimg,
                            headImg, R.mipmap.course_teacher_head, R.mipmap.course_teacher_head);
                }
            }else{
                TextView userName = viewHolder.getView(R.id.item_fragment_live_my_user_name);
                userName.setText(nickName);
                TextView textView = viewHolder.getView(R.id.item_fragment_live_chat_right_content_tv);
                textView.setText(handler(textView, messageModel.getMessage()));
                if (Integer.valueOf(messageModel.getSenderType()) == 2) {
                    viewHolder.setImageByUrlWithLoadAndError(R.id.item_fragment_live_chat_right_head_rimg,
                            headImg, R.mipmap.course_teacher_head, R.mipmap.course_teacher_head);
                } else {
                    viewHolder.setImageByUrlWithLoadAndError(R.id.item_fragment_live_chat_right_head_rimg,
                            headImg, R.mipmap.course_teacher_head, R.mipmap.course_teacher_head);
                }
            }
        }
    }

    /**
     * Finds every #[huikaoba_NNN.png]# token in content and covers it with an ImageSpan from the
     * assets. The asset path is the token with the lengths of face_before and face_ofter cut from
     * its two ends, prefixed with png_path. If the asset cannot be opened, that token stays plain
     * text.
     */
    private SpannableStringBuilder handler(TextView tv, String content) {
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        String regex = "(\\#\\[huikaoba_)\\d{3}(.png\\]\\#)";
        Pattern patten = Pattern.compile(regex);

        Matcher matcher = patten.matcher(content);
        while (matcher.find()) {
            String faceText = matcher.group();
            String gif;
            gif = getActivity().getString(R.string.png_path)+faceText.substring(getActivity().getString(R.string.face_before).length(), faceText.length()-getActivity().getString(R.string.face_ofter).length());
            try (InputStream is = getActivity().getAssets().open(gif)) {
                sb.setSpan(new ImageSpan(getActivity(), BitmapFactory.decodeStream(is)),
                        matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb;
    }

    /**
     * Starts by showing the message area and hiding the no-live pane, then applies the branch for
     * isCanPlay.
     */
    private void setMessageShow(boolean isCanPlay) {
        setMessageAndNoLiveGone();
        if (isCanPlay) {
            binding.fragmentLiveChatMessageRl.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentLiveChatNoLiveLl.setVisibility(View.GONE);
        }
    }

    private void setMessageAndNoLiveGone() {
        binding.fragmentLiveChatNoLiveLl.setVisibility(View.GONE);
        binding.fragmentLiveChatMessageRl.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the panes, then reads the serialized JPushResponse from the bundle and parses its
     * object name as JSON into a JPushObjectResponse.
     */
    private void setChange(Bundle bundle) {
        setMessageAndNoLiveGone();
        if (bundle != null) {
            JPushResponse jPushResponse = (JPushResponse) bundle.getSerializable("JPushResponse");
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            JPushObjectResponse jPushObjectResponse = gson.fromJson(jPushResponse.getObjectName(), JPushObjectResponse.class);
        }
    }

    /**
     * Lists the face/png asset folder; on an exception the list is left as far as it was filled.
     */
    private void initStaticFaces() {
        try {
            staticFacesList = new ArrayList<>();
            String[] faces = getContext().getAssets().list("face/png");
            for (int i = 0; i < faces.length; i++) {
                staticFacesList.add(faces[i]);
            }
            // 删除按钮
            staticFacesList.remove("emotion_del_normal.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void InitViewPager() {
        for (int i = 0; i < getPagerCount(); i++) {
            views.add(viewPagerItem(i));
        }
        FaceVPAdapter vpAdapter = new FaceVPAdapter(views);
        binding.vPager.setAdapter(vpAdapter);
    }

    /**
     * Each page holds columns*rows-1 = 20 faces, the last cell being the delete icon; 45 faces
     * gives 45/20 = 2 with remainder 5, so 3 pages, while 40 faces gives 2.
     */
    private int getPagerCount() {
        int faceCount = staticFacesList.size();
        int pagerCount = faceCount % (columns * rows - 1) == 0 ? faceCount / (columns * rows - 1)
                : faceCount / (columns * rows - 1) + 1;
        return pagerCount;
    }

    /**
     * Page p shows faces from 20*p up to the smaller of 20*(p+1) and the list size, then the
     * delete icon; with 45 faces page 2 holds faces 40 to 44 and the icon.
     */
    private View viewPagerItem(int position) {
        View layout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.face_gridview, null);
        GridView gridview = (GridView) layout.findViewById(R.id.chart_face_gv);
        List<String> subList = new ArrayList<String>();
        subList.addAll(staticFacesList.subList((columns * rows - 1) * position,
                (columns * rows - 1) * (position + 1) > staticFacesList.size() ? staticFacesList.size() : (columns
                        * rows - 1)
                        * (position + 1)));
        subList.add("emotion_del_normal.png");
        FaceGVAdapter mGvAdapter = new FaceGVAdapter(subList, getActivity());
        gridview.setAdapter(mGvAdapter);
        gridview.setNumColumns(columns);
        // 单击表情执行的操作
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The face name is read from the text of the cell's second child, which must
                    // be a TextView inside a LinearLayout; any other shape is caught and ignored.
                    String res = ((TextView) ((LinearLayout) view).getChildAt(1)).getText().toString();
                    if (!res.contains("emotion_del_normal")) {// 如果不是删除图标
                        insert(getFace(res));
                    } else {
                        delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return gridview;
    }

    /**
     * A rising bottom edge of the chat bar means the keyboard closed: the member row comes back
     * and so does the banner if the keyboard hid it and it still has text. A falling edge means
     * the keyboard opened: the member row is hidden and the list scrolls to the end.
     */
    private void addChatLayoutListener() {
        binding.fragmentBottomChatLl.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int height = binding.fragmentLiveTopRl.getHeight();
                if(bottom > oldBottom){
                    binding.fragmentChatMemberLl.setVisibility(View.VISIBLE);
                    if(!binding.fragmentLiveTopContentTv.getText().toString().isEmpty() && bannerHiddenByKeyboard){
                        binding.fragmentLiveTopRl.setVisibility(View.VISIBLE);
                        bannerHiddenByKeyboard = false;
                    }
                    Log.i(TAG,"onLayoutChange: close");
                }else if(bottom < oldBottom){
                    binding.fragmentChatMemberLl.setVisibility(View.INVISIBLE);
                    // When the keyboard pushes the chat bar up to the pinned banner's height, the
                    // banner is hidden. bannerHiddenByKeyboard records this so it comes back on close,
                    // provided it still has text.
                    if(bottom <= height && binding.fragmentLiveTopRl.getVisibility() == View.VISIBLE ) {
                        bannerHiddenByKeyboard = true;
                        binding.fragmentLiveTopRl.setVisibility(View.GONE);
                    }
                    binding.fragmentLiveChatMessageRlv.smoothScrollToPosition(messageList.size());
                    Log.i(TAG,"onLayoutChange: open");
                }
                Log.i(TAG,"onLayoutChange: " +bottom+ "  "+oldBottom + "   " +height);
            }
        });
    }

    /**
     * Any selected text is removed first, so the face replaces the selection; it is then inserted
     * at the cursor end read after that removal.
     */
    private void insert(CharSequence text) {
        int iCursorStart = Selection.getSelectionStart((binding.fragmentLiveChatContentEt.getText()));
        int iCursorEnd =Selection.getSelectionEnd((binding.fragmentLiveChatContentEt.getText()));
        if (iCursorStart != iCursorEnd) {// 这种情况，主要是选中一段字符串的时候
            binding.fragmentLiveChatContentEt.getText().replace(iCursorStart, iCursorEnd, "");
        }
        int iCursor =Selection.getSelectionEnd((binding.fragmentLiveChatContentEt.getText()));
        binding.fragmentLiveChatContentEt.getText().insert(iCursor, text);
    }

    /**
     * Builds the token face_before + png + face_ofter and covers all of it with an ImageSpan
     * decoded from the asset png. The text is appended before the asset is opened, so if opening
     * fails a plain token is still returned.
     */
    private SpannableStringBuilder getFace(String png) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        try {
            Log.i(TAG,"getFace: "+ png);
            String tempText = getString(R.string.face_before)+png+getString(R.string.face_ofter);
            sb.append(tempText);
            try (InputStream is = getActivity().getAssets().open(png)) {
                sb.setSpan(
                        new ImageSpan(getActivity(), BitmapFactory.decodeStream(is)),
                        sb.length() - tempText.length(), sb.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb;
    }

    /**
     * With a selection, the whole range is removed. With a bare cursor, a face token just before
     * it is removed whole, otherwise one character. At position 0, or in an empty field, nothing
     * changes.
     */
    private void delete() {
        if (binding.fragmentLiveChatContentEt.getText().length() != 0) {
            int iCursorEnd = Selection.getSelectionEnd((binding.fragmentLiveChatContentEt.getText()));
            int iCursorStart = Selection.getSelectionStart((binding.fragmentLiveChatContentEt.getText()));
            if (iCursorEnd > 0) {
                if (iCursorEnd == iCursorStart) {
                    if (isDeletePng(iCursorEnd)) {
                        String st = getString(R.string.face_string);
                        binding.fragmentLiveChatContentEt.getText().delete(iCursorEnd - st.length(), iCursorEnd);
                    } else {
                        binding.fragmentLiveChatContentEt.getText().delete(iCursorEnd - 1, iCursorEnd);
                    }
                } else {
                    binding.fragmentLiveChatContentEt.getText().delete(iCursorStart, iCursorEnd);
                }
            }
        }
    }

    /**
     * Checks whether the last face_string-length characters before the cursor form a full
     * #[face/png/huikaoba_NNN.png]# token, so the length of face_string has to equal the length of
     * such a token. Text shorter than that returns false.
     */
    private boolean isDeletePng(int cursor) {
        String st = getString(R.string.face_string);
        String content = binding.fragmentLiveChatContentEt.getText().toString().substring(0, cursor);
        if (content.length() >= st.length()) {
            String checkStr = content.substring(content.length() - st.length(), content.length());
            String regex = "(\\#\\[face/png/huikaoba_)\\d{3}(.png\\]\\#)";
            Pattern patten = Pattern.compile(regex);
            Matcher matcher = patten.matcher(checkStr);
            return matcher.matches();
        }
        return false;
    }

    /**
     * The input is cleared only when checkContent accepts the text and the send has been started.
     */
    private void getContent(){
        String content = binding.fragmentLiveChatContentEt.getText().toString();
        if(checkContent(content)){
            sendMessage(content);
            binding.fragmentLiveChatContentEt.setText("");
        }
    }

    /**
     * Only an empty string is rejected, with a toast; whitespace-only text passes.
     */
    private boolean checkContent(String content){
        if (content.equals("")) {
            ToastUtils.showShort(getString(R.string.message_null));
            return false;
        }
        return true;
    }

    /**
     * Removing "face/png/" turns input tokens into the #[huikaoba_NNN.png]# form that handler
     * matches on display. The model is marked type "1" (ordinary message) and sender type "2",
     * serialized with fastjson, and sent only if addElement returns 0. On success each element is
     * shown through refreshTextListView. Error 10017 is treated as muted and disables the input
     * with the muted hint.
     */
    private void sendMessage(String content) {
        MessageModel messageModel = new MessageModel();
        String replace = content.replace("face/png/","");
        Log.i(TAG,"sendMessage: "+replace);
        messageModel.setMessage(replace);
        String nickName;
        if(UserInfoUtils.getRealName().isEmpty()){
            String phone = UserInfoUtils.getPhone();
            nickName = phone.substring(0,3)+"****"+phone.substring(7);
        }else{
            nickName = UserInfoUtils.getRealName();
        }
        messageModel.setForbidPhone(UserInfoUtils.getPhone());
        messageModel.setNickName(nickName);
        messageModel.setHeadImg(UserInfoUtils.getPicUrl());
        messageModel.setType("1");
        messageModel.setSenderType("2");
        String str = JSON.toJSONString(messageModel);

        TIMMessage msg = new TIMMessage();
        TIMTextElem user = new TIMTextElem();
        user.setText(str);
        if(msg.addElement(user) != 0){
            return;
        }
        Log.i(TAG,"sendMessage: "+str);
        ILiveRoomManager.getInstance().sendGroupMessage(msg, new ILiveCallBack<TIMMessage>() {
            @Override
            public void onSuccess(TIMMessage data) {
                for(int i = 0; i < data.getElementCount(); ++i) {
                    TIMTextElem textElem;
                    textElem = (TIMTextElem) data.getElement(0);
                    Log.i(TAG,"onSuccess: "+textElem.getText());
                    if (data.isSelf()) {//是否自己发送
                        refreshTextListView(MySelfInfo.getInstance().getNickName(), textElem.getText(),0);
                    }else{
                        TIMUserProfile sender = data.getSenderProfile();//获取发送者资料
                        String name = "";
                        if (sender != null) {
                            name = sender.getNickName();
                        }else{
                            name = data.getSender();
                        }
                        refreshTextListView(name, textElem.getText(),0);
                    }
                }
                SxbLog.d(TAG, "sendGroupMessage->success");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == 10017) {
                    setEditEnable(false, 2);
                    ToastUtils.showShort("您已被禁言");
                } else {
                    ToastUtils.showShort("send msg failed:" + module + "|" + errCode + "|" + errMsg);
                }
            }
        });
    }

    /**
     * Type 2 sets the muted hint, type 7 an empty hint, any other type the normal hint. The input,
     * the emoji button and the send button are then enabled or greyed together.
     */
    public void setEditEnable(boolean isShowContent,int type) {
        if(liveActivity != null && hasAttached) {
            binding.fragmentLiveChatContentEt.setEnabled(isShowContent);
            if (type == 2) {
                binding.fragmentLiveChatContentEt.setHint(R.string.message_hint_shut_up);
            } else if (type == 7) {
                binding.fragmentLiveChatContentEt.setHint("");
            } else {
                binding.fragmentLiveChatContentEt.setHint(R.string.message_hint);
            }
            binding.fragmentLiveChatPhizImg.setEnabled(isShowContent);
            binding.fragmentLiveChatPhizImg.setImageResource(isShowContent ? R.mipmap.live_expression_button : R.drawable.icon_emotion_gray);
            binding.fragmentLiveChatSendTv.setEnabled(isShowContent);
            binding.fragmentLiveChatSendTv.setBackgroundResource(isShowContent ? R.drawable.start_study_btn_selector : R.drawable.fragment_send_gray);
        }
    }

    /**
     * Text not starting with "{" becomes a plain type "1" message from "主播"; other text is parsed
     * as a MessageModel JSON. Only the model is appended to the list, so name and type reach just
     * the ChatEntity.
     */
    public void refreshTextListView(String name, String content,int type) {

        Log.i(TAG,"refreshTextListView: " + content);
        ChatEntity entity = new ChatEntity();
        MessageModel messageModel = new MessageModel();
        if (!content.startsWith("{")) {
            messageModel.setMessage(content);
            messageModel.setNickName("主播");
            messageModel.setType("1");
            messageModel.setSenderType("2");
        } else {
            messageModel = JSON.parseObject(content,MessageModel.class);
        }

        entity.setSenderName(name);
        entity.setMessageModel(messageModel);
        entity.setType(type);
        messageList.add(entity.getMessageModel());
        updateAdapter();
    }

    private void updateAdapter(){
        multiItemCommonAdapter.notifyItemInserted(messageList.size()-1);
        binding.fragmentLiveChatMessageRlv.smoothScrollToPosition(messageList.size());
    }

    /**
     * Shows the no-live pane and hides the member row, or the reverse; content is not shown.
     */
    public void setNoLiveShow(boolean isShow, String content){
        binding.fragmentLiveChatNoLiveLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.fragmentChatMemberLl.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Clearing the text matters because the layout listener restores the banner only when its text
     * is not empty.
     */
    public void hideTopMessage(){
        binding.fragmentLiveTopRl.setVisibility(View.GONE);
        binding.fragmentLiveTopContentTv.setText("");
    }

    public void addListMember(MessageModel messageModel){
        messageList.add(messageModel);
        updateAdapter();
    }

    /**
     * The banner renders emoji tokens through handler in the same way as chat rows, with the
     * teacher head image as the image loader's default.
     */
    public void showTopMessage(MessageModel messageModel) {
        binding.fragmentLiveTopRl.setVisibility(View.VISIBLE);
        SpannableStringBuilder handler = handler(binding.fragmentLiveTopContentTv, messageModel.getMessage());
        binding.fragmentLiveTopContentTv.setText(handler);
        binding.fragmentLiveUserName.setText(messageModel.getNickName());
        ImageLoader.getInstance().displayImage(messageModel.getHeadImg(),binding.fragmentLiveChatTopHeadRimg, ImageLoaderUtil.getDefaultOptionsWithPic(R.mipmap.course_teacher_head));
    }

    /**
     * Applies only when the message's forbid phone equals the current user's phone; type 3 enables
     * the input and every other type disables it, e.g. type 2 disables it with the muted hint.
     */
    public void setEditStyle(MessageModel model){
        int type = Integer.valueOf(model.getType());
        if (model.getForbidPhone().equals(UserInfoUtils.getPhone())) {
            setEditEnable(type == 3, type);
        }
    }

    public void setNoLiveShow(boolean show){
        setNoLiveShow(show,"直播尚未开始~~");
    }

    /**
     * Requests focus only when the input method reports itself active for the input box.
     */
    public void setEditFocus(){
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive(binding.fragmentLiveChatContentEt)) {
            binding.fragmentLiveChatContentEt.requestFocus();
        }
    }

    public void setMemberTv(long memberNum) {
        if(liveActivity != null && hasAttached) {
            binding.fragmentLiveChatMemberTv.setText(memberNum + "人");
        }
    }

    /**
     * With the more container hidden, it is shown without faces and the keyboard is hidden; with
     * faces visible, only the faces are hidden; otherwise the container is hidden.
     */
    public void more(View view) {
        if (binding.more.getVisibility() == View.GONE) {
            hideKeyboard();
            binding.more.setVisibility(View.VISIBLE);
            binding.llFaceContainer.setVisibility(View.GONE);
        } else {
            if (binding.llFaceContainer.getVisibility() == View.VISIBLE) {
                binding.llFaceContainer.setVisibility(View.GONE);
            } else {
                binding.more.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Registration here and removal in onStop keep the receiver active only while the fragment is
     * started; RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
     */
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(ACTION_NAME);
        getActivity().registerReceiver(myBroadcastReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(myBroadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * FLAG1 shows the message area, FLAG2 runs setMessageShow(false), FLAG3 passes the bundle to
     * setChange, and any other flag is ignored.
     */
    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            int flag = bundle.getInt("Flag");
            switch (flag){
                case FLAG1:
                    setMessageShow(true);
                    break;
                case FLAG2:
                    setMessageShow(false);
                    break;
                case FLAG3:
                    setChange(bundle);
                    break;
                default:break;
            }
        }
    }
}
