package common.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * Scope is metadata only; every get() builds a new handler, so singleton sharing relies on the
 * component.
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
public final class LoginHelperHandler_Factory implements Factory<LoginHelperHandler> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  public LoginHelperHandler_Factory(Provider<LocalConfiguration> localConfigurationProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public LoginHelperHandler get() {
    // Both providers are resolved on each call, configuration first, matching the constructor's
    // parameter order.
    return newInstance(localConfigurationProvider.get(), networkServiceControllerProvider.get());
  }

  public static LoginHelperHandler_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new LoginHelperHandler_Factory(localConfigurationProvider, networkServiceControllerProvider);
  }

  // Builds the handler directly from instances; keep the argument order in step with the
  // constructor.
  public static LoginHelperHandler newInstance(LocalConfiguration localConfiguration,
      NetworkServiceControllerIf networkServiceController) {
    return new LoginHelperHandler(localConfiguration, networkServiceController);
  }
}
