/*
 * Card container for a game that the user can drag inside its ConstraintLayout parent, kept within
 * a box inset by marginFromParent, and that can show an overlay with close and swap buttons.
 * initializeOverlay inflates the overlay and must run first, since showOverlayAndScale and
 * hideOverlayAndScaleDown return early while it is null. Showing scales the card up by 1.2 and
 * fades the overlay in. A runnable posted on the overlay then hides it and scales back three
 * seconds later, and each new show call restarts that wait. Position is kept in the left and top
 * margins of the ConstraintLayout params.
 */
package common.views.movable_view_groups;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import gr.valdelor.sportsbook.R;

import java.util.ArrayList;
import java.util.List;

public class MovableGameContainer extends MovableCardView {

    /**
     * Fade length in ms for the overlay in both directions; OVERLAY_TOTAL_VIEW_DURATION is the ms
     * from the last show call until the automatic hide.
     */
    private static final int OVERLAY_FADE_ANIMATION_DURATION = 300;
    private static final int OVERLAY_TOTAL_VIEW_DURATION = 3000;
    private static final float DEFAULT_SCALE_VALUE = 1f;
    /**
     * 1.2 times normal size, reached by setToScaledState and undone by setToNormalState.
     */
    private static final float SCALED_UP_VALUE = DEFAULT_SCALE_VALUE * 1.2f;

    private boolean isMovable = true;
    private boolean childClicksDisabled = false;
    private int marginFromParent = 0;
    private View overlayView = null;
    /**
     * Scale animators started through storeAndPlayAnimation, kept so setToNormalState can cancel a
     * scale-up that is still running before it shrinks the card.
     */
    private final List<ViewPropertyAnimator> pendingAnimations = new ArrayList<>();
    /**
     * Held in a field so the same instance can be both posted on the overlay and removed from it;
     * a new lambda made per call could not be matched by removeCallbacks.
     */
    private final Runnable delayedHideRunnable = () -> hideOverlayAndScaleDown(true);

    public MovableGameContainer(@NonNull Context context) {
        super(context);
    }

    public MovableGameContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MovableGameContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Used when building the container in code: sets whether it may be dragged and the inset kept
     * from the parent's edges.
     */
    public MovableGameContainer(@NonNull Context context, boolean isMovable, int marginFromParent) {
        super(context);
        this.isMovable = isMovable;
        this.marginFromParent = marginFromParent;

        // Posted so it runs after the caller has added this view to a parent, because the setup
        // casts the layout params to ConstraintLayout params.
        post(this::setupAfterInflationHasFinished);
    }

    public void showOverlayAndScale() {
        if (overlayView == null) return;

        // GONE means the overlay is neither shown nor fading in, since showOverlay makes it
        // VISIBLE as its fade starts; during a fade-out it is still VISIBLE, so that case takes
        // the else branch.
        if (overlayView.getVisibility() == GONE) {
            // Scale up the view
            setToScaledState();

            // Show overlay with animation
            showOverlay();
        } else {
            // Overlay is already being shown, we need to reset the delay.
            removeCallbacksAndMessages(overlayView);
        }

        // Hide the overlay option after a period of time
        overlayView.postDelayed(delayedHideRunnable, OVERLAY_TOTAL_VIEW_DURATION);
    }

    /**
     * The fade-in's listener makes the overlay visible as it starts and sets its translationZ to 2
     * when it ends. If the fade is cancelled, the overlay goes back to GONE with alpha 0, so the
     * next show call again takes the GONE branch.
     */
    private void showOverlay() {
        overlayView.clearAnimation();
        overlayView
                .animate()
                .alpha(1)
                .setDuration(OVERLAY_FADE_ANIMATION_DURATION)
                .setListener(new CustomAnimationListener(
                        () -> overlayView.setVisibility(VISIBLE),
                        () -> overlayView.setTranslationZ(2),
                        () -> {
                            overlayView.setVisibility(GONE);
                            overlayView.setAlpha(0);
                        }))
                .start();
    }

    /**
     * Animated, the overlay stays VISIBLE through the fade and turns GONE only when it ends;
     * unanimated, the pending auto-hide is dropped and the overlay hidden at once with alpha 0, so
     * a later fade-in starts from transparent.
     */
    private void hideOverlay(boolean animated) {
        overlayView.clearAnimation();
        if (animated) {
            overlayView
                .animate()
                .alpha(0)
                .setDuration(OVERLAY_FADE_ANIMATION_DURATION)
                .setListener(new CustomAnimationListener(
                        null,
                        () -> overlayView.setVisibility(GONE),
                        null))
                .start();
        } else {
            removeCallbacksAndMessages(overlayView);
            overlayView.setVisibility(GONE);
            overlayView.setAlpha(0);
        }
    }
    /**
     * Target of the timed hide as well as of callers; animated, the card shrinks and the overlay
     * fades together, otherwise both snap back at once.
     */
    public void hideOverlayAndScaleDown(boolean animated) {
        if (overlayView == null) return;
        if (animated) {
            setToNormalState(true);
            hideOverlay(true);
        } else {
            hideOverlay(false);
            setToNormalState(false);
        }
    }

    /**
     * Stops the fade and the pending hide, then detaches the overlay; a later initializeOverlay
     * inflates a new one.
     */
    public void removeOverlay() {
        if (overlayView != null) {
            overlayView.clearAnimation();
            removeCallbacksAndMessages(overlayView);
            removeView(overlayView);
            overlayView = null;
        }
    }

    /**
     * Removes only the delayed hide posted on this view, leaving other work on the shared
     * handler untouched.
     */
    private void removeCallbacksAndMessages(View view) {
        view.removeCallbacks(delayedHideRunnable);
    }

    private void storeAndPlayAnimation(ViewPropertyAnimator viewPropertyAnimator) {
        pendingAnimations.add(viewPropertyAnimator);
        viewPropertyAnimator.start();
    }

    private void cancelOngoingAnimations() {
        for (ViewPropertyAnimator animator : pendingAnimations) {
            animator.cancel();
        }
        pendingAnimations.clear();
    }

    /**
     * Scales only from normal size, so repeated show calls don't restart the scale-up. The pivot
     * is set so the card grows away from the nearer boundary: with right 1064 and x 600, 600
     * exceeds 532, so the pivot is the card's right edge and it grows leftward.
     */
    private void setToScaledState() {
        // Scale up the view
        if (getScaleX() == DEFAULT_SCALE_VALUE && getScaleY() == DEFAULT_SCALE_VALUE) {
            setPivotX(getX() > right / 2f ? getMeasuredWidth() : 0);
            setPivotY(getY() > bottom / 2f ? getMeasuredHeight() : 0);
            storeAndPlayAnimation(animate()
                    .scaleX(SCALED_UP_VALUE)
                    .scaleY(SCALED_UP_VALUE));
        }
    }

    /**
     * Cancels stored scale-ups first so none can finish after the reset and leave the card
     * enlarged; the shrink animation started here is not stored.
     */
    private void setToNormalState(boolean animated) {
        cancelOngoingAnimations();
        if (getScaleX() != DEFAULT_SCALE_VALUE || getScaleY() != DEFAULT_SCALE_VALUE) {
            if (animated) {
                animate()
                        .scaleX(DEFAULT_SCALE_VALUE)
                        .scaleY(DEFAULT_SCALE_VALUE)
                        .start();
            } else {
                setScaleX(DEFAULT_SCALE_VALUE);
                setScaleY(DEFAULT_SCALE_VALUE);
            }
        }
    }

    /**
     * Resets the scale and removes the overlay before super, so overlayView is set to null rather
     * than left pointing at a view no longer in the container.
     */
    @Override
    public void removeAllViews() {
        setToNormalState(false);
        removeOverlay();
        super.removeAllViews();
    }

    @Override
    public void calculatePlayground(ViewGroup viewGroup) {
        this.left = this.marginFromParent;
        this.right = viewGroup.getWidth() - marginFromParent;
        this.top = this.marginFromParent;
        this.bottom = viewGroup.getHeight() - marginFromParent;
    }

    public boolean isMovable() {
        return isMovable;
    }

    public void setMovable(boolean movable) {
        isMovable = movable;
    }

    /**
     * Zeroes only the positioning margins so the constraints place the card again; the right and
     * bottom margins keep their values.
     */
    public void resetToFollowConstraints() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getLayoutParams();
        params.topMargin = 0;
        params.leftMargin = 0;
        setLayoutParams(params);
    }

    public void enableChildClicks() {
        childClicksDisabled = false;
    }

    public void disableChildClicks() {
        childClicksDisabled = true;
    }

    private boolean overlayIsShowing() {
        return overlayView != null && overlayView.getVisibility() == VISIBLE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean value = super.onInterceptTouchEvent(ev);
        // With child clicks disabled, every gesture is taken here so children never receive it,
        // unless the overlay is visible, so its buttons can still be tapped.
        return childClicksDisabled && !overlayIsShowing() ? true : value;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Inflates the overlay once as a full-size child that starts hidden; the click handlers are
     * set again on every call, so the listener passed last is the one used.
     */
    public void initializeOverlay(OverlayListener overlayListener) {
        if (overlayView == null) {
            // Inflate overlay
            overlayView = View.inflate(getContext(),
                    R.layout.split_screen_movable_container_overlay, null);

            // Give the overlay a unique id
            int generatedId = ViewCompat.generateViewId();
            overlayView.setId(generatedId);

            // Add view to container
            addView(overlayView);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);

            overlayView.setLayoutParams(params);

            overlayView.setVisibility(GONE);
        }

        overlayView.findViewById(R.id.v_close).setOnClickListener(view -> overlayListener.onCloseClicked());
        overlayView.findViewById(R.id.v_swap_games).setOnClickListener(view -> overlayListener.onSwitchGamesClicked());
    }

    @Override
    protected void setupAfterInflationHasFinished() {
        // A container that fills its area keeps its own margins: ConstraintLayout applies negative
        // margins, so these would stretch it 10000 px past its area, the game's bar with it.
        if (!isMovable) return;
        // Push the right and bottom margins far out so only the left and top margins position the view
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getLayoutParams();
        lp.rightMargin = -10000;
        lp.bottomMargin = -10000;
        setLayoutParams(lp);
    }

    @Override
    protected void moveView(Float x, Float y, boolean animated) {
        // Fixed containers ignore drags and stay where their constraints put them.
        if (!isMovable) return;

        float width = (float) getWidth();
        float height = (float) getHeight();

        // Clamps so the card stays inside the area: with left 16, right 1064 and width 300, x 900
        // becomes 764 and x 0 becomes 16. If the card is wider than the area, the min is applied
        // last and wins.
        x = Math.max(x, left);
        x = Math.min(x, right - width);

        y = Math.max(y, top);
        y = Math.min(y, bottom - height);

        // Transition on the parent, since the margin change moves the card within it, lasting 100
        // ms.
        if (animated) {
            AutoTransition transition = new AutoTransition();
            transition.setDuration(100);
            transition.setInterpolator(new DecelerateInterpolator());
            TransitionManager.beginDelayedTransition((ViewGroup) getParent(), transition);
        }

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getLayoutParams();
        lp.leftMargin = Math.round(x);
        lp.topMargin = Math.round(y);
        setLayoutParams(lp);

    }

    /**
     * Adapts AnimatorListener to three optional runnables for start, end and cancel; null ones are
     * skipped and repeats ignored.
     */
    private static class CustomAnimationListener implements Animator.AnimatorListener {

        private final Runnable onStart;
        private final Runnable onEnd;
        private final Runnable onCancel;

        CustomAnimationListener(Runnable onStart, Runnable onEnd, Runnable onCancel ) {
            this.onStart = onStart;
            this.onEnd = onEnd;
            this.onCancel = onCancel;
        }

        @Override
        public void onAnimationStart(Animator animator) {
            if (onStart != null) onStart.run();
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            if (onEnd != null) onEnd.run();
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            if (onCancel != null) onCancel.run();
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    }

    /**
     * Callbacks for the two overlay buttons, registered through initializeOverlay.
     */
    public interface OverlayListener {
        void onCloseClicked();
        void onSwitchGamesClicked();
    }
}
