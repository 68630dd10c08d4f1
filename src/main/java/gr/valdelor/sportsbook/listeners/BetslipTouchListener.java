/*
 * Lets the user drag a floating betslip view and snaps it to one of four corner positions supplied
 * by the caller. Each touch goes to a GestureDetector first: single taps and flings that pass its
 * thresholds are handled by the inner listener, while other events drag the view on move and snap
 * it to the screen quarter where the finger was lifted or the gesture was cancelled. Every snap
 * goes through updateLayout, which records currentQuarter, tells the position listener whether the
 * target is on the left, and animates the view to the stored corner.
 */
package gr.valdelor.sportsbook.listeners;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import common.helpers.H;

public class BetslipTouchListener implements View.OnTouchListener {

    /**
     * Used to read the screen size and to build the gesture detector.
     */
    private Activity mContext;

    /**
     * Target {x, y} for each corner; index 0 is fed to the view's x and index 1 to its y.
     */
    private int[] upleft;
    private int[] upright;
    private int[] downright;
    private int[] downleft;

    /**
     * Screen width and height from H.getScreenDimensions (index 0 and 1); halving them gives the
     * quarter boundaries used by both findQuarter methods.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Offset from the finger to the view's position at ACTION_DOWN, kept so the view does not jump
     * under the finger during a drag.
     */
    private float dx;
    private float dy;
    /**
     * Raw position of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    private float x;
    private float y;

    private OnPositionUpdatedListener mOnPositionUpdatedListener;
    private GestureDetector gestureDetector;
    private OnGestureDetectedListener onGestureDetectedListener;

    /**
     * Target of fling snaps; it stays null until setView is called, so setView must come before
     * the first fling.
     */
    private View viewToUpdate;

    //this is basically currentPositionQuarter
    private Quarter currentQuarter = Quarter.DOWN_RIGHT;

    public enum Quarter {UP_LEFT, UP_RIGHT, DOWN_RIGHT, DOWN_LEFT}

    /**
     * When this view is GONE, its height is added to the y of the two top corners.
     */
    private View appBarLayout;

    /**
     * Screen size is read here once; call update to refresh it together with new corner positions.
     */
    public BetslipTouchListener(Activity mContext, int[] topLeft, int[] topRight, int[] downRight, int[] downLeft, View viewToComputeMargin) {

        int[] mScreenDims = H.getScreenDimensions(mContext);

        this.upleft = topLeft;
        this.upright = topRight;
        this.downright = downRight;
        this.downleft = downLeft;

        mWidth = mScreenDims[0];
        mHeight = mScreenDims[1];

        // detects single taps and flings on the betslip
        gestureDetector = new GestureDetector(mContext, new SingleTapConfirmListener());

        this.mContext = mContext;
        this.appBarLayout = viewToComputeMargin;

    }

    public void setView(View updateLayoutView) {
        viewToUpdate = updateLayoutView;
    }

    /**
     * Replaces all four corners and rereads the screen size, so later quarter lookups and snaps
     * use the new values.
     */
    public void update(int[] topLeft, int[] topRight, int[] downRight, int[] downLeft) {
        int[] mScreenDims = H.getScreenDimensions(mContext);

        this.upleft = topLeft;
        this.upright = topRight;
        this.downright = downRight;
        this.downleft = downLeft;

        mWidth = mScreenDims[0];
        mHeight = mScreenDims[1];
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(mContext, new SingleTapConfirmListener());
        }
    }

    public void setOnPositionUpdatedListener(OnPositionUpdatedListener onPositionUpdatedListener) {
        this.mOnPositionUpdatedListener = onPositionUpdatedListener;
    }

    // updateLayoutView is the betslip view
    @Override
    public boolean onTouch(View updateLayoutView, MotionEvent event) {

        // single taps and flings are handled by the gesture detector
        if(gestureDetector.onTouchEvent(event)) {
            // When the detector reports a tap or a fling, the drag and snap handling below is
            // skipped for this event, so a fling's chosen corner is not overridden by a snap to
            // the release point.
            return false;
        }
        // Keeps parent views from taking over the gesture while the betslip is being dragged; the
        // default branch gives this back.
        updateLayoutView.getParent().requestDisallowInterceptTouchEvent(true);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // For example, a view at x=300 touched at raw x=350 gives dx=-50, so a later move
                // to raw x=500 places the view at 450.
                dx = updateLayoutView.getX() - event.getRawX();
                dy = updateLayoutView.getY() - event.getRawY();
                x = event.getRawX();
                y = event.getRawY();
                return true;
            }

            case MotionEvent.ACTION_UP: {
                // A release within 10 px of the down point on both axes counts as a tap, for
                // example down at (200, 800) and up at (205, 795): the view is hidden and its
                // click listener fired; any larger movement snaps the view instead.
                if (Math.abs(x - event.getRawX()) < 10 && Math.abs(y - event.getRawY()) < 10) {
                    updateLayoutView.setVisibility(View.GONE);
                    updateLayoutView.performClick();
                    return false;
                } else {
                    // Integer halves, e.g. a 1080x1920 screen gives 540 and 960, so a release at
                    // (540, 959) falls in UP_RIGHT because points on the centre line count as
                    // right or bottom.
                    int halfWidth = mWidth / 2;
                    int halfHeigth = mHeight / 2;
                    Quarter quarter = findQuarter((int) event.getRawX(), (int) event.getRawY(), halfWidth, halfHeigth);
                    updateLayout(updateLayoutView, quarter);
                    return true;
                }
            }

            case MotionEvent.ACTION_MOVE: {
                moveView(updateLayoutView, event);
                return true;
            }
            // A cancelled gesture snaps like a finished drag, using the cancel event's coordinates
            // and without the tap check.
            case MotionEvent.ACTION_CANCEL: {
                int halfWidth = mWidth / 2;
                int halfHeigth = mHeight / 2;
                Quarter quarter = findQuarter((int) event.getRawX(), (int) event.getRawY(), halfWidth, halfHeigth);
                updateLayout(updateLayoutView, quarter);
                return true;
            }
            default: {
                // Any other action releases the parent's right to intercept touches and ends up
                // returning false.
                updateLayoutView.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        return false;
    }

    // Moves the view.
    private void moveView(View v, MotionEvent event) {
        // Zero duration applies each position at once, so the view follows the finger frame by
        // frame.
        v.animate()
            .x(event.getRawX() + dx)
            .y(event.getRawY() + dy)
            .setDuration(0)
            .start();
    }

    // do on quartal position updated
    public void updateLayout(View v, Quarter quarter) { //quarter field determines the position of betslip
        // Only the top corners get the extra height; the bottom corners keep their stored y.
        int dp56 = 0;
        if (appBarLayout.getVisibility() == View.GONE) {
            dp56 = appBarLayout.getHeight();
        }
        // Set before the animation starts, so getCurrentQuarter reports the target corner while
        // the view is still moving.
        currentQuarter = quarter;
        switch (quarter) {
            case UP_LEFT:
            // The listener gets true for both left corners and false for both right corners.
            if(mOnPositionUpdatedListener!=null)
                mOnPositionUpdatedListener.onPositionUpdated(true);
            // Each snap is a 100 ms decelerating animation to the corner's stored coordinates.
            v.animate()
                .x(upleft[0])
                .y(upleft[1] + dp56)
                .setDuration(100)
                .setInterpolator(new DecelerateInterpolator())
                .start();
            break;

            case UP_RIGHT:
            if(mOnPositionUpdatedListener!=null)
                mOnPositionUpdatedListener.onPositionUpdated(false);
            v.animate()
                .x(upright[0])
                .y(upright[1] + dp56)
                .setDuration(100)
                .setInterpolator(new DecelerateInterpolator())
                .start();
            break;

            case DOWN_RIGHT:
            if(mOnPositionUpdatedListener!=null)
                mOnPositionUpdatedListener.onPositionUpdated(false);
            v.animate()
                .x(downright[0])
                .y(downright[1])
                .setDuration(100)
                .setInterpolator(new DecelerateInterpolator())
                .start();
            break;

            case DOWN_LEFT:
            if(mOnPositionUpdatedListener!=null)
                mOnPositionUpdatedListener.onPositionUpdated(true);
            v.animate()
                .x(downleft[0])
                .y(downleft[1])
                .setDuration(100)
                .setInterpolator(new DecelerateInterpolator())
                .start();
            break;

            default:
                break;
        }
    }

    // Returns the screen quarter that contains the given point.
    private Quarter findQuarter(int x, int y, int halfWidth, int halfHeigth) {
        // Points on either centre line go to the right or bottom quarter; a point at (halfWidth -
        // 1, halfHeight - 1) is the largest still in UP_LEFT.
        if (x < halfWidth && y < halfHeigth) {
            return Quarter.UP_LEFT;
        } else if (x >= halfWidth && y < halfHeigth) {
            return Quarter.UP_RIGHT;
        } else if (x >= halfWidth && y >= halfHeigth) {
            return Quarter.DOWN_RIGHT;
        } else {
            return Quarter.DOWN_LEFT;
        }
    }

    public interface OnPositionUpdatedListener {

        void onPositionUpdated(boolean isLeft);

    }

    /**
     * Moves the view given to setView, not the view passed to onTouch.
     */
    private void flingToQuarter(Quarter quarter) {
        updateLayout(viewToUpdate, quarter);
    }

    /**
     * Handles taps and flings for the betslip; as an inner class it reads the outer screen size,
     * so update changes its quarter boundaries as well.
     */
    class SingleTapConfirmListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * A fling counts on an axis only if it travels at least 80 px and reaches 400 px per
         * second on that axis.
         */
        private static final int SWIPE_MIN_DISTANCE = 80;
        private static final int SWIPE_THRESHOLD_VELOCITY = 400;


        /**
         * Same boundaries as the outer findQuarter, returned as codes 1 upper-left, 2 upper-right,
         * 3 lower-right and 4 lower-left.
         */
        private int findQuarter(int x, int y) {
            if (x < mWidth / 2 && y < mHeight / 2) {
                return 1;
            } else if (x >= mWidth / 2 && y < mHeight / 2) {
                return 2;
            } else if (x >= mWidth / 2 && y >= mHeight / 2) {
                return 3;
            } else {
                return 4;
            }
        }


        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            // setOnGestureDetectedListener must have been called before the first tap, since the
            // listener is called here with no null check; returning true makes onTouch skip its
            // own handling of this event.
            onGestureDetectedListener.singleTapConfirmed();
            return true;
        }

        //upright = 2, downright = 3, downleft = 4 upleft = 1
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // With a missing start or end event the fling is ignored and nothing moves.
            if (e1 == null || e2 == null) {
                H.Log("Fling motion event input was null");
                return false;
            }
            
            // Rightward fling; the vertical part then picks the corner. E.g. from (100, 300) to
            // (400, 320) with velocityX 1200 and velocityY 50: the x test passes, the 20 px
            // vertical move fails both y tests, so the start quarter decides.
            if (e2.getRawX() > e1.getRawX()
                && Math.abs(e2.getRawX() - e1.getRawX()) >= SWIPE_MIN_DISTANCE
                && Math.abs(velocityX) >= SWIPE_THRESHOLD_VELOCITY) {

                if (e2.getRawY() > e1.getRawY()
                    && Math.abs(e2.getRawY() - e1.getRawY()) >= SWIPE_MIN_DISTANCE
                    && Math.abs(velocityY) >= SWIPE_THRESHOLD_VELOCITY) {
                    // upright to downright.
                    flingToQuarter(Quarter.DOWN_RIGHT);

                } else if (e1.getRawY() > e2.getRawY()
                    && Math.abs(e1.getRawY() - e2.getRawY()) >= SWIPE_MIN_DISTANCE
                    && Math.abs(velocityY) >= SWIPE_THRESHOLD_VELOCITY) {
                    // downright to upright
                    flingToQuarter(Quarter.UP_RIGHT);

                } else {
                    // Only a start in the upper-left quarter goes to UP_RIGHT; every other start,
                    // including one already on the right, goes to DOWN_RIGHT.
                    int quarter = findQuarter((int) e1.getRawX(), (int) e1.getRawY());
                    if (quarter == 1) {
                        // from upleft to upright.
                        flingToQuarter(Quarter.UP_RIGHT);
                    } else {
                        // from downleft to downright.
                        flingToQuarter(Quarter.DOWN_RIGHT);
                    }
                }
                return true;
            }

            // Leftward fling, mirroring the rightward case; it is checked only if the rightward
            // test failed.
            if (e2.getRawX() < e1.getRawX()
                && Math.abs(e2.getRawX() - e1.getRawX()) >= SWIPE_MIN_DISTANCE
                && Math.abs(velocityX) >= SWIPE_THRESHOLD_VELOCITY) {

                if (e2.getRawY() > e1.getRawY()
                    && Math.abs(e2.getRawY() - e1.getRawY()) >= SWIPE_MIN_DISTANCE
                    && Math.abs(velocityY) >= SWIPE_THRESHOLD_VELOCITY) {
                    // upleft to downleft
                    flingToQuarter(Quarter.DOWN_LEFT);

                } else if (e1.getRawY() > e2.getRawY()
                    && Math.abs(e1.getRawY() - e2.getRawY()) >= SWIPE_MIN_DISTANCE
                    && Math.abs(velocityY) >= SWIPE_THRESHOLD_VELOCITY) {
                    // downleft to upleft
                    flingToQuarter(Quarter.UP_LEFT);

                } else {
                    int quarter = findQuarter((int) e1.getRawX(), (int) e1.getRawY());
                    // Only a start in the upper-right quarter goes to UP_LEFT; every other start
                    // goes to DOWN_LEFT.
                    if (quarter == 2) {
                        // from upright to upleft
                        flingToQuarter(Quarter.UP_LEFT);
                    } else {
                        // from downright to downleft.
                        flingToQuarter(Quarter.DOWN_LEFT);
                    }
                }

                return true;
            }

            // Reached only when neither horizontal test passed, so this is a mainly downward
            // fling.
            if (e2.getRawY() > e1.getRawY()
                && Math.abs(e2.getRawY() - e1.getRawY()) >= SWIPE_MIN_DISTANCE
                && Math.abs(velocityY) >= SWIPE_THRESHOLD_VELOCITY) {
                //from upleft to downleft
                //from upright to downright
                int quarter = findQuarter((int) e1.getRawX(), (int) e1.getRawY());
                // Only a start in the upper-right quarter keeps the right side; every other start
                // lands on DOWN_LEFT.
                if (quarter == 2) {
                    // from upright to downright
                    flingToQuarter(Quarter.DOWN_RIGHT);
                } else {
                    // otherwise to downleft.
                    flingToQuarter(Quarter.DOWN_LEFT);
                }

                return true;
            }

            // Upward fling, also reached only after both horizontal tests failed.
            if (e1.getRawY() > e2.getRawY()
                && Math.abs(e2.getRawY() - e1.getRawY()) >= SWIPE_MIN_DISTANCE
                && Math.abs(velocityY) >= SWIPE_THRESHOLD_VELOCITY) {
                int quarter = findQuarter((int) e1.getRawX(), (int) e1.getRawY());
                // Only a start in the lower-right quarter goes to UP_RIGHT; every other start goes
                // to UP_LEFT.
                if (quarter == 3) {
                    //from downright to upright.
                    flingToQuarter(Quarter.UP_RIGHT);
                } else {
                    //otherwise to upleft.
                    flingToQuarter(Quarter.UP_LEFT);
                }

                return true;
            }

            // A fling below the thresholds is not consumed, so onTouch goes on to handle the event
            // as part of a drag.
            return false;
        }
    }

    /**
     * Receives single-tap notifications from the inner gesture listener.
     */
    public void setOnGestureDetectedListener(OnGestureDetectedListener onGestureDetectedListener) {
        this.onGestureDetectedListener = onGestureDetectedListener;
    }

    public interface OnGestureDetectedListener {
        void singleTapConfirmed();
    }

    /**
     * Holds the last quarter passed to updateLayout, DOWN_RIGHT before any snap.
     */
    public Quarter getCurrentQuarter() {
        return currentQuarter;
    }
}
