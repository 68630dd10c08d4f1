/*
 * Creates the AnalyticsEngine by reading a Context and a FullStoryHelper from their providers,
 * context first, and passing both to AnalyticsModule.provideAnalyticsEngine. The result is checked
 * for null. This class keeps no copy, so each get builds a new engine. The singleton scope appears
 * only in the metadata.
 */
package common.di.modules;

import android.content.Context;

import common.helpers.AnalyticsEngine;
import common.helpers.FullStoryHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnalyticsModule_ProvideAnalyticsEngineFactory implements Factory<AnalyticsEngine> {
  /**
   * Expected to yield the application-level Context, as the ApplicationContext qualifier metadata
   * records.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FullStoryHelper> fullStoryHelperProvider;

  public AnalyticsModule_ProvideAnalyticsEngineFactory(Provider<Context> contextProvider,
      Provider<FullStoryHelper> fullStoryHelperProvider) {
    this.contextProvider = contextProvider;
    this.fullStoryHelperProvider = fullStoryHelperProvider;
  }

  @Override
  public AnalyticsEngine get() {
    return provideAnalyticsEngine(contextProvider.get(), fullStoryHelperProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsEngineFactory create(
      Provider<Context> contextProvider, Provider<FullStoryHelper> fullStoryHelperProvider) {
    return new AnalyticsModule_ProvideAnalyticsEngineFactory(contextProvider, fullStoryHelperProvider);
  }

  /**
   * Static path for callers that already hold both arguments. It throws NullPointerException if
   * the module returns null.
   */
  public static AnalyticsEngine provideAnalyticsEngine(Context context,
      FullStoryHelper fullStoryHelper) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideAnalyticsEngine(context, fullStoryHelper));
  }
}
