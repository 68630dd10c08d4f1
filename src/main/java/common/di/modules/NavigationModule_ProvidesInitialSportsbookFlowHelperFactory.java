/*
 * Supplies InitialFlowHelper instances for the activity-scoped Dagger graph by taking a Context, a
 * SportsbookFlow, a TutorialHelper, a LocalConfiguration and UserPreferences from their providers
 * and handing them to NavigationModule.providesInitialSportsbookFlowHelper. The component obtains
 * the factory through create() and then calls get(), which resolves all five dependencies and
 * delegates to the static provides method. That static method can also be called directly when the
 * arguments are already at hand. The Context carries the ActivityContext qualifier, and the
 * ActivityScope is only recorded as metadata: get() keeps nothing, so each call runs the module
 * method again.
 */
package common.di.modules;

import android.content.Context;

import common.helpers.LocalConfiguration;
import common.helpers.UserPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.InitialFlowHelper;
import gr.valdelor.sportsbook.helpers.TutorialHelper;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

@ScopeMetadata("common.di.scopes.ActivityScope")
@QualifierMetadata("common.di.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_ProvidesInitialSportsbookFlowHelperFactory implements Factory<InitialFlowHelper> {
  // Holding providers rather than instances defers resolving each dependency until get() is
  // called, and every get() asks each provider again.
  private final Provider<Context> contextProvider;

  private final Provider<SportsbookFlow> sportsBookFlowProvider;

  private final Provider<TutorialHelper> tutorialHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public NavigationModule_ProvidesInitialSportsbookFlowHelperFactory(
      Provider<Context> contextProvider, Provider<SportsbookFlow> sportsBookFlowProvider,
      Provider<TutorialHelper> tutorialHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sportsBookFlowProvider = sportsBookFlowProvider;
    this.tutorialHelperProvider = tutorialHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public InitialFlowHelper get() {
    // Java evaluates the arguments left to right, so if any provider throws, the module method
    // never runs and the providers after it are not asked.
    return providesInitialSportsbookFlowHelper(contextProvider.get(), sportsBookFlowProvider.get(), tutorialHelperProvider.get(), localConfigurationProvider.get(), userPreferencesProvider.get());
  }

  public static NavigationModule_ProvidesInitialSportsbookFlowHelperFactory create(
      Provider<Context> contextProvider, Provider<SportsbookFlow> sportsBookFlowProvider,
      Provider<TutorialHelper> tutorialHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new NavigationModule_ProvidesInitialSportsbookFlowHelperFactory(contextProvider, sportsBookFlowProvider, tutorialHelperProvider, localConfigurationProvider, userPreferencesProvider);
  }

  public static InitialFlowHelper providesInitialSportsbookFlowHelper(Context context,
      SportsbookFlow sportsbookFlow, TutorialHelper tutorialHelper,
      LocalConfiguration localConfiguration, UserPreferences userPreferences) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.providesInitialSportsbookFlowHelper(context, sportsbookFlow, tutorialHelper, localConfiguration, userPreferences));
  }
}
