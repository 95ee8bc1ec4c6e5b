package com.meldano.educationapp.setting;

import com.meldano.educationapp.OlderTestSupport;

import org.junit.After;
import org.junit.Before;

/**
 * ButterKnife lets one click through at a time: a click turns its listeners off until the main looper runs the
 * runnable that turns them on again. A test that ends right after a click leaves them off for the rest of the JVM;
 * so every test here starts as a new process would, and runs what its last click left behind.
 */
public abstract class OlderSettingSupport extends OlderTestSupport {

    @Before
    public void clicksEnabled() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void runLastClick() {
        idleForMillis(0);
    }
}
