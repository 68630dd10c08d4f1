/*
 * A FrameLayout that, while its inner-scroll flag is on (the default), asks its ancestors not to
 * intercept each gesture at the moment it starts, so a scrolling child keeps the touch;
 * setInnerScrollState turns this on or off.
 */
package gr.valdelor.sportsbook.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchFrameLayout extends FrameLayout {

  public TouchFrameLayout(Context context) {
    super(context);
  }

  public TouchFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TouchFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private boolean mIsInnerScrollEnabled = true;

  public void setInnerScrollState(boolean enabled) {
    mIsInnerScrollEnabled = enabled;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Only ACTION_DOWN with the flag set passes true; every other event passes false, which lets
    // parents intercept again.
    requestDisallowInterceptTouchEvent(mIsInnerScrollEnabled && ev.getAction() == MotionEvent.ACTION_DOWN);
    return super.onInterceptTouchEvent(ev);
  }
}
