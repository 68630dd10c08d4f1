/*
 * Builds MinSdkHelper objects for Dagger from a MinSdkDataInterface supplied through a provider.
 * Unlike the no-argument factories, create() returns a new factory on every call. Each get()
 * resolves the provider and hands the result to newInstance(), which can also be called directly
 * with a ready dependency.
 */
package common.views.minsdk.helpers;

import common.views.minsdk.interfaces.MinSdkDataInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MinSdkHelper_Factory implements Factory<MinSdkHelper> {
  private final Provider<MinSdkDataInterface> dataInterfaceProvider;

  public MinSdkHelper_Factory(Provider<MinSdkDataInterface> dataInterfaceProvider) {
    this.dataInterfaceProvider = dataInterfaceProvider;
  }

  @Override
  public MinSdkHelper get() {
    return newInstance(dataInterfaceProvider.get());
  }

  public static MinSdkHelper_Factory create(
      Provider<MinSdkDataInterface> dataInterfaceProvider) {
    return new MinSdkHelper_Factory(dataInterfaceProvider);
  }

  public static MinSdkHelper newInstance(MinSdkDataInterface dataInterface) {
    return new MinSdkHelper(dataInterface);
  }
}
