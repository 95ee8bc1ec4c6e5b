/*
 * Binds one class list item to a UserClassItemViewModel: the class name, course count and image,
 * plus a click command on the root layout. Setting the view model or calling invalidateAll sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads the view model once and pushes the values into the views. No observables
 * are registered, so a change inside the view model reaches the views only when one of those two
 * calls marks the binding dirty.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.user.BR;
import com.velmemex.user.R;

public class UserClassItemLayoutBindingImpl extends UserClassItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The classinclude view is found by id rather than by a binding tag, so it gets slot 4
        // after the tagged slots 0 to 3; this is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.classinclude, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public UserClassItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserClassItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four child views go to the superclass's view fields; a local field count of 0 means
        // no observable is ever registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are only needed while mapBindings finds the views, so they are cleared
        // here, and setRootTag then ties the root view to this binding.
        this.classcoursenum.setTag(null);
        this.classimage.setTag(null);
        this.classname.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every view is set even before a view model is supplied;
        // without one, the texts and the click command are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value of mDirtyFlags
                // with just the 0x2 invalidate bit, which still falls inside the 0x3 mask that
                // executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the userClassItemViewModel id; any other id leaves the binding
        // unchanged and returns false, and a value of another type fails the cast with
        // ClassCastException.
        if (BR.userClassItemViewModel == variableId) {
            setUserClassItemViewModel((com.velmemex.user.viewmodel.UserClassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserClassItemViewModel(@Nullable com.velmemex.user.viewmodel.UserClassItemViewModel UserClassItemViewModel) {
        this.mUserClassItemViewModel = UserClassItemViewModel;
        synchronized(this) {
            // Bit 0x1 records the new view model; observers of this binding are told about it
            // before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userClassItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 nothing is registered that could
        // call back here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock lets a change made during this bind
            // set fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String userClassItemViewModelMClassInfoName = null;
        java.lang.String userClassItemViewModelMClassInfoClassImg = null;
        int userClassItemViewModelMClassInfoClassImgClassDefaultDrawableClassImage = 0;
        com.velmemex.user.viewmodel.UserClassItemViewModel userClassItemViewModel = mUserClassItemViewModel;
        java.lang.String userClassItemViewModelMClassInfoCourseCount = null;
        com.velmemex.user.bean.MyClassInfoBean.ClassInfo userClassItemViewModelMClassInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userClassItemViewModelChooseCourseCommand = null;

        // Either bit (new view model or full invalidate) causes one read of every value; a null
        // view model or a null mClassInfo leaves the strings and the command null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userClassItemViewModel != null) {
                    // read userClassItemViewModel.mClassInfo
                    userClassItemViewModelMClassInfo = userClassItemViewModel.mClassInfo;
                    // read userClassItemViewModel.chooseCourseCommand
                    userClassItemViewModelChooseCourseCommand = userClassItemViewModel.chooseCourseCommand;
                }


                // The default class image resource is read even when mClassInfo is null, so the
                // image adapter gets a resource id in every case.
                if (userClassItemViewModelMClassInfo != null) {
                    // read userClassItemViewModel.mClassInfo.name
                    userClassItemViewModelMClassInfoName = userClassItemViewModelMClassInfo.getName();
                    // read userClassItemViewModel.mClassInfo.classImg
                    userClassItemViewModelMClassInfoClassImg = userClassItemViewModelMClassInfo.getClassImg();
                    // read userClassItemViewModel.mClassInfo.courseCount
                    userClassItemViewModelMClassInfoCourseCount = userClassItemViewModelMClassInfo.getCourseCount();
                }
                // read RES_ANDROID_MIPMAP(com.velmemex.res.R.mipmap.download_class_default)
                userClassItemViewModelMClassInfoClassImgClassDefaultDrawableClassImage = com.velmemex.res.R.mipmap.download_class_default;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classcoursenum, userClassItemViewModelMClassInfoCourseCount);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.classimage, userClassItemViewModelMClassInfoClassImg, userClassItemViewModelMClassInfoClassImgClassDefaultDrawableClassImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classname, userClassItemViewModelMClassInfoName);
            // With no view model the adapter is handed a null command; the false argument is
            // passed through to onClickCommand unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, userClassItemViewModelChooseCourseCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userClassItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
