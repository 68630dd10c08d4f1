/*
 * Supplies the DispatcherProvider by calling providesDispatcherProvider() on the static
 * DispatchersModule.INSTANCE and rejecting a null result through Dagger's Preconditions. The
 * factory has no dependencies and no fields, so create() can hand out one shared instance kept in
 * a nested holder class.
 */
package common.di.coroutines;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class DispatchersModule_ProvidesDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return providesDispatcherProvider();
  }

  public static DispatchersModule_ProvidesDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider providesDispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesDispatcherProvider());
  }

  // The holder is initialised only when create() first touches it. The JVM's class-initialisation
  // rules make that one-time setup thread-safe without explicit locking.
  private static final class InstanceHolder {
    private static final DispatchersModule_ProvidesDispatcherProviderFactory INSTANCE = new DispatchersModule_ProvidesDispatcherProviderFactory();
  }
}
