/*
 * Zoom and pan are applied as the view's own scale and translation. Every touch goes to the scale
 * detector first. A move outside a pinch pans by the raw-screen change since the last event. lastX
 * and lastY are updated on every event, so the next change is measured from there.
 */
package com.seltavik.ld.dict.viewpager_helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that pinching zooms (1x to 4x) and dragging moves while zoomed. While zoomed, the
 * parent (the pager) is kept from taking the touches.
 */
public class TouchImageView extends AppCompatImageView {
    private final ScaleGestureDetector scaleDetector;
    /**
     * Kept between 1 and 4, where 1 means not zoomed.
     */
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current scale by the pinch factor, then clamps it: at 3.5, a
                // factor of 1.2 gives 4.2, which is stored as 4.
                scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                // Back at 1x, any pan left over is cleared so the image returns to its place.
                if (scale == 1f) {
                    setTranslationX(0);
                    setTranslationY(0);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Skipping moves during a pinch keeps the spreading fingers from also panning.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scale > 1f && !scaleDetector.isInProgress()) {
            // Raw screen coordinates are used because translating the view would shift coordinates
            // measured relative to the view itself.
            setTranslationX(getTranslationX() + event.getRawX() - lastX);
            setTranslationY(getTranslationY() + event.getRawY() - lastY);
        }
        // Updated on every event, including down, so a new drag starts from the touch point
        // without a jump.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Sent again on every event: while zoomed, the pager cannot take the drag; at 1x it can
        // swipe again.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        // Consumes every touch so the rest of the gesture keeps arriving here.
        return true;
    }
}
