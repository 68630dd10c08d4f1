/*
 * Builds BetslipShareBetAnalyticsUseCase objects for Dagger: the factory keeps a provider of
 * AnalyticsEngine, and each get() asks that provider for an engine and passes it to the use case
 * constructor through newInstance.
 */
package common.helpers.analytics.betslip;

import common.helpers.AnalyticsEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BetslipShareBetAnalyticsUseCase_Factory implements Factory<BetslipShareBetAnalyticsUseCase> {
  /**
   * Read again on every get() call, so each new use case receives whatever engine the provider
   * returns at that moment.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  public BetslipShareBetAnalyticsUseCase_Factory(Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  @Override
  public BetslipShareBetAnalyticsUseCase get() {
    return newInstance(analyticsEngineProvider.get());
  }

  public static BetslipShareBetAnalyticsUseCase_Factory create(
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new BetslipShareBetAnalyticsUseCase_Factory(analyticsEngineProvider);
  }

  public static BetslipShareBetAnalyticsUseCase newInstance(AnalyticsEngine analyticsEngine) {
    return new BetslipShareBetAnalyticsUseCase(analyticsEngine);
  }
}
