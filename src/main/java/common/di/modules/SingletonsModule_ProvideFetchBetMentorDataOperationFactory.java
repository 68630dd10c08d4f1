/*
 * Provides FetchBetMentorDataOperation from SingletonsModule, with a NetworkServiceControllerIf as
 * its only dependency. get() resolves the controller provider and passes the value to the static
 * provideFetchBetMentorDataOperation, which rejects a null operation. The Singleton scope is only
 * recorded in the metadata; the factory itself keeps no operation between calls.
 */
package common.di.modules;

import common.operation.betmentor.FetchBetMentorDataOperation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvideFetchBetMentorDataOperationFactory implements Factory<FetchBetMentorDataOperation> {
  /**
   * Only the controller interface is injected, so the component decides which implementation the
   * operation receives.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  public SingletonsModule_ProvideFetchBetMentorDataOperationFactory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
  }

  @Override
  public FetchBetMentorDataOperation get() {
    return provideFetchBetMentorDataOperation(networkServiceControllerIfProvider.get());
  }

  public static SingletonsModule_ProvideFetchBetMentorDataOperationFactory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    return new SingletonsModule_ProvideFetchBetMentorDataOperationFactory(networkServiceControllerIfProvider);
  }

  /**
   * This static form lets code that already holds a controller build the operation without going
   * through a provider.
   */
  public static FetchBetMentorDataOperation provideFetchBetMentorDataOperation(
      NetworkServiceControllerIf networkServiceControllerIf) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideFetchBetMentorDataOperation(networkServiceControllerIf));
  }
}
