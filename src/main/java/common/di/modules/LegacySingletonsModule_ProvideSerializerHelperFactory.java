/*
 * Supplies the SerializerHelperIf binding by delegating to
 * LegacySingletonsModule.provideSerializerHelper, which returns the SerializerHelper instance
 * under its interface type. The result is checked for null. Having no fields, the factory is
 * shared through a lazily built holder instance.
 */
package common.di.modules;

import common.helpers.serializers.SerializerHelperIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacySingletonsModule_ProvideSerializerHelperFactory implements Factory<SerializerHelperIf> {
  @Override
  public SerializerHelperIf get() {
    return provideSerializerHelper();
  }

  public static LegacySingletonsModule_ProvideSerializerHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SerializerHelperIf provideSerializerHelper() {
    return Preconditions.checkNotNullFromProvides(LegacySingletonsModule.provideSerializerHelper());
  }

  /**
   * JVM class initialisation builds INSTANCE once, the first time create touches this holder, so
   * every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final LegacySingletonsModule_ProvideSerializerHelperFactory INSTANCE = new LegacySingletonsModule_ProvideSerializerHelperFactory();
  }
}
