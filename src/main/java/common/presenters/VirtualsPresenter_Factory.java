/*
 * Builds VirtualsPresenter instances by combining four values the caller supplies for each screen
 * (root view, section and the two preselect ids) with an AnalyticsEngine taken from an injected
 * Provider. get resolves the provider and hands everything to newInstance, which calls the
 * constructor directly; the static create only wraps the provider.
 */
package common.presenters;

import common.enums.VirtualsSection;
import common.helpers.AnalyticsEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.VirtualsContract;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualsPresenter_Factory {
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  public VirtualsPresenter_Factory(Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  public VirtualsPresenter get(VirtualsContract.View rootView, VirtualsSection section,
      String preselectVirtualId, String preselectEventId) {
    // The analytics engine is fetched on each call, not at construction, so the provider's own
    // scoping decides whether presenters share one engine.
    return newInstance(rootView, section, preselectVirtualId, preselectEventId, analyticsEngineProvider.get());
  }

  public static VirtualsPresenter_Factory create(Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new VirtualsPresenter_Factory(analyticsEngineProvider);
  }

  public static VirtualsPresenter newInstance(VirtualsContract.View rootView,
      VirtualsSection section, String preselectVirtualId, String preselectEventId,
      AnalyticsEngine analyticsEngine) {
    return new VirtualsPresenter(rootView, section, preselectVirtualId, preselectEventId, analyticsEngine);
  }
}
