/*
 * Adapts CasinoGamePageLegalHelper_Factory to the CasinoGamePageLegalHelperFactory interface, so
 * callers pass the live-casino flag and the view binding at runtime while the remaining
 * constructor dependencies still come from injected providers. The static create wraps one adapter
 * in an InstanceFactory, which returns that same adapter from every get.
 */
package casino.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import gr.valdelor.sportsbook.databinding.LayoutGamePlayLegalViewsBinding;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CasinoGamePageLegalHelper_CasinoGamePageLegalHelperFactory_Impl implements CasinoGamePageLegalHelper.CasinoGamePageLegalHelperFactory {
  private final CasinoGamePageLegalHelper_Factory delegateFactory;

  CasinoGamePageLegalHelper_CasinoGamePageLegalHelperFactory_Impl(
      CasinoGamePageLegalHelper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CasinoGamePageLegalHelper create(boolean shouldShowLiveCasinoLegals,
      LayoutGamePlayLegalViewsBinding binding) {
    // Both runtime arguments are forwarded unchanged; the delegate adds the injected dependencies
    // before constructing.
    return delegateFactory.get(shouldShowLiveCasinoLegals, binding);
  }

  public static Provider<CasinoGamePageLegalHelper.CasinoGamePageLegalHelperFactory> create(
      CasinoGamePageLegalHelper_Factory delegateFactory) {
    return InstanceFactory.create(new CasinoGamePageLegalHelper_CasinoGamePageLegalHelperFactory_Impl(delegateFactory));
  }
}
