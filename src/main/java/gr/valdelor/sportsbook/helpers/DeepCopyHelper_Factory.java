/*
 * Builds the singleton-scoped DeepCopyHelper for Dagger from a serializer-helper provider; get
 * resolves the serializer and constructs the helper through newInstance.
 */
package gr.valdelor.sportsbook.helpers;

import common.helpers.serializers.SerializerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeepCopyHelper_Factory implements Factory<DeepCopyHelper> {
  private final Provider<SerializerHelper> serializerHelperProvider;

  public DeepCopyHelper_Factory(Provider<SerializerHelper> serializerHelperProvider) {
    this.serializerHelperProvider = serializerHelperProvider;
  }

  @Override
  public DeepCopyHelper get() {
    return newInstance(serializerHelperProvider.get());
  }

  public static DeepCopyHelper_Factory create(Provider<SerializerHelper> serializerHelperProvider) {
    return new DeepCopyHelper_Factory(serializerHelperProvider);
  }

  /**
   * Builds the helper directly from a SerializerHelper the caller already holds.
   */
  public static DeepCopyHelper newInstance(SerializerHelper serializerHelper) {
    return new DeepCopyHelper(serializerHelper);
  }
}
