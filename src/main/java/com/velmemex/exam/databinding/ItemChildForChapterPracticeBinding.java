/*
 * Binding class for the item_child_for_chapter_practice layout. It holds five text views (chapter
 * name, question count, section name, and the left and right bracket views) and the bound
 * PracticeViewModel, exposed as childrenModel. The inflate overloads build the layout via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The shorter overloads pass DataBindingUtil's default component. The abstract setter is left to a
 * subclass, which writes the model's values into those views.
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
import com.velmemex.exam.viewModel.PracticeViewModel;

public abstract class ItemChildForChapterPracticeBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemChildChapterName;

    @NonNull
    public final TextView itemChildQuestionCount;

    @NonNull
    public final TextView itemChildSectionName;

    @NonNull
    public final TextView leftBrackets;

    @NonNull
    public final TextView rightBrackets;

    /**
     * Null until the subclass setter assigns it; getChildrenModel returns it unchanged.
     */
    @Bindable
    protected PracticeViewModel mChildrenModel;

    /**
     * The views arrive in the order chapter name, question count, section name, left bracket,
     * right bracket. All five are TextViews, so a caller must keep this order, since a swap still
     * compiles.
     */
    protected ItemChildForChapterPracticeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView itemChildChapterName, TextView itemChildQuestionCount,
        TextView itemChildSectionName, TextView leftBrackets, TextView rightBrackets) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemChildChapterName = itemChildChapterName;
        this.itemChildQuestionCount = itemChildQuestionCount;
        this.itemChildSectionName = itemChildSectionName;
        this.leftBrackets = leftBrackets;
        this.rightBrackets = rightBrackets;
    }

    /**
     * An implementation stores the model and schedules a rebind. Null is allowed.
     */
    public abstract void setChildrenModel(@Nullable PracticeViewModel childrenModel);

    @Nullable
    public PracticeViewModel getChildrenModel() {
        return mChildrenModel;
    }

    @NonNull
    public static ItemChildForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChildForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root now or only takes its
        // layout parameters from it.
        return ViewDataBinding.<ItemChildForChapterPracticeBinding>inflateInternal(inflater, R.layout.item_child_for_chapter_practice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChildForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChildForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ItemChildForChapterPracticeBinding>inflateInternal(inflater, R.layout.item_child_for_chapter_practice, null, false, component);
    }

    public static ItemChildForChapterPracticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChildForChapterPracticeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding looked up for this view and this layout id.
        return (ItemChildForChapterPracticeBinding)bind(component, view, R.layout.item_child_for_chapter_practice);
    }
}
