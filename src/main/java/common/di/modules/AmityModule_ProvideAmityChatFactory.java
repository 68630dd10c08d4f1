/*
 * Hands out the chat SDK's INSTANCE through AmityModule.provideAmityChat and fails with
 * NullPointerException if that returns null.
 */
package common.di.modules;

import com.elvivik.socialcloud.sdk.chat.AmityChatClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AmityModule_ProvideAmityChatFactory implements Factory<AmityChatClient> {
  @Override
  public AmityChatClient get() {
    return provideAmityChat();
  }

  /**
   * The factory holds no state, so create always returns the one shared object in InstanceHolder.
   * That nested class is initialized lazily, the first time create runs.
   */
  public static AmityModule_ProvideAmityChatFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmityChatClient provideAmityChat() {
    return Preconditions.checkNotNullFromProvides(AmityModule.provideAmityChat());
  }

  private static final class InstanceHolder {
    private static final AmityModule_ProvideAmityChatFactory INSTANCE = new AmityModule_ProvideAmityChatFactory();
  }
}
