/*
 * Builds ShareBetViewModel instances from eight dependencies, each held behind its own
 * javax.inject Provider. The static create method stores the providers in a new factory. Each get
 * call then asks every provider for a value and passes the values to newInstance in the order of
 * the ShareBetViewModel constructor. Because the providers are queried on each get, whether two
 * view models share a helper depends on how each provider is bound, not on this class.
 */
package gr.valdelor.sportsbook.viewModels;

import common.helpers.AnalyticsEngine;
import common.helpers.coroutines.DispatcherProvider;
import common.helpers.serializers.SerializerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.ShareBetCodePromoHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShareBetViewModel_Factory implements Factory<ShareBetViewModel> {
  /**
   * Each provider field is final and set once in the constructor; get reads all eight of them on
   * every call.
   */
  private final Provider<BetsHelper> betsHelperProvider;

  private final Provider<AccaBonusFormatHelper> accaBonusFormatHelperProvider;

  private final Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider;

  private final Provider<SerializerHelper> serializerHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ShareBetCodePromoHelper> shareBetCodePromoHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public ShareBetViewModel_Factory(Provider<BetsHelper> betsHelperProvider,
      Provider<AccaBonusFormatHelper> accaBonusFormatHelperProvider,
      Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider,
      Provider<SerializerHelper> serializerHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShareBetCodePromoHelper> shareBetCodePromoHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    this.betsHelperProvider = betsHelperProvider;
    this.accaBonusFormatHelperProvider = accaBonusFormatHelperProvider;
    this.betBuilderBoosterFormatterProvider = betBuilderBoosterFormatterProvider;
    this.serializerHelperProvider = serializerHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.shareBetCodePromoHelperProvider = shareBetCodePromoHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public ShareBetViewModel get() {
    // The argument order must match the newInstance parameters exactly; swapping two providers of
    // compatible types would wire the wrong helper.
    return newInstance(betsHelperProvider.get(), accaBonusFormatHelperProvider.get(), betBuilderBoosterFormatterProvider.get(), serializerHelperProvider.get(), analyticsEngineProvider.get(), dispatcherProvider.get(), shareBetCodePromoHelperProvider.get(), networkServiceControllerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a new factory around the given
   * providers.
   */
  public static ShareBetViewModel_Factory create(Provider<BetsHelper> betsHelperProvider,
      Provider<AccaBonusFormatHelper> accaBonusFormatHelperProvider,
      Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider,
      Provider<SerializerHelper> serializerHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShareBetCodePromoHelper> shareBetCodePromoHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new ShareBetViewModel_Factory(betsHelperProvider, accaBonusFormatHelperProvider, betBuilderBoosterFormatterProvider, serializerHelperProvider, analyticsEngineProvider, dispatcherProvider, shareBetCodePromoHelperProvider, networkServiceControllerProvider);
  }

  /**
   * Creates the view model directly from already resolved dependencies, bypassing the providers;
   * get uses it after resolving them.
   */
  public static ShareBetViewModel newInstance(BetsHelper betsHelper,
      AccaBonusFormatHelper accaBonusFormatHelper,
      BetBuilderBoosterFormatter betBuilderBoosterFormatter, SerializerHelper serializerHelper,
      AnalyticsEngine analyticsEngine, DispatcherProvider dispatcherProvider,
      ShareBetCodePromoHelper shareBetCodePromoHelper,
      NetworkServiceControllerIf networkServiceController) {
    return new ShareBetViewModel(betsHelper, accaBonusFormatHelper, betBuilderBoosterFormatter, serializerHelper, analyticsEngine, dispatcherProvider, shareBetCodePromoHelper, networkServiceController);
  }
}
