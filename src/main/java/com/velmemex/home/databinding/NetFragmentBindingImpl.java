/*
 * Binds a NetViewModel to a page with a title bar and a BridgeWebView. The view model's observable
 * title goes to the title bar, and its observable url is loaded into the web view. url and title
 * are registered in slots 0 and 1. Their change callbacks, the setter and invalidateAll only set
 * dirty bits and request a rebind; executeBindings then reads the current values and touches just
 * the affected view. Because url and title have separate masks, changing the title does not reload
 * the page.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;

public class NetFragmentBindingImpl extends NetFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.velmemex.base.view.CustomTitleView mboundView1;

    public NetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root layout, the title bar and the web view, all found through
        // binding tags since there are no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots are reserved, one each for the url and title observables.
        super(bindingComponent, root, 2
            , (com.velmemex.base.jsBridge.BridgeWebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velmemex.base.view.CustomTitleView) bindings[1];
        this.mboundView1.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setup bit 0x8 lies in both masks 0xd and 0xe, so the first pass sets the title
                // and loads the url.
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
        if (BR.netViewModel == variableId) {
            setNetViewModel((com.velmemex.home.viewmodel.NetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetViewModel(@Nullable com.velmemex.home.viewmodel.NetViewModel NetViewModel) {
        this.mNetViewModel = NetViewModel;
        synchronized(this) {
            // Bit 0x4 also lies in both masks, so a new view model, or null, updates the title and
            // loads its url again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.netViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is url, 1 is title, and any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNetViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNetViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetViewModelUrl(androidx.databinding.ObservableField<java.lang.String> NetViewModelUrl, int fieldId) {
        // A set() on an ObservableField arrives as BR._all, and only that marks the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetViewModelTitle(androidx.databinding.ObservableField<java.lang.String> NetViewModelTitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String netViewModelUrlGet = null;
        java.lang.String netViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> netViewModelUrl = null;
        androidx.databinding.ObservableField<java.lang.String> netViewModelTitle = null;
        com.velmemex.home.viewmodel.NetViewModel netViewModel = mNetViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8 | 0x4 | 0x1. Example: a title change sets only 0x2, and 0x2 & 0xd is
                // 0, so this block and loadUrl are skipped and the page is not reloaded.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (netViewModel != null) {
                            // read netViewModel.url
                            netViewModelUrl = netViewModel.url;
                        }
                        // This moves the slot 0 listener to the current url field, or clears it
                        // when there is none.
                        updateRegistration(0, netViewModelUrl);

                        if (netViewModelUrl != null) {
                            // read netViewModel.url.get()
                            netViewModelUrlGet = netViewModelUrl.get();
                        }
                }
                // 0xe is 0x8 | 0x4 | 0x2, so a url change alone leaves the title untouched.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (netViewModel != null) {
                            // read netViewModel.title
                            netViewModelTitle = netViewModel.title;
                        }
                        updateRegistration(1, netViewModelTitle);

                        if (netViewModelTitle != null) {
                            // read netViewModel.title.get()
                            netViewModelTitleGet = netViewModelTitle.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or title field, the title is set to null.
            this.mboundView1.setTitleName(netViewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on a url change, on the first bind and on each new view model; with no view
            // model or url field, null is passed.
            this.webview.loadUrl(netViewModelUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netViewModel.url
        flag 1 (0x2L): netViewModel.title
    flag mapping end*/
}
