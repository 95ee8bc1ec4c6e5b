/*
 * Binds the evaluation dialog to an EvalutationDialogViewModel: feedback and textSize are observed
 * in slots 0 and 1, the close and submit views get the model's commands, and a text watcher writes
 * edits back to feedback. Changes set bits in a mask and request a rebind; executeBindings takes
 * and clears the mask under the lock and runs only the matching blocks. Bits are 0x1 feedback, 0x2
 * textSize, 0x4 view model and 0x8 full refresh.
 */
package com.velmemex.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.EvalutationDialogViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for the evaluation dialog: the text mirrors feedback both ways, its length shows textSize, and the close
 * and submit views run the view model's commands.
 */
public class EvalutationDialogFragmentBindingImpl extends EvalutationDialogFragmentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array; mapBindings places the view with that
        // id there.
        sViewsWithIds = new SparseIntArray();
        // The stars are only looked up by id; they end in bindings[5].
        sViewsWithIds.put(R.id.evalutation_dialog_stars, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public EvalutationDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five bound views at 0 to 4 and the stars at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private EvalutationDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 feedback, 1 textSize.
        super(bindingComponent, root, 2
            , (RatingBar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it also installs the text watcher.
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
        // Any other variable id returns false and sets nothing.
        if (BR.evalutationDialogViewModel == variableId) {
            setEvalutationDialogViewModel((EvalutationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalutationDialogViewModel(@Nullable EvalutationDialogViewModel EvalutationDialogViewModel) {
        this.mEvalutationDialogViewModel = EvalutationDialogViewModel;
        synchronized(this) {
            // 0x4: the view model itself changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalutationDialogViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 0 feedback 0x1, 1 textSize 0x2.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                    // Slot number equals bit position, so slot 1 (textSize) sets 0x2.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so bits set during this pass wait for the next.
            mDirtyFlags = 0;
        }
        EvalutationDialogViewModel viewModel = mEvalutationDialogViewModel;
        ObservableField<String> feedback = null;
        ObservableField<String> textSize = null;
        BindingCommand closeCommand = null;
        BindingCommand submitEvaCommand = null;

        // 0xd = 0x8 | 0x4 | 0x1; a textSize change (0x2) leaves the edit box alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                feedback = viewModel.feedback;
            }
            // Re-points slot 0 at the current feedback field, or drops it when null, so an old
            // model's feedback stops triggering rebinds.
            updateRegistration(0, feedback);
            // When the watcher writes feedback back, this rebind sets the same text;
            // TextViewBindingAdapter.setText skips unchanged text, so the cursor is not reset.
            TextViewBindingAdapter.setText(this.mboundView2, feedback != null ? feedback.get() : null);
        }
        // 0xe = 0x8 | 0x4 | 0x2.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                textSize = viewModel.textSize;
            }
            updateRegistration(1, textSize);
            TextViewBindingAdapter.setText(this.mboundView3, textSize != null ? textSize.get() : null);
        }
        // Runs only on a full refresh, not on a view-model swap; the listener looks up the current
        // view model each time it fires, so it follows later swaps.
        if ((dirtyFlags & 0x8L) != 0) {
            // two-way binding: push edited text back into the view model
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // 0xc: the commands are plain fields, reapplied only on a view-model change or full
        // refresh; with no view model both views receive null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                closeCommand = viewModel.closeCommand;
                submitEvaCommand = viewModel.submitEvaCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView1, closeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, submitEvaCommand, false);
        }
    }
    // Listener Stub Implementations
        private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
            // Called on each edit once the watcher is set; with no view model or a null feedback
            // field the edit is dropped.
            @Override
            public void onChange() {
                // Inverse of viewModel.feedback.get(): viewModel.feedback.set(text)
                EvalutationDialogViewModel viewModel = mEvalutationDialogViewModel;
                if (viewModel != null && viewModel.feedback != null) {
                    // The set notifies slot 0, so onFieldChange flags 0x1 and a rebind follows.
                    viewModel.feedback.set(TextViewBindingAdapter.getTextString(mboundView2));
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
