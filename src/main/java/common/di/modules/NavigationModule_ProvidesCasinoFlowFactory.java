/*
 * Builds CasinoFlow from a Router provider through NavigationModule.providesCasinoFlow. It
 * resolves the router per call and rejects a null result.
 */
package common.di.modules;

import casino.navigation.CasinoFlow;

import com.jaltalin.navigation.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("common.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_ProvidesCasinoFlowFactory implements Factory<CasinoFlow> {
  private final Provider<Router> routerProvider;

  public NavigationModule_ProvidesCasinoFlowFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public CasinoFlow get() {
    // A new CasinoFlow is created on each call. Sharing one per activity depends on the recorded
    // ActivityScope being applied by the holder of this factory.
    return providesCasinoFlow(routerProvider.get());
  }

  public static NavigationModule_ProvidesCasinoFlowFactory create(Provider<Router> routerProvider) {
    return new NavigationModule_ProvidesCasinoFlowFactory(routerProvider);
  }

  /**
   * This static path runs the same null check for callers that already have a Router.
   */
  public static CasinoFlow providesCasinoFlow(Router router) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.providesCasinoFlow(router));
  }
}
