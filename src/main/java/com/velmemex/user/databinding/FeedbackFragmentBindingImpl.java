/*
 * Keeps the feedback text field, its length counter and the submit button in step with the view
 * model through a dirty mask: slot bits 0x1 and 0x2 come from the two watched observables, 0x4
 * from setting the model, and 0x8 from invalidateAll. executeBindings takes and clears the mask
 * under the lock, re-registers only the fields whose sections run, pushes values into the views,
 * and on a full refresh installs the watcher that writes typing back into feedback. The counter is
 * one-way; only the text field reports edits.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.FeedbackViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for feedback_fragment: the text mirrors feedback both ways, the counter shows textSize, submit runs
 * submitFeedbackCommand.
 */
public class FeedbackFragmentBindingImpl extends FeedbackFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title has an id without an expression, so it takes slot 4 after root 0, text 1,
        // counter 2 and submit 3.
        sViewsWithIds.put(R.id.activity_reset_password_title, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public FeedbackFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 feedback, 1 textSize.
        super(bindingComponent, root, 2
            , (CustomTitleView) bindings[4]
            , (EditText) bindings[1]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.feedbackEt.setTag(null);
        this.feedbackSubmit.setTag(null);
        setRootTag(root);
        // Called after every field is set, since it schedules the first executeBindings, which
        // reads them all.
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
        // Unknown ids return false and leave the state unchanged.
        if (BR.feedbackViewModel == variableId) {
            setFeedbackViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackViewModel(@Nullable FeedbackViewModel FeedbackViewModel) {
        this.mFeedbackViewModel = FeedbackViewModel;
        synchronized(this) {
            // 0x4 is the model bit. Every mask in executeBindings (0xd, 0xe, 0xc) contains it, so
            // a new model re-reads both fields and the command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.feedbackViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 0 feedback 0x1, 1 textSize 0x2.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                    // Accepted only for whole-object notifications: feedback (slot 0) sets 0x1 and
                    // textSize (slot 1) sets 0x2.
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
            mDirtyFlags = 0;
        }
        FeedbackViewModel vm = mFeedbackViewModel;
        ObservableField<String> feedbackViewModelFeedback = null;
        String feedbackViewModelFeedbackGet = null;
        ObservableField<String> feedbackViewModelTextSize = null;
        String feedbackViewModelTextSizeGet = null;
        BindingCommand feedbackViewModelSubmitFeedbackCommand = null;

        // 0xd is feedback 0x1 plus model 0x4 plus full refresh 0x8. A change to textSize alone
        // (0x2) skips this section, so updating the counter never rewrites the text.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                feedbackViewModelFeedback = vm.feedback;
            }
            // Called even with null, so a replaced or cleared model moves slot 0 off its old
            // field.
            updateRegistration(0, feedbackViewModelFeedback);
            if (feedbackViewModelFeedback != null) {
                feedbackViewModelFeedbackGet = feedbackViewModelFeedback.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                feedbackViewModelTextSize = vm.textSize;
            }
            updateRegistration(1, feedbackViewModelTextSize);
            if (feedbackViewModelTextSize != null) {
                feedbackViewModelTextSizeGet = feedbackViewModelTextSize.get();
            }
        }
        // The command is a plain field, read only on a new model or a full refresh.
        if ((dirtyFlags & 0xcL) != 0 && vm != null) {
            feedbackViewModelSubmitFeedbackCommand = vm.submitFeedbackCommand;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.feedbackEt, feedbackViewModelFeedbackGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs for 0x2, 0x4 or 0x8. For example, a textSize change of 0x2 gives 0x2 & 0xe
            // nonzero, so only the counter is written.
            TextViewBindingAdapter.setText(this.mboundView2, feedbackViewModelTextSizeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // two-way binding: push edited text back into the view model
            TextViewBindingAdapter.setTextWatcher(this.feedbackEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, feedbackandroidTextAttrChanged);
        }
        // Rebound under the same 0xc mask as the command read, so a null command is handed on when
        // no model is set.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.feedbackSubmit, feedbackViewModelSubmitFeedbackCommand, false);
        }
    }
    // Listener Stub Implementations
        private InverseBindingListener feedbackandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                FeedbackViewModel vm = mFeedbackViewModel;
                if (vm != null && vm.feedback != null) {
                    // Setting feedback fires bit 0x1 and a rebind; setText then finds the text
                    // already equal and leaves the field alone.
                    vm.feedback.set(TextViewBindingAdapter.getTextString(feedbackEt));
                }
            }
        };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
