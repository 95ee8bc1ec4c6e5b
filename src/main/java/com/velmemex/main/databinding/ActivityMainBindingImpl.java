/*
 * Drives the main layout from MainViewModel through a bit mask of pending changes. Setters and
 * observable callbacks set bits, requestRebind schedules a pass, and executeBindings reads and
 * clears the mask, refreshing only views whose bits are set. It listens to the view model's
 * visible and showDivider observables and re-registers them whenever the view model changes. It
 * keeps the included top-bar binding in step by forwarding invalidation, the pending check, the
 * lifecycle owner and the view model to it.
 */
package com.velmemex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velmemex.base.databinding.TopBarViewBinding;
import com.velmemex.main.BR;
import com.velmemex.main.R;
import com.velmemex.main.viewmodel.MainViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binding for the main layout: the included top bar gets the main view model as its TopBarViewModel, its container
 * is shown by visible, and the divider under it by showDivider.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The container in bindings[1] holds the include of top_bar_view, whose binding goes to bindings[2].
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"top_bar_view"},
            new int[] {2},
            new int[] {com.velmemex.base.R.layout.top_bar_view});
        // The frame and the bottom tabs have ids but no expressions and take slots 4 and 5. The
        // other slots of the six are the root 0, the top-bar container 1, the top-bar binding 2
        // and the divider 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_frameLayout, 4);
        sViewsWithIds.put(R.id.main_pager_bottom_tab, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final View mboundView3;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 visible, 1 showDivider.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[4]
            , (PageNavigationView) bindings[5]
            , (TopBarViewBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings located these views by their binding tags; clearing the tags afterwards
        // leaves them unused.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the top bar as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mainTopBar);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because 0x8 alone satisfies every
                // mask in executeBindings; the constructor's call narrows the initial all-ones
                // value to this one bit.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so its own expressions are refreshed in the same
        // pass.
        mainTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here.
        return mainTopBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mainViewModel is accepted; any other id returns false, telling the caller the
        // variable is not in this layout.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x4: the view model itself changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        // notifyPropertyChanged runs first so observers of this binding see the new value; the
        // rebind then reads it together with any changed observable.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included top bar follows the same lifecycle.
        mainTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 0 visible 0x1, 1 showDivider 0x2.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            // ObservableInt and ObservableBoolean report a set as a whole-object change (BR._all),
            // and only that kind of change marks a bit; returning true tells the base class the
            // change was handled.
            synchronized(this) {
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
            // The mask is read and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = mMainViewModel;
        ObservableInt mainViewModelVisible = null;
        int mainViewModelVisibleGet = 0;
        ObservableBoolean mainViewModelShowDivider = null;
        boolean mainViewModelShowDividerGet = false;

        // 0xd is visible 0x1 | view model 0x4 | refresh 0x8, so the observable is re-read after
        // its own change or whenever the view model may have been swapped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (mainViewModel != null) {
                mainViewModelVisible = mainViewModel.visible;
            }
            // Moves slot 0's listener to the current observable; with no view model it passes
            // null, which only unregisters the old one.
            updateRegistration(0, mainViewModelVisible);
            if (mainViewModelVisible != null) {
                mainViewModelVisibleGet = mainViewModelVisible.get();
            }
        }
        // 0xe likewise combines showDivider 0x2 with 0x4 and 0x8.
        if ((dirtyFlags & 0xeL) != 0) {
            if (mainViewModel != null) {
                mainViewModelShowDivider = mainViewModel.showDivider;
            }
            updateRegistration(1, mainViewModelShowDivider);
            if (mainViewModelShowDivider != null) {
                mainViewModelShowDividerGet = mainViewModelShowDivider.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is 0x4 | 0x8, so the top bar receives the view model only when it is set or on a
            // full refresh, not when visible or showDivider changes.
            this.mainTopBar.setTopBarViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The int is passed as a visibility constant unchanged. With no view model it stays 0,
            // which equals View.VISIBLE, so the container is shown.
            this.mboundView1.setVisibility(mainViewModelVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model the flag stays false and the divider is GONE.
            this.mboundView3.setVisibility(mainViewModelShowDividerGet ? View.VISIBLE : View.GONE);
        }
        // Runs the top bar's own pending bindings after its view model has been set above.
        executeBindingsOn(mainTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
