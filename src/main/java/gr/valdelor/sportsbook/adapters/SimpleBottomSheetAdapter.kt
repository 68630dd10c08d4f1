/*
 * Lists a fixed set of string pairs as selectable rows in a bottom sheet. Every row uses one
 * holder type, and every holder shares the single listener passed in. A row is marked selected
 * when its pair's first value equals selectedItemType. There is no setter, so the list and the
 * selection stay as they were at construction.
 */
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.operation.footer.FetchFooterDataOperation
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.viewholders.virtuals.OnSelectSimpleViewHolderListener
import gr.valdelor.sportsbook.viewholders.virtuals.SimpleSelectableViewHolder

class SimpleBottomSheetAdapter(
    context: Context?,
    viewFactory: ViewFactory,
    fetchFooterDataOperation: FetchFooterDataOperation,
    pushNotificationHelper: PushNotificationHelper,
    dateFormatHelper: DateFormatHelper,
    analyticsEngine: AnalyticsEngine,
    localConfiguration: LocalConfiguration,
    private val marketDisplayList: List<Pair<String, String>>,
    private val selectedItemType: String,
    private val listener: OnSelectSimpleViewHolderListener
    ) : BaseEventAdapter<RecyclerView.ViewHolder>( context, viewFactory, fetchFooterDataOperation,
    pushNotificationHelper, dateFormatHelper, analyticsEngine, localConfiguration
    ){

    init {
        // The theme is fixed to LIVE whatever the caller's context, overriding the base class
        // value.
        mTheme = EnumsCommon.Theme.LIVE
    }

    /**
     * There is a single view type, so viewType is ignored and every row gets the same holder and
     * listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SimpleSelectableViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.simple_selectable_item, parent, false), listener
        )

    /**
     * The unchecked cast holds because onCreateViewHolder only creates SimpleSelectableViewHolder.
     * For example, with pairs ("A","x") and ("B","y") and selectedItemType "B", only row 1 is
     * marked selected. Duplicate first values would all be marked.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SimpleSelectableViewHolder).bind(
            marketDisplayList[position].first,
            marketDisplayList[position].second,
            marketDisplayList[position].first == selectedItemType
        )
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount(): Int = marketDisplayList.size
}
