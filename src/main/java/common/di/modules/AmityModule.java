/*
 * Supplies the chat SDK's client objects to the dependency graph. The chat and core clients are
 * the SDK's own INSTANCE singletons, and the channel repository is built from whichever chat
 * client the graph injects.
 */
package common.di.modules;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.chat.AmityChatClient;
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AmityModule {

    @Provides
    @Singleton
    static AmityChatClient provideAmityChat() {
        return AmityChatClient.INSTANCE;
    }

    /**
     * This binding has no scope, so newChannelRepository is called again for every injection.
     */
    @Provides
    static AmityChannelRepository provideAmityChatRepository(AmityChatClient client) {
        return client.newChannelRepository();
    }

    @Provides
    @Singleton
    static AmityCoreClient provideAmityCoreClient() {
        return AmityCoreClient.INSTANCE;
    }

}
