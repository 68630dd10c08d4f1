/*
 * Supplies SelfExclusionFeatureFlagUseCase objects, which take no dependencies, so one shared
 * factory instance can serve all callers. create returns that single instance, while get() still
 * builds a fresh use case every time.
 */
package common.services.responsible_gaming.self_exclusion.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelfExclusionFeatureFlagUseCase_Factory implements Factory<SelfExclusionFeatureFlagUseCase> {
  @Override
  public SelfExclusionFeatureFlagUseCase get() {
    return newInstance();
  }

  public static SelfExclusionFeatureFlagUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelfExclusionFeatureFlagUseCase newInstance() {
    return new SelfExclusionFeatureFlagUseCase();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and JVM class
   * initialization guarantees a single factory even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final SelfExclusionFeatureFlagUseCase_Factory INSTANCE = new SelfExclusionFeatureFlagUseCase_Factory();
  }
}
