/*
 * Defines the contract for the virtuals screen. The View builds a pager of content tabs for a
 * chosen section and switches between sports and games. The Presenter is told when the screen
 * shows, with the adapter state and the configuration, and when it hides.
 */
package gr.valdelor.sportsbook.interfaces

import common.enums.VirtualsSection
import common.interfaces.VirtualConfigurationInterface

import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualsContentItemModel

interface VirtualsContract {

    interface View {
        fun initializeViews(selectionSection: VirtualsSection)
        fun initializeViewPager(
            contentTabsList: List<VirtualsContentItemModel>,
            contentToShow: VirtualsSection
        )

        fun clearViews()
        fun setContentTabs(contentList: List<String>, tabPosition: Int)
        fun showVirtualSports()
        fun showVirtualGames()

    }

    interface Presenter {
        /**
         * adapterIsNotPopulated tells the presenter whether the pager content still needs to be
         * built on this showing.
         */
        fun isShowing(adapterIsNotPopulated: Boolean, configuration: VirtualConfigurationInterface)
        fun isHiding()

    }
}
