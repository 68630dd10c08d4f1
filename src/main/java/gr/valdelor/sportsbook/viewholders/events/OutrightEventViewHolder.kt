/*
 * Holds the header row of an outright event in a BaseEventAdapter list. It expands or collapses
 * that event's markets by editing the adapter's mListItems in place. bindOutrightEvent must run
 * before any click, because onClick reads viewModel with !!. A tap on the toggle row flips
 * isExpanded and redraws the header. It then either inserts market, table and selection rows just
 * below the header or scans for and removes the rows that follow it. The info icon opens a dialog
 * with the event notes.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import gr.valdelor.sportsbook.viewModels.TableLayoutModel

class OutrightEventViewHolder(
    private val eventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>,
    val view: View
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * Reads through to the adapter on every access, so the inserts and removals below act on the
     * list that the notify calls describe.
     */
    private val mListItems: ArrayList<Any> get() = eventAdapter.mListItems
    @JvmField
    var outrightEvent: TextView = view.findViewById(R.id.tv_outright_market_title)
    @JvmField
    var toggleMarketsButton: LinearLayout = view.findViewById(R.id.ll_outright_event)
    @JvmField
    var eventInfo: ImageView = view.findViewById(R.id.iv_event_info)
    private val ivMarketToggle: ImageView = view.findViewById(R.id.iv_market_toggle)

    @JvmField
    var viewModel: EventViewModel? = null

    init {
        eventInfo.setOnClickListener(this)
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_event_info -> H.showDialog(
                view.context,
                null,
                viewModel!!.model.eventNotes,
                false
            )
            R.id.ll_outright_event -> {
                val wasExpanded: Boolean = viewModel!!.isExpanded
                val currentPosition = adapterPosition

                // The flag is flipped and the header redrawn before any rows change, so the toggle
                // state updates even when there are no markets to add or remove.
                viewModel!!.isExpanded = !wasExpanded
                eventAdapter.notifyItemChanged(currentPosition)

                if (viewModel!!.marketViewModels == null)
                    return

                // wasExpanded holds the state before the tap: an expanded event collapses and a
                // collapsed one expands.
                if (wasExpanded)
                    collapse()
                else
                    expand()
            }
        }
    }

    private fun collapse() {
        // Count the rows below this event that belong to its markets, including expanded selections
        var subCount = 0
        var i = bindingAdapterPosition + 1
        while (i < mListItems.size) {
            // Every item after this row must be an AdapterViewPart, or this cast throws
            // ClassCastException.
            val obj = mListItems[i] as AdapterViewPart<*>
            if (obj.type != AdapterViewType.TYPE_OUTRIGHT_MARKET &&
                obj.type != AdapterViewType.TABLE_MARKET_MAIN_TITLE &&
                obj.type != AdapterViewType.TABLE_MARKET_SELECTIONS &&
                obj.type != AdapterViewType.TABLE_MARKET_SHOW_ALL &&
                obj.type != AdapterViewType.TABLE_MARKET_COLUMN_HEADERS
            ) break

            subCount++
            val outrightMarketViewModel: SimpleMarketViewModel? =
                obj.model as? SimpleMarketViewModel


            // An expanded outright market is followed by one row per selection, and those rows are
            // counted and skipped without checking their types. Example: the event is at 3, an
            // expanded market with two selections is at 4, and a collapsed market is at 7.
            // subCount becomes 4, and the scan stops at 8.
            if (outrightMarketViewModel != null && outrightMarketViewModel.isExpanded) {
                if (obj.type == AdapterViewType.TYPE_OUTRIGHT_MARKET) {
                    var extraSubElements = 0
                    if (outrightMarketViewModel.model.render == "normal") {
                        if (outrightMarketViewModel.selections.isNotEmpty()) {
                            extraSubElements = outrightMarketViewModel.selections.size
                        }
                    } else if (outrightMarketViewModel.model.render == "rows") {
                        if (outrightMarketViewModel.selections.isNotEmpty()) {
                            extraSubElements = outrightMarketViewModel.selections.size
                        }
                    }
                    subCount += extraSubElements
                    i += extraSubElements
                }
            }
            i++
        }

        // If no market rows follow, there is nothing to remove.
        if (subCount == 0) {
            return
        }

        // Rows are removed from the last counted one back to the first, so each index still points
        // at the intended row and each notifyItemRemoved matches the list at that moment.
        i = bindingAdapterPosition + subCount
        val firstIndex = bindingAdapterPosition + 1
        while (i >= firstIndex) {
            mListItems.removeAt(i)
            eventAdapter.notifyItemRemoved(i)
            i--
        }
    }

    /**
     * Inserts rows right after this header and advances position after each add, so markets and
     * their selections keep their order. count tracks every inserted row for the single range
     * notification at the end.
     */
    private fun expand() {
        val model = viewModel ?: return

        var count = 0
        var position = bindingAdapterPosition + 1
        for (m in 0 until model.marketViewModels.size) {

            val outrightMarketViewModel = model.marketViewModels[m] as SimpleMarketViewModel

            val tableLayoutModel: TableLayoutModel? = outrightMarketViewModel.tableLayoutModel

            // A market with no table layout, or with the DEFAULT type, becomes one outright-market
            // row. Other layouts add whatever rows getTableParts returns.
            if (tableLayoutModel == null || tableLayoutModel.tableType == TableLayoutType.DEFAULT) {
                mListItems.add(
                    position++,
                    AdapterViewPart.MarketNormal(
                        AdapterViewType.TYPE_OUTRIGHT_MARKET,
                        position,
                        outrightMarketViewModel
                    )
                )
                count++
            }
            else {
                val tableParts = outrightMarketViewModel.getTableParts(
                    position,
                    tableLayoutModel.shouldShowMoreButton,
                    outrightMarketViewModel.isExpanded,
                    false
                )
                for (item in tableParts) {
                    mListItems.add(position++, item)
                }
                count += tableParts.size
            }

            // Selection rows are added only for expanded markets rendered as "normal". Null
            // selections are skipped and not counted.
            if (outrightMarketViewModel.isExpanded &&
                outrightMarketViewModel.model.render == "normal" &&
                outrightMarketViewModel.selections.isNotEmpty()) {
                for (value in outrightMarketViewModel.selections) {
                    value?:continue
                    count++
                    mListItems.add(
                        position++,
                        AdapterViewPart.MarketSelections(
                            AdapterViewType.TYPE_MARKET_OUTRIGHT_SELECTIONS,
                            mListItems.size - 1,
                            value
                        )
                    )
                }
            }

        }
        eventAdapter.notifyItemRangeInserted(this.position + 1, count)
    }

    /**
     * Stores the model for later clicks and syncs the header. The info icon shows only when notes
     * exist, and the toggle is selected while the event is expanded.
     */
    fun bindOutrightEvent(eventViewModel: EventViewModel) {
        viewModel = eventViewModel

        outrightEvent.text = eventViewModel.model.eventName
        eventInfo.visibility =
            if (H.hasString(eventViewModel.model.eventNotes)) View.VISIBLE else View.GONE
        toggleMarketsButton.isSelected = eventViewModel.isExpanded
        // A non-collapsable event gets no click listener and no toggle icon, so it cannot be
        // expanded or collapsed from this row.
        toggleMarketsButton.setOnClickListener(if (eventViewModel.isCollapsable) this else null)
        ivMarketToggle.visibility = if (!eventViewModel.isCollapsable) View.GONE else View.VISIBLE
    }

}
