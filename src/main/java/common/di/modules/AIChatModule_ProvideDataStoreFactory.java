/*
 * Provides the DataStore<Preferences> by handing a Context to AIChatModule.provideDataStore(). Its
 * metadata lists two qualifiers, ModelDataStore and ApplicationContext, and the AvatarStorage
 * factory in this package consumes a ModelDataStore-qualified store. The binding is marked
 * Reusable, which lets the component reuse an instance without promising that only one ever
 * exists.
 */
package common.di.modules;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "copilot.data.helpers.ModelDataStore",
    "common.di.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AIChatModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final AIChatModule module;

  private final Provider<Context> contextProvider;

  public AIChatModule_ProvideDataStoreFactory(AIChatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // No store is cached here. Each call asks the module again with a freshly resolved context.
    return provideDataStore(module, contextProvider.get());
  }

  public static AIChatModule_ProvideDataStoreFactory create(AIChatModule module,
      Provider<Context> contextProvider) {
    return new AIChatModule_ProvideDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideDataStore(AIChatModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(context));
  }
}
