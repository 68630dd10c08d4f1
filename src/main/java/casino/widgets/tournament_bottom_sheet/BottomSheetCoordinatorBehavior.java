package casino.widgets.tournament_bottom_sheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet behavior for a {@link TournamentBottomSheet} that, when the sheet has an app bar,
 * decides from the sheet state, the content scroll and the swipe direction whether it handles a touch.
 */
public class BottomSheetCoordinatorBehavior extends BottomSheetBehavior<TournamentBottomSheet> {

    /**
     * Tracks vertical movement within one gesture. A lastY of 0 means no previous point has been
     * recorded.
     */
    private Direction direction = Direction.UNDEFINED;
    private float lastY;

    public BottomSheetCoordinatorBehavior() {

    }

    public BottomSheetCoordinatorBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public static BottomSheetCoordinatorBehavior from(TournamentBottomSheet view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        // This check is what makes the cast below valid. A plain BottomSheetBehavior fails here
        // with its own message.
        if (!(behavior instanceof BottomSheetCoordinatorBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetCoordinatorBehavior");
        }
        return (BottomSheetCoordinatorBehavior) ((CoordinatorLayout.LayoutParams) params).getBehavior();
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull TournamentBottomSheet child,
                                @NonNull MotionEvent event) {
        //In case we don't have an app bar then the behavior should work as usual
        if (child.hasAppBar()) {
            if (!touchIsOnSheet(parent, child, event)) {
                return super.onTouchEvent(parent, child, event);
            } else {
                // The direction is updated for every touch on the sheet, before the state check,
                // so it stays current once the sheet becomes expanded.
                updateDirection(event);
                //From this point on, we know the touch is on the bottom sheet.
                //The touch is not handled when:
                //  - The sheet is expanded AND
                //  - There is no upwards scroll possible in the content of the sheet AND
                //  - The user does not swipe down.
                if (sheetIsExpanded(child)) {
                    if (child.canInternalContentScrollUpwards()) {
                        return super.onTouchEvent(parent, child, event);
                    } else {
                        if (direction == Direction.MOVING_DOWNWARDS) {
                            return super.onTouchEvent(parent, child, event);
                        } else {
                            return false;
                        }
                    }
                } else {
                    return super.onTouchEvent(parent, child, event);
                }
            }
        } else {
            return super.onTouchEvent(parent, child, event);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull TournamentBottomSheet child,
                                         @NonNull MotionEvent event) {
        //In case we don't have an app bar then the behavior should work as usual
        if (child.hasAppBar()) {
            if (!touchIsOnSheet(parent, child, event)) {
                return super.onInterceptTouchEvent(parent, child, event);
            } else {
                //From this point on, we know the touch is on the bottom sheet.
                //When the sheet is not expanded, only down and up events reach the default behavior
                if (!sheetIsExpanded(child)) {
                    // DOWN and UP still reach the default behavior so it can track the gesture's
                    // start and end. Returning false lets the sheet's children receive them. Every
                    // other event is intercepted and goes to onTouchEvent.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN ||
                            event.getActionMasked() == MotionEvent.ACTION_UP) {
                        super.onInterceptTouchEvent(parent, child, event);
                        return false;
                    }
                    return true;
                } else {
                    updateDirection(event);
                    //When expanded, intercept only if the content cannot scroll upwards
                    //and the user swipes down.
                    if (child.canInternalContentScrollUpwards()) {
                        return false;
                    } else {
                        // The default behavior sees the DOWN so a later drag starts from here. It
                        // is not intercepted, so the content still gets it.
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            super.onInterceptTouchEvent(parent, child, event);
                            return false;
                        }
                        // Only a downward swipe is intercepted. An upward swipe stays with the
                        // content.
                        return direction == Direction.MOVING_DOWNWARDS;
                    }
                }
            }
        } else {
            return super.onInterceptTouchEvent(parent, child, event);
        }
    }

    private boolean touchIsOnSheet(@NonNull CoordinatorLayout parent, @NonNull TournamentBottomSheet child,
                                   @NonNull MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // isPointInChildBounds expects coordinates in the parent's space, which is what
        // CoordinatorLayout passes to its behaviors.
        return parent.isPointInChildBounds(child, x, y);
    }

    private boolean sheetIsExpanded(TournamentBottomSheet child) {
        return child.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    private void updateDirection(MotionEvent event) {
        // The first event after a reset only records its position. A real touch exactly at y = 0
        // is also treated as a fresh start.
        if (lastY == 0) {
            lastY = event.getY();
            direction = Direction.UNDEFINED;
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                direction = Direction.UNDEFINED;
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            // lastY is reset so the next gesture starts without a previous point.
            case MotionEvent.ACTION_UP:
                direction = Direction.UNDEFINED;
                lastY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float newY = event.getY();
                // Screen y grows downwards. For example, lastY 400 and newY 410 means moving down.
                // An equal y counts as moving up.
                if (newY > lastY) {
                    direction = Direction.MOVING_DOWNWARDS;
                } else {
                    direction = Direction.MOVING_UPWARDS;
                }
                lastY = newY;
                break;
        }
    }

    private enum Direction {
        UNDEFINED,
        MOVING_UPWARDS,
        MOVING_DOWNWARDS
    }
}
