/*
 * Declares the typed view handle for the chapter-practice group row layout. It exposes the
 * course-name text view and the icon image view, keeps the bound PracticeViewModel, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Subclasses implement the setter and write model values into the views.
 */
package com.velmemex.exam.databinding;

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

import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.PracticeViewModel;

public abstract class ItemGroupForChapterPracticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemGroupCourseName;

  @NonNull
  public final ImageView itemGroupIco;

  /**
   * Holds the model last passed to setGroupViewModel; getGroupViewModel returns it, and the
   * subclass reads it when it refreshes the views.
   */
  @Bindable
  protected PracticeViewModel mGroupViewModel;

  protected ItemGroupForChapterPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemGroupCourseName, ImageView itemGroupIco) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGroupCourseName = itemGroupCourseName;
    this.itemGroupIco = itemGroupIco;
  }

  public abstract void setGroupViewModel(@Nullable PracticeViewModel groupViewModel);

  @Nullable
  public PracticeViewModel getGroupViewModel() {
    return mGroupViewModel;
  }

  /**
   * Preferred inflate entry point: passes root and attachToRoot on unchanged, together with the
   * library's default binding component, to the four-argument overload.
   */
  @NonNull
  public static ItemGroupForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemGroupForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupForChapterPracticeBinding>inflateInternal(inflater, R.layout.item_group_for_chapter_practice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemGroupForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemGroupForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupForChapterPracticeBinding>inflateInternal(inflater, R.layout.item_group_for_chapter_practice, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_group_for_chapter_practice instead of inflating a new
   * one, using the default component.
   */
  public static ItemGroupForChapterPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemGroupForChapterPracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGroupForChapterPracticeBinding)bind(component, view, R.layout.item_group_for_chapter_practice);
  }
}
