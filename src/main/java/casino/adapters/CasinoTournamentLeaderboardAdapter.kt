/*
 * Builds the RecyclerView list for a casino tournament leaderboard: an optional prizes strip, a
 * title row with the player count and winning positions, then one row per player or a single
 * no-rankings placeholder. Each setter stores its data in a private field, and the list is rebuilt
 * by updateItemList. Player changes are notified through a diff of the row span before and after
 * the rebuild. Prize and title changes go through populateSingleItemListAndNotifyChanges from
 * BaseAdapter, with the affected type. Binding reads the fields by position, and each row item
 * carries its index into playersList.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import casino.models.CasinoTournamentPlayerInfoDto
import casino.models.CasinoTournamentPrizeDto
import casino.views.CasinoPrizeFancyView
import common.adapters.BaseAdapter
import common.helpers.H
import gr.valdelor.sportsbook.R
import kotlin.math.roundToInt

class CasinoTournamentLeaderboardAdapter : BaseAdapter<CasinoTournamentLeaderboardAdapter.ListItemExt>() {

    private var playersList = listOf<CasinoTournamentPlayerInfoDto>()
    private var prizesList = listOf<CasinoTournamentPrizeDto>()

    /**
     * UNDEFINED (-1) marks a count that has not been set yet. The title row shows a dash for a
     * negative player count and "0" for a negative number of winning positions.
     */
    private var numOfWinningPositions: Int = UNDEFINED
    private var numOfPlayersParticipating: Int = UNDEFINED

    /**
     * Rows are bound by index into playersList, so the list is replaced before the notify runs.
     */
    fun setPlayers(playersList: List<CasinoTournamentPlayerInfoDto>) {
        this.playersList = playersList
        handleDataSetChangeOfLeaderboard()
    }

    fun setPrizes(prizes: List<CasinoTournamentPrizeDto>) {
        this.prizesList = prizes
        populateSingleItemListAndNotifyChanges(TYPE_PRIZES)
    }

    fun setNumOfPlayersParticipating(numOfPlayers: Int) {
        this.numOfPlayersParticipating = numOfPlayers
        populateSingleItemListAndNotifyChanges(TYPE_TITLE)
    }

    fun setNumberOfWinningPositions(numOfPositions: Int) {
        this.numOfWinningPositions = numOfPositions
        populateSingleItemListAndNotifyChanges(TYPE_TITLE)
    }

    /**
     * Calculates which items changed from the leaderboard list, and acts accordingly
     */
    private fun handleDataSetChangeOfLeaderboard() {
        // The row span is captured before the rebuild. indexOfFirst gives -1 when there are no
        // player rows, meaning the no-rankings item is in the list instead.
        val firstLb = listItemList.indexOfFirst { it.type == TYPE_ROW }
        val firstLbItemCount = listItemList.count { it.type == TYPE_ROW }

        updateItemList()

        val secondLb = listItemList.indexOfFirst { it.type == TYPE_ROW }
        val secondLbItemCount = listItemList.count { it.type == TYPE_ROW }

        // Only the player-row span is notified here, and the no-rankings item that takes its place
        // while there are no rows. Rows keep their position in place only when both the start index
        // and the count are unchanged. Otherwise the old span is removed and the new one inserted.
        if (firstLb == -1) {
            if (secondLb == -1)
                return
            else {
                // Going from no rows to rows, the placeholder sat where the first row now starts.
                // For example, [PRIZES, TITLE, NO_RANKINGS] becomes [PRIZES, TITLE, row0..row2]:
                // item 2 is removed and 3 items are inserted at 2.
                notifyItemRemoved(secondLb)
                notifyItemRangeInserted(secondLb, secondLbItemCount)
                return
            }
        } else {
            if (secondLb == -1) {
                // This is the reverse case. The old rows are removed and the single placeholder is
                // inserted at their start.
                notifyItemRangeRemoved(firstLb, firstLbItemCount)
                notifyItemInserted(firstLb)
                return
            } else {
                // Rows are rebound in place only when the start and the count both match.
                // Otherwise, say 3 rows at 2 become 5 rows at 2, the range (2,3) is removed and
                // (2,5) is inserted.
                if (secondLbItemCount == firstLbItemCount && firstLb == secondLb) {
                    notifyItemRangeChanged(firstLb, firstLbItemCount)
                } else {
                    notifyItemRangeRemoved(firstLb, firstLbItemCount)
                    notifyItemRangeInserted(secondLb, secondLbItemCount)
                }
            }
        }
    }

    /**
     * The order is fixed: prizes only when the list is non-empty, then the title (always present),
     * then rows or the placeholder. With no prizes and no players the list is [TITLE,
     * NO_RANKINGS].
     */
    override fun updateItemList() {
        listItemList.clear()
        if (prizesList.isNotEmpty()) {
            listItemList.add(ListItemExt(TYPE_PRIZES))
        }
        listItemList.add(ListItemExt(TYPE_TITLE))
        if (playersList.isNotEmpty()) {
            playersList.indices.forEach { index ->
                listItemList.add(ListItemExt(TYPE_ROW, index))
            }
        } else {
            listItemList.add(ListItemExt(TYPE_NO_RANKINGS))
        }
    }

    /**
     * Each view type constant maps to one layout and holder. Any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_races_leaderboard_title, parent, false)
                LeaderBoardTitleViewHolder(view)
            }

            TYPE_ROW -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_races_leaderboard_player, parent, false)
                CasinoPlayersViewHolder(view)
            }

            TYPE_NO_RANKINGS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_races_leaderboard_no_data, parent, false)
                NoRankingsViewHolder(view)
            }

            TYPE_PRIZES -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_races_leaderboard_prizes, parent, false)
                PrizesViewHolder(view)
            }

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeaderBoardTitleViewHolder -> {
                holder.bindData(numOfPlayersParticipating, numOfWinningPositions)
            }

            is CasinoPlayersViewHolder -> {
                // subItemPosition1 is the playersList index that updateItemList gave this row.
                val subItemPosition1 = listItemList[position].subItemPosition1
                val raceData = playersList[subItemPosition1]

                // The shown rank comes from the DTO's ranking field, not from the list position. A
                // missing ranking becomes UNDEFINED and is shown as a dash.
                val playerPosition = getPlayerPosition(raceData)
                holder.bindData(raceData, playerPosition)
            }

            is PrizesViewHolder -> {
                holder.bindData(prizesList)
            }

            // No bind data for NoRankingsViewHolder
            is NoRankingsViewHolder -> {
            }

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun getItemCount() = listItemList.size

    override fun getItemViewType(position: Int) = listItemList[position].type

    /**
     * The elvis operator turns a null result of the chain into UNDEFINED (-1).
     */
    private fun getPlayerPosition(playerData: CasinoTournamentPlayerInfoDto?): Int {
        return playerData?.ranking ?: UNDEFINED
    }

    private inner class LeaderBoardTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val leaderboardTitle: TextView = view.findViewById(R.id.tv_leaderboard_title)
        private val playersCount: TextView = view.findViewById(R.id.tv_leaderboard_player_count)

        fun bindData(numOfPlayers: Int, numOfWinners: Int) {
            // Both values can still be UNDEFINED if their setters have not been called. Any
            // negative count shows a dash here.
            playersCount.text =
                if (numOfPlayers >= 0) numOfPlayers.toString() else H.getString(
                    R.string.generic_dash
                )
            leaderboardTitle.text =
                H.getString(R.string.casino_tournament___leaderboard_title_number_of_winning_positions,
                    if(numOfWinners >= 0) numOfWinners.toString() else "0")
        }
    }

    private inner class CasinoPlayersViewHolder(mView: View) :
        RecyclerView.ViewHolder(mView) {
        private val ranking: TextView = mView.findViewById(R.id.tv_position)
        private val username: TextView = mView.findViewById(R.id.tv_player_name)
        private val points: TextView = mView.findViewById(R.id.tv_player_points)
        private val prize: View = mView.findViewById(R.id.cv_tournament_prize_parent_holder)
        private val userPrizeDash: TextView = mView.findViewById(R.id.tv_no_prize)
        private val crown: ImageView = mView.findViewById(R.id.iv_crown)
        private val prizeView: CasinoPrizeFancyView = CasinoPrizeFancyView(prize)

        init {
            handleStyling()
        }

        private fun handleStyling() {
            // The username auto-sizes between the md and lg text sizes, in steps of H.getPx(1).
            // The last argument 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel values passed
            // in.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                username, H.getDimension(R.dimen.text_size_md).roundToInt(),
                H.getDimension(R.dimen.text_size_lg).roundToInt(),
                H.getPx(1), 0
            )
        }

        fun bindData(playerData: CasinoTournamentPlayerInfoDto?, position: Int) {
            username.text = playerData?.username ?: NO_DATA_STR
            points.text = playerData?.score?.toString() ?: NO_DATA_STR

            // A rank of 0 or less, including UNDEFINED, shows NO_DATA_STR.
            ranking.text = if(position > 0) position.toString() else NO_DATA_STR
            setCrownState(position)

            // The prize view is shown only for a prizeType above 0. Otherwise the dash view takes
            // its place, so a recycled holder never keeps a previous row's prize visible.
            if(playerData != null && playerData.prizeType > 0) {
                prize.visibility = View.VISIBLE
                userPrizeDash.visibility = View.GONE

                prizeView.setPrize(playerData.prizeTypeName, playerData.prizeValue, playerData.prizeType)
            } else {
                prize.visibility = View.GONE
                userPrizeDash.visibility = View.VISIBLE
            }
            // Shading follows the rank's parity, not the adapter position. Rank 2 gives .54 and
            // rank 3 gives 1. UNDEFINED gives -1 % 2 = -1, so it gets full opacity.
            setOpacity(if(position % 2 == 0) .54f else 1f)
        }

        private fun setCrownState(position: Int) {
            // Ranks above 3 hide the crown. Ranks 1 to 3 pick the gold, silver or bronze drawable.
            if (position > 3) crown.visibility = View.GONE
            else {
                crown.visibility = View.VISIBLE

                when (position) {
                    1 -> crown.setImageResource(R.drawable.ic_gold_crown)

                    2 -> crown.setImageResource(R.drawable.ic_silver_crown)

                    3 -> crown.setImageResource(R.drawable.ic_bronze_crown)
                }
            }
        }

        fun setOpacity(opacity: Float) {
            // Only exactly 1.0f uses the plain g800 colour. Any other value applies the fixed .54
            // alpha, whatever opacity was passed.
            val color = if(opacity == 1.0f) {
                H.getColor(R.color.g800)
            } else {
                H.addOpacityToColor(
                    H.getColor(R.color.g800), .54f
                )
            }

            itemView.setBackgroundColor(color)
        }
    }

    /**
     * One prize card is inflated per prize into a horizontal strip. The title and scroll view are
     * hidden when the list is empty.
     */
    private class PrizesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val prizesTitle: TextView = view.findViewById(R.id.tv_prizes_title)
        private val prizesScrollView: HorizontalScrollView = view.findViewById(R.id.hsv_prizes_holder)
        private val prizesHolder: LinearLayout = view.findViewById(R.id.ll_prize_holder)

        fun bindData(prizes: List<CasinoTournamentPrizeDto>) {
            // Cards are added only on the first bind. A holder that already has children returns
            // early, so a later prize list is not reflected on that holder.
            if (prizesHolder.childCount > 0)
                return

            setVisibilityToViews(prizes.isEmpty())

            addPrizesViews(prizes)
        }

        private fun setVisibilityToViews(isEmpty: Boolean) {
            if (isEmpty) {
                prizesTitle.visibility = View.GONE
                prizesScrollView.visibility = View.GONE
            } else {
                prizesTitle.visibility = View.VISIBLE
                prizesScrollView.visibility = View.VISIBLE
            }
        }

        private fun addPrizesViews(prizes: List<CasinoTournamentPrizeDto>) {
            prizes.forEach { prize ->
                val v = LayoutInflater.from(prizesHolder.context)
                    .inflate(R.layout.row_race_prize, prizesHolder, false)

                setupView(v, prize)
                prizesHolder.addView(v)
            }
        }

        private fun setupView(view: View, prize: CasinoTournamentPrizeDto) {
            val crownHolder: FrameLayout = view.findViewById(R.id.fl_crown_holder)
            val crownImage: ImageView = view.findViewById(R.id.iv_crown)
            val prizeRange: TextView = view.findViewById(R.id.tv_prize_range)

            try {
                crownHolder.visibility = View.VISIBLE
                // placement is a string. A numeric "1", "2" or "3" picks a crown and other numbers
                // hide it. A non-numeric value such as "4-10" throws NumberFormatException and is
                // handled below.
                when (prize.placement.toInt()) {
                    1 -> crownImage.setImageResource(R.drawable.ic_gold_crown)

                    2 -> crownImage.setImageResource(R.drawable.ic_silver_crown)

                    3 -> crownImage.setImageResource(R.drawable.ic_bronze_crown)

                    else -> crownHolder.visibility = View.GONE
                }

            } catch (nfe: NumberFormatException) {
                //string is not a number
                crownHolder.visibility = View.GONE
            }

            // The raw placement string is shown whether or not it parsed as a number.
            prizeRange.text = prize.placement
            val prizeHolder: View = view.findViewById(R.id.cv_tournament_prize_parent_holder)

            // A new CasinoPrizeFancyView wraps each inflated card's prize holder and fills it from
            // the DTO.
            val casinoPrizeFancyView = CasinoPrizeFancyView(prizeHolder)
            casinoPrizeFancyView.setPrize(
                prize.prizeTypeName, prize.prizeValue,
                prize.prizeType
            )
        }
    }

    private class NoRankingsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * subItemPosition1 keeps its default of -1 for every non-row item.
     */
    inner class ListItemExt(type: Int = -1, var subItemPosition1: Int = -1) :
        ListItem(type)

    companion object {
        private const val UNDEFINED: Int = -1

        /**
         * These values are returned by getItemViewType and switched on in onCreateViewHolder.
         */
        private const val TYPE_TITLE: Int = 0
        private const val TYPE_ROW: Int = 1
        private const val TYPE_NO_RANKINGS: Int = 2
        private const val TYPE_PRIZES: Int = 3

        private const val NO_DATA_STR: String = "-"
    }
}
