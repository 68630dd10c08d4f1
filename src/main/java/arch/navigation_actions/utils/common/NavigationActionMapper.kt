/*
 * Turns two kinds of input, unified offer action DTOs and story actions, into NavigationAction
 * values for the navigation layer. The offer overload switches on the integer actionType and reads
 * optional metadata, using "" or -1 when a field or the whole metadata is null. The story overload
 * switches on the StoryAction subtype and hands virtuals, league, casino page and bet selection
 * data to private helpers. The object holds no state, so calls can come in any order. Any input
 * the mapping does not recognise becomes NoAction.
 */
package arch.navigation_actions.utils.common

import arch.navigation_actions.NavigationAction
import arch.navigation_actions.NavigationAction.ArticleDetails
import arch.navigation_actions.NavigationAction.CalendarV2
import arch.navigation_actions.NavigationAction.CasinoCategory
import arch.navigation_actions.NavigationAction.CasinoGame
import arch.navigation_actions.NavigationAction.CasinoLobby
import arch.navigation_actions.NavigationAction.CasinoTournaments
import arch.navigation_actions.NavigationAction.Event
import arch.navigation_actions.NavigationAction.ExternalUrl
import arch.navigation_actions.NavigationAction.FreeToPlayDailySportCaller
import arch.navigation_actions.NavigationAction.FreeToPlayGame
import arch.navigation_actions.NavigationAction.FreeToPlayWeeklySportCaller
import arch.navigation_actions.NavigationAction.Leagues
import arch.navigation_actions.NavigationAction.Lotto
import arch.navigation_actions.NavigationAction.Loyalty
import arch.navigation_actions.NavigationAction.Mission
import arch.navigation_actions.NavigationAction.Missions
import arch.navigation_actions.NavigationAction.MyAccount
import arch.navigation_actions.NavigationAction.NoAction
import arch.navigation_actions.NavigationAction.OpenBetslip
import arch.navigation_actions.NavigationAction.PandoraTournaments
import arch.navigation_actions.NavigationAction.UnifiedOffersDetails
import arch.navigation_actions.NavigationAction.VirtualGames
import arch.navigation_actions.NavigationAction.VirtualSports

import casino.enums.CasinoCategoryType
import casino.enums.CasinoTab
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.GameProvider

import com.google.gson.Gson

import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

import stories.data.response.CasinoPageInfo
import stories.data.response.LeagueInfo
import stories.data.response.VirtualInfo
import stories.utils.CasinoPageAction
import stories.utils.StoryAction
import stories.utils.VirtualsType

object NavigationActionMapper {

    /**
     * offerId is read only for type 1; every other branch builds its action from the DTO alone.
     * Types 7 and 8 share one branch, and any unlisted type, such as 2 or 4, returns NoAction.
     */
    fun from(unifiedOfferAction: UnifiedOfferActionDto, offerId: String): NavigationAction =
        when (unifiedOfferAction.actionType) {
            1 -> UnifiedOffersDetails(offerId, unifiedOfferAction.requiresLogin)
            3 -> getCasinoAction(unifiedOfferAction)
            18 -> getCasinoActionFromUnifiedOfferAction(unifiedOfferAction)
            14 -> Missions(unifiedOfferAction.requiresLogin)
            // A null metadata or null articleId gives an empty article id, not a null one.
            13 -> ArticleDetails(unifiedOfferAction.metadata?.articleId ?: "", unifiedOfferAction.requiresLogin)
            12 -> ExternalUrl(unifiedOfferAction.url, unifiedOfferAction.requiresLogin)
            19 -> Lotto(unifiedOfferAction.requiresLogin)
            9 -> FreeToPlayGame(unifiedOfferAction.url, unifiedOfferAction.requiresLogin)
            20 -> PandoraTournaments(requiresLogin = unifiedOfferAction.requiresLogin)
            6 -> CasinoLobby(path = unifiedOfferAction.url, requiresLogin = unifiedOfferAction.requiresLogin)
            10 -> FreeToPlayDailySportCaller(unifiedOfferAction.url, unifiedOfferAction.requiresLogin)
            11 -> FreeToPlayWeeklySportCaller(unifiedOfferAction.url, unifiedOfferAction.requiresLogin)
            5 -> {
                MyAccount(
                    url = unifiedOfferAction.metadata?.relativeUrl ?: "",
                    requiresLogin = unifiedOfferAction.requiresLogin
                )
            }
            7, 8 -> {
                getCasinoTournamentsFromUnifiedOfferAction(unifiedOfferAction)
            }
            15 -> {
                getMissionFromUnifiedOfferAction(unifiedOfferAction)
            }
            26 -> {
                getLoyaltyFromUnifiedOffer(unifiedOfferAction)
            }
            16 -> getVirtualSportFromUnifiedOfferAction(unifiedOfferAction)
            17 -> getVirtualGamesFromUnifiedOfferAction(unifiedOfferAction)
            21 -> getCalendarV2FromUnifiedOfferAction(unifiedOfferAction)
            else -> NoAction
        }

    /**
     * Builds a category only when metadata.casinoCategory is present. Otherwise it returns a
     * CasinoLobby() with its default arguments, so the DTO's url and requiresLogin are not carried
     * over.
     */
    private fun getCasinoActionFromUnifiedOfferAction(unifiedOfferAction: UnifiedOfferActionDto): NavigationAction {
        return unifiedOfferAction.metadata?.casinoCategory?.let { casinoCategory ->
            CasinoCategory(
                casinoCategory.tabId,
                casinoCategory.slug,
                path = unifiedOfferAction.url,
                categoryType = CasinoCategoryType.fromInt(casinoCategory.categoryType),
                preselectedGameProvider = null,
                requiresLogin = unifiedOfferAction.requiresLogin
            )
        } ?: CasinoLobby()
    }

    private fun getVirtualGamesFromUnifiedOfferAction(unifiedOfferAction: UnifiedOfferActionDto): NavigationAction {
        // A missing game code becomes "" and is still passed on to VirtualGames.
        val gameCode = unifiedOfferAction.metadata?.virtuals?.gameCode ?: ""
        return VirtualGames(gameCode, requiresLogin = unifiedOfferAction.requiresLogin)
    }

    private fun getVirtualSportFromUnifiedOfferAction(unifiedOfferAction: UnifiedOfferActionDto): NavigationAction {
        val virtualsSubKey: String = unifiedOfferAction.metadata?.virtuals?.subscriptionKey ?: ""
        return VirtualSports(virtualsSubKey, requiresLogin = unifiedOfferAction.requiresLogin)
    }

    /**
     * -1 marks a missing mission id. For example, missionId 42 gives Mission(42, requiresLogin),
     * while null metadata gives -1 and so Missions() with its defaults.
     */
    private fun getMissionFromUnifiedOfferAction(unifiedOfferAction: UnifiedOfferActionDto): NavigationAction {
        val missionId = unifiedOfferAction.metadata?.missionId ?: -1
        return if (missionId != -1)
            Mission(missionId, unifiedOfferAction.requiresLogin)
        else
            Missions()
    }

    private fun getLoyaltyFromUnifiedOffer(unifiedOfferAction: UnifiedOfferActionDto): NavigationAction {
        // A missing campaign id is passed through as -1, not turned into another action.
        return Loyalty(unifiedOfferAction.metadata?.loyaltyCampaignId ?: -1, unifiedOfferAction.requiresLogin)
    }

    private fun getCalendarV2FromUnifiedOfferAction(unifiedOfferAction: UnifiedOfferActionDto): NavigationAction {
        // Each id falls back to -1 on its own, so a calendar id can be present while the stage id
        // is -1.
        val calendarId = unifiedOfferAction.metadata?.calendarId ?: -1
        val calendarStageId = unifiedOfferAction.metadata?.calendarStageId ?: -1
        return CalendarV2(calendarId, calendarStageId, unifiedOfferAction.requiresLogin)
    }


    private fun getCasinoTournamentsFromUnifiedOfferAction(unifiedOfferAction: UnifiedOfferActionDto): NavigationAction {
        // A present leagueId is passed on as a String, so 7 becomes "7". At -1 the leagueId
        // argument is left out and CasinoTournaments uses its default.
        val id = unifiedOfferAction.metadata?.leagueId ?: -1
        return if (id != -1) {
            CasinoTournaments(
                leagueId = id.toString(),
                path = unifiedOfferAction.url,
                requiresLogin = unifiedOfferAction.requiresLogin
            )
        } else {
            CasinoTournaments(path = unifiedOfferAction.url, requiresLogin = unifiedOfferAction.requiresLogin)
        }

    }

    private fun getCasinoAction(unifiedOfferAction: UnifiedOfferActionDto): NavigationAction {
        // The game DTO is wrapped in a CasinoGameViewModel before it goes into CasinoGame. With no
        // casinoGame the result is a default CasinoLobby().
        return unifiedOfferAction.metadata?.casinoGame?.let {
            val casinoModel = CasinoGameViewModel(it)
            CasinoGame(casinoModel, requiresLogin = unifiedOfferAction.requiresLogin)
        } ?: CasinoLobby()
    }

    /**
     * A first-deposit story always maps to MyAccount("deposit"). A pre-event story maps to Event
     * with false as its second argument and the story's tab. Subtypes not listed return NoAction.
     */
    fun from(storyAction: StoryAction): NavigationAction {
        return when (storyAction) {
            is StoryAction.NavigateToFirstDeposit -> MyAccount("deposit")
            is StoryAction.NavigateToMission -> Mission(storyAction.missionId, storyAction.requiresLogin)
            is StoryAction.NavigateToCasinoGame -> CasinoGame(CasinoGameViewModel(storyAction.gameDto), storyAction.gameDto.subPath)
            is StoryAction.NavigateToMyAccount -> MyAccount(storyAction.url)
            is StoryAction.NavigateToVirtuals -> getActionFromVirtualInfo(storyAction.virtualInfo)
            is StoryAction.NavigateToLeague -> getActionFromLeagueInfo(storyAction.leagueInfo)
            is StoryAction.NavigateToPreEvent -> Event(storyAction.storyEvent.id, false, tab = storyAction.storyEvent.tab)
            is StoryAction.NavigateToCasinoPage -> getActionFromCasinoPageInfo(storyAction.casinoPageInfo)
            is StoryAction.OpenBetSlipWithSelection -> getActionFromSelectionViewModel(storyAction.selection)
            else -> NoAction
        }
    }

    private fun getActionFromCasinoPageInfo(casinoPageInfo: CasinoPageInfo): NavigationAction {
        val url = casinoPageInfo.url
        // actionType is first read as a casino tab id. Any resolved tab opens the lobby on that
        // tab's id, and only UNDEFINED passes the same number on to be read as a CasinoPageAction.
        val casinoTab = CasinoTab.fromTabId(casinoPageInfo.actionType)
        return when (casinoTab) {
            CasinoTab.UNDEFINED -> getNavigationActionFromCasinoPageInfo(casinoPageInfo)
            else -> CasinoLobby(casinoTab.tabId, path = url)
        }
    }

    /**
     * The when has no else branch, so it covers every CasinoPageAction value. Adding a value to
     * that enum stops this from compiling until the value is handled.
     */
    private fun getNavigationActionFromCasinoPageInfo(casinoPageInfo: CasinoPageInfo): CasinoCategory {
        val webCasinoPageAction = CasinoPageAction.fromInt(casinoPageInfo.actionType)
        val casinoCategory = casinoPageInfo.metadata.casinoCategory
        val url = casinoPageInfo.url
        val categoryType = casinoPageInfo.categoryType
        val casinoCategoryFilterProviderDto = casinoPageInfo.metadata.casinoCategoryFilter.provider
        // A provider id of -1 means no provider filter
        val gameProvider = if(casinoCategoryFilterProviderDto.id==-1){
            null
        }else{
            GameProvider(casinoCategoryFilterProviderDto)
        }

        return when (webCasinoPageAction) {
            // The five category actions build the same CasinoCategory from the page's tab id,
            // slug, url, category type and provider filter. Only NONE gives a default
            // CasinoCategory().
            CasinoPageAction.CASINO_CATEGORY -> CasinoCategory(casinoCategory.tabId, casinoCategory.slug, path = url, categoryType = categoryType, preselectedGameProvider = gameProvider)
            CasinoPageAction.LIVE_CASINO_CATEGORY -> CasinoCategory(casinoCategory.tabId, casinoCategory.slug, path = url, categoryType = categoryType, preselectedGameProvider = gameProvider)
            CasinoPageAction.VEGAS_CATEGORY -> CasinoCategory(casinoCategory.tabId, casinoCategory.slug, path = url, categoryType = categoryType, preselectedGameProvider = gameProvider)
            CasinoPageAction.SLOT_CATEGORY -> CasinoCategory(casinoCategory.tabId, casinoCategory.slug, path = url, categoryType = categoryType, preselectedGameProvider = gameProvider)
            CasinoPageAction.LIVE_VEGAS_CATEGORY -> CasinoCategory(casinoCategory.tabId, casinoCategory.slug, path = url, categoryType = categoryType, preselectedGameProvider = gameProvider)
            CasinoPageAction.NONE -> CasinoCategory()
        }
    }

    private fun getActionFromSelectionViewModel(selectionViewModel: SelectionViewModel): NavigationAction {
        return try {
            // The selection is serialized to a JSON string for OpenBetslip. Any exception thrown
            // while serializing gives NoAction, so a selection that cannot be serialized leads to
            // no navigation instead of a crash.
            val selections = Gson().toJson(selectionViewModel)
            OpenBetslip(selections)
        } catch (e: Exception) {
            NoAction
        }
    }

    private fun getActionFromLeagueInfo(leagueInfo: LeagueInfo): NavigationAction {
        // Only the sport id and league ids come from the story; both remaining string arguments
        // are always empty.
        return Leagues(leagueInfo.sportId, leagueInfo.leagueIds, "", "")
    }

    private fun getActionFromVirtualInfo(virtualInfo: VirtualInfo): NavigationAction {
        // The category is compared with the type values of VirtualsType. Any other category gives
        // VirtualSports() with defaults, dropping the subscription key.
        return when (virtualInfo.category) {
            VirtualsType.VIRTUALS_SPORTS.type -> VirtualSports(virtualInfo.subscriptionKey)
            VirtualsType.VIRTUAL_INSTANT_GAMES.type -> createVirtualGamesNavigationAction(virtualInfo)
            else -> VirtualSports()
        }
    }

    private fun createVirtualGamesNavigationAction(virtualInfo: VirtualInfo): NavigationAction {
        // Login is required exactly when a game code is present: "abc" gives true and "" gives
        // false.
        val requiresLogin: Boolean = virtualInfo.gameCode.isNotEmpty()
        return VirtualGames(virtualInfo.gameCode, requiresLogin)
    }
}
