/*
 * Renders the header row of an outright market and expands or collapses its selections in place
 * inside the shared adapter list. Tapping the container flips the view model's expanded flag. It
 * then splices selection rows into or out of eventAdapter.mListItems directly below this row and
 * sends the matching range notification, so the adapter's list and the RecyclerView stay in step.
 * Tapping the note button opens a dialog with the market notes. bindOutrightMarket must run first,
 * since both click paths do nothing while viewModel is null.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel
import io.melsator.common.extensions.visibleIf

class OutrightMarketViewHolderV2(
    private val eventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>,
    val view: View
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    var viewModel: SimpleMarketViewModel? = null

    private val outrightMarket: TextView = view.findViewById(R.id.market_title)
    private val outrightClosesAt: TextView = view.findViewById(R.id.tv_outright_market_desc)
    private val note: AppCompatImageButton = view.findViewById(R.id.ib_market_note)
    private val toggleMarketsButton: ImageView = view.findViewById(R.id.expand_collapse_button)
    private val zeroRake: ImageView = view.findViewById(R.id.iv_zero_rake)
    private val outrightContainer: FrameLayout = view.findViewById(R.id.rl_container)

    init {
        outrightContainer.setOnClickListener(this)
        note.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == outrightContainer) {
            viewModel?.let {
                // The arrow is set to the state the market is about to enter, because renewState
                // flips isExpanded right after this.
                toggleMarketsButton.isSelected = !it.isExpanded
                renewState(it)
            }
        } else {
            // Only the container and the note button have this listener, so anything reaching here
            // is the note; the dialog opens only when the notes hold text.
            viewModel?.let {
                if (H.hasString(it.model.notes)) {
                    H.showDialog(view.context, null, it.model.notes, false)
                }
            }
        }
    }

    private fun renewState(viewModel: SimpleMarketViewModel) {
        val expand = !viewModel.isExpanded
        // Captured before the list changes; selection rows are inserted or removed starting at
        // position + 1.
        val position = adapterPosition
        viewModel.isExpanded = expand
        // Rebinds this header so its arrow and background reflect the new state.
        eventAdapter.notifyItemChanged(position)

        // With no selections in either form, only the header changes and no rows are added or
        // removed.
        if (viewModel.selections.isNullOrEmpty() && viewModel.selectionRowViewModels.isNullOrEmpty()) return

        if (!expand) {
            val removed = collapseSelections(position)
            eventAdapter.notifyItemRangeRemoved(position + 1, removed)
        } else {
            val inserted = expandSelections(position)
            eventAdapter.notifyItemRangeInserted(position + 1, inserted)
        }
    }

    // bulk remove instead of one notification
    private fun collapseSelections(position: Int): Int {
        var i = position + 1
        val size = eventAdapter.mListItems.size
        var selectionsCount = 0

        // Counts the contiguous run of selection rows right below the header, stopping at the
        // first row of another type or at the end of the list; every item checked is cast to
        // AdapterViewPart.
        while (i < size && (eventAdapter.mListItems[i] as AdapterViewPart<*>).type == AdapterViewType.TYPE_MARKET_OUTRIGHT_SELECTIONS) {
            i++
            selectionsCount++
        }

        while (selectionsCount > 0) {
            // Removes from the highest index down so the earlier indices don't shift; e.g. a
            // header at 3 with rows at 4, 5, 6 removes 6, then 5, then 4.
            eventAdapter.mListItems.removeAt(position + selectionsCount--)
        }

        // Equals the number of rows removed, and it is used as the count for
        // notifyItemRangeRemoved.
        return i - (position + 1)
    }

    // bulk insert, takes last position of selections
    private fun expandSelections(position: Int): Int {
        var count = 0
        val lastPosition = viewModel?.selections?.lastIndex ?: 0

        viewModel?.selections?.forEachIndexed { i, selection ->
            selection?.let {
                // Each non-null selection goes right after the previous insert, keeping source
                // order, while null entries are skipped and don't advance count; e.g. a header at
                // 2 with three selections gives rows at 3, 4, 5.
                val nextPosition = position + count + 1
                eventAdapter.mListItems.add(
                    nextPosition,
                    AdapterViewPart.MarketSelections<SelectionViewModel>(
                        AdapterViewType.TYPE_MARKET_OUTRIGHT_SELECTIONS, nextPosition, it
                    ).also {
                        // Compares against the source list's index, so if the final entry is null,
                        // no inserted row is flagged as last.
                        it.isLastSelectionOfMarket = (i == lastPosition)
                    })
                ++count
            }
        }
        return count
    }

    fun bindOutrightMarket(listItem: SimpleMarketViewModel, isFirstMarket: Boolean) {
        viewModel = listItem
        outrightMarket.text = listItem.model.name
        // Joins the closes-at label and the short close date with no separator between them.
        outrightClosesAt.text = String.format(
            "%s%s",
            H.getString(R.string.outright_closes_at),
            eventAdapter.dateFormatHelper.getShortDate(listItem.model.marketCloseTimeMillis)
        )
        note.visibleIf(H.hasString(viewModel?.model?.notes))
        toggleMarketsButton.isSelected = listItem.isExpanded
        zeroRake.visibleIf(listItem.hasZeroRake())

        transformContainer(listItem.isExpanded, isFirstMarket)
    }

    private fun transformContainer(isExpanded: Boolean, isFirstMarket: Boolean) {
        (outrightContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            val margin = H.getDimension(R.dimen.generic_margin_large).toInt()
            // The first market gets no top margin, later ones get the large margin above, and both
            // get it on the sides.
            if(isFirstMarket) {
                params.setMargins(margin, 0, margin, 0)
            } else {
                params.setMargins(margin, margin, margin, 0)
            }
        }

        // The background depends only on isExpanded, so it changes when renewState's
        // notifyItemChanged rebinds this row.
        val backgroundRes = if (isExpanded) {
            R.drawable.bg_card_top_rounded_stroke_light
        } else {
            R.drawable.bg_card_rounded_stoke_light
        }
        outrightContainer.setBackgroundResource(backgroundRes)
    }
}
