/*
 * Provides the TutorialHelper that NavigationModule.providesTutorialHelper builds from the
 * ActivityContext-qualified Context. The InitialFlowHelper factory in this package takes a
 * Provider of this same type as one of its five inputs. get() fetches the context on every call
 * and delegates, and nothing is cached here despite the recorded ActivityScope.
 */
package common.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.TutorialHelper;

import javax.inject.Provider;

@ScopeMetadata("common.di.scopes.ActivityScope")
@QualifierMetadata("common.di.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvidesTutorialHelperFactory implements Factory<TutorialHelper> {
  private final Provider<Context> contextProvider;

  public NavigationModule_ProvidesTutorialHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TutorialHelper get() {
    return providesTutorialHelper(contextProvider.get());
  }

  public static NavigationModule_ProvidesTutorialHelperFactory create(
      Provider<Context> contextProvider) {
    return new NavigationModule_ProvidesTutorialHelperFactory(contextProvider);
  }

  public static TutorialHelper providesTutorialHelper(Context context) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NavigationModule.providesTutorialHelper(context));
  }
}
