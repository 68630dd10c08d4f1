/*
 * Lets holders of CasinoGameProvidersViewModelFactory create a CasinoGameProvidersViewModel from
 * just a tab id, leaving the injected parts to CasinoGameProvidersViewModel_Factory.
 */
package casino.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CasinoGameProvidersViewModel_CasinoGameProvidersViewModelFactory_Impl implements CasinoGameProvidersViewModel.CasinoGameProvidersViewModelFactory {
  private final CasinoGameProvidersViewModel_Factory delegateFactory;

  CasinoGameProvidersViewModel_CasinoGameProvidersViewModelFactory_Impl(
      CasinoGameProvidersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CasinoGameProvidersViewModel create(int tabId) {
    // The tab id is forwarded untouched, and every call returns a new view model.
    return delegateFactory.get(tabId);
  }

  public static Provider<CasinoGameProvidersViewModel.CasinoGameProvidersViewModelFactory> create(
      CasinoGameProvidersViewModel_Factory delegateFactory) {
    // The Provider returned here always gives back this one adapter.
    return InstanceFactory.create(new CasinoGameProvidersViewModel_CasinoGameProvidersViewModelFactory_Impl(delegateFactory));
  }
}
