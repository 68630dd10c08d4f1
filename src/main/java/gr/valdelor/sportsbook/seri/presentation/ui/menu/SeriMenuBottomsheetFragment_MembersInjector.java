/*
 * Sets the menu bottom sheet fragment's two injected fields, a SbCasinoUserHelper and a
 * ViewModelProvider.Factory, from providers stored at construction. injectMembers asks each
 * provider for a value on every call, helper first and factory second, and passes the values to
 * the static helpers. Because the providers are queried each time, they decide whether a fragment
 * gets a shared object or a fresh one. The static helpers assign the fragment's fields directly,
 * so those fields must stay non-private and visible from this package.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.menu;

import androidx.lifecycle.ViewModelProvider;

import common.helpers.SbCasinoUserHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriMenuBottomsheetFragment_MembersInjector implements MembersInjector<SeriMenuBottomsheetFragment> {
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SeriMenuBottomsheetFragment_MembersInjector(
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SeriMenuBottomsheetFragment> create(
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SeriMenuBottomsheetFragment_MembersInjector(sbCasinoUserHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SeriMenuBottomsheetFragment instance) {
    // Values are fetched at injection time rather than at construction, so injecting the same
    // fragment again assigns whatever the providers return on that later call.
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the fully qualified target field. The helper can also be called alone
  // to set only this field on an existing fragment.
  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuBottomsheetFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(SeriMenuBottomsheetFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuBottomsheetFragment.viewModelFactory")
  public static void injectViewModelFactory(SeriMenuBottomsheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
