/*
 * ButterKnife binder for AboutUsActivity. The constructor finds three required views in source by
 * id and assigns them to the activity's fields. unbind clears those fields and drops the target,
 * so calling unbind a second time throws IllegalStateException.
 */
package com.meldano.educationapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldano.educationapp.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AboutUsActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Fails if the id is missing or the view has a different type; the quoted field name
        // appears in that error.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.activity_about_us_img, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.activity_about_us_tv, "field 'textView'", TextView.class);
        target.versionNameTv = Utils.findRequiredViewAsType(source, R.id.activity_about_us_version_name_tv, "field 'versionNameTv'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageView = null;
        target.textView = null;
        target.versionNameTv = null;

        this.target = null;
    }
}
