/*
 * Binds an upcoming virtual-sports bet-of-day card by reusing the views and helpers of
 * MultipleOddsViewHolder with the LIVE theme. bind stores the view model in the inherited
 * betOfDayViewModel field, then fills the teams, countdown, market name, background image and
 * selections. It also registers the inherited onSecondsChangedListener with the view model, so
 * later ticks can update the card after this first fill. A tap reports analytics and passes the
 * view model's subKey to the adapter's listener, and does nothing when no listener is set.
 */
package gr.valdelor.sportsbook.betofday.viewholders

import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.analytics.betofday.BetOfDayAnalytics
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.BetOfDayRecyclerAdapter
import gr.valdelor.sportsbook.models.BetOfDayDto
import gr.valdelor.sportsbook.viewModels.BetAdViewModel

class UpcomingVirtualsViewHolder(
    itemView: View,
    models: List<BetAdViewModel>,
    private val analyticsEngine: AnalyticsEngine,
    viewFactory: ViewFactory,
    private val mHandler: Handler?,
    private val imageUtils: ImageUtilsIf
) : MultipleOddsViewHolder(itemView, models, analyticsEngine, viewFactory, mHandler, EnumsCommon.Theme.LIVE) {

    override fun bind(model: BetAdViewModel) {
        val betOfDay: BetOfDayDto = model.betOfDayViewModel.model
        val betOfDayViewModel = model.betOfDayViewModel
        // Kept in the inherited field so code in the parent class can reach the model currently
        // bound.
        this.betOfDayViewModel = betOfDayViewModel
        val teams = betOfDay.teams
        setPreEventTeams(teams, betOfDay.isReversed)
        val bodContainer: View? = container
        // Setting the listener on each bind replaces the previous one, so the lambda always
        // captures this bind's betOfDay and view model.
        bodContainer?.setOnClickListener {
            if ((bindingAdapter as BetOfDayRecyclerAdapter).onItemSelectedListener != null) {
                analyticsEngine.send(
                    BetOfDayAnalytics.betOfDayItemClicked(
                        betOfDay.url, bindingAdapterPosition,
                        mHandler != null
                    )
                )
                (bindingAdapter as BetOfDayRecyclerAdapter).onItemSelectedListener?.virtualsBetOfDaySelected(
                    betOfDayViewModel.subKey
                )
            }
        }

        val minutesTextView: TextView? = remainingTimeForVirtual

        // getTimeString takes milliseconds, so 95 remaining seconds are passed as 95000 with the
        // pattern "-mm:ss"; zero or negative time shows just "-".
        minutesTextView?.text =
            if (betOfDayViewModel.getRemainingSeconds() > 0) H.getTimeString(
                betOfDayViewModel.getRemainingSeconds() * 1000L,
                "-mm:ss"
            ) else "-"
        betOfDayViewModel?.addOnSecondsChangedListener(onSecondsChangedListener)
        setCorrectMarketName(betOfDay)

        if (imageView != null && H.hasString(betOfDay.backgroundImageUrl)) {
            imageUtils.loadImage(
                imageView.getContext(),
                betOfDay.backgroundImageUrl,
                imageView
            )
        }
        val selectionsHolder = selectionsHolder
        // A card without a market hides the selections row; with a market the inherited
        // refreshMarkets fills it from the view model.
        if (selectionsHolder != null) {
            if (betOfDay.market != null) {
                refreshMarkets(selectionsHolder, betOfDayViewModel)
            } else {
                selectionsHolder.visibility = View.GONE
            }
        }
    }

    companion object {
        @LayoutRes
        const val LAYOUT_ID = R.layout.betad_betofday_upcoming_virtuals
    }
}
