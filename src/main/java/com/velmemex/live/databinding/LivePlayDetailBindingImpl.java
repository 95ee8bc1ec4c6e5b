/*
 * Binds the live-play detail layout. The constructor maps the inflated hierarchy into four view
 * slots, keeps the root LinearLayout and the teacher head image, and schedules a first pass.
 * invalidateAll sets the only dirty bit, 0x2. executeBindings clears that bit and loads a fixed
 * teacher-head mipmap into the image with no URI. No observables are registered, and the binding
 * pass never reads the view model that the setter stores.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.BR;
import com.velmemex.live.R;

public class LivePlayDetailBindingImpl extends LivePlayDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound ones:
        // slot 2 is the intro text and slot 3 the teacher layout, which matches the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teacher_intro, 2);
        sViewsWithIds.put(R.id.teacher_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LivePlayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the slot array that mapBindings fills: the root at 0, the head image at
        // 1 and the two id-only views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LivePlayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.teacherHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, and so also replaces the initial
                // all-ones value. 0x2 is the only bit executeBindings tests, so this one value
                // forces the whole pass.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.livePlayDetailViewModel == variableId) {
            setLivePlayDetailViewModel((com.velmemex.live.viewmodel.LivePlayDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivePlayDetailViewModel(@Nullable com.velmemex.live.viewmodel.LivePlayDetailViewModel LivePlayDetailViewModel) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, which is
        // consistent with executeBindings reading nothing from the view model.
        this.mLivePlayDetailViewModel = LivePlayDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a request that arrives during
            // the pass sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int livePlayDetailViewModelNavagationImageHeadCourse = 0;

        if ((dirtyFlags & 0x2L) != 0) {

                livePlayDetailViewModelNavagationImageHeadCourse = com.velmemex.res.R.mipmap.course_teacher_head;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes a null URI together with the teacher-head resource id. The call runs only
            // under bit 0x2, so the 0 default above never reaches it.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.teacherHead, (java.lang.String) null, livePlayDetailViewModelNavagationImageHeadCourse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
