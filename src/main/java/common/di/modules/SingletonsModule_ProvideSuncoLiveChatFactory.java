/*
 * Builds SunCoLiveChat from a UserHelperIf by way of the static SingletonsModule method. The user
 * helper is resolved from its Provider on every get(). Despite the Singleton scope metadata,
 * nothing is cached here, so repeated get() calls on this factory repeat the module call.
 */
package common.di.modules;

import common.interfaces.UserHelperIf;
import common.unifiedchat.SunCoLiveChat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvideSuncoLiveChatFactory implements Factory<SunCoLiveChat> {
  private final Provider<UserHelperIf> currentUserProvider;

  public SingletonsModule_ProvideSuncoLiveChatFactory(Provider<UserHelperIf> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public SunCoLiveChat get() {
    return provideSuncoLiveChat(currentUserProvider.get());
  }

  public static SingletonsModule_ProvideSuncoLiveChatFactory create(
      Provider<UserHelperIf> currentUserProvider) {
    return new SingletonsModule_ProvideSuncoLiveChatFactory(currentUserProvider);
  }

  public static SunCoLiveChat provideSuncoLiveChat(UserHelperIf currentUser) {
    // A null result from the module becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideSuncoLiveChat(currentUser));
  }
}
