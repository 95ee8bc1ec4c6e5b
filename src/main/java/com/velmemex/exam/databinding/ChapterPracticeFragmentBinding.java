/*
 * Declares the binding for the chapter practice fragment layout, which exposes the custom title
 * bar, the SmartRefreshLayout and the horizontal course-name RecyclerView and holds a
 * ChapterPracticeViewModel. The static inflate and bind factories all end in the library's inflate
 * or bind call with the chapter_practice_fragment layout id. When no component is given, they use
 * DataBindingUtil's default one. The view-model setter is left to the subclass, which marks the
 * binding dirty and asks for a rebind.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.ChapterPracticeViewModel;

public abstract class ChapterPracticeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView customTitle;

  @NonNull
  public final SmartRefreshLayout fragmentTestOrMockRefreshLayout;

  @NonNull
  public final RecyclerView moreCourseRecycler;

  /**
   * Null until the subclass setter stores a view model.
   */
  @Bindable
  protected ChapterPracticeViewModel mChapterPracticeViewModel;

  /**
   * The three views arrive already found by the subclass; _localFieldCount tells the base class
   * how many observables it may register.
   */
  protected ChapterPracticeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleView customTitle,
      SmartRefreshLayout fragmentTestOrMockRefreshLayout, RecyclerView moreCourseRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitle = customTitle;
    this.fragmentTestOrMockRefreshLayout = fragmentTestOrMockRefreshLayout;
    this.moreCourseRecycler = moreCourseRecycler;
  }

  public abstract void setChapterPracticeViewModel(
      @Nullable ChapterPracticeViewModel chapterPracticeViewModel);

  @Nullable
  public ChapterPracticeViewModel getChapterPracticeViewModel() {
    return mChapterPracticeViewModel;
  }

  @NonNull
  public static ChapterPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChapterPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the view to the parent; the parent still
    // supplies layout parameters.
    return ViewDataBinding.<ChapterPracticeFragmentBinding>inflateInternal(inflater, R.layout.chapter_practice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChapterPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChapterPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without container layout parameters.
    return ViewDataBinding.<ChapterPracticeFragmentBinding>inflateInternal(inflater, R.layout.chapter_practice_fragment, null, false, component);
  }

  public static ChapterPracticeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterPracticeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from chapter_practice_fragment.
    return (ChapterPracticeFragmentBinding)bind(component, view, R.layout.chapter_practice_fragment);
  }
}
