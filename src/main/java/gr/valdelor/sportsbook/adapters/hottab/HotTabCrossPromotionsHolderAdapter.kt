/*
 * Feeds a RecyclerView a list that mixes skeleton placeholders with cross promotion containers.
 * setData hands the list to an AsyncListDiffer, which compares it with the current list off the
 * main thread and then reports the changed rows to this adapter. Item count, view type and binding
 * all read the differ's current list. Skeleton rows are only inflated, while promotion rows are
 * bound and send their taps to deepLinkCallback. The context, push, date and configuration helpers
 * are only passed on to BaseEventAdapter.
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
import gr.valdelor.sportsbook.databinding.HotTabRowCrossPromotionsBinding
import gr.valdelor.sportsbook.databinding.RowSkeletonHotTabCrossPromotionsBinding
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionUIModel
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionsContainerUIModel
import gr.valdelor.sportsbook.viewModels.hottab.SkeletonDataObject
import gr.valdelor.sportsbook.viewholders.hottab.CrossPromotionsSkeletonViewHolder
import gr.valdelor.sportsbook.viewholders.hottab.CrossPromotionsViewHolder

class HotTabCrossPromotionsHolderAdapter<T : DiffUtilModel>(
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory,
    private val imageUtils: ImageUtilsIf,
    context: Context?,
    pushNotificationHelper: PushNotificationHelper,
    dateFormatHelper: DateFormatHelper,
    localConfiguration: LocalConfiguration,
    private val deepLinkCallback: (CrossPromotionUIModel) -> Unit
) : BaseEventAdapter<RecyclerView.ViewHolder>(
    context,
    viewFactory,
    pushNotificationHelper,
    dateFormatHelper,
    analyticsEngine,
    localConfiguration
) {

    /**
     * This adapter is the differ's update target, so a diff arrives as item change notifications
     * rather than a full refresh.
     */
    private val differ: AsyncListDiffer<DiffUtilModel> = AsyncListDiffer(this, BaseDiffUtilsClass())

    companion object {
        const val TYPE_SKELETON: Int = 0
        const val TYPE_CROSS_PROMOTIONS : Int = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than the two constants throws, so getItemViewType must return only
        // those values.
        val holder: RecyclerView.ViewHolder= when (viewType) {
            TYPE_SKELETON -> {
                val binding = RowSkeletonHotTabCrossPromotionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CrossPromotionsSkeletonViewHolder(binding)
            }
            TYPE_CROSS_PROMOTIONS -> {
                val binding = HotTabRowCrossPromotionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CrossPromotionsViewHolder(
                    binding,
                    imageUtils,
                ) { crossPromotionsUIModel ->
                    deepLinkCallback.invoke(crossPromotionsUIModel)
                }
            }
            else -> throw RuntimeException("Unsupported ViewHolder type for Special Bets Adapter")
        }

        return holder
    }

    /**
     * The new list takes effect only after the diff finishes, so currentList may still hold the
     * old items right after this call. Submitting the same list instance again does nothing.
     */
    fun setData(dataLst: List<DiffUtilModel>) {
        differ.submitList(dataLst)
    }

    /**
     * Skeleton holders stay as inflated, because the right-hand branch only casts and binds
     * nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CrossPromotionsViewHolder)?.apply {
            val crossPromotionsContainerUIModel: CrossPromotionsContainerUIModel =
                differ.currentList[position] as CrossPromotionsContainerUIModel
            bind(crossPromotionsContainerUIModel)
        } ?: (holder as? CrossPromotionsSkeletonViewHolder)

    }

    /**
     * Every entry that is not a skeleton becomes a promotions row, and onBindViewHolder then casts
     * it to CrossPromotionsContainerUIModel.
     */
    override fun getItemViewType(position: Int): Int {
        if (differ.currentList[position] is SkeletonDataObject) return TYPE_SKELETON
        return TYPE_CROSS_PROMOTIONS

    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

}
