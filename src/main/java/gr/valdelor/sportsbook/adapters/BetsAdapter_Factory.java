/*
 * Builds BetsAdapter instances by joining seven injected dependencies, each held as a Provider,
 * with six arguments known only when the caller creates the adapter. get resolves every provider
 * at call time and hands everything to newInstance. newInstance calls the BetsAdapter constructor
 * with the injected values first and the caller's values after them. The only state is the set of
 * providers, so one factory can serve any number of get calls.
 */
package gr.valdelor.sportsbook.adapters;

import androidx.lifecycle.LifecycleOwner;

import common.dependencyinjection.ViewFactory;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.TaxHelper;
import common.image_processing.ImageUtilsIf;
import common.operation.footer.FetchFooterDataOperation;
import common.views.footer.FooterViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.StreamPlayerProvider;
import gr.valdelor.sportsbook.interfaces.BetsActionsDelegate;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BetsAdapter_Factory {
  // Providers are stored instead of resolved values, so each get asks them again. Whether that
  // yields a fresh or a shared object depends on how each one was bound.
  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<BetsHelper> betsHelperProvider;

  private final Provider<TaxHelper> taxHelperProvider;

  // Stores the providers without calling them, so no dependency is resolved until the first get.
  public BetsAdapter_Factory(Provider<ViewFactory> viewFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<BetsHelper> betsHelperProvider, Provider<TaxHelper> taxHelperProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.betsHelperProvider = betsHelperProvider;
    this.taxHelperProvider = taxHelperProvider;
  }

  public BetsAdapter get(BetsActionsDelegate actionsDelegate,
      FetchFooterDataOperation fetchFooterDataOperation,
      FooterViewInterface.FooterViewCommonProductClickListener articlesViewInterfaceListener,
      BetsBaseAdapter.LoadBookCodeListener loadBookCodeListener,
      StreamPlayerProvider.StreamPlayerProviderContext streamPlayerLifecycleProvider, LifecycleOwner lifecycleOwner) {
    // Calls each provider's get once per adapter built. The argument order must match the
    // newInstance parameter list, which in turn mirrors the BetsAdapter constructor.
    return newInstance(viewFactoryProvider.get(), imageUtilsProvider.get(), pushNotificationHelperProvider.get(), dateFormatHelperProvider.get(), localConfigurationProvider.get(), betsHelperProvider.get(), taxHelperProvider.get(), actionsDelegate, fetchFooterDataOperation, articlesViewInterfaceListener, loadBookCodeListener, streamPlayerLifecycleProvider, lifecycleOwner);
  }

  // Static entry point that wraps the seven providers in a new factory. It does no other work.
  public static BetsAdapter_Factory create(Provider<ViewFactory> viewFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<BetsHelper> betsHelperProvider, Provider<TaxHelper> taxHelperProvider) {
    return new BetsAdapter_Factory(viewFactoryProvider, imageUtilsProvider, pushNotificationHelperProvider, dateFormatHelperProvider, localConfigurationProvider, betsHelperProvider, taxHelperProvider);
  }

  // Takes values that are already resolved, so an adapter can be built without any providers. It
  // passes every argument straight to the constructor with no checks.
  public static BetsAdapter newInstance(ViewFactory viewFactory, ImageUtilsIf imageUtils,
      PushNotificationHelper pushNotificationHelper, DateFormatHelper dateFormatHelper,
      LocalConfiguration localConfiguration, BetsHelper betsHelper, TaxHelper taxHelper,
      BetsActionsDelegate actionsDelegate, FetchFooterDataOperation fetchFooterDataOperation,
      FooterViewInterface.FooterViewCommonProductClickListener articlesViewInterfaceListener,
      BetsBaseAdapter.LoadBookCodeListener loadBookCodeListener,
      StreamPlayerProvider.StreamPlayerProviderContext streamPlayerLifecycleProvider, LifecycleOwner lifecycleOwner) {
    return new BetsAdapter(viewFactory, imageUtils, pushNotificationHelper, dateFormatHelper, localConfiguration, betsHelper, taxHelper, actionsDelegate, fetchFooterDataOperation, articlesViewInterfaceListener, loadBookCodeListener, streamPlayerLifecycleProvider, lifecycleOwner);
  }
}
