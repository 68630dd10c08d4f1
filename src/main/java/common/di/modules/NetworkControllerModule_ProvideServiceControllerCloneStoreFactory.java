/*
 * Exposes ServiceControllerCloneStore through
 * NetworkControllerModule.provideServiceControllerCloneStore, which reads the store's static
 * INSTANCE instead of building one. create() hands out one shared factory, which the nested holder
 * creates on first use.
 */
package common.di.modules;

import common.controllers.ServiceControllerCloneStore;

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
public final class NetworkControllerModule_ProvideServiceControllerCloneStoreFactory implements Factory<ServiceControllerCloneStore> {
  @Override
  public ServiceControllerCloneStore get() {
    return provideServiceControllerCloneStore();
  }

  public static NetworkControllerModule_ProvideServiceControllerCloneStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceControllerCloneStore provideServiceControllerCloneStore() {
    // If INSTANCE is null when read, the not-null check throws instead of injecting null.
    return Preconditions.checkNotNullFromProvides(NetworkControllerModule.provideServiceControllerCloneStore());
  }

  private static final class InstanceHolder {
    private static final NetworkControllerModule_ProvideServiceControllerCloneStoreFactory INSTANCE = new NetworkControllerModule_ProvideServiceControllerCloneStoreFactory();
  }
}
