/*
 * Pushes a WrongOrCollectionQuestionsViewModel into the layout. The title text depends on the
 * model's layoutType, and the view pager gets an adapter built from the model's itemBinding, items
 * and pageTitles. Changes are tracked as bits in mDirtyFlags: the setter and invalidateAll set
 * bits and request a rebind, and a change event from the observed items list sets another bit.
 * executeBindings takes and clears the mask under the object's lock and updates only the views
 * whose bits are set. The items list is the only observed field, and it is registered at slot 0 on
 * each pass that reads the model.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

public class FragmentWrongOrCollectionQuestionsBindingImpl extends FragmentWrongOrCollectionQuestionsBinding  {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that need lookup by id but carry no binding expression to their slots in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab layout goes to slot 3 and the refresh layout to slot 4. Slots 0 to 2 come from
        // the views that have bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.fragment_wrong_ques_refresh_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWrongOrCollectionQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree into five slots: 0 is the root LinearLayout, 1 the title, 2
        // the view pager, 3 the tab layout and 4 the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWrongOrCollectionQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed items list. The slots are cast in
        // the order the base constructor expects: title, refresh layout, tab layout, view pager.
        super(bindingComponent, root, 1
            , (com.velmemex.base.view.CustomTitleView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.fragmentWrongOrCollectionQuesTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag. It falls inside both masks that executeBindings
                // tests (0x7 and 0x6), so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new binding reports pending work until the first
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, which tells the caller this binding has no such
        // variable.
        if (BR.wrongOrCollectionQuestionsViewModel == variableId) {
            setWrongOrCollectionQuestionsViewModel((com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWrongOrCollectionQuestionsViewModel(@Nullable com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel WrongOrCollectionQuestionsViewModel) {
        // The field is assigned before the flag is set, so the next pass reads the new model.
        this.mWrongOrCollectionQuestionsViewModel = WrongOrCollectionQuestionsViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new model rewrites both the title and the pager
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        // Informs listeners of the Bindable property, then schedules executeBindings instead of
        // running it here.
        notifyPropertyChanged(BR.wrongOrCollectionQuestionsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list registered through updateRegistration(0, ...). Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWrongOrCollectionQuestionsViewModelItems((androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ViewPagerItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWrongOrCollectionQuestionsViewModelItems(androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ViewPagerItemViewModel> WrongOrCollectionQuestionsViewModelItems, int fieldId) {
        // Only BR._all sets 0x1. That bit is inside the 0x7 mask for the adapter but outside the
        // 0x6 mask for the title, so a list change leaves the title alone.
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
        synchronized(this) {
            // Copying and zeroing the mask under the lock means that a change arriving during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentWrongOrCollectionQuesTitleNameJavaLangObjectNullFragmentWrongOrCollectionQuesTitleResourcesGetStringRStringModule_exam_bank_title_wrong_questions_bankFragmentWrongOrCollectionQuesTitleResourcesGetStringRStringModule_exam_bank_title_my_collection = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velmemex.exam.viewModel.ViewPagerItemViewModel> wrongOrCollectionQuestionsViewModelItemBinding = null;
        com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel wrongOrCollectionQuestionsViewModel = mWrongOrCollectionQuestionsViewModel;
        androidx.databinding.ObservableArrayList<com.velmemex.exam.viewModel.ViewPagerItemViewModel> wrongOrCollectionQuestionsViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles wrongOrCollectionQuestionsViewModelPageTitles = null;
        int wrongOrCollectionQuestionsViewModelLayoutType = 0;
        boolean wrongOrCollectionQuestionsViewModelLayoutTypeEqual4 = false;

        // 0x7 covers the items bit, the model bit and the full-refresh bit.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model, itemBinding, pageTitles and items stay null and are passed on
                // as null.
                if (wrongOrCollectionQuestionsViewModel != null) {
                    // read wrongOrCollectionQuestionsViewModel.itemBinding
                    wrongOrCollectionQuestionsViewModelItemBinding = wrongOrCollectionQuestionsViewModel.itemBinding;
                    // read wrongOrCollectionQuestionsViewModel.pageTitles
                    wrongOrCollectionQuestionsViewModelPageTitles = wrongOrCollectionQuestionsViewModel.pageTitles;
                    // read wrongOrCollectionQuestionsViewModel.items
                    wrongOrCollectionQuestionsViewModelItems = wrongOrCollectionQuestionsViewModel.items;
                }
                // Moves the slot-0 observer onto the current items list, replacing any earlier
                // registration.
                updateRegistration(0, wrongOrCollectionQuestionsViewModelItems);


                // The title depends only on the model, so a change of items alone (0x1) skips this
                // branch.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read wrongOrCollectionQuestionsViewModel.layoutType
                    wrongOrCollectionQuestionsViewModelLayoutType = (wrongOrCollectionQuestionsViewModel != null) ? wrongOrCollectionQuestionsViewModel.layoutType : 0;


                    // read wrongOrCollectionQuestionsViewModel.layoutType == 4
                    wrongOrCollectionQuestionsViewModelLayoutTypeEqual4 = (wrongOrCollectionQuestionsViewModelLayoutType) == (4);
                // Records in the local flag copy which side of layoutType == 4 was taken: 0x10 for
                // true, 0x8 for false.
                if((dirtyFlags & 0x6L) != 0) {
                    if(wrongOrCollectionQuestionsViewModelLayoutTypeEqual4) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // For example, layoutType 4 picks the wrong-questions-bank title. Any other
                    // value picks the my-collection title, including 0, which a null model gives.
                    if(wrongOrCollectionQuestionsViewModelLayoutTypeEqual4) {
                            // read @string/module_exam_bank_title_wrong_questions_bank
                            fragmentWrongOrCollectionQuesTitleNameJavaLangObjectNullFragmentWrongOrCollectionQuesTitleResourcesGetStringRStringModule_exam_bank_title_wrong_questions_bankFragmentWrongOrCollectionQuesTitleResourcesGetStringRStringModule_exam_bank_title_my_collection = fragmentWrongOrCollectionQuesTitle.getResources().getString(R.string.module_exam_bank_title_wrong_questions_bank);
                    }
                    else {
                            // read @string/module_exam_bank_title_my_collection
                            fragmentWrongOrCollectionQuesTitleNameJavaLangObjectNullFragmentWrongOrCollectionQuesTitleResourcesGetStringRStringModule_exam_bank_title_wrong_questions_bankFragmentWrongOrCollectionQuesTitleResourcesGetStringRStringModule_exam_bank_title_my_collection = fragmentWrongOrCollectionQuesTitle.getResources().getString(R.string.module_exam_bank_title_my_collection);
                    }
                }
        }
        // Runs only for a model change or a full refresh, so an items change never resets the
        // title.
        if ((dirtyFlags & 0x6L) != 0) {
            this.fragmentWrongOrCollectionQuesTitle.setTitleName(fragmentWrongOrCollectionQuesTitleNameJavaLangObjectNullFragmentWrongOrCollectionQuesTitleResourcesGetStringRStringModule_exam_bank_title_wrong_questions_bankFragmentWrongOrCollectionQuesTitleResourcesGetStringRStringModule_exam_bank_title_my_collection);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Rebuilds the pager adapter on a model, items or full-refresh change. A null adapter
            // argument leaves the choice of adapter to the library.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, wrongOrCollectionQuestionsViewModelItemBinding, wrongOrCollectionQuestionsViewModelItems,(me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter) null, wrongOrCollectionQuestionsViewModelPageTitles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wrongOrCollectionQuestionsViewModel.items
        flag 1 (0x2L): wrongOrCollectionQuestionsViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): wrongOrCollectionQuestionsViewModel.layoutType == 4 is false
        flag 4 (0x10L): wrongOrCollectionQuestionsViewModel.layoutType == 4 is true
    flag mapping end*/
}
