/*
 * Builds AssetsRepo objects from three dependencies: a network service controller, a
 * LocalConfiguration and a DispatcherProvider. The factory stores one provider for each, and get()
 * pulls a value from every provider and hands them to newInstance, which calls the repo
 * constructor. Although the scope metadata names javax.inject.Singleton, this class keeps no
 * instance of its own, so each get() constructs a new AssetsRepo.
 */
package common.helpers.assets;

import common.helpers.LocalConfiguration;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AssetsRepo_Factory implements Factory<AssetsRepo> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AssetsRepo_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AssetsRepo get() {
    // Each provider is queried once per call, in field order, before the repo is built, and the
    // values go to the constructor in that same order.
    return newInstance(networkServiceControllerProvider.get(), localConfigurationProvider.get(), dispatcherProvider.get());
  }

  public static AssetsRepo_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AssetsRepo_Factory(networkServiceControllerProvider, localConfigurationProvider, dispatcherProvider);
  }

  /**
   * Static, so a caller that already holds concrete dependencies can build a repo without wrapping
   * them in providers.
   */
  public static AssetsRepo newInstance(NetworkServiceControllerIf networkServiceController,
      LocalConfiguration localConfiguration, DispatcherProvider dispatcherProvider) {
    return new AssetsRepo(networkServiceController, localConfiguration, dispatcherProvider);
  }
}
