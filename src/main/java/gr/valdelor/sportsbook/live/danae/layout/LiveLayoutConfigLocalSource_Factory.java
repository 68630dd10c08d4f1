/*
 * Builds LiveLayoutConfigLocalSource objects from a SelfDestructingSharedPrefsIf, a
 * SerializerHelperIf and a DispatcherProvider, each looked up through its own provider at the
 * moment get() is called.
 */
package gr.valdelor.sportsbook.live.danae.layout;

import common.helpers.coroutines.DispatcherProvider;
import common.helpers.serializers.SerializerHelperIf;
import common.interfaces.SelfDestructingSharedPrefsIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation carries no value here, unlike the Singleton-marked data source factories,
 * and get() keeps nothing between calls, so every call yields a new local source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveLayoutConfigLocalSource_Factory implements Factory<LiveLayoutConfigLocalSource> {
  private final Provider<SelfDestructingSharedPrefsIf> sharedPrefsProvider;

  private final Provider<SerializerHelperIf> serializerHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public LiveLayoutConfigLocalSource_Factory(
      Provider<SelfDestructingSharedPrefsIf> sharedPrefsProvider,
      Provider<SerializerHelperIf> serializerHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.serializerHelperProvider = serializerHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LiveLayoutConfigLocalSource get() {
    // Arguments resolve left to right: shared preferences, then serializer, then dispatcher,
    // matching the constructor's parameter order.
    return newInstance(sharedPrefsProvider.get(), serializerHelperProvider.get(), dispatcherProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() is called.
  public static LiveLayoutConfigLocalSource_Factory create(
      Provider<SelfDestructingSharedPrefsIf> sharedPrefsProvider,
      Provider<SerializerHelperIf> serializerHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LiveLayoutConfigLocalSource_Factory(sharedPrefsProvider, serializerHelperProvider, dispatcherProvider);
  }

  // Used by get() and callable on its own when the three dependencies are already in hand.
  public static LiveLayoutConfigLocalSource newInstance(
      SelfDestructingSharedPrefsIf sharedPrefs, SerializerHelperIf serializerHelper,
      DispatcherProvider dispatcherProvider) {
    return new LiveLayoutConfigLocalSource(sharedPrefs, serializerHelper, dispatcherProvider);
  }
}
