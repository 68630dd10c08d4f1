/*
 * Builds BetsOfferHelper for Dagger from a dispatcher provider plus the AccaBonusHelper and
 * BetBuilderBoosterHelper. This factory is unscoped, so each get creates a new offer helper. Both
 * helper dependencies come from singleton-scoped factories, so separate offer helpers can share
 * the same two helper instances.
 */
package gr.valdelor.sportsbook.helpers;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BetsOfferHelper_Factory implements Factory<BetsOfferHelper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AccaBonusHelper> accaBonusHelperProvider;

  private final Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider;

  public BetsOfferHelper_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<AccaBonusHelper> accaBonusHelperProvider,
      Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accaBonusHelperProvider = accaBonusHelperProvider;
    this.betBuilderBoosterHelperProvider = betBuilderBoosterHelperProvider;
  }

  @Override
  public BetsOfferHelper get() {
    // Each call resolves all three providers; only the dispatcher may yield a new object per call,
    // depending on its own binding.
    return newInstance(dispatcherProvider.get(), accaBonusHelperProvider.get(), betBuilderBoosterHelperProvider.get());
  }

  public static BetsOfferHelper_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<AccaBonusHelper> accaBonusHelperProvider,
      Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider) {
    return new BetsOfferHelper_Factory(dispatcherProvider, accaBonusHelperProvider, betBuilderBoosterHelperProvider);
  }

  public static BetsOfferHelper newInstance(DispatcherProvider dispatcherProvider,
      AccaBonusHelper accaBonusHelper, BetBuilderBoosterHelper betBuilderBoosterHelper) {
    return new BetsOfferHelper(dispatcherProvider, accaBonusHelper, betBuilderBoosterHelper);
  }
}
