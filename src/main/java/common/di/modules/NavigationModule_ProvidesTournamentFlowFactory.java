/*
 * Turns a Router into the TournamentFlow used by the activity-scoped graph and leaves the
 * construction to NavigationModule.providesTournamentFlow. It has one router provider and an
 * unqualified binding. Its get() resolves the router and delegates, and its static method throws
 * on a null result.
 */
package common.di.modules;

import casino.navigation.TournamentFlow;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvidesTournamentFlowFactory implements Factory<TournamentFlow> {
  private final Provider<Router> routerProvider;

  public NavigationModule_ProvidesTournamentFlowFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public TournamentFlow get() {
    return providesTournamentFlow(routerProvider.get());
  }

  public static NavigationModule_ProvidesTournamentFlowFactory create(
      Provider<Router> routerProvider) {
    return new NavigationModule_ProvidesTournamentFlowFactory(routerProvider);
  }

  public static TournamentFlow providesTournamentFlow(Router router) {
    // Callable directly with a Router already in hand, which skips the provider; the null check
    // still applies.
    return Preconditions.checkNotNullFromProvides(NavigationModule.providesTournamentFlow(router));
  }
}
