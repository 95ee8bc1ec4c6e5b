/*
 * Shows one of several placeholder panels for a page area: a message for empty data, no network or
 * failure with an optional retry link, a guest panel with course and sign-up links, a demand
 * panel, or a download panel. The layout is inflated into the view itself when it is constructed.
 * The public set methods then switch panel visibility and wire click listeners. Each call changes
 * panels starting from whatever state earlier calls left.
 */
package com.meldano.educationapp.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldano.educationapp.R;
import com.meldano.educationapp.activity.GetNeSchActivity;

public class NoInfoView extends LinearLayout{
    /**
     * Kept for string lookups and to start the sign-up activity from the guest panel.
     */
    private Context mContext;
    private TextView resetTv;
    private TextView noInfoTv;
    private LinearLayout infoLl;
    private LinearLayout youkeLl;
    private LinearLayout demandLl;
    private LinearLayout downloadLl;
    private TextView courseTv;
    private TextView baomingTv;

    public NoInfoView(Context context) {
        super(context);
        mContext = context;
        initView(mContext);
    }
    public NoInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(mContext);
    }

    public NoInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(mContext);
    }
    private void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the layout's children are added to this LinearLayout and the call
        // returns this view itself, so view.findViewById and plain findViewById search the same
        // tree.
        View view =  inflater.inflate(R.layout.no_info_layout,this, true);
        getView(view);
    }
    private void getView(View view){
        resetTv = (TextView) view.findViewById(R.id.no_info_layout_reset_tv);
        noInfoTv = (TextView) findViewById(R.id.no_info_layout_no_info_tv);
        infoLl = (LinearLayout) view.findViewById(R.id.no_info_layout_wushuju_ll);
        youkeLl = (LinearLayout) view.findViewById(R.id.no_info_youke_layout_ll);
        demandLl = (LinearLayout) view.findViewById(R.id.no_info_layout_demand_wushuju_ll);
        downloadLl = (LinearLayout) view.findViewById(R.id.no_info_layout_download_ll);
        courseTv = (TextView) view.findViewById(R.id.no_info_layout_course_tv);
        baomingTv = (TextView) view.findViewById(R.id.no_info_layout_baoming_tv);
    }

    public void setNoInfo(){
        setYoukeShow(false);
        setResetTvShow(false);
        setNoInfoTvShow(1);
    }
    /**
     * Shows the info panel with the no-network message and a visible retry link whose clicks go to
     * listener; setError below differs only in the message it picks.
     */
    public void setNoInternet(View.OnClickListener listener){
        setYoukeShow(false);
        setResetTvShow(true);
        setNoInfoTvShow(2);
        setResetClick(listener);
    }
    public void setError(View.OnClickListener listener){
        setYoukeShow(false);
        setResetTvShow(true);
        setNoInfoTvShow(3);
        setResetClick(listener);
    }
    /**
     * Hides the info panel and shows the guest panel. The course link uses the caller's listener,
     * while the sign-up link always opens GetNeSchActivity; the retry link and message are left as
     * they were.
     */
    public void setYouke(View.OnClickListener listener){
        setYoukeShow(true);
        courseTv.setOnClickListener(listener);
        baomingTv.setOnClickListener(baomingClick);
    }
    /**
     * Does not go through setYoukeShow, so the demand panel stays visible until a later mode call
     * hides it again.
     */
    public void setDemand(){
        infoLl.setVisibility(View.GONE);
        youkeLl.setVisibility(View.GONE);
        demandLl.setVisibility(View.VISIBLE);
    }
    /**
     * Only turns the download panel on; nothing in this view hides it again, and other panels keep
     * their visibility.
     */
    public void setDownload(){
        downloadLl.setVisibility(View.VISIBLE);
    }
    private void setResetTvShow(boolean show){
        if (show){
            resetTv.setVisibility(VISIBLE);
        }else{
            resetTv.setVisibility(GONE);
        }
    }
    private void setResetClick(View.OnClickListener listener){
        resetTv.setOnClickListener(listener);
    }
    /**
     * Types 1, 2 and 3 select the empty, no-network and failure messages; any other value leaves
     * the current text unchanged.
     */
    private void setNoInfoTvShow(int type){
        switch (type){
            case 1:
                noInfoTv.setText(mContext.getString(R.string.no_in_info));
                break;
            case 2:
                noInfoTv.setText(mContext.getString(R.string.no_internet_info));
                break;
            case 3:
                noInfoTv.setText(mContext.getString(R.string.no_success));
                break;
        }
    }
    private void setYoukeShow(boolean show){
        // The demand panel is hidden first in both branches, so switching from setDemand to any
        // other mode removes it.
        demandLl.setVisibility(View.GONE);
        if (show){
            infoLl.setVisibility(GONE);
            youkeLl.setVisibility(VISIBLE);
        }else{
            infoLl.setVisibility(VISIBLE);
            youkeLl.setVisibility(GONE);
        }
    }

    /**
     * Created by the field initializer, so it exists before initView runs in the constructors.
     */
    private View.OnClickListener baomingClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mContext, GetNeSchActivity.class);
            mContext.startActivity(intent);
        }
    };
}
