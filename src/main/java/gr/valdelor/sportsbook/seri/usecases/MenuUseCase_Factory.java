/*
 * Gives Dagger MenuUseCase objects built from a single bonus service controller provider. The
 * provider is only read inside get, which forwards its value to newInstance, so every call
 * constructs a new use case.
 */
package gr.valdelor.sportsbook.seri.usecases;

import common.controllers.bonus.BonusServiceControllerIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuUseCase_Factory implements Factory<MenuUseCase> {
  private final Provider<BonusServiceControllerIf> networkServiceControllerProvider;

  public MenuUseCase_Factory(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public MenuUseCase get() {
    return newInstance(networkServiceControllerProvider.get());
  }

  public static MenuUseCase_Factory create(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider) {
    return new MenuUseCase_Factory(networkServiceControllerProvider);
  }

  /**
   * Direct construction path when the controller is already available.
   */
  public static MenuUseCase newInstance(BonusServiceControllerIf bsci) {
    return new MenuUseCase(bsci);
  }
}
