/*
 * Renders story thumbnails in four forms: plain, enhanced, last-played game and loading skeleton,
 * plus an empty fallback, chosen by each item's runtime class. getItemViewType maps the class to a
 * layout id. onCreateViewHolder inflates that layout and, except for the skeleton, resizes it with
 * the normal or enhanced ThumbnailSize attributes before wrapping it in the matching holder.
 * onBindViewHolder casts the item back to the class its holder expects. Every clickable holder
 * reports taps through handleMultipleClicks, which shares one lastTimeClicked across the adapter
 * and passes a tap on to onThumbnailClick only if CLICK_INTERVAL has passed since the last
 * accepted one.
 */
package stories.adapter

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import common.helpers.RewardsAndCommsHelper
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.databinding.HolderStoriesEnhancedItemBinding
import gr.valdelor.sportsbook.databinding.HolderStoriesItemBinding
import gr.valdelor.sportsbook.databinding.ItemStoryLastPlayedGameThumbnailBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import stories.data.EnhancedThumbnail
import stories.data.LastPlayedGameThumbnail
import stories.data.StorySkeleton
import stories.data.response.Thumbnail
import stories.utils.ThumbnailSize
import stories.utils.resize
import stories.viewholder.EmptyViewHolder
import stories.viewholder.StoryEnhancedThumbnailsViewHolder
import stories.viewholder.StoryLastPlayedGameThumbnailsViewHolder
import stories.viewholder.StorySkeletonHolder
import stories.viewholder.StoryThumbnailsViewHolder

class StoryGroupThumbnailAdapter<T : DiffUtilModel>(
    private val imageUtils: ImageUtilsIf,
    private val storyHelper: RewardsAndCommsHelper,
    private val thumbnailSize: ThumbnailSize,
    private val onThumbnailClick: (pos: Int, sharedView: View) -> Unit,
) : ListAdapter<T, ViewHolder>(BaseDiffUtilsClass()) {

    companion object {
        /**
         * This is the minimum gap in milliseconds between accepted thumbnail taps, compared
         * against differences of SystemClock.elapsedRealtime.
         */
        const val CLICK_INTERVAL = 750
    }

    /**
     * Holds the elapsedRealtime of the last accepted tap. Starting at 0 lets the first tap through
     * once the device has been up longer than CLICK_INTERVAL.
     */
    private var lastTimeClicked: Long = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return when (viewType) {
            R.layout.holder_stories_item -> {
                val binding = HolderStoriesItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Plain and last-played thumbnails share the normal size attributes, so both
                // appear at the same dimensions.
                binding.resize(thumbnailSize.normalAttributes)
                 StoryThumbnailsViewHolder(binding, {pos, sharedView ->
                     handleMultipleClicks(pos, sharedView)
                }, imageUtils)
            }
            R.layout.holder_stories_enhanced_item -> {
                val binding = HolderStoriesEnhancedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Enhanced items get their own attributes, separate from the plain ones.
                binding.resize(thumbnailSize.enhancedAttributes)

                StoryEnhancedThumbnailsViewHolder(binding, {position, sharedView ->
                    handleMultipleClicks(position, sharedView)
                }, imageUtils, storyHelper)
            }
            R.layout.item_story_last_played_game_thumbnail -> {
                val binding = ItemStoryLastPlayedGameThumbnailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding.resize(thumbnailSize.normalAttributes)
                StoryLastPlayedGameThumbnailsViewHolder(
                    binding,
                    { pos, sharedView ->
                        handleMultipleClicks(pos, sharedView)
                    },
                    imageUtils
                )
            }
            R.layout.generic_compose_view_holder -> {
                val binding = GenericComposeViewHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The skeleton layout is not resized and keeps its inflated dimensions.
                StorySkeletonHolder(binding)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                EmptyViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is StoryThumbnailsViewHolder -> {
                // Plain thumbnails use an as? cast and receive null if the item is not a
                // Thumbnail. The enhanced and last-played branches use as casts, which throw
                // ClassCastException on a mismatch.
                holder.onBind(getItem(position) as? Thumbnail)
            }
            is StoryEnhancedThumbnailsViewHolder -> {
                holder.onBind(getItem(position) as EnhancedThumbnail)
            }
            is StoryLastPlayedGameThumbnailsViewHolder -> {
                holder.onBind(getItem(position) as LastPlayedGameThumbnail)
            }
            is StorySkeletonHolder -> {
                // The skeleton binds without an item. EmptyViewHolder has no branch here and stays
                // unbound.
                holder.onBind()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Order matters only if an item matched more than one class; the first matching branch
        // wins.
        val item = getItem(position)

        return when {
            item is Thumbnail -> R.layout.holder_stories_item
            item is EnhancedThumbnail -> R.layout.holder_stories_enhanced_item
            item is LastPlayedGameThumbnail -> R.layout.item_story_last_played_game_thumbnail
            item is StorySkeleton -> R.layout.generic_compose_view_holder
            else -> R.layout.empty_story_holder
        }
    }

    private fun handleMultipleClicks(pos: Int, sharedView: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // For example, after a tap is accepted at 10,000 ms, a tap at 10,500 ms (a gap of 500,
        // under 750) is dropped, while one at 10,800 ms goes through.
        if (currentTime - lastTimeClicked < CLICK_INTERVAL) {
            return
        }
        // Only accepted taps move the timestamp, so a stream of rapid taps keeps being measured
        // from the first accepted one. elapsedRealtime is monotonic and is not affected by
        // wall-clock changes.
        lastTimeClicked = SystemClock.elapsedRealtime()

        onThumbnailClick(pos, sharedView)
    }
}
