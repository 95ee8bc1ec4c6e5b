/*
 * Binds the course download screen to a CourseDownloadViewModel. The chapter RecyclerView gets its
 * item binding, list and adapter from the view model, the first button switches its label between
 * pause-all and download-all from isDownloadAll, and the root and the other button both run
 * cancelCommand on click. Two observables are watched: isDownloadAll as local field 0 and
 * observableChapterList as field 1. Their change callbacks, setCourseDownloadViewModel and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes the
 * bits and updates only the views whose mask they hit, so a list change does not rewrite the
 * button text.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class CourseDownloadActivityBindingImpl extends CourseDownloadActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is the download-all layout, found by id. It is handed to the superclass, but no
        // expression here binds it.
        sViewsWithIds.put(R.id.download_all_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // dirty flag
    private long mDirtyFlags = -1L;
    public CourseDownloadActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, cover the root, the recycler, both buttons and the
        // download-all layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CourseDownloadActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.moreChapterRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only one that reaches the layout manager and line manager setup,
                // which runs only on a full refresh.
                mDirtyFlags = 0x8L;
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
        // Any other variable id is reported as not set by returning false.
        if (BR.courseDownloadViewModel == variableId) {
            setCourseDownloadViewModel((com.velmemex.course.viewModel.CourseDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseDownloadViewModel(@Nullable com.velmemex.course.viewModel.CourseDownloadViewModel CourseDownloadViewModel) {
        this.mCourseDownloadViewModel = CourseDownloadViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.courseDownloadViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is isDownloadAll and field 1 is the chapter list, as registered by
        // updateRegistration in executeBindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseDownloadViewModelIsDownloadAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCourseDownloadViewModelObservableChapterList((androidx.databinding.ObservableList<com.velmemex.course.viewModel.DownloadItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseDownloadViewModelIsDownloadAll(androidx.databinding.ObservableBoolean CourseDownloadViewModelIsDownloadAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseDownloadViewModelObservableChapterList(androidx.databinding.ObservableList<com.velmemex.course.viewModel.DownloadItemViewModel> CourseDownloadViewModelObservableChapterList, int fieldId) {
        // Only BR._all sets bit 0x2, which in executeBindings reaches just the adapter block (mask
        // 0xe).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a change that lands mid-pass schedule its
            // own pass.
            mDirtyFlags = 0;
        }
        int courseDownloadViewModelIsDownloadAllCoursePauseAllCourseDownloadAll = 0;
        boolean courseDownloadViewModelIsDownloadAllGet = false;
        androidx.databinding.ObservableBoolean courseDownloadViewModelIsDownloadAll = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<com.velmemex.course.viewModel.DownloadItemViewModel> courseDownloadViewModelItemBinding = null;
        com.velmemex.course.viewModel.CourseDownloadViewModel courseDownloadViewModel = mCourseDownloadViewModel;
        com.velmemex.course.adapter.CourseDownloadAdapter courseDownloadViewModelChapterAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand courseDownloadViewModelCancelCommand = null;
        androidx.databinding.ObservableList<com.velmemex.course.viewModel.DownloadItemViewModel> courseDownloadViewModelObservableChapterList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand courseDownloadViewModelDownloadAllCommand = null;

        // Any of the four bits rereads the view model's adapter, commands, list and item binding.
        // It also re-registers field 1, so the list of a new view model is the one observed.
        if ((dirtyFlags & 0xfL) != 0) {



                if (courseDownloadViewModel != null) {
                    // read courseDownloadViewModel.chapterAdapter
                    courseDownloadViewModelChapterAdapter = courseDownloadViewModel.chapterAdapter;
                    // read courseDownloadViewModel.cancelCommand
                    courseDownloadViewModelCancelCommand = courseDownloadViewModel.cancelCommand;
                    // read courseDownloadViewModel.observableChapterList
                    courseDownloadViewModelObservableChapterList = courseDownloadViewModel.observableChapterList;
                    // read courseDownloadViewModel.itemBinding
                    courseDownloadViewModelItemBinding = courseDownloadViewModel.itemBinding;
                    // read courseDownloadViewModel.downloadAllCommand
                    courseDownloadViewModelDownloadAllCommand = courseDownloadViewModel.downloadAllCommand;
                }
                updateRegistration(1, courseDownloadViewModelObservableChapterList);



            // Mask 0xd is bits 0x1, 0x4 and 0x8, so isDownloadAll is reread only when it changed,
            // when the view model changed or on a full refresh. A list-only change (0x2) skips it.
            if((dirtyFlags & 0xdL) != 0) {



                        if (courseDownloadViewModel != null) {
                            // read courseDownloadViewModel.isDownloadAll
                            courseDownloadViewModelIsDownloadAll = courseDownloadViewModel.isDownloadAll;
                        }
                        updateRegistration(0, courseDownloadViewModelIsDownloadAll);



                        if (courseDownloadViewModelIsDownloadAll != null) {
                            // read courseDownloadViewModel.isDownloadAll.get()
                            courseDownloadViewModelIsDownloadAllGet = courseDownloadViewModelIsDownloadAll.get();
                        }
                if((dirtyFlags & 0xdL) != 0) {
                    // Bits 0x20 and 0x10 mark on the local copy which label was chosen.
                    if(courseDownloadViewModelIsDownloadAllGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read courseDownloadViewModel.isDownloadAll.get() ? @string/course_pause_all : @string/course_download_all
                courseDownloadViewModelIsDownloadAllCoursePauseAllCourseDownloadAll = ((courseDownloadViewModelIsDownloadAllGet) ? (com.velmemex.res.R.string.course_pause_all) : (com.velmemex.res.R.string.course_download_all));
            }
        }

        // Mask 0xc means clicks are rebound only for a new view model or a full refresh, since the
        // commands are read as plain fields and not observed.
        if ((dirtyFlags & 0xcL) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, courseDownloadViewModelCancelCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, courseDownloadViewModelDownloadAllCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, courseDownloadViewModelCancelCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Example: isDownloadAll.set(true) sets 0x1. Since 0x1 & 0xd is nonzero, the label
                // switches to pause-all, while 0x1 & 0xc and 0x1 & 0xe are zero, so the clicks and
                // the adapter are left alone.
                this.mboundView2.setText(courseDownloadViewModelIsDownloadAllCoursePauseAllCourseDownloadAll);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Runs only when bit 0x8 is set, which invalidateAll does from the constructor.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreChapterRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Mask 0xe covers a list change, a new view model or a full refresh. No item-id
                // provider or view holder factory is supplied.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(courseDownloadViewModelItemBinding), courseDownloadViewModelObservableChapterList, courseDownloadViewModelChapterAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
