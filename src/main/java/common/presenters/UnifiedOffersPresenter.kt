/*
 * Loads unified offers through the network controller and drops any offer with an action type
 * outside the accepted range. It then pushes top offers, tab headers and per-tab offers to the
 * view. Fetch results go from fetchOffers or refreshOffers into onUnifiedOffersFetchSuccess and
 * handleOffersData, which fill the shared lists tabOffers, topOffers and tabs; changeTab and the
 * change check later read those lists. checkForChanges reloads everything when the login state
 * differs, and otherwise refetches and patches only top offers whose count or action enablement
 * changed. Joining an offer needs a logged-in user and updates the stored top offer's first
 * action.
 */
package common.presenters

import com.android.volley.VolleyError
import common.helpers.H
import common.interfaces.UnifiedOffersHomeContract
import common.models.GenericBooleanDto
import common.models.UnifiedOfferTab
import common.models.UnifiedOffersDto
import common.models.UnifiedOffersHolderDto
import common.models.UnifiedOffersTabItem
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

/**
 * Presenter responsible for fetching the data and handling user interactions related to unified offers.
 *
 * @param networkServiceController Used for all the network calls about unified offers
 * @param view Gives access to the view
 * @param key Key of the currently selected tab
 * @param isLoggedIn Some actions are only available for logged in users, this dictates that
 */
class UnifiedOffersPresenter constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    private val view: UnifiedOffersHomeContract.View,
    private var key: String,
    private var isLoggedIn: Boolean
) : UnifiedOffersHomeContract.Presenter {

    /**
     * Per-tab maximum from the last successful fetch, handed to the overview view; it stays 0
     * until a fetch succeeds.
     */
    private var limitOffer = 0
    /**
     * Tab headers given to the view; index 0 is the overview tab, so header positions are one
     * higher than tabOffers indexes.
     */
    private val tabs = ArrayList<UnifiedOffersTabItem>()
    private val topOffers = ArrayList<BetAdUnifiedOfferDto>()
    /**
     * Tabs that kept at least one valid offer after filtering; only refreshOffers clears it.
     */
    private val tabOffers: MutableList<UnifiedOfferTab> = mutableListOf()

    /**
     * Shows loading here and leaves setLoading(false) to whichever callback runs.
     */
    override fun fetchOffers(useCache: Boolean) {
        view.setLoading(true)
        networkServiceController.fetchUnifiedOffers(
                ::onUnifiedOffersFetchSuccess,
                ::onUnifiedOffersFetchFailed,
        )
    }

    /**
     * Position 0 is the overview; any other position maps to tabOffers[position - 1], so position
     * 2 shows tabOffers[1]. Out-of-range positions change nothing, including key.
     */
    override fun changeTab(position: Int) {
        when {
            position == 0 -> {
                key = OVERVIEW
                view.setOverviewOffers(tabOffers, limitOffer)
            }
            position - 1 in 0..(tabOffers.size - 1) -> {
                key = tabOffers[position - 1].key
                // key already holds the empty value at this point, so the stored selection changes
                // even though the view is not updated.
                if (key.isEmpty()) return

                view.setProductOffers(tabOffers.firstOrNull {
                    it.key == key
                }?.offers ?: listOf(), key)
            }
        }

    }

    /**
     * State is cleared first because handleOffersData appends into these lists. Unlike
     * fetchOffers, this does not turn loading on itself.
     */
    override fun refreshOffers() {
        view.clearViews()

        // fetch all over again
        tabs.clear()
        topOffers.clear()
        tabOffers.clear()
        networkServiceController.fetchUnifiedOffers(
                ::onUnifiedOffersFetchSuccess,
                ::onUnifiedOffersFetchFailed,
        )
    }

    override fun offerClicked(action: UnifiedOfferActionDto, offerId: String) {
        // Action type 2 joins the offer. A join action without metadata is ignored, and logged-out
        // users are sent to login instead.
        if (action.actionType == 2) { // Unified Offer Join
            val metadata = action.metadata ?: return
            if (isLoggedIn)
                participateToOffer(offerId, metadata.participateType, action.url)
            else
                view.navigateToLogin()
        } else {
            view.handleAction(action, offerId)
        }
    }

    override fun checkForChanges(loggedIn: Boolean) {
        // A changed login state triggers a full reload through updateState; otherwise only top
        // offers are rechecked.
        if (loggedIn != isLoggedIn) { // User has changed state (that is to say log in or log out)
            updateState(loggedIn)
        } else {
            // With no stored top offers there is nothing to compare, so no request is sent.
            if (topOffers.isEmpty()) return
            // fetch & check if you should show changed (e.g. because of join/leave)
            networkServiceController.fetchUnifiedOffers(
                    ::onChangedDataFetched,
                    ::onUnifiedOffersFetchFailed,
            )
        }
    }

    override fun updateState(loggedIn: Boolean) {
        isLoggedIn = loggedIn
        view.clearViews()
        // Loading is shown before refreshOffers, which clears the views again and starts the
        // fetch.
        view.setLoading(true)
        refreshOffers()
    }

    private fun participateToOffer(offerId: String, type: Int, urlToAdd: String) {
        // A type of -1 sends no request, and neither does an empty url or offer id. A leading
        // slash is stripped, so "/join" is sent as "join".
        if (type != -1) {
            if (urlToAdd.isEmpty() || offerId.isEmpty()) return
            networkServiceController.participateInOffer(offerId, type, urlToAdd.removePrefix("/"),
                    ::onOfferParticipationSuccess, ::onOfferParticipationError)
        }
    }

    private fun onOfferParticipationSuccess(result: GenericBooleanDto) {
        if (!result.succeeded) {
            // Shows the server's message when the join is rejected.
            view.showToastError(result.errorMessage)
        } else {
            // Only the first action's enabled state is changed. Nothing is changed if no stored top
            // offer has the returned offerId.
            topOffers.firstOrNull { it.offerId == result.offerId }?.let { it.actions[0].changeEnablementStatus(result.succeeded) }

            val offerDto = topOffers.firstOrNull { it.offerId == result.offerId } ?: return
            // Uses the same predicate as the lookup above, so the view receives this offer's index
            // in topOffers.
            val position = topOffers.indexOfFirst { it.offerId == result.offerId }
            view.setNewStateToOffer(offerDto, position)
        }
    }

    private fun onOfferParticipationError(error: VolleyError) {
        H.Log("Error", error.localizedMessage)
        view.showToastError()
    }

    private fun onUnifiedOffersFetchSuccess(data: UnifiedOffersHolderDto) {
        view.setLoading(false)
        handleOffersData(data)
    }

    /**
     * Only hides loading; the lists keep whatever they held before.
     */
    private fun onUnifiedOffersFetchFailed(error: VolleyError) {
        H.Log("Error", error.localizedMessage)
        view.setLoading(false)
    }

    private fun onChangedDataFetched(data: UnifiedOffersHolderDto) {
        // Applies the same validity filter as the initial load, so stored and fetched lists are
        // compared like for like.
        checkIfTopOffersChanged(data.unifiedOffers.topOffers.filter { isOfferValid(it) })
    }

    /*
        The top offers are replaced when their count changed,
        otherwise each offer's actions are compared with the fetched ones.
     */
    private fun checkIfTopOffersChanged(newOffers: List<BetAdUnifiedOfferDto>) {
        // For example, 3 stored versus 4 fetched replaces the whole list. With equal counts,
        // offers are paired by index, so order must match between fetches.
        if (topOffers.size != newOffers.size) {  // offers were added or removed
            topOffers.apply {
                clear()
                addAll(newOffers)
            }
            view.setTopOffers(topOffers)
        } else { // Check for other changes e.g. changed status on action
            topOffers.forEachIndexed { index, offerDto ->
                checkMatchOfActions(offerDto, newOffers[index], index)
            }
        }
    }

    /**
     * When the action counts differ, the new offer is pushed to the view but not stored in
     * topOffers. When they match, each differing action's enabled flag is copied onto the stored
     * offer and the view is notified once per differing action, so two changed actions mean two
     * setNewStateToOffer calls.
     */
    private fun checkMatchOfActions(oldOfferDto: BetAdUnifiedOfferDto, newOfferDto: BetAdUnifiedOfferDto, index:Int) {
        if(oldOfferDto.actions.size != newOfferDto.actions.size) {
            view.setNewStateToOffer(newOfferDto, index)
        } else {
            oldOfferDto.actions.forEachIndexed { actionIndex, action ->
                val secondAction = newOfferDto.actions[actionIndex]
                if(action.isEnabled != secondAction.isEnabled) {
                    action.changeEnablementStatus(secondAction.isEnabled)
                    view.setNewStateToOffer(oldOfferDto, index)
                }
            }
        }
    }

    private fun handleOffersData(data: UnifiedOffersHolderDto) {
        // tabOffers must be filled before setTabs, which reads it to build the headers.
        limitOffer = data.unifiedOffers.offersLimit // set max available offers per tab

        addValidTabsToTabList(data.unifiedOffers.tabs, tabOffers)

        setTopOffers(data.unifiedOffers.topOffers)

        setTabs(data.unifiedOffers)
    }

    private fun setTopOffers(topOffers: List<BetAdUnifiedOfferDto>?) = when {
        // A null or empty fetched list keeps the stored list, which is empty after a refresh, and
        // still notifies the view.
        topOffers.isNullOrEmpty() -> view.setTopOffers(this.topOffers)
        else -> {
            this.topOffers.clear()
            addValidOffersToOfferList(topOffers, this.topOffers)
            view.setTopOffers(this.topOffers)
        }
    }

    /**
     * A tab whose offers are all invalid is dropped; a kept tab is rebuilt with only its valid
     * offers.
     */
    private fun addValidTabsToTabList(fetchedList: List<UnifiedOfferTab>, mainList: MutableList<UnifiedOfferTab>) {
        fetchedList.forEach { tab ->
            val tempOffersList = ArrayList<BetAdUnifiedOfferDto>()
            tab.offers.forEach { offer ->
                if (isOfferValid(offer)) {
                    tempOffersList.add(offer)
                }
            }
            when {
                tempOffersList.isNotEmpty() -> mainList.add(UnifiedOfferTab(tab.name, tab.description, tab.key, tempOffersList))
            }
        }
    }

    private fun addValidOffersToOfferList(fetchedList: List<BetAdUnifiedOfferDto>, mainList: MutableList<BetAdUnifiedOfferDto>) {
        fetchedList.forEach {
            if (isOfferValid(it)) {
                mainList.add(it)
            }
        }
    }

    /**
     * An offer is valid only if every action type lies in 1..26, so types [2, 30] make it invalid.
     * An offer with no actions counts as valid.
     */
    private fun isOfferValid(offer: BetAdUnifiedOfferDto): Boolean {
        var result = true
        offer.actions.forEach{ action ->
            if(!(action.actionType in 1..26)) {
                result = false
            }
        }
        return result
    }

    private fun setTabs(offers: UnifiedOffersDto) {
        when {
            // With zero or one tab, no headers are built. With one tab, its offers are shown
            // directly and -1 leaves no header selected; with zero tabs the method returns before
            // calling the view.
            areTabsNotVisible(tabOffers) -> {
                key = tabOffers.firstOrNull()?.key ?: return
                if (key.isEmpty()) return
                view.setTabs(tabs, -1) // -1 so that no tab is selected
                view.setProductOffers(tabOffers.firstOrNull {
                    it.key == key
                }?.offers ?: listOf(), key)
            }
            else -> {
                tabs.addAll(getTabsList(offers, tabOffers))
                var selectedTab = 0
                if (key.isNotEmpty() && key != OVERVIEW) {
                    // +1 because there is always the overview tab before these
                    selectedTab = tabOffers.indexOfFirst { it.key == key } + 1
                }
                view.setTabs(tabs, selectedTab)
            }
        }
    }


    // ----------------------------------------- HELPERS


    private fun areTabsNotVisible(offers: MutableList<UnifiedOfferTab>?): Boolean {
        return (offers.isNullOrEmpty() || offers.size == 1)
    }

    private fun getTabsList(offers: UnifiedOffersDto, tabOffers: MutableList<UnifiedOfferTab>): ArrayList<UnifiedOffersTabItem> {
        return ArrayList<UnifiedOffersTabItem>().apply {
            // The overview header is added first so it lines up with position 0 in changeTab.
            add(createOverviewTab(offers))
            for(e in tabOffers) {
                add(UnifiedOffersTabItem(e.name, e.key))
            }
        }
    }

    private fun createOverviewTab(offers: UnifiedOffersDto): UnifiedOffersTabItem {
        // The title comes from the fetched data, while the key is always the OVERVIEW constant.
        return UnifiedOffersTabItem(offers.name, OVERVIEW)
    }

    companion object {
        const val OVERVIEW = "overview"
    }
}
