/*
 * Dagger factory that builds an InitialFlowHelper from five dependencies: a Context, a
 * SportsbookFlow, a TutorialHelper, a LocalConfiguration and a UserPreferences. The component gets
 * the factory through create(). It then calls get(), which pulls one value from each Provider and
 * passes them to newInstance(), the one place the constructor is called. The scope metadata is
 * empty, so the binding is unscoped. This class keeps no instance, so every get() yields a new
 * helper.
 */
package gr.valdelor.sportsbook.helpers;

import android.content.Context;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitialFlowHelper_Factory implements Factory<InitialFlowHelper> {
  // The Providers are stored without being resolved, so building the factory does not build any
  // dependency; they are resolved only when get() runs.
  private final Provider<Context> contextProvider;

  private final Provider<SportsbookFlow> commonFlowProvider;

  private final Provider<TutorialHelper> tutorialHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<common.helpers.UserPreferences> userPreferencesProvider;

  public InitialFlowHelper_Factory(Provider<Context> contextProvider,
      Provider<SportsbookFlow> commonFlowProvider,
      Provider<TutorialHelper> tutorialHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<common.helpers.UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.commonFlowProvider = commonFlowProvider;
    this.tutorialHelperProvider = tutorialHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  // Each call reads every provider exactly once, in constructor-argument order. The helper gets
  // whatever each provider returns at that moment.
  @Override
  public InitialFlowHelper get() {
    return newInstance(contextProvider.get(), commonFlowProvider.get(), tutorialHelperProvider.get(), localConfigurationProvider.get(), userPreferencesProvider.get());
  }

  public static InitialFlowHelper_Factory create(Provider<Context> contextProvider,
      Provider<SportsbookFlow> commonFlowProvider,
      Provider<TutorialHelper> tutorialHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<common.helpers.UserPreferences> userPreferencesProvider) {
    return new InitialFlowHelper_Factory(contextProvider, commonFlowProvider, tutorialHelperProvider, localConfigurationProvider, userPreferencesProvider);
  }

  // Static, so code that already holds the five dependencies can build the helper without wrapping
  // them in Providers.
  public static InitialFlowHelper newInstance(Context context, SportsbookFlow commonFlow,
      TutorialHelper tutorialHelper, LocalConfiguration localConfiguration,
      common.helpers.UserPreferences userPreferences) {
    return new InitialFlowHelper(context, commonFlow, tutorialHelper, localConfiguration, userPreferences);
  }
}
