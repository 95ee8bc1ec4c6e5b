/*
 * Binding class for the fragment_wrong_or_collection_questions layout. It holds final references
 * to the title bar, the refresh layout, the tab strip and the view pager, plus the bound view
 * model. The inflate methods build the layout through ViewDataBinding.inflateInternal, and the
 * bind methods wrap a view that is already inflated. The overloads that take a component do the
 * work, and the shorter ones pass in DataBindingUtil's default component. Storing the view model
 * and pushing its values into the views is left to the subclass.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel;

public abstract class FragmentWrongOrCollectionQuestionsBinding extends ViewDataBinding {

    @NonNull
    public final CustomTitleView fragmentWrongOrCollectionQuesTitle;

    @NonNull
    public final SmartRefreshLayout fragmentWrongQuesRefreshView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stays null until the subclass setter assigns it; the getter below returns it as is.
     */
    @Bindable
    protected WrongOrCollectionQuestionsViewModel mWrongOrCollectionQuestionsViewModel;

    /**
     * The base constructor takes the binding component, the root view and the count of observed
     * fields, and then the four view references are kept as final fields.
     */
    protected FragmentWrongOrCollectionQuestionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTitleView fragmentWrongOrCollectionQuesTitle,
        SmartRefreshLayout fragmentWrongQuesRefreshView, TabLayout tabLayout,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentWrongOrCollectionQuesTitle = fragmentWrongOrCollectionQuesTitle;
        this.fragmentWrongQuesRefreshView = fragmentWrongQuesRefreshView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * An implementation stores the model, marks the binding dirty and requests a rebind. Null is
     * accepted.
     */
    public abstract void setWrongOrCollectionQuestionsViewModel(
            @Nullable WrongOrCollectionQuestionsViewModel wrongOrCollectionQuestionsViewModel);

    @Nullable
    public WrongOrCollectionQuestionsViewModel getWrongOrCollectionQuestionsViewModel() {
        return mWrongOrCollectionQuestionsViewModel;
    }

    @NonNull
    public static FragmentWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated hierarchy is added to root. Otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWrongOrCollectionQuestionsBinding>inflateInternal(inflater, R.layout.fragment_wrong_or_collection_questions, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentWrongOrCollectionQuestionsBinding>inflateInternal(inflater, R.layout.fragment_wrong_or_collection_questions, null, false, component);
    }

    public static FragmentWrongOrCollectionQuestionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWrongOrCollectionQuestionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for this view against this layout id and casts the result to this
        // type.
        return (FragmentWrongOrCollectionQuestionsBinding)bind(component, view, R.layout.fragment_wrong_or_collection_questions);
    }
}
