/*
 * Swings a view about its vertical axis, from flat to edge-on, over one second with easing out,
 * hinged on its left edge.
 */
package com.meldano.educationapp.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class MyYAnimation extends Animation {

    Camera camear = new Camera();
    int centerX;
    int centerY;

    @Override
    public void initialize(int width, int height, int parentWidth,
                           int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.centerX = 0;
        // Duration and interpolator are set here, so values set on the animation beforehand are
        // replaced.
        this.centerY = height / 2;
        this.setDuration(1000);
        this.setInterpolator(new DecelerateInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime,
                                       Transformation t) {
        Matrix matrix = t.getMatrix();
        camear.save();
        // The angle runs from 0 to -90 degrees; at interpolatedTime 0.5 it is -45.
        camear.rotateY(-90 * interpolatedTime);
        camear.getMatrix(matrix);
        // Shifting by -centerY before and +centerY after makes the rotation pivot at (0, centerY)
        // instead of the top-left corner.
        matrix.preTranslate(0, -centerY);
        matrix.postTranslate(0, centerY);
        camear.restore();
    }
}
