/*
 * Supplies the sportsbook UserFavourites from LegacySingletonsModule's static provider through a
 * stateless factory. One instance of the factory is shared.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.UserFavourites;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacySingletonsModule_ProvideUserFavouritesFactory implements Factory<UserFavourites> {
  @Override
  public UserFavourites get() {
    return provideUserFavourites();
  }

  public static LegacySingletonsModule_ProvideUserFavouritesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The static entry lets callers get the value without a factory object. The null check still
   * throws if the module returns null.
   */
  public static UserFavourites provideUserFavourites() {
    return Preconditions.checkNotNullFromProvides(LegacySingletonsModule.provideUserFavourites());
  }

  /**
   * The holder defers building INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final LegacySingletonsModule_ProvideUserFavouritesFactory INSTANCE = new LegacySingletonsModule_ProvideUserFavouritesFactory();
  }
}
