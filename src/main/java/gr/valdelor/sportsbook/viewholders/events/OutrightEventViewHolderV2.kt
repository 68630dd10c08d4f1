/*
 * Renders an outright event header row and shows or hides the event's market rows beneath it. All
 * rows live in the adapter's shared mListItems. Clicking the header flips the event's isExpanded
 * flag and asks the adapter to redraw the header. It then either inserts a block of rows for each
 * market, with selection rows for markets already open, or removes the run of market rows that
 * follows. Rows are edited in mListItems first and the adapter is told afterwards, so the two must
 * stay in step. bindOutrightEvent must run before any click, since the handlers read the viewModel
 * it sets.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

class OutrightEventViewHolderV2(
    private val eventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>,
    val view: View,
    val mLeagueType: Int = 0
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    @JvmField
    val outrightEvent: TextView = view.findViewById(R.id.tv_outright_market_title)
    @JvmField
    val toggleMarketsButton: RelativeLayout = view.findViewById(R.id.ll_outright_event)
    @JvmField
    val eventInfo: ImageView = view.findViewById(R.id.iv_event_info)
    /**
     * Set by bindOutrightEvent; the click handlers return early while it is null.
     */
    @JvmField
    var viewModel: EventViewModel? = null
    var ivMarketToggle: ImageView = view.findViewById(R.id.iv_market_toggle)

    init {
        eventInfo.setOnClickListener(this)
        // League types 1 and 2 get a plain title and the toggle_width_16 width; any other value,
        // including the default 0, gets a bold title and toggle_width_20.
        val isRegularLeague = (mLeagueType == LeagueType.REGULAR || mLeagueType == LeagueType.REGULAR_HIGHLIGHTS)
        outrightEvent.setTypeface(outrightEvent.typeface, if (isRegularLeague) Typeface.NORMAL else Typeface.BOLD)

        // The layout params object is changed in place and then assigned back so the view picks up
        // the new size.
        val updatedLayoutParams = ivMarketToggle.layoutParams
        updatedLayoutParams.width = H.getDimension(if (isRegularLeague) R.dimen.toggle_width_16 else R.dimen.toggle_width_20).toInt()
        updatedLayoutParams.height = H.getDimension(R.dimen.toggle_height).toInt()
        ivMarketToggle.layoutParams = updatedLayoutParams
    }

    /**
     * Reads the adapter's list on each access, so inserts and removals made here change the
     * adapter's data directly.
     */
    private val mListItems: ArrayList<Any>
        get() = eventAdapter.mListItems

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_outright_event -> onClickEventHeader()
            R.id.iv_event_info -> onClickEventInfo(v)
        }
    }

    private fun onClickEventHeader() {
        val event = viewModel ?: return
        val putExpand = !event.isExpanded
        // notifyItemChanged rebinds this header, so the toggle's selected state follows the new
        // isExpanded value.
        val position = adapterPosition
        event.isExpanded = putExpand
        eventAdapter.notifyItemChanged(position)

        // The flag is flipped even when there are no markets, but then no rows are added or
        // removed.
        if (event.marketViewModels == null) return
        if (putExpand) {
            this.expand()
        } else {
            this.collapse()
        }
    }

    private fun onClickEventInfo(v: View) {
        val event = viewModel ?: return
        H.showDialog(v.context, null, event.model.eventNotes, false)
    }

    private fun collapse() {
        // Scans forward from the row below this header; delta counts how many rows belong to this
        // event.
        var i = bindingAdapterPosition + 1
        var delta = 0
        var possibleAdapterPart: AdapterViewPart<*>
        while (i < mListItems.size) {
            possibleAdapterPart = eventAdapter.mListItems[i] as AdapterViewPart<*>
            // Only outright market and table rows count; the first row of any other type ends the
            // scan.
            if (possibleAdapterPart.type == AdapterViewType.TYPE_OUTRIGHT_MARKET || (possibleAdapterPart.type == AdapterViewType.TABLE_MARKET_MAIN_TITLE) || (possibleAdapterPart.type == AdapterViewType.TABLE_MARKET_SELECTIONS) || (possibleAdapterPart.type == AdapterViewType.TABLE_MARKET_SHOW_ALL) || (possibleAdapterPart.type == AdapterViewType.TABLE_MARKET_COLUMN_HEADERS)) {
                delta++
                val market = possibleAdapterPart.model as? SimpleMarketViewModel
                if (market != null) {
                    if (market.isExpanded) {
                        // An open outright market has its selection rows right after it, and that
                        // row type is not in the list above. Jumping i past those rows keeps them
                        // from ending the scan. For example, with the header at 3 and an open
                        // market at 4 with 2 selections, delta becomes 3 and i moves to 6 before
                        // the increment.
                        if (possibleAdapterPart.type == AdapterViewType.TYPE_OUTRIGHT_MARKET) {
                            // skip the expanded market's selection rows as well
                            if (market.model.render == "normal" && market.selections.isNotEmpty()) {
                                delta += market.selections.size
                                i += market.selections.size
                            } else if (market.model.render == "rows" && market.selections.isNotEmpty()) {
                                delta += market.selections.size
                                i += market.selections.size
                            }
                        }
                    }
                }
            } else {
                break
            }
            i++
        }
        // Removing from the highest index down keeps the lower indices valid; in the example
        // above, rows 6, 5 and 4 are removed in that order.
        val end = delta + bindingAdapterPosition
        for (i in end downTo bindingAdapterPosition + 1) {
            mListItems.removeAt(i)
            eventAdapter.notifyItemRemoved(i)
        }
    }

    /**
     * Rebuilds the rows in marketViewModels order, starting right below this header; startPosition
     * tracks the next insert index and toAdd the running total.
     */
    private fun expand() {
        var startPosition = bindingAdapterPosition + 1
        val event = viewModel ?: return
        var toAdd = 0
        for (i in event.marketViewModels.indices) {
            val model = event.marketViewModels[i] as SimpleMarketViewModel
            val tLayoutModel = model.tableLayoutModel
            // Markets with a non-default table layout supply their own list of rows through
            // getTableParts; every other market gets a single outright market row.
            if (tLayoutModel != null && tLayoutModel.tableType != TableLayoutType.DEFAULT) {
                val listItems = model.getTableParts(startPosition, tLayoutModel.shouldShowMoreButton, model.isExpanded, false)
                for (listItem in listItems) {
                    mListItems.add(startPosition, listItem)
                    startPosition++
                }
                toAdd += listItems.size
            } else {
                mListItems.add(startPosition, AdapterViewPart.MarketNormal(AdapterViewType.TYPE_OUTRIGHT_MARKET, startPosition + 1, model))
                startPosition++
                toAdd++
            }

            // Only open markets rendered as "normal" get their selection rows back, and null
            // selections are skipped.
            if (model.isExpanded) {
                if (model.model.render == "normal" && model.selections.isNotEmpty()) {
                    var index = 0
                    val size = model.selections.size - 1
                    for (selection in model.selections) {
                        if (selection != null) {
                            val possibleSelection = AdapterViewPart.MarketSelections(AdapterViewType.TYPE_MARKET_OUTRIGHT_SELECTIONS, mListItems.size - 1, selection)
                            // index counts every entry, nulls included, and is compared with the
                            // last index of the full selections list.
                            possibleSelection.isLastSelectionOfMarket = size == index
                            mListItems.add(startPosition, possibleSelection);
                            startPosition++
                            toAdd++
                        }
                        index++
                    }
                }
            }
        }
        // All insertions are reported as one range once the list has been updated.
        eventAdapter.notifyItemRangeInserted(position + 1, toAdd)
    }

    /**
     * Fills the header from the event and re-wires the toggle for the recycled view.
     */
    fun bindOutrightEvent(eventViewModel: EventViewModel) {
        this.viewModel = eventViewModel

        outrightEvent.text = eventViewModel.model.eventName
        eventInfo.visibility = if (H.hasString(eventViewModel.model.eventNotes)) View.VISIBLE else View.GONE
        toggleMarketsButton.isSelected = eventViewModel.isExpanded
        // Non-collapsable events get no click listener, so tapping the header does nothing and the
        // toggle arrow is hidden.
        toggleMarketsButton.setOnClickListener(if (eventViewModel.isCollapsable) this else null)
        ivMarketToggle.visibility = if (eventViewModel.isCollapsable) View.VISIBLE else View.GONE
    }
}

private object LeagueType {
    const val REGULAR = 1
    const val REGULAR_HIGHLIGHTS = 2
}
