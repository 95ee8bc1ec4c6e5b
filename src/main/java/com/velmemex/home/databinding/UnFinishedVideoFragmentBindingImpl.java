/*
 * Binds the unfinished-video list screen's layout to an UnFinishedVideoViewModel. The view model
 * arrives through setVariable or its setter, each change is recorded as a bit in mDirtyFlags, and
 * executeBindings later copies values into only the views whose bits are set. Two observables are
 * watched through updateRegistration: slot 0 is the item list that feeds the RecyclerView, and
 * slot 1 is the isDownload flag that chooses the first button's text. The layout manager and
 * divider are applied only on a full invalidation. Space-size text, progress and the two button
 * commands are refreshed only when the view model is replaced or everything is invalidated. Every
 * read and write of mDirtyFlags is inside synchronized(this), so flags set by notifications are
 * not lost between the snapshot and the clear.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.UnFinishedVideoViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class UnFinishedVideoFragmentBindingImpl extends UnFinishedVideoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by their android:id rather than by a layout tag, each mapped to its slot in the
     * bindings array: the title view goes to slot 6 and the download-all layout to slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_reset_password_title, 6);
        sViewsWithIds.put(R.id.downloadalllayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that have expressions but no id are kept private: slot 0 is the root, slot 2 shows
     * spaceSize, slot 4 is the button that runs startAllCommand and whose text follows isDownload,
     * and slot 5 runs deleteAllCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;

    public UnFinishedVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 slots, indices 0 to 7, from layout
        // tags and sViewsWithIds; the count must be at least the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UnFinishedVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots that updateRegistration may use (the list and
        // isDownload); the remaining arguments are the parent's public view fields, cast from
        // their slots.
        super(bindingComponent, root, 2
            , (com.velmemex.base.view.CustomTitleView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        // setRootTag then ties the root to this binding, and invalidateAll makes the first
        // executeBindings pass fill every view.
        this.downloadRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all flags with 0x8, which every mask in executeBindings includes; the next pass
        // therefore re-reads every value and also reapplies the layout manager and divider, which
        // only 0x8 triggers.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment a change sets a bit until executeBindings takes the snapshot and
        // clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.unFinishedVideoViewModel is accepted. Any other id returns false and changes
        // nothing, while an object of the wrong type under that id fails the cast.
        boolean variableSet = true;
        if (BR.unFinishedVideoViewModel == variableId) {
            setUnFinishedVideoViewModel((UnFinishedVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnFinishedVideoViewModel(@Nullable UnFinishedVideoViewModel UnFinishedVideoViewModel) {
        this.mUnFinishedVideoViewModel = UnFinishedVideoViewModel;
        synchronized(this) {
            // Bit 0x4 falls under masks 0xd, 0xc and 0xe, so a new view model recomputes every
            // group that depends on the view model. notifyPropertyChanged then informs listeners
            // on this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unFinishedVideoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for the observables registered in executeBindings. localFieldId is the slot given
        // to updateRegistration, and returning true asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUnFinishedVideoViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
            case 1 :
                return onChangeUnFinishedVideoViewModelIsDownload((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnFinishedVideoViewModelObservableList(ObservableList<ItemViewModel> UnFinishedVideoViewModelObservableList, int fieldId) {
        // Only a whole-object notification (BR._all) counts; that is what a list change or
        // ObservableBoolean.set reports. Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls only under mask 0xd, so a list change re-sends the adapter
                    // inputs but leaves the texts, progress and commands alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnFinishedVideoViewModelIsDownload(ObservableBoolean UnFinishedVideoViewModelIsDownload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only under mask 0xe, so toggling isDownload re-reads the flag
                    // and resets the first button's text and nothing else.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unFinishedVideoViewModelSpaceSize = null;
        java.lang.String unFinishedVideoViewModelIsDownloadGetValueUnFi = null;
        androidx.databinding.ObservableList unFinishedVideoViewModelObservableList = null;
        boolean unFinishedVideoViewModelIsDownloadGetValue = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding unFinishedVideoViewModelItemBinding = null;
        com.velmemex.base.adapter.RvAdapter unFinishedVideoViewModelDownloadAdapter = null;
        com.velmemex.home.viewmodel.UnFinishedVideoViewModel unFinishedVideoViewModel = mUnFinishedVideoViewModel;
        int unFinishedVideoViewModelProgress = 0;
        androidx.databinding.ObservableBoolean unFinishedVideoViewModelIsDownload = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand unFinishedVideoViewModelStartAllCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand unFinishedVideoViewModelDeleteAllCommand = null;

        // 0xf covers bits 0 to 3. Every later block tests a subset of these bits, so if none is
        // set, no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


                // Worked case: after setUnFinishedVideoViewModel alone, dirtyFlags is 0x4.
                // 0x4&0xd, 0x4&0xc and 0x4&0xe are all nonzero, so every group runs, while 0x4&0x8
                // is zero, so the layout manager is not reapplied.
                if ((dirtyFlags & 0xdL) != 0) {

                    // With a null view model, the list, item binding and adapter stay null.
                    if (unFinishedVideoViewModel != null) {
                        // read unFinishedVideoViewModel.observableList
                        unFinishedVideoViewModelObservableList = unFinishedVideoViewModel.observableList;
                        // read unFinishedVideoViewModel.itemBinding
                        unFinishedVideoViewModelItemBinding = unFinishedVideoViewModel.itemBinding;
                        // read unFinishedVideoViewModel.downloadAdapter
                        unFinishedVideoViewModelDownloadAdapter = unFinishedVideoViewModel.downloadAdapter;
                    }
                    // Watches the current list in slot 0 so that its changes reach onFieldChange.
                    // A different list replaces the old registration, and null drops it.
                    updateRegistration(0, unFinishedVideoViewModelObservableList);
                }


                // progress and spaceSize are plain fields, not observables; a new value shows only
                // after the view model is set again or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (unFinishedVideoViewModel != null) {
                            // read unFinishedVideoViewModel.progress
                            unFinishedVideoViewModelProgress = unFinishedVideoViewModel.progress;
                            // read unFinishedVideoViewModel.spaceSize
                            unFinishedVideoViewModelSpaceSize = unFinishedVideoViewModel.spaceSize;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                    if (unFinishedVideoViewModel != null) {
                        // read unFinishedVideoViewModel.isDownload
                        unFinishedVideoViewModelIsDownload = unFinishedVideoViewModel.isDownload;
                    }
                    // Watches isDownload in slot 1, so later set calls on it come back as bit 0x2.
                    // A null holder is read as false.
                    updateRegistration(1, unFinishedVideoViewModelIsDownload);


                    if (unFinishedVideoViewModelIsDownload != null) {
                        // read unFinishedVideoViewModel.isDownload.get()
                        unFinishedVideoViewModelIsDownloadGetValue = unFinishedVideoViewModelIsDownload.get();
                    }
                // Records in the local snapshot which branch the text choice takes: 0x20 for true
                // and 0x10 for false. The text is then picked from the same boolean: true gives
                // course_start_all, and false (including a null view model or flag) gives
                // course_pause_all, looked up through the button's resources.
                if((dirtyFlags & 0xeL) != 0) {
                    if(unFinishedVideoViewModelIsDownloadGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read unFinishedVideoViewModel.isDownload.get() ? @string/course_start_all : @string/course_pause_all
                    unFinishedVideoViewModelIsDownloadGetValueUnFi = ((unFinishedVideoViewModelIsDownloadGetValue) ? (mboundView4.getResources().getString(R.string.course_start_all)) : (mboundView4.getResources().getString(R.string.course_pause_all)));
                }
                // The commands are read under mask 0xc, the same bits as the plain fields, so a
                // new command object on the same view model is not picked up until the view model
                // is set again.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (unFinishedVideoViewModel != null) {
                        // read unFinishedVideoViewModel.startAllCommand
                        unFinishedVideoViewModelStartAllCommand = unFinishedVideoViewModel.startAllCommand;
                        // read unFinishedVideoViewModel.deleteAllCommand
                        unFinishedVideoViewModelDeleteAllCommand = unFinishedVideoViewModel.deleteAllCommand;
                    }
                }
        }
        // Bit 0x8 is set only by invalidateAll, so the linear layout manager and the vertical line
        // manager are installed at construction and on later invalidateAll calls, never on
        // ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.downloadRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.downloadRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the item binding, list and adapter to setAdapter with no item ids and no
            // view-holder factory; all three are null when the view model is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.downloadRecycler, unFinishedVideoViewModelItemBinding, unFinishedVideoViewModelObservableList, unFinishedVideoViewModelDownloadAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Replacing the view model refreshes the space-size text, both click commands (each passed
        // with false as the last argument) and the ProgressBar value together.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, unFinishedVideoViewModelSpaceSize);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, unFinishedVideoViewModelStartAllCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, unFinishedVideoViewModelDeleteAllCommand, false);
            this.progress.setProgress(unFinishedVideoViewModelProgress);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the button's text follows isDownload; its click command stays startAllCommand
            // whichever text is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, unFinishedVideoViewModelIsDownloadGetValueUnFi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unFinishedVideoViewModel.observableList
        flag 1 (0x2L): unFinishedVideoViewModel.isDownload
        flag 2 (0x4L): unFinishedVideoViewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): unFinishedVideoViewModel.isDownload.get() is false, @string/course_pause_all
        flag 5 (0x20L): unFinishedVideoViewModel.isDownload.get() is true, @string/course_start_all
    flag mapping end*/
}
