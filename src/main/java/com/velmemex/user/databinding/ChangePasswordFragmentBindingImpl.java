/*
 * Keeps the change-password screen's views in step with a ChangePasswordViewModel: three password
 * EditTexts, three ImageViews whose visibility and clicks follow the model, and a Button wired to
 * the model's sure command. Changes are recorded as bits in mDirtyFlags by
 * setChangePasswordViewModel, invalidateAll, or onFieldChange when one of six registered
 * observables fires. requestRebind later runs executeBindings, which takes and clears the bits
 * under the lock and updates only the views tied to them. Text typed into the EditTexts flows back
 * to the model through the three inverse listeners, which executeBindings attaches on a full
 * rebind.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ChangePasswordViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Holds the four ImageView and Button references and the layout root itself; the title view and
 * the three EditTexts live in the parent class. Bit map for mDirtyFlags: 0x1 surePassword, 0x2
 * sureVisible, 0x4 oldVisible, 0x8 oldPassword, 0x10 newPassword, 0x20 newVisible, 0x40 model
 * replaced, 0x80 full rebind.
 */
public class ChangePasswordFragmentBindingImpl extends ChangePasswordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view is located by its id, not by a binding tag, and lands in slot 8 of the
        // bindings array; sIncludes being null means no included layouts are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_reset_password_title, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final Button mboundView7;

    public ChangePasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 9-slot array, indices 0 to 8, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChangePasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (ids 0 to 5) used by updateRegistration and
        // onFieldChange; slots 1, 3 and 5 are the EditTexts and slot 8 the title, handed to the
        // parent class.
        super(bindingComponent, root, 6
            , (CustomTitleView) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag that mapBindings read is repeated for every bound view except the
        // title, which was found by id.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.newPassword.setTag(null);
        this.oldPassword.setTag(null);
        this.surePassword.setTag(null);
        // Records this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // Sets 0x80 so the first executeBindings pass attaches the text watchers even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed in: every mask tested in executeBindings includes
                // 0x80, so this one bit already makes every block and view update run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the 0x80 left by the constructor before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the changePasswordViewModel variable id is accepted; any other id returns false and
        // leaves the binding unchanged.
        if (BR.changePasswordViewModel == variableId) {
            setChangePasswordViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePasswordViewModel(@Nullable ChangePasswordViewModel ChangePasswordViewModel) {
        this.mChangePasswordViewModel = ChangePasswordViewModel;
        synchronized(this) {
            // Each mask in executeBindings except the watcher mask 0x80 includes 0x40, so a new
            // model, or null, re-reads all six observables and all four commands.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of the bindable model property about the swap, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.changePasswordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, in the
        // order surePassword, sureVisible, oldVisible, oldPassword, newPassword, newVisible;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePasswordViewModelSurePassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeChangePasswordViewModelSureVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeChangePasswordViewModelOldVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeChangePasswordViewModelOldPassword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeChangePasswordViewModelNewPassword((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeChangePasswordViewModelNewVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelSurePassword(ObservableField<String> ChangePasswordViewModelSurePassword, int fieldId) {
        // Only whole-value changes (BR._all, which set on an ObservableField or ObservableBoolean
        // reports) mark the bit; a true return is what makes the base class schedule a rebind, so
        // any other fieldId causes no update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelSureVisible(ObservableBoolean ChangePasswordViewModelSureVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 selects the sureVisible block, mask 0xc2, which drives the visibility of
                    // mboundView6.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelOldVisible(ObservableBoolean ChangePasswordViewModelOldVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 selects the oldVisible block, mask 0xc4, which drives the visibility of
                    // mboundView2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelOldPassword(ObservableField<String> ChangePasswordViewModelOldPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 selects the oldPassword text block, mask 0xc8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelNewPassword(ObservableField<String> ChangePasswordViewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 selects the newPassword text block, mask 0xd0.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordViewModelNewVisible(ObservableBoolean ChangePasswordViewModelNewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 selects the newVisible block, mask 0xe0, which drives the visibility of
                    // mboundView4.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock before any view work, so a change arriving
        // during this pass sets fresh bits and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the model or one of its observables is null:
        // text becomes null and icons get View.GONE because the boolean stays false.
        String surePasswordGet = null;
        int changePasswordViewModelNewVisibleGetViewVISIBLEViewGONE = 0;
        int changePasswordViewModelOldVisibleGetViewVISIBLEViewGONE = 0;
        int changePasswordViewModelSureVisibleGetViewVISIBLEViewGONE = 0;
        ObservableBoolean changePasswordViewModelNewVisible = null;
        boolean changePasswordViewModelNewVisibleGet = false;
        String oldPasswordGet = null;
        BindingCommand changePasswordViewModelClearNewPassCommand = null;
        ObservableField<String> changePasswordViewModelSurePassword = null;
        ObservableBoolean changePasswordViewModelSureVisible = null;
        ObservableBoolean changePasswordViewModelOldVisible = null;
        boolean changePasswordViewModelSureVisibleGet = false;
        ObservableField<String> changePasswordViewModelOldPassword = null;
        ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
        String newPasswordGet = null;
        BindingCommand changePasswordViewModelClearOldPassCommand = null;
        BindingCommand changePasswordViewModelSureCommand = null;
        boolean changePasswordViewModelOldVisibleGet = false;
        BindingCommand changePasswordViewModelClearSurePassCommand = null;
        ObservableField<String> changePasswordViewModelNewPassword = null;

        // 0xff covers all eight input bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // The commands are plain model fields and are not observed, so they are re-read only
            // when the model is replaced (0x40) or on a full rebind (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                if (changePasswordViewModel != null) {
                    // read changePasswordViewModelClearSurePassCommand
                    changePasswordViewModelClearSurePassCommand = changePasswordViewModel.clearSurePassCommand;
                    // read changePasswordViewModelClearNewPassCommand
                    changePasswordViewModelClearNewPassCommand = changePasswordViewModel.clearNewPassCommand;
                    // read changePasswordViewModelClearOldPassCommand
                    changePasswordViewModelClearOldPassCommand = changePasswordViewModel.clearOldPassCommand;
                    // read changePasswordViewModelSureCommand
                    changePasswordViewModelSureCommand = changePasswordViewModel.sureCommand;
                }
            }
            // Example: model.surePassword.set("abc") fires slot 0 and sets 0x1; 0x1 & 0xc1 is
            // nonzero, so this block re-reads the text and, of the view updates below, only the
            // surePassword setText runs.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (changePasswordViewModel != null) {
                        // read changePasswordViewModel.surePassword
                        changePasswordViewModelSurePassword = changePasswordViewModel.surePassword;
                    }
                    // Runs even when the model is null; registering null drops the listener on the
                    // previously watched observable, so an old model's field stops flagging this
                    // binding.
                    updateRegistration(0, changePasswordViewModelSurePassword);


                    if (changePasswordViewModelSurePassword != null) {
                        // read changePasswordViewModel.surePassword.get()
                        surePasswordGet = changePasswordViewModelSurePassword.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (changePasswordViewModel != null) {
                        // read changePasswordViewModel.sureVisible
                        changePasswordViewModelSureVisible = changePasswordViewModel.sureVisible;
                    }
                    // Slot 1 listens to sureVisible so a later set on it reaches
                    // onChangeChangePasswordViewModelSureVisible.
                    updateRegistration(1, changePasswordViewModelSureVisible);


                    if (changePasswordViewModelSureVisible != null) {
                        // read changePasswordViewModel.sureVisible.get()
                        changePasswordViewModelSureVisibleGet = changePasswordViewModelSureVisible.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(changePasswordViewModelSureVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read changePasswordViewModel.sureVisible.get() ? View.VISIBLE : View.GONE
                    changePasswordViewModelSureVisibleGetViewVISIBLEViewGONE = ((changePasswordViewModelSureVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (changePasswordViewModel != null) {
                        // read changePasswordViewModel.oldVisible
                        changePasswordViewModelOldVisible = changePasswordViewModel.oldVisible;
                    }
                    // Slot 2 listens to oldVisible, feeding bit 0x4.
                    updateRegistration(2, changePasswordViewModelOldVisible);


                    if (changePasswordViewModelOldVisible != null) {
                        // read changePasswordViewModel.oldVisible.get()
                        changePasswordViewModelOldVisibleGet = changePasswordViewModelOldVisible.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(changePasswordViewModelOldVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read changePasswordViewModel.oldVisible.get() ? View.VISIBLE : View.GONE
                    changePasswordViewModelOldVisibleGetViewVISIBLEViewGONE = ((changePasswordViewModelOldVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (changePasswordViewModel != null) {
                        // read changePasswordViewModel.oldPassword
                        changePasswordViewModelOldPassword = changePasswordViewModel.oldPassword;
                    }
                    // Slot 3 listens to oldPassword, feeding bit 0x8.
                    updateRegistration(3, changePasswordViewModelOldPassword);


                    if (changePasswordViewModelOldPassword != null) {
                        // read changePasswordViewModel.oldPassword.get()
                        oldPasswordGet = changePasswordViewModelOldPassword.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (changePasswordViewModel != null) {
                        // read changePasswordViewModel.newPassword
                        changePasswordViewModelNewPassword = changePasswordViewModel.newPassword;
                    }
                    // Slot 4 listens to newPassword, feeding bit 0x10.
                    updateRegistration(4, changePasswordViewModelNewPassword);


                    if (changePasswordViewModelNewPassword != null) {
                        // read changePasswordViewModel.newPassword.get()
                        newPasswordGet = changePasswordViewModelNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (changePasswordViewModel != null) {
                        // read changePasswordViewModel.newVisible
                        changePasswordViewModelNewVisible = changePasswordViewModel.newVisible;
                    }
                    // Slot 5 listens to newVisible, feeding bit 0x20.
                    updateRegistration(5, changePasswordViewModelNewVisible);


                    if (changePasswordViewModelNewVisible != null) {
                        // read changePasswordViewModel.newVisible.get()
                        changePasswordViewModelNewVisibleGet = changePasswordViewModelNewVisible.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(changePasswordViewModelNewVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read changePasswordViewModel.newVisible.get() ? View.VISIBLE : View.GONE
                    changePasswordViewModelNewVisibleGetViewVISIBLEViewGONE = ((changePasswordViewModelNewVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc4L) != 0) {

            // mboundView2 is both shown or hidden by oldVisible and clicked to run
            // clearOldPassCommand; mboundView4 and mboundView6 pair the new and sure fields the
            // same way.
            this.mboundView2.setVisibility(changePasswordViewModelOldVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The four click bindings share mask 0xc0, so they refresh together, and null commands
            // from a null model are passed on as they are.
            ViewAdapter.onClickCommand(this.mboundView2, changePasswordViewModelClearOldPassCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, changePasswordViewModelClearNewPassCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, changePasswordViewModelClearSurePassCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, changePasswordViewModelSureCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView4.setVisibility(changePasswordViewModelNewVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView6.setVisibility(changePasswordViewModelSureVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The adapter's setText leaves the EditText alone when its content already equals the
            // value, so echoing text the user just typed and wrote back does not reset the field
            // or loop.
            TextViewBindingAdapter.setText(this.newPassword, newPasswordGet);
        }
        // Attached only when 0x80 is set, after construction or invalidateAll; the watchers
        // survive model swaps because each listener reads mChangePasswordViewModel at the time of
        // the edit.
        if ((dirtyFlags & 0x80L) != 0) {
            // two-way binding: push edited text back into the view model

            TextViewBindingAdapter.setTextWatcher(this.newPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.oldPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, oldPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.surePassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, surePasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null model or null oldPassword observable passes null, which empties the field.
            TextViewBindingAdapter.setText(this.oldPassword, oldPasswordGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.surePassword, surePasswordGet);
        }
    }
    // Listener Stub Implementations
        private InverseBindingListener newPasswordandroidTextAttrChanged = new InverseBindingListener() {
            // Runs on each edit of the newPassword EditText; the set call below fires slot 4,
            // marks 0x10 and leads to a setText with the same text.
            @Override
            public void onChange() {
                // Inverse of changePasswordViewModel.newPassword.get()
                //         is changePasswordViewModel.newPassword.set((String) callbackArg_0)


                        // localize variables for thread safety
                        // changePasswordViewModel.newPassword
                        ObservableField<String> changePasswordViewModelNewPassword = null;
                        // changePasswordViewModel
                        ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
                        // changePasswordViewModel != null
                        boolean changePasswordViewModelJavaLangObjectNull = false;
                        // TextViewBindingAdapter.getTextString(newPassword)
                        String newPasswordJavaLangStringGetTextString = null;



                        // changePasswordViewModel != null
                        changePasswordViewModelJavaLangObjectNull = (changePasswordViewModel) != (null);
                        // TextViewBindingAdapter.getTextString(newPassword)
                        newPasswordJavaLangStringGetTextString = TextViewBindingAdapter.getTextString(newPassword);

                    // With no model set, or a model whose newPassword field is null, the typed
                    // text is not stored anywhere.
                    if (changePasswordViewModelJavaLangObjectNull) {


                        // read changePasswordViewModel.newPassword
                        changePasswordViewModelNewPassword = changePasswordViewModel.newPassword;


                        if (changePasswordViewModelNewPassword != null) {
                            // changePasswordViewModel.newPassword.set((String) callbackArg_0)
                            changePasswordViewModelNewPassword.set(((String) (newPasswordJavaLangStringGetTextString)));
                        }
                    }
            }
        };
        private InverseBindingListener oldPasswordandroidTextAttrChanged = new InverseBindingListener() {
            // Same write-back as for newPassword, feeding slot 3 and bit 0x8.
            @Override
            public void onChange() {
                // Inverse of changePasswordViewModel.oldPassword.get()
                //         is changePasswordViewModel.oldPassword.set((String) callbackArg_0)


                        // localize variables for thread safety
                        // changePasswordViewModel != null
                        boolean changePasswordViewModelJavaLangObjectNull = false;
                        // changePasswordViewModel
                        ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
                        // changePasswordViewModel.oldPassword
                        ObservableField<String> changePasswordViewModelOldPassword = null;
                        // TextViewBindingAdapter.getTextString(oldPassword)
                        String oldPasswordJavaLangStringGetTextString = null;



                        // changePasswordViewModel != null
                        changePasswordViewModelJavaLangObjectNull = (changePasswordViewModel) != (null);
                        // TextViewBindingAdapter.getTextString(oldPassword)
                        oldPasswordJavaLangStringGetTextString = TextViewBindingAdapter.getTextString(oldPassword);

                    // Typed text is dropped while the model or its oldPassword field is null.
                    if (changePasswordViewModelJavaLangObjectNull) {


                        // read changePasswordViewModel.oldPassword
                        changePasswordViewModelOldPassword = changePasswordViewModel.oldPassword;


                        if (changePasswordViewModelOldPassword != null) {
                            // changePasswordViewModel.oldPassword.set((String) callbackArg_0)
                            changePasswordViewModelOldPassword.set(((String) (oldPasswordJavaLangStringGetTextString)));
                        }
                    }
            }
        };
        private InverseBindingListener surePasswordandroidTextAttrChanged = new InverseBindingListener() {
            // Same write-back as for newPassword, feeding slot 0 and bit 0x1.
            @Override
            public void onChange() {
                // Inverse of changePasswordViewModel.surePassword.get()
                //         is changePasswordViewModel.surePassword.set((String) callbackArg_0)


                        // localize variables for thread safety
                        // TextViewBindingAdapter.getTextString(surePassword)
                        String surePasswordJavaLangStringGetTextString = null;
                        // changePasswordViewModel != null
                        boolean changePasswordViewModelJavaLangObjectNull = false;
                        // changePasswordViewModel
                        ChangePasswordViewModel changePasswordViewModel = mChangePasswordViewModel;
                        // changePasswordViewModel.surePassword
                        ObservableField<String> changePasswordViewModelSurePassword = null;



                        // TextViewBindingAdapter.getTextString(surePassword)
                        surePasswordJavaLangStringGetTextString = TextViewBindingAdapter.getTextString(surePassword);
                        // changePasswordViewModel != null
                        changePasswordViewModelJavaLangObjectNull = (changePasswordViewModel) != (null);
                    // Typed text is dropped while the model or its surePassword field is null.
                    if (changePasswordViewModelJavaLangObjectNull) {


                        // read changePasswordViewModel.surePassword
                        changePasswordViewModelSurePassword = changePasswordViewModel.surePassword;


                        if (changePasswordViewModelSurePassword != null) {
                            // changePasswordViewModel.surePassword.set((String) callbackArg_0)
                            changePasswordViewModelSurePassword.set(((String) (surePasswordJavaLangStringGetTextString)));
                        }
                    }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
