/*
 * Builds the SportsbookFlow for the activity-scoped graph from a Router. get() resolves the router
 * and passes it to NavigationModule.providesSportsbookFlow, the same path a direct static call
 * takes. No qualifier is recorded, and the factory caches nothing itself.
 */
package common.di.modules;

import com.jaltalin.navigation.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

@ScopeMetadata("common.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvidesSportsbookFlowFactory implements Factory<SportsbookFlow> {
  private final Provider<Router> routerProvider;

  public NavigationModule_ProvidesSportsbookFlowFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SportsbookFlow get() {
    return providesSportsbookFlow(routerProvider.get());
  }

  public static NavigationModule_ProvidesSportsbookFlowFactory create(
      Provider<Router> routerProvider) {
    return new NavigationModule_ProvidesSportsbookFlowFactory(routerProvider);
  }

  public static SportsbookFlow providesSportsbookFlow(Router router) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(NavigationModule.providesSportsbookFlow(router));
  }
}
