/*
 * Shows a casino mission as a list of header, how-to-play and terms-and-conditions rows built from
 * CasinoMissionItem values, choosing each holder by the item's type. setData swaps in a new list
 * and redraws every row. Whether the terms are expanded is kept in the adapter, not the holder,
 * and is copied onto the item on every bind, so the state survives rebinding and recycling.
 * showProgressBarAfterOptin updates the header's progress in place and redraws only that row.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.CasinoMissionItem
import casino.viewModels.CasinoMissionItem.CasinoMissionHeaderItem
import casino.viewModels.CasinoMissionItem.CasinoMissionHowToPlayHtmlItem
import casino.viewModels.CasinoMissionItem.CasinoMissionTNCHtmlItem
import casino.viewholders.CasinoMissionHeaderViewHolder
import casino.viewholders.CasinoMissionHowToPlayViewHolder
import casino.viewholders.CasinoMissionTermsAndConditionsViewHolder
import casino.viewholders.CasinoMissionTermsAndConditionsViewHolder.TermsAndConditionsViewHolderListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.ItemCasinoMissionHeaderBinding
import gr.valdelor.sportsbook.databinding.ItemCasinoMissionHowToPlayBinding
import gr.valdelor.sportsbook.databinding.ItemCasinoMissionTermsAndConditionsBinding
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionModel

class CasinoMissionAdapter(
    private val imageUtils: ImageUtilsIf,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var visibleList: List<CasinoMissionItem> = emptyList()

    /**
     * One flag shared by every terms row; the holder's expand/collapse callback sets it.
     */
    private var termsAreExpanded = false

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_HOW_TO_PLAY = 1
        const val TYPE_TERMS_AND_CONDITIONS = 2

        /**
         * Equal to the -1 that indexOfFirst returns when no element matches.
         */
        const val UNDEFINED = -1
    }

    /**
     * Any view type other than the three constants is used as a layout resource id and inflated
     * into an EmptyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
            TYPE_HEADER -> CasinoMissionHeaderViewHolder(
                ItemCasinoMissionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                ),
                imageUtils
            )

            TYPE_HOW_TO_PLAY -> CasinoMissionHowToPlayViewHolder(
                ItemCasinoMissionHowToPlayBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                ),
            )

            TYPE_TERMS_AND_CONDITIONS -> CasinoMissionTermsAndConditionsViewHolder(
                ItemCasinoMissionTermsAndConditionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                ),
                object : TermsAndConditionsViewHolderListener {
                    override fun onUrlClicked(url: String) {

                    }

                    // Stores the new state, then asks for the row at the holder's reported
                    // position to be rebound, so onBindViewHolder copies the flag onto its item.
                    override fun onExpandCollapseChanged(isExpanded: Boolean, adapterPosition: Int) {
                        termsAreExpanded = isExpanded
                        notifyItemChanged(adapterPosition)
                    }
                }
            )

            else -> EmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CasinoMissionHeaderViewHolder) {
            // Each cast depends on getItemViewType having returned the item's own type, so a
            // header item must carry TYPE_HEADER and so on; a mismatch throws ClassCastException.
            holder.bind(visibleList[position] as CasinoMissionHeaderItem)
        } else if (holder is CasinoMissionHowToPlayViewHolder) {
            holder.bind(visibleList[position] as CasinoMissionHowToPlayHtmlItem)
        } else if (holder is CasinoMissionTermsAndConditionsViewHolder) {

            val casinoMissionTNCHtmlItem = visibleList[position] as CasinoMissionTNCHtmlItem
            // Overwrites whatever the item held with the adapter's flag; for example, after a
            // collapse the item is reset to false before binding.
            casinoMissionTNCHtmlItem.isExpanded = termsAreExpanded

            holder.bind(casinoMissionTNCHtmlItem)

        }
    }

    override fun getItemCount() = visibleList.size

    /**
     * The view type is the item's own type field, which is what routes each item to the matching
     * branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = visibleList[position].type
    fun setData(casinoMissionVisibleList: List<CasinoMissionItem>) {
        visibleList = casinoMissionVisibleList
        // Redraws every row; the adapter keeps the given list itself rather than a copy.
        notifyDataSetChanged()
    }

    /**
     * Finds the first header item and does nothing if there is none. Otherwise it replaces that
     * item's progressBarModel with the model's progress and notifies only that row; for example, a
     * header at index 0 causes row 0 to rebind.
     */
    fun showProgressBarAfterOptin(casinoMissionModel: CasinoMissionModel) {

        var i = visibleList.indexOfFirst { it.type == TYPE_HEADER }

        if (i != UNDEFINED) {
            val optedInMission = visibleList[i] as CasinoMissionHeaderItem
            optedInMission.progressBarModel = casinoMissionModel.progress
            notifyItemChanged(visibleList.indexOf(optedInMission))
        }
    }


}
