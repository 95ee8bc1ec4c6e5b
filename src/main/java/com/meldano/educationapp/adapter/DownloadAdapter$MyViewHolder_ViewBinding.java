/*
 * Looks up each view of a download row by resource id and stores it in the matching field of a
 * DownloadAdapter.MyViewHolder, and unbind sets those fields back to null. The constructor fills
 * the fields, and unbind may run only once after it. A second call throws because the first call
 * leaves target null.
 */
package com.meldano.educationapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.SpringProgressView;

public class DownloadAdapter$MyViewHolder_ViewBinding<T extends DownloadAdapter.MyViewHolder> implements Unbinder
{
  /**
   * Holder whose fields are filled. It is set to null at the end of unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public DownloadAdapter$MyViewHolder_ViewBinding( T target,View source )
  {
    this.target = target;

    // findRequiredViewAsType fails if source has no view with this id or the view is not of the
    // given class. The quoted field name identifies the binding in that error.
    target.courseImg = Utils.findRequiredViewAsType( source, R.id.item_download_course_img, "field 'courseImg'", ImageView.class );
    target.courseRl = Utils.findRequiredViewAsType( source, R.id.item_download_course_rl, "field 'courseRl'", RelativeLayout.class );
    target.courseNameTv = Utils.findRequiredViewAsType( source, R.id.item_download_course_name_tv, "field 'courseNameTv'", TextView.class );
    target.progressbar = Utils.findRequiredViewAsType( source, R.id.item_download_course_progressbar, "field 'progressbar'", SpringProgressView.class );
    target.deleteImg = Utils.findRequiredViewAsType( source, R.id.item_download_delete_img, "field 'deleteImg'", ImageView.class );
    target.stateTv = Utils.findRequiredViewAsType( source, R.id.item_download_state_tv, "field 'stateTv'", TextView.class );
    // The LinearLayout with the state button id is stored in the field stateBtnTv. The adapter
    // attaches the start, pause and resume click listener to it.
    target.stateBtnTv = Utils.findRequiredViewAsType( source, R.id.item_download_state_btn_ll, "field 'stateBtnTv'", LinearLayout.class );
    target.speedTv = Utils.findRequiredViewAsType( source, R.id.item_net_speed_tv, "field 'speedTv'", TextView.class );
    target.startTv = Utils.findRequiredViewAsType( source, R.id.item_download_start_tv, "field 'startTv'", TextView.class );
  }

  @Override
  @CallSuper
  public void unbind()
  {
    // Copying to a local lets the null check and the clearing below act on the same holder.
    T target = this.target;
    if( target == null )
      throw new IllegalStateException( "Bindings already cleared." );

    target.courseImg = null;
    target.courseRl = null;
    target.courseNameTv = null;
    target.progressbar = null;
    target.deleteImg = null;
    target.stateTv = null;
    target.stateBtnTv = null;
    target.speedTv = null;
    target.startTv = null;

    // Cleared last, so a repeated unbind reaches the exception above.
    this.target = null;
  }
}
