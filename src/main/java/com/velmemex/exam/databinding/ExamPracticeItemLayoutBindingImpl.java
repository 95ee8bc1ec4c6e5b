/*
 * Keeps one practice list row in sync with its item view model: it shows the practice's course
 * name and the method text in a color chosen from the model's methodColor, and forwards row clicks
 * to the model's command. Setting the model, or a change in its entity or methodString
 * observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits under the lock, rereads the fields those bits cover, re-registers listeners, then
 * writes to the views.
 */
package com.velmemex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.exam.BR;
import com.velmemex.exam.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ExamPracticeItemLayoutBindingImpl extends ExamPracticeItemLayoutBinding {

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
    private final android.widget.LinearLayout linearLayout;

    public ExamPracticeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: slot 0 is the row's LinearLayout, slot 1 the method name and
        // slot 2 the course name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExamPracticeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots exist: 0 for entity and 1 for methodString. The views are passed in
        // the order the base constructor declares, course name first.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.examPracticeItemCourseName.setTag(null);
        this.examPracticeItemMethodName.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the invalidate-everything bit; every mask in executeBindings includes
                // 0x8, so this alone refreshes all views.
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
        // Any other variable id returns false and leaves the binding untouched.
        if (BR.practiceItemModel == variableId) {
            setPracticeItemModel((com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPracticeItemModel(@Nullable com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel PracticeItemModel) {
        this.mPracticeItemModel = PracticeItemModel;
        synchronized(this) {
            // Bit 2 forces every group to be reread from the new model, including the
            // non-observable methodColor and onItemClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.practiceItemModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration ids in executeBindings and maps to dirty bit
        // 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangePracticeItemModelEntity((androidx.databinding.ObservableField<com.velmemex.exam.response.ExamBankResponse.Practice>) object, fieldId);
            case 1 :
                return onChangePracticeItemModelMethodString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePracticeItemModelEntity(androidx.databinding.ObservableField<com.velmemex.exam.response.ExamBankResponse.Practice> PracticeItemModelEntity, int fieldId) {
        // Only BR._all, reported when the ObservableField's value is replaced, marks the entity
        // dirty; true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeItemModelMethodString(androidx.databinding.ObservableField<java.lang.String> PracticeItemModelMethodString, int fieldId) {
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
            // Snapshot and clear under the lock, so a change during the update sets a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int methodColor = 0;
        java.lang.String PracticeItemModelMethodStringGet = null;
        androidx.databinding.ObservableField<com.velmemex.exam.response.ExamBankResponse.Practice> PracticeItemModelEntity = null;
        int practiceItemModelMethodColor = 0;
        androidx.databinding.ObservableField<java.lang.String> PracticeItemModelMethodString = null;
        com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel practiceItemModel = mPracticeItemModel;
        java.lang.String practiceItemModelEntityCourseName = null;
        com.velmemex.exam.response.ExamBankResponse.Practice PracticeItemModelEntityGet = null;
        boolean practiceItemModelMethodColorInt1Int2 = false;
        BindingCommand practiceItemModelOnItemClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1: the entity's own bit, or a model change or full reset.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (practiceItemModel != null) {
                        // read practiceItemModel.entity
                        PracticeItemModelEntity = practiceItemModel.entity;
                    }
                    updateRegistration(0, PracticeItemModelEntity);


                    if (PracticeItemModelEntity != null) {
                        // read practiceItemModel.entity.get()
                        PracticeItemModelEntityGet = PracticeItemModelEntity.get();
                    }


                    // The course name is read only when both the observable and its Practice value
                    // exist; otherwise it stays null.
                    if (PracticeItemModelEntityGet != null) {
                        // read practiceItemModel.entity.get().courseName
                        practiceItemModelEntityCourseName = PracticeItemModelEntityGet.getCourseName();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (practiceItemModel != null) {
                        // read practiceItemModel.methodString
                        PracticeItemModelMethodString = practiceItemModel.methodString;
                    }
                    updateRegistration(1, PracticeItemModelMethodString);


                    if (PracticeItemModelMethodString != null) {
                        // read practiceItemModel.methodString.get()
                        PracticeItemModelMethodStringGet = PracticeItemModelMethodString.get();
                    }
            }
            // 0xc holds only the model and full-reset bits, since methodColor and onItemClick are
            // plain fields: changing them on a live model has no effect until the model is set
            // again or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (practiceItemModel != null) {
                        // read practiceItemModel.methodColor
                        practiceItemModelMethodColor = practiceItemModel.methodColor;
                        // read practiceItemModel.onItemClick
                        practiceItemModelOnItemClick = practiceItemModel.onItemClick;
                    }


                    // read practiceItemModel.methodColor == 2
                    practiceItemModelMethodColorInt1Int2 = (practiceItemModelMethodColor) == (2);
                // Bits 0x20 and 0x10 go only on the local copy and record which color was picked.
                if((dirtyFlags & 0xcL) != 0) {
                    if(practiceItemModelMethodColorInt1Int2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // methodColor 2 selects cancel_color; any other value, including the 0 left by a
                // null model, selects main_theme_color.
                methodColor = practiceItemModelMethodColorInt1Int2 ? getColorFromResource(examPracticeItemMethodName, R.color.cancel_color) : getColorFromResource(examPracticeItemMethodName, R.color.main_theme_color);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examPracticeItemCourseName, practiceItemModelEntityCourseName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examPracticeItemMethodName, PracticeItemModelMethodStringGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.examPracticeItemMethodName.setTextColor(methodColor);
            // The row's click is bound to the model's onItemClick command, which is null when
            // there is no model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.linearLayout, practiceItemModelOnItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): practiceItemModel.entity
        flag 1 (0x2L): practiceItemModel.methodString
        flag 2 (0x4L): practiceItemModel
        flag 3 (0x8L): null
        flag 4 (0x10L): practiceItemModel.methodColor == 2 ? @color/cancel_color : @color/main_theme_color
        flag 5 (0x20L): practiceItemModel.methodColor == 2 ? @color/cancel_color : @color/main_theme_color
    flag mapping end*/
}
