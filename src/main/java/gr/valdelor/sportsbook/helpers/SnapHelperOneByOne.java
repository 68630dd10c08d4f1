/*
 * LinearSnapHelper variant that picks its fling target from the horizontal velocity alone,
 * compared against a fixed 400 threshold. Depending on that comparison it chooses the last visible
 * item, the current snap view or the first visible item.
 */
package gr.valdelor.sportsbook.helpers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SnapHelperOneByOne extends LinearSnapHelper {

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        // LinearSnapHelper's findSnapView returns the child closest to the centre; if there is
        // none, no snap happens.
        final View currentView = findSnapView(layoutManager);

        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        LinearLayoutManager myLayoutManager = (LinearLayoutManager) layoutManager;
        // With no visible items, these positions come back as NO_POSITION, which then passes
        // through as the result.
        int firstVisiblePosition = myLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = myLayoutManager.findLastVisibleItemPosition();
        int currentPosition = layoutManager.getPosition(currentView);
        int targetPosition = RecyclerView.NO_POSITION;

        // velocityY is never read. For example, with items 3 to 5 visible and the snap view at 4,
        // velocityX 1200 gives 5, exactly 400 gives 4, and 0 or -900 gives 3.
        if (velocityX > 400) {
            targetPosition = lastVisiblePosition;
        } else if (velocityX >= 400) {
            targetPosition = currentPosition;
        } else if (velocityX < 400) {
            targetPosition = firstVisiblePosition;
        }

        if(targetPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        return targetPosition;
    }
}
