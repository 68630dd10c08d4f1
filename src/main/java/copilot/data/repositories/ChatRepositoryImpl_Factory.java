/*
 * Supplies ChatRepositoryImpl instances by pulling an SSE service, a URL provider, an OkHttp
 * client and a Gson instance from their providers and handing them to the repository constructor.
 * The factory holds only the four providers, and each get() creates a new repository. Whether the
 * dependencies themselves are shared depends on how their providers are bound.
 */
package copilot.data.repositories;

import com.google.gson.Gson;

import copilot.data.helpers.CopilotUrlProvider;
import copilot.data.services.SSEService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<SSEService> serviceProvider;

  private final Provider<CopilotUrlProvider> urlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ChatRepositoryImpl_Factory(Provider<SSEService> serviceProvider,
      Provider<CopilotUrlProvider> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.urlProvider = urlProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the service provider is asked first and the
    // Gson provider last. If any provider throws, construction stops before the repository exists.
    return newInstance(serviceProvider.get(), urlProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(Provider<SSEService> serviceProvider,
      Provider<CopilotUrlProvider> urlProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ChatRepositoryImpl_Factory(serviceProvider, urlProvider, clientProvider, gsonProvider);
  }

  public static ChatRepositoryImpl newInstance(SSEService service, CopilotUrlProvider urlProvider,
      OkHttpClient client, Gson gson) {
    return new ChatRepositoryImpl(service, urlProvider, client, gson);
  }
}
