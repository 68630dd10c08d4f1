/*
 * Dagger factory that hands out a BetOfDayHelper by calling provideBetOfDayHelper on the
 * BetOfDayModule it was built with. Both get and the static provideBetOfDayHelper follow that
 * path, and the result passes Dagger's non-null check for provides methods, so a null from the
 * module fails at injection time.
 */
package gr.valdelor.sportsbook.betofday;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BetOfDayModule_ProvideBetOfDayHelperFactory implements Factory<BetOfDayHelper> {
  private final BetOfDayModule module;

  public BetOfDayModule_ProvideBetOfDayHelperFactory(BetOfDayModule module) {
    this.module = module;
  }

  @Override
  public BetOfDayHelper get() {
    return provideBetOfDayHelper(module);
  }

  public static BetOfDayModule_ProvideBetOfDayHelperFactory create(BetOfDayModule module) {
    return new BetOfDayModule_ProvideBetOfDayHelperFactory(module);
  }

  public static BetOfDayHelper provideBetOfDayHelper(BetOfDayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBetOfDayHelper());
  }
}
