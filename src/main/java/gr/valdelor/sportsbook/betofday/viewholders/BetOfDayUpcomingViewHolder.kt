/*
 * Shows an upcoming, not-yet-live bet-of-the-day card. Click handlers and the optional rounded
 * corners are set once in the constructor, and bind() then fills the top icons, start date and
 * time, team or outright name, market and images. The time format comes from a string on the
 * model, and the separator is shown only when both the date and the time parts are non-empty.
 * Unlike the live holder, it keeps no model between binds and takes no clock updates.
 */
package gr.valdelor.sportsbook.betofday.viewholders

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import arch.adapters.BaseViewHolder
import common.constants.EnumsCommon
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.extensions.addRoundedCorners
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.BetOfDayClickListener
import gr.valdelor.sportsbook.betofday.SelectionsView
import gr.valdelor.sportsbook.databinding.BetadBetofdayEventUpcomingBinding
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.models.BetOfDayDto
import gr.valdelor.sportsbook.viewModels.BetAdViewModel
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel

class BetOfDayUpcomingViewHolder(
        private val binding: BetadBetofdayEventUpcomingBinding,
        private val imageUtils: ImageUtilsIf,
        private val dateFormatHelper: DateFormatHelper,
        private val selectionsView: SelectionsView,
        theme: EnumsCommon.Theme)
    : BaseViewHolder<BetAdViewModel>(binding.root) {

    /**
     * Click handlers read this when a click happens, so a null listener simply ignores taps.
     */
    var bodClickListener: BetOfDayClickListener? = null

    init {
        // The boolean separates a tap on the whole card (false) from a tap on the extra-selections
        // area (true).
        binding.bodContainer.setOnClickListener {
            bodClickListener?.onCLick(bindingAdapterPosition, false)
        }

        binding.selectionContainer.extraSelections.root.setOnClickListener {
            bodClickListener?.onCLick(bindingAdapterPosition, true)
        }

        // Uses the same corner radii per view as the live card for this theme.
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
        // When the model has no bet-of-the-day view model, nothing is rebound and the views keep
        // their previous content.
        model.betOfDayViewModel?.let { vm ->
            bindTopSection(vm)
            bindTime(vm)
            bindTeams(vm)
            bindMarket(vm)
            bindImages(vm)
        }
    }

    private fun bindTopSection(vm: BetOfDayViewModel) {
        with(binding) {
            zeroRakeIcon.visibility = if (vm.market.hasZeroRake()) View.VISIBLE else View.GONE
            streamIcon.visibility = if (vm.model.isStreamingAvailable == true) View.VISIBLE else View.GONE

            // The drawable is set even when the icon is hidden right after.
            enhancedOddsIcon.setImageDrawable(AppCompatResources.getDrawable(enhancedOddsIcon.context, getEnhancedType(vm.model)));
            enhancedOddsIcon.visibility = if (vm.model.isEnhanced || vm.model.isSuperEnhanced) View.VISIBLE else View.GONE
        }
    }

    private fun getEnhancedType(model: BetOfDayDto) : Int {
        // Super-enhanced takes precedence: when both flags are true, the super-enhanced drawable
        // is used.
        return if (model.isSuperEnhanced) {
            R.drawable.ic_super_enhanced_odds
        } else {
            R.drawable.ic_enhanced_odds_logo
        }
    }

    private fun bindTime(vm: BetOfDayViewModel) {
        // The start time is converted to Long before formatting. For example, "DATE_ONLY" gives a
        // day and month with an empty time, and an unrecognised format gives two empty strings.
        val (date, time) = when (vm.model.displayDateTimeFormat) {
            "TIME_ONLY" -> Pair("", dateFormatHelper.getShortTime(vm.model.startTimeMillis.toLong()))
            "DATE_ONLY" -> {
                Pair(dateFormatHelper.getShortLocalizedDayNameDayOneDigitShortLocalizedMonth(vm.model.startTimeMillis.toLong(), true), "")
            }
            "DATETIME" -> {
                Pair(dateFormatHelper.getShortLocalizedDayNameDayOneDigitShortLocalizedMonth(vm.model.startTimeMillis.toLong(), true), dateFormatHelper.getShortTime(vm.model.startTimeMillis.toLong()))
            }
            else -> {
                Pair("", "")
            }
        }

        binding.dateText.text = date
        binding.timeText.text = time
        // The separator shows only when both parts are non-empty, which in practice means
        // "DATETIME"; "TIME_ONLY" and "DATE_ONLY" hide it.
        binding.dateTimeSeparator.visibility = if (time == "" || date == "") View.GONE else View.VISIBLE
    }

    private fun bindTeams(vm: BetOfDayViewModel) {
        // Outright events put the home team name in the single outright field and blank the two
        // team fields. The team fields are cleared but stay visible, so text from an earlier bind
        // on this reused holder does not remain.
        if (vm.outrightBasedOnSport) {
            binding.homeTeamText.text = ""
            binding.awayTeamText.text = ""
            binding.atIcon.visibility = View.GONE
            binding.outrightText.text = vm.getHomeTeamName()
            binding.outrightText.visibility = View.VISIBLE
        } else {
            binding.homeTeamText.text = vm.getHomeTeamName()
            binding.awayTeamText.text = vm.getAwayTeamName()
            // The at icon is shown only for reversed events; otherwise it is hidden.
            binding.atIcon.visibility = if (vm.model.isReversed) View.VISIBLE else View.GONE
            binding.outrightText.visibility = View.GONE
        }
    }

    private fun bindMarket(vm: BetOfDayViewModel) {
        // Same rule as the live card: a market type that should not show its name gets an empty
        // string.
        binding.marketNameText.text = if (SportsHelper.getInstance().shouldShowMarketName(vm.model.market.type)) vm.model.market.name else ""
        selectionsView.onBind(vm.market)
    }

    private fun bindImages(vm: BetOfDayViewModel) {
        with(binding) {
            imageUtils.loadImage(eventImage.context, vm.model.eventImageUrl, eventImage)
            imageUtils.loadImage(themeImage.context, vm.model.themeImageUrl, themeImage)
        }
    }
}
