/*
 * Factory for ResponsibleGamingHelper. It keeps seven Providers, including two of type
 * Concurrency, and resolves them on each get. It then calls
 * ResponsibleGamingModule.provideResponsibleGamingHelper and checks the result for null. The
 * recorded Singleton scope is applied by the component, not here.
 */
package common.di.modules;

import android.content.SharedPreferences;

import arch.concurrency.Concurrency;

import common.helpers.BackgroundManager;
import common.helpers.ResponsibleGamingHelper;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResponsibleGamingModule_ProvideResponsibleGamingHelperFactory implements Factory<ResponsibleGamingHelper> {
  private final Provider<BackgroundManager> backgroundManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  /**
   * Both this field and the next are Provider<Concurrency> with no qualifier. They are told apart
   * only by position, so the argument order in the constructor, create and get decides which one
   * becomes which handler.
   */
  private final Provider<Concurrency> checkRealityCheckHandlerProvider;

  private final Provider<Concurrency> countDownToRealityTimeOutHandlerProvider;

  public ResponsibleGamingModule_ProvideResponsibleGamingHelperFactory(
      Provider<BackgroundManager> backgroundManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<Concurrency> checkRealityCheckHandlerProvider,
      Provider<Concurrency> countDownToRealityTimeOutHandlerProvider) {
    this.backgroundManagerProvider = backgroundManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.checkRealityCheckHandlerProvider = checkRealityCheckHandlerProvider;
    this.countDownToRealityTimeOutHandlerProvider = countDownToRealityTimeOutHandlerProvider;
  }

  /**
   * Resolves the Providers left to right and passes the two Concurrency values in field order: the
   * check handler first, then the countdown handler.
   */
  @Override
  public ResponsibleGamingHelper get() {
    return provideResponsibleGamingHelper(backgroundManagerProvider.get(), sharedPreferencesProvider.get(), networkServiceControllerIfProvider.get(), dispatcherProvider.get(), timeWrapperProvider.get(), checkRealityCheckHandlerProvider.get(), countDownToRealityTimeOutHandlerProvider.get());
  }

  /**
   * Same as calling the constructor. Because the two Concurrency Providers share a type, swapping
   * them here would compile without error.
   */
  public static ResponsibleGamingModule_ProvideResponsibleGamingHelperFactory create(
      Provider<BackgroundManager> backgroundManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<Concurrency> checkRealityCheckHandlerProvider,
      Provider<Concurrency> countDownToRealityTimeOutHandlerProvider) {
    return new ResponsibleGamingModule_ProvideResponsibleGamingHelperFactory(backgroundManagerProvider, sharedPreferencesProvider, networkServiceControllerIfProvider, dispatcherProvider, timeWrapperProvider, checkRealityCheckHandlerProvider, countDownToRealityTimeOutHandlerProvider);
  }

  /**
   * Accepts already-resolved values and keeps the module method's parameter order. The module
   * method then reorders timeWrapper and dispatcherProvider for the constructor, and a null return
   * triggers a NullPointerException.
   */
  public static ResponsibleGamingHelper provideResponsibleGamingHelper(
      BackgroundManager backgroundManager, SharedPreferences sharedPreferences,
      NetworkServiceControllerIf networkServiceControllerIf, DispatcherProvider dispatcherProvider,
      TimeWrapper timeWrapper, Concurrency checkRealityCheckHandler,
      Concurrency countDownToRealityTimeOutHandler) {
    return Preconditions.checkNotNullFromProvides(ResponsibleGamingModule.provideResponsibleGamingHelper(backgroundManager, sharedPreferences, networkServiceControllerIf, dispatcherProvider, timeWrapper, checkRealityCheckHandler, countDownToRealityTimeOutHandler));
  }
}
