package common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import common.helpers.RewardsAndCommsHelper
import common.image_processing.ImageUtilsIf
import common.itemdecorators.EdgeDecorator
import common.itemdecorators.SpacingDecorator
import gr.valdelor.sportsbook.databinding.WidgetStoriesBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import stories.adapter.StoryGroupThumbnailAdapter
import stories.utils.ThumbnailSize

class StoriesWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated straight into this view, with no wrapper view.
     */
    private val binding: WidgetStoriesBinding =
        WidgetStoriesBinding.inflate(LayoutInflater.from(context), this)


    private var storyGroupThumbnailAdapter: StoryGroupThumbnailAdapter<DiffUtilModel>? =
        null

    /**
     * Thumbnails stack vertically and are centred horizontally.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

    }

    /**
     * An initializing method that:
     * 1) Creates [storyGroupThumbnailAdapter] in charge of processing story group thumbnails.
     * 2) Sets up the stories recycler view with that adapter.
     * 3) Adds [edgeDecorator] in charge of configuring thumbnail Edge Decorator settings, such as spacing between
     * the content and edge of the recyclerview.
     * 4) Adds [spacingDecorator] in charge of configuring thumbnail Spacing Decorator settings, such as distance
     * between thumbnails.
     * @param edgeDecorator thumbnail Edge Decorator
     * @param spacingDecorator thumbnail Spacing Decorator
     * @param onThumbnailClick Function that's called whenever a story group thumbnail is clicked
     */
    fun initialize(
        imageUtils: ImageUtilsIf,
        rewardsAndCommsHelper: RewardsAndCommsHelper,
        thumbnailSize: ThumbnailSize,
        edgeDecorator: EdgeDecorator,
        spacingDecorator: SpacingDecorator,
        onThumbnailClick: (position: Int, view: View) -> Unit
    ) {
        createAdapter(
            imageUtils,
            rewardsAndCommsHelper,
            thumbnailSize,
            onThumbnailClick
        )
        // This must follow createAdapter, because the recycler reads storyGroupThumbnailAdapter
        // when it is set up.
        createStoriesRecycler(edgeDecorator, spacingDecorator)

    }

    fun setStoryGroupThumbnails(storyGroupThumbnails: List<DiffUtilModel>) {
        // Before initialize the adapter is null, and the list is dropped, not kept for later.
        storyGroupThumbnailAdapter?.submitList(storyGroupThumbnails)
    }

    private fun createAdapter(
        imageUtils: ImageUtilsIf,
        rewardsAndCommsHelper: RewardsAndCommsHelper,
        thumbnailSize: ThumbnailSize,
        onStoryGroupThumbnailClick: (Int, View) -> Unit
    ) {
        storyGroupThumbnailAdapter = StoryGroupThumbnailAdapter(
            imageUtils,
            rewardsAndCommsHelper,
            thumbnailSize,
            onStoryGroupThumbnailClick
        )
    }

    private fun createStoriesRecycler(
        edgeDecorator: EdgeDecorator,
        spacingDecorator: SpacingDecorator
    ) {
        binding.storiesRecyclerView.apply {
            adapter = storyGroupThumbnailAdapter
            addItemDecoration(edgeDecorator)
            addItemDecoration(spacingDecorator)
        }
    }
}
