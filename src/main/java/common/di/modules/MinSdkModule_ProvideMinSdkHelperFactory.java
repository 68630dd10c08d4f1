/*
 * Builds MinSdkHelper from a MinSdkDataInterface provider, so this binding depends on the
 * data-interface binding above it. Each get() first resolves the interface, then passes it to
 * MinSdkModule.provideMinSdkHelper and null-checks the result.
 */
package common.di.modules;

import common.views.minsdk.helpers.MinSdkHelper;
import common.views.minsdk.interfaces.MinSdkDataInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MinSdkModule_ProvideMinSdkHelperFactory implements Factory<MinSdkHelper> {
  /**
   * This is normally the data-interface binding. Whether get() on it returns a shared instance
   * depends on how that provider is wrapped.
   */
  private final Provider<MinSdkDataInterface> minSdkDataInterfaceProvider;

  public MinSdkModule_ProvideMinSdkHelperFactory(
      Provider<MinSdkDataInterface> minSdkDataInterfaceProvider) {
    this.minSdkDataInterfaceProvider = minSdkDataInterfaceProvider;
  }

  @Override
  public MinSdkHelper get() {
    // The dependency is fetched on each call. If the data-interface provider throws, no
    // MinSdkHelper is built.
    return provideMinSdkHelper(minSdkDataInterfaceProvider.get());
  }

  public static MinSdkModule_ProvideMinSdkHelperFactory create(
      Provider<MinSdkDataInterface> minSdkDataInterfaceProvider) {
    return new MinSdkModule_ProvideMinSdkHelperFactory(minSdkDataInterfaceProvider);
  }

  /**
   * This throws a NullPointerException if the module returns null for the given interface.
   */
  public static MinSdkHelper provideMinSdkHelper(MinSdkDataInterface msdi) {
    return Preconditions.checkNotNullFromProvides(MinSdkModule.provideMinSdkHelper(msdi));
  }
}
