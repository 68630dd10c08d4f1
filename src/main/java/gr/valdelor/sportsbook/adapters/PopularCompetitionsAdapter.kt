/*
 * Shows a list of competition cards, each with a name and a region, and reports which league the
 * user taps. setData supplies the league list and the click listener together. Each view holder is
 * handed the listener and the theme flag when it is created. onBindViewHolder passes each holder
 * its league, the current theme and whether it is the first or last row. The holder keeps that
 * league for its click handler, shows the end margin views only on the first and last rows, and
 * recolours its card when the theme flag changes. onThemeChanged changes the adapter's flag and
 * rebinds every row so the holders pick it up.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import common.helpers.H
import common.interfaces.AdapterAttributes

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.hub.HubLeagueDto

class PopularCompetitionsAdapter(private var hasDarkTheme: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterAttributes.ThemeAwareAdapter {

    interface PopularCompetitionsListener {
        fun onCompetitionClicked(league: HubLeagueDto)
    }

    private var topLeaguesList: List<HubLeagueDto> = emptyList()
    private var listener: PopularCompetitionsListener? = null

    /**
     * Replaces the list and the listener in one call, then refreshes every row, because the old
     * and new lists are never compared.
     */
    fun setData(topLeaguesList: List<HubLeagueDto>, listener: PopularCompetitionsListener) {
        this.topLeaguesList = topLeaguesList
        this.listener = listener
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.column_popular_competition, parent, false)

        // The holder keeps the listener that was set when it was created, so a later setData call
        // with a different listener does not reach holders that already exist.
        return PopularCompetitionsViewHolder(view, hasDarkTheme, listener)
    }

    override fun getItemCount(): Int = topLeaguesList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PopularCompetitionsViewHolder -> {
                // Position 0 is the first row and itemCount - 1 is the last. With a single item
                // both flags are true, so both margin views are shown.
                holder.bindData(topLeaguesList[position], hasDarkTheme, position == 0, position == itemCount - 1)
            }
            else -> throw RuntimeException("Unhandled case in onBindViewHolder")
        }
    }

    override fun onThemeChanged(isDark: Boolean) {
        // Returns early when the theme has not changed, so rows are not rebound for nothing.
        if (hasDarkTheme == isDark) return

        hasDarkTheme = isDark

        // The range update is skipped when the list is empty.
        if (itemCount > 0)
            notifyItemRangeChanged(0, itemCount)
    }

    private class PopularCompetitionsViewHolder(itemView: View,
                                                private var hasDarkTheme: Boolean,
                                                val listener: PopularCompetitionsListener?) : RecyclerView.ViewHolder(itemView) {

        /**
         * The last bound league, read by the click handler. It is null until the first bind, so a
         * click before then does nothing.
         */
        private var league: HubLeagueDto? = null
        private var id: String = ""

        private val parentView: CardView = itemView.findViewById(R.id.cv_parent)
        private val name: TextView = itemView.findViewById(R.id.tv_name)
        private val region: TextView = itemView.findViewById(R.id.tv_description)

        private val leftMarginView: View = itemView.findViewById(R.id.leftMarginView)
        private val rightMarginView: View = itemView.findViewById(R.id.rightMarginView)

        init {
            // Applies the starting theme here, so bindData only recolours when the flag it
            // receives differs from the stored one.
            setTheme(hasDarkTheme)
            name.visibility = View.VISIBLE
            region.visibility = View.VISIBLE
            parentView.setOnClickListener {
                league?.let { league ->
                    listener?.onCompetitionClicked(league)
                }
            }
        }

        fun bindData(
                league: HubLeagueDto,
                hasDarkTheme: Boolean,
                isFirstItem: Boolean,
                isLastItem: Boolean
        ) {
            this.league = league
            this.id = league.leagueId
            setNameAndRegion(league)
            handleFirstLastMargins(isFirstItem, isLastItem)
            if (this.hasDarkTheme != hasDarkTheme) {
                this.hasDarkTheme = hasDarkTheme
                setTheme(hasDarkTheme)
            }
        }

        private fun setTheme(isDark: Boolean) {
            if (isDark) {
                parentView.setCardBackgroundColor(H.getColor(R.color.g500))
                name.setTextColor(H.getColor(R.color.white))
                region.setTextColor(H.getColor(R.color.white))
            } else {
                parentView.setCardBackgroundColor(H.getColor(R.color.white))
                name.setTextColor(H.getColor(R.color.g900))
                region.setTextColor(H.getColor(R.color.g900))
            }
        }

        private fun setNameAndRegion(league: HubLeagueDto) {
            if (league.name.isNotEmpty()) {
                name.text = league.name
                region.text = league.region
            } else {
                // Falls back to splitting the description on " - ". For "Premier League -
                // England", the region is "England" and the name drops 7 + 3 characters, which
                // leaves "Premier League". "A - B - C" gives region "C" and name "A - B". A
                // description without the separator fills both fields.
                val description = league.description
                val list = description.split(" - ")
                if (list.size < 2) {
                    name.text = description
                    region.text = description
                } else {
                    region.text = list.last()
                    name.text = description.dropLast(list.last().length + 3)
                }
            }
        }

        /**
         * Only the end rows show their outer spacer views. Every other row hides both of them,
         * because a recycled holder may have shown them before.
         */
        private fun handleFirstLastMargins(isFirstItem: Boolean, isLastItem: Boolean) {

            if (isFirstItem) {
                leftMarginView.visibility = View.VISIBLE
            } else {
                leftMarginView.visibility = View.GONE
            }

            if (isLastItem) {
                rightMarginView.visibility = View.VISIBLE
            } else {
                rightMarginView.visibility = View.GONE
            }
        }
    }
}
