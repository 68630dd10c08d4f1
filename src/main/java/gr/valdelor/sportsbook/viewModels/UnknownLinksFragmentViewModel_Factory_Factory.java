/*
 * Supplies UnknownLinksFragmentViewModel.Factory objects by combining an assisted view model
 * factory with a url and an isKaizen flag, all three taken from providers. get reads each provider
 * once and hands the values to newInstance, which calls the Factory constructor. The public
 * constructor and create are equivalent ways to build this object.
 */
package gr.valdelor.sportsbook.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnknownLinksFragmentViewModel_Factory_Factory implements Factory<UnknownLinksFragmentViewModel.Factory> {
  private final Provider<UnknownLinksFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

  private final Provider<String> urlProvider;

  /**
   * Holds a boxed Boolean. If it yields null, get throws NullPointerException when the value is
   * unboxed into the boolean parameter of newInstance.
   */
  private final Provider<Boolean> isKaizenProvider;

  public UnknownLinksFragmentViewModel_Factory_Factory(
      Provider<UnknownLinksFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<String> urlProvider, Provider<Boolean> isKaizenProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.urlProvider = urlProvider;
    this.isKaizenProvider = isKaizenProvider;
  }

  @Override
  public UnknownLinksFragmentViewModel.Factory get() {
    // Providers are read in parameter order: assisted factory, then url, then flag.
    return newInstance(assistedFactoryProvider.get(), urlProvider.get(), isKaizenProvider.get());
  }

  public static UnknownLinksFragmentViewModel_Factory_Factory create(
      Provider<UnknownLinksFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<String> urlProvider, Provider<Boolean> isKaizenProvider) {
    return new UnknownLinksFragmentViewModel_Factory_Factory(assistedFactoryProvider, urlProvider, isKaizenProvider);
  }

  public static UnknownLinksFragmentViewModel.Factory newInstance(
      UnknownLinksFragmentViewModel.ViewModelAssistedFactory assistedFactory, String url,
      boolean isKaizen) {
    return new UnknownLinksFragmentViewModel.Factory(assistedFactory, url, isKaizen);
  }
}
