package common.di.modules;

import common.helpers.LocalEventManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The component applies the Singleton scope. Each get() asks the module again, and the module
 * returns the static LocalEventManager instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacySingletonsModule_ProvideLocalEventManagerFactory implements Factory<LocalEventManager> {
  @Override
  public LocalEventManager get() {
    return provideLocalEventManager();
  }

  public static LegacySingletonsModule_ProvideLocalEventManagerFactory create() {
    // The factory is stateless, so every create() returns the one lazily built factory.
    return InstanceHolder.INSTANCE;
  }

  public static LocalEventManager provideLocalEventManager() {
    // A null instance throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(LegacySingletonsModule.provideLocalEventManager());
  }

  private static final class InstanceHolder {
    private static final LegacySingletonsModule_ProvideLocalEventManagerFactory INSTANCE = new LegacySingletonsModule_ProvideLocalEventManagerFactory();
  }
}
