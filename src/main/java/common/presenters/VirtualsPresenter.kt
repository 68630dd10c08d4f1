/*
 * Drives the virtuals container screen, which has up to two sections, virtual sports and instant
 * games, chosen from the configuration the view passes in. When the view becomes visible with an
 * unpopulated adapter, the presenter sets the tab titles and selected position and rebuilds the
 * page models in contentTabsDataList. It then initialises the views and shows the section picked
 * at construction, falling back to the other section when that one is disabled. The two String
 * constructor parameters carry distinct @Assisted names because Dagger cannot otherwise tell apart
 * two assisted parameters of the same type.
 */
package common.presenters

import common.enums.VirtualsSection
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.analytics.virtuals.VirtualsAnalyticsEvent
import common.interfaces.VirtualConfigurationInterface

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.VirtualsContract
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualsContentItemModel

class VirtualsPresenter @AssistedInject constructor (
    @Assisted private val view: VirtualsContract.View,
    @Assisted private val selectedSection : VirtualsSection,
    @Assisted("subscriptionKey") private val subscriptionKey : String,
    @Assisted("selectedEventId") private val selectedEventId: String,
    private val analyticsEngine: AnalyticsEngine
) : VirtualsContract.Presenter {

    /**
     * Holds the page models for the view pager and is replaced on each population. It contains
     * zero, one or two items, always in the order virtual sports then instant games.
     */
    var contentTabsDataList: List<VirtualsContentItemModel> = emptyList()

    private fun handleTabs(tabPosition : Int, configuration: VirtualConfigurationInterface){
        // Tab titles appear only when both features are enabled. With one feature or none, the
        // view gets an empty list but still receives the selected position.
        if (configuration.isInstantGamesEnabled() && configuration.isVirtualsEnabled()){
            view.setContentTabs(
                listOf(
                    H.getString(R.string.virtuals___virtuals_sports_title),
                    H.getString(R.string.virtuals___instant_sports_title)
                ), tabPosition)
        } else{
            view.setContentTabs(emptyList(), tabPosition)
        }
    }

    private fun populateViewPagerDataList(configuration: VirtualConfigurationInterface) {
        val contentItemModelList = mutableListOf<VirtualsContentItemModel>()
        if (configuration.isVirtualsEnabled()) {
            contentItemModelList.add(
                VirtualsContentItemModel(
                    H.getString(VirtualsSection.VIRTUAL_SPORTS.sectionStringId),
                    subscriptionKey,
                    VirtualsSection.VIRTUAL_SPORTS,
                    selectedEventId
                )
            )
        }
        // The instant games model sets only the title and content type, because the subscription
        // key and selected event id belong to the virtual sports page.
        if (configuration.isInstantGamesEnabled()) {
            contentItemModelList.add(
                VirtualsContentItemModel(
                    H.getString(VirtualsSection.INSTANT_GAMES.sectionStringId),
                    contentType = VirtualsSection.INSTANT_GAMES
                )
            )
        }
        contentTabsDataList = contentItemModelList.toList()
    }

    private fun doMainInitializations(configuration: VirtualConfigurationInterface) {
        // The position comes from the section's default and not from which tabs exist. For
        // example, with only instant games enabled and VIRTUAL_SPORTS selected, the position is
        // still the virtual sports default while the tab list is empty.
        val positionOfTabToBeSelected = if (selectedSection == VirtualsSection.VIRTUAL_SPORTS)
            VirtualsSection.VIRTUAL_SPORTS.sectionDefaultPosition
        else
            VirtualsSection.INSTANT_GAMES.sectionDefaultPosition
        handleTabs(positionOfTabToBeSelected, configuration)
        // The page list is rebuilt before initializeViews, so contentTabsDataList already holds
        // the new models when the views are initialised.
        populateViewPagerDataList(configuration)
        view.initializeViews(selectedSection)
        showContent(configuration)
    }

    private fun showContent(configuration : VirtualConfigurationInterface){
        // The selected section is shown when it is enabled, otherwise the other section is shown.
        // If neither feature is enabled, nothing is shown.
        if (selectedSection == VirtualsSection.VIRTUAL_SPORTS) {
            if (configuration.isVirtualsEnabled()) view.showVirtualSports()
            else if (configuration.isInstantGamesEnabled()) view.showVirtualGames()
        } else {
            if (configuration.isInstantGamesEnabled()) view.showVirtualGames()
            else if (configuration.isVirtualsEnabled()) view.showVirtualSports()
        }
    }

    override fun isShowing(adapterIsNotPopulated : Boolean, configuration: VirtualConfigurationInterface){
        // Initialisation runs only when the adapter is empty, so returning to an already populated
        // screen does not rebuild the tabs or pages.
        if (adapterIsNotPopulated) {
            doMainInitializations(configuration)
        }
    }

    override fun isHiding(){
        view.clearViews()
    }

    fun changeContent(pos : Int){
        // Maps a tab position back to a section by comparing it with each section's default
        // position. Any other value is ignored.
        when (pos) {
            VirtualsSection.VIRTUAL_SPORTS.sectionDefaultPosition ->{
                view.showVirtualSports()
            }
            VirtualsSection.INSTANT_GAMES.sectionDefaultPosition -> {
                view.showVirtualGames()
            }
            else -> return
        }
    }

    /**
     * The raw tab position is passed straight into the analytics event.
     */
    fun sendSwitchingContentAnalytics(contentTabPosition : Int){
        analyticsEngine.send(
            VirtualsAnalyticsEvent.getVirtualsSwitchingContentEvent(contentTabPosition)
        )
    }

    @AssistedFactory
    interface VirtualsPresenterFactory {
        fun create(viewInterface: VirtualsContract.View,
                   selectedSection : VirtualsSection,
                   @Assisted("subscriptionKey") subscriptionKey : String,
                   @Assisted("selectedEventId") selectedEventId: String) : VirtualsPresenter
    }
}
