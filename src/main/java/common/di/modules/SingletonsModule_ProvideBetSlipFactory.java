/*
 * Supplies the BetSlip binding from SingletonsModule with no inputs. Both get() and the static
 * provideBetSlip() call the module method, and a null result becomes a NullPointerException before
 * it reaches any injection site.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.BetSlip;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvideBetSlipFactory implements Factory<BetSlip> {
  @Override
  public BetSlip get() {
    return provideBetSlip();
  }

  public static SingletonsModule_ProvideBetSlipFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BetSlip provideBetSlip() {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideBetSlip());
  }

  /**
   * INSTANCE is created the first time create() touches this class, and JVM class initialization
   * makes that happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final SingletonsModule_ProvideBetSlipFactory INSTANCE = new SingletonsModule_ProvideBetSlipFactory();
  }
}
