/*
 * Derives the GeolocationBehaviorConfigDto binding from the LocalConfiguration through
 * SingletonsModule.provideGeolocationBehaviorConfigDto. Unlike the other factories here, it does
 * not wrap the result in Preconditions.checkNotNullFromProvides, so a null DTO passes straight
 * through get().
 */
package common.di.modules;

import androidx.annotation.Nullable;

import common.helpers.LocalConfiguration;
import common.models.GeolocationBehaviorConfigDto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvideGeolocationBehaviorConfigDtoFactory implements Factory<GeolocationBehaviorConfigDto> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  public SingletonsModule_ProvideGeolocationBehaviorConfigDtoFactory(
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  @Nullable
  public GeolocationBehaviorConfigDto get() {
    return provideGeolocationBehaviorConfigDto(localConfigurationProvider.get());
  }

  public static SingletonsModule_ProvideGeolocationBehaviorConfigDtoFactory create(
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new SingletonsModule_ProvideGeolocationBehaviorConfigDtoFactory(localConfigurationProvider);
  }

  @Nullable
  public static GeolocationBehaviorConfigDto provideGeolocationBehaviorConfigDto(
      LocalConfiguration localConfiguration) {
    return SingletonsModule.provideGeolocationBehaviorConfigDto(localConfiguration);
  }
}
