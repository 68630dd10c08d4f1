/*
 * Produces the AvatarStorage binding by passing a DataStore<Preferences>, taken from the injected
 * provider, to AIChatModule.provideAvatarStorage(). The metadata marks the binding as Singleton
 * and lists the ModelDataStore qualifier. The DataStore factory in this package lists the same
 * qualifier and produces the store type this class consumes.
 */
package common.di.modules;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import copilot.data.services.AvatarStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("copilot.data.helpers.ModelDataStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AIChatModule_ProvideAvatarStorageFactory implements Factory<AvatarStorage> {
  private final AIChatModule module;

  private final Provider<DataStore<Preferences>> datastoreProvider;

  public AIChatModule_ProvideAvatarStorageFactory(AIChatModule module,
      Provider<DataStore<Preferences>> datastoreProvider) {
    this.module = module;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public AvatarStorage get() {
    // The datastore provider is read on every call, and this class holds no AvatarStorage of its
    // own. Any single shared instance therefore depends on the Singleton scope being applied by
    // whatever wraps this factory.
    return provideAvatarStorage(module, datastoreProvider.get());
  }

  public static AIChatModule_ProvideAvatarStorageFactory create(AIChatModule module,
      Provider<DataStore<Preferences>> datastoreProvider) {
    return new AIChatModule_ProvideAvatarStorageFactory(module, datastoreProvider);
  }

  public static AvatarStorage provideAvatarStorage(AIChatModule instance,
      DataStore<Preferences> datastore) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAvatarStorage(datastore));
  }
}
