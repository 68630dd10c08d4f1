/*
 * Supplies the activity's support FragmentManager from the ActivityContext provider. On each get()
 * it resolves the context and passes it to NavigationModule.providesFragmentManager, which casts
 * the context to FragmentActivity. The result is null-checked.
 */
package common.di.modules;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier recorded here is the one on the context parameter. The activity scope is metadata
 * and is not applied inside this factory.
 */
@ScopeMetadata("common.di.scopes.ActivityScope")
@QualifierMetadata("common.di.qualifiers.ActivityContext")
@DaggerGenerated
public final class NavigationModule_ProvidesFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<Context> contextProvider;

  public NavigationModule_ProvidesFragmentManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FragmentManager get() {
    // The context is resolved per call, so a non-FragmentActivity context fails here with a
    // ClassCastException.
    return providesFragmentManager(contextProvider.get());
  }

  public static NavigationModule_ProvidesFragmentManagerFactory create(
      Provider<Context> contextProvider) {
    return new NavigationModule_ProvidesFragmentManagerFactory(contextProvider);
  }

  /**
   * This throws a NullPointerException if getSupportFragmentManager yields null through the module
   * method.
   */
  public static FragmentManager providesFragmentManager(Context context) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.providesFragmentManager(context));
  }
}
