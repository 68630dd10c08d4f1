/*
 * Supplies FirebaseRemoteConfig by delegating to
 * RemoteConfigModule.provideFirebaseRemoteConfigInstance, which returns
 * FirebaseRemoteConfig.getInstance(). Having no inputs, it needs one factory object, which
 * create() returns from the lazily initialized nested holder. get() calls through on every request
 * and caches nothing.
 */
package common.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigModule_ProvideFirebaseRemoteConfigInstanceFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfigInstance();
  }

  public static RemoteConfigModule_ProvideFirebaseRemoteConfigInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfigInstance() {
    // The not-null check throws if the SDK call yields null.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.provideFirebaseRemoteConfigInstance());
  }

  private static final class InstanceHolder {
    private static final RemoteConfigModule_ProvideFirebaseRemoteConfigInstanceFactory INSTANCE = new RemoteConfigModule_ProvideFirebaseRemoteConfigInstanceFactory();
  }
}
