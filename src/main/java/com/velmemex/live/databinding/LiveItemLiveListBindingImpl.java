/*
 * Binds one list row's views to a VideoListItemViewModel through a dirty-bit mask that is filled
 * when things change and consumed later. Setting the view model, or any of its six observables
 * changing, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the mask and recomputes and writes only the views whose bits are set. Bits 0x1 to 0x20 each
 * stand for one observable (entity, status image visibility, mask alpha, list type, status text,
 * text visibility). 0x40 stands for the view model itself and 0x80 for invalidateAll, and every
 * block tests its own bit together with 0xc0. The constructor maps the twelve views, clears their
 * tags and calls invalidateAll, so the first pass fills every view.
 */
package com.velmemex.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.live.BR;
import com.velmemex.live.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class LiveItemLiveListBindingImpl extends LiveItemLiveListBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The time image is found only by its id and is never written by executeBindings. It takes
        // slot 11, the last of the 12 slots passed to mapBindings.
        sViewsWithIds.put(R.id.item_live_time_image, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public LiveItemLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 12-slot array. The slot indices must match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LiveItemLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots. It must cover ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view, leaving the views' own tags
        // unset.
        this.itemLiveCover.setTag(null);
        this.itemLiveName.setTag(null);
        this.itemLiveStateImage.setTag(null);
        this.itemLiveTeacher.setTag(null);
        this.itemLiveTeacherName.setTag(null);
        this.itemLiveTime.setTag(null);
        this.liveMask.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 rather than OR-ing it loses no work, because every block's mask
                // includes 0x80 and so every block runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only videoListItem belongs to this layout. Any other id returns false so the caller
        // knows it was not taken.
        if (BR.videoListItem == variableId) {
            setVideoListItem((com.velmemex.live.viewmodel.VideoListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoListItem(@Nullable com.velmemex.live.viewmodel.VideoListItemViewModel VideoListItem) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mVideoListItem = VideoListItem;
        synchronized(this) {
            // 0x40 is part of every block's mask, so a new view model recomputes every view and
            // re-registers all six observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.videoListItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, mapped here to the matching
        // handler and dirty bit. Returning true asks the base class to rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoListItemEntity((androidx.databinding.ObservableField<com.velmemex.live.entity.LiveVideoEntity>) object, fieldId);
            case 1 :
                return onChangeVideoListItemStatusImageVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVideoListItemLiveMaskAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeVideoListItemVideoListType((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVideoListItemLiveStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVideoListItemTextVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoListItemEntity(androidx.databinding.ObservableField<com.velmemex.live.entity.LiveVideoEntity> VideoListItemEntity, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and asks for a rebind; any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the entity handler, on bit 0x2.
     */
    private boolean onChangeVideoListItemStatusImageVisible(androidx.databinding.ObservableInt VideoListItemStatusImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, on bit 0x4 for the mask alpha.
     */
    private boolean onChangeVideoListItemLiveMaskAlpha(androidx.databinding.ObservableFloat VideoListItemLiveMaskAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, on bit 0x8 for the list type.
     */
    private boolean onChangeVideoListItemVideoListType(androidx.databinding.ObservableInt VideoListItemVideoListType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, on bit 0x10 for the status text.
     */
    private boolean onChangeVideoListItemLiveStatusText(androidx.databinding.ObservableField<java.lang.String> VideoListItemLiveStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, on bit 0x20 for the text visibility.
     */
    private boolean onChangeVideoListItemTextVisible(androidx.databinding.ObservableInt VideoListItemTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // during this pass then sets fresh bits and gets its own rebind instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive when the model or an observable is null. For
        // example, a visibility of 0 equals View.VISIBLE, so a missing statusImageVisible leaves
        // the status image shown.
        int videoListItemPlaceHolderRes = 0;
        java.lang.String videoListItemEntityTeacherName = null;
        java.lang.String videoListItemEntityVideoName = null;
        int videoListItemVideoListTypeGet = 0;
        com.velmemex.live.viewmodel.VideoListItemViewModel videoListItem = mVideoListItem;
        int videoListItemEntityTeacherNameVisibility = 0;
        boolean videoListItemVideoListTypeNotOne = false;
        java.lang.String videoListItemEntityTime = null;
        java.lang.String videoListItemLiveStatusTextGet = null;
        com.velmemex.live.entity.LiveVideoEntity videoListItemEntityGet = null;
        int videoListItemTextVisibleGet = 0;
        int videoListItemStatusImageVisibleGet = 0;
        androidx.databinding.ObservableInt videoListItemTextVisible = null;
        BindingCommand videoListItemOnItemClick = null;
        java.lang.String videoListItemEntityImgUrl = null;
        androidx.databinding.ObservableInt videoListItemStatusImageVisible = null;
        androidx.databinding.ObservableField<com.velmemex.live.entity.LiveVideoEntity> videoListItemEntity = null;
        androidx.databinding.ObservableField<java.lang.String> videoListItemLiveStatusText = null;
        androidx.databinding.ObservableFloat videoListItemLiveMaskAlpha = null;
        float videoListItemLiveMaskAlphaGet = 0;
        androidx.databinding.ObservableInt videoListItemVideoListType = null;
        int mboundView3Visibility = 0;
        int mboundView6Visibility = 0;
        boolean videoListItemEntityTeacherNameEmpty = false;

        // 0xc1 is entity (0x1), model (0x40) or invalidateAll (0x80). Cover, name, teacher and
        // time are all recomputed together from the entity.
        if ((dirtyFlags & 0xc1L) != 0) {

            videoListItemPlaceHolderRes = R.mipmap.default_play_video_image;

                if (videoListItem != null) {
                    // read VideoListItem.entity
                    videoListItemEntity = videoListItem.entity;
                }
                // Re-points listener slot 0 at the current entity observable, so its later set()
                // calls reach onFieldChange case 0.
                updateRegistration(0, videoListItemEntity);

                if (videoListItemEntity != null) {
                    // read VideoListItem.entity.get()
                    videoListItemEntityGet = videoListItemEntity.get();
                }

                if (videoListItemEntityGet != null) {
                    // read VideoListItem.entity.teacherName
                    videoListItemEntityTeacherName = videoListItemEntityGet.getTeacherName();
                    // read VideoListItem.entity.imgUrl
                    videoListItemEntityImgUrl = videoListItemEntityGet.getImgUrl();
                    // read VideoListItem.entity.videoName
                    videoListItemEntityVideoName = videoListItemEntityGet.getVideoName();
                    // read VideoListItem.entity.time
                    videoListItemEntityTime = videoListItemEntityGet.getTime();
                }

                // read StringUtils.isEmpty(VideoListItem.entity.teacherName)
                videoListItemEntityTeacherNameEmpty = StringUtils.isEmpty(videoListItemEntityTeacherName);
            if((dirtyFlags & 0xc1L) != 0) {
                if(videoListItemEntityTeacherNameEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // the teacher row is hidden when there is no teacher name
                videoListItemEntityTeacherNameVisibility = ((videoListItemEntityTeacherNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // onItemClick is a plain field, not an observable. It is read again only when the model
        // changes or on invalidateAll (0xc0).
        if ((dirtyFlags & 0xc0L) != 0) {

                if (videoListItem != null) {
                    // read VideoListItem.onItemClick
                    videoListItemOnItemClick = videoListItem.onItemClick;
                }
        }
        // 0xc2 covers the status image observable; the value read is used directly as a View
        // visibility constant.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (videoListItem != null) {
                    // read VideoListItem.statusImageVisible
                    videoListItemStatusImageVisible = videoListItem.statusImageVisible;
                }
                updateRegistration(1, videoListItemStatusImageVisible);

                if (videoListItemStatusImageVisible != null) {
                    // read VideoListItem.statusImageVisible.get()
                    videoListItemStatusImageVisibleGet = videoListItemStatusImageVisible.get();
                }
        }
        // 0xc4 covers the mask alpha observable; a null observable leaves the alpha at 0.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (videoListItem != null) {
                    // read VideoListItem.liveMaskAlpha
                    videoListItemLiveMaskAlpha = videoListItem.liveMaskAlpha;
                }
                updateRegistration(2, videoListItemLiveMaskAlpha);

                if (videoListItemLiveMaskAlpha != null) {
                    // read VideoListItem.liveMaskAlpha.get()
                    videoListItemLiveMaskAlphaGet = videoListItemLiveMaskAlpha.get();
                }
        }
        // List type 1 shows mboundView3 and hides mboundView6; any other value does the reverse.
        // For example, type 2, or the 0 left by a null observable, shows mboundView6 and hides
        // mboundView3.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (videoListItem != null) {
                    // read VideoListItem.videoListType
                    videoListItemVideoListType = videoListItem.videoListType;
                }
                updateRegistration(3, videoListItemVideoListType);

                if (videoListItemVideoListType != null) {
                    // read VideoListItem.videoListType.get()
                    videoListItemVideoListTypeGet = videoListItemVideoListType.get();
                }

                    // read VideoListItem.videoListType.get() != 1
                    videoListItemVideoListTypeNotOne = (videoListItemVideoListTypeGet) != (1);
            if((dirtyFlags & 0xc8L) != 0) {
                if(videoListItemVideoListTypeNotOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xc8L) != 0) {
                if(!videoListItemVideoListTypeNotOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read VideoListItem.videoListType.get() != 1 ? View.VISIBLE : View.GONE
                mboundView6Visibility = ((videoListItemVideoListTypeNotOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read VideoListItem.videoListType.get() == 1 ? View.VISIBLE : View.GONE
                mboundView3Visibility = ((videoListItemVideoListTypeNotOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xd0 covers the status text observable alone, so a text change does not touch the
        // visibility.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (videoListItem != null) {
                    // read VideoListItem.liveStatusText
                    videoListItemLiveStatusText = videoListItem.liveStatusText;
                }
                updateRegistration(4, videoListItemLiveStatusText);

                if (videoListItemLiveStatusText != null) {
                    // read VideoListItem.liveStatusText.get()
                    videoListItemLiveStatusTextGet = videoListItemLiveStatusText.get();
                }
        }
        // 0xe0 covers the text visibility observable, independent of the status text.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (videoListItem != null) {
                    // read VideoListItem.textVisible
                    videoListItemTextVisible = videoListItem.textVisible;
                }
                updateRegistration(5, videoListItemTextVisible);

                if (videoListItemTextVisible != null) {
                    // read VideoListItem.textVisible.get()
                    videoListItemTextVisibleGet = videoListItemTextVisible.get();
                }
        }
        // The write phase reuses the same masks, so a view is set only when its value was
        // recomputed above. Unrecomputed locals keep their defaults, but their blocks are skipped.
        if ((dirtyFlags & 0xc1L) != 0) {

            // The placeholder resource is assigned only under mask 0xc1, the same mask that guards
            // this write.
            ViewAdapter.setImageUri(this.itemLiveCover, videoListItemEntityImgUrl, videoListItemPlaceHolderRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLiveName, videoListItemEntityVideoName);
            this.itemLiveTeacher.setVisibility(videoListItemEntityTeacherNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLiveTeacherName, videoListItemEntityTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLiveTime, videoListItemEntityTime);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.itemLiveStateImage.setVisibility(videoListItemStatusImageVisibleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // setAlpha exists only from API 11, so on older builds the mask alpha is not applied.
            if (getBuildSdkInt() >= 11) {
                this.liveMask.setAlpha(videoListItemLiveMaskAlphaGet);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The click command covers the whole row, not a single child view.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, videoListItemOnItemClick, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Both visibilities come from the single list-type comparison, so exactly one of the
            // two views is shown.
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, videoListItemLiveStatusTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Visibility arrives as a View constant from textVisible and is applied without
            // conversion.
            this.mboundView5.setVisibility(videoListItemTextVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
