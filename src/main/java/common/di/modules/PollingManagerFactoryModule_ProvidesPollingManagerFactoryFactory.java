/*
 * Supplies a PollingManagerFactoryModule value by calling the instance method
 * providesPollingManagerFactory on a module object passed in at creation. The provides method is
 * not static, so unlike the other factories in this package this one has to keep the module. No
 * scope or qualifier is recorded, and each get() calls the module method again.
 */
package common.di.modules;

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
    "rawtypes"
})
public final class PollingManagerFactoryModule_ProvidesPollingManagerFactoryFactory implements Factory<PollingManagerFactoryModule> {
  // This is the module object whose method is called on every get(), and it is fixed for the
  // factory's lifetime.
  private final PollingManagerFactoryModule module;

  public PollingManagerFactoryModule_ProvidesPollingManagerFactoryFactory(
      PollingManagerFactoryModule module) {
    this.module = module;
  }

  @Override
  public PollingManagerFactoryModule get() {
    return providesPollingManagerFactory(module);
  }

  public static PollingManagerFactoryModule_ProvidesPollingManagerFactoryFactory create(
      PollingManagerFactoryModule module) {
    return new PollingManagerFactoryModule_ProvidesPollingManagerFactoryFactory(module);
  }

  public static PollingManagerFactoryModule providesPollingManagerFactory(
      PollingManagerFactoryModule instance) {
    // A null return from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPollingManagerFactory());
  }
}
