/*
 * Binds the school-detail screen's views into the fields of a SchoolDescActivity, or a subclass,
 * and sends clicks on the submit button to its btnClick method. The constructor finds each view by
 * resource id inside the given source view and casts it to the field's type. It also keeps the
 * submit button in view2131230957 so its listener can be removed later. unbind reverses all of
 * this: it clears the twenty bound fields and the listener, then drops the target, so a second
 * call throws IllegalStateException.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;
import com.meldano.educationapp.view.MainObservableScrollView;
import com.meldano.educationapp.view.TitleView;

import org.kymjs.kjframe.widget.RoundImageView;

public class SchoolDescActivity_ViewBinding<T extends SchoolDescActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * The submit button is held apart from target.submitBtn because unbind clears the target's field
   * first and still needs this reference to detach the click listener.
   */
  private View view2131230957;

  @UiThread
  public SchoolDescActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.activity_school_desc_titleview, "field 'titleView'", TitleView.class);
    // The view is looked up untyped first because the same view both fills submitBtn and receives
    // the click listener; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.activity_school_desc_submit_btn, "field 'submitBtn' and method 'btnClick'");
    target.submitBtn = Utils.castView(view, R.id.activity_school_desc_submit_btn, "field 'submitBtn'", Button.class);
    view2131230957 = view;
    // The debouncing listener drops clicks that arrive before the main thread has re-enabled
    // clicking, so a fast double tap reaches btnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.activity_school_desc_scrollview, "field 'myScrollView'", MainObservableScrollView.class);
    target.schoolImg1 = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_img1, "field 'schoolImg1'", ImageView.class);
    target.schoolImg = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_img, "field 'schoolImg'", ImageView.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.activity_school_desc_logo_img, "field 'logoImg'", RoundImageView.class);
    target.schoolNameTv = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_name_tv, "field 'schoolNameTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_count_tv, "field 'countTv'", TextView.class);
    target.schoolDescTv = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_desc_tv, "field 'schoolDescTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_address_tv, "field 'addressTv'", TextView.class);
    // Five industry rows and five name labels are bound as separate fields, each row paired with
    // the label that has the same suffix from 1 to 5.
    target.industryLl1 = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_industry_ll1, "field 'industryLl1'", LinearLayout.class);
    target.industryLl2 = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_industry_ll2, "field 'industryLl2'", LinearLayout.class);
    target.industryLl3 = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_industry_ll3, "field 'industryLl3'", LinearLayout.class);
    target.industryLl4 = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_industry_ll4, "field 'industryLl4'", LinearLayout.class);
    target.industryLl5 = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_industry_ll5, "field 'industryLl5'", LinearLayout.class);
    target.industryName1 = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_industry_name1, "field 'industryName1'", TextView.class);
    target.industryName2 = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_industry_name2, "field 'industryName2'", TextView.class);
    target.industryName3 = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_industry_name3, "field 'industryName3'", TextView.class);
    target.industryName4 = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_industry_name4, "field 'industryName4'", TextView.class);
    target.industryName5 = Utils.findRequiredViewAsType(source, R.id.activity_schoole_desc_industry_name5, "field 'industryName5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so that the null check and all the clearing act on one
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleView = null;
    target.submitBtn = null;
    target.myScrollView = null;
    target.schoolImg1 = null;
    target.schoolImg = null;
    target.logoImg = null;
    target.schoolNameTv = null;
    target.countTv = null;
    target.schoolDescTv = null;
    target.addressTv = null;
    target.industryLl1 = null;
    target.industryLl2 = null;
    target.industryLl3 = null;
    target.industryLl4 = null;
    target.industryLl5 = null;
    target.industryName1 = null;
    target.industryName2 = null;
    target.industryName3 = null;
    target.industryName4 = null;
    target.industryName5 = null;

    // Removing the listener releases the anonymous listener that captured the final target, so the
    // button no longer holds the activity.
    view2131230957.setOnClickListener(null);
    view2131230957 = null;

    // Clearing target last marks this binding as spent. Because unbind is marked CallSuper, any
    // subclass that overrides it must call it.
    this.target = null;
  }
}
