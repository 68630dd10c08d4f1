/*
 * Assembles a map of third-party notification providers keyed by Class<?> from two
 * ThirdPartyProviderIf values. get() resolves both providers in constructor order, and the module
 * method builds the map. A null map throws NullPointerException.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.notifications.providers.interfaces.ThirdPartyProviderIf;

import java.util.Map;

import javax.inject.Provider;

/**
 * Qualified with Named, so consumers such as the push notifications helper factory must request
 * the map under the matching name.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonsModule_ProvidePushNotificationsMapFactory implements Factory<Map<Class<?>, ThirdPartyProviderIf>> {
  /**
   * Both fields have the type Provider<ThirdPartyProviderIf>, so only their position tells their
   * roles apart. Swapping the constructor arguments would compile and silently swap them.
   */
  private final Provider<ThirdPartyProviderIf> optimoveProvider;

  private final Provider<ThirdPartyProviderIf> emptyProvider;

  public SingletonsModule_ProvidePushNotificationsMapFactory(
      Provider<ThirdPartyProviderIf> optimoveProvider,
      Provider<ThirdPartyProviderIf> emptyProvider) {
    this.optimoveProvider = optimoveProvider;
    this.emptyProvider = emptyProvider;
  }

  @Override
  public Map<Class<?>, ThirdPartyProviderIf> get() {
    return providePushNotificationsMap(optimoveProvider.get(), emptyProvider.get());
  }

  public static SingletonsModule_ProvidePushNotificationsMapFactory create(
      Provider<ThirdPartyProviderIf> optimoveProvider,
      Provider<ThirdPartyProviderIf> emptyProvider) {
    return new SingletonsModule_ProvidePushNotificationsMapFactory(optimoveProvider, emptyProvider);
  }

  /**
   * Static entry point taking the two providers already resolved, in the same order as the
   * constructor.
   */
  public static Map<Class<?>, ThirdPartyProviderIf> providePushNotificationsMap(
      ThirdPartyProviderIf optimove, ThirdPartyProviderIf emptyProvider) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.providePushNotificationsMap(optimove, emptyProvider));
  }
}
