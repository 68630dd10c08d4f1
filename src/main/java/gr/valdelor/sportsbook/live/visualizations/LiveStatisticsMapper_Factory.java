/*
 * Builds LiveStatisticsMapper instances for Dagger. The factory holds providers for
 * ServiceUrlHelper and LocalConfiguration, and get() resolves them on each call and passes them to
 * newInstance. newInstance is the only code in this file that invokes the mapper's constructor,
 * and create() is a static shortcut for the factory constructor.
 */
package gr.valdelor.sportsbook.live.visualizations;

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
public final class LiveStatisticsMapper_Factory implements Factory<LiveStatisticsMapper> {
  private final Provider<ServiceUrlHelper> serviceUrlHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public LiveStatisticsMapper_Factory(Provider<ServiceUrlHelper> serviceUrlHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.serviceUrlHelperProvider = serviceUrlHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public LiveStatisticsMapper get() {
    // The argument order here is URL helper, then configuration, which is the reverse of
    // WebViewPitchHelper_Factory, so keep the two in this order when editing either file.
    return newInstance(serviceUrlHelperProvider.get(), localConfigurationProvider.get());
  }

  public static LiveStatisticsMapper_Factory create(
      Provider<ServiceUrlHelper> serviceUrlHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new LiveStatisticsMapper_Factory(serviceUrlHelperProvider, localConfigurationProvider);
  }

  public static LiveStatisticsMapper newInstance(ServiceUrlHelper serviceUrlHelper,
      LocalConfiguration localConfiguration) {
    return new LiveStatisticsMapper(serviceUrlHelper, localConfiguration);
  }
}
