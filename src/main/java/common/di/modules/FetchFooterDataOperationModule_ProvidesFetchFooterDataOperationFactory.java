/*
 * Produces a FetchFooterDataOperation from a network service controller by calling
 * FetchFooterDataOperationModule. The constructor or create stores the module and a single
 * provider. get resolves the controller and hands it to the static
 * providesFetchFooterDataOperation, which rejects a null result.
 */
package common.di.modules;

import common.operation.footer.FetchFooterDataOperation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope, so this binding is unscoped. Each injection point calls get and
 * receives whatever the module builds on that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchFooterDataOperationModule_ProvidesFetchFooterDataOperationFactory implements Factory<FetchFooterDataOperation> {
  private final FetchFooterDataOperationModule module;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  public FetchFooterDataOperationModule_ProvidesFetchFooterDataOperationFactory(
      FetchFooterDataOperationModule module,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    this.module = module;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public FetchFooterDataOperation get() {
    // The controller is looked up on every call, so each operation gets whatever the controller
    // binding supplies at that moment.
    return providesFetchFooterDataOperation(module, networkServiceControllerProvider.get());
  }

  public static FetchFooterDataOperationModule_ProvidesFetchFooterDataOperationFactory create(
      FetchFooterDataOperationModule module,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new FetchFooterDataOperationModule_ProvidesFetchFooterDataOperationFactory(module, networkServiceControllerProvider);
  }

  public static FetchFooterDataOperation providesFetchFooterDataOperation(
      FetchFooterDataOperationModule module,
      NetworkServiceControllerIf networkServiceController) {
    return Preconditions.checkNotNullFromProvides(module.providesFetchFooterDataOperation(networkServiceController));
  }
}
