/*
 * Draws the sport picker row as a tab strip with an optional icon-and-title header. The
 * constructor sets the background and indicator colours once, from the theme. Each bind rebuilds
 * the tabs from the model and selects the current index. Only after that does it attach the
 * listener, which passes the position of a newly selected tab to the caller's callback.
 */
package gr.valdelor.sportsbook.search

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

import common.constants.EnumsCommon
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.HolderSearchSportPickerBinding

class SportPickerViewHolder(
    private val binding: HolderSearchSportPickerBinding,
    private val theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT,
    private val onTabClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private val tabListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Skips a tab that is not attached to a layout, whose position is -1.
                if (tab.position == -1) return
                val position = tab.position
                onTabClick(position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        }
    }

    init {
        binding.root.setBackgroundResource(R.drawable.bg_search_sport_picker)
        // Only PREEVENT_DARK gets the darker colours; every other theme, including the default
        // PREEVENT, uses the light ones.
        binding.root.backgroundTintList = ColorStateList.valueOf(
            H.getColor(if (theme == EnumsCommon.Theme.PREEVENT_DARK) R.color.g700 else R.color.porcelain)
        )

        binding.tabsNavigation.apply {
            setSelectedTabIndicatorColor(
                H.getColor(if (theme == EnumsCommon.Theme.PREEVENT_DARK) R.color.g500 else R.color.white)
            )
            show()
        }
    }

    fun onBind(sportPickerUIModel: SportPickerUIModel) {
        bindTabs(sportPickerUIModel)
        bindTitle(sportPickerUIModel.titleUIModel)
    }

    private fun bindTabs(sportPickerUIModel: SportPickerUIModel) {
        binding.tabsNavigation.apply {
            // The listener is detached before tabs are removed, rebuilt and selected, so this
            // programmatic selection does not call onTabClick. It is re-added only at the end.
            clearOnTabSelectedListeners()
            removeAllTabs()
            clearTabBuilders()

            refreshTabs(
                sportPickerUIModel.sportTabs,
                R.layout.tab_sports_item_light_normal_title,
                theme == EnumsCommon.Theme.PREEVENT_DARK
            )

            // getTabAt gives null for an out-of-range index, and then no tab is selected here.
            getTabAt(sportPickerUIModel.currentSportIndex)?.select()
            addOnBoldTabSelectedListener(tabListener)
        }
    }

    private fun bindTitle(titleUIModel: SportPickerUIModel.TitleUIModel?) {
        // Both header views are hidden when there is no title, so a recycled holder does not keep
        // a previous title.
        if (titleUIModel == null) {
            binding.ivTitle.hide()
            binding.tvTitle.hide()
            return
        }
        binding.ivTitle.apply {
            setImageResource(titleUIModel.icon)
            show()
        }
        binding.tvTitle.apply {
            setTextColor(H.getColor(titleUIModel.textColor))
            setText(titleUIModel.text)
            show()
        }
    }
}
