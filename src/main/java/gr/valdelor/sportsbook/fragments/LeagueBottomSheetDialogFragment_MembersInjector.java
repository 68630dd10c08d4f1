/*
 * Fills the five dependency fields of a LeagueBottomSheetDialogFragment under Dagger's
 * member-injection contract. Each field has its own Provider, and injectMembers takes one value
 * from each, in declaration order, and passes it to a static setter that assigns the field
 * directly. Unlike the hub injector, nothing here goes through a base-class injector. The static
 * setters can also be used alone, and create only forwards to the constructor.
 */
package gr.valdelor.sportsbook.fragments;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.presenters.LeagueBottomSheetDialogPresenter;

import javax.inject.Provider;

@QualifierMetadata({
    
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeagueBottomSheetDialogFragment_MembersInjector implements MembersInjector<LeagueBottomSheetDialogFragment> {
  // Supplies the nested LeagueBottomSheetDialogPresenterFactory type, not a presenter instance, so
  // only the factory is assigned to the fragment.
  private final Provider<LeagueBottomSheetDialogPresenter.LeagueBottomSheetDialogPresenterFactory> presenterFactoryProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  // Stores the five providers unchecked, so a null one fails with NullPointerException only inside
  // injectMembers. Every parameter has a distinct type, so a swapped argument order does not
  // compile.
  public LeagueBottomSheetDialogFragment_MembersInjector(
      Provider<LeagueBottomSheetDialogPresenter.LeagueBottomSheetDialogPresenterFactory> presenterFactoryProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  // Forwards its arguments to the constructor unchanged and returns a new injector on each call.
  public static MembersInjector<LeagueBottomSheetDialogFragment> create(
      Provider<LeagueBottomSheetDialogPresenter.LeagueBottomSheetDialogPresenterFactory> presenterFactoryProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new LeagueBottomSheetDialogFragment_MembersInjector(presenterFactoryProvider, dateFormatHelperProvider, networkServiceControllerProvider, analyticsEngineProvider, localConfigurationProvider);
  }

  // Calls get once per provider on each call. presenterFactory is always set first and
  // localConfiguration last. If a get throws, the fields after it stay unassigned on the fragment.
  @Override
  public void injectMembers(LeagueBottomSheetDialogFragment instance) {
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
  }

  // Each static setter assigns its field directly without checks, so the target field must be
  // reachable from this package, and a null argument is stored as is.
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment.presenterFactory")
  public static void injectPresenterFactory(LeagueBottomSheetDialogFragment instance,
      LeagueBottomSheetDialogPresenter.LeagueBottomSheetDialogPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment.dateFormatHelper")
  public static void injectDateFormatHelper(LeagueBottomSheetDialogFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment.networkServiceController")
  public static void injectNetworkServiceController(LeagueBottomSheetDialogFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment.analyticsEngine")
  public static void injectAnalyticsEngine(LeagueBottomSheetDialogFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment.localConfiguration")
  public static void injectLocalConfiguration(LeagueBottomSheetDialogFragment instance,
      LocalConfiguration localConfiguration) {
    // Last field written by injectMembers. Called alone, this setter changes only
    // localConfiguration.
    instance.localConfiguration = localConfiguration;
  }
}
