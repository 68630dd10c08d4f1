/*
 * Supplies the over-ask data formatter without dependencies. create() always returns the single
 * holder instance, and get() calls the static provide method each time.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.OveraskDataFormatter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonsModule_ProvideOveraskDataFormatterFactory implements Factory<OveraskDataFormatter> {
  @Override
  public OveraskDataFormatter get() {
    return provideOveraskDataFormatter();
  }

  public static SingletonsModule_ProvideOveraskDataFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module's return value is checked for null, and a null triggers NullPointerException.
   */
  public static OveraskDataFormatter provideOveraskDataFormatter() {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideOveraskDataFormatter());
  }

  /**
   * Class initialisation of this holder creates the instance once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final SingletonsModule_ProvideOveraskDataFormatterFactory INSTANCE = new SingletonsModule_ProvideOveraskDataFormatterFactory();
  }
}
