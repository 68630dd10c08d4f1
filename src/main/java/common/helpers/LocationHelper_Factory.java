package common.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded as metadata; get() itself builds a new LocationHelper on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationHelper_Factory implements Factory<LocationHelper> {
  @Override
  public LocationHelper get() {
    return newInstance();
  }

  public static LocationHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationHelper newInstance() {
    return new LocationHelper();
  }

  // One lazily created factory is shared, as it holds no state.
  private static final class InstanceHolder {
    private static final LocationHelper_Factory INSTANCE = new LocationHelper_Factory();
  }
}
