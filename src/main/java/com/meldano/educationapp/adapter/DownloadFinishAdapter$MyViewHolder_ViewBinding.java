/*
 * Looks up each view of a finished-download row by resource id and stores it in the matching field
 * of a DownloadFinishAdapter.MyViewHolder, and unbind sets those fields back to null. Unbind may
 * run only once after the constructor. The second call throws because target is already null.
 */
package com.meldano.educationapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;

public class DownloadFinishAdapter$MyViewHolder_ViewBinding<T extends DownloadFinishAdapter.MyViewHolder> implements Unbinder
{
  /**
   * Holder whose fields are filled. It is null after unbind, which marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public DownloadFinishAdapter$MyViewHolder_ViewBinding( T target,View source )
  {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from source or
    // the view has a different class.
    target.courseImg = Utils.findRequiredViewAsType( source, R.id.item_download_course_finish_img, "field 'courseImg'", ImageView.class );
    target.stateImg = Utils.findRequiredViewAsType( source, R.id.item_download_course_state_finish_img, "field 'stateImg'", ImageView.class );
    target.courseRl = Utils.findRequiredViewAsType( source, R.id.item_download_course_finish_rl, "field 'courseRl'", RelativeLayout.class );
    target.courseNameTv = Utils.findRequiredViewAsType( source, R.id.item_download_course_name_finish_tv, "field 'courseNameTv'", TextView.class );
    target.teacherTv = Utils.findRequiredViewAsType( source, R.id.item_download_teacher_tv, "field 'teacherTv'", TextView.class );
    target.deleteImg = Utils.findRequiredViewAsType( source, R.id.item_download_delete_finish_img, "field 'deleteImg'", ImageView.class );
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if( target == null )
      throw new IllegalStateException( "Bindings already cleared." );

    target.courseImg = null;
    target.stateImg = null;
    target.courseRl = null;
    target.courseNameTv = null;
    target.teacherTv = null;
    target.deleteImg = null;

    // Cleared last, so a repeated unbind reaches the exception above.
    this.target = null;
  }
}
