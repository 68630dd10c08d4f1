/*
 * Builds WebViewPitchHelper instances for Dagger from two providers, one for LocalConfiguration
 * and one for ServiceUrlHelper, stored at construction. create() only wraps the providers, and
 * nothing is resolved until get(). get() reads both and passes them to newInstance, the single
 * place the constructor is called.
 */
package gr.valdelor.sportsbook.live.event.pitches;

import common.helpers.LocalConfiguration;
import common.helpers.ServiceUrlHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewPitchHelper_Factory implements Factory<WebViewPitchHelper> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<ServiceUrlHelper> urlHelperProvider;

  public WebViewPitchHelper_Factory(Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ServiceUrlHelper> urlHelperProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.urlHelperProvider = urlHelperProvider;
  }

  @Override
  public WebViewPitchHelper get() {
    // Both providers are resolved on each call, configuration first, matching the constructor's
    // parameter order.
    return newInstance(localConfigurationProvider.get(), urlHelperProvider.get());
  }

  public static WebViewPitchHelper_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ServiceUrlHelper> urlHelperProvider) {
    return new WebViewPitchHelper_Factory(localConfigurationProvider, urlHelperProvider);
  }

  /**
   * Callers that already hold both dependencies can use this to skip the providers entirely.
   */
  public static WebViewPitchHelper newInstance(LocalConfiguration localConfiguration,
      ServiceUrlHelper urlHelper) {
    return new WebViewPitchHelper(localConfiguration, urlHelper);
  }
}
