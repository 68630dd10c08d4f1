/*
 * Supplies an activity-scoped LayoutInflater by resolving the Context from its Provider and
 * passing it to the static ViewsModule.providesLayoutInflater. The result is null-checked. The
 * factory itself does not cache, and the ActivityScope is recorded only as metadata.
 */
package common.di.modules;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("common.di.scopes.ActivityScope")
@QualifierMetadata("common.di.qualifiers.ActivityContext")
@DaggerGenerated
public final class ViewsModule_ProvidesLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesLayoutInflaterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {
    return providesLayoutInflater(contextProvider.get());
  }

  public static ViewsModule_ProvidesLayoutInflaterFactory create(Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesLayoutInflaterFactory(contextProvider);
  }

  public static LayoutInflater providesLayoutInflater(Context context) {
    // If the module returns null, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(ViewsModule.providesLayoutInflater(context));
  }
}
