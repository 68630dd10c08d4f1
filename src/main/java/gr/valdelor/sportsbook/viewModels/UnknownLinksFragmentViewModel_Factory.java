/*
 * Makes UnknownLinksFragmentViewModel instances whose url and isKaizen flag are given by the
 * caller at creation time, while the deep link helper comes from an injected provider. It does not
 * implement Dagger's Factory, because get needs those two extra arguments. The assisted factory
 * implementation in this package is what calls get.
 */
package gr.valdelor.sportsbook.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnknownLinksFragmentViewModel_Factory {
  private final Provider<DeepLinkJavascriptImpl> deepLinkHelperProvider;

  public UnknownLinksFragmentViewModel_Factory(
      Provider<DeepLinkJavascriptImpl> deepLinkHelperProvider) {
    this.deepLinkHelperProvider = deepLinkHelperProvider;
  }

  public UnknownLinksFragmentViewModel get(String url, boolean isKaizen) {
    // The helper provider is queried once per call, so each view model receives whatever that
    // provider returns at that moment.
    return newInstance(url, isKaizen, deepLinkHelperProvider.get());
  }

  public static UnknownLinksFragmentViewModel_Factory create(
      Provider<DeepLinkJavascriptImpl> deepLinkHelperProvider) {
    return new UnknownLinksFragmentViewModel_Factory(deepLinkHelperProvider);
  }

  public static UnknownLinksFragmentViewModel newInstance(String url, boolean isKaizen,
      DeepLinkJavascriptImpl deepLinkHelper) {
    return new UnknownLinksFragmentViewModel(url, isKaizen, deepLinkHelper);
  }
}
