/*
 * Wraps GestureSwipeListener's scroll and fling handling so the parent only receives non-null
 * start and end events; when either is null the gesture is reported as not consumed by returning
 * false.
 */
package common.listeners;

import android.view.MotionEvent;

import androidx.annotation.Nullable;

/**
 * Java variant of GestureSwipeListener that ignores events with missing motion events.
 */
public class GestureSwipeListenerJava extends GestureSwipeListener {

    public GestureSwipeListenerJava(SwipeListenerInterface swipeListener) {
        super(swipeListener);
    }

    @Override
    public boolean onScroll(@Nullable MotionEvent event0, @Nullable MotionEvent event1, float distanceX, float distanceY) {
        if (event0 != null && event1 != null) {
            return super.onScroll(event0, event1, distanceX, distanceY);
        }
        return false;
    }

    @Override
    public boolean onFling(@Nullable MotionEvent event0, @Nullable MotionEvent event1, float velocityX, float velocityY) {
        if (event0 != null && event1 != null) {
            return super.onFling(event0, event1, velocityX, velocityY);
        }
        return false;
    }

}
