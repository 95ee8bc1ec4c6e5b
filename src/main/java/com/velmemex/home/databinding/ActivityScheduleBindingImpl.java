/*
 * Concrete binding for activity_schedule: it maps the inflated views, watches three observable
 * members of ScheduleViewModel, and pushes their values into the year label and two RecyclerViews.
 * A bit mask in mDirtyFlags records what changed. Setters and observable callbacks set bits under
 * the object lock and request a rebind. executeBindings later takes and clears the mask and
 * refreshes only the views whose bits are set. Bit 0x10 is set only by invalidateAll, and it alone
 * drives the layout-manager setup.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.ScheduleViewModel;

public class ActivityScheduleBindingImpl extends ActivityScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id into slots 4 and 5.
        // Slots 0 to 3 hold the tagged views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_day, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout, the year label, the two lists, then current_day and
        // the calendar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, one for each
        // updateRegistration slot 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (com.haibin.calendarview.CalendarView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tags on the views found by tag, now that they are held in fields.
        this.calendarYearTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthView.setTag(null);
        this.myCourseList.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can return it.
        setRootTag(root);
        // Forces a full first pass, so every branch of executeBindings runs once the rebind
        // executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x10 alone satisfies every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c and 0x10), so no other bits are needed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings are included, so a pending bit in the mask is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.scheduleVM; any other id is ignored and returns false. A value of
     * the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.scheduleVM == variableId) {
            setScheduleVM((ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScheduleVM(@Nullable ScheduleViewModel ScheduleVM) {
        this.mScheduleVM = ScheduleVM;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c. A new model therefore re-reads items,
            // year and courseList but leaves the layout managers alone.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own bindable property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.scheduleVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is items, 1 is year and 2
        // is courseList. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleVMItems((androidx.databinding.ObservableList<com.velmemex.home.viewmodel.MonthViewItemViewModel>) object, fieldId);
            case 1 :
                return onChangeScheduleVMYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeScheduleVMCourseList((androidx.databinding.ObservableArrayList<com.velmemex.home.viewmodel.ScheduleCourseListViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleVMItems(androidx.databinding.ObservableList<com.velmemex.home.viewmodel.MonthViewItemViewModel> ScheduleVMItems, int fieldId) {
        // Only BR._all marks the items bit. A change reported with any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleVMYear(androidx.databinding.ObservableField<java.lang.String> ScheduleVMYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleVMCourseList(androidx.databinding.ObservableArrayList<com.velmemex.home.viewmodel.ScheduleCourseListViewModel> ScheduleVMCourseList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock. A change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velmemex.home.viewmodel.MonthViewItemViewModel> ScheduleVMItemsBinding = null;
        androidx.databinding.ObservableList<com.velmemex.home.viewmodel.MonthViewItemViewModel> ScheduleVMItems = null;
        java.lang.String scheduleVMYearGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velmemex.home.viewmodel.ScheduleCourseListViewModel> ScheduleVMCourseListBinding = null;
        androidx.databinding.ObservableArrayList<com.velmemex.home.viewmodel.ScheduleCourseListViewModel> ScheduleVMCourseList = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleVMYear = null;
        com.velmemex.home.viewmodel.ScheduleViewModel scheduleVM = mScheduleVM;

        // 0x1f covers all five bits; when none is set, no model member is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a year change sets only 0x2. Since 0x2 & 0x19 is 0, the month adapter is
            // not rebuilt; since 0x2 & 0x1a is 0x2, the year label is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    // With no model, every local stays null. The registration is cleared, and null
                    // items and text reach the views.
                    if (scheduleVM != null) {
                        // read ScheduleVM.itemBinding
                        ScheduleVMItemsBinding = scheduleVM.itemBinding;
                        // read ScheduleVM.items
                        ScheduleVMItems = scheduleVM.items;
                    }
                    // Moves the slot 0 listener onto the current items list, dropping the one on
                    // any previous list.
                    updateRegistration(0, ScheduleVMItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (scheduleVM != null) {
                        // read ScheduleVM.year
                        scheduleVMYear = scheduleVM.year;
                    }
                    updateRegistration(1, scheduleVMYear);


                    // If the year field itself is null, the label text is set to null.
                    if (scheduleVMYear != null) {
                        // read ScheduleVM.year.get()
                        scheduleVMYearGet = scheduleVMYear.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (scheduleVM != null) {
                        // read ScheduleVM.courseItemBinding
                        ScheduleVMCourseListBinding = scheduleVM.courseItemBinding;
                        // read ScheduleVM.courseList
                        ScheduleVMCourseList = scheduleVM.courseList;
                    }
                    updateRegistration(2, ScheduleVMCourseList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarYearTextView, scheduleVMYearGet);
        }
        // Runs only after invalidateAll. The month list gets a horizontal, non-reversed linear
        // layout, and the course list a one-column grid.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.monthView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE)));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.myCourseList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter, item-id and view-holder-factory arguments are all passed as null; only
            // the item binding and list come from the model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.monthView, ScheduleVMItemsBinding, ScheduleVMItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.velmemex.home.viewmodel.MonthViewItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.velmemex.home.viewmodel.MonthViewItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.myCourseList, ScheduleVMCourseListBinding, ScheduleVMCourseList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.velmemex.home.viewmodel.ScheduleCourseListViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.velmemex.home.viewmodel.ScheduleCourseListViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ScheduleVM.items
        flag 1 (0x2L): ScheduleVM.year
        flag 2 (0x4L): ScheduleVM.courseList
        flag 3 (0x8L): scheduleVM
        flag 4 (0x10L): null
    flag mapping end*/
}
