/*
 * Shows the selected leagues as custom tabs in a TabLayout and reports which tab the user picks to
 * a callback, by position. On each bind, the selection listener is detached first. The list size
 * then goes to LiveBadgeTabLayout's addOrRemoveTabViews, and each tab's custom view is filled
 * through createTabViewCallback. Finally the listener is reattached, so tabs selected from the
 * models during the rebuild never reach the callback.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.widgets.LiveBadgeTabLayout
import gr.valdelor.sportsbook.viewModels.SelectedLeagueUIModel

class SelectedLeaguesTabsView(
    val view: View,
    private val imageUtils: ImageUtilsIf,
    private val selectedLeaguesTabsFilterClickListener: (Int) -> Unit
) {

    /**
     * Only a new selection is forwarded, so tapping the tab that is already selected does not call
     * the click listener.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            selectedLeaguesTabsFilterClickListener(tab.position)

        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }
    }

    private val tabsView: TabLayout = view.findViewById(R.id.tl_leagues_selected_tabs)

    @SuppressLint("SetTextI18n")
    fun bind(selectedLeagues: List<SelectedLeagueUIModel>) {

        // Detach the listener so that selecting tabs while rebuilding does not notify the click listener
        tabsView.removeOnTabSelectedListener(onTabSelectedListener)

        with(LiveBadgeTabLayout) { tabsView.addOrRemoveTabViews(selectedLeagues.size) }

        selectedLeagues.forEachIndexed { index, it ->
            createTabViewCallback(index, it)
        }

        tabsView.addOnTabSelectedListener(onTabSelectedListener)

    }


    /**
     * Runs only from bind, so tabsView is already set when it runs. If getTabAt has no tab at that
     * position, it returns null and the league is skipped. A fresh custom layout is set on every
     * bind.
     */
    private val createTabViewCallback : (Int, SelectedLeagueUIModel)->Unit = { position, uiModel ->
        val tab = tabsView.getTabAt(position)

        tab?.let { theTab ->
            theTab.setCustomView(R.layout.custom_tab_selected_league)

            val name = theTab.customView?.findViewById<TextView>(R.id.tv_tab_name)
            val flag = theTab.customView?.findViewById<ImageView>(R.id.iv_region_flag)
            val isSponsored = theTab.customView?.findViewById<TextView>(R.id.tv_sponsored)

            name?.text = uiModel.name

            isSponsored?.let { txv->
                txv.visibility = uiModel.sponsoredVisibility
                // The padding spaces are added to the text of the newly set layout, so they appear
                // once for each bind.
                txv.text = " ${txv.text} "
            }

            imageUtils.loadImage(
                flag?.context,
                flag,
                uiModel.regionFlagBuilder.build()
            )

            // Because the listener is detached during bind, this select does not call the click
            // listener. If several models are selected, the last one in the list ends up selected.
            if (uiModel.selected)
                tab.select()


        }

    }

}
