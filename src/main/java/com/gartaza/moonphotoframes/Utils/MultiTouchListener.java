/*
 * A touch listener that moves, scales and rotates the view it is set on. It keeps the starting
 * state of each gesture in fields, so each instance should serve one view. One finger sets
 * translation from its offset since it went down. A second finger captures the starting finger
 * distance, angle, scale and rotation, and later moves apply the ratio and the angle change to
 * them. Lifting one of two fingers starts a new drag from the finger that stays. Points go through
 * the view's own matrix, so its translation does not feed back into the finger deltas.
 */
package com.gartaza.moonphotoframes.Utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger drags the touched view; two fingers scale and rotate it. A touch that does not move
 * counts as a tap and clicks the view. Fingers are followed in the parent's coordinates, which the
 * view's own movement does not change.
 */
public class MultiTouchListener implements View.OnTouchListener {
    /**
     * Movement in pixels, measured after the view's own transform, that a single finger may travel
     * before the touch stops counting as a tap.
     */
    private static final float TAP_SLOP = 10f;
    /**
     * The drag anchor: where the finger went down and the view's translation at that moment.
     */
    private float downX, downY, startTranslationX, startTranslationY;
    /**
     * Two-finger anchors: the finger spacing and angle in degrees, with the view's scale and
     * rotation when the second finger went down.
     */
    private float startDistance, startAngle, startScale, startRotation;
    /**
     * True once the gesture can no longer be a tap; it is reset only on ACTION_DOWN.
     */
    private boolean moved;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts as a possible tap.
                moved = false;
                // The first finger is always pointer index 0 at ACTION_DOWN.
                startDrag(view, event, 0);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Any gesture with a second finger is never treated as a tap.
                moved = true;
                float[] a = inParent(view, event, 0), b = inParent(view, event, 1);
                startDistance = distance(a, b);
                startAngle = angle(a, b);
                // Only the X scale is read; scale is always set equally on both axes, so X and Y
                // stay the same.
                startScale = view.getScaleX();
                startRotation = view.getRotation();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Goes on dragging with the finger that stays down.
                startDrag(view, event, event.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_MOVE:
                // With two or more fingers only the first two are used.
                if (event.getPointerCount() > 1) {
                    float[] p = inParent(view, event, 0), q = inParent(view, event, 1);
                    // Skips scaling when the fingers started at the same point, which would divide
                    // by zero. Rotation below still applies.
                    if (startDistance > 0) {
                        // Fingers 100 px apart at the start with scale 1 and now 200 px apart give
                        // 1 × 200 / 100 = 2.
                        float scale = startScale * distance(p, q) / startDistance;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    // From an angle of 0° to 90° adds 90° to the starting rotation. A jump across
                    // ±180° changes the sum by 360°, which draws the same.
                    view.setRotation(startRotation + angle(p, q) - startAngle);
                } else {
                    float[] p = inParent(view, event, 0);
                    // Down at (10, 10) and now at (60, 30) gives dx = 50 and dy = 20, so the
                    // translation becomes its start plus (50, 20).
                    float dx = p[0] - downX, dy = p[1] - downY;
                    // The |= keeps a touch marked as moved even if the finger comes back within
                    // the slop.
                    moved |= Math.hypot(dx, dy) > TAP_SLOP;
                    view.setTranslationX(startTranslationX + dx);
                    view.setTranslationY(startTranslationY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // Only a touch that stayed within TAP_SLOP and never had a second finger
                    // triggers a click.
                    view.performClick();
                }
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this listener.
        return true;
    }

    /**
     * Sets a new anchor, so later moves are relative to this finger and the view's current
     * translation, with no jump.
     */
    private void startDrag(View view, MotionEvent event, int pointerIndex) {
        float[] p = inParent(view, event, pointerIndex);
        downX = p[0];
        downY = p[1];
        startTranslationX = view.getTranslationX();
        startTranslationY = view.getTranslationY();
    }

    private static float[] inParent(View view, MotionEvent event, int pointerIndex) {
        float[] point = {event.getX(pointerIndex), event.getY(pointerIndex)};
        // The matrix holds the view's translation, scale and rotation, but not its layout
        // position. The point is therefore offset from the parent by a constant, which cancels in
        // every difference used here.
        view.getMatrix().mapPoints(point);
        return point;
    }

    private static float distance(float[] a, float[] b) {
        return (float) Math.hypot(b[0] - a[0], b[1] - a[1]);
    }

    private static float angle(float[] a, float[] b) {
        // atan2 gives the angle from a to b in degrees, between −180 and 180, with y pointing down
        // as on screen.
        return (float) Math.toDegrees(Math.atan2(b[1] - a[1], b[0] - a[0]));
    }
}
