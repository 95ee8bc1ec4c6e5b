/*
 * Keeps a daily practice row in step with its DailyPracticeItemViewModel using three dirty bits:
 * 0x1 for a change in the observed entity, 0x2 for a new view model and 0x4 for a full
 * invalidation. Each trigger sets its bit and asks for a rebind. executeBindings takes and clears
 * the bits, re-reads the entity's date and course name when any bit is set, and re-reads state and
 * the click command only for 0x2 or 0x4. Only entity is observed, so later changes to state or
 * onItemClick reach the row only when the view model is set again.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.exam.BR;
import com.velmemex.exam.response.ExamBankResponse;
import com.velmemex.exam.viewModel.DailyPracticeItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for a daily practice row: the day, the course, whether it is done; a tap on the row opens it.
 */
public class DailyPracticeItemBindingImpl extends DailyPracticeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id-only lookup, because all four views carry a binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public DailyPracticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array slots: 0 the row layout, 1 the date text, 2 the course name text, 3 the done-state
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DailyPracticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 entity.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first full bind of all three texts and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x6, so a full invalidation rebinds every view.
                mDirtyFlags = 0x4L;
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
        // Only the dailyPracticeItemViewModel id is accepted. Any other id returns false.
        if (BR.dailyPracticeItemViewModel == variableId) {
            setDailyPracticeItemViewModel((DailyPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDailyPracticeItemViewModel(@Nullable DailyPracticeItemViewModel DailyPracticeItemViewModel) {
        this.mDailyPracticeItemViewModel = DailyPracticeItemViewModel;
        synchronized(this) {
            // 0x2 also lies in both masks, so swapping the view model refreshes all three texts
            // and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dailyPracticeItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 0 entity 0x1.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    // An entity change sets only 0x1, which is in 0x7 but not in 0x6. The date and
                    // course name are re-read, while state and the click command stay as last
                    // bound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving mid-bind are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyPracticeItemViewModel dailyPracticeItemViewModel = mDailyPracticeItemViewModel;
        ObservableField<ExamBankResponse.Practice> dailyPracticeItemViewModelEntity = null;
        ExamBankResponse.Practice dailyPracticeItemViewModelEntityGet = null;
        String dailyPracticeItemViewModelEntityDate = null;
        String dailyPracticeItemViewModelEntityCourseName = null;
        String dailyPracticeItemViewModelState = null;
        BindingCommand dailyPracticeItemViewModelOnItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (dailyPracticeItemViewModel != null) {
                dailyPracticeItemViewModelEntity = dailyPracticeItemViewModel.entity;
            }
            // Points slot 0 at the current entity field, so its later changes raise bit 0x1.
            updateRegistration(0, dailyPracticeItemViewModelEntity);
            if (dailyPracticeItemViewModelEntity != null) {
                dailyPracticeItemViewModelEntityGet = dailyPracticeItemViewModelEntity.get();
            }
            // A null entity value leaves the date and course name null, and null is what gets
            // bound to both texts.
            if (dailyPracticeItemViewModelEntityGet != null) {
                dailyPracticeItemViewModelEntityDate = dailyPracticeItemViewModelEntityGet.getDate();
                dailyPracticeItemViewModelEntityCourseName = dailyPracticeItemViewModelEntityGet.getCourseName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (dailyPracticeItemViewModel != null) {
                // state is a plain field and is not observed, so it is read only when the view
                // model is new or everything is invalidated.
                dailyPracticeItemViewModelState = dailyPracticeItemViewModel.state;
                dailyPracticeItemViewModelOnItemClick = dailyPracticeItemViewModel.onItemClick;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dailyPracticeItemViewModelEntityDate);
            TextViewBindingAdapter.setText(this.mboundView2, dailyPracticeItemViewModelEntityCourseName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dailyPracticeItemViewModelState);
            // The tap is attached to the whole row layout, not to any one of its texts.
            ViewAdapter.onClickCommand(this.mboundView0, dailyPracticeItemViewModelOnItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
