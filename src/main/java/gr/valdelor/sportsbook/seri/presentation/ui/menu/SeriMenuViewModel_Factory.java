/*
 * Builds SeriMenuViewModel instances from a MenuUseCase and a SbCasinoUserHelper, each taken from
 * its own provider. create and the constructor only store the providers, so neither dependency is
 * resolved until get runs. get then pulls both values and passes them to newInstance, the one
 * place the view model constructor is called.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.menu;

import common.helpers.SbCasinoUserHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.seri.usecases.MenuUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriMenuViewModel_Factory implements Factory<SeriMenuViewModel> {
  private final Provider<MenuUseCase> menuUseCaseProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  public SeriMenuViewModel_Factory(Provider<MenuUseCase> menuUseCaseProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    this.menuUseCaseProvider = menuUseCaseProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
  }

  @Override
  public SeriMenuViewModel get() {
    // Each call creates a new view model and keeps no reference to it. Sharing or reusing
    // instances is left to whoever calls get.
    return newInstance(menuUseCaseProvider.get(), sbCasinoUserHelperProvider.get());
  }

  public static SeriMenuViewModel_Factory create(Provider<MenuUseCase> menuUseCaseProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    return new SeriMenuViewModel_Factory(menuUseCaseProvider, sbCasinoUserHelperProvider);
  }

  public static SeriMenuViewModel newInstance(MenuUseCase menuUseCase,
      SbCasinoUserHelper sbCasinoUserHelper) {
    return new SeriMenuViewModel(menuUseCase, sbCasinoUserHelper);
  }
}
