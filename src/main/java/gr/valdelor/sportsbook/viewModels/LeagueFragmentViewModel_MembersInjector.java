/*
 * Fills the analytics engine field of a LeagueFragmentViewModel after construction. injectMembers
 * resolves the engine from the stored provider, and the static injectAnalyticsEngine performs the
 * assignment. LeagueFragmentViewModel_Factory.get() also calls that static method directly.
 */
package gr.valdelor.sportsbook.viewModels;

import common.helpers.AnalyticsEngine;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LeagueFragmentViewModel_MembersInjector implements MembersInjector<LeagueFragmentViewModel> {
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  public LeagueFragmentViewModel_MembersInjector(
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  public static MembersInjector<LeagueFragmentViewModel> create(
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new LeagueFragmentViewModel_MembersInjector(analyticsEngineProvider);
  }

  @Override
  public void injectMembers(LeagueFragmentViewModel instance) {
    // Resolves the provider on every call, so injecting several view models may give each one its
    // own engine, depending on how the provider is bound.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel.analyticsEngine")
  public static void injectAnalyticsEngine(LeagueFragmentViewModel instance,
      AnalyticsEngine analyticsEngine) {
    // Plain field assignment, so the analyticsEngine field must stay non-private within this
    // package for this line to compile.
    instance.analyticsEngine = analyticsEngine;
  }
}
