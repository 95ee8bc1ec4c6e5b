/*
 * Keeps the user info fragment's views in step with a UserInfoViewModel in both directions. Five
 * ObservableField<String> values (phone, sex, picUrl, age, cardNo) are registered as local fields
 * 0 to 4, so a change to any of them comes back through onFieldChange and sets its own dirty bit.
 * Setting the view model sets 0x20, and invalidateAll sets 0x40. executeBindings takes and clears
 * the bits under the lock, re-reads only the values whose mask matches and writes them to the
 * views. Four InverseBindingListeners, attached on a full invalidate, copy edited text from the
 * card number, sex, age and phone views back into the matching fields.
 */
package com.velmemex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.BR;
import com.velmemex.user.R;

public class UserInfoFragmentBindingImpl extends UserInfoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view is found by id, not by a binding tag, so it takes slot 11 after the
        // tagged slots 0 to 10; this is why mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.activity_reset_password_title, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * TextView in slot 10, bound two-way to cardNo through cardNoTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows realName one way only; no inverse listener writes its text back.
     */
    @NonNull
    private final android.widget.TextView realNameText;
    /**
     * Sex, age, phone and id rows each run their own view model command when clicked.
     */
    @NonNull
    private final android.widget.RelativeLayout sexLayout;
    @NonNull
    private final android.widget.TextView sexText;
    @NonNull
    private final android.widget.RelativeLayout ageLayout;
    @NonNull
    private final android.widget.TextView ageText;
    @NonNull
    private final android.widget.RelativeLayout phoneLayout;
    @NonNull
    private final android.widget.TextView phoneText;
    @NonNull
    private final android.widget.RelativeLayout idLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener cardNoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfoViewModel.cardNo.get()
            //         is userInfoViewModel.cardNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // userInfoViewModel != null
            boolean userInfoViewModelJavaLangObjectNull = false;
            // userInfoViewModel.cardNo
            androidx.databinding.ObservableField<java.lang.String> userInfoViewModelCardNo = null;
            // userInfoViewModel
            com.velmemex.user.viewmodel.UserInfoViewModel userInfoViewModel = mUserInfoViewModel;
            // userInfoViewModel.cardNo != null
            boolean userInfoViewModelCardNoJavaLangObjectNull = false;



            // If there is no view model, or it has no cardNo field, the edited text is dropped.
            userInfoViewModelJavaLangObjectNull = (userInfoViewModel) != (null);
            if (userInfoViewModelJavaLangObjectNull) {


                userInfoViewModelCardNo = userInfoViewModel.cardNo;

                userInfoViewModelCardNoJavaLangObjectNull = (userInfoViewModelCardNo) != (null);
                if (userInfoViewModelCardNoJavaLangObjectNull) {




                    // When set changes the value, the field notifies,
                    // onChangeUserInfoViewModelCardNo sets bit 0x10, and the rebind that follows
                    // writes the value back into mboundView10.
                    userInfoViewModelCardNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies sexText's text into userInfoViewModel.sex, skipping the write when the view model or
     * the field is null.
     */
    private InverseBindingListener sexTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfoViewModel.sex.get()
            //         is userInfoViewModel.sex.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sexText);
            // localize variables for thread safety
            // userInfoViewModel != null
            boolean userInfoViewModelJavaLangObjectNull = false;
            // userInfoViewModel.sex
            androidx.databinding.ObservableField<java.lang.String> userInfoViewModelSex = null;
            // userInfoViewModel
            com.velmemex.user.viewmodel.UserInfoViewModel userInfoViewModel = mUserInfoViewModel;
            // userInfoViewModel.sex != null
            boolean userInfoViewModelSexJavaLangObjectNull = false;



            userInfoViewModelJavaLangObjectNull = (userInfoViewModel) != (null);
            if (userInfoViewModelJavaLangObjectNull) {


                userInfoViewModelSex = userInfoViewModel.sex;

                userInfoViewModelSexJavaLangObjectNull = (userInfoViewModelSex) != (null);
                if (userInfoViewModelSexJavaLangObjectNull) {




                    // A change here comes back through local field 1 and sets bit 0x2.
                    userInfoViewModelSex.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies ageText's text into userInfoViewModel.age, with the same two null checks as the other
     * listeners.
     */
    private InverseBindingListener ageTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfoViewModel.age.get()
            //         is userInfoViewModel.age.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ageText);
            // localize variables for thread safety
            // userInfoViewModel.age != null
            boolean userInfoViewModelAgeJavaLangObjectNull = false;
            // userInfoViewModel.age
            androidx.databinding.ObservableField<java.lang.String> userInfoViewModelAge = null;
            // userInfoViewModel
            com.velmemex.user.viewmodel.UserInfoViewModel userInfoViewModel = mUserInfoViewModel;
            // userInfoViewModel != null
            boolean userInfoViewModelJavaLangObjectNull = false;



            userInfoViewModelJavaLangObjectNull = (userInfoViewModel) != (null);
            if (userInfoViewModelJavaLangObjectNull) {


                userInfoViewModelAge = userInfoViewModel.age;

                userInfoViewModelAgeJavaLangObjectNull = (userInfoViewModelAge) != (null);
                if (userInfoViewModelAgeJavaLangObjectNull) {




                    // A change here comes back through local field 3 and sets bit 0x8.
                    userInfoViewModelAge.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies phoneText's text into userInfoViewModel.phone, with the same two null checks.
     */
    private InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInfoViewModel.phone.get()
            //         is userInfoViewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneText);
            // localize variables for thread safety
            // userInfoViewModel.phone != null
            boolean userInfoViewModelPhoneJavaLangObjectNull = false;
            // userInfoViewModel
            com.velmemex.user.viewmodel.UserInfoViewModel userInfoViewModel = mUserInfoViewModel;
            // userInfoViewModel.phone
            androidx.databinding.ObservableField<java.lang.String> userInfoViewModelPhone = null;
            // userInfoViewModel != null
            boolean userInfoViewModelJavaLangObjectNull = false;



            userInfoViewModelJavaLangObjectNull = (userInfoViewModel) != (null);
            if (userInfoViewModelJavaLangObjectNull) {


                userInfoViewModelPhone = userInfoViewModel.phone;

                userInfoViewModelPhoneJavaLangObjectNull = (userInfoViewModelPhone) != (null);
                if (userInfoViewModelPhoneJavaLangObjectNull) {




                    // A change here comes back through local field 0 and sets bit 0x1.
                    userInfoViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public UserInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 matches the five registrations (ids 0 to 4) made in executeBindings and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (CustomTitleView) bindings[11]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[1]
            );
        // Binding tags are cleared now that the views are found; the title in slot 11 is found by
        // id, so its tag is left alone.
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.realNameText = (android.widget.TextView) bindings[2];
        this.realNameText.setTag(null);
        this.sexLayout = (android.widget.RelativeLayout) bindings[3];
        this.sexLayout.setTag(null);
        this.sexText = (android.widget.TextView) bindings[4];
        this.sexText.setTag(null);
        this.ageLayout = (android.widget.RelativeLayout) bindings[5];
        this.ageLayout.setTag(null);
        this.ageText = (android.widget.TextView) bindings[6];
        this.ageText.setTag(null);
        this.phoneLayout = (android.widget.RelativeLayout) bindings[7];
        this.phoneLayout.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[8];
        this.phoneText.setTag(null);
        this.idLayout = (android.widget.RelativeLayout) bindings[9];
        this.idLayout.setTag(null);
        setRootTag(root);
        // The first bind runs with only bit 0x40 set, which matches every mask in executeBindings,
        // so all views are filled and the text watchers attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value; 0x40 alone is enough because
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        // Returns true only for the userInfoViewModel id; any other id changes nothing and returns
        // false, and a value of another type fails the cast with ClassCastException.
        if (BR.userInfoViewModel == variableId) {
            setUserInfoViewModel((com.velmemex.user.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoViewModel(@Nullable com.velmemex.user.viewmodel.UserInfoViewModel UserInfoViewModel) {
        this.mUserInfoViewModel = UserInfoViewModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask (0x61 to 0x70 and 0x60), so a new view model re-reads
            // everything and moves all five registrations to its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.userInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 phone, 1 sex, 2 picUrl, 3 age, 4
        // cardNo; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserInfoViewModelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserInfoViewModelPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserInfoViewModelAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUserInfoViewModelCardNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelPhone(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelPhone, int fieldId) {
        // Only a whole-object notification (BR._all), the kind ObservableField sends from set,
        // marks phone dirty; returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelSex(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelSex, int fieldId) {
        // Same rule as for phone; bit 0x2 makes the next bind re-read sex and rewrite sexText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelPicUrl(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelPicUrl, int fieldId) {
        // Bit 0x4 makes the next bind re-read picUrl and reload the avatar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelAge(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelAge, int fieldId) {
        // Bit 0x8 makes the next bind re-read age and rewrite ageText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoViewModelCardNo(androidx.databinding.ObservableField<java.lang.String> UserInfoViewModelCardNo, int fieldId) {
        // Bit 0x10 makes the next bind re-read cardNo and rewrite mboundView10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copying and clearing under the lock means a notification that arrives during this
            // bind sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        int userInfoViewModelPicUrlGetRES_ANDROID_MIPMAPComRes_9223372036854775807 = 0;
        java.lang.String userInfoViewModelPicUrlGet = null;
        java.lang.String userInfoViewModelSexGet = null;
        java.lang.String userInfoViewModelPhoneGet = null;
        java.lang.String userInfoViewModelAgeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userInfoViewModelChangeSexCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userInfoViewModelChangePhoneCommand = null;
        java.lang.String userInfoViewModelCardNoGet = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelPhone = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userInfoViewModelChangeIdCommand = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelSex = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userInfoViewModelChangeHeadCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userInfoViewModelChangeAgeCommand = null;
        java.lang.String userInfoViewModelRealName = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelPicUrl = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelAge = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoViewModelCardNo = null;
        // The view model is read once into a local, so every block below sees the same instance
        // even if the setter runs meanwhile.
        com.velmemex.user.viewmodel.UserInfoViewModel userInfoViewModel = mUserInfoViewModel;

        // 0x7f covers every bit, so the reads run whenever anything is dirty; each inner block
        // tests its own field bit together with 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a phone change alone gives dirtyFlags 0x1; 0x1 & 0x61 is non-zero, so this
            // block runs, while 0x1 & 0x62 is zero, so sex is not re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.phone
                        userInfoViewModelPhone = userInfoViewModel.phone;
                    }
                    // Points local field 0 at the current phone observable in place of any earlier
                    // one; with no view model it is passed null, which drops the old registration.
                    updateRegistration(0, userInfoViewModelPhone);


                    // A null view model or a null field leaves the phone text null.
                    if (userInfoViewModelPhone != null) {
                        // read userInfoViewModel.phone.get()
                        userInfoViewModelPhoneGet = userInfoViewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.sex
                        userInfoViewModelSex = userInfoViewModel.sex;
                    }
                    updateRegistration(1, userInfoViewModelSex);


                    if (userInfoViewModelSex != null) {
                        // read userInfoViewModel.sex.get()
                        userInfoViewModelSexGet = userInfoViewModelSex.get();
                    }
            }
            // The default head resource id is loaded only here, and it is used only under the same
            // 0x64 mask below.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.picUrl
                        userInfoViewModelPicUrl = userInfoViewModel.picUrl;
                    }
                    updateRegistration(2, userInfoViewModelPicUrl);


                    if (userInfoViewModelPicUrl != null) {
                        // read userInfoViewModel.picUrl.get()
                        userInfoViewModelPicUrlGet = userInfoViewModelPicUrl.get();
                    }
                    // read RES_ANDROID_MIPMAP(com.velmemex.res.R.mipmap.mine_default_head)
                    userInfoViewModelPicUrlGetRES_ANDROID_MIPMAPComRes_9223372036854775807 = com.velmemex.res.R.mipmap.mine_default_head;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.age
                        userInfoViewModelAge = userInfoViewModel.age;
                    }
                    updateRegistration(3, userInfoViewModelAge);


                    if (userInfoViewModelAge != null) {
                        // read userInfoViewModel.age.get()
                        userInfoViewModelAgeGet = userInfoViewModelAge.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (userInfoViewModel != null) {
                        // read userInfoViewModel.cardNo
                        userInfoViewModelCardNo = userInfoViewModel.cardNo;
                    }
                    updateRegistration(4, userInfoViewModelCardNo);


                    if (userInfoViewModelCardNo != null) {
                        // read userInfoViewModel.cardNo.get()
                        userInfoViewModelCardNoGet = userInfoViewModelCardNo.get();
                    }
            }
        // realName and the five commands are plain fields, not observables, so they are re-read
        // only for a new view model or a full invalidate; changing them inside the view model
        // later does not reach the views by itself.
        if ((dirtyFlags & 0x60L) != 0) {

                if (userInfoViewModel != null) {
                    // read userInfoViewModel.changeId
                    userInfoViewModelChangeIdCommand = userInfoViewModel.changeId;
                    // read userInfoViewModel.realName
                    userInfoViewModelRealName = userInfoViewModel.realName;
                    // read userInfoViewModel.changeSex
                    userInfoViewModelChangeSexCommand = userInfoViewModel.changeSex;
                    // read userInfoViewModel.changeHead
                    userInfoViewModelChangeHeadCommand = userInfoViewModel.changeHead;
                    // read userInfoViewModel.changeAge
                    userInfoViewModelChangeAgeCommand = userInfoViewModel.changeAge;
                    // read userInfoViewModel.changePhone
                    userInfoViewModelChangePhoneCommand = userInfoViewModel.changePhone;
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Avatar: the value of picUrl, passed with mine_default_head as the default resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.icon, userInfoViewModelPicUrlGet, userInfoViewModelPicUrlGetRES_ANDROID_MIPMAPComRes_9223372036854775807);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The icon gets both the image and the changeHead click command; each row layout gets
            // its own command, which is null when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.icon, userInfoViewModelChangeHeadCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, userInfoViewModelRealName);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sexLayout, userInfoViewModelChangeSexCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ageLayout, userInfoViewModelChangeAgeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.phoneLayout, userInfoViewModelChangePhoneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.idLayout, userInfoViewModelChangeIdCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The card number is rewritten only when cardNo, the view model or a full invalidate
            // is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userInfoViewModelCardNoGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full invalidate (0x40) attaches the inverse listeners, so they are installed
            // once per invalidateAll rather than on every field change; the three null callbacks
            // leave just the change listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNoTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sexText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sexTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ageText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ageTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextAttrChanged);
        }
        // Sex, age and phone each use their own mask, so a change to one field rewrites only its
        // own view.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, userInfoViewModelSexGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, userInfoViewModelAgeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, userInfoViewModelPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoViewModel.phone
        flag 1 (0x2L): userInfoViewModel.sex
        flag 2 (0x4L): userInfoViewModel.picUrl
        flag 3 (0x8L): userInfoViewModel.age
        flag 4 (0x10L): userInfoViewModel.cardNo
        flag 5 (0x20L): userInfoViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
