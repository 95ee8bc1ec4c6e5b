// Stand-in for KJFrame's HttpConfig: the request timeout (ms) and the cache switch.
package org.kymjs.kjframe.http;

public class HttpConfig {
    public static int TIMEOUT = 5000;
    public boolean useDelayCache = true;
}
