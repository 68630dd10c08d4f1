/*
 * Builds BetSlipGroupChangePresenter objects whose only argument, the view, comes from the caller
 * at run time rather than from the graph. The factory therefore holds no state, and it cannot
 * implement Factory, whose get takes no arguments.
 */
package gr.valdelor.sportsbook.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.BetSlipGroupChangeViewContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BetSlipGroupChangePresenter_Factory {
  // Each call returns a new presenter; no instance is cached.
  public BetSlipGroupChangePresenter get(BetSlipGroupChangeViewContract.View view) {
    return newInstance(view);
  }

  public static BetSlipGroupChangePresenter_Factory create() {
    return new BetSlipGroupChangePresenter_Factory();
  }

  public static BetSlipGroupChangePresenter newInstance(
      BetSlipGroupChangeViewContract.View view) {
    return new BetSlipGroupChangePresenter(view);
  }
}
