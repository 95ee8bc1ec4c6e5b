/*
 * Binds a CourseViewModel to the course fragment's views through Android data binding. The
 * constructor maps 15 views from the inflated layout, stores them in fields and calls
 * invalidateAll so the first pass updates everything. Setting the view model, or a change in any
 * of its eight observed fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under a lock. For each set bit it reads the matching view-model
 * field, re-registers the observable, and pushes text, visibility, click commands, images or
 * RecyclerView adapters to the views.
 */
package com.velmemex.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.course.BR;
import com.velmemex.course.R;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, keyed by id with their slot in the
        // bindings array; divider lands in slot 13 and goto_more in slot 14, which the superclass
        // constructor reads below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.goto_more, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 15 slots (indexes 0 to 14), one per mapped
        // view, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable ids, matching the cases 0 to 7 handled in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 8
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (org.kymjs.kjframe.widget.RoundImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on the mapped views are set back to null once each view is held in a field.
        this.courseFresh.setTag(null);
        this.introduce.setTag(null);
        this.introduceLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.moreChapterRecycler.setTag(null);
        this.moreCourseIcon.setTag(null);
        this.moreCourseRecycler.setTag(null);
        this.teacherIcon.setTag(null);
        this.teacherName.setTag(null);
        // Associates this binding with root so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules touches
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 9 alone; every mask tested in executeBindings
                // contains 0x200, so a full invalidation reruns every read and every view update,
                // including the layout managers set only under 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 9 from invalidateAll, means executeBindings still owes
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.courseViewModel == variableId) {
            setCourseViewModel((com.velmemex.course.viewModel.CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseViewModel(@Nullable com.velmemex.course.viewModel.CourseViewModel CourseViewModel) {
        // The model is stored before bit 8 is raised so the rebind it triggers reads the new
        // instance. A null model is accepted: executeBindings then reads every field as null,
        // false or 0.
        this.mCourseViewModel = CourseViewModel;
        synchronized(this) {
            // Bit 8 is in every mask except the 0x200-only one, so replacing the model refreshes
            // all bound values but not the layout managers. Example: dirty bits 0x100 give 0x100 &
            // 0x200 = 0.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.courseViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, so each case knows
     * the concrete observable type; unregistered ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseViewModelCourseIntroduce((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCourseViewModelCourseVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCourseViewModelObservableNameList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel>) object, fieldId);
            case 3 :
                return onChangeCourseViewModelTeacherHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCourseViewModelCapterVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCourseViewModelObservableCapterList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 6 :
                return onChangeCourseViewModelTeacherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCourseViewModelVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the field dirty only when the observable reports a whole-value change (BR._all); a
     * change reported under any other property id returns false and leaves the bits unchanged. The
     * seven handlers below follow the same rule with their own bit.
     */
    private boolean onChangeCourseViewModelCourseIntroduce(androidx.databinding.ObservableField<java.lang.String> CourseViewModelCourseIntroduce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseViewModelCourseVisible(androidx.databinding.ObservableBoolean CourseViewModelCourseVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseViewModelObservableNameList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> CourseViewModelObservableNameList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseViewModelTeacherHead(androidx.databinding.ObservableField<java.lang.String> CourseViewModelTeacherHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseViewModelCapterVisible(androidx.databinding.ObservableBoolean CourseViewModelCapterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseViewModelObservableCapterList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> CourseViewModelObservableCapterList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseViewModelTeacherName(androidx.databinding.ObservableField<java.lang.String> CourseViewModelTeacherName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 tracks the ObservableInt whose value is later passed straight to setVisibility.
     */
    private boolean onChangeCourseViewModelVisible(androidx.databinding.ObservableInt CourseViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them inside one lock, so a change that arrives
        // while bindings run sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt courseViewModelVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand courseViewModelCourseDetailCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand courseViewModelMoreCourseCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding courseViewModelItemCapterBinding = null;
        com.velmemex.course.adapter.CourseChapterAdapter courseViewModelCapterAdapter = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> courseViewModelObservableCapterList = null;
        com.velmemex.course.viewModel.CourseViewModel courseViewModel = mCourseViewModel;
        androidx.databinding.ObservableField<java.lang.String> courseViewModelTeacherHead = null;
        java.lang.String courseViewModelTeacherHeadGet = null;
        androidx.databinding.ObservableField<java.lang.String> courseViewModelTeacherName = null;
        androidx.databinding.ObservableBoolean courseViewModelCapterVisible = null;
        boolean courseViewModelCapterVisibleGet = false;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.ItemViewModel> courseViewModelObservableNameList = null;
        java.lang.String courseViewModelTeacherNameGet = null;
        com.velmemex.course.adapter.CourseNameAdapter courseViewModelNameAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> courseViewModelCourseIntroduce = null;
        androidx.databinding.ObservableBoolean courseViewModelCourseVisible = null;
        boolean courseViewModelCourseVisibleGet = false;
        int teacherIconAndroidDrawableCourseTeacherHead2Int = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding courseViewModelItemNameBinding = null;
        java.lang.String courseViewModelCourseIntroduceGet = null;
        int courseViewModelVisibleGet = 0;
        int courseVisibleInt0Int8 = 0;
        int courseVisibleInt8Int0 = 0;
        int capterVisibleInt0Int8 = 0;
        int capterVisibleInt8Int0 = 0;

        // 0x3ff covers bits 0 to 9, the only bits ever stored in mDirtyFlags; bits 10 to 17 are
        // added only to the local copy below.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x301 is bit 0 (introduce changed) plus bit 8 (model replaced) plus bit 9 (full
                // invalidation); each read block below pairs its own bit with these two in the
                // same way.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (courseViewModel != null) {
                            // read CourseViewModel.courseIntroduce
                            courseViewModelCourseIntroduce = courseViewModel.courseIntroduce;
                        }
                        // Re-registering on every pass moves the listener to the current
                        // observable when the model is replaced; passing null when the model is
                        // null leaves id 0 with no observable.
                        updateRegistration(0, courseViewModelCourseIntroduce);


                        if (courseViewModelCourseIntroduce != null) {
                            // read CourseViewModel.courseIntroduce.get()
                            courseViewModelCourseIntroduceGet = courseViewModelCourseIntroduce.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (courseViewModel != null) {
                            // read CourseViewModel.courseVisible
                            courseViewModelCourseVisible = courseViewModel.courseVisible;
                        }
                        updateRegistration(1, courseViewModelCourseVisible);


                        if (courseViewModelCourseVisible != null) {
                            // read CourseViewModel.courseVisible.get()
                            courseViewModelCourseVisibleGet = courseViewModelCourseVisible.get();
                        }
                        if((dirtyFlags & 0x302L) != 0) {
                            if(courseViewModelCourseVisibleGet) {
                                    // Bits 14 to 17 record which branch of courseVisible was
                                    // taken; they go only into the local dirtyFlags copy, never
                                    // into mDirtyFlags.
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read CourseViewModel.courseVisible.get() ? 8 : 0
                        courseVisibleInt8Int0 = ((courseViewModelCourseVisibleGet) ? ((8)) : ((0)));
                        // read CourseViewModel.courseVisible.get() ? 0 : 8
                        courseVisibleInt0Int8 = ((courseViewModelCourseVisibleGet) ? ((0)) : ((8)));
                }
                // The item binding and adapter are plain fields read alongside the observed list;
                // they are re-read only when the list, the model or everything is invalidated.
                if ((dirtyFlags & 0x304L) != 0) {

                        if (courseViewModel != null) {
                            // read CourseViewModel.observableNameList
                            courseViewModelObservableNameList = courseViewModel.observableNameList;
                            // read CourseViewModel.itemNameBinding
                            courseViewModelItemNameBinding = courseViewModel.itemNameBinding;
                            // read CourseViewModel.nameAdapter
                            courseViewModelNameAdapter = courseViewModel.nameAdapter;
                        }
                        // Only the list itself is observed, under id 2, so edits to it come back
                        // through onFieldChange case 2.
                        updateRegistration(2, courseViewModelObservableNameList);
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (courseViewModel != null) {
                            // read CourseViewModel.teacherHead
                            courseViewModelTeacherHead = courseViewModel.teacherHead;
                        }
                        updateRegistration(3, courseViewModelTeacherHead);


                        if (courseViewModelTeacherHead != null) {
                            // read CourseViewModel.teacherHead.get()
                            courseViewModelTeacherHeadGet = courseViewModelTeacherHead.get();
                        }
                        // placeholder image for the teacher icon
                        teacherIconAndroidDrawableCourseTeacherHead2Int = com.velmemex.res.R.mipmap.course_teacher_head;
                }

                // The two commands are plain fields and are not observed, so they are refreshed
                // only when the model is set or everything is invalidated.
                if ((dirtyFlags & 0x300L) != 0) {


                        if (courseViewModel != null) {
                            // read CourseViewModel.courseDetailCommand
                            courseViewModelCourseDetailCommand = courseViewModel.courseDetailCommand;
                            // read CourseViewModel.moreCourseCommand
                            courseViewModelMoreCourseCommand = courseViewModel.moreCourseCommand;
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (courseViewModel != null) {
                            // read CourseViewModel.capterVisible
                            courseViewModelCapterVisible = courseViewModel.capterVisible;
                        }
                        updateRegistration(4, courseViewModelCapterVisible);


                        if (courseViewModelCapterVisible != null) {
                            // read CourseViewModel.capterVisible.get()
                            courseViewModelCapterVisibleGet = courseViewModelCapterVisible.get();
                        }
                        if((dirtyFlags & 0x310L) != 0) {
                            if(courseViewModelCapterVisibleGet) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read CourseViewModel.capterVisible.get() ? 0 : 8
                        capterVisibleInt0Int8 = ((courseViewModelCapterVisibleGet) ? ((0)) : ((8)));
                        // read CourseViewModel.capterVisible.get() ? 8 : 0
                        capterVisibleInt8Int0 = ((courseViewModelCapterVisibleGet) ? ((8)) : ((0)));
                }
                if ((dirtyFlags & 0x320L) != 0) {


                        if (courseViewModel != null) {
                            // read CourseViewModel.capterAdapter
                            courseViewModelCapterAdapter = courseViewModel.capterAdapter;
                            // read CourseViewModel.itemCapterBinding
                            courseViewModelItemCapterBinding = courseViewModel.itemCapterBinding;
                            // read CourseViewModel.observableCapterList
                            courseViewModelObservableCapterList = courseViewModel.observableCapterList;
                        }
                        updateRegistration(5, courseViewModelObservableCapterList);
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (courseViewModel != null) {
                            // read CourseViewModel.teacherName
                            courseViewModelTeacherName = courseViewModel.teacherName;
                        }
                        updateRegistration(6, courseViewModelTeacherName);


                        if (courseViewModelTeacherName != null) {
                            // read CourseViewModel.teacherName.get()
                            courseViewModelTeacherNameGet = courseViewModelTeacherName.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {

                        if (courseViewModel != null) {
                            // read CourseViewModel.visible
                            courseViewModelVisible = courseViewModel.visible;
                        }
                        // Its int value is applied unchanged to moreCourseIcon's visibility; with
                        // a null model it stays 0, so the icon is visible.
                        updateRegistration(7, courseViewModelVisible);


                        if (courseViewModelVisible != null) {
                            // read CourseViewModel.visible.get()
                            courseViewModelVisibleGet = courseViewModelVisible.get();
                        }
                }
        }
        // Each apply block tests the same mask as its read block, so a view is updated only from
        // values recomputed in this pass; locals that were not computed keep their defaults and
        // are never applied.
        if ((dirtyFlags & 0x302L) != 0) {

            // Visibility applies before the click commands, text and adapters; each block touches
            // different views, so the order among them does not change the outcome.
            this.courseFresh.setVisibility(courseVisibleInt0Int8);
            this.introduceLayout.setVisibility(courseVisibleInt0Int8);
            this.mboundView1.setVisibility(courseVisibleInt8Int0);
            this.mboundView10.setVisibility(courseVisibleInt0Int8);
            this.mboundView2.setVisibility(courseVisibleInt0Int8);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduce, courseViewModelCourseIntroduceGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.introduceLayout, courseViewModelCourseDetailCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreCourseIcon, courseViewModelMoreCourseCommand, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView11.setVisibility(capterVisibleInt8Int0);
            this.moreChapterRecycler.setVisibility(capterVisibleInt0Int8);
        }
        // Bit 9 alone: layout managers and dividers are installed on the first bind and after
        // invalidateAll, not when the model changes, because they take no model input.
        if ((dirtyFlags & 0x200L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreChapterRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreChapterRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            // LayoutManagers.linear(0, false) gives a horizontal, non-reversed list (0 is
            // RecyclerView.HORIZONTAL), matched with horizontal dividers, while the chapter list
            // uses the default vertical layout.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.moreCourseRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.moreCourseRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Adapter, item binding and list come from the same read block, so they are always
            // replaced together; with a null model all three are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreChapterRecycler, courseViewModelItemCapterBinding, courseViewModelObservableCapterList, courseViewModelCapterAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.moreCourseIcon.setVisibility(courseViewModelVisibleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.moreCourseRecycler, courseViewModelItemNameBinding, courseViewModelObservableNameList, courseViewModelNameAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Passes the teacher head URL string together with the placeholder resource id read
            // above; a null URL still reaches setImageUri.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.teacherIcon, courseViewModelTeacherHeadGet, teacherIconAndroidDrawableCourseTeacherHead2Int);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, courseViewModelTeacherNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseViewModel.courseIntroduce
        flag 1 (0x2L): courseViewModel.courseVisible
        flag 2 (0x4L): courseViewModel.observableNameList
        flag 3 (0x8L): courseViewModel.teacherHead
        flag 4 (0x10L): courseViewModel.capterVisible
        flag 5 (0x20L): courseViewModel.observableCapterList
        flag 6 (0x40L): courseViewModel.teacherName
        flag 7 (0x80L): courseViewModel.visible
        flag 8 (0x100L): courseViewModel
        flag 9 (0x200L): null
        flags 10-13 (0x400L-0x2000L): branches of courseViewModel.capterVisible.get()
        flags 14-17 (0x4000L-0x20000L): branches of courseViewModel.courseVisible.get()
    flag mapping end*/
}
