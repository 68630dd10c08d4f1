/*
 * Builds CasinoGamePageLegalHelper objects by joining two injected dependencies, a
 * CasinoRealityCheckHelper and a SessionTimersDataHolder, with a boolean flag and a
 * LayoutGamePlayLegalViewsBinding supplied per call. It does not implement Factory because its get
 * takes arguments; the assisted-factory adapter calls it instead. The empty @ScopeMetadata means
 * no scope, and each get returns a new helper.
 */
package casino.helpers;

import common.views.sessiontimers.data.SessionTimersDataHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.databinding.LayoutGamePlayLegalViewsBinding;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CasinoGamePageLegalHelper_Factory {
  private final Provider<CasinoRealityCheckHelper> realityCheckHelperProvider;

  private final Provider<SessionTimersDataHolder> sessionTimersDataHolderProvider;

  public CasinoGamePageLegalHelper_Factory(
      Provider<CasinoRealityCheckHelper> realityCheckHelperProvider,
      Provider<SessionTimersDataHolder> sessionTimersDataHolderProvider) {
    this.realityCheckHelperProvider = realityCheckHelperProvider;
    this.sessionTimersDataHolderProvider = sessionTimersDataHolderProvider;
  }

  public CasinoGamePageLegalHelper get(boolean shouldShowLiveCasinoLegals,
      LayoutGamePlayLegalViewsBinding binding) {
    // Providers are resolved on every call, then the flag and binding are appended to make the
    // constructor's four arguments in order.
    return newInstance(realityCheckHelperProvider.get(), sessionTimersDataHolderProvider.get(), shouldShowLiveCasinoLegals, binding);
  }

  public static CasinoGamePageLegalHelper_Factory create(
      Provider<CasinoRealityCheckHelper> realityCheckHelperProvider,
      Provider<SessionTimersDataHolder> sessionTimersDataHolderProvider) {
    return new CasinoGamePageLegalHelper_Factory(realityCheckHelperProvider, sessionTimersDataHolderProvider);
  }

  // Static path for callers that already hold both injected dependencies and the two per-call
  // values.
  public static CasinoGamePageLegalHelper newInstance(
      CasinoRealityCheckHelper realityCheckHelper,
      SessionTimersDataHolder sessionTimersDataHolder, boolean shouldShowLiveCasinoLegals,
      LayoutGamePlayLegalViewsBinding binding) {
    return new CasinoGamePageLegalHelper(realityCheckHelper, sessionTimersDataHolder, shouldShowLiveCasinoLegals, binding);
  }
}
