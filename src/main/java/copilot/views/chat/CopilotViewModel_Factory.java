/*
 * Constructs CopilotViewModel from eight injected providers, each read once per get() and passed
 * positionally through newInstance to the view-model constructor. The factory keeps no state
 * beyond those providers and records no scope, so every get() returns a new view model. Any reuse
 * of one instance across calls must come from whoever calls get(), such as a ViewModelProvider
 * that holds the instance.
 */
package copilot.views.chat;

import common.helpers.AnalyticsEngine;
import common.helpers.AppLanguageHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;

import copilot.data.repositories.ChatRepository;
import copilot.data.services.AvatarStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopilotViewModel_Factory implements Factory<CopilotViewModel> {
  private final Provider<AppLanguageHelper> languageHelperProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<AvatarStorage> avatarStorageProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  /**
   * The chat identifier comes from its own provider on every get(), so each new view model
   * receives whatever UUID that binding supplies at that moment. A binding that creates a random
   * UUID would give each view model a distinct chat id, while a binding that returns a fixed UUID
   * would give them all the same one.
   */
  private final Provider<UUID> chatIdProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public CopilotViewModel_Factory(Provider<AppLanguageHelper> languageHelperProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<AvatarStorage> avatarStorageProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<UUID> chatIdProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.languageHelperProvider = languageHelperProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.avatarStorageProvider = avatarStorageProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.chatIdProvider = chatIdProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CopilotViewModel get() {
    // Arguments are pulled left to right, from the language helper to the dispatcher provider. An
    // exception from any provider stops construction, and the providers after it are not
    // consulted.
    return newInstance(languageHelperProvider.get(), chatRepositoryProvider.get(), sbCasinoUserHelperProvider.get(), avatarStorageProvider.get(), analyticsEngineProvider.get(), timeWrapperProvider.get(), chatIdProvider.get(), dispatcherProvider.get());
  }

  public static CopilotViewModel_Factory create(
      Provider<AppLanguageHelper> languageHelperProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<AvatarStorage> avatarStorageProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<UUID> chatIdProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new CopilotViewModel_Factory(languageHelperProvider, chatRepositoryProvider, sbCasinoUserHelperProvider, avatarStorageProvider, analyticsEngineProvider, timeWrapperProvider, chatIdProvider, dispatcherProvider);
  }

  public static CopilotViewModel newInstance(AppLanguageHelper languageHelper,
      ChatRepository chatRepository, SbCasinoUserHelper sbCasinoUserHelper,
      AvatarStorage avatarStorage, AnalyticsEngine analyticsEngine, TimeWrapper timeWrapper,
      UUID chatId, DispatcherProvider dispatcherProvider) {
    // The parameter order mirrors the view-model constructor. All eight parameter types are
    // distinct, so any accidental swap of two arguments fails to compile instead of silently
    // passing the wrong dependency.
    return new CopilotViewModel(languageHelper, chatRepository, sbCasinoUserHelper, avatarStorage, analyticsEngine, timeWrapper, chatId, dispatcherProvider);
  }
}
