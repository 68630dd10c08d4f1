/*
 * Grid layout manager that derives its span count from a fixed column width and the space
 * available along its orientation. setColumnWidth marks the width as changed, and the next
 * onLayoutChildren turns it into a span count before the normal grid layout runs.
 */
package casino.managers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {
    private int columnWidth;
    private boolean columnWidthChanged = true;

    public AutoFitGridLayoutManager(Context context, int columnWidth) {
        // -1 is the default span count; the real one is computed in onLayoutChildren
        super(context, -1);
        setColumnWidth(columnWidth);
    }

    /**
     * This constructor never sets columnWidth, so it stays 0 and onLayoutChildren keeps the given
     * span count.
     */
    public AutoFitGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Zero, negative or unchanged widths are ignored, so the flag is raised only by a real change.
     */
    public void setColumnWidth(int newColumnWidth) {
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth;
            columnWidthChanged = true;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (columnWidthChanged && columnWidth > 0) {
            int totalSpace;
            if (getOrientation() == VERTICAL) {
                totalSpace = getWidth() - getPaddingRight() - getPaddingLeft();
            } else {
                totalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
            }
            // For example, a width of 1080 with 24 padding on each side leaves 1032, and 1032 /
            // 300 gives 3 columns; Math.max keeps at least 1 when the space is narrower than one
            // column.
            int spanCount = Math.max(1, totalSpace / columnWidth);
            setSpanCount(spanCount);
            columnWidthChanged = false;
        }
        super.onLayoutChildren(recycler, state);
    }
}
