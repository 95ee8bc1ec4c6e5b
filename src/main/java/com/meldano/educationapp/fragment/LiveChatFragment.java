/*
 * Shows the chat panel of a live lesson: a RecyclerView of MessageModel rows, an input box with a
 * paged emoji picker, a pinned top-message banner and a no-live placeholder. Outgoing text is
 * wrapped in a MessageModel, serialized to JSON with fastjson and sent as a group message through
 * ILiveRoomManager. On success the echoed JSON is parsed back and appended by the public
 * refreshTextListView. Emoji live in the text as placeholder strings that ImageSpans draw over,
 * both in the editor and in rendered messages. A broadcast receiver registered in onStart and
 * removed in onStop switches between the message area and the no-live panel, and the public
 * setters act only after hasAttached and liveActivity are set.
 */
package com.meldano.educationapp.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMUserProfile;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.LiveActivity;
import com.meldano.educationapp.adapter.FaceGVAdapter;
import com.meldano.educationapp.adapter.FaceVPAdapter;
import com.meldano.educationapp.adapter.MultiItemCommonAdapter;
import com.meldano.educationapp.adapter.MultiItemTypeSupport;
import com.meldano.educationapp.adapter.ViewHolder;
import com.meldano.educationapp.entity.ChatEntity;
import com.meldano.educationapp.entity.MessageModel;
import com.meldano.educationapp.entity.MySelfInfo;
import com.meldano.educationapp.response.JPushObjectResponse;
import com.meldano.educationapp.response.JPushResponse;
import com.meldano.educationapp.utils.AnimatedGifDrawable;
import com.meldano.educationapp.utils.AnimatedImageSpan;
import com.meldano.educationapp.utils.ImageLoaderUtil;
import com.meldano.educationapp.utils.KeyBoardUtil;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.utils.SxbLog;
import com.meldano.educationapp.view.PasteEditText;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.selreza.com.cn.BaseV4Fragment;

/**
 * 直播界面聊天的fragment
 */
public class LiveChatFragment extends BaseV4Fragment {
    public static final String TAG = "LiveChatFragment";
    /**
     * Action the receiver is registered for in onStart; broadcasts with any other action never
     * reach onReceive.
     */
    public static final String ACTION_NAME = "MyLive";
    /**
     * Values of the "Flag" extra read in onReceive: FLAG1 shows the message area, FLAG2 shows the
     * no-live panel, FLAG3 runs setChange.
     */
    public static final int FLAG1 = 20001;
    public static final int FLAG2 = 20002;
    public static final int FLAG3 = 20003;
    public static final String COPY_IMAGE = "EASEMOBIMG";
    private static final String MTA_NAME = "LiveChatFragment";

    @BindView(R.id.fragment_live_chat_message_rlv)
    RecyclerView mySwipeRefreshLayout;
    @BindView(R.id.fragment_live_chat_content_et)
    PasteEditText contentEt;
    @BindView(R.id.fragment_live_chat_send_tv)
    TextView sendTv;
    @BindView(R.id.fragment_live_chat_phiz_img)
    ImageView emotionImg;
    @BindView(R.id.fragment_live_chat_member_tv)
    TextView memberTv;
    @BindView(R.id.fragment_live_chat_message_rl)
    RelativeLayout messageRl;
    @BindView(R.id.fragment_live_chat_no_live_ll)
    LinearLayout noLiveLl;
    @BindView(R.id.fragment_live_chat_no_live_tv)
    TextView noLiveTv;
    @BindView(R.id.fragment_chat_member_ll)
    LinearLayout memberLl;
    //表情
    @BindView(R.id.vPager)
    ViewPager expressionViewpager;
    @BindView(R.id.ll_face_container)
    LinearLayout emojiIconContainer;
    @BindView(R.id.more)
    View more;
    @BindView(R.id.fragment_live_chat_top_head_rimg)
    ImageView topImage;
    @BindView(R.id.fragment_live_top_rl)
    RelativeLayout topRl;
    @BindView(R.id.fragment_live_close_img)
    ImageView closeImg;
    @BindView(R.id.fragment_live_top_content_tv)
    TextView topContentTv;
    @BindView(R.id.fragment_live_user_name)
    TextView topUserNameTv;
    @BindView(R.id.fragment_bottom_chat_ll)
    LinearLayout chatLl;
    InputMethodManager manager;
    /**
     * Backing list shared with multiItemCommonAdapter; it only grows, and each add is followed by
     * updateAdapter so the adapter is told about the new last item.
     */
    private List<MessageModel> messageList = new ArrayList<>();
    private LiveActivity liveActivity;

    private MultiItemCommonAdapter multiItemCommonAdapter;
    /**
     * Maps each message to one of four row layouts; getItemViewType picks the code and getLayoutId
     * turns it into a layout, so both switches must stay in step.
     */
    private MultiItemTypeSupport multiItemTypeSupport = new MultiItemTypeSupport() {
        @Override
        public int getLayoutId(int itemType) {
            switch (itemType) {
                case 1000:
                    return R.layout.item_fragment_live_chat_left;
                case 1001:
                    return R.layout.item_fragment_live_chat_right;
                case 1002:
                    return R.layout.item_fragment_live_chat_shutup;
                case 1003:
                    return R.layout.item_fragment_live_chat_unshutup;
                default:
                    // Any code other than the four known ones falls back to the left-hand bubble.
                    return R.layout.item_fragment_live_chat_left;
            }
        }

        @Override
        public int getItemViewType(int position, Object o) {
            // type must be a numeric string, since Integer.valueOf throws otherwise. Types 2 and 3
            // are checked before the nickname, so mute and unmute notices never render as bubbles.
            // For example, type "1" with nickName equal to userName gives 1001 and the right-hand
            // layout.
            MessageModel messageModel = (MessageModel) o;
            if (Integer.valueOf(messageModel.getType()) == 2) {
                return 1002;
            } else if (Integer.valueOf(messageModel.getType()) == 3) {
                return 1003;
            } else if (messageModel.getNickName().equals(userName)) {
                return 1001;
            } else {
                return 1000;
            }

        }
    };

    private MyBroadcastReceiver myBroadcastReceiver;

    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle;
            bundle = intent.getExtras();
            // getInt returns 0 when "Flag" is absent, which matches no case and falls to default,
            // so such broadcasts change nothing.
            int flag = bundle.getInt("Flag");
            switch (flag) {
                case FLAG1:
                    setMessageShow(true);
                    break;
                case FLAG2:
                    setMessageShow(false);
                    break;
                case FLAG3:
                    setChange(bundle);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Real name read in onCreateView; rows whose nickName equals it are treated as the user's own
     * and drawn on the right.
     */
    private String userName;
    private boolean bannerHiddenByKeyboard;

    public static LiveChatFragment getInstance() {
        return new LiveChatFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        // hasAttached becomes true only for a LiveActivity host; with any other host the public
        // setters below leave the views untouched. The receiver is created here so that it exists
        // before onStart registers it.
        super.onAttach(activity);
        if (activity instanceof LiveActivity) {
            this.liveActivity = (LiveActivity) activity;
            hasAttached = true;
        }
        myBroadcastReceiver = new MyBroadcastReceiver();
    }

    public boolean hasAttached;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here: getAdapter binds the list first, initStaticFaces must run before
        // InitViewPager because the page count comes from staticFacesList, and userName is read
        // before any row can be compared with it.
        View view = inflater.inflate(R.layout.fragment_live_chat, null);
        ButterKnife.bind(this, view);

        manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        getAdapter();
        initStaticFaces();
        InitViewPager();
        userName = ShareInfoUtils.getUserRealName(shareUtil);

        addChatLayoutListener();
        return view;
    }

    private void addChatLayoutListener() {
        // The bottom chat bar moves when the soft keyboard opens or closes, so comparing its new
        // and old bottom edge tells the two events apart.
        chatLl.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int rlHeight = topRl.getHeight();

                // A larger bottom means the keyboard closed. bannerHiddenByKeyboard records that the top
                // banner was hidden because of the keyboard. The banner comes back only in that
                // case and only while it has text.
                if (bottom > oldBottom) { //系统键盘关闭了
                    memberLl.setVisibility(View.VISIBLE);
                    if (!topContentTv.getText().toString().isEmpty() && bannerHiddenByKeyboard) {
                        topRl.setVisibility(View.VISIBLE);
                        bannerHiddenByKeyboard = false;
                    }
                    Log.i(TAG, "onLayoutChange: close");
                } else if (bottom < oldBottom) { //系统键盘打开了
                    memberLl.setVisibility(View.INVISIBLE);
                    // The banner is hidden only when the bar's bottom rises to or above the
                    // banner's height. For example, with a 200px banner, a bottom dropping from
                    // 1600 to 180 hides it, while a drop to 900 leaves it shown.
                    if (bottom <= rlHeight && topRl.getVisibility() == View.VISIBLE) {
                        bannerHiddenByKeyboard = true;
                        topRl.setVisibility(View.GONE);
                    }

                    // Scrolling to the end keeps the newest message visible above the keyboard.
                    mySwipeRefreshLayout.smoothScrollToPosition(messageList.size());
                    Log.i(TAG, "onLayoutChange: open");
                }
                Log.i(TAG, "onLayoutChange: " + bottom + "  " + oldBottom + "   " + rlHeight);
            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views exist when the host activity is asked about
        // the top message and the live status; nothing is asked when the host is not a
        // LiveActivity.
        if (liveActivity != null && hasAttached) {
            liveActivity.checkTopMsg();//检查置顶消息
            liveActivity.setLiveStatus();//判断当前直播状态
        }
    }

    private List<String> staticFacesList;

    /**
     * Collects the file names under assets/face/png. The delete icon is removed here so that it
     * appears only as the fixed last cell that viewPagerItem adds to every page. If listing fails,
     * the list stays empty or partial; with an empty list getPagerCount returns 0 and the picker
     * has no pages.
     */
    private void initStaticFaces() {
        try {
            staticFacesList = new ArrayList<String>();
            String[] faces = mContext.getAssets().list("face/png");
            //将Assets中的表情名称转为字符串一一添加进staticFacesList
            for (int i = 0; i < faces.length; i++) {
                staticFacesList.add(faces[i]);
            }
            //去掉删除图片
            staticFacesList.remove("emotion_del_normal.png");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 7 × 3 = 21 cells per page: 20 faces plus the delete icon, which is why the page arithmetic
     * below uses columns * rows - 1.
     */
    private int columns = 7; //表情列数
    private int rows = 3;   //表情行数
    private List<View> views = new ArrayList<>();

    private void InitViewPager() {
        // 每页生成一个表情网格
        for (int i = 0; i < getPagerCount(); i++) {
            views.add(viewPagerItem(i));
        }
        FaceVPAdapter vpAdapter = new FaceVPAdapter(views);
        expressionViewpager.setAdapter(vpAdapter);
    }

    /**
     * Page p takes faces from index 20p up to min(20p + 20, size). With 45 faces, page 2 gets
     * indices 40 to 44 (five faces) plus the delete icon.
     */
    private View viewPagerItem(int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.face_gridview, null);
        GridView gridview = (GridView) layout.findViewById(R.id.chart_face_gv);
        List<String> subList = new ArrayList<String>();
        subList.addAll(staticFacesList
                .subList(position * (columns * rows - 1),
                        (columns * rows - 1) * (position + 1) > staticFacesList
                                .size() ? staticFacesList.size() : (columns * rows - 1)
                                * (position + 1)));
        /**
         * 末尾添加删除图标
         */
        subList.add("emotion_del_normal.png");
        FaceGVAdapter gvAdapter = new FaceGVAdapter(subList, mContext);
        gridview.setAdapter(gvAdapter);
        gridview.setNumColumns(columns);

        // 单击表情执行的操作
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                try {
                    // Reads the file name from the cell's second child TextView, so the cell
                    // layout built by FaceGVAdapter must keep that TextView at index 1. A cast or
                    // lookup failure is caught and only printed.
                    String png = ((TextView) ((LinearLayout) view)
                            .getChildAt(1)).getText().toString();
                    if (!png.contains("emotion_del_normal")) { // 如果不是删除图标
                        insert(getFace(png));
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
     * 删除图标执行事件 注：如果删除的是表情，在删除时实际删除的是tempText即图片占位的字符串，所以必须一次性删除掉tempText，才能将图片去除
     */
    private void delete() {
        // Three cases: an empty editor or a cursor at 0 does nothing, a selection is removed as
        // one block, and a bare cursor removes either a whole placeholder or one character.
        if (contentEt.getText().length() != 0) {
            int iCursorEnd = Selection.getSelectionEnd(contentEt.getText());
            int iCursorStart = Selection.getSelectionStart(contentEt.getText());
            if (iCursorEnd > 0) {
                if (iCursorEnd == iCursorStart) {
                    // A placeholder is removed whole. Removing only its last character would break
                    // the ImageSpan's range and leave broken placeholder text behind.
                    if (isDeletePng(iCursorEnd)) {
                        String st = getString(R.string.face_string);
                        contentEt.getText().delete(
                                iCursorEnd - st.length(), iCursorEnd);
                    } else {
                        contentEt.getText().delete(iCursorEnd - 1, iCursorEnd);
                    }
                } else {
                    contentEt.getText().delete(iCursorStart, iCursorEnd);
                }
            }
        }
    }

    /**
     * 判断即将删除的字符串是否是图片占位字符串tempText 如果是：则讲删除整个tempText
     */
    private boolean isDeletePng(int cursor) {
        // Takes exactly face_string's length of characters ending at the cursor and matches them
        // against the editor's placeholder form. This relies on every placeholder having that same
        // length, which the fixed three-digit part of the pattern gives. Text shorter than that
        // returns false.
        String st = getString(R.string.face_string);
        String content = contentEt.getText().toString().substring(0, cursor);
        if (content.length() >= st.length()) {
            String checkStr = content.substring(content.length()
                    - st.length(), content.length());
            String regex = "(\\#\\[face/png/huikaoba_)\\d{3}(.png\\]\\#)";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(checkStr);
            return m.matches();
        }
        return false;

    }

    /**
     * 根据选中的图片生成图片占位字符串tempText，并用图片替换其显示
     */
    private SpannableStringBuilder getFace(String png) {
        // The placeholder face_before + png + face_ofter goes into the text, and the ImageSpan
        // covers all of it. The editor therefore still holds the placeholder string, which
        // getContent later sends, while the image is drawn in its place. If the asset fails to
        // open, the placeholder text is returned without an image.
        SpannableStringBuilder tempSb = new SpannableStringBuilder();
        try {
            Log.i(TAG, "getFace: " + png);
            String tempText = getString(R.string.face_before) + png + getString(R.string.face_ofter);
            tempSb.append(tempText);
            InputStream faceStream = mContext.getAssets().open(png);
            try {
                tempSb.setSpan(
                        new ImageSpan(mContext, BitmapFactory
                                .decodeStream(faceStream)),
                        tempSb.length() - tempText.length(), tempSb.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } finally {
                faceStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempSb;
    }

    /**
     * 插入表情
     */
    private void insert(CharSequence text) {
        // A selection is first replaced by nothing; the end is read again because that replace
        // moves the cursor, and the face is inserted there.
        int iCursorStart = Selection.getSelectionStart(contentEt.getText());
        int iCursorEnd = Selection.getSelectionEnd(contentEt.getText());
        if (iCursorStart != iCursorEnd) {
            contentEt.getText().replace(iCursorStart, iCursorEnd, "");
        }
        iCursorEnd = Selection.getSelectionEnd(contentEt.getText());
        contentEt.getText().insert(iCursorEnd, text);
    }

    /**
     * 小圆点图片
     */
    private ImageView dotsItem(int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dot_image, null);
        ImageView iv = (ImageView) layout.findViewById(R.id.face_dot);
        // The dot's view id is set to its page index.
        iv.setId(position);

        return iv;
    }

    /**
     * 获取表情的页数
     */
    private int getPagerCount() {
        // Ceiling division by the 20 faces per page: 40 faces give 2 pages, 41 give 3.
        int count = staticFacesList.size();
        return count % (columns * rows - 1) == 0 ? count / (columns * rows - 1)
                : count / (columns * rows - 1) + 1;
    }


    /**
     * Whether the emoji panel is treated as open; setEmojiIconShow reads it and flips it, and
     * btnClick presets it.
     */
    private boolean isShow;

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause under the same MTA_NAME.
        StatService.trackBeginPage(mContext, MTA_NAME);
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_NAME);
        // Only senders holding the JPUSH_MESSAGE permission can reach the receiver. It is
        // registered only between onStart and onStop, so broadcasts sent while the fragment is
        // stopped are missed.
        mContext.registerReceiver(myBroadcastReceiver, intentFilter,
                com.meldano.educationapp.Manifest.permission.JPUSH_MESSAGE, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.trackEndPage(mContext, MTA_NAME);
    }

    @Override
    public void onStop() {
        super.onStop();
        mContext.unregisterReceiver(myBroadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.fragment_live_chat_content_et, R.id.fragment_live_chat_phiz_img, R.id.fragment_live_chat_send_tv, R.id.fragment_live_close_img})
    public void btnClick(View v) {
        // Tapping the input sets isShow to true before toggling, so the toggle always closes the
        // emoji panel and leaves isShow false. Tapping the emoji icon toggles it from its current
        // state.
        switch (v.getId()) {

            case R.id.fragment_live_chat_content_et:
                isShow = true;
                setEmojiIconShow();
                break;
            case R.id.fragment_live_chat_phiz_img:
                setEmojiIconShow();
                break;
            case R.id.fragment_live_chat_send_tv:
                // Send closes the panel and resets isShow, then sends and hides the keyboard, so
                // the next emoji tap opens the panel.
                more.setVisibility(View.GONE);
                isShow = false;
                getContent();
                hideKeyboard();
                break;
            case R.id.fragment_live_close_img:
                // Closing the banner keeps its text, but bannerHiddenByKeyboard stays false, so
                // the keyboard listener will not bring the banner back.
                topRl.setVisibility(View.GONE);
                break;
        }
    }

    private void setEmojiIconShow() {
        // Opening the panel also hides the keyboard so the two do not overlap; XOR with true
        // simply flips isShow.
        if (!isShow) {
            more.setVisibility(View.VISIBLE);
            emojiIconContainer.setVisibility(View.VISIBLE);
            hideKeyboard();
            isShow ^= true;
        } else {
            emojiIconContainer.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
            isShow ^= true;
        }
    }

    public void hideKeyboard() {
        KeyBoardUtil.hideKeyboard(getActivity());
    }


    private void getAdapter() {
        // Each row is bound by setHolder, which must look up only views present in the layout that
        // getItemViewType chose.
        multiItemCommonAdapter = new MultiItemCommonAdapter<MessageModel>(mContext, messageList, multiItemTypeSupport) {
            @Override
            public void convert(ViewHolder holder, MessageModel messageModel) {
                setHolder(holder, messageModel);

            }

        };

        // A single span makes the grid a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        mySwipeRefreshLayout.setLayoutManager(gridLayoutManager);
        mySwipeRefreshLayout.setAdapter(multiItemCommonAdapter);
        mySwipeRefreshLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list hides the keyboard; returning false lets the RecyclerView
                // still handle the touch and scroll.
                hideKeyboard();
                return false;
            }
        });
    }

    private void setHolder(ViewHolder holder, MessageModel messageModel) {
        String headImg = messageModel.getHeadImg();
        String name = messageModel.getNickName();
        // The branch order matches getItemViewType: types 2 and 3 first, then the nickname test,
        // so each view id looked up exists in the inflated layout. Change both places together.
        if(Integer.valueOf(messageModel.getType())==2){
            ((TextView)holder.getView(R.id.live_fragment_shutup_tv)).setText(messageModel.getMessage());

        }else if(Integer.valueOf(messageModel.getType())==3){
            ((TextView)holder.getView(R.id.live_fragment_unshutup_tv)).setText(messageModel.getMessage());

        }else if (!messageModel.getNickName().equals(userName)) {
            ((TextView) holder.getView(R.id.item_fragment_live_user_name)).setText(messageModel.getNickName());
            TextView textView = (TextView) holder.getView(R.id.item_fragment_live_chat_left_content_tv);
            textView.setText(handler(textView, messageModel.getMessage()));


            // senderType 2 gets the student fallback avatar and every other value gets the teacher
            // one; user_avatar_def is shown while loading.
            if (Integer.valueOf(messageModel.getSenderType()) == 2) {
                holder.setImageByUrlWithLoadAndError(R.id.item_fragment_live_chat_left_head_rimg, headImg,
                        R.drawable.user_avatar_def, R.drawable.icon_bg_student);
            } else {
                holder.setImageByUrlWithLoadAndError(R.id.item_fragment_live_chat_left_head_rimg, headImg,
                        R.drawable.user_avatar_def, R.drawable.icon_bg_teacher);
            }
        } else {
            ((TextView) holder.getView(R.id.item_fragment_live_my_user_name)).setText(messageModel.getNickName());

            TextView textView = (TextView) holder.getView(R.id.item_fragment_live_chat_right_content_tv);
            textView.setText(handler(textView, messageModel.getMessage()));

            if (Integer.valueOf(messageModel.getSenderType()) == 2) {
                holder.setImageByUrlWithLoadAndError(R.id.item_fragment_live_chat_right_head_rimg, headImg,
                        R.drawable.user_avatar_def, R.drawable.icon_bg_student);
            } else {
                holder.setImageByUrlWithLoadAndError(R.id.item_fragment_live_chat_right_head_rimg, headImg,
                        R.drawable.user_avatar_def, R.drawable.icon_bg_teacher);
            }
        }
    }

    /**
     * 根据类型设置不同的输入框状态
     */
    public void setEditStyle(MessageModel messageModel){
        // Acts only when forbidPhone equals the stored phone of this user. Type 3 re-enables
        // input, every other type disables it, and the type is passed on to choose the hint.
        int type = Integer.valueOf(messageModel.getType());
        if (messageModel.getForbidPhone().equals(ShareInfoUtils.getUserPhone(shareUtil))) {
            boolean enable = type == 3;
            setEditEnable(enable, type);
        }

    }

    private SpannableStringBuilder handler(TextView textView, String content) {
        // Finds placeholders in their sent form, without the face/png/ segment that sendMessage
        // strips. It rebuilds each asset path as png_path plus the key trimmed by the lengths of
        // face_before and face_ofter. If an asset is missing, the IOException is caught and that
        // placeholder stays as literal text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);

        String regex = "(\\#\\[huikaoba_)\\d{3}(.png\\]\\#)";

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {

            String key = matcher.group();

            String face = mContext.getString(R.string.png_path) + key.substring(mContext.getString(R.string.face_before).length(), key.length() - mContext.getString(R.string.face_ofter).length());

            try {
                InputStream faceStream = mContext.getAssets().open(face);
                try {
                    spannableStringBuilder.setSpan(
                            new ImageSpan(mContext, BitmapFactory
                                    .decodeStream(faceStream)),
                            matcher.start(), matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } finally {
                    faceStream.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return spannableStringBuilder;
    }

    /**
     * Trims face_before + message_face_before from the front of the key and png + face_ofter from
     * its end, then rebuilds the GIF asset path. The update callback posts an invalidate so the
     * TextView redraws for each frame. Any failure leaves the builder unchanged.
     */
    private SpannableStringBuilder setGifBuilder(String key, SpannableStringBuilder spannableStringBuilder, Matcher matcher, final TextView textView) {
        try {

            String substring = key.substring((mContext.getString(R.string.face_before) + mContext.getString(R.string.message_face_before)).length(), key.length() - (mContext.getString(R.string.png) + mContext.getString(R.string.face_ofter)).length());
            String gifPath = mContext.getString(R.string.png_path)
                    + mContext.getString(R.string.message_face_before)
                    + substring
                    + mContext.getString(R.string.png);
            Log.i(TAG, "handler: " + substring);
            Log.i(TAG, "handler: " + gifPath);
            InputStream inputStream = mContext.getAssets().open(gifPath);
            AnimatedGifDrawable drawable = new AnimatedGifDrawable(inputStream, new AnimatedGifDrawable.UpdateListener() {
                @Override
                public void update() {
                    textView.postInvalidate();
                }
            });
            AnimatedImageSpan imageSpan = new AnimatedImageSpan(drawable);
            spannableStringBuilder.setSpan(
                    imageSpan,
                    matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return spannableStringBuilder;
    }

    /**
     * 设置置顶消息
     */
    public void showTopMessage(MessageModel msgContext){
        // Shows the banner with emoji rendered by handler. Its non-empty text is what lets the
        // keyboard listener restore the banner after the keyboard closes.
        topRl.setVisibility(View.VISIBLE);
        SpannableStringBuilder spannableStringBuilder = handler(topContentTv, msgContext.getMessage());
        topContentTv.setText(spannableStringBuilder);
        topUserNameTv.setText(msgContext.getNickName());
        ImageLoader.getInstance().displayImage(msgContext.getHeadImg(),topImage,
                ImageLoaderUtil.getDefaultOptionsWithPic(R.drawable.icon_bg_teacher));



    }

    public void hideTopMessage(){
        topRl.setVisibility(View.GONE);
        // Clearing the text makes the listener's isEmpty check keep the banner hidden after the
        // keyboard closes.
        topContentTv.setText("");
    }

    public void addListMember(MessageModel message) {
        // Appends the model as given, with no JSON parsing, unlike refreshTextListView.
        messageList.add(message);
        updateAdapter();
    }

    private void updateAdapter() {
        // Only the new last index is announced, so every append must go through here after adding
        // to messageList.
        multiItemCommonAdapter.notifyItemInserted(messageList.size() - 1);
        mySwipeRefreshLayout.smoothScrollToPosition(messageList.size());
    }

    private void getContent() {
        // toString drops the spans and keeps the placeholder strings. The editor is cleared only
        // when the text is non-empty and a send was attempted.
        String message = contentEt.getText().toString();
        if (checkContent(message)) {
            sendMessage(message);
            contentEt.setText("");
        }
    }

    /**
     * 发送聊天消息
     */
    private void sendMessage(String msg) {
        MessageModel messageModel = new MessageModel();
        // Removes the editor-only path segment so the placeholders match the pattern that handler
        // looks for when rendering.
        msg = msg.replace("face/png/","");
        Log.i(TAG, "sendMessage: " + msg);
        messageModel.setMessage(msg);
        String nickName;
        if (ShareInfoUtils.getUserRealName(shareUtil).isEmpty()) {
            String phone = ShareInfoUtils.getUserPhone(shareUtil);
            // With no real name, the phone is masked: characters 0 to 2 are kept, four asterisks
            // follow, then the characters from index 7 on. An 11-character phone shows 3 + 4 + 4
            // characters.
            nickName = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        } else {
            nickName = ShareInfoUtils.getUserRealName(shareUtil);
        }
        // setEditStyle later compares this phone against the current user's phone to decide whose
        // input a mute notice affects.
        messageModel.setForbidPhone(ShareInfoUtils.getUserPhone(shareUtil));
        messageModel.setNickName(nickName);
        messageModel.setHeadImg(ShareInfoUtils.getUserHeadImg(shareUtil));
        // Type "1" gives a normal chat row, and senderType "2" picks the student fallback avatar
        // in setHolder.
        messageModel.setType("1");
        messageModel.setSenderType("2");
        String jsonString = JSON.toJSONString(messageModel);

        TIMMessage timMessage = new TIMMessage();
        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(jsonString);

        // If the element cannot be added, nothing is sent and nothing is shown; the editor has
        // already been cleared by getContent.
        if (timMessage.addElement(textElem) != 0) {
            return;
        }
        Log.i(TAG, "sendMessage: " + jsonString);
        ILiveRoomManager.getInstance().sendGroupMessage(timMessage, new ILiveCallBack<TIMMessage>() {
            @Override
            public void onSuccess(TIMMessage data) {
                // The message appears in the list only after the server accepts it. The echoed
                // text is the JSON built above, so refreshTextListView parses it back into a
                // MessageModel.
                for (int i = 0; i < data.getElementCount(); ++i) {
                    TIMTextElem elem = (TIMTextElem) data.getElement(0);
                    Log.i(TAG, "onSuccess: " + elem.getText());
                    //刷新列表
                    if (data.isSelf()) {
                        refreshTextListView(MySelfInfo.getInstance().getNickName(), elem.getText(), 0);
                    } else {
                        TIMUserProfile sender = data.getSenderProfile();
                        String senderStr = data.getSender();
                        if (sender != null) {
                            senderStr = sender.getNickName();
                        }
                        refreshTextListView(senderStr, elem.getText(), 0);
                    }
                }
                SxbLog.d(TAG, "sendGroupMessage->success");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // This code is answered by disabling input with msgType 2, which sets the shut-up
                // hint and grays out the send and emoji buttons.
                if(errCode==10017){//被禁言了
                    setEditEnable(false ,2);
                    ToastorByShort("您已被"+ liveActivity.getTeacherName() +"禁言");
                }else{
                    ToastorByShort("send msg failed:" + module + "|" + errCode + "|" + errMsg);
                }

            }
        });
    }

    /**
     * 刷新聊天列表
     * <p>
     * 实际上仅支持文字消息的刷新
     */
    public void refreshTextListView(String id, String text, int type) {
        Log.i(TAG, "refreshTextListView: " + text);

        ChatEntity entity = new ChatEntity();
        MessageModel messageModel  = new MessageModel();
        // A leading "{" is the only test for JSON. Any other text becomes a message from "主播" with
        // type "0" and senderType "1", which draws it as a left-hand bubble with the teacher
        // fallback avatar.
        if(!text.startsWith("{")){
            messageModel.setMessage(text);
            messageModel.setNickName("主播");
            messageModel.setType("0");
            messageModel.setSenderType("1");
        }else{
            messageModel = (JSON.parseObject(text, MessageModel.class));
        }
        // id and type are stored on the ChatEntity, but only the model enters messageList, so they
        // do not affect what is displayed.
        entity.setSenderName(id);
        entity.setMessageModel(messageModel);
        entity.setType(type);
        messageList.add(entity.getMessageModel());
        updateAdapter();
    }

    private boolean checkContent(String id) {
        // Only the exact empty string is rejected; text made of spaces is still sent.
        if (id.equals("")) {
            ToastorByShort(R.string.message_null);
            return false;
        }
        return true;
    }



    public void more(View view) {
        // Cycles through three states: hidden opens the panel with emoji closed, an open emoji
        // container is closed first, and otherwise the panel is hidden.
        if (more.getVisibility() == View.GONE) {
            hideKeyboard();
            more.setVisibility(View.VISIBLE);
            emojiIconContainer.setVisibility(View.GONE);
        } else {
            if (emojiIconContainer.getVisibility() == View.VISIBLE) {
                emojiIconContainer.setVisibility(View.GONE);
            } else {
                more.setVisibility(View.GONE);
            }
        }
    }

    private void setMessageShow(boolean show) {
        // The message area is reset to visible first, so true leaves it shown, and false then
        // hides it and shows the no-live panel.
        setMessageAndNoLiveGone();
        if (show) {
            messageRl.setVisibility(View.VISIBLE);
        } else {
            messageRl.setVisibility(View.GONE);
            noLiveLl.setVisibility(View.VISIBLE);
        }
    }

    private void setMessageAndNoLiveGone() {
        noLiveLl.setVisibility(View.GONE);
        messageRl.setVisibility(View.VISIBLE);
    }

    private void setChange(Bundle bundle) {
        // Switches back to the message area before reading the JPushResponse extra from the
        // bundle.
        setMessageAndNoLiveGone();
        if (bundle != null) {
            JPushResponse jPushRespone = (JPushResponse) bundle.getSerializable("JPushResponse");
            JPushObjectResponse objectResponse = (JPushObjectResponse) getTByJsonString(jPushRespone.getObjectName(), JPushObjectResponse.class);
        }
    }


    public void setEditFocus() {
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested only while the input method is active for the editor.
        if (inputManager.isActive(contentEt)) {
            contentEt.requestFocus();
        }

    }

    public void setMemberTv(long count) {
        if (liveActivity != null && hasAttached) {
            // The count is shown with "人" appended.
            memberTv.setText(count + "人");
        }
    }

    public void setEditEnable(boolean enable, int msgType) {
        // Enabled state, hint, emoji icon and send background change together. msgType 2 shows the
        // shut-up hint, 7 clears the hint, and any other value shows the normal hint.
        if (liveActivity != null && hasAttached) {
            contentEt.setEnabled(enable);
            if (msgType == 2) {
                contentEt.setHint(R.string.message_hint_shutup);
            }else if (msgType == 7) {
                contentEt.setHint("");
            }else {
                contentEt.setHint(R.string.message_hint);
            }
            emotionImg.setClickable(enable);
            int pic = (enable) ? R.drawable.icon_emotion_blue : R.drawable.icon_emotion_gray;
            emotionImg.setImageResource(pic);
            sendTv.setClickable(enable);
            int sendbtn = (enable) ? R.drawable.fragment_send : R.drawable.fragment_send_gray;
            sendTv.setBackgroundResource(sendbtn);
        }
    }

    public void setNoLiveShow(boolean show, String text) {
        if (liveActivity != null && hasAttached) {
            noLiveLl.setVisibility(show ? View.VISIBLE : View.GONE);
            noLiveTv.setText(text);
        }
    }

    public void setNoLiveShow(boolean show) {
        // Uses the default "not started yet" text.
        setNoLiveShow(show, "直播尚未开始~~");
    }

}
