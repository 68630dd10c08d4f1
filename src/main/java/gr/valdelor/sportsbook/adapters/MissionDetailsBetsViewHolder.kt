/*
 * Renders a mission's bets section as one list row: a header kept from the inflated layout plus
 * one inflated row per bet, stacked in a LinearLayout. bind clears earlier bet rows, then for each
 * bet builds a BetViewModel, inflates a row, stripes its background and calls setupSelections,
 * setupTotalOdds and setupStatus in that order. Because of that order, each row's parts list shows
 * the leg lines first, then the bet type with odds, then the status. The arrow toggle set up in
 * init and the collapsed flag belong to the holder and are not changed by bind.
 */
package gr.valdelor.sportsbook.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.ConfigurableOddFormatter
import common.helpers.DateFormatHelper
import common.helpers.H

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.BetsHelper
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.MissionDetailsBetsModel
import gr.valdelor.sportsbook.viewModels.BetViewModel

class MissionDetailsBetsViewHolder(
    itemView: View,
    private val betIdClicked: (bet: BetDto) -> Unit,
    private val dateFormatHelper: DateFormatHelper,
    private val betsHelper: BetsHelper
) : RecyclerView.ViewHolder(itemView) {
    private val betsArrow: ImageView = itemView.findViewById(R.id.bets_arrow)
    /**
     * False means the next arrow tap hides the bet list; true means it shows it again.
     */
    var collapsed = false

    init {
        val betsItemLayout = itemView.findViewById<LinearLayout>(R.id.mission_details_bets_item_ll)

        // Each tap changes visibility and arrow rotation together (180 degrees while shown, 0
        // while gone), then flips collapsed so the next tap does the opposite.
        betsArrow.setOnClickListener {
            if (collapsed) {
                betsItemLayout.visibility = View.VISIBLE
                betsArrow.rotation = 180f
            } else {
                betsItemLayout.visibility = View.GONE
                betsArrow.rotation = 0f
            }
            collapsed = !collapsed
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(missionDetailsBetsModel: MissionDetailsBetsModel) {
        val betSectionBetslayoutContainer = itemView.findViewById<LinearLayout>(R.id.mission_details_bets_item_ll)
        // keep the section header, drop the previously added bet rows
        betSectionBetslayoutContainer.removeViews(1, betSectionBetslayoutContainer.childCount - 1)

        // Iterates by index, treating a null list as empty; null entries are skipped but still use
        // up an index, so striping follows list position: for [A, null, B] both A (index 0) and B
        // (index 2) get the g800 background.
        for (betItemPosition in 0 until missionDetailsBetsModel.betList.orEmpty().size) {
            if (missionDetailsBetsModel.betList?.get(betItemPosition) != null) {
                val bet = missionDetailsBetsModel.betList[betItemPosition]
                val betVM = BetViewModel(bet, betsHelper)
                val inflater = LayoutInflater.from(itemView.context)
                // The container is passed only so the row gets its layout params (attach is
                // false); the row is attached by the addView call below.
                val listItem = inflater.inflate(R.layout.mission_details_bets_row, betSectionBetslayoutContainer, false)

                val betBackgroundView = listItem.findViewById<LinearLayout>(R.id.bets_row_bg)
                val betIdTextView = listItem.findViewById<TextView>(R.id.bets_row_bet_id_tv)
                betSectionBetslayoutContainer.addView(listItem)

                if (betItemPosition % 2 == 0) {
                    betBackgroundView.setBackgroundColor(itemView.context.resources.getColor(R.color.g800))
                } else {
                    betBackgroundView.setBackgroundColor(itemView.context.resources.getColor(R.color.transparent))
                }

                // All three append views to the row's parts_linear_layout, so this call order
                // fixes the order of lines inside each row.
                setupSelections(betVM, listItem)
                setupTotalOdds(betVM, listItem)
                setupStatus(betVM, listItem)

                val betIdColored = bet.betId
                betIdTextView.text = betIdColored
                val stakeTextView = listItem.findViewById<TextView>(R.id.bets_row_stake_tv)
                val betStake = ConfigurableCurrencyFormatter.getFormattedAmount(bet.totalAmount)
                stakeTextView.text = betStake
                val dateTextView = listItem.findViewById<TextView>(R.id.bets_row_item_date)
                dateTextView.text = dateFormatHelper.getShortDateNoYear(betVM.getPlacementTime().time, false)
                val timeTextView = listItem.findViewById<TextView>(R.id.bets_row_item_time)
                timeTextView.text = dateFormatHelper.getShortTime(betVM.getPlacementTime().time)
                val betColorView = listItem.findViewById<View>(R.id.bets_row_color_view)
                // The side strip and the status text in setupStatus both take their color from
                // getBetColor, so the two always match.
                betColorView.setBackgroundColor(H.getColor(betVM.getBetColor()))
                // Each listener captures its own bet, so a tap on an id reports that row's bet to
                // the callback.
                betIdTextView.setOnClickListener { betIdClicked(bet) }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupTotalOdds(betViewModel: BetViewModel, viewToMergeTo: View) {
        val betSectionBetslayoutContainer = itemView.findViewById<LinearLayout>(R.id.mission_details_bets_item_ll)
        // add total odds textview
        val inflater = LayoutInflater.from(itemView.context)
        val totalOddsView = inflater.inflate(R.layout.textview_md, betSectionBetslayoutContainer, false)
        val totalOddsTextview = totalOddsView.findViewById<TextView>(R.id.tv)
        totalOddsTextview.text =
            betViewModel.bet.betTypeName + " @ " + ConfigurableOddFormatter.getFormattedOddOrDash(betViewModel.bet.totalOdds)
        totalOddsTextview.setTextColor(H.getColor(R.color.g300))
        viewToMergeTo.findViewById<LinearLayout>(R.id.parts_linear_layout).addView(totalOddsView)
    }

    /**
     * Adds one line with the bet's final result description, colored with the bet's color.
     */
    private fun setupStatus(betViewModel: BetViewModel, viewToMergeTo: View) {
        val betSectionBetslayoutContainer = itemView.findViewById<LinearLayout>(R.id.mission_details_bets_item_ll)
        // add status textview
        val inflater = LayoutInflater.from(itemView.context)
        val statusView = inflater.inflate(R.layout.textview_md, betSectionBetslayoutContainer, false)
        val statusTextview = statusView.findViewById<TextView>(R.id.tv)
        statusTextview.text = betViewModel.bet.betFinalResultDescription
        statusTextview.setTextColor(H.getColor(betViewModel.getBetColor()))
        viewToMergeTo.findViewById<LinearLayout>(R.id.parts_linear_layout).addView(statusView)
    }

    /**
     * Adds one white line per leg with its description; a null leg still yields a line, with no
     * text, rather than being skipped.
     */
    private fun setupSelections(betViewModel: BetViewModel, viewToMergeTo: View) {
        val betSectionBetslayoutContainer = itemView.findViewById<LinearLayout>(R.id.mission_details_bets_item_ll)
        // add all selections textviews
        for (currentLeg in betViewModel.bet.legs) {
            val inflater = LayoutInflater.from(itemView.context)
            val selectionView = inflater.inflate(R.layout.textview_lg_white, betSectionBetslayoutContainer, false)
            val selectionTextview = selectionView.findViewById<TextView>(R.id.tv_white)

            selectionTextview.text = currentLeg?.description
            viewToMergeTo.findViewById<LinearLayout>(R.id.parts_linear_layout).addView(selectionView)
        }
    }
}
