/*
 * Feeds a ViewPager with one card per TrainingInstitutionBean, and a tap on a card switches the
 * user's institution. instantiateItem inflates each page fresh, fills it from the bean, shows the
 * selected icon when the bean's id matches the stored institution id, and adds the page to the
 * container; destroyItem removes it again. A tap sends a ChangeInstitution request with the user
 * token. On success it stores the new id and name in UserInfoUtils, sends the name under
 * "user_school_change_refresh", shows a toast, resets the download list and finishes the activity.
 */
package com.velmemex.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.TrainingInstitutionBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.request.ChangeSchoolRequest;
import com.velmemex.user.service.ApiMineService;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.kymjs.kjframe.widget.RoundImageView;

public class UltraPagerAdapter extends PagerAdapter {

    /**
     * An Activity is needed here for Glide, string lookups, the download manager and finish()
     * after a successful switch.
     */
    private Activity mContext;
    private List<TrainingInstitutionBean>mDatas;
    private boolean isMultiScr;
    /**
     * Passed to each BaseObserver that a card tap creates.
     */
    private BaseViewModel viewModel;
    public UltraPagerAdapter(Activity context, BaseViewModel viewModel, boolean isMultiScr, List<TrainingInstitutionBean>mDatas) {
        mContext = context;
        this.isMultiScr = isMultiScr;
        this.mDatas=mDatas;
        this.viewModel=viewModel;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, not copied, so after changing it the caller must call
        // notifyDataSetChanged for the pager to notice.
        return mDatas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating with a null parent gives a detached view; it is attached by the addView call
        // at the end of this method.
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(
                R.layout.schools_layout, null);
        RoundImageView img = (RoundImageView) root.findViewById(R.id.school_icon);
        TextView schoolname=(TextView)root.findViewById(R.id.school_name);
        TextView schooltotal=(TextView)root.findViewById(R.id.school_total);
        TextView schoolnumber=(TextView)root.findViewById(R.id.school_num);
        ImageView isselected=(ImageView)root.findViewById(R.id.isselected);
        root.setId(R.id.item_id);
        // Declared final so the click listener below can capture the bean for this position.
        final TrainingInstitutionBean info = mDatas.get(position);
        Glide.with(mContext).load(info.getOriginalImg()).into(img);
        schoolname.setText(info.getName());
        schooltotal.setText(info.getCourseCountStr());
        schoolnumber.setText(info.getStudyCountStr());
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeSchoolRequest request=new ChangeSchoolRequest(UserInfoUtils.getToken(),info.getTrainingInstitutionId());
                RetrofitClient.getInstance().create(ApiMineService.class).ChangeInstitution(request)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseObserver<Object>(viewModel) {
                            @Override
                            public void onSuccess(Object result) {
                                // Both the current and the stored institution id are updated
                                // before the refresh message is sent and the screen closes.
                                UserInfoUtils.setCurrentTrainingId(info.getTrainingInstitutionId());
                                UserInfoUtils.setTrainingInstitutionId(info.getTrainingInstitutionId());
                                UserInfoUtils.setSchoolName(info.getName());
                                Messenger.getDefault().send(info.getName(),"user_school_change_refresh");
                                ToastUtils.showShort(mContext.getString(R.string.mine_change_school_tip));
                                // Runs on every successful switch, before finish() ends the
                                // screen.
                                DownloadService.getDownloadManager(mContext).resetDownloadList();
                                mContext.finish();
                            }
                        });
            }
        });
        // The selected state is decided when the page is inflated, so pages already built keep
        // their icon until they are instantiated again.
        if(UserInfoUtils.getTrainingInstitutionId()==info.getTrainingInstitutionId()){
            isselected.setImageResource(R.mipmap.school_selected);
        }else {
            isselected.setImageResource(R.mipmap.school_noselected);
        }
        container.addView(root);
        return root;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the root view itself as the page key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem always returns a RelativeLayout root, so this cast guard passes for
        // pages this adapter created.
        if(object instanceof RelativeLayout){
            container.removeView((RelativeLayout)object);

        }
    }



}
