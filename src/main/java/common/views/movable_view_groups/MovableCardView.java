/*
 * Implements a card that the user can drag around inside its parent and fling toward an edge,
 * while still reporting taps. Each touch event goes first to a GestureDetector whose listener
 * handles single taps, double taps and flings; events it does not consume drive manual dragging in
 * onTouchEvent. Drags, flings and the moveTo helpers all end in moveView, which clamps the target
 * to the left/top/right/bottom playground bounds and then moves the card there. Those bounds stay
 * zero until reCalculatePlayground runs, either from the callback posted after inflation or when a
 * caller invokes it.
 */
package common.views.movable_view_groups;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class MovableCardView extends CardView {

    /**
     * Flings animate over this many milliseconds; drags and moveTo calls use a zero duration
     * instead.
     */
    protected static final long FLING_ANIMATION_DURATION = 100;
    private GestureDetector gestureDetector;
    private GestureListener.SingleTapListener singleTapListener;
    private GestureListener.DoubleTapListener doubleTapListener;
    /**
     * Offset from the finger's raw screen position to the card's x/y, captured on ACTION_DOWN so
     * that a drag keeps the grab point under the finger.
     */
    private float dx;
    private float dy;
    /**
     * Raw touch position at ACTION_DOWN, compared with the position at ACTION_UP to tell a click
     * from a drag.
     */
    private float x;
    private float y;

    /**
     * Playground bounds in the parent's coordinates. right and bottom are the parent's full width
     * and height, not limits for the card's own origin, so moveView subtracts the card's size when
     * clamping.
     */
    protected float left;
    protected float top;
    protected float right;
    protected float bottom;

    public MovableCardView(@NonNull Context context) {
        super(context);
        initializeGestureDetector(context);
    }

    public MovableCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializeGestureDetector(context);
    }

    public MovableCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeGestureDetector(context);
    }

    private void initializeGestureDetector(@NonNull Context context) {
        gestureDetector = new GestureDetector(context, new SimpleGestureListener());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Posting defers the bounds calculation until the parent has been laid out; read now, the
        // parent's width and height could still be zero.
        post(() -> {
            reCalculatePlayground();
            setupAfterInflationHasFinished();
        });
    }

    /**
     * Hook for subclasses, called after the playground bounds are set; it does nothing here.
     */
    protected void setupAfterInflationHasFinished() {
    }

    /**
     * Does nothing while the card is detached, so the previous bounds stay in place.
     */
    public void reCalculatePlayground() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        calculatePlayground(parent);
    }

    /**
     * Covers the whole area of the given group from its origin; for example, a 1080×1920 parent
     * gives left=0, top=0, right=1080 and bottom=1920.
     */
    public void calculatePlayground(ViewGroup viewGroup) {
        left = 0.0f;
        right = viewGroup.getWidth() + 0.0f;
        top = 0.0f;
        bottom = 0.0f + viewGroup.getHeight();
    }

    public void setDoubleTapListener(GestureListener.DoubleTapListener listener) {
        this.doubleTapListener = listener;
    }

    public void unsetDoubleTapListener() {
        this.doubleTapListener = null;
    }

    public void setSingleTapListener(GestureListener.SingleTapListener listener) {
        this.singleTapListener = listener;
    }

    public void unsetSingleTapListener() {
        this.singleTapListener = null;
    }

    public float getMaxHeight() {
        return bottom;
    }

    public float getMaxWidth() {
        return right;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Runs the card's own touch handling on every event that passes through, including events
        // aimed at children, so a drag that starts on a child still moves the card. The return
        // value still comes from CardView, so interception is decided as before.
        onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the gesture listener reports that it handled the event, such as a tap with a
        // listener set or a valid fling, the drag logic is skipped for that event.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        // Keeps scrolling ancestors from intercepting the rest of this gesture, so they cannot
        // take over the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // For example, a card at x=100 touched at raw x=300 gives dx=-200; moving the
                // finger to 350 later places the card at 150.
                dx = getX() - event.getRawX();
                dy = getY() - event.getRawY();
                x = event.getRawX();
                y = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveView(event);
                return true;
            case MotionEvent.ACTION_UP:
                // Movement under 10 pixels on both axes between down and up counts as a click
                // rather than a drag.
                if (Math.abs(x - event.getRawX()) < 10 && Math.abs(y - event.getRawY()) < 10) {
                    performClick();
                    return false;
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                // Other actions, such as a second pointer going down or up, hand interception back
                // to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
        }
    }

    /**
     * Re-applies the clamp at the current position, which pulls the card back inside the bounds
     * after they change, for example after reCalculatePlayground.
     */
    public void validateCurrentPosition() {
        moveView(getX(), getY());
    }

    public void moveToStart() {
        moveView(left, getY());
    }

    /**
     * Puts the card's x at right - minus but never before left; moveView then clamps it again
     * against right - width.
     */
    public void moveToEnd(float minus) {
        moveView(Math.max(left, right - minus), getY());
    }

    public void moveToTop() {
        moveView(getX(), top);
    }

    /**
     * Passes the raw right bound; the clamp in moveView turns it into right - width, so the card
     * ends flush with the right edge.
     */
    public void moveToTopRight() {
        moveView(right, top);
    }

    public void moveToBottomRight() {
        moveView(right, bottom);
    }

    private void moveViewWithFlingAnimation(Float x, Float y) {
        moveView(x, y, true);
    }

    private void moveView(Float x, Float y) {
        moveView(x, y, false);
    }

    private void moveView(MotionEvent event) {
        moveView(event, false);
    }

    private void moveView(MotionEvent event, boolean useAnimation) {
        // The target is the finger's raw position plus the offset saved on ACTION_DOWN.
        float offsetX = event.getRawX() + dx;
        float offsetY = event.getRawY() + dy;
        moveView(offsetX, offsetY, useAnimation);
    }

    protected void moveView(Float offsetX, Float offsetY, boolean useAnimation) {
        // Worked clamp: a 300×200 card in a 1080×1920 playground asked to go to (900, -50) ends at
        // (780, 0). If the card is larger than the playground, the min wins and the result can
        // fall below left or top.
        float width = getWidth();
        float height = getHeight();
        // Clamp the target position so the card stays inside the playground
        Float minX = Math.min(Math.max(offsetX, left), right - width);
        Float minY = Math.min(Math.max(offsetY, top), bottom - height);
        // A zero duration makes drags and moveTo calls jump at once; only flings animate, and only
        // they decelerate.
        long duration = useAnimation ? FLING_ANIMATION_DURATION : 0;
        ViewPropertyAnimator animate = animate();
        animate.x(minX)
                .y(minY)
                .setDuration(duration);
        if (useAnimation) {
            animate.setInterpolator(new DecelerateInterpolator());
        }
        animate.start();
    }

    private class SimpleGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Thresholds in raw pixels and in pixels per second; a fling must reach at least one of
         * each, on either axis.
         */
        private static final int SWIPE_MIN_DISTANCE = 80;
        private static final int SWIPE_THRESHOLD_VELOCITY = 1500;

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            if (doubleTapListener != null) {
                doubleTapListener.onDoubleTap();
                return true;
            }
            return super.onDoubleTap(event);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (singleTapListener != null) {
                singleTapListener.onSingleTap();
                return true;
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            // Rejects flings that arrive before the card is laid out or before the playground is
            // calculated, when the zero bounds would give meaningless targets.
            if (event1 == null || event2 == null
                    || getSelf().getWidth() <= 0 || getSelf().getHeight() <= 0
                    || getSelf().right == 0 || getSelf().bottom == 0) {
                return false;
            }
            if ((Math.abs(event2.getRawX() - event1.getRawX()) >= SWIPE_MIN_DISTANCE || Math.abs(event2.getRawY() - event1.getRawY()) >= SWIPE_MIN_DISTANCE)
                    && (Math.abs(velocityX) >= SWIPE_THRESHOLD_VELOCITY || Math.abs(velocityY) >= SWIPE_THRESHOLD_VELOCITY)) {
                // First follows the fling line to a side edge. If the card would then pass the top
                // or bottom bound, it follows the same line to the top or bottom edge instead.
                Point pointBasedOnMaxX = getPointBasedOnMaxX(getSelf(), event1, event2);
                if (pointBasedOnMaxX.y < top ||
                        pointBasedOnMaxX.y + getHeight() > bottom) {
                    pointBasedOnMaxX = getPointBasedOnMaxY(getSelf(), event1, event2);
                    moveViewWithFlingAnimation(pointBasedOnMaxX.x, pointBasedOnMaxX.y);
                    return true;
                }
                moveViewWithFlingAnimation(pointBasedOnMaxX.x, pointBasedOnMaxX.y);
                return true;
            }
            return false;
        }

        // Extends the fling line until it reaches the left or right edge of the playground
        private Point getPointBasedOnMaxX(@NonNull MovableCardView cardView,
                                          @NonNull MotionEvent event1,
                                          @NonNull MotionEvent event2) {
            float initial_X = event1.getRawX();
            float initial_Y = event1.getRawY();
            float final_X = event2.getRawX();
            float final_Y = event2.getRawY();

            float diff_Y_and_top = cardView.getY() - initial_Y;
            float width = cardView.getWidth();
            boolean isNegativeFling = final_Y < initial_Y;
            boolean isLeftDirection = (final_X > initial_X);
            float newX;
            if (isLeftDirection) {
                newX = cardView.right - width;
            } else {
                newX = cardView.left;
            }
            // A vertical fling, or a card as wide as the playground, gives no usable slope, so the
            // card goes to the top or bottom bound at its current x; moveView later clamps bottom
            // down to bottom - height.
            if (initial_X == final_X || width == getMaxWidth()) {
                if (isNegativeFling) {
                    return new Point(getX(), cardView.top);
                } else {
                    return new Point(getX(), cardView.bottom);
                }
            }
            // Extends the finger's line to newX and adds the card's offset from the start touch.
            // For example, a card at y=450 flung from (200,500) to (400,600), with right=1080 and
            // width=300, gives newX=780, gradient=0.5 and intercept=400; the line's y at 780 is
            // 790, and adding -50 gives newY=740.
            float gradient = (final_Y - initial_Y) / (final_X - initial_X);
            float intercept = initial_Y - (gradient * initial_X);
            float calculation = (gradient * newX) + intercept;
            float newY = calculation + diff_Y_and_top;

            return new Point(newX, newY);
        }

        // Extends the fling line until it reaches the top or bottom edge of the playground
        private Point getPointBasedOnMaxY(@NonNull MovableCardView cardView,
                                          @NonNull MotionEvent event1,
                                          @NonNull MotionEvent event2) {
            float initial_X = event1.getRawX();
            float initial_Y = event1.getRawY();
            float final_X = event2.getRawX();
            float final_Y = event2.getRawY();

            float diff_Y_and_top = getX() - initial_X;
            float height = getHeight();
            boolean isNegativeFling = final_Y < initial_Y;
            boolean isLeftDirection = (final_X > initial_X);
            float newY;

            // An upward fling targets the top bound; any other fling targets the lowest y that
            // keeps the card inside.
            if (isNegativeFling) {
                newY = cardView.top;
            } else {
                newY = cardView.bottom - height;
            }

            // A horizontal fling, or a card as tall as the playground, cannot be extended
            // vertically, so the card goes to the left or right bound at its current y.
            if (initial_Y == final_Y || height == getMaxHeight()) {
                if (isLeftDirection) {
                    return new Point(cardView.right, getY());
                } else {
                    return new Point(cardView.left, getY());
                }
            }

            // Treats x as a function of y along the fling line and evaluates it at newY. For
            // example, a card at x=150 flung from (200,500) to (260,300) toward newY=0 gives
            // gradient=-0.3 and intercept=350; the line's x at y=0 is 350, and adding -50 gives
            // newX=300.
            float gradient = (initial_X - final_X) / (initial_Y - final_Y);
            float intercept = initial_X - (initial_Y * gradient);
            float calculation = (newY * gradient) + intercept;
            float newX = calculation + diff_Y_and_top;
            return new Point(newX, newY);
        }
    }

    /**
     * Touch listener for views inside the card. It marks the view pressed on down and clears the
     * press once the finger strays over 100 pixels. On up it clicks only if the press survived and
     * the finger ended within 10 pixels of where it started. ACTION_MOVE returns false, so moves
     * are left for other handlers.
     */
    public static class ChildViewTouchListener implements OnTouchListener {

        private static final int MAXIMUM_CLICK_DISTANCE = 10;
        private static final int MAXIMUM_SWIPE_DISTANCE_BEFORE_INVALIDATING_CLICK = 100;
        /**
         * Set on each down and cleared by a long move, so a finger that wanders out and then comes
         * back still does not click.
         */
        private boolean canClick = false;
        private float x = 0;
        private float y = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event == null) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = event.getRawX();
                    y = event.getRawY();
                    v.setPressed(true);
                    canClick = true;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(x - event.getRawX()) > MAXIMUM_SWIPE_DISTANCE_BEFORE_INVALIDATING_CLICK
                            || Math.abs(y - event.getRawY()) > MAXIMUM_SWIPE_DISTANCE_BEFORE_INVALIDATING_CLICK) {
                        canClick = false;
                        v.setPressed(false);
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    v.setPressed(false);
                    if (canClick && Math.abs(x - event.getRawX()) < MAXIMUM_CLICK_DISTANCE
                            && Math.abs(y - event.getRawY()) < MAXIMUM_CLICK_DISTANCE) {
                        v.performClick();
                    }
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Immutable coordinate pair carrying a fling target to moveView.
     */
    private static class Point {
        final float x;
        final float y;

        Point(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public interface GestureListener {

        interface DoubleTapListener {
            void onDoubleTap();
        }

        interface SingleTapListener {
            void onSingleTap();
        }
    }

    private MovableCardView getSelf() {
        return this;
    }
}
