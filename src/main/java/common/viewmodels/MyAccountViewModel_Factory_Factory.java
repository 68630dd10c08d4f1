/*
 * Supplies MyAccountViewModel.Factory objects, each wrapping the assisted view model factory read
 * from the one held provider. get builds a new wrapper on every call. Two calls therefore give two
 * distinct Factory objects, which share one inner factory when the provider returns the same
 * instance, as the InstanceFactory-backed provider of the assisted implementation does.
 */
package common.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides {@link MyAccountViewModel.Factory} instances built from the assisted view model factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAccountViewModel_Factory_Factory implements Factory<MyAccountViewModel.Factory> {
  private final Provider<MyAccountViewModel.MyAccountViewModelFactory> viewModelFactoryProvider;

  public MyAccountViewModel_Factory_Factory(
      Provider<MyAccountViewModel.MyAccountViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public MyAccountViewModel.Factory get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static MyAccountViewModel_Factory_Factory create(
      Provider<MyAccountViewModel.MyAccountViewModelFactory> viewModelFactoryProvider) {
    return new MyAccountViewModel_Factory_Factory(viewModelFactoryProvider);
  }

  public static MyAccountViewModel.Factory newInstance(MyAccountViewModel.MyAccountViewModelFactory viewModelFactory) {
    return new MyAccountViewModel.Factory(viewModelFactory);
  }
}
