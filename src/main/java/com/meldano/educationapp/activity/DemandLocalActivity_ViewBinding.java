/*
 * Binds DemandLocalActivity's three view fields to their layout ids when constructed, and nulls
 * them again in unbind. A missing or wrongly typed view makes the constructor throw, and a second
 * unbind throws because target has already been cleared.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;

public class DemandLocalActivity_ViewBinding<T extends DemandLocalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DemandLocalActivity_ViewBinding(T target, View source) {
    // Stored so that unbind clears the fields of the same activity that was bound here.
    this.target = target;

    target.videoViewRl = Utils.findRequiredViewAsType(source, R.id.activity_demand_local_videoview_rl, "field 'videoViewRl'", RelativeLayout.class);
    target.localVideoView = Utils.findRequiredViewAsType(source, R.id.activity_demand_local_origin_videoview, "field 'localVideoView'", VideoView.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.activity_demand_local_logo, "field 'logoImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoViewRl = null;
    target.localVideoView = null;
    target.logoImg = null;
  }
}
