/*
 * Implements UnknownLinksFragmentViewModel.ViewModelAssistedFactory by forwarding create(url,
 * isKaizen) to UnknownLinksFragmentViewModel_Factory.get, which adds the injected deep link
 * helper. The static create wraps one instance in InstanceFactory, so that provider returns the
 * same object each time.
 */
package gr.valdelor.sportsbook.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnknownLinksFragmentViewModel_ViewModelAssistedFactory_Impl implements UnknownLinksFragmentViewModel.ViewModelAssistedFactory {
  private final UnknownLinksFragmentViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an instance through the static create.
   */
  UnknownLinksFragmentViewModel_ViewModelAssistedFactory_Impl(
      UnknownLinksFragmentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnknownLinksFragmentViewModel create(String url, boolean isKaizen) {
    return delegateFactory.get(url, isKaizen);
  }

  public static Provider<UnknownLinksFragmentViewModel.ViewModelAssistedFactory> create(
      UnknownLinksFragmentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UnknownLinksFragmentViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
