/*
 * Gives Dagger IDnowHelper instances through a dependency-free factory shared as one static
 * instance.
 */
package common.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so each get call builds a new helper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IDnowHelper_Factory implements Factory<IDnowHelper> {
  @Override
  public IDnowHelper get() {
    return newInstance();
  }

  public static IDnowHelper_Factory create() {
    // The holder class is initialised on first access, so one shared factory is created lazily and
    // reused by every create call.
    return InstanceHolder.INSTANCE;
  }

  public static IDnowHelper newInstance() {
    return new IDnowHelper();
  }

  private static final class InstanceHolder {
    private static final IDnowHelper_Factory INSTANCE = new IDnowHelper_Factory();
  }
}
