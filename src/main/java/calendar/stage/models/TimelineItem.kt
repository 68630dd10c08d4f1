/*
 * Models one entry in a stage timeline and derives its display settings from its status. The
 * companion factory builds an item from a network DTO plus its list position. The init block then
 * maps the status to fixed drawable, color, dimension, visibility, margin and animation values
 * that a view can bind directly. shouldOpenDrawer decides whether the offers drawer may open, and
 * offersDrawerTitle builds that drawer's heading. Since copy() calls the constructor, a copy with
 * another status gets all derived values recomputed.
 */
package calendar.stage.models

import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import calendar.offers.models.TimelineOffer
import calendar.stage.enums.TimelineItemStatus
import calendar.stage.network.TimelineItemDto
import common.helpers.CommonUtils
import gr.valdelor.sportsbook.R

/**
 * The default listIndex is INVALID_INDEX, so an item built without the factory's index never opens
 * the drawer.
 */
data class TimelineItem(
    val title: String = "",
    val subtitle: String = "",
    val stageKeyItemImage: String = "",
    val buttonText: String = "",
    val status: TimelineItemStatus = TimelineItemStatus.UNDEFINED,
    val offers: List<TimelineOffer> = emptyList(),
    val listIndex: Int = INVALID_INDEX,
    val isFirst: Boolean = false,
    val isLast: Boolean = false
) {
    @field:DrawableRes
    val itemBackground: Int
    @field:DrawableRes
    val backgroundColor: Int
    /**
     * This and the next three fields hold View.VISIBLE or View.GONE and are passed straight to
     * view visibility.
     */
    val keyRewardVisibility: Int
    val statusHolderVisibility: Int
    val offersButtonVisibility: Int
    val lockIconVisibility: Int
    @field:DimenRes
    val titleTextSize: Int
    /**
     * This is a raw number, not a resource id: 16 for CURRENT and 0 for every other status.
     */
    val titleHolderMarginBottom: Int
    /**
     * This is true only for CURRENT.
     */
    val shouldAnimate: Boolean

    /**
     * The when has no else branch, so a new TimelineItemStatus value will not compile until its
     * branch assigns every val above.
     */
    init {
        when (status) {
            TimelineItemStatus.CURRENT -> {
                itemBackground = R.drawable.calendar_timeline_item_bg_active
                backgroundColor = R.color.g100
                keyRewardVisibility = View.VISIBLE
                statusHolderVisibility = View.GONE
                offersButtonVisibility = View.VISIBLE
                lockIconVisibility = View.GONE
                titleTextSize = R.dimen.timeline_item_title_text_large
                titleHolderMarginBottom = 16
                shouldAnimate = true
            }
            // NEXT and FUTURE share the upcoming background and the lock icon, and differ only in
            // background color: g100 here, g300 for FUTURE.
            TimelineItemStatus.NEXT -> {
                itemBackground = R.drawable.calendar_timeline_item_bg_upcoming
                backgroundColor = R.color.g100
                keyRewardVisibility = View.GONE
                statusHolderVisibility = View.GONE
                offersButtonVisibility = View.GONE
                lockIconVisibility = View.VISIBLE
                titleTextSize = R.dimen.timeline_item_title_text_small
                titleHolderMarginBottom = 0
                shouldAnimate = false
            }
            TimelineItemStatus.PAST -> {
                itemBackground = R.drawable.calendar_timeline_item_bg_past
                backgroundColor = R.color.g300
                keyRewardVisibility = View.GONE
                statusHolderVisibility = View.VISIBLE
                offersButtonVisibility = View.GONE
                lockIconVisibility = View.GONE
                titleTextSize = R.dimen.timeline_item_title_text_small
                titleHolderMarginBottom = 0
                shouldAnimate = false
            }
            TimelineItemStatus.FUTURE -> {
                itemBackground = R.drawable.calendar_timeline_item_bg_upcoming
                backgroundColor = R.color.g300
                keyRewardVisibility = View.GONE
                statusHolderVisibility = View.GONE
                offersButtonVisibility = View.GONE
                lockIconVisibility = View.VISIBLE
                titleTextSize = R.dimen.timeline_item_title_text_small
                titleHolderMarginBottom = 0
                shouldAnimate = false
            }
            // UNDEFINED borrows the past background but hides the status holder, the lock icon and
            // the offers button.
            TimelineItemStatus.UNDEFINED -> {
                itemBackground = R.drawable.calendar_timeline_item_bg_past
                backgroundColor = R.color.g300
                keyRewardVisibility = View.GONE
                statusHolderVisibility = View.GONE
                offersButtonVisibility = View.GONE
                lockIconVisibility = View.GONE
                titleTextSize = R.dimen.timeline_item_title_text_small
                titleHolderMarginBottom = 0
                shouldAnimate = false
            }
        }
    }

    /**
     * For example, PAST at index 3 gives true, FUTURE at index 3 gives false, and CURRENT with the
     * default index -1 gives false.
     */
    fun shouldOpenDrawer(): Boolean = listIndex != INVALID_INDEX && status !in arrayOf(TimelineItemStatus.UNDEFINED, TimelineItemStatus.FUTURE)

    val offersDrawerTitle: String
        get() {
            // The else branch covers FUTURE and UNDEFINED, which reuse the upcoming prefix.
            val prefix: String  = when (status) {
                TimelineItemStatus.CURRENT -> CommonUtils.getString(R.string.calendar_timeline_offers_drawer_title_live_prefix)
                TimelineItemStatus.NEXT -> CommonUtils.getString(R.string.calendar_timeline_offers_drawer_title_upcoming_prefix)
                TimelineItemStatus.PAST -> CommonUtils.getString(R.string.calendar_timeline_offers_drawer_title_expired_prefix)
                else -> CommonUtils.getString(R.string.calendar_timeline_offers_drawer_title_upcoming_prefix)
            }

            // With title "Stage 2" and an empty subtitle, the result is prefix + " - Stage 2 ",
            // ending in a space.
            return prefix + " - " + title + " " + subtitle
        }

    companion object {
        private const val INVALID_INDEX = -1

        /**
         * The status is mapped once through TimelineItemStatus.create. Each offer, however,
         * receives the DTO's raw timelineStatus.
         */
        fun from(
            dto: TimelineItemDto,
            stageKeyItemImage: String,
            listIndex: Int,
            isFirst: Boolean,
            isLast: Boolean
        ): TimelineItem = TimelineItem(
            title = dto.title,
            subtitle = dto.subtitle,
            status = TimelineItemStatus.create(dto.timelineStatus),
            offers = dto.offers.map { TimelineOffer.from(it, dto.timelineStatus) },
            stageKeyItemImage = stageKeyItemImage,
            listIndex = listIndex,
            buttonText = dto.offers.size.let {
                // One offer gives "1 " plus the singular suffix. Any other count, including 0,
                // gives the plural suffix, for example "3 " plus the plural suffix.
                if (it == 1) "$it ${CommonUtils.getString(R.string.calendar_timeline_offers_item_button_text_suffix_single_caps)}" else "$it ${CommonUtils.getString(
                    R.string.calendar_timeline_offers_item_button_text_suffix_caps
                )}"
            },
            isFirst = isFirst,
            isLast = isLast
        )
    }
}
