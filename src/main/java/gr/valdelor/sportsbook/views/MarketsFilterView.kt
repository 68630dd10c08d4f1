/*
 * Builds a row of selectable filter chips inside a LinearLayout, either as pre-event market tabs
 * or as live filters. Each chip is inflated from a row layout and tagged with its filter id.
 * Clicking a chip selects it, deselects every chip with a different tag, records previousCheckedId
 * and notifies the OnMarketFilterSelected callback. Pre-event chips report their list index as a
 * string, while live chips report their filter id. previousCheckedId is the shared selection
 * state: currentSelectedId reads it, and clearFilters and resetFilter clear it.
 */
package gr.valdelor.sportsbook.views

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import common.constants.EnumsCommon
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.models.FilterModel
import gr.valdelor.sportsbook.models.MarketTabDto

class MarketsFilterView
(
    parentView: View,
    filterSelectedImpl: OnMarketFilterSelected,
    val theme: EnumsCommon.Theme,
    var colorStateList: ColorStateList?,
    var eventId : String = ""
) {

    companion object
    {
        private const val INSIGHTS = "insights"
    }

    // The cast throws ClassCastException at construction if the parent is not a LinearLayout.
    private val chipHolder: LinearLayout = parentView as LinearLayout
    // Holds an index string for pre-event chips or a filter id for live chips, and is empty when
    // nothing has been chosen.
    private var previousCheckedId = ""
    private val mFilterSelected: OnMarketFilterSelected = filterSelectedImpl
    private val selectionThemeSetter by lazy { SportsbookThemeHelper(theme) }

    fun clearFilters() {
        previousCheckedId = ""
        chipHolder.removeAllViews()
    }

    // Keeps the chips and clears only the stored selection, so the next click on the current live
    // chip is no longer ignored by the guard in addChip.
    fun resetFilter() {
        previousCheckedId = ""
    }

    fun setFilterPosition(filterPos: String) {
        // A non-numeric string or an out-of-range index gives no chip, and the method returns
        // without changing anything.
        val chip = filterPos.toIntOrNull()?.let { chipHolder.getChildAt(it) } ?: return
        chip.isSelected = true
        // Neither previousCheckedId nor the callback is touched here, so this only changes what is
        // shown.
        deselectFilters(chip.tag as String)
    }

    fun updatePreEventFilters(filters: List<MarketTabDto>) {
        if (chipHolder.context == null) {
            return
        }
        chipHolder.removeAllViews()
        filters.forEachIndexed { index, _ ->
            val chip = addPreEventChip(filters[index], index.toString())
            // A null currentTab counts as not selected.
            chip.isSelected = filters[index].currentTab == true
        }
    }

    private fun addPreEventChip(filter: MarketTabDto, i : String): View {
        val tab = setChipUiState(filter.tabName, filter.id, filter.icon)
        tab.setOnClickListener {
            // Unlike live chips, clicking the same pre-event chip again sends the callback again.
            tab.isSelected = true
            previousCheckedId = i
            deselectFilters(filter.id)
            mFilterSelected.filterClicked(i)
        }
        chipHolder.addView(tab)
        return tab
    }

    private fun deselectFilters(id: String) {
        for(i in 0..<chipHolder.childCount){
            // Chips whose tag equals id keep their state, so duplicate ids can leave several chips
            // selected.
            chipHolder.getChildAt(i).takeIf { it.tag != id }?.let { chipHolder.getChildAt(i).isSelected = false}
        }
    }

    fun updateLiveFilters(filters: ArrayList<FilterModel>) {
        if (chipHolder.context == null) {
            return
        }
        // An empty list hides the row and returns before the old chips are removed.
        if (filters.isEmpty()) {
            chipHolder.visibility = View.GONE
            return
        } else chipHolder.visibility = View.VISIBLE

        chipHolder.removeAllViews()
        var hasSelectedFilter = false
        filters.forEachIndexed { index, filter ->
            addChip(filter).also { chip ->
                val isChecked = filters[index].isChecked
                hasSelectedFilter = hasSelectedFilter || isChecked
                chip.isSelected = isChecked
            }
        }
        if (!hasSelectedFilter)
            // With no checked filter, clicking the first chip selects it and notifies the
            // callback, unless previousCheckedId already equals its id.
            chipHolder.getChildAt(0).performClick()
    }

    private fun addChip(filter: FilterModel): View {
        val tab = setChipUiState(filter.name, filter.id, showNewBadge = filter.showNewBadge)
        tab.setOnClickListener {
            // Repeated clicks on the already-selected filter are ignored.
            if (previousCheckedId == filter.id) return@setOnClickListener
            previousCheckedId = filter.id
            tab.isSelected = true
            deselectFilters(filter.id)
            mFilterSelected.filterClicked(previousCheckedId)
        }
        chipHolder.addView(tab)
        // Writes the chip's index back into the model, so the third chip gets position 2.
        filter.position = chipHolder.childCount - 1
        return tab
    }

    val currentSelectedId: String
        get() = previousCheckedId

    interface OnMarketFilterSelected {
        fun filterClicked(id: String)
    }

    private fun setChipUiState(name: String, tag: String, imageId: String? = null, showNewBadge: Boolean = false): View {
        val tab = LayoutInflater.from(chipHolder.context)
            .inflate(R.layout.row_market_filter, chipHolder, false) as FrameLayout
        tab.tag = tag

        val tvFilter = tab.findViewById<TextView>(R.id.tv_filter)
        val ivFilterImage = tab.findViewById<AppCompatImageView?>(R.id.iv_filter_image)
        val llTabContainer = tab.findViewById<LinearLayoutCompat>(R.id.ll_tab_container)
        val tvNewChip = tab.findViewById<TextView>(R.id.tv_new_chip)
        // The bet slip is queried only when an eventId is set.
        val isEventMc = eventId.isNotBlank() && BetSlip.getInstance().isEventMc(eventId)
        llTabContainer?.background = H.getDrawable(selectionThemeSetter.getChipBackground(isEventMc))
        tvNewChip?.visibility = if (showNewBadge) View.VISIBLE else View.GONE
        tvFilter?.text = name
        tvFilter?.setTextColor(colorStateList)
        if (ivFilterImage != null) {
            ivFilterImage.imageTintList = colorStateList
            setImageVisibility(ivFilterImage, getImageDrawableId(imageId))
        }

        return tab
    }

    // Only "insights" maps to an icon, and every other value, including null, gives -1.
    private fun getImageDrawableId(imageString: String?) : Int = if(imageString == INSIGHTS) R.drawable.ic_insights else -1

    private fun setImageVisibility(imageView: AppCompatImageView, imageId: Int) {
        // A valid resource id is positive, so -1 hides the image.
        if (imageId > 0) {
            imageView.show()
            imageView.setImageResource(imageId)
        } else imageView.hide()
    }
}
