/*
 * Concrete binding for the sweep-code alert dialog. It maps eighteen views, watches four
 * observable members of SweepCodeAlterViewModel, and pushes them into the title, four class-detail
 * labels, the tips text, three click targets and a pair of containers that are always shown one at
 * a time. Changes are tracked as bits in mDirtyFlags, set under the object lock by setAlertModel,
 * invalidateAll and the four field callbacks, each followed by a rebind request. executeBindings
 * snapshots and clears the mask, re-reads only the members whose bits are set, re-registers their
 * listeners, and then writes only the affected views. Bit 0x20 from invalidateAll and bit 0x10
 * from a new model appear in every mask, so either one refreshes everything.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.SweepCodeAlterViewModel;

public class ActivitySweepCodeAlertBindingImpl extends ActivitySweepCodeAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six id-only views are found by id into slots 12 to 17. Slots 0 to 11 hold the views
        // found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_line, 12);
        sViewsWithIds.put(R.id.dialog_content, 13);
        sViewsWithIds.put(R.id.title_class, 14);
        sViewsWithIds.put(R.id.title_course, 15);
        sViewsWithIds.put(R.id.title_time, 16);
        sViewsWithIds.put(R.id.title_address, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    public ActivitySweepCodeAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, indexed 0 to 17 as used by the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySweepCodeAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, matching updateRegistration slots 0 to 3: tips,
        // info, alertDialogTitle and tipsVisible.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            );
        // Views with binding expressions that the base class does not expose are kept privately.
        // Each tag is cleared once the view is captured.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tipsButton.setTag(null);
        this.tipsTextView.setTag(null);
        // Records this binding on the root so a bind call on the same view finds it again.
        setRootTag(root);
        // Schedules the first full pass with the constant bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask tested in executeBindings, so assigning it is
                // enough to refresh all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.alertModel and returns false for any other id. An object that is not a
     * SweepCodeAlterViewModel makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.alertModel == variableId) {
            setAlertModel((SweepCodeAlterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlertModel(@Nullable SweepCodeAlterViewModel AlertModel) {
        this.mAlertModel = AlertModel;
        synchronized(this) {
            // 0x10 is in every mask in executeBindings, so a new model re-reads all four
            // observables and both commands.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's own bindable property before the rebind is
        // requested.
        notifyPropertyChanged(BR.alertModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateRegistration: 0 tips, 1 info, 2 alertDialogTitle,
        // 3 tipsVisible. Anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertModelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAlertModelInfo((androidx.databinding.ObservableField<com.velmemex.home.entity.SweepCodeClassInfo>) object, fieldId);
            case 2 :
                return onChangeAlertModelAlertDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAlertModelTipsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertModelTips(androidx.databinding.ObservableField<java.lang.String> AlertModelTips, int fieldId) {
        // Only a BR._all notification marks the bit. Other field ids return false, and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertModelInfo(androidx.databinding.ObservableField<com.velmemex.home.entity.SweepCodeClassInfo> AlertModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertModelAlertDialogTitle(androidx.databinding.ObservableField<java.lang.String> AlertModelAlertDialogTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertModelTipsVisible(androidx.databinding.ObservableBoolean AlertModelTipsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the mask under the lock. Changes made during this pass set new
            // bits and trigger another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alertModelTipsGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand alertModelSubmitSignOnClickCommand = null;
        androidx.databinding.ObservableBoolean alertModelTipsVisible = null;
        java.lang.String alertModelInfoCourseTime = null;
        int alertModelTipsVisibleViewVISIBLEViewGONE = 0;
        com.velmemex.home.entity.SweepCodeClassInfo alertModelInfoGet = null;
        java.lang.String alertModelInfoCourseName = null;
        int alertModelTipsVisibleViewGONEViewVISIBLE = 0;
        java.lang.String alertModelAlertDialogTitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand alertModelCloseDialogOnClickCommand = null;
        androidx.databinding.ObservableField<com.velmemex.home.entity.SweepCodeClassInfo> alertModelInfo = null;
        java.lang.String alertModelInfoCourseAddress = null;
        androidx.databinding.ObservableField<java.lang.String> alertModelTips = null;
        androidx.databinding.ObservableField<java.lang.String> alertModelAlertDialogTitle = null;
        boolean alertModelTipsVisibleGet = false;
        java.lang.String alertModelInfoClassName = null;
        com.velmemex.home.viewmodel.SweepCodeAlterViewModel alertModel = mAlertModel;

        // 0x3f covers bits 0 to 5; if none is set, no model member is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a tips change sets 0x1. 0x1 & 0x31 is non-zero, but 0x1 masked with 0x32,
            // 0x34, 0x38 or 0x30 is 0, so only tipsTextView is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (alertModel != null) {
                        // read alertModel.tips
                        alertModelTips = alertModel.tips;
                    }
                    // Moves the slot 0 listener to the current tips field, or removes it when the
                    // model or field is null.
                    updateRegistration(0, alertModelTips);


                    if (alertModelTips != null) {
                        // read alertModel.tips.get()
                        alertModelTipsGet = alertModelTips.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (alertModel != null) {
                        // read alertModel.info
                        alertModelInfo = alertModel.info;
                    }
                    // Listens to the info holder itself. Changes inside the held
                    // SweepCodeClassInfo object are not observed and only appear after info is set
                    // again or the model is rebound.
                    updateRegistration(1, alertModelInfo);


                    if (alertModelInfo != null) {
                        // read alertModel.info.get()
                        alertModelInfoGet = alertModelInfo.get();
                    }


                    // If info holds null, the four detail strings stay null and the four detail
                    // labels are cleared.
                    if (alertModelInfoGet != null) {
                        // read alertModel.info.get().courseTime
                        alertModelInfoCourseTime = alertModelInfoGet.getCourseTime();
                        // read alertModel.info.get().courseName
                        alertModelInfoCourseName = alertModelInfoGet.getCourseName();
                        // read alertModel.info.get().courseAddress
                        alertModelInfoCourseAddress = alertModelInfoGet.getCourseAddress();
                        // read alertModel.info.get().className
                        alertModelInfoClassName = alertModelInfoGet.getClassName();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (alertModel != null) {
                        // read alertModel.alertDialogTitle
                        alertModelAlertDialogTitle = alertModel.alertDialogTitle;
                    }
                    // Slot 2 listener follows the current title field, so a later set on it marks
                    // bit 0x4 and refreshes only the title label.
                    updateRegistration(2, alertModelAlertDialogTitle);


                    if (alertModelAlertDialogTitle != null) {
                        // read alertModel.alertDialogTitle.get()
                        alertModelAlertDialogTitleGet = alertModelAlertDialogTitle.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (alertModel != null) {
                        // read alertModel.tipsVisible
                        alertModelTipsVisible = alertModel.tipsVisible;
                    }
                    updateRegistration(3, alertModelTipsVisible);


                    // A null tipsVisible field or a null model leaves the flag false, which shows
                    // mboundView3 and hides mboundView9.
                    if (alertModelTipsVisible != null) {
                        // read alertModel.tipsVisible.get()
                        alertModelTipsVisibleGet = alertModelTipsVisible.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(alertModelTipsVisibleGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read alertModel.tipsVisible.get() ? View.VISIBLE : View.GONE
                    alertModelTipsVisibleViewVISIBLEViewGONE = ((alertModelTipsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read alertModel.tipsVisible.get() ? View.GONE : View.VISIBLE
                    alertModelTipsVisibleViewGONEViewVISIBLE = ((alertModelTipsVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // submitSign and closeDialog are plain fields with no listener. They are re-read only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (alertModel != null) {
                        // read alertModel.submitSign
                        alertModelSubmitSignOnClickCommand = alertModel.submitSign;
                        // read alertModel.closeDialog
                        alertModelCloseDialogOnClickCommand = alertModel.closeDialog;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The close command is attached to both mboundView1 and tipsButton, and the submit
            // command to mboundView8. With no model, each receives a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, alertModelCloseDialogOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, alertModelSubmitSignOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipsButton, alertModelCloseDialogOnClickCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The dialog title is null when the model or its title field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, alertModelAlertDialogTitleGet);
        }
        // The two containers always take opposite states. A true tipsVisible gives mboundView9
        // VISIBLE and mboundView3 GONE; false gives the reverse.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(alertModelTipsVisibleViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(alertModelTipsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Writes className, courseName, courseTime and courseAddress into mboundView4 to
            // mboundView7, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, alertModelInfoClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, alertModelInfoCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, alertModelInfoCourseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, alertModelInfoCourseAddress);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Tips text is null when the model or its tips field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTextView, alertModelTipsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertModel.tips
        flag 1 (0x2L): alertModel.info
        flag 2 (0x4L): alertModel.alertDialogTitle
        flag 3 (0x8L): alertModel.tipsVisible
        flag 4 (0x10L): alertModel
        flag 5 (0x20L): null
        flag 6 (0x40L): alertModel.tipsVisible.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): alertModel.tipsVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): alertModel.tipsVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): alertModel.tipsVisible.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
