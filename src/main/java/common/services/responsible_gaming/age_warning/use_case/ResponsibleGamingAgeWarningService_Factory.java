/*
 * Builds a ResponsibleGamingAgeWarningService from three providers: a user helper, the
 * AgeWarningFeatureFlag and a NavigationHelper. get() resolves all three, in that order, on every
 * call and passes them to newInstance. The scope metadata names javax.inject.Singleton, which
 * records that the service is bound in singleton scope. This class itself holds no instance, so
 * any sharing comes from the component wrapping this factory in a caching provider.
 */
package common.services.responsible_gaming.age_warning.use_case;

import arch.navigation_actions.utils.common.NavigationHelper;

import common.helpers.SbCasinoUserHelper;
import common.services.responsible_gaming.age_warning.AgeWarningFeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResponsibleGamingAgeWarningService_Factory implements Factory<ResponsibleGamingAgeWarningService> {
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<AgeWarningFeatureFlag> ageWarningFeatureFlagProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  public ResponsibleGamingAgeWarningService_Factory(
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<AgeWarningFeatureFlag> ageWarningFeatureFlagProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.ageWarningFeatureFlagProvider = ageWarningFeatureFlagProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  @Override
  public ResponsibleGamingAgeWarningService get() {
    // Calling get() on this factory twice yields two distinct services; a single shared object
    // exists only through a caching wrapper around it.
    return newInstance(sbCasinoUserHelperProvider.get(), ageWarningFeatureFlagProvider.get(), navigationHelperProvider.get());
  }

  public static ResponsibleGamingAgeWarningService_Factory create(
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<AgeWarningFeatureFlag> ageWarningFeatureFlagProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    return new ResponsibleGamingAgeWarningService_Factory(sbCasinoUserHelperProvider, ageWarningFeatureFlagProvider, navigationHelperProvider);
  }

  public static ResponsibleGamingAgeWarningService newInstance(SbCasinoUserHelper sbCasinoUserHelper,
      AgeWarningFeatureFlag ageWarningFeatureFlag, NavigationHelper navigationHelper) {
    return new ResponsibleGamingAgeWarningService(sbCasinoUserHelper, ageWarningFeatureFlag, navigationHelper);
  }
}
