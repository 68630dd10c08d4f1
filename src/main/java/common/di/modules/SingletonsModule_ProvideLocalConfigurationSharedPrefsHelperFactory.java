/*
 * Supplies the shared-preferences helper for local configuration by resolving a serializer helper
 * from its provider and handing it to the module method. create() builds a new factory on every
 * call, unlike the dependency-free factories that share one instance. get() repeats the
 * resolve-and-build step on every call and keeps no result of its own.
 */
package common.di.modules;

import common.helpers.LocalConfigurationSharedPrefsHelper;
import common.helpers.serializers.SerializerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonsModule_ProvideLocalConfigurationSharedPrefsHelperFactory implements Factory<LocalConfigurationSharedPrefsHelper> {
  private final Provider<SerializerHelper> serializerHelperProvider;

  public SingletonsModule_ProvideLocalConfigurationSharedPrefsHelperFactory(
      Provider<SerializerHelper> serializerHelperProvider) {
    this.serializerHelperProvider = serializerHelperProvider;
  }

  @Override
  public LocalConfigurationSharedPrefsHelper get() {
    return provideLocalConfigurationSharedPrefsHelper(serializerHelperProvider.get());
  }

  public static SingletonsModule_ProvideLocalConfigurationSharedPrefsHelperFactory create(
      Provider<SerializerHelper> serializerHelperProvider) {
    return new SingletonsModule_ProvideLocalConfigurationSharedPrefsHelperFactory(serializerHelperProvider);
  }

  /**
   * A null from the module raises NullPointerException, so consumers never receive null.
   */
  public static LocalConfigurationSharedPrefsHelper provideLocalConfigurationSharedPrefsHelper(
      SerializerHelper serializerHelper) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideLocalConfigurationSharedPrefsHelper(serializerHelper));
  }
}
