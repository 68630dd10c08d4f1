/*
 * Shows a live bet-of-the-day card. The constructor inflates a scoreboard layout and a time layout
 * into their containers, then wraps the inflated views in a scoreboard helper and a time helper
 * chosen by those same layout ids. bind() stores the card's BetOfDayViewModel and passes it to the
 * top icons, market, images and both helpers. As an Observer of Long? clock values, the holder
 * sends each tick to the time helper together with the model from the most recent bind.
 */
package gr.valdelor.sportsbook.betofday.viewholders

import android.view.View
import androidx.lifecycle.Observer
import arch.adapters.BaseViewHolder
import common.constants.EnumsCommon
import common.helpers.H
import common.helpers.extensions.addRoundedCorners
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.BetOfDayClickListener
import gr.valdelor.sportsbook.betofday.LiveScoreboardView
import gr.valdelor.sportsbook.betofday.LiveTimeView
import gr.valdelor.sportsbook.betofday.SelectionsView
import gr.valdelor.sportsbook.betofday.scoreboards.FootballView
import gr.valdelor.sportsbook.betofday.scoreboards.FormulaView
import gr.valdelor.sportsbook.betofday.scoreboards.GenericOneColumnView
import gr.valdelor.sportsbook.betofday.scoreboards.OutrightView
import gr.valdelor.sportsbook.betofday.scoreboards.SetsView
import gr.valdelor.sportsbook.betofday.timeviews.BaseballTimeView
import gr.valdelor.sportsbook.betofday.timeviews.FootballTimeView
import gr.valdelor.sportsbook.betofday.timeviews.GenericPeriodTimeView
import gr.valdelor.sportsbook.betofday.timeviews.PeriodTimeView
import gr.valdelor.sportsbook.databinding.BetadBetofdayEventLiveBinding
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.viewModels.BetAdViewModel
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel

class BetOfDayLiveViewHolder(
    private val binding: BetadBetofdayEventLiveBinding,
    private val imageUtils: ImageUtilsIf,
    scoreboardId: Int,
    timeId: Int,
    private val selectionsView: SelectionsView,
    theme: EnumsCommon.Theme)
    : BaseViewHolder<BetAdViewModel>(binding.root), Observer<Long?> {

    /**
     * Both click handlers read this when a click happens, so it can be set after construction;
     * while it is null, clicks do nothing.
     */
    var bodClickListener: BetOfDayClickListener? = null
    /**
     * Kept so onChanged can pair clock ticks with the current card. It becomes null when a bound
     * model has no bet-of-the-day view model.
     */
    private var bodModel: BetOfDayViewModel? = null

    private val liveScoreboardView: LiveScoreboardView
    private val liveTimeView: LiveTimeView

    /**
     * Both containers are inflated before the helpers are built on binding.root, so the inflated
     * views are already in the hierarchy when the helpers are created.
     */
    init {
        binding.scoreboardContainer.layoutResource = scoreboardId
        binding.scoreboardContainer.inflate()

        binding.timeContainer.layoutResource = timeId
        binding.timeContainer.inflate()

        // An id not listed here still inflates its own layout, but OutrightView handles it.
        liveScoreboardView = when (scoreboardId) {
            R.layout.bod_scoreboard_football -> FootballView(binding.root)
            R.layout.bod_scoreboard_formula1 -> FormulaView(binding.root)
            R.layout.bod_scoreboard_generic_one_column -> GenericOneColumnView(binding.root)
            R.layout.bod_scoreboard_sets -> SetsView(binding.root)
            else -> OutrightView(binding.root)
        }

        // bod_time_period and any unlisted id both use GenericPeriodTimeView, while bod_time_sets
        // maps to PeriodTimeView.
        liveTimeView = when (timeId) {
            R.layout.bod_time_baseball -> BaseballTimeView(binding.root)
            R.layout.bod_time_football -> FootballTimeView(binding.root)
            R.layout.bod_time_period -> GenericPeriodTimeView(binding.root)
            R.layout.bod_time_sets -> PeriodTimeView(binding.root)
            else -> GenericPeriodTimeView(binding.root)
        }

        binding.bodContainer.setOnClickListener {
            // Both listeners pass the current adapter position; the flag tells a tap on the card
            // (false) apart from a tap on the extra-selections area (true).
            bodClickListener?.onCLick(bindingAdapterPosition, false)
        }

        binding.selectionContainer.extraSelections.root.setOnClickListener {
            bodClickListener?.onCLick(bindingAdapterPosition, true)
        }

        // Only this theme gets rounded corners. The container uses xxlarge for the first and
        // fourth radius and medium for the second and third; each image sets two of those radii
        // and leaves the other two at 0.
        if (theme == EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR) {
            binding.bodContainer.addRoundedCorners(
                H.getDimension(R.dimen.generic_radius_xxlarge),
                H.getDimension(R.dimen.generic_radius_medium),
                H.getDimension(R.dimen.generic_radius_medium),
                H.getDimension(R.dimen.generic_radius_xxlarge)
            )

            binding.eventImage.addRoundedCorners(
                0f,
                H.getDimension(R.dimen.generic_radius_medium),
                0f,
                H.getDimension(R.dimen.generic_radius_xxlarge),
            )

            binding.themeImage.addRoundedCorners(
                H.getDimension(R.dimen.generic_radius_xxlarge),
                0f,
                H.getDimension(R.dimen.generic_radius_medium),
                0f,
            )
        }
    }

    override fun bind(model: BetAdViewModel) {
        // This is assigned before the null check, so a model without a bet-of-the-day view model
        // clears bodModel. In that case the views themselves keep whatever the previous bind left.
        bodModel = model.betOfDayViewModel
        model.betOfDayViewModel?.let { vm ->
            bindTopSection(vm)
            bindMarket(vm)
            bindImages(vm)
            liveScoreboardView.onBind(vm)
            liveTimeView.onBind(vm)
        }
    }

    private fun bindTopSection(vm: BetOfDayViewModel) {
        with(binding) {
            liveIcon.visibility = if (vm.isLiveNow) View.VISIBLE else View.GONE
            zeroRakeIcon.visibility = if (vm.market.hasZeroRake()) View.VISIBLE else View.GONE
            // The comparison with true hides the icon when the flag is null as well as when it is
            // false.
            streamIcon.visibility = if (vm.model.isStreamingAvailable == true) View.VISIBLE else View.GONE
        }
    }

    private fun bindMarket(vm: BetOfDayViewModel) {
        // When the market type should not show its name, the text is set to an empty string rather
        // than hidden.
        binding.marketNameText.text = if (SportsHelper.getInstance().shouldShowMarketName(vm.model.market.type)) vm.model.market.name else ""
        selectionsView.onBind(vm.market)
    }

    private fun bindImages(vm: BetOfDayViewModel) {
        with(binding) {
            imageUtils.loadImage(eventImage.context, vm.model.eventImageUrl, eventImage)
            imageUtils.loadImage(themeImage.context, vm.model.themeImageUrl, themeImage)
        }
    }

    override fun onChanged(t: Long?) {
        // The tick may arrive before any bind or after an empty one; in that case the time helper
        // receives a null model.
        liveTimeView.onClockChanged(t, bodModel)
    }
}
