package common.di;

import android.content.Context;

import brackets.fragment.BracketsColumnFragment;
import brackets.fragment.BracketsColumnFragment_MembersInjector;
import brackets.fragment.BracketsFragment;
import brackets.fragment.BracketsFragment_MembersInjector;
import calendar.offers.CalendarOffersBottomSheetFragment;
import casino.fragments.CasinoMissionFragment;
import casino.fragments.CasinoMissionFragment_MembersInjector;
import casino.fragments.GameEntryPointFragment;
import casino.fragments.GameEntryPointFragment_MembersInjector;
import casino.fragments.LoyaltyHostFragment;
import casino.fragments.LoyaltyHostFragment_MembersInjector;
import casino.fragments.RealityCheckFragment;
import casino.fragments.RealityCheckFragment_MembersInjector;
import casino.navigation.CasinoFlow;
import casino.viewModels.CasinoMissionViewModel;
import casino.viewModels.GameEntryPointViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import common.dependencyinjection.ViewFactory;
import common.di.coroutines.DispatchersModule_ProvidesDispatcherProviderFactory;
import common.di.modules.ViewModelFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.fragments.UnknownLinksFragment;
import common.fragments.UnknownLinksFragment_MembersInjector;
import copilot.views.fragments.CopilotFragment;
import copilot.views.fragments.CopilotFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoActiveTeamsBottomSheet;
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoActiveTeamsBottomSheet_MembersInjector;
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment;
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.LeaguePickerBottomSheetDialogFragment;
import gr.valdelor.sportsbook.fragments.LeaguePickerBottomSheetDialogFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.JalriDexGroupFragment;
import gr.valdelor.sportsbook.fragments.JalriDexGroupFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.JalriDexSpecialsFragment;
import gr.valdelor.sportsbook.fragments.JalriDexSpecialsFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment;
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment_MembersInjector;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.onboarding.OnboardingFragment;
import gr.valdelor.sportsbook.onboarding.OnboardingFragment_MembersInjector;
import gr.valdelor.sportsbook.viewModels.UnknownLinksFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.missions.SbMissionViewModel;
import gr.valdelor.sportsbook.viewholders.LeaguePickerDropdownViewModel;

import javax.inject.Provider;
import loyalty.ui.LoyaltyViewModel;

/**
 * Holds the object graph. Activity-level wiring lives in ActivitySubcomponentImpl, which reaches
 * app-wide bindings through an AppComponentImpl reference.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * One instance per create() call on ActivitySubcomponentFactory. Providers stored on it are
   * separate from those of other instances, while everything reached through appComponentImpl is
   * shared by all of them.
   */
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    /**
     * The numeric suffixes keep apart fields whose type names would otherwise clash.
     * viewModelAssistedFactoryProvider13 serves UnknownLinksFragment and
     * viewModelAssistedFactoryProvider14 serves LeaguePickerBottomSheetDialogFragment. Swapping
     * them would hand a fragment the wrong factory type.
     */
    private Provider<UnknownLinksFragmentViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider13;

    private Provider<SbMissionViewModel.WidgetViewModelFactory> widgetViewModelFactoryProvider;

    private Provider<CasinoMissionViewModel.CasinoMissionViewModelFactory> casinoMissionViewModelFactoryProvider;

    private Provider<LoyaltyViewModel.LoyaltyViewModelFactory> loyaltyViewModelFactoryProvider;

    private Provider<GameEntryPointViewModel.GameEntryPointViewModelFactory> gameEntryPointViewModelFactoryProvider;

    private Provider<LeaguePickerDropdownViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider14;

    private Provider<ViewFactory> providesViewFactoryProvider;

    private Provider<SportsbookFlow> providesSportsbookFlowProvider;

    private Provider<CasinoFlow> providesCasinoFlowProvider;

    /**
     * Shared by DetailedInfoFragment, DetailedInfoActiveTeamsBottomSheet and CopilotFragment. A
     * change to what it provides affects all three.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Parent component. Every appComponentImpl.xxxProvider used below belongs to it, not to this
     * activity.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Sets the base-class members first, then the subclass members. Each get() runs once per
     * injection, so whether two fragments share an object depends on the provider's scope, not on
     * this method. The analytics engine is fetched twice here, once for the base field and once
     * for the subclass field. The same instance is returned, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private JalriDexGroupFragment injectJalriDexGroupFragment(
        JalriDexGroupFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      JalriDexGroupFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      JalriDexGroupFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      JalriDexGroupFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      JalriDexGroupFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      // Taken from a static factory method rather than a stored provider, so every injection makes
      // this call directly.
      JalriDexGroupFragment_MembersInjector.injectDispatcherProvider(instance, DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
      JalriDexGroupFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      JalriDexGroupFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      JalriDexGroupFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      return instance;
    }

    /**
     * Same base-first order as JalriDexGroupFragment. Among the subclass members, local
     * configuration is set before the view factory here. Each setter writes a distinct member, so
     * that order within the subclass does not matter.
     */
    @CanIgnoreReturnValue
    private JalriDexSpecialsFragment injectJalriDexSpecialsFragment(
        JalriDexSpecialsFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      JalriDexSpecialsFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      JalriDexSpecialsFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      JalriDexSpecialsFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      JalriDexSpecialsFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      JalriDexSpecialsFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      JalriDexSpecialsFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      JalriDexSpecialsFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      return instance;
    }

    /**
     * Assets image utils come from the assetsImageUtils() method on each injection, not from a
     * provider field.
     */
    @CanIgnoreReturnValue
    private BracketsColumnFragment injectBracketsColumnFragment(BracketsColumnFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      BracketsColumnFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BracketsColumnFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      BracketsColumnFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      BracketsColumnFragment_MembersInjector.injectAssetsImageUtils(instance, assetsImageUtils());
      return instance;
    }

    /**
     * Only the brackets view-model factory is set. It is built by a method call each time this
     * fragment is injected.
     */
    @CanIgnoreReturnValue
    private BracketsFragment injectBracketsFragment(BracketsFragment instance) {
      BracketsFragment_MembersInjector.injectBracketsViewModelFactory(instance, bracketsViewModelFactory());
      return instance;
    }

    /**
     * Uses the casino base injector, which must be fully qualified because the imported
     * BaseFragment_MembersInjector is the sportsbook one. The casino base sets the date format
     * helper before the analytics engine, the reverse of the sportsbook base.
     */
    @CanIgnoreReturnValue
    private RealityCheckFragment injectRealityCheckFragment(RealityCheckFragment instance) {
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      RealityCheckFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      RealityCheckFragment_MembersInjector.injectCasinoNetworkServiceController(instance, appComponentImpl.casinoNetworkServiceControllerProvider.get());
      RealityCheckFragment_MembersInjector.injectCasinoFlow(instance, providesCasinoFlowProvider.get());
      return instance;
    }

    /**
     * Sportsbook base members first, then the assisted view-model factory from
     * viewModelAssistedFactoryProvider13.
     */
    @CanIgnoreReturnValue
    private UnknownLinksFragment injectUnknownLinksFragment(UnknownLinksFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      UnknownLinksFragment_MembersInjector.injectViewModelFactory(instance, viewModelAssistedFactoryProvider13.get());
      return instance;
    }

    /**
     * Casino base members first. The polling manager factory comes from a method on the parent
     * component rather than a provider. The analytics engine goes into both the base field and the
     * subclass field.
     */
    @CanIgnoreReturnValue
    private GameEntryPointFragment injectGameEntryPointFragment(GameEntryPointFragment instance) {
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      GameEntryPointFragment_MembersInjector.injectViewModelFactory(instance, gameEntryPointViewModelFactoryProvider.get());
      GameEntryPointFragment_MembersInjector.injectCasinoNetworkServiceController(instance, appComponentImpl.casinoNetworkServiceControllerProvider.get());
      GameEntryPointFragment_MembersInjector.injectPollingManagerFactory(instance, appComponentImpl.pollingManagerFactory());
      GameEntryPointFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      GameEntryPointFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      GameEntryPointFragment_MembersInjector.injectTimeWrapper(instance, appComponentImpl.providesTimeWrapperProvider.get());
      GameEntryPointFragment_MembersInjector.injectCasinoFavouritesHelper(instance, appComponentImpl.casinoFavouritesHelperProvider.get());
      return instance;
    }

    /**
     * Casino base members first, then the mission view-model factory and image utils.
     */
    @CanIgnoreReturnValue
    private CasinoMissionFragment injectCasinoMissionFragment(CasinoMissionFragment instance) {
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      CasinoMissionFragment_MembersInjector.injectViewModelFactory(instance, casinoMissionViewModelFactoryProvider.get());
      CasinoMissionFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      return instance;
    }

    /**
     * Casino base members first. The deep-link JavaScript implementation comes from the parent
     * component, while the loyalty view-model factory is provided at activity level.
     */
    @CanIgnoreReturnValue
    private LoyaltyHostFragment injectLoyaltyHostFragment(LoyaltyHostFragment instance) {
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      LoyaltyHostFragment_MembersInjector.injectDeepLinkJavascriptImpl(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      LoyaltyHostFragment_MembersInjector.injectViewModelFactory(instance, loyaltyViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * No base-class members are set; only the assisted factory from
     * viewModelAssistedFactoryProvider14.
     */
    @CanIgnoreReturnValue
    private LeaguePickerBottomSheetDialogFragment injectLeaguePickerBottomSheetDialogFragment(
        LeaguePickerBottomSheetDialogFragment instance) {
      LeaguePickerBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelAssistedFactoryProvider14.get());
      return instance;
    }

    /**
     * Although the class is in a sportsbook package, it receives the casino base injector, so only
     * the date format helper and analytics engine are set as base members. The response reader and
     * chat helper from the sportsbook base are not set.
     */
    @CanIgnoreReturnValue
    private SbMissionDetailsFragment injectSbMissionDetailsFragment(SbMissionDetailsFragment instance) {
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      SbMissionDetailsFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      SbMissionDetailsFragment_MembersInjector.injectFlagManager(instance, appComponentImpl.flagManagerProvider.get());
      SbMissionDetailsFragment_MembersInjector.injectViewModelFactory(instance, widgetViewModelFactoryProvider.get());
      SbMissionDetailsFragment_MembersInjector.injectSportsBookFlow(instance, providesSportsbookFlowProvider.get());
      return instance;
    }

    /**
     * Sportsbook base members first. The footer-data operation is obtained by a method call on the
     * parent component and the assets image utils by a local method, so each injection asks for
     * them afresh. The analytics engine is set on both the base and subclass fields.
     */
    @CanIgnoreReturnValue
    private DetailedInfoFragment injectDetailedInfoFragment(DetailedInfoFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      DetailedInfoFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      DetailedInfoFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      DetailedInfoFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      DetailedInfoFragment_MembersInjector.injectDetailedInfoViewModelFactory(instance, viewModelFactoryProvider.get());
      DetailedInfoFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      DetailedInfoFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      DetailedInfoFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      DetailedInfoFragment_MembersInjector.injectFetchFooterDataOperation(instance, appComponentImpl.fetchFooterDataOperation());
      DetailedInfoFragment_MembersInjector.injectAssetsImageUtils(instance, assetsImageUtils());
      return instance;
    }

    /**
     * Only the shared view-model factory is set, the same provider DetailedInfoFragment uses.
     */
    @CanIgnoreReturnValue
    private DetailedInfoActiveTeamsBottomSheet injectDetailedInfoActiveTeamsBottomSheet(
        DetailedInfoActiveTeamsBottomSheet instance) {
      DetailedInfoActiveTeamsBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sportsbook base members first, then the sportsbook flow from this activity's provider.
     */
    @CanIgnoreReturnValue
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      OnboardingFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      return instance;
    }

    /**
     * No base-class members are set. The image loader comes from the parent component and the
     * view-model factory from this activity.
     */
    @CanIgnoreReturnValue
    private CopilotFragment injectCopilotFragment(CopilotFragment instance) {
      CopilotFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CopilotFragment_MembersInjector.injectImageLoader(instance, appComponentImpl.provideImageLoaderProvider.get());
      return instance;
    }

    @Override
    public void inject(CalendarOffersBottomSheetFragment fragment) {}
  }

  /**
   * Keeps the parent component so every subcomponent it creates shares the same app-wide bindings.
   */
  private static final class ActivitySubcomponentFactory implements ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call builds a new subcomponent. Calling it twice for one activity gives two independent
     * sets of activity-level providers.
     */
    @Override
    public ActivitySubcomponent create(Context activityContext) {
      // Throws NullPointerException here for a null context, so the failure happens at creation
      // rather than later during injection.
      Preconditions.checkNotNull(activityContext);
      return new ActivitySubcomponentImpl(appComponentImpl, activityContext);
    }
  }
}
