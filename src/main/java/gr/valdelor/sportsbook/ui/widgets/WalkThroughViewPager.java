/*
 * A ViewPager that reports drags pulling past either end. A DOWN event records its x position, and
 * each later MOVE seen by onInterceptTouchEvent is compared with it: dragging right on the first
 * page calls onSwipeOutAtStart, dragging left on the last page calls onSwipeOutAtEnd. ViewPager
 * still handles every event afterwards.
 */
package gr.valdelor.sportsbook.ui.widgets;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import gr.valdelor.sportsbook.adapters.WalkThroughAdapter;

public class WalkThroughViewPager extends ViewPager {

  public interface OnSwipeOutListener {
    void onSwipeOutAtStart();
    void onSwipeOutAtEnd();
  }

  OnSwipeOutListener mListener;
  float mStartDragX;

  public WalkThroughViewPager(Context context) {
    super(context);
  }

  public void setOnSwipeOutListener(OnSwipeOutListener listener) {
    mListener = listener;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    float x = ev.getX();
    int action = ev.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN: {
        mStartDragX = x;
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        if (mListener == null) break;
        // Runs on every qualifying move event, so one gesture can call the listener many times.
        if (mStartDragX < x && getCurrentItem() == 0) {
          mListener.onSwipeOutAtStart();
        }
        else if (mStartDragX > x && getCurrentItem() == getAdapter().getCount()-1) {
          mListener.onSwipeOutAtEnd();
        }
        break;
      }
    }
    return super.onInterceptTouchEvent(ev);
  }

  @Override
  public WalkThroughAdapter getAdapter() {
    return (WalkThroughAdapter)super.getAdapter();
  }
}
