/*
 * Builds DetailedInfoMarketsRepository objects from a single held provider of
 * NetworkServiceControllerIf, which is asked for its value inside get() and never at construction
 * time.
 */
package gr.valdelor.sportsbook.detailedinfo.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * The scope annotation has no value, so the binding is unscoped and nothing is cached here; every
 * get() call returns a freshly constructed repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailedInfoMarketsRepository_Factory implements Factory<DetailedInfoMarketsRepository> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  public DetailedInfoMarketsRepository_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    // Stored without a null check, so a null provider only fails with a NullPointerException when
    // get() first runs.
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public DetailedInfoMarketsRepository get() {
    return newInstance(networkServiceControllerProvider.get());
  }

  public static DetailedInfoMarketsRepository_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new DetailedInfoMarketsRepository_Factory(networkServiceControllerProvider);
  }

  public static DetailedInfoMarketsRepository newInstance(
      NetworkServiceControllerIf networkServiceController) {
    return new DetailedInfoMarketsRepository(networkServiceController);
  }
}
