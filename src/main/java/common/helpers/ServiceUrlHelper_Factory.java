/*
 * Dagger factory for ServiceUrlHelper, which takes no dependencies, so get() builds a new helper
 * on every call with no arguments.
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
public final class ServiceUrlHelper_Factory implements Factory<ServiceUrlHelper> {
  @Override
  public ServiceUrlHelper get() {
    return newInstance();
  }

  public static ServiceUrlHelper_Factory create() {
    // Every call returns the one factory instance held by the nested holder class, which is built
    // when that class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static ServiceUrlHelper newInstance() {
    return new ServiceUrlHelper();
  }

  private static final class InstanceHolder {
    private static final ServiceUrlHelper_Factory INSTANCE = new ServiceUrlHelper_Factory();
  }
}
