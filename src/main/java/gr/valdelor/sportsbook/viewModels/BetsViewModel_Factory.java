/*
 * Dagger factory that builds a BetsViewModel from eleven providers of its helpers, configuration,
 * network controller and analytics engine. The providers are stored by the constructor or by the
 * static create method, which takes the same arguments. Each get call asks every provider for a
 * value, in constructor parameter order, and passes them to newInstance, which calls the
 * BetsViewModel constructor. Whether those dependencies are shared or built anew is decided by the
 * providers themselves.
 */
package gr.valdelor.sportsbook.viewModels;

import common.helpers.AnalyticsEngine;
import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper;
import gr.valdelor.sportsbook.helpers.AccaBonusHelper;
import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.BetsOfferHelper;
import gr.valdelor.sportsbook.helpers.BetsStreamPitchHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * get calls newInstance every time, so each call returns a new BetsViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BetsViewModel_Factory implements Factory<BetsViewModel> {
  /**
   * Providers rather than values are held, so dependencies are resolved at each get call and not
   * at construction.
   */
  private final Provider<BetsHelper> betsHelperProvider;

  private final Provider<AccaBonusHelper> accaBonusHelperProvider;

  private final Provider<BetsOfferHelper> betsOfferHelperProvider;

  private final Provider<AccaBonusFormatHelper> accaBonusFormatHelperProvider;

  private final Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider;

  private final Provider<BetsStreamPitchHelper> streamPitchHelperProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<AppConstants> appConstantsProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  /**
   * Stores the providers as given without resolving any of them; their order matches the
   * BetsViewModel constructor parameters.
   */
  public BetsViewModel_Factory(Provider<BetsHelper> betsHelperProvider,
      Provider<AccaBonusHelper> accaBonusHelperProvider,
      Provider<BetsOfferHelper> betsOfferHelperProvider,
      Provider<AccaBonusFormatHelper> accaBonusFormatHelperProvider,
      Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider,
      Provider<BetsStreamPitchHelper> streamPitchHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.betsHelperProvider = betsHelperProvider;
    this.accaBonusHelperProvider = accaBonusHelperProvider;
    this.betsOfferHelperProvider = betsOfferHelperProvider;
    this.accaBonusFormatHelperProvider = accaBonusFormatHelperProvider;
    this.betBuilderBoosterFormatterProvider = betBuilderBoosterFormatterProvider;
    this.streamPitchHelperProvider = streamPitchHelperProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.appConstantsProvider = appConstantsProvider;
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  @Override
  public BetsViewModel get() {
    // Resolves each provider once per call, in parameter order, and hands the results to
    // newInstance; if any provider throws, no view model is built.
    return newInstance(betsHelperProvider.get(), accaBonusHelperProvider.get(), betsOfferHelperProvider.get(), accaBonusFormatHelperProvider.get(), betBuilderBoosterFormatterProvider.get(), streamPitchHelperProvider.get(), pushNotificationHelperProvider.get(), localConfigurationProvider.get(), appConstantsProvider.get(), networkServiceControllerIfProvider.get(), analyticsEngineProvider.get());
  }

  /**
   * Static alternative to the constructor with identical arguments and ordering.
   */
  public static BetsViewModel_Factory create(Provider<BetsHelper> betsHelperProvider,
      Provider<AccaBonusHelper> accaBonusHelperProvider,
      Provider<BetsOfferHelper> betsOfferHelperProvider,
      Provider<AccaBonusFormatHelper> accaBonusFormatHelperProvider,
      Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider,
      Provider<BetsStreamPitchHelper> streamPitchHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new BetsViewModel_Factory(betsHelperProvider, accaBonusHelperProvider, betsOfferHelperProvider, accaBonusFormatHelperProvider, betBuilderBoosterFormatterProvider, streamPitchHelperProvider, pushNotificationHelperProvider, localConfigurationProvider, appConstantsProvider, networkServiceControllerIfProvider, analyticsEngineProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding instances can build the view
   * model without providers; it performs no checks of its own and passes every argument straight
   * through.
   */
  public static BetsViewModel newInstance(BetsHelper betsHelper, AccaBonusHelper accaBonusHelper,
      BetsOfferHelper betsOfferHelper, AccaBonusFormatHelper accaBonusFormatHelper,
      BetBuilderBoosterFormatter betBuilderBoosterFormatter, BetsStreamPitchHelper streamPitchHelper,
      PushNotificationHelper pushNotificationHelper, LocalConfiguration localConfiguration,
      AppConstants appConstants, NetworkServiceControllerIf networkServiceControllerIf,
      AnalyticsEngine analyticsEngine) {
    return new BetsViewModel(betsHelper, accaBonusHelper, betsOfferHelper, accaBonusFormatHelper, betBuilderBoosterFormatter, streamPitchHelper, pushNotificationHelper, localConfiguration, appConstants, networkServiceControllerIf, analyticsEngine);
  }
}
