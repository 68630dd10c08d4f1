/*
 * Produces the DateFormatHelper binding by passing the LocalConfiguration and TimeWrapper from its
 * two providers into SingletonsModule.provideDateFormatHelper. The providers are resolved only
 * when get() runs, not when create() builds the factory, so building the factory does not touch
 * either dependency.
 */
package common.di.modules;

import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.TimeWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvideDateFormatHelperFactory implements Factory<DateFormatHelper> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  public SingletonsModule_ProvideDateFormatHelperFactory(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<TimeWrapper> timeWrapperProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.timeWrapperProvider = timeWrapperProvider;
  }

  @Override
  public DateFormatHelper get() {
    return provideDateFormatHelper(localConfigurationProvider.get(), timeWrapperProvider.get());
  }

  public static SingletonsModule_ProvideDateFormatHelperFactory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<TimeWrapper> timeWrapperProvider) {
    return new SingletonsModule_ProvideDateFormatHelperFactory(localConfigurationProvider, timeWrapperProvider);
  }

  /**
   * This static entry point lets a caller that already holds both values skip the providers. A
   * null from the module method throws a NullPointerException here.
   */
  public static DateFormatHelper provideDateFormatHelper(LocalConfiguration localConfiguration,
      TimeWrapper timeWrapper) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideDateFormatHelper(localConfiguration, timeWrapper));
  }
}
