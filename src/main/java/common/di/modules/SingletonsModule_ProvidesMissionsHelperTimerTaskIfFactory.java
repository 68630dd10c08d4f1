/*
 * Supplies MissionsHelperTimerTaskIf from the static, argument-free SingletonsModule method and
 * null-checks what it returns. Because the factory holds no fields, create() returns one shared
 * instance. Each get() calls the module anew, since the Singleton scope is metadata only.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.MissionsHelperTimerTaskIf;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvidesMissionsHelperTimerTaskIfFactory implements Factory<MissionsHelperTimerTaskIf> {
  @Override
  public MissionsHelperTimerTaskIf get() {
    return providesMissionsHelperTimerTaskIf();
  }

  public static SingletonsModule_ProvidesMissionsHelperTimerTaskIfFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MissionsHelperTimerTaskIf providesMissionsHelperTimerTaskIf() {
    // A null from the module method raises NullPointerException instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(SingletonsModule.providesMissionsHelperTimerTaskIf());
  }

  /**
   * The holder is initialized lazily on first access and exactly once, so no locking code is
   * needed.
   */
  private static final class InstanceHolder {
    private static final SingletonsModule_ProvidesMissionsHelperTimerTaskIfFactory INSTANCE = new SingletonsModule_ProvidesMissionsHelperTimerTaskIfFactory();
  }
}
