/*
 * Shows V2 search items in a RecyclerView, choosing each holder by the class of its item. At
 * present a sport picker is the only item type. Each picker holder receives the current theme and
 * a callback that forwards tab clicks to searchResultViewListener. A theme change replaces the
 * helper and resubmits the current items.
 */
package gr.valdelor.sportsbook.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.interfaces.AdapterAttributes
import common.views.search.SearchContract
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.databinding.HolderSearchSportPickerBinding
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper

class SearchV2Adapter(
    diffCallback: BaseDiffUtilsClass<SearchV2ResultUIModel>,
    private var themeHelper: SportsbookThemeHelper = SportsbookThemeHelper(EnumsCommon.Theme.PREEVENT),
) : ListAdapter<SearchV2ResultUIModel, RecyclerView.ViewHolder>(diffCallback), AdapterAttributes.ThemeAwareAdapter {

    private companion object {
        const val VIEW_TYPE_SPORT_PICKER = 0
    }

    /**
     * When this is null, tab clicks are dropped.
     */
    var searchResultViewListener: SearchContract.SearchResultViewListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SPORT_PICKER -> {
                val binding = HolderSearchSportPickerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The theme is captured when the holder is created.
                val theme = themeHelper.theme
                SportPickerViewHolder(binding, theme, { position ->
                    searchResultViewListener?.onResultSportTabClicked(position)
                })
            }
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Plain binds go through the payload overload with an empty payload list.
        this.onBindViewHolder(holder, position, mutableListOf<Any>())
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Holders of any other type are not bound.
        when (holder) {
            is SportPickerViewHolder -> holder.onBind(
                currentList[position] as SportPickerUIModel
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a SportPickerUIModel throws.
        return when (currentList[position]) {
            is SportPickerUIModel -> VIEW_TYPE_SPORT_PICKER
            else -> throw IllegalStateException("Unknown ui model")
        }
    }

    override fun onThemeChanged(isDark: Boolean) {
        // Dark mode maps to PREEVENT_DARK; otherwise the theme is PREEVENT.
        val newTheme = if (isDark) EnumsCommon.Theme.PREEVENT_DARK else EnumsCommon.Theme.PREEVENT
        // skip to update the theme if it's already the same.
        if (newTheme == themeHelper.theme) return

        themeHelper = SportsbookThemeHelper(newTheme)
        // Resubmits the same items so that the list goes through the adapter again after the theme
        // is swapped.
        submitList(currentList)
    }
}
