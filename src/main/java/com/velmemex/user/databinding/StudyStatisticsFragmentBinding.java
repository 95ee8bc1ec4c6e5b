/*
 * Holds typed references to the views of the study_statistics_fragment layout and the
 * StudyStatisticsViewModel that feeds them. The views are a round head image, three value
 * TextViews for time, questions and correct rate, and, for each value, an icon and a unit label.
 * The constructor receives every view already located by the subclass and keeps each in a final
 * field. The view model is supplied through the abstract setter, and the subclass turns that call
 * into a scheduled rebind. All inflate and bind overloads go through ViewDataBinding with the same
 * study_statistics_fragment resource, so callers get the same concrete binding whichever entry
 * point they use.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.StudyStatisticsViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class StudyStatisticsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView head;

  @NonNull
  public final TextView statisticsStudyCorrectRate;

  @NonNull
  public final ImageView statisticsStudyCorrectRateLi;

  @NonNull
  public final TextView statisticsStudyCorrectRateUnit;

  @NonNull
  public final TextView statisticsStudyQuestion;

  @NonNull
  public final ImageView statisticsStudyQuestionLi;

  @NonNull
  public final TextView statisticsStudyQuestionUnit;

  @NonNull
  public final TextView statisticsStudyTime;

  @NonNull
  public final ImageView statisticsStudyTimeLi;

  @NonNull
  public final TextView statisticsStudyTimeUnit;

  @Bindable
  protected StudyStatisticsViewModel mStatisticsViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * cast to their types and none is checked for null here.
   */
  protected StudyStatisticsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView head, TextView statisticsStudyCorrectRate,
      ImageView statisticsStudyCorrectRateLi, TextView statisticsStudyCorrectRateUnit,
      TextView statisticsStudyQuestion, ImageView statisticsStudyQuestionLi,
      TextView statisticsStudyQuestionUnit, TextView statisticsStudyTime,
      ImageView statisticsStudyTimeLi, TextView statisticsStudyTimeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.statisticsStudyCorrectRate = statisticsStudyCorrectRate;
    this.statisticsStudyCorrectRateLi = statisticsStudyCorrectRateLi;
    this.statisticsStudyCorrectRateUnit = statisticsStudyCorrectRateUnit;
    this.statisticsStudyQuestion = statisticsStudyQuestion;
    this.statisticsStudyQuestionLi = statisticsStudyQuestionLi;
    this.statisticsStudyQuestionUnit = statisticsStudyQuestionUnit;
    this.statisticsStudyTime = statisticsStudyTime;
    this.statisticsStudyTimeLi = statisticsStudyTimeLi;
    this.statisticsStudyTimeUnit = statisticsStudyTimeUnit;
  }

  /**
   * Implementations store the model and mark bindings dirty so that all statistics views are
   * refreshed on the next pass.
   */
  public abstract void setStatisticsViewModel(@Nullable StudyStatisticsViewModel statisticsViewModel);

  @Nullable
  public StudyStatisticsViewModel getStatisticsViewModel() {
    return mStatisticsViewModel;
  }

  @NonNull
  public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the parent only supplies
    // layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given component is passed through so that its binding adapters are used while binding
    // this layout.
    return ViewDataBinding.<StudyStatisticsFragmentBinding>inflateInternal(inflater, R.layout.study_statistics_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyStatisticsFragmentBinding>inflateInternal(inflater, R.layout.study_statistics_fragment, null, false, component);
  }

  public static StudyStatisticsFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a study_statistics_fragment inflation, or the cast in the other
    // overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyStatisticsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if one exists; otherwise one is created for
    // this layout.
    return (StudyStatisticsFragmentBinding)bind(component, view, R.layout.study_statistics_fragment);
  }
}
