/*
 * Builds BaseUnifiedOffersFlow from a Router provider. Each get() resolves the router, passes it
 * to NavigationModule.providesBaseUnifiedOffersFlow, and null-checks the result.
 */
package common.di.modules;

import com.jaltalin.navigation.Router;

import common.navigation.BaseUnifiedOffersFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is recorded only as metadata. This factory returns a new flow on every get().
 */
@ScopeMetadata("common.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_ProvidesBaseUnifiedOffersFlowFactory implements Factory<BaseUnifiedOffersFlow> {
  private final Provider<Router> routerProvider;

  public NavigationModule_ProvidesBaseUnifiedOffersFlowFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public BaseUnifiedOffersFlow get() {
    // The router is fetched at call time, so the activity context behind it must already be
    // available.
    return providesBaseUnifiedOffersFlow(routerProvider.get());
  }

  public static NavigationModule_ProvidesBaseUnifiedOffersFlowFactory create(
      Provider<Router> routerProvider) {
    return new NavigationModule_ProvidesBaseUnifiedOffersFlowFactory(routerProvider);
  }

  /**
   * This throws a NullPointerException if the module returns null for the router.
   */
  public static BaseUnifiedOffersFlow providesBaseUnifiedOffersFlow(Router router) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.providesBaseUnifiedOffersFlow(router));
  }
}
