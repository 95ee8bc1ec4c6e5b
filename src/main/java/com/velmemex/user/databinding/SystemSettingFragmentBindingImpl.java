/*
 * Connects SystemSettingViewModel to the settings views through a dirty-flag scheme. Each setter
 * or observable change sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under a lock and updates only the views that depend on them. The
 * model's visible ObservableInt drives the change-school row's visibility, and its schoolName
 * ObservableField feeds the school name text. Its three commands become click handlers on three
 * rows. Text changed in the school name view flows back into schoolName through an inverse
 * listener that is installed on the first pass.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SystemSettingFragmentBindingImpl extends SystemSettingFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the six views that have only an id fixed slots 5 to 10 in the bindings array.
        // Slots 0 to 4 hold the root LinearLayout and the four views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_reset_password_title, 5);
        sViewsWithIds.put(R.id.activity_setting_change_school_tv, 6);
        sViewsWithIds.put(R.id.activity_setting_change_school_img, 7);
        sViewsWithIds.put(R.id.activity_setting_change_school_divider, 8);
        sViewsWithIds.put(R.id.activity_setting_offiine_toggleBtn, 9);
        sViewsWithIds.put(R.id.activity_setting_message_toggleBtn, 10);
    }
    /**
     * The root LinearLayout, found at slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SystemSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 11 slots: the 5 tagged views plus the 6 ids
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SystemSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super is the number of observables this binding watches. Slot 0 is
        // visible and slot 1 is schoolName, matching the cases in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (com.velmemex.base.view.CustomTitleView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.zcw.togglebutton.ToggleButton) bindings[10]
            , (com.zcw.togglebutton.ToggleButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views, once each view has been
        // assigned to its field.
        this.activitySettingChangeSchool.setTag(null);
        this.activitySettingChangeShoolNameTv.setTag(null);
        this.activitySettingClearRl.setTag(null);
        this.activitySettingPlayRl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Sets the initial-binding flag, so the first executeBindings runs every branch, including
        // the one-time text watcher install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x8 alone passes every mask tested in
                // executeBindings (0xf, 0xc, 0xd, 0xe and 0x8), so everything is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the systemSettingViewModel id is handled. Any other id changes nothing and returns
        // false, and a value of another type fails the cast with ClassCastException.
        if (BR.systemSettingViewModel == variableId) {
            setSystemSettingViewModel((com.velmemex.user.viewmodel.SystemSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemSettingViewModel(@Nullable com.velmemex.user.viewmodel.SystemSettingViewModel SystemSettingViewModel) {
        this.mSystemSettingViewModel = SystemSettingViewModel;
        synchronized(this) {
            // Flag 2 (0x4) passes the 0xc, 0xd and 0xe masks. Commands, visibility and school name
            // are therefore all read again from the new model, and both observable registrations
            // move to its fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding's @Bindable systemSettingViewModel property that the
        // model changed.
        notifyPropertyChanged(BR.systemSettingViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for visible and 1 for
        // schoolName.
        switch (localFieldId) {
            case 0 :
                return onChangeSystemSettingViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSystemSettingViewModelSchoolName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSystemSettingViewModelVisible(androidx.databinding.ObservableInt SystemSettingViewModelVisible, int fieldId) {
        // ObservableInt reports a set value with BR._all. Only that id marks flag 0 (0x1), and
        // returning true reports that the change affects this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemSettingViewModelSchoolName(androidx.databinding.ObservableField<java.lang.String> SystemSettingViewModelSchoolName, int fieldId) {
        // Same rule for schoolName, setting flag 1 (0x2).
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
        // Copies and clears the flags in one locked step. A change that arrives during binding
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that remain when the model or a field is null: visibility 0, and null text and
        // commands.
        int systemSettingViewModelVisibleGet = 0;
        com.velmemex.user.viewmodel.SystemSettingViewModel systemSettingViewModel = mSystemSettingViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand systemSettingViewModelChangeSchoolCommand = null;
        java.lang.String systemSettingViewModelSchoolNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand systemSettingViewModelCleanCacheCommand = null;
        androidx.databinding.ObservableField<java.lang.String> systemSettingViewModelSchoolName = null;
        androidx.databinding.ObservableInt systemSettingViewModelVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand systemSettingViewModelSettingPlayCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The 0xc mask means the model changed or this is the initial binding. The commands
            // are plain fields with no observable behind them, so only a new model makes them be
            // read again.
            if ((dirtyFlags & 0xcL) != 0) {
                if (systemSettingViewModel != null) {
                    // read SystemSettingViewModel.settingPlayCommand
                    systemSettingViewModelSettingPlayCommand = systemSettingViewModel.settingPlayCommand;
                    // read SystemSettingViewModel.cleanCacheCommand
                    systemSettingViewModelCleanCacheCommand = systemSettingViewModel.cleanCacheCommand;
                    // read SystemSettingViewModel.changeSchoolCommand
                    systemSettingViewModelChangeSchoolCommand = systemSettingViewModel.changeSchoolCommand;
                }
            }
            // The 0xd mask means visible, the model, or the initial binding changed.
            // updateRegistration moves the slot 0 listener to the model's current ObservableInt.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (systemSettingViewModel != null) {
                        // read SystemSettingViewModel.visible
                        systemSettingViewModelVisible = systemSettingViewModel.visible;
                    }
                    updateRegistration(0, systemSettingViewModelVisible);


                    if (systemSettingViewModelVisible != null) {
                        // read SystemSettingViewModel.visible.get()
                        systemSettingViewModelVisibleGet = systemSettingViewModelVisible.get();
                    }
            }
            // The 0xe mask means schoolName, the model, or the initial binding changed. Example:
            // schoolName.set sets 0x2. Since 0x2 & 0xe = 0x2, the school name is read and its text
            // updated. Since 0x2 & 0xd = 0 and 0x2 & 0xc = 0, visibility and click handlers are
            // skipped.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (systemSettingViewModel != null) {
                        // read SystemSettingViewModel.schoolName
                        systemSettingViewModelSchoolName = systemSettingViewModel.schoolName;
                    }
                    updateRegistration(1, systemSettingViewModelSchoolName);


                    if (systemSettingViewModelSchoolName != null) {
                        // read SystemSettingViewModel.schoolName.get()
                        systemSettingViewModelSchoolNameGet = systemSettingViewModelSchoolName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int is passed straight to setVisibility, so the model must hold one of View's
            // visibility constants.
            this.activitySettingChangeSchool.setVisibility(systemSettingViewModelVisibleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When the model is null, these calls receive null commands.
            ViewAdapter.onClickCommand(this.activitySettingChangeSchool, systemSettingViewModelChangeSchoolCommand, false);
            ViewAdapter.onClickCommand(this.activitySettingClearRl, systemSettingViewModelCleanCacheCommand, false);
            ViewAdapter.onClickCommand(this.activitySettingPlayRl, systemSettingViewModelSettingPlayCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps the inverse listener from looping back into schoolName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activitySettingChangeShoolNameTv, systemSettingViewModelSchoolNameGet);
        }
        // Only the initial flag installs the watcher, so it is attached once per invalidateAll
        // rather than on every school name change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activitySettingChangeShoolNameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activitySettingChangeShoolNameTvandroidTextAttrChanged);
        }
    }
    // Writes text edited in the school name view back into the view model
    private androidx.databinding.InverseBindingListener activitySettingChangeShoolNameTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the watched text changes. It reads the view's text and stores it in
        // schoolName, and does nothing if the model or schoolName is null.
        @Override
        public void onChange() {
            // Inverse of systemSettingViewModel.schoolName.get()
            String svsystemSettingViewModelschoolNameGettoString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(activitySettingChangeShoolNameTv);
            // systemSettingViewModel.schoolName != null
            boolean systemSettingViewModelSchoolNameJavaLangObjectNull = false;
            // systemSettingViewModel != null
            boolean systemSettingViewModelJavaLangObjectNull = false;
            // systemSettingViewModel.schoolName
            androidx.databinding.ObservableField<java.lang.String> systemSettingViewModelSchoolName = null;
            // systemSettingViewModel
            com.velmemex.user.viewmodel.SystemSettingViewModel systemSettingViewModel = mSystemSettingViewModel;



            systemSettingViewModelJavaLangObjectNull = (systemSettingViewModel) != (null);
            if (systemSettingViewModelJavaLangObjectNull) {


                systemSettingViewModelSchoolName = systemSettingViewModel.schoolName;

                systemSettingViewModelSchoolNameJavaLangObjectNull = (systemSettingViewModelSchoolName) != (null);
                if (systemSettingViewModelSchoolNameJavaLangObjectNull) {




                    // Setting schoolName notifies slot 0x2 of this binding, which schedules
                    // another pass that hands the same text back to setText.
                    systemSettingViewModelSchoolName.set(((java.lang.String) svsystemSettingViewModelschoolNameGettoString));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): systemSettingViewModel.visible
        flag 1 (0x2L): systemSettingViewModel.schoolName
        flag 2 (0x4L): systemSettingViewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
