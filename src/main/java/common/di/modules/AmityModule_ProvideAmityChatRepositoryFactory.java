/*
 * Builds an AmityChannelRepository by pulling the chat client from the injected provider and
 * passing it to AmityModule.provideAmityChatRepository. Nothing is cached here: each get asks the
 * provider again and makes a fresh call into the module.
 */
package common.di.modules;

import com.elvivik.socialcloud.sdk.chat.AmityChatClient;
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmityModule_ProvideAmityChatRepositoryFactory implements Factory<AmityChannelRepository> {
  /**
   * Whether this returns one shared client depends on how the graph scoped that binding, not on
   * this class.
   */
  private final Provider<AmityChatClient> amityChatClientProvider;

  public AmityModule_ProvideAmityChatRepositoryFactory(
      Provider<AmityChatClient> amityChatClientProvider) {
    this.amityChatClientProvider = amityChatClientProvider;
  }

  @Override
  public AmityChannelRepository get() {
    return provideAmityChatRepository(amityChatClientProvider.get());
  }

  public static AmityModule_ProvideAmityChatRepositoryFactory create(
      Provider<AmityChatClient> amityChatClientProvider) {
    return new AmityModule_ProvideAmityChatRepositoryFactory(amityChatClientProvider);
  }

  /**
   * Static path for callers that already hold a client and skip the provider. A null result from
   * the module raises NullPointerException.
   */
  public static AmityChannelRepository provideAmityChatRepository(AmityChatClient client) {
    return Preconditions.checkNotNullFromProvides(AmityModule.provideAmityChatRepository(client));
  }
}
