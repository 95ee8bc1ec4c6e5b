/*
 * Binds an ExamCalendarViewModel to the calendar screen by watching four of its observables:
 * requestType, the two exam lists and noDataVisible. The recycler shows relatedToMeCalendar when
 * requestType is 1 and allCalendar otherwise, and noDataVisible switches the no-data layout. Each
 * change only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later swaps the
 * flags to zero under the lock and refreshes only the views whose mask overlaps the captured bits.
 * Bit 0x10 marks a new view model and 0x20 a full refresh; both reach every data mask, but only
 * 0x20 also sets the layout manager.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.ExamCalendarItemViewModel;
import com.velmemex.exam.viewModel.ExamCalendarViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the exam calendar: the list shows the user's exams while requestType is 1 and all exams
 * otherwise; the no-data view follows noDataVisible.
 */
public class FragmentExamCalendarLayoutBindingImpl extends FragmentExamCalendarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two views are mapped by id into slots 3 and 4 of the bindings array, which the
        // constructor casts and hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_fresh, 3);
        sViewsWithIds.put(R.id.fragment_exam_calendar_tab_layout, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    public FragmentExamCalendarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 the root, 1 the recycler, 2 the no-data layout, and 3
        // and 4 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentExamCalendarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 requestType, 1 relatedToMeCalendar, 2 allCalendar, 3 noDataVisible.
        super(bindingComponent, root, 4
            , (SmartRefreshLayout) bindings[3]
            , (MagicIndicator) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and also replaces the all-ones starting value of
                // mDirtyFlags. 0x20 alone is enough because every mask in executeBindings includes
                // it.
                mDirtyFlags = 0x20L;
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
        if (BR.calendarVM == variableId) {
            setCalendarVM((ExamCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarVM(@Nullable ExamCalendarViewModel CalendarVM) {
        this.mCalendarVM = CalendarVM;
        synchronized(this) {
            // 0x10 falls in both the 0x37 and 0x38 masks, so a new model, or null, refreshes the
            // list and the no-data view but not the layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.calendarVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 0 requestType 0x1, 1 relatedToMeCalendar 0x2, 2 allCalendar 0x4, 3 noDataVisible 0x8.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == BR._all) {
            synchronized(this) {
                    // For example, localFieldId 2 sets 0x4, which only the 0x37 mask picks up, so
                    // only the recycler's adapter is reset.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true reports the change as handled; any other slot or field id returns
            // false and leaves the flags alone.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change that lands during this pass as fresh
        // bits for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamCalendarViewModel calendarVM = mCalendarVM;
        ObservableInt calendarVMRequestType = null;
        ObservableArrayList<ExamCalendarItemViewModel> calendarVMRelatedToMeCalendar = null;
        ObservableArrayList<ExamCalendarItemViewModel> calendarVMAllCalendar = null;
        ObservableArrayList<ExamCalendarItemViewModel> calendarVMRequestTypeInt1CalendarVMRelatedToMeCalendarCalendarVMAllCalendar = null;
        ItemBinding<ExamCalendarItemViewModel> calendarVMItemBinding = null;
        ObservableBoolean calendarVMNoDataVisible = null;
        boolean calendarVMNoDataVisibleGet = false;

        if ((dirtyFlags & 0x37L) != 0) {
            if (calendarVM != null) {
                calendarVMRequestType = calendarVM.requestType;
                calendarVMRelatedToMeCalendar = calendarVM.relatedToMeCalendar;
                calendarVMAllCalendar = calendarVM.allCalendar;
                calendarVMItemBinding = calendarVM.itemBinding;
            }
            // Registering even null values drops the listener on a previous model's observable
            // when the model is replaced or cleared.
            updateRegistration(0, calendarVMRequestType);
            updateRegistration(1, calendarVMRelatedToMeCalendar);
            updateRegistration(2, calendarVMAllCalendar);
            // Example: requestType holding 1 selects relatedToMeCalendar, while 0 or 2 selects
            // allCalendar. With no model or no requestType the list stays null.
            if (calendarVMRequestType != null) {
                // read calendarVM.requestType == 1 ? calendarVM.relatedToMeCalendar : calendarVM.allCalendar
                calendarVMRequestTypeInt1CalendarVMRelatedToMeCalendarCalendarVMAllCalendar =
                        calendarVMRequestType.get() == 1 ? calendarVMRelatedToMeCalendar : calendarVMAllCalendar;
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (calendarVM != null) {
                calendarVMNoDataVisible = calendarVM.noDataVisible;
            }
            // With no model the flag stays false, so the no-data layout is set to GONE.
            updateRegistration(3, calendarVMNoDataVisible);
            if (calendarVMNoDataVisible != null) {
                calendarVMNoDataVisibleGet = calendarVMNoDataVisible.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh, since the layout manager does not depend on the model.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // Passing null for the adapter, item ids and view holder factory leaves them to the
            // library's defaults; the item layout and the chosen list come from the model.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, calendarVMItemBinding, calendarVMRequestTypeInt1CalendarVMRelatedToMeCalendarCalendarVMAllCalendar, (BindingRecyclerViewAdapter<ExamCalendarItemViewModel>) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView2.setVisibility(calendarVMNoDataVisibleGet ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
