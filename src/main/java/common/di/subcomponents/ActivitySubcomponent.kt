/*
 * Defines the Dagger subcomponent that performs field and method injection for the activities,
 * fragments and other classes named in its inject overloads. A caller builds an instance through
 * the nested Factory, passing a Context that becomes the @ActivityContext binding, and then hands
 * a target object to the inject overload matching its declared type. Dagger fills that target's
 * @Inject members from the four listed modules, the bound Context and the enclosing parent
 * component. Every target injected through the same instance shares its @ActivityScope objects, so
 * the instance a screen is injected through decides which scoped state it sees.
 */
package common.di.subcomponents

import android.content.Context

import brackets.fragment.BracketsColumnFragment
import brackets.fragment.BracketsFragment

import calendar.CalendarActivity
import calendar.event.presentation.CalendarEventFragment
import calendar.offers.CalendarOffersBottomSheetFragment
import calendar.offers.presentation.details.CalendarOffersDetailsFragment
import calendar.offers.presentation.list.CalendarOffersListFragment
import calendar.popups.presentation.PopupIncidentFragment
import calendar.stage.presentation.CalendarStageFragment

import casino.activities.CasinoActivity
import casino.activities.TournamentActivity
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.AllCasinoGamesModalFragment
import casino.fragments.CasinoAllCategoriesFragment
import casino.fragments.CasinoFiltersFragment
import casino.fragments.CasinoGameProvidersFragment
import casino.fragments.CasinoGamesForYouFragment
import casino.fragments.CasinoHubFragment
import casino.fragments.CasinoLotteryGameFragment
import casino.fragments.CasinoMissionFragment
import casino.fragments.CasinoProviderFragment
import casino.fragments.CasinoSearchFragment
import casino.fragments.GameEntryPointFragment
import casino.fragments.GamePageMoreActionsBottomSheetFragment
import casino.fragments.HotColdGamesInfoBottomSheetFragment
import casino.fragments.LoyaltyHostFragment
import casino.fragments.PlaySomethingFragment
import casino.fragments.QuickDepositFragment
import casino.fragments.RealityCheckFragment
import casino.fragments.ShareTopWinnerBottomSheetFragment
import casino.fragments.TournamentFragment
import casino.fragments.UnifiedCasinoTournamentHomepageFragment

import common.activities.BaseCommonActivity
import common.activities.CaptchaActivity
import common.activities.CommonActivity
import common.activities.CustomTabsActivity
import common.activities.LoginActivity
import common.activities.MyAccountActivity
import common.activities.SettingsActivity
import common.activities.UnifiedOffersActivity
import common.activities.UpdateActivity
import common.activities.WebViewActivity
import common.di.modules.IDnowModule
import common.di.modules.NavigationModule
import common.di.modules.ViewModelModule
import common.di.modules.ViewsModule
import common.di.qualifiers.ActivityContext
import common.di.scopes.ActivityScope
import common.fragments.BalanceFragment
import common.fragments.ChatDialogFragment
import common.fragments.DetailedOfferFragment
import common.fragments.GenericGameFragment
import common.fragments.GenericGameFragmentV2
import common.fragments.GenericGamesContainerFragment
import common.fragments.MaintenanceActivity
import common.fragments.MaintenanceSorryAppFragment
import common.fragments.ThunderbiteFragment
import common.fragments.UnifiedBalanceFragment
import common.fragments.UnifiedOffersFragment
import common.fragments.UnknownLinksFragment
import common.fragments.WebViewBottomSheetFragment
import common.fragments.virtuals.VirtualSportsFragment
import common.fragments.virtuals.VirtualsFragment
import common.fragments.virtuals.VirtualsInstantGamesFragment
import common.twofactorauth.TwoFactorAuthFragment

import copilot.views.fragments.CopilotFragment

import dagger.BindsInstance
import dagger.Subcomponent

import gr.valdelor.sportsbook.activities.LiveScheduleActivity
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.activities.SplashActivity
import gr.valdelor.sportsbook.appwidgets.LiveCalendarProvider
import gr.valdelor.sportsbook.appwidgets.TopEventsProvider
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoActiveTeamsBottomSheet
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.fragments.BetInfoFragment
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.BetSlipGroupChangeBottomSheetDialogFragment
import gr.valdelor.sportsbook.fragments.BetsBaseFragment
import gr.valdelor.sportsbook.fragments.BetsFragment
import gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment
import gr.valdelor.sportsbook.fragments.CouponFragment
import gr.valdelor.sportsbook.fragments.HotFragment
import gr.valdelor.sportsbook.fragments.HubFragment
import gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.LeaguePickerBottomSheetDialogFragment
import gr.valdelor.sportsbook.fragments.LeaguePickerFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.fragments.LiveScheduleFragment
import gr.valdelor.sportsbook.fragments.MissionDetailsFragment
import gr.valdelor.sportsbook.fragments.MissionsFragment
import gr.valdelor.sportsbook.fragments.MultibetFragment
import gr.valdelor.sportsbook.fragments.OffersFragment
import gr.valdelor.sportsbook.fragments.PreEventFragment
import gr.valdelor.sportsbook.fragments.ReceiptFragment
import gr.valdelor.sportsbook.fragments.SearchFragment
import gr.valdelor.sportsbook.fragments.ShareBetFragment
import gr.valdelor.sportsbook.fragments.JalriDexFragment
import gr.valdelor.sportsbook.fragments.JalriDexGroupFragment
import gr.valdelor.sportsbook.fragments.JalriDexHotFragment
import gr.valdelor.sportsbook.fragments.JalriDexMatchesFragment
import gr.valdelor.sportsbook.fragments.JalriDexOffersFragment
import gr.valdelor.sportsbook.fragments.JalriDexPlayersFragment
import gr.valdelor.sportsbook.fragments.JalriDexSpecialsFragment
import gr.valdelor.sportsbook.fragments.JalriDexTeamsFragment
import gr.valdelor.sportsbook.fragments.SpecialFragment
import gr.valdelor.sportsbook.fragments.SportCallerFragment
import gr.valdelor.sportsbook.fragments.SportsFragment
import gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.live.LiveEventPickerBottomSheetFragment
import gr.valdelor.sportsbook.live.LiveOverviewFragment
import gr.valdelor.sportsbook.onboarding.OnboardingFragment
import gr.valdelor.sportsbook.seri.presentation.ui.SeriActivity
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesFragment
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersFragment
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuBottomsheetFragment
import gr.valdelor.sportsbook.seri.presentation.ui.notifications.SeriNotificationsMenuBottomSheet
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesFragment

import loyalty.ui.LoyaltyBottomSheetFragment
import loyalty.ui.complete_phase.LoyaltyCompletePhaseFragment
import loyalty.ui.howtoplay.LoyaltyHowToPlayFragment
import loyalty.ui.popup.LoyaltyPopupFragment
import loyalty.ui.timeline.LoyaltyTimelineFragment

import stories.StoryActivity
import stories.fragments.AbstractStoryFragment
import stories.fragments.StoryBottomSheetFragment

@ActivityScope
@Subcomponent(
  modules = [
    ViewsModule::class,
    IDnowModule::class,
    ViewModelModule::class,
    NavigationModule::class
  ]
)
interface ActivitySubcomponent {

  /**
   * Dagger generates the implementation of this interface, and create is the only way shown to
   * obtain an ActivitySubcomponent, so a Context must be at hand before any target can be
   * injected.
   */
  @Subcomponent.Factory
  interface Factory {
    fun create(@BindsInstance @ActivityContext context: Context): ActivitySubcomponent
  }

  /* ------------------------------ BRACKETS START ----------------------------- */
  fun inject(bracketsColumnFragment: BracketsColumnFragment)
  /**
   * All overloads share the name inject, and Kotlin picks one at compile time from the argument's
   * declared type; a value typed BracketsFragment reaches this method, while a value whose type
   * matches no listed overload does not compile.
   */
  fun inject(bracketsFragment: BracketsFragment)
  /* ------------------------------ BRACKETS END ----------------------------- */

  /* ------------------------------ CALENDAR START ----------------------------- */
  fun inject(CalendarActivity: CalendarActivity)

  fun inject(CalendarStageFragment: CalendarStageFragment)
  fun inject(CalendarOffersListFragment: CalendarOffersListFragment)
  fun inject(PopupIncidentFragment: PopupIncidentFragment)
  fun inject(CalendarEventFragment: CalendarEventFragment)
  fun inject(CalendarOffersDetailsFragment: CalendarOffersDetailsFragment)
  fun inject(CalendarOffersBottomSheetFragment: CalendarOffersBottomSheetFragment)
  /* ------------------------------ CALENDAR END ----------------------------- */

  /* ------------------------------ CASINO START ----------------------------- */

  fun inject(casinoHubFragment: CasinoHubFragment)

  /**
   * Parameter names play no part in overload choice or in Dagger's generated code; only the
   * parameter type decides which members get injected.
   */
  fun inject(casinoGameProviders: CasinoGameProvidersFragment)

  fun inject(casinoProviderFragment: CasinoProviderFragment)

  fun inject(quickDepositFragment: QuickDepositFragment)

  fun inject(casinoFilterFragment: CasinoFiltersFragment)

  fun inject(hotColdGamesInfoBottomSheetFragment: HotColdGamesInfoBottomSheetFragment)

  fun inject(tournamentFragment: TournamentFragment)

  /**
   * Activities and fragments are injected by the same component type, so both draw on the same
   * modules, and on the same scoped objects whenever one instance injects them.
   */
  fun inject(tournamentActivity: TournamentActivity)

  fun inject(unifiedCasinoTournamentHomepageFragment: UnifiedCasinoTournamentHomepageFragment)

  fun inject(casinoActivity: CasinoActivity)

  fun inject(loyaltyHostFragment: LoyaltyHostFragment)

  fun inject(playSomethingFragment: PlaySomethingFragment)

  fun inject(allCasinoGamesModalFragment: AllCasinoGamesModalFragment)

  fun inject(casinoMissionFragment: CasinoMissionFragment)

  fun inject(lotteryGameFragment: CasinoLotteryGameFragment)

  /**
   * AllCasinoGamesFragment and AllCasinoGamesModalFragment have separate overloads; if one type
   * extends the other, Kotlin still chooses the more specific overload for an argument of the
   * subtype.
   */
  fun inject(allCasinoGamesFragment: AllCasinoGamesFragment)

  fun inject(realityCheckFragment: RealityCheckFragment)

  fun inject(gameEntryPointFragment: GameEntryPointFragment)

  fun inject(gamePageMoreActionsBottomSheetFragment: GamePageMoreActionsBottomSheetFragment)

  fun inject(shareTopWinnerBottomSheetFragment: ShareTopWinnerBottomSheetFragment)

  /**
   * CasinoSearchFragment and the sports SearchFragment further down use the same parameter name;
   * this is allowed because the overloads differ in type, and each call site gets the one matching
   * its argument.
   */
  fun inject(searchFragment: CasinoSearchFragment)

  fun inject(casinoAllCategories: CasinoAllCategoriesFragment)

  fun inject(casinoGamesForYouFragment: CasinoGamesForYouFragment)

  /* ------------------------------ CASINO END ----------------------------- */

  /* ------------------------------ COMMON ----------------------------- */
  fun inject(target: BaseCommonActivity)
  fun inject(target: BalanceFragment)
  fun inject(commonActivity: CommonActivity)
  fun inject(chatDialogFragment: ChatDialogFragment)
  fun inject(offersFragment: UnifiedOffersFragment)
  fun inject(myAccountActivity: MyAccountActivity)
  fun inject(customTabsActivity: CustomTabsActivity)
  fun inject(loginActivity: LoginActivity)
  fun inject(captchaActivity: CaptchaActivity)
  fun inject(detailedOfferFragment: DetailedOfferFragment)
  fun inject(unifiedOffersActivity: UnifiedOffersActivity)
  fun inject(unknownLinksFragment: UnknownLinksFragment)
  fun inject(updateActivity: UpdateActivity)
  fun inject(unifiedBalanceFragment: UnifiedBalanceFragment)
  fun inject(settingsActivity: SettingsActivity)
  fun inject(virtualsFragment: VirtualsFragment)
  fun inject(virtualSportsFragment: VirtualSportsFragment)
  fun inject(virtualsInstantGamesFragment: VirtualsInstantGamesFragment)
  fun inject(maintenanceSorryAppFragment: MaintenanceSorryAppFragment)
  fun inject(thunderbiteFragment: ThunderbiteFragment)
  fun inject(webViewBottomSheetFragment: WebViewBottomSheetFragment)
  fun inject(maintenanceActivity: MaintenanceActivity)
  fun inject(genericGamesContainerFragment: GenericGamesContainerFragment)
  fun inject(genericGameFragment: GenericGameFragment)
  fun inject(genericGameFragmentV2: GenericGameFragmentV2)
  /**
   * WebViewActivity and WebViewBottomSheetFragment are independent targets: injecting one does not
   * set the other's members, though both receive the same scoped objects when injected through a
   * shared instance.
   */
  fun inject(webViewActivity: WebViewActivity)
  /* ------------------------------ COMMON ----------------------------- */

  /* ------------------------------ TWO FACTOR AUTH ----------------------------- */
  fun inject(twoFactorAuthFragment: TwoFactorAuthFragment)
  /* ------------------------------ TWO FACTOR AUTH ----------------------------- */

  /* ------------------------------ COPILOT START ----------------------------- */
  fun inject(copilotFragment: CopilotFragment)
  /* ------------------------------ COPILOT END ----------------------------- */

  /* ------------------------------ SPORTS START ----------------------------- */
  fun inject(activity: SbActivity)
  /**
   * Overload choice is static, so an object declared as SplashActivity uses this method even if
   * its class also extends another listed type such as BaseCommonActivity; the most specific
   * listed type is chosen wherever one listed type extends another.
   */
  fun inject(activity: SplashActivity)
  fun inject(activity: LiveScheduleActivity)
  fun inject(liveCalendarProvider: LiveCalendarProvider)
  fun inject(topEventsProvider: TopEventsProvider)
  fun inject(upcomingEventPreviewFragment: UpcomingEventPreviewFragment)
  fun inject(baseFragment: BaseFragment)
  fun inject(receiptFragment: ReceiptFragment)
  /**
   * Shares the parameter name baseFragment with the overload above; Kotlin tells the two apart by
   * type, choosing the more specific one when one of the two types extends the other.
   */
  fun inject(baseFragment: BetsBaseFragment)
  fun inject(leaguePickerFragment: LeaguePickerFragment)
  fun inject(leaguePickerBottomSheetDialogFragment: LeaguePickerBottomSheetDialogFragment)
  fun inject(searchFragment: SearchFragment)
  fun inject(leagueFragment: LeagueFragment)
  fun inject(leagueBottomSheetDialogFragment: LeagueBottomSheetDialogFragment)
  fun inject(preEventFragment: PreEventFragment)
  fun inject(liveEventFragment: LiveEventFragment)
  fun inject(sportCallerFragment: SportCallerFragment)
  fun inject(multibetFragment: MultibetFragment)
  fun inject(hotFragment: HotFragment)
  fun inject(jalriDexSpecialsFragment: JalriDexSpecialsFragment)
  fun inject(detailedInfoActiveTeamsBottomSheet: DetailedInfoActiveTeamsBottomSheet)
  fun inject(jalriDexMatchesFragment: JalriDexMatchesFragment)
  fun inject(jalriDexGroupFragment: JalriDexGroupFragment)
  fun inject(jalriDexTeamsFragment: JalriDexTeamsFragment)
  fun inject(jalriDexFragment: JalriDexFragment)
  fun inject(betSlipFragment: BetSlipFragment)
  fun inject(sportsHubFragment: HubFragment)
  fun inject(jalriDexPlayersFragment: JalriDexPlayersFragment)
  fun inject(betsFragment: BetsFragment)
  fun inject(betInfoFragment: BetInfoFragment)
  fun inject(jalriDexHotFragment: JalriDexHotFragment)
  fun inject(specialsFragment: SpecialFragment)
  fun inject(detailedInfoFragment: DetailedInfoFragment)
  fun inject(shareBetFragment: ShareBetFragment)
  fun inject(sportsFragment: SportsFragment)
  fun inject(couponFragment: CouponFragment)
  fun inject(jalriDexOffersFragment: JalriDexOffersFragment)
  fun inject(competitionWinnerFragment: CompetitionWinnerFragment)
  fun inject(betSlipGroupChangeBottomSheetDialogFragment: BetSlipGroupChangeBottomSheetDialogFragment)
  /**
   * MissionDetailsFragment here and SbMissionDetailsFragment near the end share a parameter name
   * but are separate overloads, each with its own generated injector.
   */
  fun inject(missionDetailsFragment: MissionDetailsFragment)
  fun inject(missionsFragment: MissionsFragment)
  fun inject(onboardingFragment: OnboardingFragment)
  fun inject(campaignPageFragment: CampaignPageFragment)
  fun inject(masterWinnersFragment: MasterWinnersFragment)
  fun inject(challengesFragment: ChallengesFragment)
  fun inject(campaignsFragment: CampaignsFragment)
  fun inject(progressAndPrizesFragment: ProgressAndPrizesFragment)
  fun inject(pastCampaignsFragment: PastCampaignsFragment)
  fun inject(liveScheduleFragment: LiveScheduleFragment)
  fun inject(liveOverviewFragment: LiveOverviewFragment)
  fun inject(liveEventPickerBottomSheetFragment: LiveEventPickerBottomSheetFragment)
  fun inject(homeFragment: HomeFragment)
  fun inject(offersFragment: OffersFragment)
  fun inject(masterDetailsFragment: MasterDetailsFragment)
  fun inject(leaderboardFragment: LeaderboardFragment)
  fun inject(seriMenuBottomsheetFragment: SeriMenuBottomsheetFragment)
  fun inject(seriNotificationsMenuBottomSheet: SeriNotificationsMenuBottomSheet)
  fun inject(pastPredictionsFragment: PastPredictionsFragment)
  fun inject(seriActivity: SeriActivity)
  fun inject(loyaltyPopupFragment: LoyaltyPopupFragment)
  fun inject(loyaltyBottomSheetFragment: LoyaltyBottomSheetFragment)
  fun inject(loyaltyTimelineFragment: LoyaltyTimelineFragment)
  fun inject(loyaltyCompletePhaseFragment: LoyaltyCompletePhaseFragment)
  fun inject(loyaltyHowToPlayFragment: LoyaltyHowToPlayFragment)
  fun inject(missionDetailsFragment: SbMissionDetailsFragment)
  fun inject(storiesActivity: StoryActivity)
  fun inject(abstractStoryFragment: AbstractStoryFragment)
  fun inject(storyBottomSheetFragment: StoryBottomSheetFragment)
  /* ------------------------------ SPORTS END ----------------------------- */
}
