// Stand-in for AppIntro 4.x: draws the slide indicator. AppIntro adds newInstance's view to the indicator
// container, passes the colors if the activity set any, then calls initialize, then selectPosition on each page.
package com.github.paolorotolo.appintro;

import android.content.Context;
import android.view.View;

public interface IndicatorController {
    View newInstance(Context context);

    void initialize(int slideCount);

    void selectPosition(int index);

    void setSelectedIndicatorColor(int color);

    void setUnselectedIndicatorColor(int color);
}
