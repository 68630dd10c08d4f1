/*
 * Builds the CommonGeolocationHelper binding from three injected providers: a Context, the
 * LocalConfiguration and a SerializerHelper. get() takes one value from each provider and hands
 * them to the static provideCommonGeolocationHelper, which calls the SingletonsModule method and
 * rejects a null result. The Context is the one bound under the ApplicationContext qualifier named
 * in the metadata. The factory stores only providers and never the helper, so any single-instance
 * behaviour for the Singleton scope comes from whatever component wraps it.
 */
package common.di.modules;

import android.content.Context;

import common.helpers.CommonGeolocationHelper;
import common.helpers.LocalConfiguration;
import common.helpers.serializers.SerializerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SingletonsModule_ProvideCommonGeolocationHelperFactory implements Factory<CommonGeolocationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<SerializerHelper> serializerHelperProvider;

  public SingletonsModule_ProvideCommonGeolocationHelperFactory(Provider<Context> contextProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SerializerHelper> serializerHelperProvider) {
    this.contextProvider = contextProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.serializerHelperProvider = serializerHelperProvider;
  }

  @Override
  public CommonGeolocationHelper get() {
    // Java evaluates the arguments left to right, so the context provider is asked first and the
    // serializer provider last. An exception from any of them stops get() before the module method
    // runs.
    return provideCommonGeolocationHelper(contextProvider.get(), localConfigurationProvider.get(), serializerHelperProvider.get());
  }

  public static SingletonsModule_ProvideCommonGeolocationHelperFactory create(
      Provider<Context> contextProvider, Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SerializerHelper> serializerHelperProvider) {
    return new SingletonsModule_ProvideCommonGeolocationHelperFactory(contextProvider, localConfigurationProvider, serializerHelperProvider);
  }

  public static CommonGeolocationHelper provideCommonGeolocationHelper(Context context,
      LocalConfiguration localConfig, SerializerHelper serializerHelper) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideCommonGeolocationHelper(context, localConfig, serializerHelper));
  }
}
