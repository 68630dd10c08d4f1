package common.di;

import brackets.fragment.BracketsColumnFragment;
import brackets.fragment.BracketsFragment;

import calendar.CalendarActivity;
import calendar.event.presentation.CalendarEventFragment;
import calendar.offers.presentation.details.CalendarOffersDetailsFragment;
import calendar.offers.presentation.list.CalendarOffersListFragment;
import calendar.popups.presentation.PopupIncidentFragment;
import calendar.stage.presentation.CalendarStageFragment;
import casino.activities.CasinoActivity;
import casino.activities.TournamentActivity;
import casino.fragments.AllCasinoGamesFragment;
import casino.fragments.AllCasinoGamesModalFragment;
import casino.fragments.CasinoAllCategoriesFragment;
import casino.fragments.CasinoFiltersFragment;
import casino.fragments.CasinoGameProvidersFragment;
import casino.fragments.CasinoGamesForYouFragment;
import casino.fragments.CasinoHubFragment;
import casino.fragments.CasinoLotteryGameFragment;
import casino.fragments.CasinoProviderFragment;
import casino.fragments.CasinoSearchFragment;
import casino.fragments.GamePageMoreActionsBottomSheetFragment;
import casino.fragments.HotColdGamesInfoBottomSheetFragment;
import casino.fragments.PlaySomethingFragment;
import casino.fragments.QuickDepositFragment;
import casino.fragments.RealityCheckFragment;
import casino.fragments.ShareTopWinnerBottomSheetFragment;
import casino.fragments.TournamentFragment;
import casino.fragments.UnifiedCasinoTournamentHomepageFragment;
import common.activities.BaseCommonActivity;
import common.activities.CaptchaActivity;
import common.activities.CommonActivity;
import common.activities.CustomTabsActivity;
import common.activities.LoginActivity;
import common.activities.MyAccountActivity;
import common.activities.SettingsActivity;
import common.activities.UnifiedOffersActivity;
import common.activities.UpdateActivity;
import common.activities.WebViewActivity;
import common.di.subcomponents.ActivitySubcomponent;
import common.fragments.BalanceFragment;
import common.fragments.ChatDialogFragment;
import common.fragments.DetailedOfferFragment;
import common.fragments.GenericGameFragment;
import common.fragments.GenericGameFragmentV2;
import common.fragments.GenericGamesContainerFragment;
import common.fragments.MaintenanceActivity;
import common.fragments.MaintenanceSorryAppFragment;
import common.fragments.ThunderbiteFragment;
import common.fragments.UnifiedBalanceFragment;
import common.fragments.UnifiedOffersFragment;
import common.fragments.WebViewBottomSheetFragment;
import common.fragments.virtuals.VirtualSportsFragment;
import common.fragments.virtuals.VirtualsFragment;
import common.fragments.virtuals.VirtualsInstantGamesFragment;
import common.twofactorauth.TwoFactorAuthFragment;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.activities.LiveScheduleActivity;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.activities.SplashActivity;
import gr.valdelor.sportsbook.appwidgets.LiveCalendarProvider;
import gr.valdelor.sportsbook.appwidgets.TopEventsProvider;
import gr.valdelor.sportsbook.fragments.BaseFragment;
import gr.valdelor.sportsbook.fragments.BetInfoFragment;
import gr.valdelor.sportsbook.fragments.BetSlipFragment;
import gr.valdelor.sportsbook.fragments.BetSlipGroupChangeBottomSheetDialogFragment;
import gr.valdelor.sportsbook.fragments.BetsBaseFragment;
import gr.valdelor.sportsbook.fragments.BetsFragment;
import gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment;
import gr.valdelor.sportsbook.fragments.CouponFragment;
import gr.valdelor.sportsbook.fragments.HotFragment;
import gr.valdelor.sportsbook.fragments.HubFragment;
import gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment;
import gr.valdelor.sportsbook.fragments.LeagueFragment;
import gr.valdelor.sportsbook.fragments.LeaguePickerFragment;
import gr.valdelor.sportsbook.fragments.LiveEventFragment;
import gr.valdelor.sportsbook.fragments.LiveScheduleFragment;
import gr.valdelor.sportsbook.fragments.MissionDetailsFragment;
import gr.valdelor.sportsbook.fragments.MissionsFragment;
import gr.valdelor.sportsbook.fragments.MultibetFragment;
import gr.valdelor.sportsbook.fragments.OffersFragment;
import gr.valdelor.sportsbook.fragments.PreEventFragment;
import gr.valdelor.sportsbook.fragments.ReceiptFragment;
import gr.valdelor.sportsbook.fragments.SearchFragment;
import gr.valdelor.sportsbook.fragments.ShareBetFragment;
import gr.valdelor.sportsbook.fragments.JalriDexFragment;
import gr.valdelor.sportsbook.fragments.JalriDexGroupFragment;
import gr.valdelor.sportsbook.fragments.JalriDexHotFragment;
import gr.valdelor.sportsbook.fragments.JalriDexMatchesFragment;
import gr.valdelor.sportsbook.fragments.JalriDexOffersFragment;
import gr.valdelor.sportsbook.fragments.JalriDexPlayersFragment;
import gr.valdelor.sportsbook.fragments.JalriDexSpecialsFragment;
import gr.valdelor.sportsbook.fragments.JalriDexTeamsFragment;
import gr.valdelor.sportsbook.fragments.SpecialFragment;
import gr.valdelor.sportsbook.fragments.SportCallerFragment;
import gr.valdelor.sportsbook.fragments.SportsFragment;
import gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment;
import gr.valdelor.sportsbook.homepage.HomeFragment;
import gr.valdelor.sportsbook.live.LiveEventPickerBottomSheetFragment;
import gr.valdelor.sportsbook.live.LiveOverviewFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.SeriActivity;
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuBottomsheetFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.notifications.SeriNotificationsMenuBottomSheet;
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesFragment;

import loyalty.ui.LoyaltyBottomSheetFragment;
import loyalty.ui.complete_phase.LoyaltyCompletePhaseFragment;
import loyalty.ui.howtoplay.LoyaltyHowToPlayFragment;
import loyalty.ui.popup.LoyaltyPopupFragment;
import loyalty.ui.timeline.LoyaltyTimelineFragment;

import stories.StoryActivity;
import stories.fragments.AbstractStoryFragment;
import stories.fragments.StoryBottomSheetFragment;

/**
 * Members of this class are reached only through its nested ActivitySubcomponentImpl, which is
 * private, so nothing outside DaggerAppComponent can name or build the implementation directly.
 * Callers reach it through the ActivitySubcomponent interface.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * One inject overload per type declared on ActivitySubcomponent. Each returns void and takes an
   * object that already exists, which matches Dagger's members-injection form: dependencies are
   * set on the given instance rather than a new one being created. Being static, the class holds
   * no implicit reference to an enclosing DaggerAppComponent instance. Adding a target type means
   * declaring it on ActivitySubcomponent first; every declared overload must have a matching
   * override here or this class will not compile.
   */
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {

    /**
     * Java picks among these overloads at compile time by the argument's declared type, not its
     * runtime class. Passing an untyped null compiles only if one overload's parameter type is a
     * subtype of all the others; otherwise the call is ambiguous and rejected.
     */
    @Override
    public void inject(LiveCalendarProvider liveCalendarProvider) {
      // Every overload forwards to the inject helper named after the same parameter type. Keep
      // that pairing when renaming or adding a type, so each entry point stays tied to its own
      // helper.
      injectLiveCalendarProvider(liveCalendarProvider);
    }

    @Override
    public void inject(TopEventsProvider topEventsProvider) {
      injectTopEventsProvider(topEventsProvider);
    }

    @Override
    public void inject(SbActivity sbActivity) {
      injectSbActivity(sbActivity);
    }

    @Override
    public void inject(CasinoActivity casinoActivity) {
      injectCasinoActivity(casinoActivity);
    }

    @Override
    public void inject(TournamentActivity tournamentActivity) {
      injectTournamentActivity(tournamentActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(MyAccountActivity myAccountActivity) {
      injectMyAccountActivity(myAccountActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * TwoFactorAuthFragment is listed among the activities, but order here carries no meaning.
     * Overloads are matched by parameter type, not by position.
     */
    @Override
    public void inject(TwoFactorAuthFragment twoFactorAuthFragment) {
      injectTwoFactorAuthFragment(twoFactorAuthFragment);
    }

    @Override
    public void inject(UnifiedOffersActivity unifiedOffersActivity) {
      injectUnifiedOffersActivity(unifiedOffersActivity);
    }

    @Override
    public void inject(CustomTabsActivity customTabsActivity) {
      injectCustomTabsActivity(customTabsActivity);
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }

    @Override
    public void inject(StoryActivity storyActivity) {
      injectStoryActivity(storyActivity);
    }

    /**
     * If CommonActivity or another activity listed here extends BaseCommonActivity, a call made
     * through a BaseCommonActivity reference lands here. The subclass overload is not used in that
     * case, because the reference's declared type decides.
     */
    @Override
    public void inject(BaseCommonActivity baseCommonActivity) {
      injectBaseCommonActivity(baseCommonActivity);
    }

    /**
     * Reached only when the argument's declared type is CommonActivity or a subtype that has no
     * closer overload of its own.
     */
    @Override
    public void inject(CommonActivity commonActivity) {
      injectCommonActivity(commonActivity);
    }

    @Override
    public void inject(CalendarActivity calendarActivity) {
      injectCalendarActivity(calendarActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(SeriActivity seriActivity) {
      injectSeriActivity(seriActivity);
    }

    @Override
    public void inject(LiveScheduleActivity liveScheduleActivity) {
      injectLiveScheduleActivity(liveScheduleActivity);
    }

    @Override
    public void inject(CaptchaActivity captchaActivity) {
      injectCaptchaActivity(captchaActivity);
    }

    /**
     * MaintenanceActivity is imported from the common.fragments package, yet it is handled like
     * the other activity overloads. Only the parameter type matters for dispatch.
     */
    @Override
    public void inject(MaintenanceActivity maintenanceActivity) {
      injectMaintenanceActivity(maintenanceActivity);
    }

    @Override
    public void inject(UpdateActivity updateActivity) {
      injectUpdateActivity(updateActivity);
    }

    /**
     * Broadest-looking fragment overload. If any fragment type below extends BaseFragment, a
     * caller holding only a BaseFragment reference is dispatched here rather than to that
     * fragment's own overload. Any subclass-specific members set by the other helper would then be
     * skipped.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    /**
     * Selected only when the caller's variable is declared as SportsFragment or a subtype without
     * its own overload.
     */
    @Override
    public void inject(SportsFragment sportsFragment) {
      injectSportsFragment(sportsFragment);
    }

    @Override
    public void inject(CasinoHubFragment casinoHubFragment) {
      injectCasinoHubFragment(casinoHubFragment);
    }

    @Override
    public void inject(CasinoProviderFragment casinoProviderFragment) {
      injectCasinoProviderFragment(casinoProviderFragment);
    }

    @Override
    public void inject(HubFragment hubFragment) {
      injectHubFragment(hubFragment);
    }

    @Override
    public void inject(ReceiptFragment receiptFragment) {
      injectReceiptFragment(receiptFragment);
    }

    @Override
    public void inject(VirtualSportsFragment virtualSportsFragment) {
      injectVirtualSportsFragment(virtualSportsFragment);
    }

    @Override
    public void inject(VirtualsFragment virtualsFragment) {
      injectVirtualsFragment(virtualsFragment);
    }

    @Override
    public void inject(
        VirtualsInstantGamesFragment virtualsInstantGamesFragment) {
      injectVirtualsInstantGamesFragment(virtualsInstantGamesFragment);
    }

    /**
     * BalanceFragment and UnifiedBalanceFragment each have a separate overload. Which one runs
     * follows the declared type at the call site, so a caller must hold the concrete type it means
     * to inject.
     */
    @Override
    public void inject(BalanceFragment balanceFragment) {
      injectBalanceFragment(balanceFragment);
    }

    @Override
    public void inject(UnifiedBalanceFragment unifiedBalanceFragment) {
      injectUnifiedBalanceFragment(unifiedBalanceFragment);
    }

    @Override
    public void inject(PreEventFragment preEventFragment) {
      injectPreEventFragment(preEventFragment);
    }

    @Override
    public void inject(
        UnifiedCasinoTournamentHomepageFragment unifiedCasinoTournamentHomepageFragment) {
      injectUnifiedCasinoTournamentHomepageFragment(unifiedCasinoTournamentHomepageFragment);
    }

    /**
     * GenericGameFragment and GenericGameFragmentV2 are separate targets. Passing one where the
     * other is expected will not compile unless one extends the other, in which case the declared
     * type picks the helper.
     */
    @Override
    public void inject(GenericGameFragment genericGameFragment) {
      injectGenericGameFragment(genericGameFragment);
    }

    @Override
    public void inject(GenericGameFragmentV2 genericGameFragmentV2) {
      injectGenericGameFragmentV2(genericGameFragmentV2);
    }

    @Override
    public void inject(
        GamePageMoreActionsBottomSheetFragment gamePageMoreActionsBottomSheetFragment) {
      injectGamePageMoreActionsBottomSheetFragment(gamePageMoreActionsBottomSheetFragment);
    }

    @Override
    public void inject(GenericGamesContainerFragment genericGamesContainerFragment) {
      injectGenericGamesContainerFragment(genericGamesContainerFragment);
    }

    @Override
    public void inject(TournamentFragment tournamentFragment) {
      injectTournamentFragment(tournamentFragment);
    }

    @Override
    public void inject(LeagueFragment leagueFragment) {
      injectLeagueFragment(leagueFragment);
    }

    @Override
    public void inject(AllCasinoGamesFragment allCasinoGamesFragment) {
      injectAllCasinoGamesFragment(allCasinoGamesFragment);
    }

    @Override
    public void inject(
        AllCasinoGamesModalFragment allCasinoGamesModalFragment) {
      injectAllCasinoGamesModalFragment(allCasinoGamesModalFragment);
    }

    @Override
    public void inject(
        ShareTopWinnerBottomSheetFragment shareTopWinnerBottomSheetFragment) {
      injectShareTopWinnerBottomSheetFragment(shareTopWinnerBottomSheetFragment);
    }

    @Override
    public void inject(CasinoSearchFragment casinoSearchFragment) {
      injectCasinoSearchFragment(casinoSearchFragment);
    }

    @Override
    public void inject(CasinoGameProvidersFragment casinoGameProvidersFragment) {
      injectCasinoGameProvidersFragment(casinoGameProvidersFragment);
    }

    @Override
    public void inject(OffersFragment offersFragment) {
      injectOffersFragment(offersFragment);
    }

    @Override
    public void inject(HotFragment hotFragment) {
      injectHotFragment(hotFragment);
    }

    @Override
    public void inject(LiveEventFragment liveEventFragment) {
      injectLiveEventFragment(liveEventFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(LiveOverviewFragment liveOverviewFragment) {
      injectLiveOverviewFragment(liveOverviewFragment);
    }

    @Override
    public void inject(CouponFragment couponFragment) {
      injectCouponFragment(couponFragment);
    }

    @Override
    public void inject(CompetitionWinnerFragment competitionWinnerFragment) {
      injectCompetitionWinnerFragment(competitionWinnerFragment);
    }

    @Override
    public void inject(SpecialFragment specialFragment) {
      injectSpecialFragment(specialFragment);
    }

    @Override
    public void inject(UnifiedOffersFragment unifiedOffersFragment) {
      injectUnifiedOffersFragment(unifiedOffersFragment);
    }

    @Override
    public void inject(DetailedOfferFragment detailedOfferFragment) {
      injectDetailedOfferFragment(detailedOfferFragment);
    }

    @Override
    public void inject(
        UpcomingEventPreviewFragment upcomingEventPreviewFragment) {
      injectUpcomingEventPreviewFragment(upcomingEventPreviewFragment);
    }

    @Override
    public void inject(MissionsFragment missionsFragment) {
      injectMissionsFragment(missionsFragment);
    }

    @Override
    public void inject(MissionDetailsFragment missionDetailsFragment) {
      injectMissionDetailsFragment(missionDetailsFragment);
    }

    /**
     * If BetsFragment extends BetsBaseFragment, the overload for BetsBaseFragment further down is
     * chosen only for references declared with the base type.
     */
    @Override
    public void inject(BetsFragment betsFragment) {
      injectBetsFragment(betsFragment);
    }

    @Override
    public void inject(ThunderbiteFragment thunderbiteFragment) {
      injectThunderbiteFragment(thunderbiteFragment);
    }

    @Override
    public void inject(LeaguePickerFragment leaguePickerFragment) {
      injectLeaguePickerFragment(leaguePickerFragment);
    }

    @Override
    public void inject(BetSlipFragment betSlipFragment) {
      injectBetSlipFragment(betSlipFragment);
    }

    /**
     * A single entry for AbstractStoryFragment. Any concrete story fragment without its own
     * overload is injected through this one, via its declared type. StoryBottomSheetFragment has
     * its own overload and is chosen only when declared as that type.
     */
    @Override
    public void inject(AbstractStoryFragment abstractStoryFragment) {
      injectAbstractStoryFragment(abstractStoryFragment);
    }

    @Override
    public void inject(CasinoFiltersFragment casinoFiltersFragment) {
      injectCasinoFiltersFragment(casinoFiltersFragment);
    }

    @Override
    public void inject(
        CasinoAllCategoriesFragment casinoAllCategoriesFragment) {
      injectCasinoAllCategoriesFragment(casinoAllCategoriesFragment);
    }

    @Override
    public void inject(CasinoGamesForYouFragment casinoGamesForYouFragment) {
      injectCasinoGamesForYouFragment(casinoGamesForYouFragment);
    }

    @Override
    public void inject(
        LoyaltyBottomSheetFragment loyaltyBottomSheetFragment) {
      injectLoyaltyBottomSheetFragment(loyaltyBottomSheetFragment);
    }

    @Override
    public void inject(LoyaltyTimelineFragment loyaltyTimelineFragment) {
      injectLoyaltyTimelineFragment(loyaltyTimelineFragment);
    }

    @Override
    public void inject(LoyaltyHowToPlayFragment loyaltyHowToPlayFragment) {
      injectLoyaltyHowToPlayFragment(loyaltyHowToPlayFragment);
    }

    @Override
    public void inject(
        LoyaltyCompletePhaseFragment loyaltyCompletePhaseFragment) {
      injectLoyaltyCompletePhaseFragment(loyaltyCompletePhaseFragment);
    }

    @Override
    public void inject(LoyaltyPopupFragment loyaltyPopupFragment) {
      injectLoyaltyPopupFragment(loyaltyPopupFragment);
    }

    @Override
    public void inject(CasinoLotteryGameFragment casinoLotteryGameFragment) {
      injectCasinoLotteryGameFragment(casinoLotteryGameFragment);
    }

    @Override
    public void inject(
        HotColdGamesInfoBottomSheetFragment hotColdGamesInfoBottomSheetFragment) {
      injectHotColdGamesInfoBottomSheetFragment(hotColdGamesInfoBottomSheetFragment);
    }

    @Override
    public void inject(ChatDialogFragment chatDialogFragment) {
      injectChatDialogFragment(chatDialogFragment);
    }

    @Override
    public void inject(
        LeagueBottomSheetDialogFragment leagueBottomSheetDialogFragment) {
      injectLeagueBottomSheetDialogFragment(leagueBottomSheetDialogFragment);
    }

    @Override
    public void inject(
        BetSlipGroupChangeBottomSheetDialogFragment betSlipGroupChangeBottomSheetDialogFragment) {
      injectBetSlipGroupChangeBottomSheetDialogFragment(betSlipGroupChangeBottomSheetDialogFragment);
    }

    @Override
    public void inject(
        MaintenanceSorryAppFragment maintenanceSorryAppFragment) {
      injectMaintenanceSorryAppFragment(maintenanceSorryAppFragment);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    @Override
    public void inject(MultibetFragment multibetFragment) {
      injectMultibetFragment(multibetFragment);
    }

    @Override
    public void inject(BetInfoFragment betInfoFragment) {
      injectBetInfoFragment(betInfoFragment);
    }

    /**
     * Base-typed counterpart to the BetsFragment overload above. The same compile-time dispatch
     * rule applies.
     */
    @Override
    public void inject(BetsBaseFragment betsBaseFragment) {
      injectBetsBaseFragment(betsBaseFragment);
    }

    @Override
    public void inject(QuickDepositFragment quickDepositFragment) {
      injectQuickDepositFragment(quickDepositFragment);
    }

    @Override
    public void inject(
        StoryBottomSheetFragment storyBottomSheetFragment) {
      injectStoryBottomSheetFragment(storyBottomSheetFragment);
    }

    @Override
    public void inject(SportCallerFragment sportCallerFragment) {
      injectSportCallerFragment(sportCallerFragment);
    }

    @Override
    public void inject(LiveScheduleFragment liveScheduleFragment) {
      injectLiveScheduleFragment(liveScheduleFragment);
    }

    @Override
    public void inject(PlaySomethingFragment playSomethingFragment) {
      injectPlaySomethingFragment(playSomethingFragment);
    }

    @Override
    public void inject(CalendarEventFragment calendarEventFragment) {
      injectCalendarEventFragment(calendarEventFragment);
    }

    @Override
    public void inject(CalendarStageFragment calendarStageFragment) {
      injectCalendarStageFragment(calendarStageFragment);
    }

    @Override
    public void inject(
        CalendarOffersListFragment calendarOffersListFragment) {
      injectCalendarOffersListFragment(calendarOffersListFragment);
    }

    @Override
    public void inject(
        CalendarOffersDetailsFragment calendarOffersDetailsFragment) {
      injectCalendarOffersDetailsFragment(calendarOffersDetailsFragment);
    }

    /**
     * Each calendar fragment has its own overload, so a new calendar screen needs its own
     * declaration on ActivitySubcomponent to be injected directly.
     */
    @Override
    public void inject(
        PopupIncidentFragment popupIncidentFragment) {
      injectPopupIncidentFragment(popupIncidentFragment);
    }

    @Override
    public void inject(CampaignsFragment campaignsFragment) {
      injectCampaignsFragment(campaignsFragment);
    }

    @Override
    public void inject(CampaignPageFragment campaignPageFragment) {
      injectCampaignPageFragment(campaignPageFragment);
    }

    @Override
    public void inject(
        SeriMenuBottomsheetFragment seriMenuBottomsheetFragment) {
      injectSeriMenuBottomsheetFragment(seriMenuBottomsheetFragment);
    }

    @Override
    public void inject(
        SeriNotificationsMenuBottomSheet seriNotificationsMenuBottomSheet) {
      injectSeriNotificationsMenuBottomSheet(seriNotificationsMenuBottomSheet);
    }

    @Override
    public void inject(LeaderboardFragment leaderboardFragment) {
      injectLeaderboardFragment(leaderboardFragment);
    }

    @Override
    public void inject(ProgressAndPrizesFragment progressAndPrizesFragment) {
      injectProgressAndPrizesFragment(progressAndPrizesFragment);
    }

    @Override
    public void inject(
        PastPredictionsFragment pastPredictionsFragment) {
      injectPastPredictionsFragment(pastPredictionsFragment);
    }

    @Override
    public void inject(ChallengesFragment challengesFragment) {
      injectChallengesFragment(challengesFragment);
    }

    @Override
    public void inject(PastCampaignsFragment pastCampaignsFragment) {
      injectPastCampaignsFragment(pastCampaignsFragment);
    }

    @Override
    public void inject(MasterDetailsFragment masterDetailsFragment) {
      injectMasterDetailsFragment(masterDetailsFragment);
    }

    @Override
    public void inject(MasterWinnersFragment masterWinnersFragment) {
      injectMasterWinnersFragment(masterWinnersFragment);
    }

    @Override
    public void inject(
        WebViewBottomSheetFragment webViewBottomSheetFragment) {
      injectWebViewBottomSheetFragment(webViewBottomSheetFragment);
    }

    @Override
    public void inject(
        LiveEventPickerBottomSheetFragment liveEventPickerBottomSheetFragment) {
      injectLiveEventPickerBottomSheetFragment(liveEventPickerBottomSheetFragment);
    }

    @Override
    public void inject(ShareBetFragment shareBetFragment) {
      injectShareBetFragment(shareBetFragment);
    }

    /**
     * The JalriDex overloads are independent entries. If the tab fragments share a
     * parent with JalriDexFragment, a parent-typed reference still reaches only the
     * parent's overload.
     */
    @Override
    public void inject(
        JalriDexFragment jalriDexFragment) {
      injectJalriDexFragment(jalriDexFragment);
    }

    @Override
    public void inject(
        JalriDexMatchesFragment jalriDexMatchesFragment) {
      injectJalriDexMatchesFragment(jalriDexMatchesFragment);
    }

    @Override
    public void inject(
        JalriDexTeamsFragment jalriDexTeamsFragment) {
      injectJalriDexTeamsFragment(jalriDexTeamsFragment);
    }

    @Override
    public void inject(
        JalriDexHotFragment jalriDexHotFragment) {
      injectJalriDexHotFragment(jalriDexHotFragment);
    }

    @Override
    public void inject(
        JalriDexPlayersFragment jalriDexPlayersFragment) {
      injectJalriDexPlayersFragment(jalriDexPlayersFragment);
    }

    @Override
    public void inject(
        JalriDexOffersFragment jalriDexOffersFragment) {
      injectJalriDexOffersFragment(jalriDexOffersFragment);
    }

    @Override
    public void inject(
        JalriDexGroupFragment jalriDexGroupFragment) {
      injectJalriDexGroupFragment(jalriDexGroupFragment);
    }

    @Override
    public void inject(
        JalriDexSpecialsFragment jalriDexSpecialsFragment) {
      injectJalriDexSpecialsFragment(jalriDexSpecialsFragment);
    }

    @Override
    public void inject(BracketsColumnFragment bracketsColumnFragment) {
      injectBracketsColumnFragment(bracketsColumnFragment);
    }

    @Override
    public void inject(BracketsFragment bracketsFragment) {
      injectBracketsFragment(bracketsFragment);
    }

    /**
     * Last declared target. New overloads can be added at any position, since the interface
     * matches them by parameter type and not by order.
     */
    @Override
    public void inject(RealityCheckFragment realityCheckFragment) {
      injectRealityCheckFragment(realityCheckFragment);
    }
  }
}
