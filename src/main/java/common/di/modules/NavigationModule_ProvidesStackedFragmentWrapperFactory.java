/*
 * Produces a StackedFragmentWrapper from an ActivityContext-qualified Context by delegating to
 * NavigationModule.providesStackedFragmentWrapper. create() wraps the context provider, and each
 * get() fetches the context and calls the static provides method, which rejects a null result. The
 * recorded ActivityScope is metadata only, so repeated get() calls build a new wrapper each time.
 */
package common.di.modules;

import android.content.Context;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvidesStackedFragmentWrapperFactory implements Factory<StackedFragmentWrapper> {
  private final Provider<Context> contextProvider;

  public NavigationModule_ProvidesStackedFragmentWrapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StackedFragmentWrapper get() {
    // The context is fetched per call, so if the provider returns a different Context, the wrapper
    // is built on that one.
    return providesStackedFragmentWrapper(contextProvider.get());
  }

  public static NavigationModule_ProvidesStackedFragmentWrapperFactory create(
      Provider<Context> contextProvider) {
    return new NavigationModule_ProvidesStackedFragmentWrapperFactory(contextProvider);
  }

  public static StackedFragmentWrapper providesStackedFragmentWrapper(Context context) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.providesStackedFragmentWrapper(context));
  }
}
