/*
 * Shows the logged-in user's unfinished downloads in a RecyclerView, and each row can pause,
 * resume or delete its download. onBindViewHolder fills a row from downloadingList and stores the
 * holder, wrapped in a WeakReference, as the user tag of the download's ManagerCallBack. refresh
 * redraws the progress bar, size text, state label and button text from the holder's download
 * info. After a click, updateData refills downloadingList from the manager's full list and sends
 * codes to the caller's Handler: 1 after the rebuild, then 3 or 4. refresh sends 2 when a row
 * reaches 100%.
 */
package com.meldano.educationapp.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.meldano.educationapp.R;
import com.meldano.educationapp.download.BaseDownloadHolder;
import com.meldano.educationapp.download.DownloadInfo;
import com.meldano.educationapp.download.DownloadManager;
import com.meldano.educationapp.download.DownloadRequestCallBack;
import com.meldano.educationapp.download.DownloadService;
import com.meldano.educationapp.utils.ImageLoaderUtil;
import com.meldano.educationapp.utils.ShareInfoUtils;
import com.meldano.educationapp.view.SpringProgressView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.List;

import org.selreza.com.cn.utils.CommonDialog;
import org.selreza.com.cn.utils.SharedPreferencesUtil;

public class DownloadAdapter extends RecyclerView.Adapter {

    /**
     * Obtained from DownloadService when the adapter is built. Every start, stop, resume and
     * remove goes through it.
     */
    private DownloadManager downloadManager;
    /**
     * The rows on screen, held as the list instance the caller passed in. updateData clears and
     * refills that same instance, so the caller's list changes too.
     */
    private List<DownloadInfo> downloadingList;
    private Context context;
    /**
     * When false, a click on a paused or started row shows a toast and does not resume the
     * download. It stays false until setCacheable(true) is called.
     */
    private boolean cacheable;
    /**
     * Receives empty messages: 1 after the list is rebuilt, 2 when a row reaches 100%, 3 when any
     * download is loading or waiting, and 4 when none is.
     */
    Handler handler;
    private SharedPreferencesUtil sharedPreferencesUtil;


    /**
     * The manager's list of all downloads for every user and state, taken once in the constructor.
     * updateData and setDownloadBtn read this reference.
     */
    private List<DownloadInfo> downloadInfoList;

    public DownloadAdapter(Context context, List<DownloadInfo> downloadingList, Handler handler) {
        sharedPreferencesUtil = new SharedPreferencesUtil(context);
        this.context = context;
        this.handler = handler;
        this.downloadingList = downloadingList;

        downloadManager = DownloadService.getDownloadManager(context);

        downloadInfoList = downloadManager.getDownloadInfoList();//全部数据
    }
    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_download, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;

        // Final so the click listeners below act on this row's item even after the row is rebound.
        final DownloadInfo downloadInfo = downloadingList.get(position);
        holder.update(downloadInfo);

        holder.courseNameTv.setText(downloadingList.get(position).getFileName());
        // The bar runs from 0 to 100. For example, progress 2,500,000 of a 10,000,000 length gives
        // 2,500,000*100/10,000,000 = 25. The bar is not set when the length is zero, because that
        // would divide by zero.
        holder.progressbar.setMaxCount(100);
        if (downloadInfo.getFileLength() != 0) {
            int percent = (int) (downloadInfo.getProgress() * 100 / downloadInfo.getFileLength());
            holder.progressbar.setCurrentCount(percent);
        }
        ImageLoader.getInstance().displayImage(downloadInfo.getFileImage(), holder.courseImg, ImageLoaderUtil.getHighOptionsWithLoadingPic(R.drawable.course_error_big));
        // The action depends on the current state. CANCELLED or STARTED resumes the download only
        // when cacheable is true, and otherwise shows a toast. WAITING shows a toast, LOADING
        // stops the download, SUCCESS does nothing, and FAILURE resumes.
        holder.stateBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    if (downloadInfo.getState() == HttpHandler.State.CANCELLED || downloadInfo.getState() == HttpHandler.State.STARTED){
                        if (cacheable){
                            downloadManager.resumeDownload(downloadInfo, new DownloadRequestCallBack());
                        }else{
                            Toast.makeText(context, R.string.account_out_date_tips, Toast.LENGTH_SHORT).show();
                        }
                    }else if (downloadInfo.getState() == HttpHandler.State.WAITING){
                        Toast.makeText(context, R.string.download_tips, Toast.LENGTH_SHORT).show();
                    }else if (downloadInfo.getState() == HttpHandler.State.LOADING){
                        downloadManager.stopDownload(downloadInfo);
                    }else if (downloadInfo.getState() == HttpHandler.State.SUCCESS){
                    }else if (downloadInfo.getState() == HttpHandler.State.FAILURE){
                        // Failed downloads resume without the cacheable check applied to paused
                        // ones.
                        downloadManager.resumeDownload(downloadInfo, new DownloadRequestCallBack());
                    }

                    // Runs after every branch, including SUCCESS. A DbException from the manager
                    // skips it, and the list is not rebuilt.
                    updateData();
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Asks for confirmation first. Only the confirm button below removes anything, and
                // the cancel button only closes the dialog.
                final CommonDialog commonDialog = new CommonDialog(context);
                commonDialog.show();
                commonDialog.setCancel(true, context.getString(R.string.prompt));
                commonDialog.goneProgress();
                commonDialog.setMessageText(context.getString(R.string.delect_download_text));
                commonDialog.setDialog_text(context.getString(R.string.delect_title));
                commonDialog.setcancelDialog_text(context.getString(R.string.cancel));

                commonDialog.setBtnOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonDialog.dismiss();
                        try {
                            // The entry is removed from the manager before its file is deleted. If
                            // removeDownload throws DbException, the file stays on disk and the
                            // list is not rebuilt.
                            downloadManager.removeDownload(downloadInfo);
                            File file = new File(downloadInfo.getFileSavePath());
                            Log.i("tag", downloadInfo.getFileSavePath());
                            if (file.exists()) {
                                file.delete();
                            }
                            updateData();
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                });


                commonDialog.setCancelBtnOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonDialog.dismiss();
                    }
                });
            }
        });

        // Runs only when the item has an HttpHandler. Its request callback is cast to
        // ManagerCallBack, and a default DownloadRequestCallBack is installed if the callback has
        // none. The holder now showing this item becomes the callback's user tag. The
        // WeakReference does not keep the row alive by itself.
        HttpHandler<File> handler = downloadInfo.getHandler();
        if (handler != null) {
            DownloadManager.ManagerCallBack managerCallBack = (DownloadManager.ManagerCallBack) handler.getRequestCallBack();
            if (managerCallBack.getBaseCallBack() == null) {
                managerCallBack.setBaseCallBack(new DownloadRequestCallBack());
            }
            managerCallBack.setUserTag(new WeakReference<RecyclerView.ViewHolder>(holder));
        }
    }


    /**
     * Keeps, in the manager's order, the items whose user id equals the logged-in user's and whose
     * state is not SUCCESS. It then sends message 1, updates the download-button message and
     * redraws all rows.
     */
    private void updateData() {
        downloadingList.clear();
        for (DownloadInfo info : downloadInfoList) {
            if ((info.getUserID() == ShareInfoUtils.getUserID(sharedPreferencesUtil))&&info.getState() != HttpHandler.State.SUCCESS) {
                downloadingList.add(info);
            }
        }
        handler.sendEmptyMessage(1);
        setDownloadBtn();
        notifyDataSetChanged();
    }

    /**
     * Scans every user's items, not only the shown ones. For example, one WAITING item among
     * SUCCESS items sends 3, and a list with only CANCELLED or finished items sends 4.
     */
    private void setDownloadBtn(){
        boolean isDownload = false;
        for (DownloadInfo info : downloadInfoList) {
            if (info.getState() == HttpHandler.State.LOADING || info.getState() == HttpHandler.State.WAITING){//1.有下载的数据；
                isDownload = true;
            }
        }
        if (isDownload){
            handler.sendEmptyMessage(3);
        }else{
            handler.sendEmptyMessage(4);
        }
    }

    @Override
    public int getItemCount() {
        return downloadingList.size();
    }

    /**
     * Row holder. ButterKnife fills its fields through the generated binding, and refresh redraws
     * them from the downloadInfo kept by BaseDownloadHolder.
     */
    class MyViewHolder extends BaseDownloadHolder {

        @BindView(R.id.item_download_course_img)
        ImageView courseImg;
        @BindView(R.id.item_download_course_rl)
        RelativeLayout courseRl;
        @BindView(R.id.item_download_course_name_tv)
        TextView courseNameTv;
        @BindView(R.id.item_download_course_progressbar)
        SpringProgressView progressbar;
        @BindView(R.id.item_download_delete_img)
        ImageView deleteImg;
        @BindView(R.id.item_download_state_tv)
        TextView stateTv;
        @BindView(R.id.item_download_state_btn_ll)
        LinearLayout stateBtnTv;
        @BindView(R.id.item_net_speed_tv)
        TextView speedTv;
        @BindView(R.id.item_download_start_tv)
        TextView startTv;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @Override
        public void refresh() {//更新进度
            // Does nothing until the holder has an item. With a length of zero or less, only the
            // bar is reset to 0, and the texts keep their old values.
            if (downloadInfo != null) {
                if (downloadInfo.getFileLength() > 0) {
                    int percent = (int) (downloadInfo.getProgress() * 100
                            / downloadInfo.getFileLength());

                    // Values of 100 or more are clamped to 100. Message 2 is sent, and the button
                    // message is re-evaluated. This repeats on each refresh while the row stays at
                    // 100%.
                    if (percent >=100){
                        progressbar.setCurrentCount(100);
                        handler.sendEmptyMessage(2);
                        setDownloadBtn();
                    }else{
                        progressbar.setCurrentCount(percent);
                    }
                    // The size text, state label and button text are updated only when the length
                    // is positive.
                    getPercent(speedTv,percent,downloadInfo.getFileLength());
                    changeState(downloadInfo, stateTv);
                    changeImageType(downloadInfo,startTv);

                } else {
                    progressbar.setCurrentCount(0);
                }
            }
        }
    }
    /**
     * Maps the download state to the state label. STARTED and LOADING share one label, FAILURE
     * uses a fixed literal, and any other state leaves the text unchanged.
     */
    private void changeState(DownloadInfo downloadInfo, TextView stateTv) {
        HttpHandler.State state = downloadInfo.getState();
        switch (state) {
            case WAITING:
                stateTv.setText(context.getString(R.string.waiting_download));
                break;

            case STARTED:
                stateTv.setText(context.getString(R.string.starting_download));
                break;

            case LOADING:
                stateTv.setText(context.getString(R.string.starting_download));
                break;

            case CANCELLED:
                stateTv.setText(context.getString(R.string.pause_download));
                break;

            case FAILURE:
                stateTv.setText("下载失败");
                break;

            case SUCCESS:
                stateTv.setText(context.getString(R.string.finish_download));
                break;

            default:
                break;
        }
    }


    /**
     * Converts bytes to whole megabytes with long division by 1000 twice, then takes percent of
     * that. For example, 25,600,000 bytes gives 25 MB, and 40% gives 40*25/100 = 10, shown as
     * "10M/25M". Files under 1,000,000 bytes show 0M. At 100% or more, only the total is shown.
     */
    public void getPercent(TextView speedTv,int percent,long fileLength ){
        long fileLengthMAX = fileLength/1000/1000;//M
        long current = percent *fileLengthMAX/100;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);// 控制保留小数点后几位，2：表示保留2位小数点
        String speedTxt = nf.format(current)+"M"+"/"+nf.format(fileLengthMAX)+"M";
        if (percent>=100){
            speedTv.setText(fileLengthMAX+"M");
        }else{
            speedTv.setText(speedTxt);
        }

    }


    /**
     * Sets the button text from the state and always makes it visible. WAITING and LOADING show
     * the downloading text. STARTED, CANCELLED and FAILURE show the start text, and SUCCESS shows
     * a fixed literal.
     */
    private void changeImageType(DownloadInfo downloadInfo,TextView startTv ){
        startTv.setVisibility(View.VISIBLE);
        HttpHandler.State state = downloadInfo.getState();
        switch (state) {
            case WAITING:
                startTv.setText(context.getString(R.string.downloading));
                break;

            case STARTED:
                startTv.setText(context.getString(R.string.to_download));
                break;

            case LOADING:
                startTv.setText(context.getString(R.string.downloading));
                break;

            case CANCELLED:
                startTv.setText(context.getString(R.string.to_download));
                break;

            case FAILURE:
                startTv.setText(context.getString(R.string.to_download));
                break;

            case SUCCESS:
                startTv.setText("播放");
                break;

            default:
                break;
        }
    }
}
