/*
 * Fades every child between full and half opacity without end, using one AlphaAnimation that all
 * children share. Pulsing starts after inflation and on each attach to the window while isActive
 * is true, and it stops on detach.
 */
package common.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public class PulsatingFrameLayout extends FrameLayout
{
    private static final float MAX_ALPHA = 1.0f;
    private static final float MIN_ALPHA = 0.5f;
    /**
     * Milliseconds per fade; with REVERSE repeat, one full dim-and-back cycle takes 1400 ms.
     */
    private static final int FADE_DURATION = 700;
    private AlphaAnimation pulseAnimation;
    private boolean isActive = true;

    public PulsatingFrameLayout(Context context)
    {
        super(context);
        init();
    }

    public PulsatingFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public PulsatingFrameLayout(Context context, AttributeSet attrs, int
            defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(21)
    public PulsatingFrameLayout(Context context, AttributeSet attrs, int
            defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        if (isActive)
            startPulsing();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (isActive)
            startPulsing();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (isActive)
        {
            stopPulsing();
            // stopPulsing clears isActive, so it is set back to true here so that the next
            // onAttachedToWindow restarts the pulse. Only a stopPulsing call made while attached
            // keeps it stopped across a reattach.
            isActive = true;
        }
    }

    public void startPulsing()
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);

            // Only the shared pulse is cancelled; a child running some other animation has it
            // replaced by setAnimation on the next line.
            if (child.getAnimation() != null && child.getAnimation() == pulseAnimation)
                child.getAnimation().cancel();
            child.setAnimation(pulseAnimation);
            // Restarting the one shared animation restarts it for every child already holding it,
            // so all children pulse in step.
            pulseAnimation.start();
            isActive = true;
        }
    }

    public void stopPulsing()
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            if (child.getAnimation() != null && child.getAnimation() == pulseAnimation)
                child.getAnimation().cancel();
        }
        isActive = false;
    }
    private void init()
    {
        pulseAnimation = new AlphaAnimation(MAX_ALPHA, MIN_ALPHA);
        pulseAnimation.setDuration(FADE_DURATION);
        pulseAnimation.setRepeatCount(Animation.INFINITE);
        pulseAnimation.setRepeatMode(Animation.REVERSE);
    }
}
