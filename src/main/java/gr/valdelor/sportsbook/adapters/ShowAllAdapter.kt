/*
 * Shows a "show all" list of table-market parts in a RecyclerView. setData replaces the whole
 * list, and getItemViewType maps each part's type id to either a column-header layout or a
 * selection-row layout. For selection rows, a server flag read once at construction picks one of
 * two holder classes. The adapter hands itself to the row holders as their
 * AdapterSelectionRowListener, so a handicap tap comes back to switchHandicap, which opens a
 * picker dialog and redraws that row after a choice. Attach and detach events are forwarded to
 * both row holder classes, and detaching cancels their flag and jersey jobs.
 */
package gr.valdelor.sportsbook.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.dialogs.PlayerMarketsCustomDialog
import gr.valdelor.sportsbook.helpers.dialogs.PlayerMarketsDialogListener
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener
import gr.valdelor.sportsbook.listeners.AdapterColumnHeaderListener
import gr.valdelor.sportsbook.listeners.AdapterSelectionRowListener
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel
import gr.valdelor.sportsbook.viewholders.TableMarketColumnHeadersViewHolder
import gr.valdelor.sportsbook.viewholders.TableMarketRowSelectionsViewHolder
import gr.valdelor.sportsbook.viewholders.TableMarketRowSelectionsViewHolderV2

class ShowAllAdapter(
    context: Context,
    viewFactory: ViewFactory,
    pushNotificationHelper: PushNotificationHelper,
    analyticsEngine: AnalyticsEngine,
    private val onParticipantClickedListener: OnParticipantClickedListener? = null,
    private val assetsImageUtils: AssetsImageUtils? = null,
    mTheme: EnumsCommon.Theme,
    localConfiguration: LocalConfiguration,
    private val networkServiceControllerIf: NetworkServiceControllerIf,
    private val dispatcherProvider: DispatcherProvider,
    private val adapterColumnHeaderListener: AdapterColumnHeaderListener?
) : BaseEventAdapter<RecyclerView.ViewHolder>(context, viewFactory, pushNotificationHelper, analyticsEngine, localConfiguration), AdapterSelectionRowListener {

    /**
     * Starts empty, so getItemCount is zero until setData is called. Each part's type id decides
     * both the layout and the bind path for its position.
     */
    private var listItems: List<AdapterViewPart<*>> = emptyList()
    /**
     * Read only once, when the adapter is built. onCreateViewHolder uses it to choose the row
     * holder class and passes it to the header holder, so holders that already exist keep the
     * design they were created with.
     */
    private var useNewDesign: Boolean = localConfiguration.serverConfiguration.useNewEventCardDesign()


    init {
        // Stores the theme in the base class field, so every holder created below receives the
        // same theme.
        this.mTheme = mTheme
    }

    /**
     * The list is replaced wholesale with no diff against the old one, so a full refresh is the
     * only notification that fits and every visible row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(viewParts: List<AdapterViewPart<*>>) {
        listItems = viewParts
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val genericViewHolder: RecyclerView.ViewHolder
        // Ids here must match those returned by getItemViewType. Any other id reaches the throw
        // below.
        if (viewType == AdapterViewType.TABLE_MARKET_COLUMN_HEADERS.id) {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.show_all_table_market_column_headers_layout, parent, false)
            genericViewHolder =
                TableMarketColumnHeadersViewHolder(
                    view,
                    mTheme,
                    useNewDesign,
                    adapterColumnHeaderListener
                )
        } else if (viewType == AdapterViewType.TABLE_MARKET_SELECTIONS.id) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.show_all_table_market_row_selections_layout, parent, false)
            // Both row designs inflate the same layout. Only the holder class and its arguments
            // differ, and only the V2 holder receives localConfiguration.
            if(useNewDesign) {
                genericViewHolder = TableMarketRowSelectionsViewHolderV2(
                    view,
                    this,
                    analyticsEngine,
                    viewFactory,
                    mTheme,
                    localConfiguration,
                    assetsImageUtils,
                    onParticipantClickedListener
                ).apply {
                    // The stats listener is copied when the holder is created. If the adapter's
                    // onStatsClickedListener is set later, holders that already exist keep the
                    // earlier value.
                    onStatsClickedListener = this@ShowAllAdapter.onStatsClickedListener
                }
            } else {
                genericViewHolder = TableMarketRowSelectionsViewHolder(
                    view,
                    this,
                    analyticsEngine,
                    viewFactory,
                    mTheme,
                    assetsImageUtils,
                    onParticipantClickedListener
                ).apply {
                    onStatsClickedListener = this@ShowAllAdapter.onStatsClickedListener
                }
            }
        } else {
            // A view type without a layout here fails immediately instead of producing a holder
            // that onBindViewHolder would silently skip.
            throw IllegalStateException()
        }

        return genericViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, and the part is cast safely. If the part at this position
        // is not the expected subtype, bindViews receives null.
        val adapterViewPart = listItems[position]
        when (holder) {
            is TableMarketColumnHeadersViewHolder -> holder.bindViews(adapterViewPart as? AdapterViewPart.MarketTableColumnHeaders)

            is TableMarketRowSelectionsViewHolderV2 -> {
                val tableSelections = adapterViewPart as? AdapterViewPart.MarketTableSelectionsRow
                // This sets a flag on the shared part object before binding. Only the V2 path sets
                // it, and the part keeps it afterwards.
                tableSelections?.isInsideShowAllDrawer = true
                // The listener is reassigned on every bind, so a recycled holder always carries
                // this adapter's listener.
                holder.onParticipantClickedListener = onParticipantClickedListener
                holder.bindViews(tableSelections)
            }

            is TableMarketRowSelectionsViewHolder -> {
                val tableSelections = adapterViewPart as? AdapterViewPart.MarketTableSelectionsRow
                holder.onParticipantClickedListener = onParticipantClickedListener
                holder.bindViews(tableSelections)
            }
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the id that onCreateViewHolder checks. A part whose type is neither of the two
        // table ids makes creation throw.
        return listItems[position].type.id
    }

    /**
     * Row holders call this with their binding position when the handicap control is used.
     */
    override fun switchHandicap(bindingAdapterPosition: Int) {
        // A part that is not a selections row yields an empty handicap list, and the next line
        // gives selected index 0.
        val handicaps = (listItems[bindingAdapterPosition] as? AdapterViewPart.MarketTableSelectionsRow)?.handicaps ?: emptyList()
        val i = (listItems[bindingAdapterPosition] as? AdapterViewPart.MarketTableSelectionsRow)?.selectedGroupIndex ?: 0

        PlayerMarketsCustomDialog(
            mContext,
            R.style.CustomPopupDialog,
            object : PlayerMarketsDialogListener {
                override fun onMarketClicked(selectedIndex: Int) {
                    // The chosen index goes to the shared helper along with a callback that
                    // redraws only this row. The position is the one captured when the dialog
                    // opened.
                    AdapterViewPart.onPlayerMarketsCustomDialogMarketClicked(listItems[bindingAdapterPosition], selectedIndex) {
                        notifyItemChanged(bindingAdapterPosition)
                    }
                }
            },
            handicaps,
            i,
            (listItems[bindingAdapterPosition].model as? SimpleMarketViewModel)?.tableLayoutModel?.marketName ?: ""
        ).show()
    }

    /**
     * Cancels the row holder's flag and jersey jobs once it leaves the screen, so rows scrolled
     * away do not keep them running.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is TableMarketRowSelectionsViewHolder -> holder.cancelFlagAndJerseyJobs()
            is TableMarketRowSelectionsViewHolderV2 -> holder.cancelFlagAndJerseyJobs()
        }
    }

    /**
     * Counterpart of the detach hook above. Each row holder is told when it comes back on screen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
         when (holder) {
            is TableMarketRowSelectionsViewHolder -> holder.onAttach()
            is TableMarketRowSelectionsViewHolderV2 -> holder.onAttach()
        }
    }
}
