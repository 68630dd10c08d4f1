/*
 * Supplies FirebaseInstallations by delegating to
 * RemoteConfigModule.provideFirebaseInstallationsInstance, which returns
 * FirebaseInstallations.getInstance(). With no dependencies, create() returns one shared factory
 * object, which the nested holder builds on first access. get() calls through every time and keeps
 * nothing.
 */
package common.di.modules;

import com.google.firebase.installations.FirebaseInstallations;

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
public final class RemoteConfigModule_ProvideFirebaseInstallationsInstanceFactory implements Factory<FirebaseInstallations> {
  @Override
  public FirebaseInstallations get() {
    return provideFirebaseInstallationsInstance();
  }

  public static RemoteConfigModule_ProvideFirebaseInstallationsInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseInstallations provideFirebaseInstallationsInstance() {
    // A null result here becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.provideFirebaseInstallationsInstance());
  }

  private static final class InstanceHolder {
    private static final RemoteConfigModule_ProvideFirebaseInstallationsInstanceFactory INSTANCE = new RemoteConfigModule_ProvideFirebaseInstallationsInstanceFactory();
  }
}
