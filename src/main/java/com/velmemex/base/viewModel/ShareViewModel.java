/*
 * Drives a share dialog: initData fills observableList with one ShareItemViewModel per icon, and
 * onCreate links list changes to the RecyclerView adapter and listens for the index each item
 * broadcasts on click. A click first checks the storage permissions, then checks that the target
 * client is installed, records a numeric shareType and hands title, content, link and a logo image
 * to ShareAction. Every share outcome ends with finish(), while isGoback is set by the cancel
 * command or an unmapped index. The Context passed in is cast to Activity, so it must be one.
 */
package com.velmemex.base.viewModel;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.utils.BuildConfigHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ShareViewModel extends BaseViewModel {


    public int code;
    /**
     * Assigned in initData, which also creates the clickable items, so it is set before any click
     * can arrive.
     */
    private UMShareAPI mShareAPI;
    //封装一个ItemBinding
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel itemViewModel) {
            itemBinding.set(BR.shareItemViewModel, R.layout.item_share_open);

        }
    });

    //给RecyclerView添加Adapter
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ItemViewModel> shareAdapter = new me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<>();
    //给RecyclerView添加ObservableList
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();
    //封装一个界面消失的事件通知
    public ObservableBoolean isGoback = new ObservableBoolean(false);
    private Context mContext;

    /**
     * Both storage permissions must be granted before any share starts, and the same array is
     * passed to the runtime request.
     */
    private String[] permissions = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };
    private String title = "";
    private String content = "";
    private String link = "";
    private String imgUrl = "";
    private String[] shareNames;
    /**
     * Set just before sharing: 3 for WEIXIN, 4 for WEIXIN_CIRCLE, 1 for QQ, 2 for QZONE; it keeps
     * its last value when a share is refused.
     */
    public int shareType;

    /**
     * Success, error and cancel all call finish(), so one share attempt, whatever its result, is
     * followed by finish().
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

            ToastUtils.showShort("分享结束了");
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t)
        {
            ToastUtils.showShort("分享失败啦");
            finish();
            // The throwable is only logged when present; the toast and finish() run either way.
            if(t!=null){
                Log.d("throw","throw:"+t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            finish();
        }
    };

    /**
     * Order matters: index i here, the i-th string of R.array.shares_open and click position i in
     * onCreate all describe the same platform (0 WEIXIN, 1 WEIXIN_CIRCLE, 2 QQ, 3 QZONE).
     */
    private static final int[] ICON_RES = {
            R.drawable.ic_weixin,
            R.drawable.ic_friend,
            R.drawable.ic_qq,
            R.drawable.ic_zone,
    };

    /**
     * Must equal the literal ShareItemViewModel sends with, or clicks are never received.
     */
    public static final String KEY_CLICK_POSITON = "key_click_positon";

    //封装一个取消消失的事件通知
    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isGoback.set(true);
        }
    });



    /**
     * context serves for resources and permission checks, and as the Activity for sharing and
     * permission requests, so it must be an Activity.
     */
    public ShareViewModel(@NonNull Application application, Context context) {
        super(application);
        //上下文对象
        this.mContext = context;
    }


    /**
     * Each call appends four more items to observableList, so calling it twice shows duplicates.
     * The string array must hold at least as many names as ICON_RES has icons, or shareNames[i]
     * throws.
     */
    public void initData(String title, String content, String link) {
        this.title = title;
        this.content = content;
        this.link = link;
        shareNames = mContext.getResources().getStringArray(R.array.shares_open);
        for (int i = 0; i < ICON_RES.length; i++) {
            ItemViewModel itemViewModel = new ShareItemViewModel(this,ICON_RES[i],shareNames[i]);
            observableList.add(itemViewModel);
        }
        mShareAPI = UMShareAPI.get(mContext);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //添加ObservableList数据变化回调
        observableList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ItemViewModel>>() {
            @Override
            public void onChanged(ObservableList<ItemViewModel> itemViewModels) {
                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<ItemViewModel> itemViewModels, int i, int i1) {
                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<ItemViewModel> itemViewModels, int i, int i1) {
                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<ItemViewModel> itemViewModels, int i, int i1, int i2) {
                shareAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<ItemViewModel> itemViewModels, int i, int i1) {
                shareAdapter.notifyDataSetChanged();
            }
        });
        //可以通过这种方式来处理Item的点击事件
        Messenger.getDefault().register(mContext, KEY_CLICK_POSITON, Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer positon) {
                // Without both permissions the click is not kept: the request is shown and the
                // user has to tap the item again after granting.
                if(checkPermission(permissions)){
                    if(positon == 0){
                        if(!isClientInstalled(SHARE_MEDIA.WEIXIN)){
                            ToastUtils.showShort("您还没有安装微信");
                        }else{
                            shareType=3;
                            /** 微信 */
                            postShare(SHARE_MEDIA.WEIXIN);
                        }
                    }else if(positon == 1){
                        // WEIXIN_CIRCLE is checked on its own rather than through the WEIXIN
                        // result, though the toast text is the same.
                        if(!isClientInstalled(SHARE_MEDIA.WEIXIN_CIRCLE)){
                            ToastUtils.showShort("您还没有安装微信");
                        }else{
                            shareType=4;
                            /** 朋友圈 */
                            postShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                        }
                    } else if(positon == 2){
                        // QQ and QZONE both rely on the package scan in isQQClientAvailable rather
                        // than on mShareAPI.isInstall.
                        if(!isQQClientAvailable(mContext)){
                            ToastUtils.showShort("请安装QQ客户端或者升级QQ客户端");
                        }else{
                            shareType=1;
                            /** QQ */
                            postShare(SHARE_MEDIA.QQ);
                        }
                    } else if(positon == 3){
                        if(!isQQClientAvailable(mContext)){
                            ToastUtils.showShort("请安装QQ客户端或者升级QQ客户端");
                        }else{
                            shareType=2;
                            /** QQ空间 */
                            postShare(SHARE_MEDIA.QZONE);
                        }
                    } else {
                        // Any other index, including -1 from an item no longer in the list, closes
                        // the dialog instead of sharing.
                        isGoback.set(true);
                    }

                }else{
                    getAppPermission(20002);
                }
            }
        });

    }

    /**
     * Below API 23 permissions are granted at install, so the check passes; an empty argument list
     * also returns true.
     */
    private boolean checkPermission(String... permissions) {
        /**
         * 检查权限(针对Android6.0及以上)
         * return true:已经获取权限
         * return false： 未获取权限
         */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有获取到,就返回false
                return false;
            }
        }
        return true;
    }

    /**
     * Only request code 20002 triggers a request, and the result is true whether or not one was
     * made; the user's answer goes to the Activity's onRequestPermissionsResult, not here.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean getAppPermission(int requestCode) {
        if (requestCode == 20002) {
            ActivityCompat.requestPermissions((Activity) mContext, permissions, requestCode);
        }
        return true;
    }

    /**
     * 第三方客户端安装情况
     */
    private Boolean isClientInstalled(SHARE_MEDIA platform) {
        Boolean isInstall = false;

        // Delegates to the share API obtained in initData, using the context as the Activity.
        isInstall = mShareAPI.isInstall((Activity) mContext, platform);

        return isInstall;
    }

    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Walks every installed package and accepts either of two QQ package names, compared
        // ignoring case; a null list counts as not installed.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite")
                        || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void postShare(SHARE_MEDIA platform) {
        // The image is the logo from BuildConfigHelper; text, title and link are the values stored
        // by initData.
        UMImage umImage = new UMImage(mContext, BuildConfigHelper.getShareLogo());

        // Results come back through umShareListener, which ends with finish().
        new ShareAction((Activity) mContext).setPlatform(platform)
                .setCallback(umShareListener)
                .withText(content).withMedia(umImage)
                .withTitle(title).withTargetUrl(link).share();
    }
}
