// Stand-in for the Tencent iLive SDK: a video view and how it fits the picture (nothing is drawn here).
package com.tencent.ilivesdk.view;

import com.tencent.av.opengl.ui.GLView;

public class BaseVideoView extends GLView {
    public enum BaseRenderMode {
        SCALE_TO_FIT, BLACK_TO_FILL
    }

    public void setDiffDirectionRenderMode(BaseRenderMode mode) {
    }

    public void setSameDirectionRenderMode(BaseRenderMode mode) {
    }
}
