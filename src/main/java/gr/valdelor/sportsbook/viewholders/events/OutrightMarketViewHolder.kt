/*
 * Renders an outright market row and shows or hides that market's selection rows directly below it
 * in the adapter's shared mListItems. A click on the market title sets the arrow, flips isExpanded
 * and redraws the row. It then inserts one selection row per non-null selection, or removes the
 * run of selection rows that follows, and reports the count as one inserted or removed range. Any
 * other click shows the market notes in a dialog. bindOutrightMarket must run first, because the
 * handlers dereference viewModel with !!.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

class OutrightMarketViewHolder(
    private val eventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>,
    val view: View
) : RecyclerView.ViewHolder(view), View.OnClickListener {
    var marketTitleHolderView: View = view.findViewById(R.id.mcv_market)
    var viewModel: SimpleMarketViewModel? = null
    private val outrightMarket: TextView = view.findViewById(R.id.market_title)
    private val outrightClosesAt: TextView = view.findViewById(R.id.tv_outright_market_desc)
    private val note: AppCompatImageButton = view.findViewById(R.id.ib_market_note)

    private val toggleMarketsButton: ImageView = view.findViewById(R.id.expand_collapse_button)
    private val zeroRake: ImageView = view.findViewById(R.id.iv_zero_rake)

    init {
        marketTitleHolderView.setOnClickListener(this)
        note.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == marketTitleHolderView) {
            // The arrow is set from the not-yet-flipped flag here; renewState computes the same
            // value again and only then stores it.
            val putExpand = !this.viewModel!!.isExpanded
            toggleMarketsButton.isSelected = putExpand
            renewState()
        } else {
            if (H.hasString(viewModel!!.model.notes)) {
                H.showDialog(view.context, null, viewModel!!.model.notes, false)
            }
        }
    }

    private fun renewState() {
        val putExpand = !this.viewModel!!.isExpanded
        val position = adapterPosition
        viewModel!!.isExpanded = putExpand
        eventAdapter.notifyItemChanged(position)

        // The flag stays flipped even when the market has neither selections nor selection row
        // models; only the row edits are skipped.
        if (viewModel?.selections.isNullOrEmpty() && viewModel?.selectionRowViewModels.isNullOrEmpty()) return

        val changes: Int
        if (!putExpand) {
            changes = collapseSelections(position)
            eventAdapter.notifyItemRangeRemoved(position + 1, changes)
        } else {
            changes = expandSelections(position)
            eventAdapter.notifyItemRangeInserted(position + 1, changes)
        }
    }

    /**
     * Counts the unbroken run of selection rows after position and removes them last to first. For
     * example, with position 4, selection rows at 5, 6 and 7, and another row type at 8, changes
     * is 3. Rows 7, 6 and 5 are removed, matching notifyItemRangeRemoved(5, 3).
     */
    private fun collapseSelections(position: Int): Int {
        var changes = 0
        for (i in position + 1 until eventAdapter.mListItems.size) {
            if ((eventAdapter.mListItems[i] as AdapterViewPart<*>).type != AdapterViewType.TYPE_MARKET_OUTRIGHT_SELECTIONS) {
                break
            } else {
                changes++
            }
        }
        for (i in changes downTo 1) {
            eventAdapter.mListItems.removeAt(position + i)
        }

        return changes
    }

    /**
     * Each row goes in at position + changes + 1, so the selections keep their order. For example,
     * with position 4 and three selections whose middle one is null, rows land at 5 and 6 and 2 is
     * returned.
     */
    private fun expandSelections(position: Int): Int {
        var changes = 0
        for (i in this.viewModel!!.selections.indices) {
            val model = this.viewModel!!.selections[i] ?: continue
            eventAdapter.mListItems.add(
                position + changes + 1,
                AdapterViewPart.MarketSelections(AdapterViewType.TYPE_MARKET_OUTRIGHT_SELECTIONS, position + changes + 1, model)
            )
            changes++
        }
        return changes
    }

    fun bindOutrightMarket(listItem: SimpleMarketViewModel) {
        viewModel = listItem

        outrightMarket.text = listItem.model.name
        // The label and the short close date are joined with no separator between them.
        outrightClosesAt.text = String.format(
            "%s%s",
            H.getString(R.string.outright_closes_at),
            eventAdapter.dateFormatHelper.getShortDate(listItem.model.marketCloseTimeMillis)
        )
        // The note button is shown only when there are notes, the same check onClick makes before
        // opening the dialog.
        note.visibility = if (H.hasString(viewModel!!.model.notes)) View.VISIBLE else View.GONE
        toggleMarketsButton.isSelected = listItem.isExpanded
        zeroRake.visibility = if (listItem.hasZeroRake()) View.VISIBLE else View.GONE

    }
}
