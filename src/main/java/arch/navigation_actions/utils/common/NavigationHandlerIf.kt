/*
 * Declares the contract that a navigation handler implements: a callback for each of many
 * NavigationAction subtypes, each receiving the action already narrowed to that subtype.
 * handleQuickLogin is the one callback that takes no action. Every method is abstract, so each
 * implementation must supply all of them. Adding a subtype here means updating every implementer.
 */
package arch.navigation_actions.utils.common

import arch.navigation_actions.NavigationAction

/**
 * No method here takes NoAction, so an implementer has no callback that is given the fallback
 * NoAction that NavigationActionMapper returns.
 */
interface NavigationHandlerIf {
    /**
     * Takes no arguments, so nothing from a NavigationAction reaches it.
     */
    fun handleQuickLogin()

    fun handleCasinoLobby(navigationAction: NavigationAction.CasinoLobby)
    fun handleCasinoTournaments(navigationAction: NavigationAction.CasinoTournaments)
    fun handleCasinoCategory(navigationAction: NavigationAction.CasinoCategory)
    fun handleCasinoGame(navigationAction: NavigationAction.CasinoGame)
    /**
     * Kept apart from handleCasinoGame because it receives the separate LoadCasinoGame subtype.
     */
    fun handleLoadCasinoGame(navigationAction: NavigationAction.LoadCasinoGame)
    fun handleVirtualGames(navigationAction: NavigationAction.VirtualGames)

    fun handleSport(navigationAction: NavigationAction.Sport)
    fun handleLeagues(navigationAction: NavigationAction.Leagues)
    fun handleEvent(navigationAction: NavigationAction.Event)
    fun handleArticle(navigationAction: NavigationAction.Article)

    fun handleNextHours(navigationAction: NavigationAction.NextHours)

    fun handleVirtualSports(navigationAction: NavigationAction.VirtualSports)

    fun handleLiveOverView(navigationAction: NavigationAction.LiveOverView)
    fun handleLiveEventStatistics(navigationAction: NavigationAction.LiveEventStatistics)

    fun handleSpecial(navigationAction: NavigationAction.Special)
    fun handleCoupon(navigationAction: NavigationAction.Coupon)
    fun handleFantasy(navigationAction: NavigationAction.Fantasy)

    fun handleCalendar(navigationAction: NavigationAction.Calendar)
    fun handleCalendarV2(navigationAction: NavigationAction.CalendarV2)
    fun handleCompetitionWinner(navigationAction: NavigationAction.CompetitionWinner)

    fun handleMyAccount(navigationAction: NavigationAction.MyAccount)
    /**
     * The method name says link, but it takes the ExternalUrl subtype that NavigationActionMapper
     * builds for offer action type 12.
     */
    fun handleExternalLink(navigationAction: NavigationAction.ExternalUrl)

    fun handleMissions(navigationAction: NavigationAction.Missions)

    fun handleMission(navigationAction: NavigationAction.Mission)
    fun handleMyBets(navigationAction: NavigationAction.MyBets)
    fun handleMyBet(navigationAction: NavigationAction.MyBet)
    fun handleOpenBetslip(navigationAction: NavigationAction.OpenBetslip)
    fun handleLotto(navigationAction: NavigationAction.Lotto)

    fun handleSbDashboard(navigationAction: NavigationAction.SbDashboard)

    fun handleRegion(navigationAction: NavigationAction.Region)
    fun handleRegister(navigationAction: NavigationAction.Register)
    fun handleForgotPassword(navigationAction: NavigationAction.ForgotPassword)

    fun handleUnifiedOffers(navigationAction: NavigationAction.UnifiedOffers)
    fun handleUnifiedOffersDetails(navigationAction: NavigationAction.UnifiedOffersDetails)
    fun handleArticleDetails(navigationAction: NavigationAction.ArticleDetails)
    fun handleLoyalty(navigationAction: NavigationAction.Loyalty)
    fun handleSybeMexDeepLink(navigationAction: NavigationAction.SybeMexDeepLink)

    fun handleFreeToPlayGame(navigationAction: NavigationAction.FreeToPlayGame)
    fun handleFreeToPlayDailySportCaller(navigationAction: NavigationAction.FreeToPlayDailySportCaller)
    fun handleFreeToPlayWeeklySportCaller(navigationAction: NavigationAction.FreeToPlayWeeklySportCaller)
    fun handlePandoraTournaments(navigationAction: NavigationAction.PandoraTournaments)

    /**
     * Receives UnknownLinks, which is a separate subtype from the NoAction fallback.
     */
    fun handleUnknownLinks(navigationAction: NavigationAction.UnknownLinks)
}
