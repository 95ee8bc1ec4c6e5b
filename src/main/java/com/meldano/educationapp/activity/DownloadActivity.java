/*
 * Shows the signed-in user's course downloads in two lists, one in progress and one finished, with
 * storage usage and controls to pause or resume all and to delete all. getDownloadList pulls every
 * entry from the shared download manager and keeps the current user's entries. It refills two
 * lists that the two adapters hold by reference, so updateRv only has to rebuild them and notify.
 * A pass-date request sets cacheable, which gates resuming downloads here and in the in-progress
 * adapter. The adapters report back through downloadHandler, whose message codes refresh the space
 * text, the lists and the pause-all label.
 */
package com.meldano.educationapp.activity;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.adapter.DownloadAdapter;
import com.meldano.educationapp.adapter.DownloadFinishAdapter;
import com.meldano.educationapp.download.DownloadInfo;
import com.meldano.educationapp.download.DownloadManager;
import com.meldano.educationapp.download.DownloadService;
import com.meldano.educationapp.entity.InstitutionModel;
import com.meldano.educationapp.presenters.LoginHelper;
import com.meldano.educationapp.presenters.viewinface.LogoutView;
import com.meldano.educationapp.response.PassStateResponse;
import com.meldano.educationapp.utils.FileUtil;
import com.meldano.educationapp.utils.NoInfoUtil;
import com.meldano.educationapp.utils.ResultCode;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.MeasureRecyclerView;
import com.meldano.educationapp.view.NoInfoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.selreza.com.cn.utils.CommonDialog;

public class DownloadActivity extends BaseYActivity {
    private static final String TAG = "DownloadActivity";
    private static final String MTA_NAME = "DownloadActivity";

    public static final int DOWNLOAD_STATE_START = 100001;
    public static final int DOWNLOAD_STATE_DOWNLOADING = 100002;
    public static final int DOWNLOAD_STATE_FINISH = 100003;

    @BindView(R.id.download_space_tv)
    TextView downloadSpaceTv;
    @BindView(R.id.download_pause_all_btn)
    TextView pauseAllTv;
    @BindView(R.id.download_downloading_rv)
    MeasureRecyclerView downloadingRv;
    @BindView(R.id.download_delete_all_btn)
    TextView deleteAllTv;
    @BindView(R.id.download_done_rv)
    MeasureRecyclerView downloadDoneRv;
    @BindView(R.id.activity_download_noinfoview)
    NoInfoView noInfoView;
    @BindView(R.id.activity_download_scrollview)
    MainObservableScrollView mainObservableScrollView;
    @BindView(R.id.activity_download_downloading_ll)
    LinearLayout downloadingLl;
    @BindView(R.id.activity_download_finish_ll)
    LinearLayout finishLl;

    private DownloadManager downloadManager; // 下载管理器
    private List<DownloadInfo> downloadInfoList; // 下载文件信息集合
    private List<DownloadInfo> downloadFinishInfos; // 下载完成的文件信息集合
    private List<DownloadInfo> downloadingInfos; // 正在下载的文件信息集合
    private DownloadAdapter downloadingAdapter; // 下载列表适配器
    private DownloadFinishAdapter downloadFinishAdapter; // 下载完成列表适配器
    private LinearLayoutManager linearManager;
    private LinearLayoutManager doneLinearManager;
    private boolean hasLoadingCourse; //标记是否有正在下载课程
    private int i = 0;
    /**
     * False until the pass-date reply says the account is not past its date; while false,
     * resume-all only shows a toast.
     */
    private boolean cacheable;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_download);
        ButterKnife.bind(this);
        setStatusBar(1001, R.color.title_bg_common);
    }

    @Override
    public void initData() {
        super.initData();
        // The lists must be built before setDownloadBtn, which reads downloadingInfos to choose
        // the pause-all label.
        getDownloadList();
        setDownloadBtn();
        getInstitutionPassState();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        getSpaceSize();
        initRecyclerView();
        setRecyclerAdapter();
        downloadingRv.setFocusable(false);
        downloadDoneRv.setFocusable(false);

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
     * Posts token, class ID and institution ID with request code 1; the reply arrives in
     * requestJsonOnSucceed.
     */
    private void getInstitutionPassState() {
        setHttpParamsHead("https://api.learning.example/api/Account/CheckPassDate");
        InstitutionModel model = new InstitutionModel();
        model.setToken(ShareInfoUtils.getUserToken(shareUtil));
        model.setClassId(ShareInfoUtils.getClassId(shareUtil));
        model.setInstitutionId(ShareInfoUtils.getUserInstitutionId(shareUtil));
        setHttpParams(model);
        webHttpconnection.jsonPostValueRemoveCache("https://api.learning.example/api/Account/CheckPassDate", httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String json, int requestCode) {
        super.requestJsonOnSucceed(json, requestCode);
        // Code 1 is the pass-state request; a null body or a code rejected by ResultCode.checkCode
        // leaves cacheable as it was.
        if (requestCode == 1) {
            PassStateResponse response = getTByJsonString(json, PassStateResponse.class);
            if (response == null) {
                return;
            }
            if (!ResultCode.checkCode(response.getResultCode(), aty)) {
                return;
            }
            if (response.isMsg()) {
                // Downloads are allowed only when the account is not past its date; otherwise a
                // toast explains why, and the adapter gets the same flag either way.
                if (!response.getInfo().isAccountPassdate()) {
                    cacheable = true;
                }else {
                    cacheable = false;
                    ToastorByShort(R.string.account_out_date_tips);
                }
                downloadingAdapter.setCacheable(cacheable);
            }

        }
    }

    /**
     * A dialog that cannot be cancelled, whose button logs out and then opens LoginActivity
     * whether the logout succeeds or fails, dismissing the dialog in both callbacks.
     */
    private void showOutDateDlg() {
        final CommonDialog dialog = new CommonDialog(aty);
        dialog.show();
        dialog.setDialog_text("确定");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginHelper loginHelper = new LoginHelper(aty, new LogoutView() {
                    @Override
                    public void logoutSucc() {
                        Log.i(TAG, "logoutSucc: Main");
                        startNextActivity(LoginActivity.class, true);
                        dialog.dismiss();
                    }

                    @Override
                    public void logoutFail() {
                        startNextActivity(LoginActivity.class, true);
                        dialog.dismiss();
                    }
                });
                loginHelper.iLiveLogout();
            }
        });
        dialog.setCancel(false, getString(R.string.service_upto_date));
    }

    /**
     * Each RecyclerView gets its own layout manager, since one instance cannot be attached to two
     * views.
     */
    private void initRecyclerView() {
        linearManager = new LinearLayoutManager(aty);
        downloadingRv.setLayoutManager(linearManager);
        doneLinearManager = new LinearLayoutManager(aty);
        downloadDoneRv.setLayoutManager(doneLinearManager);
    }

    private void setRecyclerAdapter() {
        // Both adapters receive the list objects themselves, which getDownloadList later clears
        // and refills instead of replacing, so notifyDataSetChanged sees the new contents.
        downloadingAdapter = new DownloadAdapter(aty, downloadingInfos, downloadHandler);
        downloadFinishAdapter = new DownloadFinishAdapter(aty, downloadFinishInfos, downloadHandler);
        downloadingRv.setAdapter(downloadingAdapter);
        downloadDoneRv.setAdapter(downloadFinishAdapter);
    }

    @OnClick({R.id.download_pause_all_btn, R.id.download_delete_all_btn, R.id.download_space_tv})
    @Override
    public void onClick(View view) {
        // The space text is bound to this method too but matches no case, so tapping it does
        // nothing.
        switch (view.getId()) {
            case R.id.download_pause_all_btn:
                pauseAllClick();
                break;
            case R.id.download_delete_all_btn:
                deleteAllClick();
                break;
        }
    }

    private void pauseAllClick() {
        try {
            // The label text is the toggle state: if it reads start-all the tap resumes, otherwise
            // it pauses. Resuming is refused with a toast, and the label left unchanged, while
            // cacheable is false. With nothing in progress no download is touched, but the lists
            // are still refreshed.
            if (downloadingInfos.size() != 0) {
                if (pauseAllTv.getText().equals(getString(R.string.all_start))) {
                    if (cacheable) {
                        pauseAllTv.setText(getString(R.string.all_pause));
                        downloadManager.resumeAllDownload(downloadingInfos);
                    }else {
                        ToastorByShort(R.string.account_out_date_tips);
                    }
                } else {
                    pauseAllTv.setText(getString(R.string.all_start));
                    downloadManager.stopAllDownload(downloadingInfos);
                }
            }
            updateRv();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void deleteAllClick() {
        // Confirmation is asked only when something is finished; the deletion itself runs from the
        // dialog's confirm button.
        if (downloadFinishInfos.size() > 0) {
            final CommonDialog commonDialog = new CommonDialog(aty);
            commonDialog.show();
            commonDialog.setCancel(true, getString(R.string.prompt));
            commonDialog.goneProgress();
            commonDialog.setMessageText(getString(R.string.submit_to_delete_all));
            commonDialog.setDialog_text(R.string.delect_title);
            commonDialog.setcancelDialog_text(R.string.cancel);
            commonDialog.setBtnOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteAllFile(commonDialog);
                }
            });
            commonDialog.setCancelBtnOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                }
            });
        } else {
            ToastorByShort(R.string.no_offline_course);
        }

    }

    private void deleteAllFile(CommonDialog dialog) {
        dialog.dismiss();
        // Walks from the last index down. For each entry it deletes the saved file if present,
        // removes the entry from the manager, then rebuilds lists and space text before the next
        // one.
        for (int i = downloadFinishInfos.size() - 1; i >= 0; i--) {
            DownloadInfo downloadInfo = downloadFinishInfos.get(i);
            String path = downloadInfo.getFileSavePath();
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            // A failed removal is logged and the loop goes on with the next entry.
            try {
                downloadManager.removeDownload(downloadInfo);
            } catch (DbException e) {
                e.printStackTrace();
            }
            updateRv();
        }
    }

    /**
     * Order matters: getDownloadList first refills the lists the adapters hold, and only then are
     * both adapters notified. The space text is recomputed because downloads and deletions change
     * disk use.
     */
    private void updateRv() {
        getSpaceSize();
        getDownloadList();
        downloadingAdapter.notifyDataSetChanged();
        downloadFinishAdapter.notifyDataSetChanged();
    }

    // 获取下载文件列表信息
    private void getDownloadList() {
        // Once the lists exist they are cleared, not reallocated, because the adapters keep
        // references to these same objects.
        if (downloadFinishInfos == null) {
            downloadFinishInfos = new ArrayList<>();
        } else {
            downloadFinishInfos.clear();
        }
        if (downloadingInfos == null) {
            downloadingInfos = new ArrayList<>();
        } else {
            downloadingInfos.clear();
        }
        if (downloadManager == null) {
            downloadManager = DownloadService.getDownloadManager(aty);
        }
        downloadInfoList = downloadManager.getDownloadInfoList();
        for (DownloadInfo info : downloadInfoList) {
            // Only entries whose user ID matches the stored one are shown, and any state other
            // than SUCCESS counts as in progress. Finished entries are inserted at the front,
            // which reverses the manager's order: manager order A done, B loading, C done gives
            // finished [C, A] and in progress [B].
            if (info.getUserID() == ShareInfoUtils.getUserID(shareUtil)) {
                if (info.getState() == HttpHandler.State.SUCCESS) {
                    downloadFinishInfos.add(0, info);
                } else {
                    downloadingInfos.add(info);
                }
            }
        }
        setViewShow();
    }

    private void setViewShow() {
        // Passes state 4 when either list has entries and hides each section whose list is empty;
        // passes state 7 when both lists are empty.
        if (downloadFinishListSize() || downloadingListSize()) {
            setNoInfoShow(4);
            if (downloadFinishListSize()) {
                finishLl.setVisibility(View.VISIBLE);
            } else {
                finishLl.setVisibility(View.GONE);
            }
            if (downloadingListSize()) {
                downloadingLl.setVisibility(View.VISIBLE);
            } else {
                downloadingLl.setVisibility(View.GONE);
            }
        } else {
            setNoInfoShow(7);
        }
    }

    /**
     * Returns true when the in-progress list is non-empty.
     */
    private boolean downloadingListSize() {
        return downloadingInfos.size() != 0;
    }

    private boolean downloadFinishListSize() {
        return downloadFinishInfos.size() != 0;
    }

    private void setNoInfoShow(int state) {
        NoInfoUtil.setNoInfoViewShow(mainObservableScrollView, noInfoView, state, null);
    }

    private void setDownloadBtn() {
        // The label reads pause-all if at least one in-progress entry is LOADING and start-all
        // otherwise; with an empty list the current label is left as it is.
        hasLoadingCourse = false;
        for (DownloadInfo info : downloadingInfos) {
            if (info.getState() == HttpHandler.State.LOADING) {
                hasLoadingCourse = true;
            }
        }
        if (downloadingInfos.size() > 0) {
            if (hasLoadingCourse) {
                pauseAllTv.setText(getString(R.string.all_pause));
            } else {
                pauseAllTv.setText(getString(R.string.all_start));
            }
        }
    }

    // 更新已占用空间,剩余空间
    private void getSpaceSize() {
        // Joins the used size of the app's external files directory and the free space on external
        // storage into one line.
        String downloadMemory = getFileSize();
        String text = getString(R.string.has_download_course) + downloadMemory + getString(R.string.free_space) + getSdFree();
        downloadSpaceTv.setText(text);
    }

    //获取已下载大小
    private String getFileSize() {
        // Returns "0" when the directory is missing or listFiles gives null, which happens for a
        // non-directory or an I/O error.
        File file = getExternalFilesDir(null);
        if (file.exists()) {
            if (file.listFiles() != null) {
                return FileUtil.formentFileSizeWithoutKB(FileUtil.getFileSize(file));
            }
        }
        return "0";
    }

    // 获取SD卡可用空间
    @SuppressLint("NewApi")
    private String getSdFree() {
        File sdcardDir;
        StatFs sf;
        // StatFs.getAvailableBytes needs API 18, hence the lint suppression; when storage is not
        // mounted, a fixed label replaces the size.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            sdcardDir = Environment.getExternalStorageDirectory();
            sf = new StatFs(sdcardDir.getPath());
            return Formatter.formatFileSize(this, sf.getAvailableBytes());
        } else
            return "未装载";
    }

    /**
     * Both adapters are given this handler, which is created on the thread that builds the
     * activity and so runs there. Code 0 toasts that there is no file. Code 1 refreshes space and
     * the pause-all label. Code 2 also rebuilds the lists. Codes 3 and 4 set the label to
     * pause-all and start-all.
     */
    Handler downloadHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ToastorByShort(R.string.no_download_file);
                    break;
                case 1:
                    getSpaceSize();
                    setDownloadBtn();
                    break;
                case 2:
                    updateRv();
                    setDownloadBtn();
                    break;
                case 3://暂停
                    pauseAllTv.setText(getString(R.string.all_pause));
                    break;
                case 4://开始
                    pauseAllTv.setText(getString(R.string.all_start));
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
