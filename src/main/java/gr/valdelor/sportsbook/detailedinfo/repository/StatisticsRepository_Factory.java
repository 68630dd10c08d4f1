/*
 * Produces StatisticsRepository objects for the dependency graph by resolving the stored
 * NetworkServiceControllerIf provider each time get() is called. create is a static alias for the
 * constructor, and newInstance builds the repository from a controller the caller already has.
 */
package gr.valdelor.sportsbook.detailedinfo.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsRepository_Factory implements Factory<StatisticsRepository> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  public StatisticsRepository_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
  }

  @Override
  public StatisticsRepository get() {
    // The controller is looked up anew on each call rather than captured once, so whatever the
    // provider returns at that moment is what the new repository receives.
    return newInstance(networkServiceControllerIfProvider.get());
  }

  public static StatisticsRepository_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    return new StatisticsRepository_Factory(networkServiceControllerIfProvider);
  }

  public static StatisticsRepository newInstance(
      NetworkServiceControllerIf networkServiceController) {
    return new StatisticsRepository(networkServiceController);
  }
}
