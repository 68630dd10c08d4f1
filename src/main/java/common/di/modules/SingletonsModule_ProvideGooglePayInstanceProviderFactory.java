/*
 * Supplies GooglePayInstanceProvider with no dependencies through
 * SingletonsModule.provideGooglePayInstanceProvider. create() always returns the single factory
 * held by the holder, and the value is consumed by the GooglePayDepositHelperIf factory.
 */
package common.di.modules;

import common.helpers.myaccount.GooglePayInstanceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvideGooglePayInstanceProviderFactory implements Factory<GooglePayInstanceProvider> {
  @Override
  public GooglePayInstanceProvider get() {
    return provideGooglePayInstanceProvider();
  }

  public static SingletonsModule_ProvideGooglePayInstanceProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call reaches the module method again. A null from it throws a NullPointerException
   * instead of being returned.
   */
  public static GooglePayInstanceProvider provideGooglePayInstanceProvider() {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideGooglePayInstanceProvider());
  }

  private static final class InstanceHolder {
    private static final SingletonsModule_ProvideGooglePayInstanceProviderFactory INSTANCE = new SingletonsModule_ProvideGooglePayInstanceProviderFactory();
  }
}
