/*
 * Wraps a view in a FrameLayout whose foreground is a platform RippleDrawable. on(view) starts a
 * builder, the colour and alpha setters choose the tint, and create() puts the wrapper into the
 * view's old place in its parent. The hover and duration setters accept their values but change
 * nothing.
 */
package org.selreza.com.cn.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a view so that a touch spreads a ripple of a colour over it.
 */
public class MaterialRippleLayout extends FrameLayout {
    public MaterialRippleLayout(Context context) {
        super(context);
    }

    public static RippleBuilder on(View view) {
        return new RippleBuilder(view);
    }

    public static class RippleBuilder {
        private final View child;
        /**
         * The defaults, black at 0.2 alpha, give a faint dark ripple when no setters are called.
         */
        private int color = Color.BLACK;
        private float alpha = 0.2f;

        RippleBuilder(View child) {
            this.child = child;
        }

        public RippleBuilder rippleColor(int color) {
            this.color = color;
            return this;
        }

        public RippleBuilder rippleAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        /** The platform ripple always follows hovering and keeps its own timing. */
        public RippleBuilder rippleHover(boolean hover) {
            return this;
        }

        public RippleBuilder rippleDuration(int duration) {
            return this;
        }

        /** Puts the layout where the view was, with the view inside it. */
        public MaterialRippleLayout create() {
            MaterialRippleLayout layout = new MaterialRippleLayout(child.getContext());
            ViewGroup parent = (ViewGroup) child.getParent();
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // The index is read before the view is removed, so the wrapper takes the same position
            // among its siblings; a view with no parent is wrapped but not inserted anywhere.
            int index = parent == null ? 0 : parent.indexOfChild(child);
            if (parent != null) parent.removeView(child);
            // The child fills the wrapper while the wrapper takes over the child's old layout
            // params, so the view is sized in its parent as before.
            layout.addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (parent != null) parent.addView(layout, index, params);
            // Alpha from 0 to 1 is scaled to 0–255, so the default 0.2 gives 51 and default black
            // becomes argb(51, 0, 0, 0).
            int ripple = Color.argb((int) (alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
            layout.setForeground(new RippleDrawable(ColorStateList.valueOf(ripple), null, null));
            // The wrapper copies the child's clickability at create time, so it reacts to presses
            // only if the child was clickable then.
            layout.setClickable(child.isClickable());
            return layout;
        }
    }
}
