/*
 * Fills the viewModelFactory field of a DetailedInfoActiveTeamsBottomSheet. injectMembers takes
 * one ViewModelProvider.Factory from the stored provider and writes it through the static
 * injectViewModelFactory, which can also be called on its own.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailedInfoActiveTeamsBottomSheet_MembersInjector implements MembersInjector<DetailedInfoActiveTeamsBottomSheet> {
  // The factory is queried once per injectMembers call, and the injector holds no factory instance
  // itself.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailedInfoActiveTeamsBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailedInfoActiveTeamsBottomSheet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetailedInfoActiveTeamsBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailedInfoActiveTeamsBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The field is assigned directly, so the bottom sheet's viewModelFactory must stay non-private
  // and visible from this package. Renaming that field breaks this assignment and the field name
  // recorded in the annotation.
  @InjectedFieldSignature("gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoActiveTeamsBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(DetailedInfoActiveTeamsBottomSheet instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
