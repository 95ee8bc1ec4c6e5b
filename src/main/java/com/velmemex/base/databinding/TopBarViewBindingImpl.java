/*
 * Data binding that pushes a TopBarViewModel's observable fields onto the top bar's five views.
 * Changes are recorded as bits in mDirtyFlags: onFieldChange sets bits 0x1 to 0x8,
 * setTopBarViewModel sets 0x10, and invalidateAll sets 0x20. executeBindings takes and clears the
 * flags under the lock and then updates only the views whose mask matches. Its updateRegistration
 * calls re-subscribe to each observable so later changes come back through onFieldChange.
 */
package com.velmemex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.base.BR;
import com.velmemex.base.viewModel.TopBarViewModel;

/**
 * Binding for top_bar_view: the logo from logoImageUrl, the class name, the drop-down arrow shown by
 * rightIcoVisibility, the whole bar shown by layoutVisibility, and rightClick on the name-and-arrow area.
 */
public class TopBarViewBindingImpl extends TopBarViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views reached only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TopBarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the bar, 1 the logo, 2 the class name, 3 the clickable area, 4 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Views are cast by slot index, and the order passed to super must match the superclass
     * constructor's view parameters.
     */
    private TopBarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 logoImageUrl, 1 className, 2 rightIcoVisibility, 3 layoutVisibility.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view, leaving the views untagged.
        this.topBar.setTag(null);
        this.topBarLogoImageView.setTag(null);
        this.topBarRightIco.setTag(null);
        this.topBarRightLayout.setTag(null);
        this.topBarTextView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending 0x10 or 0x20, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the topBarViewModel id is accepted; any other id stores nothing and returns false.
        if (BR.topBarViewModel == variableId) {
            setTopBarViewModel((TopBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopBarViewModel(@Nullable TopBarViewModel TopBarViewModel) {
        // The field is written before the flag is set, so a rebind that is already queued reads
        // the new model.
        this.mTopBarViewModel = TopBarViewModel;
        synchronized(this) {
            // 0x10: the view model itself changed, so every view is rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.topBarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField and ObservableInt report a set with BR._all; the field's bit is 1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                    // Example: className firing with localFieldId 1 sets bit 0x2, which matches
                    // only the 0x32 mask, so only the class-name text is rebound.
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
            // Flags are copied and cleared in one locked step, so a change arriving later in this
            // method sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so this pass uses one model throughout.
        TopBarViewModel topBarViewModel = mTopBarViewModel;
        ObservableField<String> topBarViewModelLogoImageUrl = null;
        String topBarViewModelLogoImageUrlGet = null;
        ObservableField<String> topBarViewModelClassName = null;
        String topBarViewModelClassNameGet = null;
        ObservableInt topBarViewModelRightIcoVisibility = null;
        // Stays 0 when there is no model or no field, and 0 as a visibility is View.VISIBLE.
        int topBarViewModelRightIcoVisibilityGet = 0;
        ObservableInt topBarViewModelLayoutVisibility = null;
        int topBarViewModelLayoutVisibilityGet = 0;
        View.OnClickListener topBarViewModelRightClick = null;

        // Mask 0x31 is the field's own bit 0x1 plus 0x10 (model replaced) and 0x20 (full refresh).
        // The other masks follow the same pattern with bits 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0x31L) != 0) {
            if (topBarViewModel != null) {
                topBarViewModelLogoImageUrl = topBarViewModel.logoImageUrl;
            }
            // Runs even when the field is null, which drops the listener on the previous model's
            // field when the model is replaced or cleared.
            updateRegistration(0, topBarViewModelLogoImageUrl);
            if (topBarViewModelLogoImageUrl != null) {
                topBarViewModelLogoImageUrlGet = topBarViewModelLogoImageUrl.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (topBarViewModel != null) {
                topBarViewModelClassName = topBarViewModel.className;
            }
            updateRegistration(1, topBarViewModelClassName);
            if (topBarViewModelClassName != null) {
                topBarViewModelClassNameGet = topBarViewModelClassName.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (topBarViewModel != null) {
                topBarViewModelRightIcoVisibility = topBarViewModel.rightIcoVisibility;
            }
            updateRegistration(2, topBarViewModelRightIcoVisibility);
            if (topBarViewModelRightIcoVisibility != null) {
                topBarViewModelRightIcoVisibilityGet = topBarViewModelRightIcoVisibility.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (topBarViewModel != null) {
                topBarViewModelLayoutVisibility = topBarViewModel.layoutVisibility;
            }
            updateRegistration(3, topBarViewModelLayoutVisibility);
            if (topBarViewModelLayoutVisibility != null) {
                topBarViewModelLayoutVisibilityGet = topBarViewModelLayoutVisibility.get();
            }
        }
        // rightClick is a plain field and not observable, so it is read again only when the model
        // changes or everything is refreshed (0x30).
        if ((dirtyFlags & 0x30L) != 0 && topBarViewModel != null) {
            topBarViewModelRightClick = topBarViewModel.rightClick;
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // With no model set, a null address reaches the image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.topBarLogoImageView, topBarViewModelLogoImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.topBarTextView, topBarViewModelClassNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.topBarRightIco.setVisibility(topBarViewModelRightIcoVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.topBar.setVisibility(topBarViewModelLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null listener clears any earlier click handler.
            this.topBarRightLayout.setOnClickListener(topBarViewModelRightClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
