/*
 * Implements ViewModelAssistedFactory by forwarding each create call to
 * MasterDetailsViewModel_Factory.get. The graph dependencies come from that delegate, and the
 * campaign strings come from the caller.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MasterDetailsViewModel_ViewModelAssistedFactory_Impl implements MasterDetailsViewModel.ViewModelAssistedFactory {
  private final MasterDetailsViewModel_Factory delegateFactory;

  // Package-private, so outside code obtains the implementation through the static create.
  MasterDetailsViewModel_ViewModelAssistedFactory_Impl(
      MasterDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MasterDetailsViewModel create(String campaignId, String campaignName,
      String campaignImage) {
    return delegateFactory.get(campaignId, campaignName, campaignImage);
  }

  public static Provider<MasterDetailsViewModel.ViewModelAssistedFactory> create(
      MasterDetailsViewModel_Factory delegateFactory) {
    // Wraps one instance in a provider, so every get() on it returns this same factory object.
    return InstanceFactory.create(new MasterDetailsViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
