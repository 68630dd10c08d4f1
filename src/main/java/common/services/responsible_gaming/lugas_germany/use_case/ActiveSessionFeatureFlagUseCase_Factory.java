/*
 * Supplies ActiveSessionFeatureFlagUseCase objects. The use case needs no dependencies, so the
 * factory has no fields and one shared factory instance is enough.
 */
package common.services.responsible_gaming.lugas_germany.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveSessionFeatureFlagUseCase_Factory implements Factory<ActiveSessionFeatureFlagUseCase> {
  @Override
  public ActiveSessionFeatureFlagUseCase get() {
    return newInstance();
  }

  /**
   * Returns the same factory object on every call. The holder class is loaded on first access,
   * which makes the single instance lazy and thread-safe under Java's class-initialization rules.
   */
  public static ActiveSessionFeatureFlagUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveSessionFeatureFlagUseCase newInstance() {
    return new ActiveSessionFeatureFlagUseCase();
  }

  private static final class InstanceHolder {
    private static final ActiveSessionFeatureFlagUseCase_Factory INSTANCE = new ActiveSessionFeatureFlagUseCase_Factory();
  }
}
