/*
 * Shows the description page of one course. The fragment is built with a course id, inflates its
 * layout, binds the views through ButterKnife and immediately posts a course-info request. The
 * base fragment's success callback hands the JSON back tagged with flag 1, and it is parsed into a
 * CourseDescResponse. Only when the result code passes ResultCode.checkCode and the response's msg
 * flag is true are the course, teacher and count texts filled and the teacher's head image loaded.
 * onResume and onPause bracket the page for StatService tracking.
 */
package com.meldano.educationapp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.stat.StatService;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.GetCourseDescEntity;
import com.meldano.educationapp.response.CourseDescInfoModel;
import com.meldano.educationapp.response.CourseDescResponse;
import com.meldano.educationapp.utils.ResultCode;

import org.kymjs.kjframe.widget.RoundImageView;
import org.selreza.com.cn.BaseV4Fragment;

public class DemandDescFragment extends BaseV4Fragment {
    /**
     * Course whose info is requested; getInstance sets it directly and onCreate rereads it from
     * the arguments, so the value survives when the system recreates the fragment without a
     * factory call.
     */
    private int courseId;

    public static final String TAG = "DemandDescFragment";
    /**
     * Page name passed to both the StatService begin and end calls; the two calls must use the
     * same string for the pair to match.
     */
    private static final String MTA_NAME="DemandDescFragment";

    @BindView(R.id.fragment_demand_desc_course_name_tv)
    TextView courseNameTv;
    @BindView(R.id.fragment_demand_desc_course_people_count_tv)
    TextView peopleCountTv;
    @BindView(R.id.fragment_demand_desc_teacher_name_tv)
    TextView teacherNameTv;
    @BindView(R.id.fragment_demand_desc_roundImageView)
    RoundImageView teacherImg;
    @BindView(R.id.fragment_demand_desc_course_count_tv)
    TextView courseCountTv;
    @BindView(R.id.fragment_demand_desc_teacher_desc_tv)
    TextView teacherDescTv;
    @BindView(R.id.fragment_demand_desc_course_desc_tv)
    TextView courseDescTv;

    /**
     * Stores the id both in the field and in the arguments Bundle under "courseId"; the Bundle
     * copy is what onCreate reads back after a restore.
     */
    public static DemandDescFragment getInstance(int courseId)
    {
        DemandDescFragment demandDescFragment = new DemandDescFragment();

        demandDescFragment.courseId = courseId;

        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        demandDescFragment.setArguments(args);

        return demandDescFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the default, so a Bundle without the key leaves courseId
            // unchanged, which is 0 for a fresh instance.
            courseId = getArguments().getInt("courseId", courseId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_demand_desc, null);

        ButterKnife.bind(this, view);

        // The request is sent after binding and on every view creation, so the bound views exist
        // by the time setViewShow fills them.
        getCourseDesc();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.trackBeginPage(mContext,MTA_NAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.trackEndPage(mContext,MTA_NAME);
    }

    private void getCourseDesc()
    {
        // The header is prepared for the course-info endpoint before the body parameters are set.
        // The post then carries flag 1, so the reply is routed to setJson by requestJsonOnSucceed.
        setHttpParamsHead("https://appapi.host.example/api/Course/GetCourseInfo");

        GetCourseDescEntity getCourseDescEntity = new GetCourseDescEntity();

        getCourseDescEntity.setCourseId(courseId);

        setHttpParams(getCourseDescEntity);

        webHttpconnection.jsonPostValueRemoveCache("https://appapi.host.example/api/Course/GetCourseInfo", httpParams, 1);
    }

    @Override
    public void requestJsonOnSucceed(String json, int flag) {
        super.requestJsonOnSucceed(json, flag);

        // Only flag 1 is handled here; any other flag reaching this override does nothing beyond
        // the base call.
        switch (flag)
        {
            case 1:
                setJson(json);
                break;
        }
    }

    private void setJson(String json)
    {
        CourseDescResponse courseDescResponse = (CourseDescResponse) getTByJsonString(json, CourseDescResponse.class);

        // Both checks must pass before anything on screen changes; a failing result code or a
        // false msg leaves the views as inflated.
        if (ResultCode.checkCode(courseDescResponse.getResultCode(), getActivity()) && courseDescResponse.isMsg())
        {
            setViewShow(courseDescResponse.getInfo());
        }
    }

    private void setViewShow(CourseDescInfoModel courseDescInfoModel)
    {
        courseNameTv.setText(courseDescInfoModel.getCourseName());

        peopleCountTv.setText(courseDescInfoModel.getPeopleCount());

        teacherNameTv.setText(courseDescInfoModel.getTeacherName());

        teacherDescTv.setText(courseDescInfoModel.getTeacherDesc());

        courseDescTv.setText(courseDescInfoModel.getCourseDesc());

        courseCountTv.setText(courseDescInfoModel.getStudentAndCourseCount());

        // The default head drawable stands in while loading, on decode failure and for an empty
        // URL. The image is cached in memory and on disc, and EXACTLY scales it to the target view
        // size.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)// 设置图片在加载前是否重置、复位
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .showImageOnFail(R.drawable.head_default)// 设置图片加载/解码过程中错误时候显示的图片
                .showImageOnLoading(R.drawable.head_default)//设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.head_default)// 设置图片Uri为空或是错误的时候显示的图片
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();

        ImageLoader.getInstance().displayImage(courseDescInfoModel.getTeacherHeadUrl(), teacherImg, options);
    }
}
