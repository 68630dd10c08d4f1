/*
 * Card anchored to the top-right of its FrameLayout parent that can be moved within the bounds
 * left, right, top and bottom inherited from MovableCardView, and that looks raised while pressed.
 * After inflation its left and bottom margins are pushed far out, so position lives only in the
 * right and top margins. moveView turns a requested left-edge x into a right margin and clamps
 * both axes. moveToSafeMeasuredDistance caps those margins again from the measured size.
 */
package common.views.movable_view_groups;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import common.helpers.H;

import gr.valdelor.sportsbook.R;

public class MovableInGameWidgetCardView extends MovableCardView {

    public MovableInGameWidgetCardView(@NonNull Context context) {
        super(context);
    }

    public MovableInGameWidgetCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MovableInGameWidgetCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setupAfterInflationHasFinished() {
        // Push the left and bottom margins far out so only the right and top margins position the view
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.leftMargin = -10000;
        lp.bottomMargin = -10000;
        setLayoutParams(lp);
    }

    /**
     * Caps the margins using the measured size: with right 1064 and width 300 the right margin can
     * be at most 764. It only lowers margins, never raises them.
     */
    public void moveToSafeMeasuredDistance() {
        float height = getMeasuredHeight();
        float width = getMeasuredWidth();

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.rightMargin = (int) Math.min(lp.rightMargin, right - width);
        lp.topMargin = (int) Math.min(lp.topMargin, bottom - height);
        setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The card looks raised while pressed. On ACTION_UP or ACTION_CANCEL the flat look is restored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setCardBackgroundColor(H.getColor(R.color.g700));
                setCardElevation(H.getPx(8));
                ViewCompat.setTranslationZ(this, H.getPx(2));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setCardBackgroundColor(H.getColor(R.color.g800));
                setCardElevation(0);
                ViewCompat.setTranslationZ(this, 0);
                break;
        }
        // The press styling does not consume the event; the base class still decides the result.
        return super.onTouchEvent(event);
    }

    @Override
    protected void moveView(Float x, Float y, boolean animated) {
        float width = (float) getWidth();
        float height = (float) getHeight();

        x = Math.max(x, left);
        x = Math.min(x, right - width);

        y = Math.max(y, top);
        y = Math.min(y, bottom - height);

        if (animated) {
            AutoTransition transition = new AutoTransition();
            transition.setDuration(100);
            transition.setInterpolator(new DecelerateInterpolator());
            TransitionManager.beginDelayedTransition((ViewGroup) getParent(), transition);
        }

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        // x is the wanted left edge, so the margin is what remains to the right: right 1064, width
        // 300 and x 200 give a right margin of 564.
        lp.rightMargin = Math.round(right - width - x); //right aligned position
        lp.topMargin = Math.round(y); //top aligned position
        setLayoutParams(lp);
    }

}
