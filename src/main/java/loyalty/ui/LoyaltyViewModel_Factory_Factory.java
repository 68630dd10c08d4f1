/*
 * Supplies LoyaltyViewModel.Factory objects by pairing the assisted LoyaltyViewModelFactory with a
 * LoyaltyEntryInfo, both taken from providers. Here the entry info is itself injectable, so this
 * class implements Dagger's Factory and its get needs no argument.
 */
package loyalty.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import loyalty.domain.model.LoyaltyEntryInfo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyViewModel_Factory_Factory implements Factory<LoyaltyViewModel.Factory> {
  private final Provider<LoyaltyViewModel.LoyaltyViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoyaltyEntryInfo> entryInfoProvider;

  public LoyaltyViewModel_Factory_Factory(
      Provider<LoyaltyViewModel.LoyaltyViewModelFactory> viewModelFactoryProvider,
      Provider<LoyaltyEntryInfo> entryInfoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.entryInfoProvider = entryInfoProvider;
  }

  @Override
  public LoyaltyViewModel.Factory get() {
    // Both providers are queried on every call. Two calls therefore wrap different entry info
    // objects whenever the entry info provider returns a new one each time.
    return newInstance(viewModelFactoryProvider.get(), entryInfoProvider.get());
  }

  public static LoyaltyViewModel_Factory_Factory create(
      Provider<LoyaltyViewModel.LoyaltyViewModelFactory> viewModelFactoryProvider,
      Provider<LoyaltyEntryInfo> entryInfoProvider) {
    return new LoyaltyViewModel_Factory_Factory(viewModelFactoryProvider, entryInfoProvider);
  }

  public static LoyaltyViewModel.Factory newInstance(
      LoyaltyViewModel.LoyaltyViewModelFactory viewModelFactory, LoyaltyEntryInfo entryInfo) {
    return new LoyaltyViewModel.Factory(viewModelFactory, entryInfo);
  }
}
