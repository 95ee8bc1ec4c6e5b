/*
 * Binding class for the item_child_for_chapter_practice2 layout. It exposes the question-count and
 * section-name text views and holds the bound PracticeItemViewModel under the variable name
 * childrenModel2. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing view. The shorter overloads supply DataBindingUtil's
 * default component. A subclass implements the setter and writes the model's values into the
 * views.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.PracticeItemViewModel;

public abstract class ItemChildForChapterPractice2Binding extends ViewDataBinding {

    @NonNull
    public final TextView itemChildQuestionCount;

    @NonNull
    public final TextView itemChildSectionName;

    /**
     * Null until setChildrenModel2 runs; the getter returns it unchanged.
     */
    @Bindable
    protected PracticeItemViewModel mChildrenModel2;

    /**
     * The views arrive in the order question count, then section name. Both are TextViews, so a
     * swap would not be caught by the compiler.
     */
    protected ItemChildForChapterPractice2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView itemChildQuestionCount, TextView itemChildSectionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemChildQuestionCount = itemChildQuestionCount;
        this.itemChildSectionName = itemChildSectionName;
    }

    /**
     * An implementation stores the model, marks it dirty and schedules a rebind. Null is allowed.
     */
    public abstract void setChildrenModel2(@Nullable PracticeItemViewModel childrenModel2);

    @Nullable
    public PracticeItemViewModel getChildrenModel2() {
        return mChildrenModel2;
    }

    @NonNull
    public static ItemChildForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChildForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root now or only takes its
        // layout parameters from it.
        return ViewDataBinding.<ItemChildForChapterPractice2Binding>inflateInternal(inflater, R.layout.item_child_for_chapter_practice2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChildForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChildForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ItemChildForChapterPractice2Binding>inflateInternal(inflater, R.layout.item_child_for_chapter_practice2, null, false, component);
    }

    public static ItemChildForChapterPractice2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChildForChapterPractice2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding looked up for this view and this layout id.
        return (ItemChildForChapterPractice2Binding)bind(component, view, R.layout.item_child_for_chapter_practice2);
    }
}
