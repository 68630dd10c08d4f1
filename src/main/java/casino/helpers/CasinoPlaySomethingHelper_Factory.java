/*
 * Creates CasinoPlaySomethingHelper instances from four providers: LocalConfiguration, a
 * SelfDestructingSharedPrefsIf, a Gson instance and a TimeWrapper. create assembles the factory,
 * get resolves each provider and forwards the values to newInstance, and newInstance invokes the
 * helper's constructor with them in that order. Unlike several neighbouring factories this one
 * needs no network controller or dispatcher. The singleton scope is metadata only; get builds a
 * new helper on every call.
 */
package casino.helpers;

import com.google.gson.Gson;

import common.helpers.LocalConfiguration;
import common.helpers.TimeWrapper;
import common.interfaces.SelfDestructingSharedPrefsIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CasinoPlaySomethingHelper_Factory implements Factory<CasinoPlaySomethingHelper> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  // Provider of the shared-preferences abstraction handed to the helper as its second constructor
  // argument.
  private final Provider<SelfDestructingSharedPrefsIf> selfDestructingSharedPrefsIfProvider;

  // Provider of the Gson instance passed to the helper; which Gson configuration arrives is
  // decided by whatever binds this provider.
  private final Provider<Gson> gsonProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  public CasinoPlaySomethingHelper_Factory(Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SelfDestructingSharedPrefsIf> selfDestructingSharedPrefsIfProvider,
      Provider<Gson> gsonProvider, Provider<TimeWrapper> timeWrapperProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.selfDestructingSharedPrefsIfProvider = selfDestructingSharedPrefsIfProvider;
    this.gsonProvider = gsonProvider;
    this.timeWrapperProvider = timeWrapperProvider;
  }

  @Override
  public CasinoPlaySomethingHelper get() {
    // Resolution order follows the constructor: configuration, preferences, Gson, time wrapper.
    return newInstance(localConfigurationProvider.get(), selfDestructingSharedPrefsIfProvider.get(), gsonProvider.get(), timeWrapperProvider.get());
  }

  public static CasinoPlaySomethingHelper_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SelfDestructingSharedPrefsIf> selfDestructingSharedPrefsIfProvider,
      Provider<Gson> gsonProvider, Provider<TimeWrapper> timeWrapperProvider) {
    return new CasinoPlaySomethingHelper_Factory(localConfigurationProvider, selfDestructingSharedPrefsIfProvider, gsonProvider, timeWrapperProvider);
  }

  // Direct construction path that needs the four dependencies already in hand.
  public static CasinoPlaySomethingHelper newInstance(LocalConfiguration localConfiguration,
      SelfDestructingSharedPrefsIf selfDestructingSharedPrefsIf, Gson gson, TimeWrapper timeWrapper) {
    return new CasinoPlaySomethingHelper(localConfiguration, selfDestructingSharedPrefsIf, gson, timeWrapper);
  }
}
