/*
 * Opens ContainerActivity with the canonical class name of LiveFragment under the "fragment"
 * extra, then finishes itself so only the container stays on the back stack.
 */
package com.velmemex.live.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velmemex.live.fragment.LiveFragment;

import me.goldze.mvvmhabit.base.ContainerActivity;

public class DebugActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, ContainerActivity.class);
        String fragmentName = LiveFragment.class.getCanonicalName();
        intent.putExtra("fragment", fragmentName);
        startActivity(intent);
        finish();
    }
}
