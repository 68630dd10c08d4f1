/*
 * Presents the detail screen of one offer. It fetches the offer by id through the network
 * controller, builds the response into an ordered list of recycler items kept in offerItems, and
 * tells the view which main and second action buttons to show. A button press either hands the
 * stored action back to the view or, for participation, posts to the network and then refreshes
 * the actions or follows a redirect. Login state is cached at construction and replaced by
 * updateState, which refetches. Favourites events from the casino helper are recorded as a flag
 * and passed to the view only while started, and ON_START also closes a login-required offer the
 * user left still logged out.
 */
package common.presenters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import casino.helpers.CasinoFavouritesHelper
import casino.models.GameDto

import com.android.volley.VolleyError

import common.constants.OpenClassTesting
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.interfaces.DetailedOfferContract
import common.models.GenericBooleanDto
import common.models.OptInPromptItem
import common.models.TermsAndConditionsDto
import common.models.offerdetails.DetailedOfferHeaderItem
import common.models.offerdetails.DetailedOfferHtmlTextItem
import common.models.offerdetails.DetailedOfferTncItem
import common.models.offerdetails.RecyclerDetailedOfferItem

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.models.missions.ProgressBarModel

/**
 * Built through DetailedOfferPresenterFactory, which supplies the view and offerId while Dagger
 * provides the rest; casinoFavouritesHelper is used only in init to register listeners, so it is
 * not kept as a field.
 */
@OpenClassTesting
class DetailedOfferPresenter @AssistedInject constructor(
    private val networkServiceController: NetworkServiceControllerIf,
    casinoFavouritesHelper: CasinoFavouritesHelper,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val localConfiguration: LocalConfiguration,
    @Assisted private val view: DetailedOfferContract.View,
    @Assisted private val offerId: String
) : DetailedOfferContract.Presenter, CasinoFavouritesHelper.FavouritesAvailabilityListener,
    CasinoFavouritesHelper.FavouriteGamesListener {
    /**
     * Taken from the first entry of the latest actions list; it stays null when that list is empty
     * or its first action has type 4 or 22, and mainActionPressed then does nothing.
     */
    private var action: UnifiedOfferActionDto? = null
    /**
     * Set only when the main button has type 25 and the list holds an action accepted by
     * checkIfIsSecondAction.
     */
    private var secondAction: UnifiedOfferActionDto? = null
    /**
     * Marks a favourites event that arrived while paused, so the view refresh can run on the next
     * ON_START.
     */
    private var changeInFavourites = false
    private var paused = false
    /**
     * Set when a fetched offer requires login and the user was sent to login; onStart reads it
     * with errorMessageOnLoginCanceled.
     */
    private var isDeepLinkOfferWithRl: Boolean = false
    /**
     * Cached login state read by mainActionPressed and handleUserAvailability; assigned in init
     * and changed only by updateState.
     */
    private var isLoggedIn: Boolean
    private var errorMessageOnLoginCanceled: String = ""

    /**
     * Cleared and refilled for each fetched offer, then handed to the view in
     * setDetailedOfferActions.
     */
    private val offerItems = mutableListOf<RecyclerDetailedOfferItem>()

    companion object {
        // A first action whose metadata has participateType 3 and participateCampaignType 7 makes
        // addOptInPrompt add the opt-in prompt row.
        const val PANDORA_PARTICIPATE_TYPE = 3
        const val CAMPAIGN_TRIGGER_CAMPAIGN_TYPE = 7
    }

    init {
        casinoFavouritesHelper.addFavouritesAvailabilityListener(this)
        casinoFavouritesHelper.addFavouriteGamesListener(this)
        isLoggedIn = sbCasinoUserHelper.isLoggedIn()
    }

    /**
     * Both fetch callbacks turn loading off, so passing false only skips showing the indicator.
     */
    override fun fetchOffer(shouldShowLoading: Boolean) {
        if (shouldShowLoading) view.setLoading(true)
        networkServiceController.fetchUnifiedDetailedOffer(this.offerId, ::onUnifiedOfferFetchSuccess, ::onUnifiedOfferFetchFailed)
    }

    override fun mainActionPressed() {
        if (action == null) return
        // Action type 2 participates in the offer directly
        if (action?.actionType == 2) {
            if (action?.metadata == null) return
            // A logged-out user is sent to login instead of participating; a type 2 action without
            // metadata does nothing.
            if (!isLoggedIn) {
                view.navigateToLogin()
            } else {
                participateToOffer(
                    offerId,
                    action?.metadata!!.participateType,
                    action!!.url
                )
            }
        } else {
            // Every other action type is handed to the view to carry out.
            view.handleUnifiedOfferAction(action!!, offerId)
        }
    }

    override fun secondActionPressed() {
        if (secondAction == null) return
        view.handleUnifiedOfferAction(secondAction!!, offerId)
    }

    /**
     * Replaces the cached login flag before refetching, so the new offer is rendered and its
     * buttons pressed with the new state; loading is shown unconditionally here.
     */
    override fun updateState(loggedIn: Boolean) {
        isLoggedIn = loggedIn
        view.setLoading(true)
        networkServiceController.fetchUnifiedDetailedOffer(offerId, ::onUnifiedOfferFetchSuccess, ::onUnifiedOfferFetchFailed)
    }

    private fun participateToOffer(offerId: String, type: Int, urlToAdd: String) {
        // A participateType of -1, an empty url or an empty offerId sends no request and gives the
        // view no feedback.
        if (type == -1 || urlToAdd.isEmpty()) return

        if (offerId.isNotEmpty()) {
            // The leading slash is stripped, so "/offers/join" is sent as "offers/join".
            networkServiceController.participateInOffer(
                offerId,
                type,
                urlToAdd.removePrefix("/"),
                ::onOfferParticipationSuccess,
                ::onOfferParticipationError
            )
        }
    }

    /**
     * A null result or one with no actions leaves the current buttons. Otherwise the buttons are
     * recomputed from the refreshed actions and, when one has type 22, only the header progress
     * bar is updated; offerItems is not rebuilt.
     */
    fun onRefreshOfferActionsSuccess(result: BetAdUnifiedOfferDto?) {
        if (result == null || result.actions.isEmpty())
            return
        setDetailedOfferActions(result)
        val progressBar = getProgressBarModelItem(result)
        progressBar?.let {
            view.updateProgressBarHeaderItem(it)
        }
    }

    /**
     * A result with succeeded false has its message shown, yet any redirect action it carries is
     * still followed.
     */
    fun onOfferParticipationSuccess(result: GenericBooleanDto) {
        if (!result.succeeded) {
            view.showToastError(result.errorMessage)
            handleRedirection(result)
            return
        }
        // With a success url on the main action's metadata the actions are refetched from that
        // path; without one the stored action is passed succeeded, which is true here, and the
        // button is redrawn.
        val redirectionUrl = action?.metadata?.successUrl ?: ""
        if (redirectionUrl.isNotEmpty()) {
            networkServiceController.refreshUnifiedOfferActions(offerId, redirectionUrl.removePrefix("/"), ::onRefreshOfferActionsSuccess, ::onOfferParticipationError)
        } else {
            action?.changeEnablementStatus(result.succeeded)
            view.setActionButtonState(action)
        }
        // The redirect runs right after the refresh request is sent, without waiting for its
        // answer.
        handleRedirection(result)
    }

    private fun handleRedirection(result: GenericBooleanDto) {
        if (result.unifiedOfferAction == null) return

        view.handleUnifiedOfferAction(result.unifiedOfferAction!!, offerId)
    }

    /**
     * Shared by the participation request and the actions refresh; the view shows its default
     * error toast.
     */
    fun onOfferParticipationError(error: VolleyError) {
        H.Log("Error", error.localizedMessage)
        view.showToastError()
    }

    /**
     * Checked in order: no data closes the screen; an offer requiring login while the helper
     * reports logged out starts login and keeps its unauthorized message for onStart; an error
     * message for a logged-in user is shown and closes the screen; anything else is rendered.
     * Login is read from sbCasinoUserHelper here, not from the cached flag.
     */
    fun onUnifiedOfferFetchSuccess(data: BetAdUnifiedOfferDto?) {
        view.setLoading(false)

        if (data == null) {
            dismissDetailFragment()
        } else {
            if (data.requiresLogin && !sbCasinoUserHelper.isLoggedIn()) {
                isDeepLinkOfferWithRl = true
                errorMessageOnLoginCanceled = data.offerTranslations.unauthorizedMessage
                view.navigateToLogin()
            } else {
                if (data.errorMessage.isNotEmpty() && sbCasinoUserHelper.isLoggedIn()) {
                    view.showToastError(data.errorMessage)
                    dismissDetailFragment()
                } else {
                    handleDetailedOffer(data)
                }
            }
        }
    }

    /**
     * Only a 404 response closes the screen; other failures, including those without a network
     * response, leave it open with loading hidden.
     */
    fun onUnifiedOfferFetchFailed(error: VolleyError?) {
        H.Log("Error", error?.localizedMessage)
        view.setLoading(false)

        if (error?.networkResponse != null && error.networkResponse?.statusCode == 404) {
            view.dismissDetailedView()
        }
    }

    /**
     * offerItems must be rebuilt before setDetailedOfferActions, which hands the list to the view.
     */
    private fun handleDetailedOffer(data: BetAdUnifiedOfferDto) {
        offerItems.clear()
        addDataToOfferItems(data)
        setDetailedOfferActions(data)
        handleUserAvailability(data.redirectUrl)
    }

    /**
     * Uses the cached flag: a logged-in user with a non-empty redirectUrl is sent to that url
     * after the offer is rendered.
     */
    private fun handleUserAvailability(redirectUrl: String) {
        if (!isLoggedIn || redirectUrl.isEmpty()) return

        view.handleUrlAction(redirectUrl)
    }

    /**
     * Types 4 and 22 are absent from isActionKnow, so a shown main button is the stored action
     * itself. A first action of type 1, for example, is stored and would be handled on press but
     * gets no button.
     */
    private fun setDetailedOfferActions(data: BetAdUnifiedOfferDto) {
        // The hide check reads the new first action. A null or empty action list, or a first
        // action of type 4 or 22, hides the main action.
        val shouldHide = data.actions?.isEmpty() != false ||
                data.actions[0]?.let {
                    it.actionType == 4 ||
                            it.actionType == 22
                } ?: false
        action = if (shouldHide) null else data.actions[0]
        view.setOfferItems(offerItems)
        val button = if (data.actions.isNotEmpty() && isActionKnow(data.actions[0])) data.actions[0] else null
        val secondButton = checkToAddSecondAction(button, data)
        view.setSecondActionButtonState(secondButton)
        secondAction = secondButton
        view.setActionButtonState(button)
    }

    /**
     * Returns the first action in list order accepted by checkIfIsSecondAction, and only when the
     * main button has type 25; type 25 is not in that list, so the main action cannot be picked as
     * its own second button.
     */
    private fun checkToAddSecondAction(button: UnifiedOfferActionDto?, data: BetAdUnifiedOfferDto): UnifiedOfferActionDto? {
        if (button?.actionType == 25) {
            data.actions.forEach {
                if (checkIfIsSecondAction(it)) {
                    return it
                }
            }
        }
        return null
    }

    // Action types that may be shown as the second button
    private fun checkIfIsSecondAction(it: UnifiedOfferActionDto): Boolean {
        return when (it.actionType) {
            3, 6, 7, 8, 9, 10, 11, 13, 16, 17, 18, 19 -> true
            else -> false
        }
    }

    // Action types that get a main button
    private fun isActionKnow(action: UnifiedOfferActionDto?): Boolean {
        return action?.let {
            when (it.actionType) {
                2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 16, 17, 18, 19, 20, 21, 23, 24, 25, 26 -> true
                else -> false
            }
        } ?: false
    }

    /**
     * Rows are appended in screen order: header, opt-in prompt, how-to-play text, games, extra
     * rules, terms and similar offers. Every row after the header is added only when it has
     * content.
     */
    private fun addDataToOfferItems(offer: BetAdUnifiedOfferDto) {
        addHeaderItem(
            offer.imageURL,
            offer.title,
            offer.subTitle,
            offer.offerDuration.openClosesText,
            getProgressBarModelItem(offer)
        )
        // getOrNull gives null on an empty actions list, which addOptInPrompt treats as no prompt.
        addOptInPrompt(offer.actions.getOrNull(0))
        // The second argument is the text item's own type, 1 here and 2 for extra rules, while
        // both rows use recycler type 2.
        addHtmlTextItem(
            offer.howToPlay,
            1
        )
        if (offer.gamesHolder.games.isNotEmpty())
            addGamesItem(offer.gamesHolder.title, offer.gamesHolder.games)
        if (offer.extraRules.isNotEmpty())
            addHtmlTextItem(
                offer.extraRules,
                2
            )
        if (offer.termsConditions.description.isNotEmpty())
            addTncItem(offer.termsConditions)
        if (offer.similarOffersHolder.offers.isNotEmpty())
            addSimilarOffersItem(
                offer.similarOffersHolder.title, offer.similarOffersHolder.offers
            )
    }

    private fun addOptInPrompt(unifiedOfferAction: UnifiedOfferActionDto?) {
        // A missing server configuration counts as false, so the prompt stays off unless the
        // server enables it.
        val displayOptInAndGetMessage =
            localConfiguration.serverConfiguration?.optInAndGetConfig?.displayPandoraAssignmentDelaysMessage
                ?: false
        val isPandoraParticipate = unifiedOfferAction != null && unifiedOfferAction.metadata != null &&
                unifiedOfferAction.metadata?.participateType == PANDORA_PARTICIPATE_TYPE &&
                unifiedOfferAction.metadata?.participateCampaignType == CAMPAIGN_TRIGGER_CAMPAIGN_TYPE
        if (displayOptInAndGetMessage && isPandoraParticipate) {
            val detailedOfferItem =
                RecyclerDetailedOfferItem(7)
            detailedOfferItem.optInPromptItem = OptInPromptItem()
            offerItems.add(detailedOfferItem)
        }
    }

    // The progress comes from the first action of type 22
    private fun getProgressBarModelItem(offer: BetAdUnifiedOfferDto): ProgressBarModel? {
        // An offer without a type 22 action gets a null progress bar in its header.
        val missionAction = offer.actions?.find { item -> item?.actionType == 22 } ?: return null
        with(missionAction.metadata) {
            // Missing metadata fields fall back to 0 progress, 0 target and the BETCOUNT format;
            // the second argument is 0 in every case.
            return ProgressBarModel(this?.missionProgress ?: 0F, 0F, this?.missionTarget ?: 0F, this?.format
                    ?: ProgressBarModel.BETCOUNT, this?.optinStatus)
        }
    }

    /**
     * The number given to RecyclerDetailedOfferItem picks the row kind used here: 1 header, 2 html
     * text, 3 games, 4 terms, 6 similar offers and 7 opt-in prompt.
     */
    private fun addHeaderItem(
        imgUrl: String?,
        title: String?,
        subtitle: String?,
        openClosesText: String?,
        progressBarModel: ProgressBarModel?
    ) {
        val headerItem =
            RecyclerDetailedOfferItem(1)
        headerItem.headerItem = DetailedOfferHeaderItem(
            imgUrl,
            title,
            subtitle,
            openClosesText,
            progressBarModel
        )
        offerItems.add(headerItem)
    }

    private fun addHtmlTextItem(text: String, type: Int) {
        if (text.isEmpty()) return
        val htmlTextItem =
            RecyclerDetailedOfferItem(2)
        val item = DetailedOfferHtmlTextItem(type)
        item.description = text
        htmlTextItem.textItem = item
        offerItems.add(htmlTextItem)
    }

    private fun addGamesItem(title: String?, games: List<GameDto>) {
        val gamesItem = RecyclerDetailedOfferItem(3)
        // A null title is stored as an empty string.
        gamesItem.gamesHolder.title = title.orEmpty()
        gamesItem.gamesHolder.games = games
        offerItems.add(gamesItem)
    }

    private fun addSimilarOffersItem(title: String?, offers: List<BetAdUnifiedOfferDto>) {
        val gamesItem = RecyclerDetailedOfferItem(6)
        gamesItem.similarOffersHolder.title = title.orEmpty()
        gamesItem.similarOffersHolder.offers = offers
        offerItems.add(gamesItem)
    }

    private fun addTncItem(tnc: TermsAndConditionsDto) {
        val tncItem = RecyclerDetailedOfferItem(4)
        val item = DetailedOfferTncItem()
        // Each rebuild creates the terms row collapsed, with its inner text item of type 3.
        item.isExpanded = false
        val textItem =
            DetailedOfferHtmlTextItem(3)
        textItem.description = tnc.description
        textItem.title = tnc.title
        item.tnc = textItem
        tncItem.tnc = item
        offerItems.add(tncItem)
    }

    private fun dismissDetailFragment() {
        view.dismissDetailedView()
    }

    /**
     * Both favourites callbacks ignore their argument and only mark a change, so an added and a
     * removed game lead to the same refresh.
     */
    override fun onFavouritesAvailabilityChanged(favouritesAreAvailable: Boolean) {
        changeInFavourites = true
        checkForChangesInFavourites()
    }

    override fun onFavouriteGamesChanged(gameAdded: Boolean) {
        changeInFavourites = true
        checkForChangesInFavourites()
    }

    /**
     * While paused the flag stays set and the refresh waits for onStart; otherwise the flag is
     * cleared after at most one refresh, so several events before a start give a single refresh.
     */
    private fun checkForChangesInFavourites() {
        if (paused) return
        if (changeInFavourites) {
            view.refreshUiAfterChangeInFavourites()
        }
        changeInFavourites = false
    }

    /**
     * Runs the deferred favourites refresh first. If login was started for a login-required offer
     * and the user is still logged out on return, the saved message is shown, the screen closes,
     * and the flag is cleared so this happens once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        paused = false
        checkForChangesInFavourites()
        if (isDeepLinkOfferWithRl && !sbCasinoUserHelper.isLoggedIn()) {
            isDeepLinkOfferWithRl = false
            view.showToastError(errorMessageOnLoginCanceled)
            dismissDetailFragment()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        paused = true
    }

    /**
     * Lets the caller pass the view and offer id at creation while the injected dependencies come
     * from Dagger.
     */
    @AssistedFactory
    interface DetailedOfferPresenterFactory {
        fun create(@Assisted view: DetailedOfferContract.View, @Assisted offerId: String): DetailedOfferPresenter
    }
}
