/*
 * Builds the MinSdkDataInterface binding from a SharedPreferences provider. Each get() pulls the
 * preferences, passes them to MinSdkModule.provideMinSdkDataInterface, and null-checks the result.
 * The factory keeps no result of its own.
 */
package common.di.modules;

import android.content.SharedPreferences;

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
public final class MinSdkModule_ProvideMinSdkDataInterfaceFactory implements Factory<MinSdkDataInterface> {
  /**
   * The provider is resolved only when get() runs, not when the factory is constructed. Building
   * the factory therefore needs no SharedPreferences yet.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public MinSdkModule_ProvideMinSdkDataInterfaceFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MinSdkDataInterface get() {
    // A new MinSdkDataHelper comes back on every call. Singleton reuse is only recorded in the
    // scope metadata, so it must come from what wraps this factory.
    return provideMinSdkDataInterface(preferencesProvider.get());
  }

  public static MinSdkModule_ProvideMinSdkDataInterfaceFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new MinSdkModule_ProvideMinSdkDataInterfaceFactory(preferencesProvider);
  }

  /**
   * The static form lets a caller that already holds SharedPreferences skip the provider. It still
   * applies the non-null check.
   */
  public static MinSdkDataInterface provideMinSdkDataInterface(SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(MinSdkModule.provideMinSdkDataInterface(preferences));
  }
}
