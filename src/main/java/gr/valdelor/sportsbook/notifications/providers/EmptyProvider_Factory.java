/*
 * Supplies EmptyProvider objects to Dagger through one shared factory object that holds no state.
 * create always returns that same factory, while get and newInstance build a new EmptyProvider on
 * every call.
 */
package gr.valdelor.sportsbook.notifications.providers;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class EmptyProvider_Factory implements Factory<EmptyProvider> {
  @Override
  public EmptyProvider get() {
    return newInstance();
  }

  public static EmptyProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyProvider newInstance() {
    return new EmptyProvider();
  }

  // The JVM runs this holder's initialiser once, under its class-initialisation lock, the first
  // time create reads INSTANCE, so at most one factory object is ever built.
  private static final class InstanceHolder {
    private static final EmptyProvider_Factory INSTANCE = new EmptyProvider_Factory();
  }
}
