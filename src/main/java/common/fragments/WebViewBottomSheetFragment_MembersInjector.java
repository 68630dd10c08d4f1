/*
 * Sets the single localConfiguration field of a WebViewBottomSheetFragment from a stored provider.
 * There are no inherited fields to fill, so injectMembers makes one provider call and one direct
 * field write. A null from the provider is stored as it is.
 */
package common.fragments;

import common.helpers.LocalConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WebViewBottomSheetFragment_MembersInjector implements MembersInjector<WebViewBottomSheetFragment> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  public WebViewBottomSheetFragment_MembersInjector(
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
  }

  public static MembersInjector<WebViewBottomSheetFragment> create(
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new WebViewBottomSheetFragment_MembersInjector(localConfigurationProvider);
  }

  @Override
  public void injectMembers(WebViewBottomSheetFragment instance) {
    injectLocalConfiguration(instance, localConfigurationProvider.get());
  }

  /**
   * Can be called alone to set just this field. Given the provider's value, it has the same effect
   * as injectMembers.
   */
  @InjectedFieldSignature("common.fragments.WebViewBottomSheetFragment.localConfiguration")
  public static void injectLocalConfiguration(WebViewBottomSheetFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }
}
