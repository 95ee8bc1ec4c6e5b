/*
 * Forwards straight to the container activity with CourseFragment's name under the "fragment"
 * extra, then closes itself.
 */
package com.velmemex.course.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velmemex.course.fragment.CourseFragment;

import me.goldze.mvvmhabit.base.ContainerActivity;

public class DebugActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this,ContainerActivity.class);
        intent.putExtra("fragment", CourseFragment.class.getCanonicalName());
        startActivity(intent);
        // Finishing removes this empty activity from the back stack, so back from the hosted
        // screen does not return to it.
        finish();

    }
}
