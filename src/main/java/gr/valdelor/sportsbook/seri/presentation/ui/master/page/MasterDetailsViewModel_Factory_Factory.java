/*
 * A Dagger Factory that produces MasterDetailsViewModel.Factory. It resolves the assisted factory
 * and three String providers and hands the results to the Factory constructor. Each get() builds a
 * new Factory and pulls from every provider once.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MasterDetailsViewModel_Factory_Factory implements Factory<MasterDetailsViewModel.Factory> {
  private final Provider<MasterDetailsViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

  // The three String providers share one type and differ only by position, so swapping constructor
  // arguments still compiles but mixes up the values.
  private final Provider<String> campaignIdProvider;

  private final Provider<String> campaignNameProvider;

  private final Provider<String> campaignImageProvider;

  public MasterDetailsViewModel_Factory_Factory(
      Provider<MasterDetailsViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<String> campaignIdProvider, Provider<String> campaignNameProvider,
      Provider<String> campaignImageProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.campaignIdProvider = campaignIdProvider;
    this.campaignNameProvider = campaignNameProvider;
    this.campaignImageProvider = campaignImageProvider;
  }

  @Override
  public MasterDetailsViewModel.Factory get() {
    // Resolves the providers in the order id, name, image, matching the parameter order of
    // newInstance.
    return newInstance(assistedFactoryProvider.get(), campaignIdProvider.get(), campaignNameProvider.get(), campaignImageProvider.get());
  }

  public static MasterDetailsViewModel_Factory_Factory create(
      Provider<MasterDetailsViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<String> campaignIdProvider, Provider<String> campaignNameProvider,
      Provider<String> campaignImageProvider) {
    return new MasterDetailsViewModel_Factory_Factory(assistedFactoryProvider, campaignIdProvider, campaignNameProvider, campaignImageProvider);
  }

  public static MasterDetailsViewModel.Factory newInstance(
      MasterDetailsViewModel.ViewModelAssistedFactory assistedFactory, String campaignId,
      String campaignName, String campaignImage) {
    // The assisted factory is passed along with the strings, so the resulting Factory can build
    // view models through it.
    return new MasterDetailsViewModel.Factory(assistedFactory, campaignId, campaignName, campaignImage);
  }
}
