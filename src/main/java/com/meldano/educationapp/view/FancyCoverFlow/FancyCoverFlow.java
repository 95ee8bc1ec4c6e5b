/*
 * Shrinks and fades each Gallery child by its distance from the middle. Because static
 * transformations are enabled in the constructor, the Gallery asks getChildStaticTransformation
 * for every child it draws. That method builds an alpha and a scale about the child's own centre
 * from one offset value. setGeneralStyle resets both factors and makes neighbours overlap.
 */
package com.meldano.educationapp.view.FancyCoverFlow;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * A cover flow: the selected item in the middle at full size, the items beside it smaller and faded.
 */
public class FancyCoverFlow extends Gallery {
    /**
     * The camera is never rotated or moved, so save, getMatrix and restore only give an identity
     * base matrix.
     */
    private final Camera camera = new Camera();
    private float unselectedScale = 0.8f;
    private float unselectedAlpha = 0.6f;

    public FancyCoverFlow(Context context) {
        this(context, null);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    /** The look used for the school picker: items close together, the side ones smaller. */
    public void setGeneralStyle() {
        unselectedScale = 0.8f;
        unselectedAlpha = 0.6f;
        // Negative spacing of a tenth of the screen width overlaps items; a 1080-pixel-wide screen
        // gives -108.
        setSpacing(-getResources().getDisplayMetrics().widthPixels / 10);
        setCallbackDuringFling(false);
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        int center = getWidth() / 2;
        int childCenter = child.getLeft() + child.getWidth() / 2;
        // The offset runs from 0 at the centre to 1 at half the width or more. With width 1000 and
        // child centre 750, it is 250/500 = 0.5, giving scale 0.9 and alpha 0.8. A zero width
        // yields 0 rather than dividing by zero.
        float offset = center == 0 ? 0 : Math.min(1f, Math.abs(childCenter - center) / (float) center);
        float scale = 1f - (1f - unselectedScale) * offset;
        t.clear();
        t.setTransformationType(Transformation.TYPE_BOTH);
        t.setAlpha(1f - (1f - unselectedAlpha) * offset);
        Matrix m = t.getMatrix();
        camera.save();
        camera.getMatrix(m);
        camera.restore();
        // Moving the centre to the origin, scaling, then moving back makes the scale happen about
        // the child's centre.
        m.preTranslate(-child.getWidth() / 2f, -child.getHeight() / 2f);
        m.postScale(scale, scale);
        m.postTranslate(child.getWidth() / 2f, child.getHeight() / 2f);
        return true;
    }
}
