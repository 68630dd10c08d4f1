/*
 * Creates a ChatRepository from four parts: an SSEService, a CopilotUrlProvider, an OkHttpClient
 * and a Gson. Each part is read from its own provider and passed to
 * AIChatModule.provideChatRepository(). The service, the URL provider and the client come from
 * sibling factories in this package, and the client itself depends on the cookie jar, so
 * requesting a repository can set off that whole chain. The binding is marked Reusable rather than
 * Singleton.
 */
package common.di.modules;

import com.google.gson.Gson;

import copilot.data.helpers.CopilotUrlProvider;
import copilot.data.repositories.ChatRepository;
import copilot.data.services.SSEService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AIChatModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final AIChatModule module;

  private final Provider<SSEService> serviceProvider;

  private final Provider<CopilotUrlProvider> providerProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public AIChatModule_ProvideChatRepositoryFactory(AIChatModule module,
      Provider<SSEService> serviceProvider, Provider<CopilotUrlProvider> providerProvider,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.providerProvider = providerProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatRepository get() {
    // All four providers are resolved on each get(), left to right, before the module method runs.
    // A failure in any of them aborts the call.
    return provideChatRepository(module, serviceProvider.get(), providerProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static AIChatModule_ProvideChatRepositoryFactory create(AIChatModule module,
      Provider<SSEService> serviceProvider, Provider<CopilotUrlProvider> providerProvider,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new AIChatModule_ProvideChatRepositoryFactory(module, serviceProvider, providerProvider, clientProvider, gsonProvider);
  }

  public static ChatRepository provideChatRepository(AIChatModule instance, SSEService service,
      CopilotUrlProvider provider, OkHttpClient client, Gson gson) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRepository(service, provider, client, gson));
  }
}
