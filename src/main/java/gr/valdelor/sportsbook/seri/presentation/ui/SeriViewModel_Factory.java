/*
 * Supplies SeriViewModel instances to the Dagger graph. It holds providers for the tournaments use
 * case and the casino user helper, resolves both each time get() is called, and hands them to the
 * view model constructor through newInstance().
 */
package gr.valdelor.sportsbook.seri.presentation.ui;

import common.helpers.SbCasinoUserHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.seri.usecases.PandoraTournamentsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeriViewModel_Factory implements Factory<SeriViewModel> {
  private final Provider<PandoraTournamentsUseCase> pandoraTournamentsUseCaseProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  public SeriViewModel_Factory(Provider<PandoraTournamentsUseCase> pandoraTournamentsUseCaseProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    this.pandoraTournamentsUseCaseProvider = pandoraTournamentsUseCaseProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
  }

  @Override
  public SeriViewModel get() {
    // Resolution happens on each call, so two get() calls yield two distinct view models. The use
    // case is fetched before the user helper, matching the constructor's parameter order.
    return newInstance(pandoraTournamentsUseCaseProvider.get(), sbCasinoUserHelperProvider.get());
  }

  public static SeriViewModel_Factory create(
      Provider<PandoraTournamentsUseCase> pandoraTournamentsUseCaseProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    return new SeriViewModel_Factory(pandoraTournamentsUseCaseProvider, sbCasinoUserHelperProvider);
  }

  /**
   * Builds the view model without any providers, for callers that already hold both dependencies.
   */
  public static SeriViewModel newInstance(PandoraTournamentsUseCase pandoraTournamentsUseCase,
      SbCasinoUserHelper sbCasinoUserHelper) {
    return new SeriViewModel(pandoraTournamentsUseCase, sbCasinoUserHelper);
  }
}
