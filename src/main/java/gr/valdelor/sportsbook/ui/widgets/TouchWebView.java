/*
 * A WebView with the same inner-scroll switch as TouchFrameLayout: when on, a DOWN event reaching
 * onInterceptTouchEvent asks ancestors not to intercept the gesture. The touch and over-scroll
 * overrides only delegate to WebView.
 */
package gr.valdelor.sportsbook.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class TouchWebView extends WebView {
  public TouchWebView(Context context) {
    super(context);
  }

  public TouchWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TouchWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Starts false, unlike the frame layout, so nothing is requested of parents until
   * setInnerScrollState(true) is called.
   */
  private boolean mIsInnerScrollEnabled;

  public void setInnerScrollState(boolean enabled) {
    mIsInnerScrollEnabled = enabled;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return super.onTouchEvent(ev);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    requestDisallowInterceptTouchEvent(mIsInnerScrollEnabled && ev.getAction() == MotionEvent.ACTION_DOWN);
    return super.onInterceptTouchEvent(ev);
  }

  @Override
  protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
    super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
  }
}
