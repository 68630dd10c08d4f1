/*
 * Supplies the serializer helper with no inputs. create() returns one shared, stateless factory,
 * and get() calls the static provide method. The local configuration prefs helper factory consumes
 * this binding.
 */
package common.di.modules;

import common.helpers.serializers.SerializerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonsModule_ProvideSerializerHelperFactory implements Factory<SerializerHelper> {
  @Override
  public SerializerHelper get() {
    return provideSerializerHelper();
  }

  public static SingletonsModule_ProvideSerializerHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method becomes a NullPointerException.
   */
  public static SerializerHelper provideSerializerHelper() {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideSerializerHelper());
  }

  /**
   * The holder class delays creating the instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final SingletonsModule_ProvideSerializerHelperFactory INSTANCE = new SingletonsModule_ProvideSerializerHelperFactory();
  }
}
