/*
 * Backs the screen that lists one course's finished videos. initData copies the storage figures,
 * uses the course name as the title and wraps each DownloadDetail in a FinishedVideoItemViewModel.
 * It also listens for KEY_FRESH_SHARE_URL and opens ShareActivity with a link and text built from
 * the received ShareBean. The delete-all command asks for confirmation, removes every listed file,
 * finishes the screen and broadcasts KEY_FRESH_DOWNLOAD_VIDEO so DownLoadViewModel rebuilds its
 * list.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lidroid.xutils.exception.DbException;
import com.velmemex.base.adapter.RvAdapter;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.bean.ShareBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.download.MyDownloadManager;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.bean.DownloadCategoryInfoBean;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FinishedVideoViewModel extends BaseViewModel {
    /**
     * Storage figures filled in initData from the caller's map; when the map has several entries,
     * the last key iterated wins.
     */
    public int progress = 0;
    public String spaceSize = "";
    public String title = "";
    public ObservableList<ItemViewModel> observableList = new ObservableArrayList<>();
    public RvAdapter<ItemViewModel> downloadAdapter = new RvAdapter<>();
    /**
     * Every row uses the same layout and variable, since initData adds only
     * FinishedVideoItemViewModel rows.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, ItemViewModel item) {
            binding.set(BR.finishedVideoItemViewModel, R.layout.finished_video_item);
        }
    });
    private Context mContext;

    public Context getmContext() {
        return mContext;
    }

    /**
     * The context is kept apart from the application. It is used for strings, colors and the
     * download manager, and the MaterialDialog in deleteAllCommand is built on it.
     */
    public FinishedVideoViewModel(@NonNull Application application, Context context) {
        super(application);
        mContext = context;
    }

    /**
     * Dereferences infoBean and its infos list, so neither may be null. Each call appends rows
     * without clearing the list first.
     */
    public void initData(Map<Integer, String> map, DownloadCategoryInfoBean infoBean) {
        if (map != null) {
            for (Integer key : map.keySet()) {
                progress = key;
                spaceSize = map.get(key);
            }
        }

        title = infoBean.getCourseName();
        for (DownloadCategoryInfoBean.DownloadDetail detail : infoBean.getInfos()) {
            observableList.add(new FinishedVideoItemViewModel(this, detail));
        }
        //分享
        Messenger.getDefault().register(this, "KEY_FRESH_SHARE_URL", ShareBean.class, new BindingConsumer<ShareBean>() {
            @Override
            public void call(ShareBean shareBean) {
                String shareUrl = shareBean.getShareUrl();
                // A null or empty share URL opens nothing.
                if (!TextUtils.isEmpty(shareUrl)) {
                    // The parameter is appended with "&" only when the URL lacks the text
                    // InstitutionId, so a link that already has it passes through unchanged. For
                    // example, a link ending in "?id=5" becomes "?id=5&InstitutionId=" followed by
                    // the current training id.
                    if (!shareUrl.contains("InstitutionId")) {
                        shareUrl = shareUrl + "&InstitutionId=" + UserInfoUtils.getCurrentTrainingId();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("ShareLink",shareUrl);
                    bundle.putString("ShareTitle",getmContext().getString(R.string.app_name));
                    // The share content is the app name, book_title1, the ShareBean title and
                    // book_title2, joined with no separators.
                    bundle.putString("ShareContent",getmContext().getString(R.string.app_name)+getmContext().getString(R.string.book_title1)+shareBean.getTitle()+getmContext().getString(R.string.book_title2));
                    startActivity(ShareActivity.class,bundle);
                }
            }
        });
    }

    public BindingCommand deleteAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Nothing is removed until the positive button is pressed, and the negative button has
            // no callback attached.
            new MaterialDialog.Builder(mContext)
                    .title(com.velmemex.res.R.string.sure_delete_all)
                    .titleGravity(GravityEnum.CENTER)
                    .positiveColor(getmContext().getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                    .positiveText(com.velmemex.res.R.string.global_sure)
                    .negativeColor(getmContext().getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                    .negativeText(com.velmemex.res.R.string.global_cancel)
                    .buttonsGravity(GravityEnum.CENTER)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            MyDownloadManager downloadManager = DownloadService.getDownloadManager(mContext);
                            // Every element is cast to FinishedVideoItemViewModel, which holds
                            // because initData adds only that type. A DbException on one file is
                            // printed and the loop continues with the rest.
                            for (int i = 0; i < observableList.size(); i++) {
                                FinishedVideoItemViewModel viewModel = (FinishedVideoItemViewModel) observableList.get(i);
                                DownloadInfoBean downloadInfoBean = viewModel.detail.getDownloadInfoBean();
                                try {
                                    downloadManager.removeDownload(downloadInfoBean);
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The list is cleared and the screen finished even if some removals
                            // failed. The refresh broadcast comes last, so DownLoadViewModel
                            // re-reads the manager after all removals.
                            observableList.clear();
                            finish();
                            //刷新下载列表
                            Messenger.getDefault().sendNoMsg("KEY_FRESH_DOWNLOAD_VIDEO");
                        }
                    })
                    .build()
                    .show();
        }
    });
}
