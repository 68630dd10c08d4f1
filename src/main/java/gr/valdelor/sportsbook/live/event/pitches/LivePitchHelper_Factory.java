/*
 * Builds LivePitchHelper instances for Dagger. The factory keeps a Provider of WebViewPitchHelper,
 * and get() resolves it and hands the result to the static newInstance, which calls the
 * LivePitchHelper constructor directly.
 */
package gr.valdelor.sportsbook.live.event.pitches;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LivePitchHelper_Factory implements Factory<LivePitchHelper> {
  private final Provider<WebViewPitchHelper> webViewPitchHelperProvider;

  public LivePitchHelper_Factory(Provider<WebViewPitchHelper> webViewPitchHelperProvider) {
    this.webViewPitchHelperProvider = webViewPitchHelperProvider;
  }

  @Override
  public LivePitchHelper get() {
    // The provider is asked again on every call, so whether several helpers share one
    // WebViewPitchHelper depends on that binding's scope.
    return newInstance(webViewPitchHelperProvider.get());
  }

  public static LivePitchHelper_Factory create(
      Provider<WebViewPitchHelper> webViewPitchHelperProvider) {
    return new LivePitchHelper_Factory(webViewPitchHelperProvider);
  }

  public static LivePitchHelper newInstance(WebViewPitchHelper webViewPitchHelper) {
    return new LivePitchHelper(webViewPitchHelper);
  }
}
