/*
 * Builds the Router from three providers: the activity context, the StackedFragmentWrapper and the
 * FragmentManager. In the module, the last two are themselves derived from that same context.
 * get() resolves them in that order, then passes them to NavigationModule.providesCustomRouter,
 * which creates a CustomRouter.
 */
package common.di.modules;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jaltalin.navigation.Router;
import com.jaltalin.navigation.StackedFragmentWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("common.di.scopes.ActivityScope")
@QualifierMetadata("common.di.qualifiers.ActivityContext")
@DaggerGenerated
public final class NavigationModule_ProvidesCustomRouterFactory implements Factory<Router> {
  /**
   * This must supply the activity context. The module casts it to FragmentActivity when building
   * the router.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StackedFragmentWrapper> stackedFragmentWrapperProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public NavigationModule_ProvidesCustomRouterFactory(Provider<Context> contextProvider,
      Provider<StackedFragmentWrapper> stackedFragmentWrapperProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.contextProvider = contextProvider;
    this.stackedFragmentWrapperProvider = stackedFragmentWrapperProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public Router get() {
    // The three dependencies are resolved in argument order on every call. A context that is not a
    // FragmentActivity fails in the module method with a ClassCastException.
    return providesCustomRouter(contextProvider.get(), stackedFragmentWrapperProvider.get(), fragmentManagerProvider.get());
  }

  public static NavigationModule_ProvidesCustomRouterFactory create(
      Provider<Context> contextProvider,
      Provider<StackedFragmentWrapper> stackedFragmentWrapperProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new NavigationModule_ProvidesCustomRouterFactory(contextProvider, stackedFragmentWrapperProvider, fragmentManagerProvider);
  }

  /**
   * Callers holding the three objects can build the router directly. A null result still throws.
   */
  public static Router providesCustomRouter(Context context,
      StackedFragmentWrapper stackedFragmentWrapper, FragmentManager fragmentManager) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.providesCustomRouter(context, stackedFragmentWrapper, fragmentManager));
  }
}
