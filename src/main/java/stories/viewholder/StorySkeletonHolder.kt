/*
 * Fills a story slot with a skeleton placeholder. Each bind puts Compose content on the holder's
 * ComposeView that draws one rectangular skeleton item, 80 by 120 dp.
 */
package stories.viewholder

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class StorySkeletonHolder(val binding: GenericComposeViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind() {
        // setContent replaces any earlier content, so rebinding a recycled holder does not stack
        // skeletons.
        binding.composeHolder.setContent {
            SkeletonAnimation(
                SkeletonItem.RectangleSkeletonItem(
                    shape = RectangleShape,
                    modifier = Modifier
                        .width(80.dp)
                        .height(120.dp)
                )
            )
        }
    }
}
