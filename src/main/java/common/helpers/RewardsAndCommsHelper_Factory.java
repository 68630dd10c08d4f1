/*
 * Dagger factory for RewardsAndCommsHelper, which has no dependencies, so get() builds a new
 * helper on every call with no arguments.
 */
package common.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardsAndCommsHelper_Factory implements Factory<RewardsAndCommsHelper> {
  @Override
  public RewardsAndCommsHelper get() {
    return newInstance();
  }

  public static RewardsAndCommsHelper_Factory create() {
    // create() always returns the same factory instance, held by the nested holder class and built
    // when that class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static RewardsAndCommsHelper newInstance() {
    return new RewardsAndCommsHelper();
  }

  private static final class InstanceHolder {
    private static final RewardsAndCommsHelper_Factory INSTANCE = new RewardsAndCommsHelper_Factory();
  }
}
