/*
 * Supplies VirtualSportsViewModel.Factory objects for injection. Unlike the assisted factories,
 * all three constructor inputs come from providers, including the view and the
 * VirtualsDataInterface. get() resolves each provider and passes the values to newInstance(),
 * which constructs a new VirtualSportsViewModel.Factory on every call. The third input has the
 * type that VirtualSportsViewModel_VirtualSportsViewModelFactory_Impl.create() returns.
 */
package common.presenters;

import common.interfaces.VirtualsDataInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.VirtualSportsContract;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class VirtualSportsViewModel_Factory_Factory implements Factory<VirtualSportsViewModel.Factory> {
  private final Provider<VirtualSportsContract.View> viewProvider;

  private final Provider<VirtualsDataInterface> virtualsLiveDataHelperProvider;

  private final Provider<VirtualSportsViewModel.VirtualSportsViewModelFactory> viewModelFactoryProvider;

  public VirtualSportsViewModel_Factory_Factory(Provider<VirtualSportsContract.View> viewProvider,
      Provider<VirtualsDataInterface> virtualsLiveDataHelperProvider,
      Provider<VirtualSportsViewModel.VirtualSportsViewModelFactory> viewModelFactoryProvider) {
    this.viewProvider = viewProvider;
    this.virtualsLiveDataHelperProvider = virtualsLiveDataHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public VirtualSportsViewModel.Factory get() {
    // All three providers are resolved anew on each get(), in the order view, data helper,
    // view-model factory, which matches the Factory constructor.
    return newInstance(viewProvider.get(), virtualsLiveDataHelperProvider.get(), viewModelFactoryProvider.get());
  }

  public static VirtualSportsViewModel_Factory_Factory create(
      Provider<VirtualSportsContract.View> viewProvider,
      Provider<VirtualsDataInterface> virtualsLiveDataHelperProvider,
      Provider<VirtualSportsViewModel.VirtualSportsViewModelFactory> viewModelFactoryProvider) {
    return new VirtualSportsViewModel_Factory_Factory(viewProvider, virtualsLiveDataHelperProvider, viewModelFactoryProvider);
  }

  // Lets a VirtualSportsViewModel.Factory be built from values already at hand, without providers.
  public static VirtualSportsViewModel.Factory newInstance(VirtualSportsContract.View view,
      VirtualsDataInterface virtualsLiveDataHelper,
      VirtualSportsViewModel.VirtualSportsViewModelFactory viewModelFactory) {
    return new VirtualSportsViewModel.Factory(view, virtualsLiveDataHelper, viewModelFactory);
  }
}
