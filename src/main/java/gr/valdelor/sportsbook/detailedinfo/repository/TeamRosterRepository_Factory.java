/*
 * Creates TeamRosterRepository objects by pulling a NetworkServiceControllerIf out of the held
 * provider during get() and passing it to the repository constructor. No instance is kept, so two
 * get() calls give two distinct repositories.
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
public final class TeamRosterRepository_Factory implements Factory<TeamRosterRepository> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  public TeamRosterRepository_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    // The provider is kept unresolved here; no dependency is created until get() runs.
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
  }

  @Override
  public TeamRosterRepository get() {
    return newInstance(networkServiceControllerIfProvider.get());
  }

  public static TeamRosterRepository_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    return new TeamRosterRepository_Factory(networkServiceControllerIfProvider);
  }

  public static TeamRosterRepository newInstance(
      NetworkServiceControllerIf networkServiceController) {
    // Lets callers that already own a controller build the repository directly, with no provider
    // involved.
    return new TeamRosterRepository(networkServiceController);
  }
}
