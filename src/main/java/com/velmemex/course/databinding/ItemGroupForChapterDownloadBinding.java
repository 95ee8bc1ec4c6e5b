/*
 * Declares the binding for the group row of the chapter-download list: a public course-name text,
 * an icon and a bindable DownloadItemViewModel. Static inflate and bind helpers create the
 * concrete binding for layout item_group_for_chapter_download.
 */
package com.velmemex.course.databinding;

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

import com.velmemex.course.R;
import com.velmemex.course.viewModel.DownloadItemViewModel;

@SuppressWarnings("deprecation")
public abstract class ItemGroupForChapterDownloadBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemGroupCourseName;
    @NonNull
    public final ImageView itemGroupIco;

    @Bindable
    protected DownloadItemViewModel mDownloadGroupViewModel;

    /**
     * _localFieldCount is the number of observable ids the subclass may register.
     */
    protected ItemGroupForChapterDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView itemGroupCourseName, ImageView itemGroupIco) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemGroupCourseName = itemGroupCourseName;
        this.itemGroupIco = itemGroupIco;
    }

    public abstract void setDownloadGroupViewModel(@Nullable DownloadItemViewModel downloadGroupViewModel);

    @Nullable
    public DownloadItemViewModel getDownloadGroupViewModel() {
        return mDownloadGroupViewModel;
    }

    @NonNull
    public static ItemGroupForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent configured through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<ItemGroupForChapterDownloadBinding>inflateInternal(inflater, R.layout.item_group_for_chapter_download, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupForChapterDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view is neither attached nor given layout params from a
        // parent.
        return ViewDataBinding.<ItemGroupForChapterDownloadBinding>inflateInternal(inflater, R.layout.item_group_for_chapter_download, null, false, component);
    }

    public static ItemGroupForChapterDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupForChapterDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view of this layout that is already inflated, such as a recycled list item.
        return (ItemGroupForChapterDownloadBinding)bind(component, view, R.layout.item_group_for_chapter_download);
    }
}
