/*
 * Keeps the question bank home in step with an ExamBankViewModel through six dirty bits. There is
 * one bit each for its four observed fields (testCount 0x1, examCount 0x2, items 0x4, visible
 * 0x8), 0x10 for setting the view model and 0x20 for a full invalidation. Every trigger sets its
 * bit and requests a rebind. executeBindings takes and clears the bits, then re-reads and rebinds
 * only the parts whose mask holds a set bit. The four click commands are not observed and are
 * rebound only on a new view model or full invalidation; the list's linear layout manager is set
 * only on the latter.
 */
package com.velmemex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel;
import com.velmemex.exam.viewModel.ExamBankViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binding for the question bank's home: the four entries (chapter practice, mock papers with their count, real
 * papers with theirs, wrong questions), today's practice list, and the no-data view shown by visible.
 */
public class FragmentExamBankBindingImpl extends FragmentExamBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh layout is looked up by its id into slot 9, and no expression binds it.
        sViewsWithIds.put(R.id.exam_bank_refresh_layout, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView8;

    public FragmentExamBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 chapter icon, 2 mock exam icon, 3 a text, 4 real exam icon, 5 a
        // text, 6 wrong questions icon, 7 practice list, 8 no-data layout, 9 refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentExamBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 testCount, 1 examCount, 2 items, 3 visible.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[7]
            , (ImageView) bindings[4]
            , (SmartRefreshLayout) bindings[9]
            , (ImageView) bindings[6]
            );
        this.examBankChapterIcon.setTag(null);
        this.examBankMockExamIcon.setTag(null);
        this.examBankPracticeList.setTag(null);
        this.examBankRealExamIcon.setTag(null);
        this.examBankWrongQuestionsIcon.setTag(null);
        // Clears the tags of the mapped views; the invalidateAll that follows forces the first
        // full bind.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x20 lies in every
                // mask in executeBindings (0x31, 0x32, 0x34, 0x38, 0x30, 0x20), so this bit alone
                // rebinds everything.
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
        // Only the examBankViewModel id is accepted. Any other id returns false, so the caller
        // knows it was not taken.
        if (BR.examBankViewModel == variableId) {
            setExamBankViewModel((ExamBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExamBankViewModel(@Nullable ExamBankViewModel ExamBankViewModel) {
        this.mExamBankViewModel = ExamBankViewModel;
        synchronized(this) {
            // 0x10 is in every mask except 0x20. A new view model rebinds the counts, list,
            // visibility and commands, but not the layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.examBankViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 0 testCount 0x1, 1 examCount 0x2, 2 items 0x4, 3 visible 0x8.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == BR._all) {
            synchronized(this) {
                    // Example: an items change arrives as localFieldId 2 and sets 1L << 2 = 0x4.
                    // Of the masks only 0x34 holds that bit, so only the list's adapter is
                    // rebound.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Only whole-object changes on slots 0 to 3 count; anything else is reported as not
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving mid-bind set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExamBankViewModel examBankViewModel = mExamBankViewModel;
        ObservableField<String> examBankViewModelTestCount = null;
        String examBankViewModelTestCountGet = null;
        ObservableField<String> examBankViewModelExamCount = null;
        String examBankViewModelExamCountGet = null;
        ObservableArrayList<ExamBankPracticeItemViewModel> examBankViewModelItems = null;
        ItemBinding<ExamBankPracticeItemViewModel> examBankViewModelItemBinding = null;
        ObservableInt examBankViewModelVisible = null;
        int examBankViewModelVisibleGet = 0;
        BindingCommand examBankViewModelChapterPracticeCommand = null;
        BindingCommand examBankViewModelOnMockClick = null;
        BindingCommand examBankViewModelOnTestClick = null;
        BindingCommand examBankViewModelOnWrongBankClick = null;

        if ((dirtyFlags & 0x31L) != 0) {
            if (examBankViewModel != null) {
                examBankViewModelTestCount = examBankViewModel.testCount;
            }
            // Points slot 0 at the current testCount field, so its later changes raise bit 0x1.
            // With a null view model the slot watches nothing.
            updateRegistration(0, examBankViewModelTestCount);
            if (examBankViewModelTestCount != null) {
                examBankViewModelTestCountGet = examBankViewModelTestCount.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (examBankViewModel != null) {
                examBankViewModelExamCount = examBankViewModel.examCount;
            }
            updateRegistration(1, examBankViewModelExamCount);
            if (examBankViewModelExamCount != null) {
                examBankViewModelExamCountGet = examBankViewModelExamCount.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (examBankViewModel != null) {
                examBankViewModelItems = examBankViewModel.items;
                examBankViewModelItemBinding = examBankViewModel.itemBinding;
            }
            // Registration watches the items list itself; itemBinding is only read, so a new
            // itemBinding shows only on a new view model or full invalidation.
            updateRegistration(2, examBankViewModelItems);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (examBankViewModel != null) {
                examBankViewModelVisible = examBankViewModel.visible;
            }
            updateRegistration(3, examBankViewModelVisible);
            // With no visible field the value stays 0, which is View.VISIBLE, so the no-data
            // layout shows.
            if (examBankViewModelVisible != null) {
                examBankViewModelVisibleGet = examBankViewModelVisible.get();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if (examBankViewModel != null) {
                // The commands are read without registration, so replacing one inside the same
                // view model is not seen until the view model is set again.
                examBankViewModelChapterPracticeCommand = examBankViewModel.chapterPracticeCommand;
                examBankViewModelOnMockClick = examBankViewModel.onMockClick;
                examBankViewModelOnTestClick = examBankViewModel.onTestClick;
                examBankViewModelOnWrongBankClick = examBankViewModel.onWrongBankClick;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full invalidation, because no observed value feeds it.
            BindingRecyclerViewAdapters.setLayoutManager(this.examBankPracticeList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.examBankChapterIcon, examBankViewModelChapterPracticeCommand, false);
            ViewAdapter.onClickCommand(this.examBankMockExamIcon, examBankViewModelOnMockClick, false);
            ViewAdapter.onClickCommand(this.examBankRealExamIcon, examBankViewModelOnTestClick, false);
            ViewAdapter.onClickCommand(this.examBankWrongQuestionsIcon, examBankViewModelOnWrongBankClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // testCount fills the text in slot 5 and examCount the one in slot 3. Each text
            // updates on its own when its field changes, because their masks differ only in bits
            // 0x1 and 0x2.
            TextViewBindingAdapter.setText(this.mboundView5, examBankViewModelTestCountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, examBankViewModelExamCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // No custom adapter, item ids or view holder factory is passed, so the list is driven
            // only by items and itemBinding.
            BindingRecyclerViewAdapters.setAdapter(this.examBankPracticeList, examBankViewModelItemBinding, examBankViewModelItems, (BindingRecyclerViewAdapter<ExamBankPracticeItemViewModel>) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // visible holds a View visibility constant for the no-data layout in slot 8.
            this.mboundView8.setVisibility(examBankViewModelVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
