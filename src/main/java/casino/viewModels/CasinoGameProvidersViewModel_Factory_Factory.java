/*
 * Produces CasinoGameProvidersViewModel.Factory objects whose tab id and view model factory both
 * come from providers. That lets get take no arguments and serve as a Dagger Factory, building a
 * new Factory object on each call.
 */
package casino.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CasinoGameProvidersViewModel_Factory_Factory implements Factory<CasinoGameProvidersViewModel.Factory> {
  private final Provider<CasinoGameProvidersViewModel.CasinoGameProvidersViewModelFactory> viewModelFactoryProvider;

  /**
   * Held as Integer because a Provider needs a reference type; the value is unboxed when it is
   * passed to newInstance.
   */
  private final Provider<Integer> tabIdProvider;

  public CasinoGameProvidersViewModel_Factory_Factory(
      Provider<CasinoGameProvidersViewModel.CasinoGameProvidersViewModelFactory> viewModelFactoryProvider,
      Provider<Integer> tabIdProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tabIdProvider = tabIdProvider;
  }

  @Override
  public CasinoGameProvidersViewModel.Factory get() {
    // If tabIdProvider returns null, unboxing it into the int parameter throws
    // NullPointerException before any Factory is built.
    return newInstance(viewModelFactoryProvider.get(), tabIdProvider.get());
  }

  public static CasinoGameProvidersViewModel_Factory_Factory create(
      Provider<CasinoGameProvidersViewModel.CasinoGameProvidersViewModelFactory> viewModelFactoryProvider,
      Provider<Integer> tabIdProvider) {
    return new CasinoGameProvidersViewModel_Factory_Factory(viewModelFactoryProvider, tabIdProvider);
  }

  public static CasinoGameProvidersViewModel.Factory newInstance(
      CasinoGameProvidersViewModel.CasinoGameProvidersViewModelFactory viewModelFactory, int tabId) {
    return new CasinoGameProvidersViewModel.Factory(viewModelFactory, tabId);
  }
}
