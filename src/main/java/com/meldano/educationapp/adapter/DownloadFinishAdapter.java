/*
 * Shows the logged-in user's finished downloads with course name, cover, teacher and a delete
 * button. Tapping the cover opens DemandLocalActivity with the saved file path in the extra
 * "videoPath". Deleting removes the entry from the manager and deletes the file. updateData then
 * refills the shared list with the user's SUCCESS items and sends message 1 to the caller's
 * Handler. The holder's refresh is empty, so progress callbacks redraw nothing through it.
 */
package com.meldano.educationapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.DemandLocalActivity;
import com.meldano.educationapp.download.BaseDownloadHolder;
import com.meldano.educationapp.download.DownloadInfo;
import com.meldano.educationapp.download.DownloadManager;
import com.meldano.educationapp.download.DownloadRequestCallBack;
import com.meldano.educationapp.download.DownloadService;
import com.meldano.educationapp.utils.ImageLoaderUtil;
import com.meldano.educationapp.utils.ShareInfoUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import org.selreza.com.cn.utils.CommonDialog;
import org.selreza.com.cn.utils.SharedPreferencesUtil;

public class DownloadFinishAdapter extends RecyclerView.Adapter {
    MyViewHolder holder = null;
    /**
     * The list instance passed in by the caller. updateData clears and refills it in place, so the
     * caller's list changes too.
     */
    private List<DownloadInfo> downloadFinishList;
    private Context context;
    Handler handler;
    private static final String TAG = "DownloadFinishAdapter";
    private DownloadManager downloadManager;
    /**
     * The manager's list of downloads for all users and states, taken once in the constructor and
     * filtered by updateData.
     */
    private List<DownloadInfo> downloadInfoList;
    private SharedPreferencesUtil sharedPreferencesUtil;

    public DownloadFinishAdapter(Context context, List<DownloadInfo> downloadFinishList, Handler handler) {
        sharedPreferencesUtil = new SharedPreferencesUtil(context);

        this.context = context;
        this.handler = handler;
        this.downloadFinishList = downloadFinishList;

        downloadManager = DownloadService.getDownloadManager(context);

        downloadInfoList = downloadManager.getDownloadInfoList();//全部数据
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_download_finish, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder,final   int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        // Final so the delete and play listeners act on this row's item after later rebinds.
        final  DownloadInfo downloadInfo = downloadFinishList.get(position);
        holder.courseNameTv.setText(downloadFinishList.get(position).getFileName());
        ImageLoader.getInstance().displayImage(downloadInfo.getFileImage(), holder.courseImg, ImageLoaderUtil.getHighOptionsWithLoadingPic(R.drawable.course_error_big));
        // The teacher text is the localized prefix followed by the name.
        holder.teacherTv.setText(context.getString(R.string.teacher) +downloadFinishList.get(position).getTeacherName());
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View view) {
                final CommonDialog commonDialog = new CommonDialog(context);
                commonDialog.show();
                commonDialog.setCancel(true, context.getString(R.string.prompt));
                commonDialog.goneProgress();
                commonDialog.setMessageText(context.getString(R.string.delect_download_text));
                commonDialog.setDialog_text(context.getString(R.string.delect_title));
                commonDialog.setcancelDialog_text(context.getString(R.string.cancel));
                commonDialog.setBtnOnClick(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        commonDialog.dismiss();
                        try {
                            // The entry is removed before the file is deleted. If removeDownload
                            // throws DbException, the file stays and the list is not rebuilt.
                            downloadManager.removeDownload(downloadInfo);
                            File file = new File(downloadInfo.getFileSavePath());
                            if (file.exists()) {
                                file.delete();
                            }
                            updateData();
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                });
                commonDialog.setCancelBtnOnClick(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        commonDialog.dismiss();
                    }
                });

            }
        });
        holder.courseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the saved path is passed on. The activity receives it under the key
                // "videoPath".
                String videoPath = downloadInfo.getFileSavePath();
                Intent intent = new Intent(context, DemandLocalActivity.class);
                intent.putExtra("videoPath",videoPath);
                context.startActivity(intent);
            }
        });
        // Runs only when the item has an HttpHandler. The callback must be a ManagerCallBack for
        // the cast to succeed. A default DownloadRequestCallBack is set if it has none, and this
        // holder becomes its user tag through a WeakReference.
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
     * Each match is inserted at index 0, so the result is the manager's order reversed. For
     * example, manager items A, B and C, all SUCCESS for this user, become C, B, A.
     */
    private void updateData() {
        downloadFinishList.clear();
        for (DownloadInfo info : downloadInfoList) {
            if ((info.getUserID() == ShareInfoUtils.getUserID(sharedPreferencesUtil))&&info.getState() == HttpHandler.State.SUCCESS) {
                downloadFinishList.add(0,info);
            }
        }
        handler.sendEmptyMessage(1);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
      return downloadFinishList.size();
    }

    class MyViewHolder extends BaseDownloadHolder {

        @BindView(R.id.item_download_course_finish_img)
        ImageView courseImg;
        @BindView(R.id.item_download_course_state_finish_img)
        ImageView stateImg;
        @BindView(R.id.item_download_course_finish_rl)
        RelativeLayout courseRl;
        @BindView(R.id.item_download_course_name_finish_tv)
        TextView courseNameTv;
        @BindView(R.id.item_download_teacher_tv)
        TextView teacherTv;
        @BindView(R.id.item_download_delete_finish_img)
        ImageView deleteImg;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Empty because finished rows have no progress to redraw.
         */
        @Override
        public void refresh() {

        }
    }
}
