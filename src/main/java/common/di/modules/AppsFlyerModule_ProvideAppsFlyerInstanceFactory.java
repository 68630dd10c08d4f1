/*
 * Obtains the AppsFlyerLib object by calling provideAppsFlyerInstance on a supplied
 * AppsFlyerModule instance and rejecting a null result.
 */
package common.di.modules;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppsFlyerModule_ProvideAppsFlyerInstanceFactory implements Factory<AppsFlyerLib> {
  /**
   * The provider method is an instance method, so this factory needs a module object. Unlike the
   * stateless factories, it makes a new factory on every create call.
   */
  private final AppsFlyerModule module;

  public AppsFlyerModule_ProvideAppsFlyerInstanceFactory(AppsFlyerModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyerInstance(module);
  }

  public static AppsFlyerModule_ProvideAppsFlyerInstanceFactory create(AppsFlyerModule module) {
    return new AppsFlyerModule_ProvideAppsFlyerInstanceFactory(module);
  }

  public static AppsFlyerLib provideAppsFlyerInstance(AppsFlyerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerInstance());
  }
}
