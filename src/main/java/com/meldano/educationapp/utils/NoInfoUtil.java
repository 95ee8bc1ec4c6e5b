/*
 * Swaps a content view for a NoInfoView placeholder and picks the placeholder state from an
 * integer flag.
 */
package com.meldano.educationapp.utils;

import android.view.View;

import com.meldano.educationapp.view.NoInfoView;

public class NoInfoUtil {
    /**
     * First hides the content and shows the placeholder; flag 4 then reverts to the content. Any
     * flag outside 1 to 7 leaves the placeholder visible in whatever state it last had. Only flags
     * 2, 3 and 5 use the click listener.
     */
    public static void setNoInfoViewShow(View view, NoInfoView noInfoView, int flag, View.OnClickListener onClickListener) {
        setNoInfoShow(view, noInfoView, true);
        switch (flag) {
            case 1:
                noInfoView.setNoInfo();
                break;
            case 2:
                noInfoView.setNoInternet(onClickListener);
                break;
            case 3:
                noInfoView.setError(onClickListener);
                break;
            case 4:
                setNoInfoShow(view, noInfoView, false);
                break;
            case 5:
                noInfoView.setYouke(onClickListener);
                break;
            case 6:
                noInfoView.setDemand();
                break;
            case 7:
                noInfoView.setDownload();
                break;
        }
    }

    /**
     * Exactly one of the two views is visible afterwards; GONE also frees the hidden view's layout
     * space.
     */
    private static void setNoInfoShow(View view, NoInfoView noInfoView, boolean isShow) {
        if (isShow) {
            view.setVisibility(View.GONE);
            noInfoView.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            noInfoView.setVisibility(View.GONE);
        }
    }
}
