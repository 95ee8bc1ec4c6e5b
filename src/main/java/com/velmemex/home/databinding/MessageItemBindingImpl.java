/*
 * Fills one message row from a MessageItemViewModel. It sets the title, content and date texts, an
 * unread marker image, and click commands for the row body and the delete area. Nothing in the row
 * is observed: setMessageItemViewModel sets a dirty bit and asks for a rebind, and executeBindings
 * reads the view model's fields once and writes all six views together. A later change inside
 * messageInfo is not shown until the view model is set again or invalidateAll runs.
 */
package com.velmemex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.BR;
import com.velmemex.home.viewmodel.MessageItemViewModel;

public class MessageItemBindingImpl extends MessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings finds all seven views through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.velmemex.base.view.RvSlideLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local slots, so no observable is ever registered and onFieldChange always
        // returns false. Slots 5, 6, 1 and 3 become date, deletelayout, itemlayout and title;
        // slots 0, 2 and 4 are kept in the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.date.setTag(null);
        this.deletelayout.setTag(null);
        this.itemlayout.setTag(null);
        this.mboundView0 = (com.velmemex.base.view.RvSlideLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setup bit 0x2 lies in mask 0x3, so the first pass writes every view even before
                // a view model is set.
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
        // Any id other than messageItemViewModel is refused with false.
        if (BR.messageItemViewModel == variableId) {
            setMessageItemViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageItemViewModel(@Nullable MessageItemViewModel MessageItemViewModel) {
        this.mMessageItemViewModel = MessageItemViewModel;
        synchronized(this) {
            // Bit 0x1 also lies in 0x3, so any new view model, including null, rewrites all six
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a setter call that lands during a
            // pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String messageInfoContent = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand deleteCommand = null;
        java.lang.String messageInfoTitle = null;
        com.velmemex.home.viewmodel.MessageItemViewModel messageItemViewModel = mMessageItemViewModel;
        com.velmemex.home.bean.MessageInfoBean.Message messageInfo = null;
        java.lang.String messageInfoDate = null;
        int messageInfoIsHasReadRecyclerVIEWViewVISIBLE4 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand messageItemViewModelShowDetailCommand = null;
        boolean messageInfoIsHasRead = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // When the view model is null, the commands and messageInfo stay null, so both
                // click targets get a null command and every text gets null.
                if (messageItemViewModel != null) {
                    // read messageItemViewModel.messageInfo
                    messageInfo = messageItemViewModel.messageInfo;
                    // read messageItemViewModel.showDetailCommand
                    messageItemViewModelShowDetailCommand = messageItemViewModel.showDetailCommand;
                    // read messageItemViewModel.deleteCommand
                    deleteCommand = messageItemViewModel.deleteCommand;
                }


                // messageInfo is read through its getters once per pass; a null messageInfo leaves
                // isHasRead false.
                if (messageInfo != null) {
                    // read messageItemViewModel.messageInfo.content
                    messageInfoContent = messageInfo.getContent();
                    // read messageItemViewModel.messageInfo.isHasRead
                    messageInfoIsHasRead = messageInfo.isHasRead();
                    // read messageItemViewModel.messageInfo.date
                    messageInfoDate = messageInfo.getDate();
                    // read messageItemViewModel.messageInfo.title
                    messageInfoTitle = messageInfo.getTitle();
                }
                // Example: a read message makes the marker image INVISIBLE, so it keeps its space
                // in the row; an unread message or a missing messageInfo makes it VISIBLE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(messageInfoIsHasRead) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read messageItemViewModel.messageInfo.isHasRead ? View.INVISIBLE : View.VISIBLE
                    messageInfoIsHasReadRecyclerVIEWViewVISIBLE4 = messageInfoIsHasRead ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Every write here sits under the same 0x3 mask, so each pass updates all six views
            // together. mboundView2 is the marker image and mboundView4 the content text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, messageInfoDate);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deletelayout, deleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemlayout, messageItemViewModelShowDetailCommand, false);
            this.mboundView2.setVisibility(messageInfoIsHasReadRecyclerVIEWViewVISIBLE4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, messageInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageItemViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !messageItemViewModel.messageInfo.isHasRead
        flag 3 (0x8L): messageItemViewModel.messageInfo.isHasRead
    flag mapping end*/
}
