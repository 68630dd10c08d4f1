/*
 * Holds the display data for one calendar stage and derives from `stageStatus` how that stage's
 * card should look. The constructor carries texts, images, progress, rewards and flags. The init
 * block turns them into view visibilities, an elevation dimen, a text color resource and an
 * expansion state, all chosen by a single `when`. Only constructor properties go into the parcel.
 * The derived values are rebuilt by init whenever an instance is created, including by `copy`.
 * `progressCaption` and `toggledExpansionModel` are recomputed on each read.
 */
package calendar.common.models

import android.os.Parcelable
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import calendar.common.enums.CalendarStageExpansionState
import calendar.common.enums.CalendarStageStatus
import gr.valdelor.sportsbook.R
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class CalendarStageOverviewUiModel(
        val stageDetailsSeen: Boolean = false,
        val stageStatus: CalendarStageStatus = CalendarStageStatus.UNDEFINED,
        val statusText: String = "",
        val buttonText: String = "",
        val stageOverviewButtonText: String = "",
        val title: String = "",
        val backgroundImage: String = "",
        val stageNumberedLabel: String = "",
        val duration: String = "",
        val description: String = "",
        val storyDescription: String = "",
        val progressTitle: String = "",
        val activeOffersText: String = "",
        val rewardsTitle: String = "",
        val rewardsDisclaimer: String = "",
        val extraInfo: String = "",
        val stageKeyImage: String = "",
        val progress: CalendarStageProgress = CalendarStageProgress(),
        val rewards: List<CalendarReward> = listOf(),
        val forceExpansionModel: CalendarStageExpansionModel? = null,
        val loggedIn: Boolean = false
) : Parcelable {

    /**
     * With the default empty `extraInfo` the info button is `GONE`; any non-empty text shows it.
     */
    @IgnoredOnParcel
    val infoButtonVisibility: Int = if (extraInfo.isNotEmpty()) View.VISIBLE else View.GONE

    /**
     * This and the following properties have no initializer, so every branch of the `when` in init
     * must assign each of them exactly once. A new property or a new branch that misses one will
     * not compile.
     */
    @IgnoredOnParcel
    val activeCtaButtonVisibility: Int

    @IgnoredOnParcel
    val endedCtaButtonVisibility: Int

    @IgnoredOnParcel
    val shadowViewVisibility: Int

    @IgnoredOnParcel
    val lockImageVisibility: Int

    @IgnoredOnParcel
    val activeOffersLabelVisibility: Int

    /**
     * Holds a dimen resource id, not a pixel size, so the view must resolve it before use.
     */
    @IgnoredOnParcel
    @DimenRes
    val rewardsContainerElevation: Int

    /**
     * Holds a color resource id picked in init, either `R.color.white` or `R.color.g300`.
     */
    @IgnoredOnParcel
    @DrawableRes
    val descriptionTextColor: Int

    /**
     * In the active branch a seen stage gets `INVISIBLE` rather than `GONE`, so the button keeps
     * its layout space.
     */
    @IgnoredOnParcel
    val viewOffersButtonVisibility: Int

    /**
     * Either the caller's `forceExpansionModel` or a state derived from the status and
     * `stageDetailsSeen`.
     */
    val expansionModel: CalendarStageExpansionModel

    init {
        when (stageStatus) {
            // All three active statuses share the same layout. Only the description color and the
            // logged-in offers label vary within this group.
            CalendarStageStatus.ACTIVE_WON,
            CalendarStageStatus.ACTIVE_ELIGIBLE_TO_WIN,
            CalendarStageStatus.ACTIVE_NON_ELIGIBLE_TO_WIN -> {
                activeCtaButtonVisibility = View.VISIBLE
                endedCtaButtonVisibility = View.GONE
                shadowViewVisibility = View.GONE
                lockImageVisibility = View.GONE
                activeOffersLabelVisibility = visibilityIfLoggedIn()
                rewardsContainerElevation = R.dimen.card_elevation_no
                // Only `ACTIVE_WON` gets white description text; every other status uses `g300`.
                descriptionTextColor = if (stageStatus == CalendarStageStatus.ACTIVE_WON) R.color.white else R.color.g300
                viewOffersButtonVisibility = visibilityIfStageDetailsNotSeen()
                expansionModel = getForcedExpansionModelOrFromSeenStatus()
            }
            CalendarStageStatus.ENDED_WON -> {
                activeCtaButtonVisibility = View.GONE
                endedCtaButtonVisibility = View.VISIBLE
                shadowViewVisibility = View.VISIBLE
                lockImageVisibility = View.GONE
                activeOffersLabelVisibility = View.GONE
                // `ENDED_WON` is the only branch that raises the rewards container; all others use
                // `card_elevation_no`.
                rewardsContainerElevation = R.dimen.generic_margin_large
                descriptionTextColor = R.color.g300
                viewOffersButtonVisibility = View.VISIBLE
                expansionModel = getForcedExpansionModelOrExpanded()
            }
            CalendarStageStatus.ENDED_LOST -> {
                activeCtaButtonVisibility = View.GONE
                endedCtaButtonVisibility = View.VISIBLE
                shadowViewVisibility = View.VISIBLE
                lockImageVisibility = View.GONE
                activeOffersLabelVisibility = View.GONE
                rewardsContainerElevation = R.dimen.card_elevation_no
                descriptionTextColor = R.color.g300
                viewOffersButtonVisibility = View.VISIBLE
                expansionModel = getForcedExpansionModelOrExpanded()
            }
            // `UPCOMING` is the only branch that shows the lock image and hides both
            // call-to-action buttons.
            CalendarStageStatus.UPCOMING -> {
                activeCtaButtonVisibility = View.GONE
                endedCtaButtonVisibility = View.GONE
                shadowViewVisibility = View.VISIBLE
                lockImageVisibility = View.VISIBLE
                activeOffersLabelVisibility = View.GONE
                rewardsContainerElevation = R.dimen.card_elevation_no
                descriptionTextColor = R.color.g300
                viewOffersButtonVisibility = View.VISIBLE
                expansionModel = getForcedExpansionModelOrFromSeenStatus()
            }
            else -> {
                // Covers `UNDEFINED`, the default, and any other status. Both buttons are hidden,
                // the shadow is shown and the stage opens expanded unless forced.
                activeCtaButtonVisibility = View.GONE
                endedCtaButtonVisibility = View.GONE
                shadowViewVisibility = View.VISIBLE
                lockImageVisibility = View.GONE
                activeOffersLabelVisibility = View.GONE
                rewardsContainerElevation = R.dimen.card_elevation_no
                descriptionTextColor = R.color.g300
                viewOffersButtonVisibility = View.VISIBLE
                expansionModel = getForcedExpansionModelOrExpanded()
            }
        }
    }

    @IgnoredOnParcel
    val progressCaption: CharSequence
        get() = if (showTotalStagesInProgressCaption(loggedIn, stageStatus, progress)) {
            progress.total.toString()
        } else {
            progress.carouselSpannedProgressString
        }

    /**
     * True when logged out, when upcoming, or when an ended-lost stage had no completed steps.
     */
    fun showTotalStagesInProgressCaption(loggedIn: Boolean, status: CalendarStageStatus, progress: CalendarStageProgress) =
            !loggedIn ||
                    status == CalendarStageStatus.UPCOMING ||
                    (status == CalendarStageStatus.ENDED_LOST && progress.completed == 0)

    private fun visibilityIfLoggedIn() = if (loggedIn) View.VISIBLE else View.GONE
    private fun visibilityIfStageDetailsNotSeen() = if (stageDetailsSeen) View.INVISIBLE else View.VISIBLE
    /**
     * A forced model always wins. Otherwise an unseen stage opens expanded and a seen one
     * collapsed.
     */
    private fun getForcedExpansionModelOrFromSeenStatus() = forceExpansionModel
            ?: if (stageDetailsSeen) CalendarStageExpansionModel(CalendarStageExpansionState.COLLAPSED) else CalendarStageExpansionModel(CalendarStageExpansionState.EXPANDED)

    private fun getForcedExpansionModelOrExpanded() = forceExpansionModel
            ?: CalendarStageExpansionModel(CalendarStageExpansionState.EXPANDED)

    /**
     * Builds a fresh model on each read. If `expansionModel` equals a `COLLAPSED` model the result
     * is `EXPANDED`; anything else yields `COLLAPSED`.
     */
    @IgnoredOnParcel
    val toggledExpansionModel: CalendarStageExpansionModel
        get() = if (expansionModel == CalendarStageExpansionModel(CalendarStageExpansionState.COLLAPSED)) CalendarStageExpansionModel(CalendarStageExpansionState.EXPANDED) else CalendarStageExpansionModel(CalendarStageExpansionState.COLLAPSED)

    /**
     * Whether the seen status of this stage should be updated through an API call:
     * only for stages not yet seen that have not ended.
     */
    fun shouldUseApiCallToUpdateSeenValue() = !stageDetailsSeen && stageStatus != CalendarStageStatus.ENDED_LOST && stageStatus != CalendarStageStatus.ENDED_WON
}
