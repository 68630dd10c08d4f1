package common.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import common.dependencyinjection.ViewFactory;
import common.di.modules.ViewModelFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.fragments.DetailedOfferFragment;
import common.fragments.DetailedOfferFragment_MembersInjector;
import common.fragments.ThunderbiteFragment;
import common.fragments.ThunderbiteFragment_MembersInjector;
import common.fragments.UnifiedOffersFragment;
import common.fragments.UnifiedOffersFragment_MembersInjector;
import common.presenters.DetailedOfferPresenter;
import common.presenters.ThunderbiteFragmentPresenter;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.adapters.BetsAdapter;
import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.BetSlipFragment;
import gr.valdelor.sportsbook.fragments.BetSlipFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.BetsBaseFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.BetsFragment;
import gr.valdelor.sportsbook.fragments.BetsFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment;
import gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.LeaguePickerFragment;
import gr.valdelor.sportsbook.fragments.LeaguePickerFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.MissionDetailsFragment;
import gr.valdelor.sportsbook.fragments.MissionDetailsFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.MissionsFragment;
import gr.valdelor.sportsbook.fragments.MissionsFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.SpecialFragment;
import gr.valdelor.sportsbook.fragments.SpecialFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment;
import gr.valdelor.sportsbook.fragments.UpcomingEventPreviewFragment_MembersInjector;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.viewModels.CompetitionWinnerFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.SpecialFragmentViewModel;

import javax.inject.Provider;

/**
 * Holds this component's implementation classes. Every inject method below only fills fields on a
 * fragment that already exists; none of them creates a fragment.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Supplies activity-level bindings (flow, view factory, presenter, adapter and view model
     * factories) and reaches app-wide bindings through appComponentImpl. Fragments injected here
     * get both sets.
     */
    private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {

        /**
         * Parent component that owns the app-wide providers used by every inject method; it is
         * final, so one subcomponent always reads from the same parent.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * These provider fields are not final and are not assigned where they are declared. They
         * must be set before any inject method runs, or the first get() throws a
         * NullPointerException.
         */
        private Provider<SportsbookFlow> providesSportsbookFlowProvider;

        private Provider<ViewFactory> providesViewFactoryProvider;

        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private Provider<ThunderbiteFragmentPresenter.ThunderbiteFragmentPresenterFactory> thunderbiteFragmentPresenterFactoryProvider;

        private Provider<DetailedOfferPresenter.DetailedOfferPresenterFactory> detailedOfferPresenterFactoryProvider;

        private Provider<BetsAdapter.BetsAdapterFactory> betsAdapterFactoryProvider;

        /**
         * The fragment receives a factory here, not a view model, so creating the view model is
         * left to the fragment.
         */
        private Provider<SpecialFragmentViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider6;

        private Provider<CompetitionWinnerFragmentViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider5;

        /**
         * Base-class injector calls come first, then the subclass's own ones. A subclass field
         * that shares a type with a base field is set by its own call. Returns the same instance
         * it was given.
         */
        @CanIgnoreReturnValue
        private CompetitionWinnerFragment injectCompetitionWinnerFragment(
                CompetitionWinnerFragment instance) {
            BaseFragment_MembersInjector.injectMAnalyticsEngine(
                    instance, appComponentImpl.provideAnalyticsEngineProvider.get());
            BaseFragment_MembersInjector.injectMResponseReader(
                    instance, appComponentImpl.providesResponseReaderProvider.get());
            BaseFragment_MembersInjector.injectChatHelperIf(
                    instance, appComponentImpl.provideSuncoLiveChatProvider.get());
            BaseFragment_MembersInjector.injectDateFormatHelper(
                    instance, appComponentImpl.provideDateFormatHelperProvider.get());
            CompetitionWinnerFragment_MembersInjector.injectImageUtils(
                    instance, appComponentImpl.imageUtilsProvider.get());
            CompetitionWinnerFragment_MembersInjector.injectNetworkServiceController(
                    instance, appComponentImpl.networkServiceControllerProvider.get());
            CompetitionWinnerFragment_MembersInjector.injectPushNotificationHelper(
                    instance, appComponentImpl.providePushNotificationsHelperProvider.get());
            // The base class already received a date format helper above. This sets the subclass's
            // own field with a second get(); whether both fields hold one object depends on the
            // binding's scope.
            CompetitionWinnerFragment_MembersInjector.injectDateFormatHelper(
                    instance, appComponentImpl.provideDateFormatHelperProvider.get());
            // Obtained through a component method rather than a stored provider, so each injected
            // fragment gets whatever that method returns at call time.
            CompetitionWinnerFragment_MembersInjector.injectFetchFooterDataOperation(
                    instance, appComponentImpl.fetchFooterDataOperation());
            CompetitionWinnerFragment_MembersInjector.injectLocalConfiguration(
                    instance, appComponentImpl.provideLocalConfigurationProvider.get());
            // Comes from this subcomponent, not from appComponentImpl, so the view factory belongs
            // to the activity-level graph.
            CompetitionWinnerFragment_MembersInjector.injectViewFactory(
                    instance, providesViewFactoryProvider.get());
            CompetitionWinnerFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelAssistedFactoryProvider5.get());
            return instance;
        }

        /**
         * Same order as the other sportsbook fragments: base fields first, then SpecialFragment's
         * own fields. The last call hands over its view model factory.
         */
        @CanIgnoreReturnValue
        private SpecialFragment injectSpecialFragment(SpecialFragment instance) {
            BaseFragment_MembersInjector.injectMAnalyticsEngine(
                    instance, appComponentImpl.provideAnalyticsEngineProvider.get());
            BaseFragment_MembersInjector.injectMResponseReader(
                    instance, appComponentImpl.providesResponseReaderProvider.get());
            BaseFragment_MembersInjector.injectChatHelperIf(
                    instance, appComponentImpl.provideSuncoLiveChatProvider.get());
            BaseFragment_MembersInjector.injectDateFormatHelper(
                    instance, appComponentImpl.provideDateFormatHelperProvider.get());
            SpecialFragment_MembersInjector.injectImageUtilsIf(
                    instance, appComponentImpl.imageUtilsProvider.get());
            SpecialFragment_MembersInjector.injectLocalConfiguration(
                    instance, appComponentImpl.provideLocalConfigurationProvider.get());
            SpecialFragment_MembersInjector.injectPushNotificationHelper(
                    instance, appComponentImpl.providePushNotificationsHelperProvider.get());
            SpecialFragment_MembersInjector.injectDateFormatHelper(
                    instance, appComponentImpl.provideDateFormatHelperProvider.get());
            SpecialFragment_MembersInjector.injectFetchFooterDataOperation(
                    instance, appComponentImpl.fetchFooterDataOperation());
            SpecialFragment_MembersInjector.injectViewFactory(
                    instance, providesViewFactoryProvider.get());
            // Built by this subcomponent's own method instead of a provider field, so nothing here
            // caches it between fragments.
            SpecialFragment_MembersInjector.injectAssetsImageUtils(
                    instance, assetsImageUtils());
            SpecialFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelAssistedFactoryProvider6.get());
            return instance;
        }

        /**
         * UnifiedOffersFragment extends a different base class than the sportsbook fragments. It
         * gets only a date format helper and an analytics engine from that base, with no response
         * reader or chat helper.
         */
        @CanIgnoreReturnValue
        private UnifiedOffersFragment injectUnifiedOffersFragment(
                UnifiedOffersFragment instance) {
            // Fully qualified because the imported BaseFragment_MembersInjector is the sportsbook
            // one. Using the imported name here would call the wrong injector.
            casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(
                    instance, appComponentImpl.provideDateFormatHelperProvider.get());
            casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(
                    instance, appComponentImpl.provideAnalyticsEngineProvider.get());
            UnifiedOffersFragment_MembersInjector.injectNetworkServiceController(
                    instance, appComponentImpl.networkServiceControllerProvider.get());
            UnifiedOffersFragment_MembersInjector.injectImageUtils(
                    instance, appComponentImpl.imageUtilsProvider.get());
            // A second analytics engine for the subclass field. The base field was set two calls
            // earlier from the same provider.
            UnifiedOffersFragment_MembersInjector.injectAnalyticsEngine(
                    instance, appComponentImpl.provideAnalyticsEngineProvider.get());
            return instance;
        }

        /**
         * Uses the same casino base class as UnifiedOffersFragment, then adds favourites, user
         * helper and presenter factory fields.
         */
        @CanIgnoreReturnValue
        private DetailedOfferFragment injectDetailedOfferFragment(
                DetailedOfferFragment instance) {
            casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(
                    instance, appComponentImpl.provideDateFormatHelperProvider.get());
            casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(
                    instance, appComponentImpl.provideAnalyticsEngineProvider.get());
            DetailedOfferFragment_MembersInjector.injectImageUtils(
                    instance, appComponentImpl.imageUtilsProvider.get());
            DetailedOfferFragment_MembersInjector.injectCasinoFavouritesHelper(
                    instance, appComponentImpl.casinoFavouritesHelperProvider.get());
            DetailedOfferFragment_MembersInjector.injectSbCasinoUserHelper(
                    instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
            // The fragment gets a presenter factory rather than a presenter, so the presenter can
            // be built later by the fragment.
            DetailedOfferFragment_MembersInjector.injectDetailedOfferPresenterFactory(
                    instance, detailedOfferPresenterFactoryProvider.get());
            return instance;
        }

        /**
         * The base class and the subclass each take a date format helper, so this method calls
         * that provider twice.
         */
        @CanIgnoreReturnValue
        private UpcomingEventPreviewFragment injectUpcomingEventPreviewFragment(
                UpcomingEventPreviewFragment instance) {
            BaseFragment_MembersInjector.injectMAnalyticsEngine(
                    instance, appComponentImpl.provideAnalyticsEngineProvider.get());
            BaseFragment_MembersInjector.injectMResponseReader(
                    instance, appComponentImpl.providesResponseReaderProvider.get());
            BaseFragment_MembersInjector.injectChatHelperIf(
                    instance, appComponentImpl.provideSuncoLiveChatProvider.get());
            BaseFragment_MembersInjector.injectDateFormatHelper(
                    instance, appComponentImpl.provideDateFormatHelperProvider.get());
            UpcomingEventPreviewFragment_MembersInjector.injectImageUtils(
                    instance, appComponentImpl.imageUtilsProvider.get());
            UpcomingEventPreviewFragment_MembersInjector.injectViewFactory(
                    instance, providesViewFactoryProvider.get());
            UpcomingEventPreviewFragment_MembersInjector.injectNetworkServiceController(
                    instance, appComponentImpl.networkServiceControllerProvider.get());
            UpcomingEventPreviewFragment_MembersInjector.injectPushNotificationHelper(
                    instance, appComponentImpl.providePushNotificationsHelperProvider.get());
            UpcomingEventPreviewFragment_MembersInjector.injectDateFormatHelper(
                    instance, appComponentImpl.provideDateFormatHelperProvider.get());
            UpcomingEventPreviewFragment_MembersInjector.injectFetchFooterDataOperation(
                    instance, appComponentImpl.fetchFooterDataOperation());
            UpcomingEventPreviewFragment_MembersInjector.injectLocalConfiguration(
                    instance, appComponentImpl.provideLocalConfigurationProvider.get());
            return instance;
        }

        /**
         * Uses the shared view model factory from this subcomponent, not an assisted one. Missions
         * and bets fragments therefore draw from the same provider.
         */
        @CanIgnoreReturnValue
        private MissionsFragment injectMissionsFragment(MissionsFragment instance) {
            BaseFragment_MembersInjector.injectMAnalyticsEngine(
                    instance, appComponentImpl.provideAnalyticsEngineProvider.get());
            BaseFragment_MembersInjector.injectMResponseReader(
                    instance, appComponentImpl.providesResponseReaderProvider.get());
            BaseFragment_MembersInjector.injectChatHelperIf(
                    instance, appComponentImpl.provideSuncoLiveChatProvider.get());
            BaseFragment_MembersInjector.injectDateFormatHelper(
                    instance, appComponentImpl.provideDateFormatHelperProvider.get());
            MissionsFragment_MembersInjector.injectImageUtils(
                    instance, appComponentImpl.imageUtilsProvider.get());
            MissionsFragment_MembersInjector.injectServiceController(
                    instance, appComponentImpl.networkServiceControllerProvider.get());
            // Built by this subcomponent's own method on each call. MissionDetailsFragment gets
            // its helper through the same method.
            MissionsFragment_MembersInjector.injectMissionsHelper(instance, missionsHelper());
            MissionsFragment_MembersInjector.injectSbCasinoUserHelper(
                    instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
            MissionsFragment_MembersInjector.injectLocalConfiguration(
                    instance, appComponentImpl.provideLocalConfigurationProvider.get());
            MissionsFragment_MembersInjector.injectViewFactory(
                    instance, providesViewFactoryProvider.get());
            MissionsFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            MissionsFragment_MembersInjector.injectTimeWrapper(
                    instance, appComponentImpl.providesTimeWrapperProvider.get());
            return instance;
        }

        /**
         * Needs the sportsbook flow, so this fragment can only be injected where the flow provider
         * has been set.
         */
        @CanIgnoreReturnValue
        private MissionDetailsFragment injectMissionDetailsFragment(
                MissionDetailsFragment instance) {
            BaseFragment_MembersInjector.injectMAnalyticsEngine(
                    instance, appComponentImpl.provideAnalyticsEngineProvider.get());
            BaseFragment_MembersInjector.injectMResponseReader(
                    instance, appComponentImpl.providesResponseReaderProvider.get());
            BaseFragment_MembersInjector.injectChatHelperIf(
                    instance, appComponentImpl.provideSuncoLiveChatProvider.get());
            BaseFragment_MembersInjector.injectDateFormatHelper(
                    instance, appComponentImpl.provideDateFormatHelperProvider.get());
            MissionDetailsFragment_MembersInjector.injectImageUtils(
                    instance, appComponentImpl.imageUtilsProvider.get());
            MissionDetailsFragment_MembersInjector.injectServiceController(
                    instance, appComponentImpl.networkServiceControllerProvider.get());
            MissionDetailsFragment_MembersInjector.injectMissionsHelper(instance, missionsHelper());
            MissionDetailsFragment_MembersInjector.injectDeepLinkJavascriptImpl(
                    instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
            MissionDetailsFragment_MembersInjector.injectBetsHelper(
                    instance, appComponentImpl.provideBetsHelperProvider.get());
            MissionDetailsFragment_MembersInjector.injectSportsBookFlow(
                    instance, providesSportsbookFlowProvider.get());
            MissionDetailsFragment_MembersInjector.injectViewFactory(
                    instance, providesViewFactoryProvider.get());
            return instance;
        }

        /**
         * Runs three injector levels in order: BaseFragment, then BetsBaseFragment, then
         * BetsFragment. Fields of each level are set before those of the level below it.
         */
        @CanIgnoreReturnValue
        private BetsFragment injectBetsFragment(BetsFragment instance) {
            BaseFragment_MembersInjector.injectMAnalyticsEngine(
                    instance, appComponentImpl.provideAnalyticsEngineProvider.get());
            BaseFragment_MembersInjector.injectMResponseReader(
                    instance, appComponentImpl.providesResponseReaderProvider.get());
            BaseFragment_MembersInjector.injectChatHelperIf(
                    instance, appComponentImpl.provideSuncoLiveChatProvider.get());
            BaseFragment_MembersInjector.injectDateFormatHelper(
                    instance, appComponentImpl.provideDateFormatHelperProvider.get());
            BetsBaseFragment_MembersInjector.injectPushNotificationHelper(
                    instance, appComponentImpl.providePushNotificationsHelperProvider.get());
            BetsBaseFragment_MembersInjector.injectBetsHelper(
                    instance, appComponentImpl.provideBetsHelperProvider.get());
            // Same provider as MissionsFragment's view model factory; only the field name differs.
            BetsBaseFragment_MembersInjector.injectBetsViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BetsBaseFragment_MembersInjector.injectFullStoryHelper(
                    instance, appComponentImpl.fullStoryHelperProvider.get());
            BetsFragment_MembersInjector.injectNetworkServiceController(
                    instance, appComponentImpl.networkServiceControllerProvider.get());
            BetsFragment_MembersInjector.injectBetsAdapterFactory(
                    instance, betsAdapterFactoryProvider.get());
            BetsFragment_MembersInjector.injectFetchFooterDataOperation(
                    instance, appComponentImpl.fetchFooterDataOperation());
            BetsFragment_MembersInjector.injectLocalConfiguration(
                    instance, appComponentImpl.provideLocalConfigurationProvider.get());
            BetsFragment_MembersInjector.injectSportsbookFlow(
                    instance, providesSportsbookFlowProvider.get());
            BetsFragment_MembersInjector.injectViewFactory(
                    instance, providesViewFactoryProvider.get());
            return instance;
        }

        /**
         * Takes a presenter factory, like DetailedOfferFragment, but starts from the sportsbook
         * base class.
         */
        @CanIgnoreReturnValue
        private ThunderbiteFragment injectThunderbiteFragment(ThunderbiteFragment instance) {
            BaseFragment_MembersInjector.injectMAnalyticsEngine(
                    instance, appComponentImpl.provideAnalyticsEngineProvider.get());
            BaseFragment_MembersInjector.injectMResponseReader(
                    instance, appComponentImpl.providesResponseReaderProvider.get());
            BaseFragment_MembersInjector.injectChatHelperIf(
                    instance, appComponentImpl.provideSuncoLiveChatProvider.get());
            BaseFragment_MembersInjector.injectDateFormatHelper(
                    instance, appComponentImpl.provideDateFormatHelperProvider.get());
            ThunderbiteFragment_MembersInjector.injectViewFactory(
                    instance, providesViewFactoryProvider.get());
            ThunderbiteFragment_MembersInjector.injectThunderbiteFragmentPresenterFactory(
                    instance, thunderbiteFragmentPresenterFactoryProvider.get());
            ThunderbiteFragment_MembersInjector.injectLocalConfiguration(
                    instance, appComponentImpl.provideLocalConfigurationProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private LeaguePickerFragment injectLeaguePickerFragment(LeaguePickerFragment instance) {
            BaseFragment_MembersInjector.injectMAnalyticsEngine(
                    instance, appComponentImpl.provideAnalyticsEngineProvider.get());
            BaseFragment_MembersInjector.injectMResponseReader(
                    instance, appComponentImpl.providesResponseReaderProvider.get());
            BaseFragment_MembersInjector.injectChatHelperIf(
                    instance, appComponentImpl.provideSuncoLiveChatProvider.get());
            BaseFragment_MembersInjector.injectDateFormatHelper(
                    instance, appComponentImpl.provideDateFormatHelperProvider.get());
            // The analytics engine is set twice: once for the base field and once for
            // LeaguePickerFragment's own field.
            LeaguePickerFragment_MembersInjector.injectAnalyticsEngine(
                    instance, appComponentImpl.provideAnalyticsEngineProvider.get());
            LeaguePickerFragment_MembersInjector.injectImageUtils(
                    instance, appComponentImpl.imageUtilsProvider.get());
            LeaguePickerFragment_MembersInjector.injectNetworkServiceController(
                    instance, appComponentImpl.networkServiceControllerProvider.get());
            LeaguePickerFragment_MembersInjector.injectAppConstants(
                    instance, appComponentImpl.provideAppConstantsProvider.get());
            LeaguePickerFragment_MembersInjector.injectNavigationHelper(
                    instance, appComponentImpl.navigationHelperProvider.get());
            return instance;
        }

        /**
         * The largest set of fields. The base class takes four, and BetSlipFragment then sets its
         * own analytics engine and date format helper again next to its other helpers.
         */
        @CanIgnoreReturnValue
        private BetSlipFragment injectBetSlipFragment(BetSlipFragment instance) {
            BaseFragment_MembersInjector.injectMAnalyticsEngine(
                    instance, appComponentImpl.provideAnalyticsEngineProvider.get());
            BaseFragment_MembersInjector.injectMResponseReader(
                    instance, appComponentImpl.providesResponseReaderProvider.get());
            BaseFragment_MembersInjector.injectChatHelperIf(
                    instance, appComponentImpl.provideSuncoLiveChatProvider.get());
            BaseFragment_MembersInjector.injectDateFormatHelper(
                    instance, appComponentImpl.provideDateFormatHelperProvider.get());
            BetSlipFragment_MembersInjector.injectAnalyticsEngine(
                    instance, appComponentImpl.provideAnalyticsEngineProvider.get());
            BetSlipFragment_MembersInjector.injectMVelveTecHelper(
                    instance, appComponentImpl.provideVelveTecHelperProvider.get());
            BetSlipFragment_MembersInjector.injectLocalConfiguration(
                    instance, appComponentImpl.provideLocalConfigurationProvider.get());
            BetSlipFragment_MembersInjector.injectDateFormatHelper(
                    instance, appComponentImpl.provideDateFormatHelperProvider.get());
            BetSlipFragment_MembersInjector.injectBetslipNetworkServiceController(
                    instance, appComponentImpl.betslipNetworkServiceControllerProvider.get());
            BetSlipFragment_MembersInjector.injectBetslipQuickstakeFilterHelper(
                    instance, appComponentImpl.provideQuickstakeFilterHelperProvider.get());
            BetSlipFragment_MembersInjector.injectSignalRController(
                    instance, appComponentImpl.provideSignalRControllerProvider.get());
            BetSlipFragment_MembersInjector.injectRealTimeConfigurationHelper(
                    instance, appComponentImpl.realTimeConfigurationHelperProvider.get());
            BetSlipFragment_MembersInjector.injectAccaBonusHelper(
                    instance, appComponentImpl.accaBonusHelperProvider.get());
            BetSlipFragment_MembersInjector.injectDeepLinkJavascript(
                    instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
            BetSlipFragment_MembersInjector.injectSportsbookFlow(
                    instance, providesSportsbookFlowProvider.get());
            BetSlipFragment_MembersInjector.injectViewFactory(
                    instance, providesViewFactoryProvider.get());
            BetSlipFragment_MembersInjector.injectOveraskDataFormatter(
                    instance, appComponentImpl.provideOveraskDataFormatterProvider.get());
            BetSlipFragment_MembersInjector.injectBetBuilderBoosterHelper(
                    instance, appComponentImpl.betBuilderBoosterHelperProvider.get());
            // Obtained through a method on appComponentImpl, not a provider field, unlike the
            // booster helper just above it.
            BetSlipFragment_MembersInjector.injectBetBuilderBoosterFormatter(
                    instance, appComponentImpl.betBuilderBoosterFormatter());
            // Built by this subcomponent's own method and set last, after every provider-backed
            // field.
            BetSlipFragment_MembersInjector.injectTaxHelper(instance, taxHelper());
            return instance;
        }

    }
}
