/*
 * Shows a student's study statistics from the view model's studyResponse ObservableField: name,
 * head image, study time, answer count and correct rate. Data flows one way, from the response
 * object into the views. mDirtyFlags marks what changed: 0x1 means the observed response field,
 * 0x2 means a new view model, and 0x4 means a full invalidation. Setters and the field callback
 * only set bits and request a rebind. executeBindings then snapshots the bits and, if any is set,
 * rewrites all five views together.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.StudyStatisticsViewModel;

public class StudyStatisticsFragmentBindingImpl extends StudyStatisticsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 11 hold the icon and unit views, which have no binding expression; slots 0 to
        // 5 are found through layout tags.
        sViewsWithIds.put(R.id.statistics_study_time_li, 6);
        sViewsWithIds.put(R.id.statistics_study_time_unit, 7);
        sViewsWithIds.put(R.id.statistics_study_question_li, 8);
        sViewsWithIds.put(R.id.statistics_study_question_unit, 9);
        sViewsWithIds.put(R.id.statistics_study_correct_rate_li, 10);
        sViewsWithIds.put(R.id.statistics_study_correct_rate_unit, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public StudyStatisticsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root, the five bound views and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StudyStatisticsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 is the head, 3 is the time, 4 is the question count and 5 is the correct
        // rate; slot 2, the name text, has no public field and is kept below as mboundView2.
        super(bindingComponent, root, 1
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags that marked bound views for mapBindings are cleared now that the views are held in
        // fields.
        this.head.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.statisticsStudyCorrectRate.setTag(null);
        this.statisticsStudyQuestion.setTag(null);
        this.statisticsStudyTime.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show values, or are cleared, before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 mask, so a full pass writes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, meaning this layout does not declare it.
        if (BR.statisticsViewModel == variableId) {
            setStatisticsViewModel((StudyStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatisticsViewModel(@Nullable StudyStatisticsViewModel StatisticsViewModel) {
        this.mStatisticsViewModel = StatisticsViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read studyResponse from the new model and move the field
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statisticsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the studyResponse ObservableField registered through
                // updateRegistration(0, ...).
                return onChangeStatisticsViewModelStudyResponse((androidx.databinding.ObservableField<com.velmemex.user.bean.MyStatisticsStudyResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatisticsViewModelStudyResponse(androidx.databinding.ObservableField<com.velmemex.user.bean.MyStatisticsStudyResponse> StatisticsViewModelStudyResponse
, int fieldId) {
        // ObservableField.set reports with BR._all; returning true schedules a rebind carrying
        // flag 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velmemex.user.viewmodel.StudyStatisticsViewModel statisticsViewModel = mStatisticsViewModel;
        java.lang.String statisticsViewModelStudyResponseVideoLong = null;
        java.lang.String statisticsViewModelStudyResponseAnswersCount = null;
        java.lang.String statisticsViewModelStudyResponseCorrectRate = null;
        java.lang.String statisticsViewModelStudyResponseStudentHeadImg = null;
        int statisticsViewModelStudyResponseHeadBindingSrcId = 0;
        androidx.databinding.ObservableField<com.velmemex.user.bean.MyStatisticsStudyResponse> statisticsViewModelStudyResponse = null;
        java.lang.String statisticsViewModelStudyResponseStudentName = null;
        com.velmemex.user.bean.MyStatisticsStudyResponse statisticsViewModelStudyResponseGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // This default head resource is passed to setImageUri together with the image URL.
            statisticsViewModelStudyResponseHeadBindingSrcId = com.velmemex.res.R.mipmap.mine_default_head;

                if (statisticsViewModel != null) {
                    // read statisticsViewModel.studyResponse
                    statisticsViewModelStudyResponse = statisticsViewModel.studyResponse;
                }
                // Moves the listener to the current model's studyResponse field, or removes it
                // when there is none, so a replaced model stops driving rebinds.
                updateRegistration(0, statisticsViewModelStudyResponse);


                if (statisticsViewModelStudyResponse != null) {
                    // read statisticsViewModel.studyResponse.get()
                    statisticsViewModelStudyResponseGet = statisticsViewModelStudyResponse.get();
                }


                // With no model, no field or an empty field, all five strings stay null and the
                // text views are cleared.
                if (statisticsViewModelStudyResponseGet != null) {
                    // read statisticsViewModel.studyResponse.get().videoLong
                    statisticsViewModelStudyResponseVideoLong = statisticsViewModelStudyResponseGet.getVideoLong();
                    // read statisticsViewModel.studyResponse.get().answersCount
                    statisticsViewModelStudyResponseAnswersCount = statisticsViewModelStudyResponseGet.getAnswersCount();
                    // read statisticsViewModel.studyResponse.get().correctRate
                    statisticsViewModelStudyResponseCorrectRate = statisticsViewModelStudyResponseGet.getCorrectRate();
                    // read statisticsViewModel.studyResponse.get().studentHeadImg
                    statisticsViewModelStudyResponseStudentHeadImg = statisticsViewModelStudyResponseGet.getStudentHeadImg();
                    // read statisticsViewModel.studyResponse.get().studentName
                    statisticsViewModelStudyResponseStudentName = statisticsViewModelStudyResponseGet.getStudentName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A single 0x7 mask covers all five writes. For example, a studyResponse.set sets 0x1
            // and refreshes the name, the image and all three values, not just the part that
            // changed.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.head, statisticsViewModelStudyResponseStudentHeadImg, statisticsViewModelStudyResponseHeadBindingSrcId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statisticsViewModelStudyResponseStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsStudyCorrectRate, statisticsViewModelStudyResponseCorrectRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsStudyQuestion, statisticsViewModelStudyResponseAnswersCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statisticsStudyTime, statisticsViewModelStudyResponseVideoLong);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statisticsViewModel.studyResponse
        flag 1 (0x2L): statisticsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
