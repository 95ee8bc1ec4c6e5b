// Stand-in for Umeng share 6: the dialog shown while sharing.
package com.umeng.socialize;

import android.app.Dialog;

public class Config {
    public static Dialog dialog;
}
