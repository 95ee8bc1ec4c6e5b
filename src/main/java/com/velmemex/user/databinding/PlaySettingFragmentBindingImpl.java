/*
 * Keeps the play setting screen's definition text in two-way sync with the view model and wires a
 * click on the definition row to a command. mDirtyFlags records what changed: 0x1 means the
 * observed definition field, 0x2 means a new view model, and 0x4 means a full invalidation.
 * Setters and field callbacks only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock and pushes values to the views. Text that lands in the definition
 * TextView flows back through the inverse listener into the view model's ObservableField.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.PlaySettingViewModel;

public class PlaySettingFragmentBindingImpl extends PlaySettingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expression to their slots 3 to 5 in the bindings
        // array; slots 0 to 2 are found through layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_reset_password_title, 3);
        sViewsWithIds.put(R.id.play_setting_auto_play_toggleBtn, 4);
        sViewsWithIds.put(R.id.play_setting_jump_head_toggleBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener playSettingDefinitionTvandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the definition TextView's text changes and writes that text into
        // viewModel.definition. It does nothing if either the view model or the field is null.
        // mPlaySettingViewModel is read once into a local so the null check and the write use the
        // same reference.
        @Override
        public void onChange() {
            // Inverse of playSettingViewModel.definition
            //         is playSettingViewModel.definition.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(playSettingDefinitionTv);
            // localize variables for thread safety
            // playSettingViewModel.definition
            androidx.databinding.ObservableField<java.lang.String> playSettingViewModelDefinition = null;
            // playSettingViewModel
            PlaySettingViewModel playSettingViewModel = mPlaySettingViewModel;
            // playSettingViewModel != null
            boolean playSettingViewModelJavaLangObjectNull = false;
            // playSettingViewModel.definition != null
            boolean playSettingViewModelDefinitionJavaLangObjectNull = false;



            playSettingViewModelJavaLangObjectNull = (playSettingViewModel) != (null);
            if (playSettingViewModelJavaLangObjectNull) {


                playSettingViewModelDefinition = playSettingViewModel.definition;

                playSettingViewModelDefinitionJavaLangObjectNull = (playSettingViewModelDefinition) != (null);
                if (playSettingViewModelDefinitionJavaLangObjectNull) {
                    // set notifies observers, which sets flag 0x1 and leads back to setText with
                    // the same string; TextViewBindingAdapter.setText skips unchanged text, so the
                    // round trip stops there.
                    playSettingViewModelDefinition.set(callbackArg_0);
                }
            }
        }
    };

    public PlaySettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills six slots: tagged views by their tag
        // index, and the others through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlaySettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of tracked observable fields, namely slot 0, the definition field; view
        // slots map 3 to the title, 4 and 5 to the toggles, 1 to the row and 2 to the text.
        super(bindingComponent, root, 1
            , (com.velmemex.base.view.CustomTitleView) bindings[3]
            , (com.zcw.togglebutton.ToggleButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zcw.togglebutton.ToggleButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used by mapBindings are cleared once the views are found, so they no longer
        // carry binding markers.
        this.mboundView0.setTag(null);
        this.playSettingDefinitionRl.setTag(null);
        this.playSettingDefinitionTv.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every mask in executeBindings (0x7, 0x6 and 0x4), so a full
                // pass writes all views and installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.playSettingViewModel == variableId) {
            setPlaySettingViewModel((PlaySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaySettingViewModel(@Nullable PlaySettingViewModel PlaySettingViewModel) {
        this.mPlaySettingViewModel = PlaySettingViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read both the command and the definition field from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playSettingViewModel);
        // The notify happens before the rebind request so listeners see the new model before views
        // refresh.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the definition ObservableField registered through
                // updateRegistration(0, ...) in executeBindings.
                return onChangePlaySettingViewModelDefinition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaySettingViewModelDefinition(androidx.databinding.ObservableField<java.lang.String> PlaySettingViewModelDefinition
, int fieldId) {
        // ObservableField.set reports with BR._all; returning true lets the library schedule a
        // rebind for flag 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playSettingViewModelDefinitionGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand playSettingViewModelChangeDefinitionCommand = null;
        PlaySettingViewModel playSettingViewModel = mPlaySettingViewModel;
        androidx.databinding.ObservableField<java.lang.String> playSettingViewModelDefinition = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The command is read only when the model changed or on a full pass; a bare
                // definition change (0x1) fails 0x6 and leaves the click binding alone.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (playSettingViewModel != null) {
                            // read playSettingViewModel.changeDefinitionCommand
                            playSettingViewModelChangeDefinitionCommand = playSettingViewModel.changeDefinitionCommand;
                        }
                }

                if (playSettingViewModel != null) {
                    // read playSettingViewModel.definition
                    playSettingViewModelDefinition = playSettingViewModel.definition;
                }
                // Moves the listener to the current model's definition field, or drops it when
                // that is null, so an old model's field no longer triggers rebinds.
                updateRegistration(0, playSettingViewModelDefinition);


                if (playSettingViewModelDefinition != null) {
                    // read playSettingViewModel.definition.get()
                    playSettingViewModelDefinitionGet = playSettingViewModelDefinition.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.playSettingDefinitionRl, playSettingViewModelChangeDefinitionCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is null when either the model or its definition field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playSettingDefinitionTv, playSettingViewModelDefinitionGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full pass (0x4), so the watcher is attached once rather than on
            // every change; the other three callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.playSettingDefinitionTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, playSettingDefinitionTvandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playSettingViewModel.definition
        flag 1 (0x2L): playSettingViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
