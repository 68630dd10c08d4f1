/*
 * Supplies UnifiedBalanceFragmentViewModel.Factory objects by reading five providers: the assisted
 * view model factory, one Integer and three Boolean values. get reads all five on each call and
 * builds a new Factory from them, so those values stay fixed for that Factory object. The
 * providers deliver boxed values, while newInstance takes primitives. A provider that returns null
 * therefore makes get throw a NullPointerException during unboxing, before any Factory is built.
 */
package common.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides {@link UnifiedBalanceFragmentViewModel.Factory} instances built from the assisted view model factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnifiedBalanceFragmentViewModel_Factory_Factory implements Factory<UnifiedBalanceFragmentViewModel.Factory> {
  private final Provider<UnifiedBalanceFragmentViewModel.UnifiedBalanceFragmentViewModelFactory> viewModelFactoryProvider;

  /**
   * Boxed so the position can come from a provider. A provided Integer 2 is unboxed to the int 2
   * when get calls newInstance.
   */
  private final Provider<Integer> productPositionProvider;

  private final Provider<Boolean> isIncognitoProvider;

  private final Provider<Boolean> hasUnreadMessagesProvider;

  private final Provider<Boolean> hasUpdateProvider;

  public UnifiedBalanceFragmentViewModel_Factory_Factory(
      Provider<UnifiedBalanceFragmentViewModel.UnifiedBalanceFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<Integer> productPositionProvider, Provider<Boolean> isIncognitoProvider,
      Provider<Boolean> hasUnreadMessagesProvider, Provider<Boolean> hasUpdateProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.productPositionProvider = productPositionProvider;
    this.isIncognitoProvider = isIncognitoProvider;
    this.hasUnreadMessagesProvider = hasUnreadMessagesProvider;
    this.hasUpdateProvider = hasUpdateProvider;
  }

  @Override
  public UnifiedBalanceFragmentViewModel.Factory get() {
    // Arguments go to the Factory constructor in field order: position, incognito flag,
    // unread-messages flag, update flag. The three Boolean providers share a type, so a swap
    // between them would still compile.
    return newInstance(viewModelFactoryProvider.get(), productPositionProvider.get(), isIncognitoProvider.get(), hasUnreadMessagesProvider.get(), hasUpdateProvider.get());
  }

  public static UnifiedBalanceFragmentViewModel_Factory_Factory create(
      Provider<UnifiedBalanceFragmentViewModel.UnifiedBalanceFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<Integer> productPositionProvider, Provider<Boolean> isIncognitoProvider,
      Provider<Boolean> hasUnreadMessagesProvider, Provider<Boolean> hasUpdateProvider) {
    return new UnifiedBalanceFragmentViewModel_Factory_Factory(viewModelFactoryProvider, productPositionProvider, isIncognitoProvider, hasUnreadMessagesProvider, hasUpdateProvider);
  }

  public static UnifiedBalanceFragmentViewModel.Factory newInstance(
      UnifiedBalanceFragmentViewModel.UnifiedBalanceFragmentViewModelFactory viewModelFactory, int productPosition,
      boolean isIncognito, boolean hasUnreadMessages, boolean hasUpdate) {
    return new UnifiedBalanceFragmentViewModel.Factory(viewModelFactory, productPosition, isIncognito, hasUnreadMessages, hasUpdate);
  }
}
