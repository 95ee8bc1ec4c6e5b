package com.meldano.educationapp.setting;

import com.meldano.educationapp.OlderTestSupport;

import org.junit.After;

/** Runs what a test's last tap left on the main looper (ButterKnife's re-enabling), as the device would. */
public abstract class OlderSettingSupport extends OlderTestSupport {

    @After
    public void runLastClick() {
        idleForMillis(0);
    }
}
