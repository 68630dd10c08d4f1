/*
 * Dagger factory producing MissionsHelper from a network service controller, an Android Handler, a
 * MissionsHelperTimerTaskIf and the LocalConfiguration. The scope metadata is empty, so the
 * binding is unscoped and get() builds a fresh helper every time. It does so by resolving all four
 * Providers and passing them to newInstance(). create() is the static entry that yields the
 * factory, and newInstance() is the one place the constructor is invoked.
 */
package gr.valdelor.sportsbook.helpers;

import android.os.Handler;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionsHelper_Factory implements Factory<MissionsHelper> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  // The Handler is supplied by the graph, so which thread its posted work runs on is decided by
  // the Handler's binding, not by this factory.
  private final Provider<Handler> mHandlerProvider;

  private final Provider<MissionsHelperTimerTaskIf> mMissionsHelperTimerTaskIfProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public MissionsHelper_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<Handler> mHandlerProvider,
      Provider<MissionsHelperTimerTaskIf> mMissionsHelperTimerTaskIfProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mMissionsHelperTimerTaskIfProvider = mMissionsHelperTimerTaskIfProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  // Providers are resolved anew on every call, so any unscoped dependency arrives as a fresh
  // object for each helper built here.
  @Override
  public MissionsHelper get() {
    return newInstance(networkServiceControllerIfProvider.get(), mHandlerProvider.get(), mMissionsHelperTimerTaskIfProvider.get(), localConfigurationProvider.get());
  }

  public static MissionsHelper_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<Handler> mHandlerProvider,
      Provider<MissionsHelperTimerTaskIf> mMissionsHelperTimerTaskIfProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new MissionsHelper_Factory(networkServiceControllerIfProvider, mHandlerProvider, mMissionsHelperTimerTaskIfProvider, localConfigurationProvider);
  }

  // Lets callers that already hold the four dependencies build a helper directly; the argument
  // order matches the constructor.
  public static MissionsHelper newInstance(
      NetworkServiceControllerIf networkServiceControllerIf, Handler mHandler,
      MissionsHelperTimerTaskIf mMissionsHelperTimerTaskIf, LocalConfiguration localConfiguration) {
    return new MissionsHelper(networkServiceControllerIf, mHandler, mMissionsHelperTimerTaskIf, localConfiguration);
  }
}
