/*
 * A LinearLayoutManager whose two-argument scrollToPosition passes its second value straight to
 * scrollToPositionWithOffset as the pixel offset of the item from the start edge.
 */
package common.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CenterScrollLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

    fun scrollToPosition(position: Int, recyclerViewCenter: Int) {
        super.scrollToPositionWithOffset(position, recyclerViewCenter)
    }

}
