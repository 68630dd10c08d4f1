/*
 * Shows a mixed list of skeleton placeholders, title rows with a view-all action and special-bet
 * rows in a RecyclerView. Callers pass a whole list to setData, and AsyncListDiffer works out the
 * changes in the background with BaseDiffUtilsClass before notifying this adapter. getItemViewType
 * maps each item's class to one of three type constants, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder reads the item again from the differ's current list and casts it
 * for that holder.
 */
package gr.valdelor.sportsbook.adapters.hottab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.databinding.HotTabRowSpecialBetsBinding
import gr.valdelor.sportsbook.databinding.RegularTitleWithViewAllBinding
import gr.valdelor.sportsbook.databinding.RowSkeletonHotTabSpecialBetsBinding
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.SelectionHelper
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleUIModel
import gr.valdelor.sportsbook.viewModels.hottab.SkeletonDataObject
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetsContainerUIModel
import gr.valdelor.sportsbook.viewholders.hottab.HotTabTitleViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.SpecialBetsSkeletonViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.SpecialBetsViewHolder

class HotTabSpecialBetsHolderAdapter<T : DiffUtilModel>(
    private val widthPercent: Double,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory,
    private val imageUtils: ImageUtilsIf,
    context: Context?,
    pushNotificationHelper: PushNotificationHelper,
    dateFormatHelper: DateFormatHelper,
    localConfiguration: LocalConfiguration,
    private val onViewAllClickedCallback: (String) -> Unit
) : BaseEventAdapter<RecyclerView.ViewHolder>(
    context,
    viewFactory,
    pushNotificationHelper,
    dateFormatHelper,
    analyticsEngine,
    localConfiguration
){
    /**
     * Holds the only copy of the displayed list; getItemCount, getItemViewType and
     * onBindViewHolder all read differ.currentList, so they agree once a diff has been applied.
     */
    private val differ = AsyncListDiffer<DiffUtilModel>(this, BaseDiffUtilsClass())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The branches must match the constants returned by getItemViewType; any other viewType
        // throws a RuntimeException.
        return when(viewType) {
            TYPE_SKELETON -> {
                // Skeleton holders take no data or callback, so their bind step is empty.
                SpecialBetsSkeletonViewHolder(
                    RowSkeletonHotTabSpecialBetsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_TITLE -> {
                // The title holder receives onViewAllClickedCallback, which takes a String.
                HotTabTitleViewHolder(
                    RegularTitleWithViewAllBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onViewAllClickedCallback
                )
            }
            TYPE_SPECIAL_BETS -> {
                // Each selection button and its view model are passed to SelectionHelper together
                // with this adapter and the analytics and view dependencies.
                SpecialBetsViewHolder(
                    widthPercent,
                    HotTabRowSpecialBetsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    imageUtils
                ) { button, viewModel ->
                    SelectionHelper.setupDefaultSelectionHandling(button, viewModel, analyticsEngine, this, viewFactory)
                }
            }
            else -> throw RuntimeException("Unsupported ViewHolder type for Special Bets Adapter")
        }
    }

    /**
     * The new list is shown only after the background diff finishes, so getItemCount changes
     * later, not at once. AsyncListDiffer ignores a list instance that is already current, and it
     * expects callers not to change a submitted list in place.
     */
    fun setData(dataLst: List<DiffUtilModel>) {
        differ.submitList(dataLst)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HotTabTitleViewHolder -> {
                // getOrNull gives null for a position outside the list, and as? gives null for an
                // item of another class, so bind may receive null instead of throwing.
                holder.bind(differ.currentList.getOrNull(position) as? HotTabTitleUIModel)
            }
            is SpecialBetsViewHolder -> {
                holder.bind(differ.currentList.getOrNull(position) as? SpecialBetsContainerUIModel)
            }
            // Skeleton rows have nothing to bind
            is SpecialBetsSkeletonViewHolder -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Skeletons are checked first, then titles. Any other item, and null for an out-of-range
        // position, maps to TYPE_SPECIAL_BETS; for example, a SpecialBetsContainerUIModel gives 2.
        return when(differ.currentList.getOrNull(position)) {
            is SkeletonDataObject -> TYPE_SKELETON
            is HotTabTitleUIModel -> TYPE_TITLE
            else -> TYPE_SPECIAL_BETS
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    companion object{
        const val TYPE_SKELETON = 0
        const val TYPE_TITLE = 1
        const val TYPE_SPECIAL_BETS = 2
    }
}
