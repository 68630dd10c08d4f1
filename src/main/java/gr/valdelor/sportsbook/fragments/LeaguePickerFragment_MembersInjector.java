/*
 * A Dagger-generated injector that fills the fragment's @Inject fields. It holds one Provider per
 * injected field: four for BaseFragment's fields, then five for LeaguePickerFragment's own.
 * injectMembers calls get() on each and assigns the results, base-class fields first. There are
 * two AnalyticsEngine providers because the base class and the subclass each declare an
 * AnalyticsEngine field, and both are set.
 */
package gr.valdelor.sportsbook.fragments;

import arch.navigation_actions.utils.common.NavigationHelper;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LeaguePickerFragment_MembersInjector implements MembersInjector<LeaguePickerFragment> {
  /**
   * Provider order matches the constructor and create parameters. mAnalyticsEngineProvider and
   * analyticsEngineProvider share a type, so swapping them would compile and inject each value
   * into the other field.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<AppConstants> appConstantsProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  public LeaguePickerFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.appConstantsProvider = appConstantsProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  /**
   * Only forwards to the constructor, keeping the same parameter order.
   */
  public static MembersInjector<LeaguePickerFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    return new LeaguePickerFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, analyticsEngineProvider, imageUtilsProvider, networkServiceControllerProvider, appConstantsProvider, navigationHelperProvider);
  }

  /**
   * Calls get() once per field on every injection; whether two fields or two injections share an
   * instance depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(LeaguePickerFragment instance) {
    // Base-class fields are assigned through BaseFragment_MembersInjector's static helpers before
    // the subclass fields.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectAppConstants(instance, appConstantsProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
  }

  /**
   * The signature string names the target field. The direct assignment below works only while that
   * field is not private and this class stays in the fragment's package.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeaguePickerFragment.analyticsEngine")
  public static void injectAnalyticsEngine(LeaguePickerFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeaguePickerFragment.imageUtils")
  public static void injectImageUtils(LeaguePickerFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeaguePickerFragment.networkServiceController")
  public static void injectNetworkServiceController(LeaguePickerFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeaguePickerFragment.appConstants")
  public static void injectAppConstants(LeaguePickerFragment instance, AppConstants appConstants) {
    instance.appConstants = appConstants;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeaguePickerFragment.navigationHelper")
  public static void injectNavigationHelper(LeaguePickerFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
