/*
 * Supplies the SSEService by passing an SSEClient to AIChatModule.provideSSEService(). This places
 * it between the SSEClient factory and the ChatRepository factory in this package's chain. The
 * binding is recorded as Singleton, while the SSEClient it takes is only Reusable.
 */
package common.di.modules;

import copilot.data.services.SSEClient;
import copilot.data.services.SSEService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AIChatModule_ProvideSSEServiceFactory implements Factory<SSEService> {
  private final AIChatModule module;

  private final Provider<SSEClient> sseClientProvider;

  public AIChatModule_ProvideSSEServiceFactory(AIChatModule module,
      Provider<SSEClient> sseClientProvider) {
    this.module = module;
    this.sseClientProvider = sseClientProvider;
  }

  @Override
  public SSEService get() {
    // The client is fetched on every get(). Holding one service instance relies on the Singleton
    // scope being applied by the component.
    return provideSSEService(module, sseClientProvider.get());
  }

  public static AIChatModule_ProvideSSEServiceFactory create(AIChatModule module,
      Provider<SSEClient> sseClientProvider) {
    return new AIChatModule_ProvideSSEServiceFactory(module, sseClientProvider);
  }

  public static SSEService provideSSEService(AIChatModule instance, SSEClient sseClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSSEService(sseClient));
  }
}
