/*
 * Keeps the Me tab's header and menu rows in step with a UserViewModel. Setting the model, or
 * changing any of its three observable strings, turns on a bit in mDirtyFlags under the object's
 * lock and asks for a rebind. executeBindings later takes the bits, clears them, and touches only
 * the views whose mask has a bit set. The picture, name and phone fields are re-registered on each
 * pass that touches them, so swapping the view model moves the observers onto the new model's
 * fields. The eight click commands are rewired only when the whole model changes or everything is
 * invalidated.
 */
package com.velmemex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.UserViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import org.kymjs.kjframe.widget.RoundImageView;

/**
 * Binding for fragment_user: the head image, name and phone follow the view model; the header and each menu row
 * run their command.
 */
public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that are found by id to binding slots; slot 12 is the last of the 13 slots
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        // The sex icon is set by the fragment.
        sViewsWithIds.put(R.id.sex_icon, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Scans the root for the 13 views and passes the array to the private constructor, which reads
     * it by slot index.
     */
    public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 picUrl, 1 realName, 2 phone.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[12]
            );
        // Each bound view's tag is cleared once the view is taken from the array; setRootTag then
        // marks the root as belonging to this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mineAboutUsRl.setTag(null);
        this.mineChangePasswordRl.setTag(null);
        this.mineClassRl.setTag(null);
        this.mineFeedbackRl.setTag(null);
        this.mineHeadLayout.setTag(null);
        this.mineLogoutRl.setTag(null);
        this.mineSettingRl.setTag(null);
        this.mineStatisticsRl.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty so that the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit of its own that every mask in executeBindings includes, so it
                // forces a full pass; assigning instead of OR-ing drops older bits, which that
                // full pass covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit means a rebind is due, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.userViewModel; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userViewModel == variableId) {
            setUserViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            // 0x8: the view model itself changed.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own property before scheduling the rebind that
        // pushes the new model into the views.
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }

    /**
     * Only whole-object changes (BR._all) on one of the three slots count, which is what an
     * ObservableField sends when it is set; anything else returns false and marks nothing. For
     * example, a new realName arrives on slot 1 and sets 0x2, so the next pass matches only the
     * 0x1a mask and updates just the name text.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 0 picUrl 0x1, 1 realName 0x2, 2 phone 0x4.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserViewModel vm = mUserViewModel;
        ObservableField<String> userViewModelPicUrl = null;
        String userViewModelPicUrlGet = null;
        ObservableField<String> userViewModelRealName = null;
        String userViewModelRealNameGet = null;
        ObservableField<String> userViewModelPhone = null;
        String userViewModelPhoneGet = null;
        BindingCommand userViewModelShowUserInfoCommand = null;
        BindingCommand userViewModelMyClassCommand = null;
        BindingCommand userViewModelMyStudyStatisticsCommand = null;
        BindingCommand userViewModelChangPasswordCommand = null;
        BindingCommand userViewModelShowFeedbackCommand = null;
        BindingCommand userViewModelSystemSettingCommand = null;
        BindingCommand userViewModelAboutUsCommand = null;
        BindingCommand userViewModelLogoutCommand = null;

        // 0x19 covers full invalidation, a new model, or a new picture value. With a null model
        // the field stays null, so updateRegistration(0, null) drops the old observer and null is
        // passed on as the URL.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                userViewModelPicUrl = vm.picUrl;
            }
            updateRegistration(0, userViewModelPicUrl);
            if (userViewModelPicUrl != null) {
                userViewModelPicUrlGet = userViewModelPicUrl.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                userViewModelRealName = vm.realName;
            }
            updateRegistration(1, userViewModelRealName);
            if (userViewModelRealName != null) {
                userViewModelRealNameGet = userViewModelRealName.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                userViewModelPhone = vm.phone;
            }
            updateRegistration(2, userViewModelPhone);
            if (userViewModelPhone != null) {
                userViewModelPhoneGet = userViewModelPhone.get();
            }
        }
        // Commands are read only on a new model or a full pass; with a null model all eight stay
        // null and are still passed to the rows below.
        if ((dirtyFlags & 0x18L) != 0 && vm != null) {
            userViewModelShowUserInfoCommand = vm.showUserInfoCommand;
            userViewModelMyClassCommand = vm.myClassCommand;
            userViewModelMyStudyStatisticsCommand = vm.myStudyStatisticsCommand;
            userViewModelChangPasswordCommand = vm.changPasswordCommand;
            userViewModelShowFeedbackCommand = vm.showFeedbackCommand;
            userViewModelSystemSettingCommand = vm.systemSettingCommand;
            userViewModelAboutUsCommand = vm.aboutUsCommand;
            userViewModelLogoutCommand = vm.logoutCommand;
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The mipmap resource is the fallback head image passed along with the URL.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, userViewModelPicUrlGet, com.velmemex.res.R.mipmap.mine_default_head);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, userViewModelRealNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, userViewModelPhoneGet);
        }
        // Rows are wired under the same 0x18 mask used to read the commands, so a handler is never
        // replaced with a command taken from an older model.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.mineHeadLayout, userViewModelShowUserInfoCommand, false);
            ViewAdapter.onClickCommand(this.mineClassRl, userViewModelMyClassCommand, false);
            ViewAdapter.onClickCommand(this.mineStatisticsRl, userViewModelMyStudyStatisticsCommand, false);
            ViewAdapter.onClickCommand(this.mineChangePasswordRl, userViewModelChangPasswordCommand, false);
            ViewAdapter.onClickCommand(this.mineFeedbackRl, userViewModelShowFeedbackCommand, false);
            ViewAdapter.onClickCommand(this.mineSettingRl, userViewModelSystemSettingCommand, false);
            ViewAdapter.onClickCommand(this.mineAboutUsRl, userViewModelAboutUsCommand, false);
            ViewAdapter.onClickCommand(this.mineLogoutRl, userViewModelLogoutCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
