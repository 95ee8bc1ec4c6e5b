/*
 * Keeps one list-item card in sync with a test-or-mock paper item view model: it shows the paper
 * name, year and done count, colors the count text, toggles the year's visibility and forwards
 * card clicks to the model's command. Setting the model, or a change in any of its five
 * observables, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, rereads only the model fields whose bits are set,
 * re-registers listeners on them and writes the values into the views. Bits 5 and 6 (model
 * replaced, everything invalidated) force every field to be reread.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ExamItemTestOrMockPaperBindingImpl extends ExamItemTestOrMockPaperBinding {

    /**
     * Both tables stay null because the layout has no included layouts and no views found by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public ExamItemTestOrMockPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views to collect: slot 0 is the root card and slots 1 to 3 are
        // the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExamItemTestOrMockPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is how many observable fields this binding can listen to, matching registration
        // ids 0 to 4 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are needed only while mapping, so they are cleared once each view has been
        // captured.
        this.itemHadTestedCount.setTag(null);
        this.itemPaperName.setTag(null);
        this.itemPaperYear.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: bit 6 alone makes every mask in
                // executeBindings match, because each of them includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still waiting for executeBindings, which resets the field
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item model variable is accepted; any other id returns false and leaves the
        // binding untouched.
        if (BR.testOrMockItemViewModel == variableId) {
            // The cast throws ClassCastException if the value is not this view model type; null
            // passes through and clears the model.
            setTestOrMockItemViewModel((com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestOrMockItemViewModel(@Nullable com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel TestOrMockItemViewModel) {
        this.mTestOrMockItemViewModel = TestOrMockItemViewModel;
        synchronized(this) {
            // Bit 5 makes every group in executeBindings reread its field from the new model, even
            // when that model is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.testOrMockItemViewModel);
        // requestRebind defers the work to executeBindings, so several setter calls in a row can
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 visibleOfYear, 1 doneCount, 2
        // paperYear, 3 paperName, 4 count; each maps to dirty bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeTestOrMockItemViewModelVisibleOfYear((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTestOrMockItemViewModelDoneCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTestOrMockItemViewModelPaperYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTestOrMockItemViewModelPaperName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTestOrMockItemViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestOrMockItemViewModelVisibleOfYear(androidx.databinding.ObservableInt TestOrMockItemViewModelVisibleOfYear, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableInt and ObservableField report on
        // set) marks bit 0; returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestOrMockItemViewModelDoneCount(androidx.databinding.ObservableField<java.lang.String> TestOrMockItemViewModelDoneCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestOrMockItemViewModelPaperYear(androidx.databinding.ObservableField<java.lang.String> TestOrMockItemViewModelPaperYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestOrMockItemViewModelPaperName(androidx.databinding.ObservableField<java.lang.String> TestOrMockItemViewModelPaperName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestOrMockItemViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> TestOrMockItemViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands while views are being
            // updated sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt TestOrMockItemViewModelVisibleOfYear = null;
        java.lang.String TestOrMockItemViewModelDoneCountGet = null;
        com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel testOrMockItemViewModel = mTestOrMockItemViewModel;
        java.lang.String TestOrMockItemViewModelPaperYearGet = null;
        java.lang.String TestOrMockItemViewModelPaperNameGet = null;
        int itemHadTestedColor = 0;
        androidx.databinding.ObservableField<java.lang.String> TestOrMockItemViewModelDoneCount = null;
        androidx.databinding.ObservableField<java.lang.String> TestOrMockItemViewModelPaperYear = null;
        boolean testOrMockItemViewModelCountPrimitiveGetZeroJavaLangIntegerGet = false;
        int TestOrMockItemViewModelVisibleOfYearGet = 0;
        BindingCommand onItemClickTestOrMockItemViewModelOnItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> TestOrMockItemViewModelPaperName = null;
        androidx.databinding.ObservableField<java.lang.Integer> TestOrMockItemViewModelCount = null;
        java.lang.Integer testOrMockItemViewModelCountJavaLangInteger = null;

        // 0x7f covers bits 0 to 6; the color bits 7 and 8 never gate any work.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the field's own bit plus 0x60 (model replaced or all invalidated); for
            // example 0x61 = 0x40 | 0x20 | 0x1 for visibleOfYear.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (testOrMockItemViewModel != null) {
                        // read TestOrMockItemViewModel.visibleOfYear
                        TestOrMockItemViewModelVisibleOfYear = testOrMockItemViewModel.visibleOfYear;
                    }
                    // Registers the listener under id 0 on the current observable; with a null
                    // model this passes null and drops any listener on the old model's field.
                    updateRegistration(0, TestOrMockItemViewModelVisibleOfYear);


                    // With no model or no observable the value stays 0, which is View.VISIBLE, so
                    // the year shows by default.
                    if (TestOrMockItemViewModelVisibleOfYear != null) {
                        // read TestOrMockItemViewModel.visibleOfYear.get()
                        TestOrMockItemViewModelVisibleOfYearGet = TestOrMockItemViewModelVisibleOfYear.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (testOrMockItemViewModel != null) {
                        // read TestOrMockItemViewModel.doneCount
                        TestOrMockItemViewModelDoneCount = testOrMockItemViewModel.doneCount;
                    }
                    updateRegistration(1, TestOrMockItemViewModelDoneCount);


                    if (TestOrMockItemViewModelDoneCount != null) {
                        // read TestOrMockItemViewModel.doneCount.get()
                        TestOrMockItemViewModelDoneCountGet = TestOrMockItemViewModelDoneCount.get();
                    }
            }
            // onItemClick is a plain field, not an observable, so it is reread only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (testOrMockItemViewModel != null) {
                        // read TestOrMockItemViewModel.onItemClick
                        onItemClickTestOrMockItemViewModelOnItemClick = testOrMockItemViewModel.onItemClick;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (testOrMockItemViewModel != null) {
                        // read TestOrMockItemViewModel.paperYear
                        TestOrMockItemViewModelPaperYear = testOrMockItemViewModel.paperYear;
                    }
                    updateRegistration(2, TestOrMockItemViewModelPaperYear);


                    if (TestOrMockItemViewModelPaperYear != null) {
                        // read TestOrMockItemViewModel.paperYear.get()
                        TestOrMockItemViewModelPaperYearGet = TestOrMockItemViewModelPaperYear.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (testOrMockItemViewModel != null) {
                        // read TestOrMockItemViewModel.paperName
                        TestOrMockItemViewModelPaperName = testOrMockItemViewModel.paperName;
                    }
                    updateRegistration(3, TestOrMockItemViewModelPaperName);


                    if (TestOrMockItemViewModelPaperName != null) {
                        // read TestOrMockItemViewModel.paperName.get()
                        TestOrMockItemViewModelPaperNameGet = TestOrMockItemViewModelPaperName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (testOrMockItemViewModel != null) {
                        // read TestOrMockItemViewModel.count
                        TestOrMockItemViewModelCount = testOrMockItemViewModel.count;
                    }
                    updateRegistration(4, TestOrMockItemViewModelCount);


                    if (TestOrMockItemViewModelCount != null) {
                        // read TestOrMockItemViewModel.count.get()
                        testOrMockItemViewModelCountJavaLangInteger = TestOrMockItemViewModelCount.get();
                    }


                    // read TestOrMockItemViewModel.count.get() == 0
                    testOrMockItemViewModelCountPrimitiveGetZeroJavaLangIntegerGet = androidx.databinding.ViewDataBinding.safeUnbox(testOrMockItemViewModelCountJavaLangInteger) == 0;
                // safeUnbox turns a null count into 0, so a missing count is treated as zero: null
                // or 0 takes bit 0x100 and main_theme_color, while a count of 3 takes bit 0x80 and
                // had_do_color. Bits 7 and 8 are set only on the local copy and record which
                // branch was chosen.
                if((dirtyFlags & 0x70L) != 0) {
                    if(testOrMockItemViewModelCountPrimitiveGetZeroJavaLangIntegerGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The outer test repeats the enclosing condition, so inside this block it always
                // picks one of the two resource colors, looked up through the count view.
                itemHadTestedColor = ((dirtyFlags & 0x70L) != 0) ? (testOrMockItemViewModelCountPrimitiveGetZeroJavaLangIntegerGet) ? getColorFromResource(itemHadTestedCount, R.color.main_theme_color) : getColorFromResource(itemHadTestedCount, R.color.had_do_color) : 0;
            }
        }
        // Views are written only after all reads, and each view is touched only when one of its
        // source bits is set, so unchanged text is not reset.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHadTestedCount, TestOrMockItemViewModelDoneCountGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.itemHadTestedCount.setTextColor(itemHadTestedColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaperName, TestOrMockItemViewModelPaperNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaperYear, TestOrMockItemViewModelPaperYearGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The raw int goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.itemPaperYear.setVisibility(TestOrMockItemViewModelVisibleOfYearGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Binds the card's click to the model's onItemClick command; a null model passes a
            // null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, onItemClickTestOrMockItemViewModelOnItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testOrMockItemViewModel.visibleOfYear
        flag 1 (0x2L): testOrMockItemViewModel.doneCount
        flag 2 (0x4L): testOrMockItemViewModel.paperYear
        flag 3 (0x8L): testOrMockItemViewModel.paperName
        flag 4 (0x10L): testOrMockItemViewModel.count
        flag 5 (0x20L): testOrMockItemViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): testOrMockItemViewModel.count.get() == 0 ? @color/main_theme_color : @color/had_do_color
        flag 8 (0x100L): testOrMockItemViewModel.count.get() == 0 ? @color/main_theme_color : @color/had_do_color
    flag mapping end*/
}
