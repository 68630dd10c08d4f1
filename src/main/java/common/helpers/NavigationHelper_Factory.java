/*
 * Gives Dagger NavigationHelper instances through a shared, dependency-free factory.
 */
package common.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: every get call constructs a fresh NavigationHelper.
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
public final class NavigationHelper_Factory implements Factory<NavigationHelper> {
  @Override
  public NavigationHelper get() {
    return newInstance();
  }

  public static NavigationHelper_Factory create() {
    // The holder idiom creates the one shared factory lazily on first use, with no explicit
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static NavigationHelper newInstance() {
    return new NavigationHelper();
  }

  private static final class InstanceHolder {
    private static final NavigationHelper_Factory INSTANCE = new NavigationHelper_Factory();
  }
}
