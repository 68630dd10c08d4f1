/*
 * Gives a PlaySomethingFragment its dependencies, each taken from a provider stored when the
 * injector is built through create or the constructor. Two values go to the static methods of
 * BaseFragment_MembersInjector, and then the fragment's own viewModelFactory is set.
 */
package casino.fragments;

import casino.viewModels.PlaySomethingViewModel;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlaySomethingFragment_MembersInjector implements MembersInjector<PlaySomethingFragment> {
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  /**
   * Typed as the nested factory of PlaySomethingViewModel, so the binding behind this provider
   * must yield that factory type, not the view model.
   */
  private final Provider<PlaySomethingViewModel.PlaySomethingViewModelFactory> viewModelFactoryProvider;

  public PlaySomethingFragment_MembersInjector(Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<PlaySomethingViewModel.PlaySomethingViewModelFactory> viewModelFactoryProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlaySomethingFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<PlaySomethingViewModel.PlaySomethingViewModelFactory> viewModelFactoryProvider) {
    return new PlaySomethingFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlaySomethingFragment instance) {
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("casino.fragments.PlaySomethingFragment.viewModelFactory")
  public static void injectViewModelFactory(PlaySomethingFragment instance,
      PlaySomethingViewModel.PlaySomethingViewModelFactory viewModelFactory) {
    // Writes the field directly with no check, so a null from the provider is stored as null.
    instance.viewModelFactory = viewModelFactory;
  }
}
