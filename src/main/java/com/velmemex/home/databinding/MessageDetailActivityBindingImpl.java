/*
 * Implements the message detail binding: the view model's content, title and submit strings fill
 * two TextViews and a Button, and the Button's click is wired to commitCommand. The three
 * ObservableFields are registered as local fields 0 to 2, and their changes arrive through
 * onFieldChange, which sets dirty bits 0x1, 0x2 and 0x4. Setting the view model sets 0x8, and
 * invalidateAll sets 0x10. executeBindings takes the flags under the lock and updates each view
 * only when its own field bit, the view-model bit or the invalidate bit is set.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.MessageDetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MessageDetailActivityBindingImpl extends MessageDetailActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with no binding expression are found by id and placed at indexes 4 to 6 of the
    // bindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.activity_reset_password_title, 4);
        sViewsWithIds.put(R.id.message_detail_sl, 5);
        sViewsWithIds.put(R.id.activity_info_detail_noinfoview, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MessageDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: indexes 0 to 3 hold the tagged bound views and 4 to 6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MessageDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the local field count for the three observable fields; the array indexes map to views,
    // e.g. content TextView at 2, title at 1, submit Button at 3.
    super(bindingComponent, root, 3
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (com.velmemex.base.view.NoInfoView) bindings[6]
      , (android.widget.Button) bindings[3]
      , (com.velmemex.base.view.CustomTitleView) bindings[4]
      , (android.widget.ScrollView) bindings[5]
      );
    this.activityInfoDetailContentTv.setTag(null);
    this.activityInfoDetailInfoTitleTv.setTag(null);
    this.activityInfoDetailSubmitBtn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies in every mask below (0x19, 0x1a, 0x1c, 0x18), so invalidating refreshes each
      // view and the click command.
      mDirtyFlags = 0x10L;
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
    if (BR.messageDetailViewModel == variableId) {
      setMessageDetailViewModel((com.velmemex.home.viewmodel.MessageDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageDetailViewModel(@Nullable MessageDetailViewModel MessageDetailViewModel) {
    this.mMessageDetailViewModel = MessageDetailViewModel;
    synchronized(this) {
      // 0x8 is also in every mask, so a new view model rebinds all views and re-registers its
      // three fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.messageDetailViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the index passed to updateRegistration in executeBindings: 0 content, 1
    // title, 2 submit; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeMessageDetailViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeMessageDetailViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeMessageDetailViewModelSubmit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessageDetailViewModelContent(androidx.databinding.ObservableField<java.lang.String> MessageDetailViewModelContent, int fieldId) {
    // Only a whole-field change marks the content dirty; returning true lets the base class
    // schedule a rebind, false ignores the notification.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessageDetailViewModelTitle(androidx.databinding.ObservableField<java.lang.String> MessageDetailViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessageDetailViewModelSubmit(androidx.databinding.ObservableField<java.lang.String> MessageDetailViewModelSubmit, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.velmemex.home.viewmodel.MessageDetailViewModel messageDetailViewModel = mMessageDetailViewModel;
    // Each string stays null when the view model or its field is null, and that null is what
    // setText receives.
    java.lang.String MessageDetailViewModelContentGet = null;
    java.lang.String MessageDetailViewModelSubmitGet = null;
    BindingCommand MessageDetailViewModelCommitCommand = null;
    java.lang.String MessageDetailViewModelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> messageDetailViewModelSubmit = null;
    androidx.databinding.ObservableField<java.lang.String> messageDetailViewModelTitle = null;
    androidx.databinding.ObservableField<java.lang.String> messageDetailViewModelContent = null;

    // 0x1f is the union of all five bits, so the block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {


      // Example: a content change sets 0x1; 0x1 & 0x19 is nonzero while 0x18, 0x1a and 0x1c all
      // miss it, so only the content TextView is updated.
      if ((dirtyFlags & 0x19L) != 0) {
        if (messageDetailViewModel != null) {
          // read messageDetailViewModel.content
          messageDetailViewModelContent = messageDetailViewModel.content;
        }
        // Re-registering moves the listener to the current content field, or drops it when the
        // field is null.
        updateRegistration(0, messageDetailViewModelContent);


        if (messageDetailViewModelContent != null) {
          // read messageDetailViewModel.content.get()
          MessageDetailViewModelContentGet = messageDetailViewModelContent.get();
        }
      }
      // commitCommand is a plain field, not observable, so it is reread only when the view model
      // is replaced or everything is invalidated.
      if ((dirtyFlags & 0x18L) != 0) {

            if (messageDetailViewModel != null) {
              // read messageDetailViewModel.commitCommand
              MessageDetailViewModelCommitCommand = messageDetailViewModel.commitCommand;
            }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (messageDetailViewModel != null) {
          // read messageDetailViewModel.title
          messageDetailViewModelTitle = messageDetailViewModel.title;
        }
        // Same registration step as for content, using slot 1 so title changes reach
        // onChangeMessageDetailViewModelTitle.
        updateRegistration(1, messageDetailViewModelTitle);


        if (messageDetailViewModelTitle != null) {
          // read messageDetailViewModel.title.get()
          MessageDetailViewModelTitleGet = messageDetailViewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (messageDetailViewModel != null) {
          // read messageDetailViewModel.submit
          messageDetailViewModelSubmit = messageDetailViewModel.submit;
        }
        // Slot 2 ties submit changes to onChangeMessageDetailViewModelSubmit and bit 0x4.
        updateRegistration(2, messageDetailViewModelSubmit);


        if (messageDetailViewModelSubmit != null) {
          // read messageDetailViewModel.submit.get()
          MessageDetailViewModelSubmitGet = messageDetailViewModelSubmit.get();
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityInfoDetailContentTv, MessageDetailViewModelContentGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityInfoDetailInfoTitleTv, MessageDetailViewModelTitleGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityInfoDetailSubmitBtn, MessageDetailViewModelSubmitGet);
    }
    // The click handler is reassigned only under 0x18, so a change to the submit text alone leaves
    // the command as it was.
    if ((dirtyFlags & 0x18L) != 0) {

      ViewAdapter.onClickCommand(this.activityInfoDetailSubmitBtn, MessageDetailViewModelCommitCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): messageDetailViewModel.content
      flag 1 (0x2L): messageDetailViewModel.title
      flag 2 (0x4L): messageDetailViewModel.submit
      flag 3 (0x8L): messageDetailViewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
