/*
 * Supplies a UUID by calling AIChatModule.provideUUID() and rejecting a null result. The factory's
 * only dependency is the module itself, and the binding has no scope.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AIChatModule_ProvideUUIDFactory implements Factory<UUID> {
  private final AIChatModule module;

  public AIChatModule_ProvideUUIDFactory(AIChatModule module) {
    this.module = module;
  }

  @Override
  public UUID get() {
    // Nothing is cached, so every injection of UUID triggers a fresh module call. Whether the
    // values repeat is decided by that method.
    return provideUUID(module);
  }

  public static AIChatModule_ProvideUUIDFactory create(AIChatModule module) {
    return new AIChatModule_ProvideUUIDFactory(module);
  }

  public static UUID provideUUID(AIChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUUID());
  }
}
