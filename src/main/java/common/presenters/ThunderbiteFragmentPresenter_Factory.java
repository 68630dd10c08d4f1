/*
 * Builds ThunderbiteFragmentPresenter objects from a view, a URL and a ProductType given on each
 * call, plus four injected helpers kept as providers. get() resolves each provider on every call
 * and forwards everything to newInstance(), which invokes the presenter constructor. create()
 * builds the factory from the four providers.
 */
package common.presenters;

import common.helpers.AnalyticsEngine;
import common.helpers.ProductType;
import common.helpers.ServiceUrlHelper;
import common.helpers.serializers.SerializerHelper;
import common.interfaces.ThunderbiteFragmentContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ThunderbiteFragmentPresenter_Factory {
  private final Provider<DeepLinkJavascriptImpl> deepLinkHelperProvider;

  private final Provider<ServiceUrlHelper> serviceUrlHelperProvider;

  private final Provider<SerializerHelper> serializerHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  // The fields only store the providers; nothing is resolved until get() runs.
  public ThunderbiteFragmentPresenter_Factory(
      Provider<DeepLinkJavascriptImpl> deepLinkHelperProvider,
      Provider<ServiceUrlHelper> serviceUrlHelperProvider,
      Provider<SerializerHelper> serializerHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.deepLinkHelperProvider = deepLinkHelperProvider;
    this.serviceUrlHelperProvider = serviceUrlHelperProvider;
    this.serializerHelperProvider = serializerHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  // A new presenter is constructed on each call, with view, urlToLoad and productType passed
  // through unchanged.
  public ThunderbiteFragmentPresenter get(ThunderbiteFragmentContract.View view, String urlToLoad,
      ProductType productType) {
    // Here the runtime arguments lead and the injected helpers follow, the reverse of the order
    // DetailedOfferPresenter_Factory uses. newInstance() and the constructor expect exactly this
    // sequence.
    return newInstance(view, urlToLoad, productType, deepLinkHelperProvider.get(), serviceUrlHelperProvider.get(), serializerHelperProvider.get(), analyticsEngineProvider.get());
  }

  public static ThunderbiteFragmentPresenter_Factory create(
      Provider<DeepLinkJavascriptImpl> deepLinkHelperProvider,
      Provider<ServiceUrlHelper> serviceUrlHelperProvider,
      Provider<SerializerHelper> serializerHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new ThunderbiteFragmentPresenter_Factory(deepLinkHelperProvider, serviceUrlHelperProvider, serializerHelperProvider, analyticsEngineProvider);
  }

  // Usable without any providers when all seven values are already at hand.
  public static ThunderbiteFragmentPresenter newInstance(ThunderbiteFragmentContract.View view,
      String urlToLoad, ProductType productType, DeepLinkJavascriptImpl deepLinkHelper,
      ServiceUrlHelper serviceUrlHelper, SerializerHelper serializerHelper,
      AnalyticsEngine analyticsEngine) {
    return new ThunderbiteFragmentPresenter(view, urlToLoad, productType, deepLinkHelper, serviceUrlHelper, serializerHelper, analyticsEngine);
  }
}
