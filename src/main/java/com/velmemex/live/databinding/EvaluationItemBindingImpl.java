/*
 * Updates the evaluation row from its EvaluationItemViewModel through a dirty-bit mask: setting
 * the view model, a change in its observable name, or invalidateAll sets a bit and requests a
 * rebind, and executeBindings later takes and clears the mask under the object's lock and
 * refreshes only views whose bits are set. Bits are 0x1 name, 0x2 view model and 0x4 full refresh.
 * Only name is observed; the entity's head, stars, text and time are read again only on a
 * view-model change or full refresh.
 */
package com.velmemex.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.entity.EvaluationListEntity;
import com.velmemex.live.viewmodel.EvaluationItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Binding for one evaluation row: the user's head and masked name, the stars, the text and the time.
 */
public class EvaluationItemBindingImpl extends EvaluationItemBinding {
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RatingBar mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public EvaluationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's six views, indices 0 to 5, into the array the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private EvaluationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 name.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first complete bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving just 0x4; every mask in executeBindings
                // includes 0x4, so all views still refresh.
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
        // Any other variable id returns false and changes nothing.
        if (BR.evaluationItemViewModel == variableId) {
            setEvaluationItemViewModel((EvaluationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluationItemViewModel(@Nullable EvaluationItemViewModel EvaluationItemViewModel) {
        this.mEvaluationItemViewModel = EvaluationItemViewModel;
        synchronized(this) {
            // 0x2: the view model itself changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.evaluationItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bit 0x1: name.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class the change is handled and a rebind is due; other slots or
            // field ids return false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets changes that arrive during this pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvaluationItemViewModel viewModel = mEvaluationItemViewModel;
        ObservableField<String> name = null;
        EvaluationListEntity.EvaluationInfoEntity info = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                name = viewModel.name;
            }
            // Moves the slot 0 listener to the current name field, or drops it when name is null;
            // after a view-model swap (0x2) the old model's name is no longer watched.
            updateRegistration(0, name);
            TextViewBindingAdapter.setText(this.mboundView2, name != null ? name.get() : null);
        }
        // 0x6: a name change alone (0x1) skips the entity fields.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                info = viewModel.info;
            }
            // With no view model or info, the four views keep what they last showed.
            if (info != null) {
                ViewAdapter.setImageUri(this.mboundView1, info.getHeadImgUrl(), R.mipmap.course_teacher_head);
                RatingBarBindingAdapter.setRating(this.mboundView3, info.getStars());
                TextViewBindingAdapter.setText(this.mboundView4, info.getContent());
                TextViewBindingAdapter.setText(this.mboundView5, info.getAssessTime());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
