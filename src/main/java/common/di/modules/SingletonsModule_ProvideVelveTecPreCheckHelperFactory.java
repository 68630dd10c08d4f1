/*
 * Builds VelveTecPreCheckHelper from an ApplicationContext-qualified Context, a
 * NetworkServiceControllerIf, AppProperties and the CommonGeolocationHelper. Its inputs are a
 * subset of the VelveTecHelper factory's; it takes no user, DTO, time or polling dependencies.
 * get() resolves the four providers in parameter order and passes them through the static
 * provideVelveTecPreCheckHelper, which calls SingletonsModule and rejects a null result.
 */
package common.di.modules;

import android.content.Context;

import common.helpers.AppProperties;
import common.helpers.CommonGeolocationHelper;
import common.helpers.VelveTecPreCheckHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * CommonGeolocationHelper has Singleton scope. If the component caches it, this helper and
 * VelveTecHelper receive the same instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SingletonsModule_ProvideVelveTecPreCheckHelperFactory implements Factory<VelveTecPreCheckHelper> {
  private final Provider<Context> contextProvider;

  /**
   * This is the same NetworkServiceControllerIf binding that the VelveTecHelper and bet mentor
   * factories receive. Whether they share one object depends on how the component scopes that
   * binding.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<CommonGeolocationHelper> commonGeolocationHelperProvider;

  public SingletonsModule_ProvideVelveTecPreCheckHelperFactory(Provider<Context> contextProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<CommonGeolocationHelper> commonGeolocationHelperProvider) {
    this.contextProvider = contextProvider;
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.commonGeolocationHelperProvider = commonGeolocationHelperProvider;
  }

  @Override
  public VelveTecPreCheckHelper get() {
    // Arguments resolve left to right, so an exception from the context provider prevents the
    // other three from being asked at all.
    return provideVelveTecPreCheckHelper(contextProvider.get(), networkServiceControllerIfProvider.get(), appPropertiesProvider.get(), commonGeolocationHelperProvider.get());
  }

  public static SingletonsModule_ProvideVelveTecPreCheckHelperFactory create(
      Provider<Context> contextProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<CommonGeolocationHelper> commonGeolocationHelperProvider) {
    return new SingletonsModule_ProvideVelveTecPreCheckHelperFactory(contextProvider, networkServiceControllerIfProvider, appPropertiesProvider, commonGeolocationHelperProvider);
  }

  /**
   * This method is public and static, so the binding can be built without a factory instance when
   * all four values are at hand. A null return is turned into a NullPointerException.
   */
  public static VelveTecPreCheckHelper provideVelveTecPreCheckHelper(Context context,
      NetworkServiceControllerIf networkServiceControllerIf, AppProperties appProperties,
      CommonGeolocationHelper commonGeolocationHelper) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideVelveTecPreCheckHelper(context, networkServiceControllerIf, appProperties, commonGeolocationHelper));
  }
}
