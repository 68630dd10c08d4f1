package gr.valdelor.sportsbook.homepage.sportspicker

import com.google.android.material.tabs.TabLayout
import common.helpers.H
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutBuilder
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutEnum

object SelectedLiveSportsTabSelectorHelper {

    /**
     * Selects the tab whose tag matches [sbViewModelSelectedTabTag], unless it already matches
     * [tabLayoutSelectedTabTag]. If no matching tab is found, it falls back to the first tab,
     * or to the second one when the first tab is [BadgeTabLayoutEnum.MY_LIVE].
     *
     * @param sbViewModelSelectedTabTag The tag of the tab selected in the ViewModel.
     * @param tabLayoutSelectedTabTag The tag of the currently selected tab in the TabLayout.
     * @param mSportSelector The TabLayout for sports selection.
     * @param tabLayoutListener The listener for tab selection events.
     * @param customTabLayoutListener The custom listener for handling tab selection.
     */
    fun selectDefaultTab(
        sbViewModelSelectedTabTag: String?,
        tabLayoutSelectedTabTag: Any?,
        mSportSelector: BadgeTabLayout?,
        tabLayoutListener: TabLayout.OnTabSelectedListener,
        customTabLayoutListener: (TabLayout.Tab, Boolean) -> Unit
    ) {
        // Skips when the ViewModel tag already matches the selected tab, or when there are no tabs
        // to pick from.
        if ((sbViewModelSelectedTabTag != tabLayoutSelectedTabTag)
            && mSportSelector != null
            && mSportSelector.tabCount > 0
        ) {
            // Removes every listener so the select() calls below do not reach the user listener.
            // Only tabLayoutListener is re-added at the end.
            mSportSelector.clearOnTabSelectedListeners()

            // A failure while searching is reported and counted as not found, so the fallback
            // still runs and the listener is still restored.
            val found = try {
                var foundTab: TabLayout.Tab? = null

                for (i in 0 until mSportSelector.tabCount) {
                    val tab = mSportSelector.getTabAt(i)
                    if (tab != null && tab.tag == sbViewModelSelectedTabTag) {
                        foundTab = tab
                        break
                    }
                }
                if (foundTab != null) {
                    selectTab(foundTab, customTabLayoutListener)
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                H.handleEx(e)
                false
            }

            // Index 0 is reached only after checking that tabCount is greater than 0.
            val defaultSelectedTab: BadgeTabLayoutBuilder? = mSportSelector.tabBuilders[0]
            if (defaultSelectedTab != null && found.not()) {
                if (defaultSelectedTab.tabEnum == BadgeTabLayoutEnum.MY_LIVE) {
                    // If MY_LIVE is the only tab, getTabAt(1) is null and no tab gets selected.
                    mSportSelector.getTabAt(1)
                } else {
                    mSportSelector.getTabAt(0)
                }?.let { selectTab(it, customTabLayoutListener) }
            }

            mSportSelector.addOnTabSelectedListener(tabLayoutListener)
        }
    }

    private fun selectTab(
        tab: TabLayout.Tab,
        customTabLayoutListener: (TabLayout.Tab, Boolean) -> Unit
    ) {
        tab.select()
        // Passes false so the listener skips its analytics calls.
        customTabLayoutListener(tab, false) //we don't want to trigger analytics for this event
    }
}
