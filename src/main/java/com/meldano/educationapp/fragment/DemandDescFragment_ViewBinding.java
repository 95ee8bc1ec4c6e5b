/*
 * Binds the seven views of DemandDescFragment's layout. The constructor looks each one up in the
 * source view by id, requires it to be present and of the declared type, and writes it into the
 * fragment's package-visible field. unbind clears those fields and the stored target, so a second
 * unbind call throws IllegalStateException.
 */
package com.meldano.educationapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;

import org.kymjs.kjframe.widget.RoundImageView;

public class DemandDescFragment_ViewBinding<T extends DemandDescFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DemandDescFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error message.
    target.courseNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_demand_desc_course_name_tv, "field 'courseNameTv'", TextView.class);
    target.peopleCountTv = Utils.findRequiredViewAsType(source, R.id.fragment_demand_desc_course_people_count_tv, "field 'peopleCountTv'", TextView.class);
    target.teacherImg = Utils.findRequiredViewAsType(source, R.id.fragment_demand_desc_roundImageView, "field 'teacherImg'", RoundImageView.class);
    target.teacherNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_demand_desc_teacher_name_tv, "field 'teacherNameTv'", TextView.class);
    target.courseCountTv = Utils.findRequiredViewAsType(source, R.id.fragment_demand_desc_course_count_tv, "field 'courseCountTv'", TextView.class);
    target.teacherDescTv = Utils.findRequiredViewAsType(source, R.id.fragment_demand_desc_teacher_desc_tv, "field 'teacherDescTv'", TextView.class);
    target.courseDescTv = Utils.findRequiredViewAsType(source, R.id.fragment_demand_desc_course_desc_tv, "field 'courseDescTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding already cleared, which is why the target is nulled only after
    // every field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.courseNameTv = null;
    target.peopleCountTv = null;
    target.teacherImg = null;
    target.teacherNameTv = null;
    target.courseCountTv = null;
    target.teacherDescTv = null;
    target.courseDescTv = null;

    this.target = null;
  }
}
