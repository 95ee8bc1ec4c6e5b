// Stand-in for Tencent MTA (stats) settings.
package com.tencent.stat;

public class StatConfig {
    public static void setDebugEnable(boolean debug) {
    }
}
