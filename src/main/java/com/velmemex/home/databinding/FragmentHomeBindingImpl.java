/*
 * Binds the home screen's views to one HomeViewModel. The constructor collects 23 views from the
 * root. Observable fields of the view model report changes through onFieldChange, and
 * executeBindings pushes their current values into the views. The shared state is the mDirtyFlags
 * bit set: bits 0 to 10 each stand for one observable, bit 11 for a newly set view model and bit
 * 12 for a full refresh, as listed in the flag mapping at the end. Setters and change handlers
 * only set bits and request a rebind. executeBindings later takes and clears the bits under the
 * object's lock, rereads only the flagged values and updates only the views those bits cover.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.home.BR;
import com.velmemex.home.R;

/**
 * Binding for the home fragment layout. Views with a public field are received by the
 * FragmentHomeBinding superclass through the super call. Views bound only here are held in the
 * private mboundView fields below.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * No included layouts are declared, so null is what mapBindings gets for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view resource ids to fixed slots, 21 and 22, of the 23-entry array filled by
     * mapBindings. This lets those views be handed to the superclass even though no expression
     * here writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_home_progress_time_slash, 21);
        sViewsWithIds.put(R.id.fragment_home_progress_unit, 22);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows recentExamTimeThird as text and is rewritten whenever bit 0x1 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Menu grid. It gets a four-column layout manager only on a full refresh. Its adapter is
     * rebuilt over menuItemViewModels when bit 0x400 is set or the view model is replaced.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    /**
     * Card that is visible only while isShowRecentStudy is true; a click on it runs
     * recentStudyCommand.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView12;
    /**
     * Counterpart of the card above: visible exactly when isShowRecentStudy is false or null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Button whose click runs the view model's startStudy command.
     */
    @NonNull
    private final android.widget.Button mboundView20;
    /**
     * Visible only while isShowExam is true; a click on it runs examCalendarCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Visible only while isTodayExam is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Visible only while isTodayExam is false, always in step with tip.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows recentExamTimeFirst as text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows recentExamTimeSecond as text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Collects the layout's 23 bound views into an array indexed by binding slot, using the two id
     * slots from sViewsWithIds, and passes the array to the private constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type expected for it; a slot holding another type fails
     * here with ClassCastException. The 11 given to the superclass is the number of observable
     * listener slots, matching registration ids 0 to 10 used by updateRegistration and
     * onFieldChange.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        // Every view that receives a value in executeBindings has its tag reset to null here. The
        // two views at slots 21 and 22 are not touched.
        this.fragmentHomeBanner.setTag(null);
        this.fragmentHomeCountDownTitle.setTag(null);
        this.fragmentHomeCourseImage.setTag(null);
        this.fragmentHomeCourseName.setTag(null);
        this.fragmentHomeProgressBar.setTag(null);
        this.fragmentHomeProgressTimeRecord.setTag(null);
        this.fragmentHomeProgressTimeTotalTime.setTag(null);
        this.fragmentHomeRefreshLayout.setTag(null);
        this.fragmentHomeSectionName.setTag(null);
        // Views without a public field are kept in private fields so that executeBindings can
        // reach them later.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tip.setTag(null);
        // Links the root view to this binding object so the binding can be found again from the
        // view.
        setRootTag(root);
        // Schedules the first pass. Until a view model is set, that pass writes the null defaults
        // described in executeBindings.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the dirty bits with 0x1000, the full-refresh bit contained in every
     * update mask of executeBindings. The next pass therefore rereads every observable and
     * rewrites every view. This is also the only case in which the menu grid's layout manager is
     * set; any bits already pending are covered, because 0x1000 alone selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a change and the
     * executeBindings pass that clears the bits. The read happens under the same lock the writers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by its id. Only BR.homeViewModel is known; any other id returns false
     * and changes nothing. A value of the wrong type for that id fails the cast with
     * ClassCastException, while null is accepted and passed on.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.velmemex.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x800, which every update mask except the layout-manager
     * one contains. The next pass then re-registers all observables against the new object and
     * rewrites all views. The field itself is written outside the lock; only the bit update is
     * synchronized. Passing null makes that pass drop the listeners and fall back to the defaults
     * in executeBindings.
     */
    @Override
    public void setHomeViewModel(@Nullable com.velmemex.home.viewmodel.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // OR-ing keeps any bits that observables have already set and that are still waiting
            // for a pass.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the variable changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    /**
     * Receives the slot number that was given to updateRegistration when a registered observable
     * reports a change. Slots 0 to 10 map one-to-one onto dirty bits 0x1 to 0x400. An unknown slot
     * returns false; a true result from a handler is what lets the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelRecentExamTimeThird((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHomeViewModelIsShowExam((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHomeViewModelImageUrls((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeHomeViewModelIsTodayExam((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeHomeViewModelRecentStudy((androidx.databinding.ObservableField<com.velmemex.home.response.RecentStudyResponse>) object, fieldId);
            case 5 :
                return onChangeHomeViewModelIsShowBannerModule((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeHomeViewModelRecentExamTimeSecond((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeHomeViewModelRecentExam((androidx.databinding.ObservableField<com.velmemex.home.entity.RecentExamResponse>) object, fieldId);
            case 8 :
                return onChangeHomeViewModelRecentExamTimeFirst((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeHomeViewModelIsShowRecentStudy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeHomeViewModelMenuItemViewModels((androidx.databinding.ObservableList<com.velmemex.home.viewmodel.HomeMenuItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id reported when an observable's value is set
     * as a whole; any other field id returns false and marks nothing. This handler sets bit 0x1,
     * which refreshes mboundView10.
     */
    private boolean onChangeHomeViewModelRecentExamTimeThird(androidx.databinding.ObservableInt HomeViewModelRecentExamTimeThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which re-evaluates the visibility of mboundView3.
     */
    private boolean onChangeHomeViewModelIsShowExam(androidx.databinding.ObservableBoolean HomeViewModelIsShowExam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which passes the current URL list to the banner again.
     */
    private boolean onChangeHomeViewModelImageUrls(androidx.databinding.ObservableField<java.util.List<java.lang.String>> HomeViewModelImageUrls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which flips mboundView6 against mboundView7 and tip.
     */
    private boolean onChangeHomeViewModelIsTodayExam(androidx.databinding.ObservableBoolean HomeViewModelIsTodayExam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which rereads the whole RecentStudyResponse. The course image, the progress
     * bar and four text views are then rewritten together.
     */
    private boolean onChangeHomeViewModelRecentStudy(androidx.databinding.ObservableField<com.velmemex.home.response.RecentStudyResponse> HomeViewModelRecentStudy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which toggles the banner against mboundView1.
     */
    private boolean onChangeHomeViewModelIsShowBannerModule(androidx.databinding.ObservableBoolean HomeViewModelIsShowBannerModule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which refreshes mboundView9.
     */
    private boolean onChangeHomeViewModelRecentExamTimeSecond(androidx.databinding.ObservableInt HomeViewModelRecentExamTimeSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which rewrites the countdown title from the exam's test name.
     */
    private boolean onChangeHomeViewModelRecentExam(androidx.databinding.ObservableField<com.velmemex.home.entity.RecentExamResponse> HomeViewModelRecentExam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which refreshes mboundView8.
     */
    private boolean onChangeHomeViewModelRecentExamTimeFirst(androidx.databinding.ObservableInt HomeViewModelRecentExamTimeFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200, which toggles the recent-study card against mboundView19.
     */
    private boolean onChangeHomeViewModelIsShowRecentStudy(androidx.databinding.ObservableField<java.lang.Boolean> HomeViewModelIsShowRecentStudy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400, which hands the list and modelItemBinding to the menu RecyclerView again.
     */
    private boolean onChangeHomeViewModelMenuItemViewModels(androidx.databinding.ObservableList<com.velmemex.home.viewmodel.HomeMenuItemViewModel> HomeViewModelMenuItemViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads from the view model only the values whose bits are set;
     * then it writes only the views those bits cover. A block guarded by mask M runs when any bit
     * of M is set. Example: after setHomeViewModel alone the snapshot is 0x800, and since every
     * mask except 0x1000 contains 0x800, all reads and writes run except the grid layout manager.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock before any value is read. A change that
        // arrives mid-pass therefore sets a fresh bit in mDirtyFlags and gets its own later pass
        // instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, false or null. Whenever the view model, an observable or a response
        // object is null, these defaults are what reach the views. For example, the exam counters
        // then show "0" and every view shown only on true becomes GONE.
        int homeViewModelRecentExamTimeThirdNumber = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelStartStudy = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowRecentStudyGet = false;
        int homeViewModelRecentExamTimeSecondNumber = 0;
        java.lang.String homeViewModelRecentExamTestName = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> homeViewModelImageUrls = null;
        java.util.List<java.lang.String> homeViewModelImageUrlsGet = null;
        androidx.databinding.ObservableInt homeViewModelRecentExamTimeThird = null;
        boolean homeViewModelIsShowExamGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetProgress = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowBannerModuleGetViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsTodayExamGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean homeViewModelIsShowExam = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetPath = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelRecentStudyCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velmemex.home.viewmodel.HomeMenuItemViewModel> homeViewModelModelItemBinding = null;
        androidx.databinding.ObservableInt homeViewModelRecentExamTimeSecond = null;
        androidx.databinding.ObservableField<com.velmemex.home.entity.RecentExamResponse> homeViewModelRecentExam = null;
        com.velmemex.home.entity.RecentExamResponse homeViewModelRecentExamGet = null;
        androidx.databinding.ObservableInt homeViewModelRecentExamTimeFirst = null;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowRecentStudyGetViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowRecentStudyGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.velmemex.home.response.RecentStudyResponse> homeViewModelRecentStudy = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetSectionName = null;
        int homeViewModelRecentExamTimeFirstNumber = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsTodayExamGetViewVISIBLEViewGONE = 0;
        java.lang.String homeViewModelRecentExamTimeThirdNumberJavaLangString = null;
        androidx.databinding.ObservableBoolean homeViewModelIsShowBannerModule = null;
        boolean homeViewModelIsShowBannerModuleGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowExamGetViewVISIBLEViewGONE = 0;
        boolean homeViewModelIsTodayExamGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand homeViewModelExamCalendarCommand = null;
        androidx.databinding.ObservableBoolean homeViewModelIsTodayExam = null;
        androidx.databinding.ObservableField<java.lang.Boolean> homeViewModelIsShowRecentStudy = null;
        java.lang.Boolean homeViewModelIsShowRecentStudyGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetTotalTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetRecordTime = null;
        java.lang.String homeViewModelRecentExamTimeSecondNumberJavaLangString = null;
        com.velmemex.home.response.RecentStudyResponse homeViewModelRecentStudyGet = null;
        androidx.databinding.ObservableList<com.velmemex.home.viewmodel.HomeMenuItemViewModel> homeViewModelMenuItemViewModels = null;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowBannerModuleGetViewGONEViewVISIBLE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetCourseName = null;
        // The view model is read once into a local, so every block in this pass works against the
        // same object.
        com.velmemex.home.viewmodel.HomeViewModel homeViewModel = mHomeViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsTodayExamGetViewBindingAdaptersResMipmapRecentStudyDefault = 0;
        java.lang.String homeViewModelRecentExamTimeFirstNumberJavaLangString = null;

        // 0x1fff covers bits 0 to 12. With none of them set nothing is read, and every write block
        // below is skipped as well.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 is bit 0 plus the view-model bit 0x800 and the full-refresh bit 0x1000.
            // Every read block pairs its own bit with those two in the same way.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.recentExamTimeThird
                        homeViewModelRecentExamTimeThird = homeViewModel.recentExamTimeThird;
                    }
                    // Re-registering each time this block runs ties slot 0 to whichever
                    // ObservableInt the current view model holds; passing null drops the earlier
                    // listener.
                    updateRegistration(0, homeViewModelRecentExamTimeThird);


                    if (homeViewModelRecentExamTimeThird != null) {
                        // read homeViewModel.recentExamTimeThird.get()
                        homeViewModelRecentExamTimeThirdNumber = homeViewModelRecentExamTimeThird.get();
                    }


                    // read String.valueOf(homeViewModel.recentExamTimeThird.get())
                    homeViewModelRecentExamTimeThirdNumberJavaLangString = String.valueOf(homeViewModelRecentExamTimeThirdNumber);
            }
            // If the view model or its isShowExam field is null, homeViewModelIsShowExamGet stays
            // false, which hides mboundView3.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.isShowExam
                        homeViewModelIsShowExam = homeViewModel.isShowExam;
                    }
                    updateRegistration(1, homeViewModelIsShowExam);


                    if (homeViewModelIsShowExam != null) {
                        // read homeViewModel.isShowExam.get()
                        homeViewModelIsShowExamGet = homeViewModelIsShowExam.get();
                    }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(homeViewModelIsShowExamGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read homeViewModel.isShowExam.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowExamGetViewVISIBLEViewGONE = ((homeViewModelIsShowExamGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // modelItemBinding is read together with the list but is not registered. A new value
            // for it on the same view model is picked up only when the list changes, the view
            // model is set again or everything is invalidated.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.modelItemBinding
                        homeViewModelModelItemBinding = homeViewModel.modelItemBinding;
                        // read homeViewModel.menuItemViewModels
                        homeViewModelMenuItemViewModels = homeViewModel.menuItemViewModels;
                    }
                    updateRegistration(10, homeViewModelMenuItemViewModels);
            }
            // Only the list inside imageUrls is read here; a null field or a null list reaches
            // setBannerurls as null.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.imageUrls
                        homeViewModelImageUrls = homeViewModel.imageUrls;
                    }
                    updateRegistration(2, homeViewModelImageUrls);


                    if (homeViewModelImageUrls != null) {
                        // read homeViewModel.imageUrls.get()
                        homeViewModelImageUrlsGet = homeViewModelImageUrls.get();
                    }
            }
            // One boolean drives two opposite visibilities. True makes mboundView6 VISIBLE and
            // mboundView7 and tip GONE; false does the reverse.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.isTodayExam
                        homeViewModelIsTodayExam = homeViewModel.isTodayExam;
                    }
                    updateRegistration(3, homeViewModelIsTodayExam);


                    if (homeViewModelIsTodayExam != null) {
                        // read homeViewModel.isTodayExam.get()
                        homeViewModelIsTodayExamGet = homeViewModelIsTodayExam.get();
                    }
                if((dirtyFlags & 0x1808L) != 0) {
                    if(homeViewModelIsTodayExamGet) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read homeViewModel.isTodayExam.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsTodayExamGetViewGONEViewVISIBLE = ((homeViewModelIsTodayExamGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read homeViewModel.isTodayExam.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsTodayExamGetViewVISIBLEViewGONE = ((homeViewModelIsTodayExamGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // recentStudy holds one response object, so any change to it refreshes all six views
            // fed from it at once. With a null response the strings stay null and the progress
            // stays 0.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.recentStudy
                        homeViewModelRecentStudy = homeViewModel.recentStudy;
                    }
                    updateRegistration(4, homeViewModelRecentStudy);


                    if (homeViewModelRecentStudy != null) {
                        // read homeViewModel.recentStudy.get()
                        homeViewModelRecentStudyGet = homeViewModelRecentStudy.get();
                    }


                    if (homeViewModelRecentStudyGet != null) {
                        // read homeViewModel.recentStudy.get().getPath()
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetPath = homeViewModelRecentStudyGet.getPath();
                        // read homeViewModel.recentStudy.get().getSectionName()
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetSectionName = homeViewModelRecentStudyGet.getSectionName();
                        // read homeViewModel.recentStudy.get().getTotalTime()
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetTotalTime = homeViewModelRecentStudyGet.getTotalTime();
                        // read homeViewModel.recentStudy.get().getProgress()
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetProgress = homeViewModelRecentStudyGet.getProgress();
                        // read homeViewModel.recentStudy.get().getRecordTime()
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetRecordTime = homeViewModelRecentStudyGet.getRecordTime();
                        // read homeViewModel.recentStudy.get().getCourseName()
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetCourseName = homeViewModelRecentStudyGet.getCourseName();
                    }


                    // read com.velmemex.res.R.mipmap.recent_study_default
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsTodayExamGetViewBindingAdaptersResMipmapRecentStudyDefault = com.velmemex.res.R.mipmap.recent_study_default;
            }
            // Same two-way pattern as isTodayExam: true shows the banner and hides mboundView1,
            // false does the reverse.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.isShowBannerModule
                        homeViewModelIsShowBannerModule = homeViewModel.isShowBannerModule;
                    }
                    updateRegistration(5, homeViewModelIsShowBannerModule);


                    if (homeViewModelIsShowBannerModule != null) {
                        // read homeViewModel.isShowBannerModule.get()
                        homeViewModelIsShowBannerModuleGet = homeViewModelIsShowBannerModule.get();
                    }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(homeViewModelIsShowBannerModuleGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read homeViewModel.isShowBannerModule.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowBannerModuleGetViewGONEViewVISIBLE = ((homeViewModelIsShowBannerModuleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read homeViewModel.isShowBannerModule.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowBannerModuleGetViewVISIBLEViewGONE = ((homeViewModelIsShowBannerModuleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The three click commands are not observables. They are read only when the view model
            // is replaced or everything is invalidated, since the bare mask 0x1800 has no field
            // bit.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.startStudy
                        homeViewModelStartStudy = homeViewModel.startStudy;
                        // read homeViewModel.recentStudyCommand
                        homeViewModelRecentStudyCommand = homeViewModel.recentStudyCommand;
                        // read homeViewModel.examCalendarCommand
                        homeViewModelExamCalendarCommand = homeViewModel.examCalendarCommand;
                    }
            }
            // The counter is turned into text with String.valueOf, so 7 becomes "7" and a missing
            // field gives "0".
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.recentExamTimeSecond
                        homeViewModelRecentExamTimeSecond = homeViewModel.recentExamTimeSecond;
                    }
                    updateRegistration(6, homeViewModelRecentExamTimeSecond);


                    if (homeViewModelRecentExamTimeSecond != null) {
                        // read homeViewModel.recentExamTimeSecond.get()
                        homeViewModelRecentExamTimeSecondNumber = homeViewModelRecentExamTimeSecond.get();
                    }


                    // read String.valueOf(homeViewModel.recentExamTimeSecond.get())
                    homeViewModelRecentExamTimeSecondNumberJavaLangString = String.valueOf(homeViewModelRecentExamTimeSecondNumber);
            }
            // Only getTestName is used from the exam response; a null response leaves the title
            // text null.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.recentExam
                        homeViewModelRecentExam = homeViewModel.recentExam;
                    }
                    updateRegistration(7, homeViewModelRecentExam);


                    if (homeViewModelRecentExam != null) {
                        // read homeViewModel.recentExam.get()
                        homeViewModelRecentExamGet = homeViewModelRecentExam.get();
                    }


                    if (homeViewModelRecentExamGet != null) {
                        // read homeViewModel.recentExam.get().getTestName()
                        homeViewModelRecentExamTestName = homeViewModelRecentExamGet.getTestName();
                    }
            }
            // Same int-to-text path as the other two exam counters, feeding mboundView8.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.recentExamTimeFirst
                        homeViewModelRecentExamTimeFirst = homeViewModel.recentExamTimeFirst;
                    }
                    updateRegistration(8, homeViewModelRecentExamTimeFirst);


                    if (homeViewModelRecentExamTimeFirst != null) {
                        // read homeViewModel.recentExamTimeFirst.get()
                        homeViewModelRecentExamTimeFirstNumber = homeViewModelRecentExamTimeFirst.get();
                    }


                    // read String.valueOf(homeViewModel.recentExamTimeFirst.get())
                    homeViewModelRecentExamTimeFirstNumberJavaLangString = String.valueOf(homeViewModelRecentExamTimeFirstNumber);
            }
            // isShowRecentStudy holds a boxed Boolean. safeUnbox turns a null value into false, so
            // an unset field hides the card and shows mboundView19.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (homeViewModel != null) {
                        // read homeViewModel.isShowRecentStudy
                        homeViewModelIsShowRecentStudy = homeViewModel.isShowRecentStudy;
                    }
                    updateRegistration(9, homeViewModelIsShowRecentStudy);


                    if (homeViewModelIsShowRecentStudy != null) {
                        // read homeViewModel.isShowRecentStudy.get()
                        homeViewModelIsShowRecentStudyGet = homeViewModelIsShowRecentStudy.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.isShowRecentStudy.get())
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowRecentStudyGet = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelIsShowRecentStudyGet);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowRecentStudyGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.isShowRecentStudy.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowRecentStudyGetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowRecentStudyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.isShowRecentStudy.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowRecentStudyGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowRecentStudyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1820L) != 0) {

            // The write phase uses the same masks as the reads, so each view here only receives
            // values computed earlier in this pass.
            this.fragmentHomeBanner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowBannerModuleGetViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowBannerModuleGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // setBannerurls receives the list reference as read, which is null when imageUrls or
            // its value is null.
            com.velmemex.home.adapter.ViewAdapter.setBannerurls(this.fragmentHomeBanner, homeViewModelImageUrlsGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentHomeCountDownTitle, homeViewModelRecentExamTestName);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The mipmap id is passed as the third argument next to the image path; the path is
            // null when there is no recent study.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.fragmentHomeCourseImage, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetPath, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsTodayExamGetViewBindingAdaptersResMipmapRecentStudyDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentHomeCourseName, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetSectionName);
            // setProgress gets the raw int from getProgress, or 0 when the response is null.
            this.fragmentHomeProgressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentHomeProgressTimeRecord, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetRecordTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentHomeProgressTimeTotalTime, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetTotalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentHomeSectionName, androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRecentStudyGetCourseName);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, homeViewModelRecentExamTimeThirdNumberJavaLangString);
        }
        // Checked against 0x1000 alone, so the grid layout manager with span count 4 is set only
        // after invalidateAll, never on a view-model swap or a list change.
        if ((dirtyFlags & 0x1000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView11, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The item binding and the list are handed over with null for the adapter, item-id and
            // view-holder-factory arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView11, homeViewModelModelItemBinding, homeViewModelMenuItemViewModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.velmemex.home.viewmodel.HomeMenuItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.velmemex.home.viewmodel.HomeMenuItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Both views take opposite values of the same flag, so exactly one of the recent-study
        // card and mboundView19 is visible.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowRecentStudyGetViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowRecentStudyGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Rebinds the click handlers of the card, the start button and the exam block, each
            // with false as third argument. A null command is passed through as read.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, homeViewModelRecentStudyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, homeViewModelStartStudy, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, homeViewModelExamCalendarCommand, false);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsShowExamGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsTodayExamGetViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsTodayExamGetViewGONEViewVISIBLE);
            this.tip.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsTodayExamGetViewGONEViewVISIBLE);
        }
        // The three exam counters use separate bits, so a change to one leaves the other two texts
        // untouched.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, homeViewModelRecentExamTimeFirstNumberJavaLangString);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, homeViewModelRecentExamTimeSecondNumberJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.recentExamTimeThird
        flag 1 (0x2L): homeViewModel.isShowExam
        flag 2 (0x4L): homeViewModel.imageUrls
        flag 3 (0x8L): homeViewModel.isTodayExam
        flag 4 (0x10L): homeViewModel.recentStudy
        flag 5 (0x20L): homeViewModel.isShowBannerModule
        flag 6 (0x40L): homeViewModel.recentExamTimeSecond
        flag 7 (0x80L): homeViewModel.recentExam
        flag 8 (0x100L): homeViewModel.recentExamTimeFirst
        flag 9 (0x200L): homeViewModel.isShowRecentStudy
        flag 10 (0x400L): homeViewModel.menuItemViewModels
        flag 11 (0x800L): homeViewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
