/*
 * Creates AvatarStorageImpl objects backed by a Preferences DataStore obtained from an injected
 * provider. The qualifier metadata ties that DataStore to the ModelDataStore qualifier, so the
 * store handed in is the one bound under that qualifier rather than an unqualified DataStore. Each
 * get() builds a fresh AvatarStorageImpl around whatever the provider returns.
 */
package copilot.data.services;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("copilot.data.helpers.ModelDataStore")
@DaggerGenerated
public final class AvatarStorageImpl_Factory implements Factory<AvatarStorageImpl> {
  private final Provider<DataStore<Preferences>> datastoreProvider;

  public AvatarStorageImpl_Factory(Provider<DataStore<Preferences>> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public AvatarStorageImpl get() {
    return newInstance(datastoreProvider.get());
  }

  public static AvatarStorageImpl_Factory create(
      Provider<DataStore<Preferences>> datastoreProvider) {
    return new AvatarStorageImpl_Factory(datastoreProvider);
  }

  public static AvatarStorageImpl newInstance(DataStore<Preferences> datastore) {
    return new AvatarStorageImpl(datastore);
  }
}
