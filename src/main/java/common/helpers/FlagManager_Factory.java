/*
 * Produces FlagManager instances for Dagger from a single network service controller provider.
 * create stores the provider, and get resolves it and delegates to newInstance, which calls the
 * constructor.
 */
package common.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * Singleton scope appears only as annotation metadata; no instance is cached in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FlagManager_Factory implements Factory<FlagManager> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  public FlagManager_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public FlagManager get() {
    // The controller is fetched anew from its provider on every call, then handed to newInstance.
    return newInstance(networkServiceControllerProvider.get());
  }

  // Storing the provider defers resolving it until get is called.
  public static FlagManager_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new FlagManager_Factory(networkServiceControllerProvider);
  }

  public static FlagManager newInstance(NetworkServiceControllerIf networkServiceController) {
    return new FlagManager(networkServiceController);
  }
}
