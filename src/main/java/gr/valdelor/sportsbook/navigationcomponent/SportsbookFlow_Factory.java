/*
 * Dagger factory that builds a SportsbookFlow from a Router: create wraps a Router provider, and
 * each get call takes a Router from it and passes it to newInstance, which constructs the flow.
 */
package gr.valdelor.sportsbook.navigationcomponent;

import com.jaltalin.navigation.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportsbookFlow_Factory implements Factory<SportsbookFlow> {
  private final Provider<Router> routerProvider;

  public SportsbookFlow_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SportsbookFlow get() {
    // Nothing is cached here, so each call asks the provider again and returns a new
    // SportsbookFlow.
    return newInstance(routerProvider.get());
  }

  public static SportsbookFlow_Factory create(Provider<Router> routerProvider) {
    return new SportsbookFlow_Factory(routerProvider);
  }

  public static SportsbookFlow newInstance(Router router) {
    return new SportsbookFlow(router);
  }
}
