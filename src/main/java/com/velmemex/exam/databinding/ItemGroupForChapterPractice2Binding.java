/*
 * Declares the binding for the item_group_for_chapter_practice2 layout. It exposes the course-name
 * TextView and the icon ImageView, holds groupViewModel2 as a bindable property, and provides
 * inflate and bind factories tied to that layout; a concrete subclass does the view updates.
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
import com.velmemex.exam.viewModel.PracticeItemViewModel;

public abstract class ItemGroupForChapterPractice2Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected PracticeItemViewModel mGroupViewModel2;
    // views
    @NonNull
    public final TextView itemGroupCourseName;
    @NonNull
    public final ImageView itemGroupIco;

    /**
     * The views come from the subclass's mapBindings result, and _localFieldCount tells the base
     * class how many observables can be registered.
     */
    protected ItemGroupForChapterPractice2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemGroupCourseName
        , ImageView itemGroupIco
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemGroupCourseName = itemGroupCourseName;
        this.itemGroupIco = itemGroupIco;
    }
    /**
     * The subclass stores the model, marks the binding dirty and requests a rebind.
     */
    public abstract void setGroupViewModel2(@Nullable PracticeItemViewModel groupViewModel2);

    @Nullable
    public PracticeItemViewModel getGroupViewModel2() {
        return mGroupViewModel2;
    }

    @NonNull
    public static ItemGroupForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGroupForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding generated for this layout id, so the cast matches.
        return (ItemGroupForChapterPractice2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_for_chapter_practice2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGroupForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return (ItemGroupForChapterPractice2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_for_chapter_practice2, null, false, bindingComponent);
    }

    /**
     * Binds an existing root view of this layout without inflating a new one.
     */
    public static ItemGroupForChapterPractice2Binding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupForChapterPractice2Binding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ItemGroupForChapterPractice2Binding)bind(bindingComponent, root, R.layout.item_group_for_chapter_practice2);
    }
}
