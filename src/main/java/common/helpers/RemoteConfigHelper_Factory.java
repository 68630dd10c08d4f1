/*
 * Supplies RemoteConfigHelper to Dagger from a FirebaseRemoteConfig provider and a
 * FirebaseInstallations provider. create stores both, get resolves them and delegates to
 * newInstance, which calls the helper's constructor.
 */
package common.helpers;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only annotation metadata; no instance is cached in this class, so get alone
 * builds a new helper each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteConfigHelper_Factory implements Factory<RemoteConfigHelper> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseInstallations> firebaseInstallationsProvider;

  public RemoteConfigHelper_Factory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<FirebaseInstallations> firebaseInstallationsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseInstallationsProvider = firebaseInstallationsProvider;
  }

  @Override
  public RemoteConfigHelper get() {
    // Both Firebase objects come from their providers at call time, remote config first, matching
    // the constructor.
    return newInstance(remoteConfigProvider.get(), firebaseInstallationsProvider.get());
  }

  // Captures the providers without touching the Firebase objects behind them.
  public static RemoteConfigHelper_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<FirebaseInstallations> firebaseInstallationsProvider) {
    return new RemoteConfigHelper_Factory(remoteConfigProvider, firebaseInstallationsProvider);
  }

  // Builds a helper from Firebase objects the caller already holds.
  public static RemoteConfigHelper newInstance(FirebaseRemoteConfig remoteConfig,
      FirebaseInstallations firebaseInstallations) {
    return new RemoteConfigHelper(remoteConfig, firebaseInstallations);
  }
}
