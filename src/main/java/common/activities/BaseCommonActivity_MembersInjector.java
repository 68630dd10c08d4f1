/*
 * Fills the eight dependency fields of a BaseCommonActivity from eight Providers. The constructor
 * and create only keep the providers. injectMembers calls get() on each provider in a fixed order
 * and passes the result to the matching static inject method, which assigns one field. Injectors
 * for subtypes, such as CaptchaActivity_MembersInjector, call those public static methods directly
 * instead of holding an instance of this class. Each field is assigned directly, so every target
 * field must be visible from this package.
 */
package common.activities;

import common.helpers.VelveTecHelper;
import common.helpers.VelveTecPreCheckHelper;
import common.helpers.LocationHelper;
import common.helpers.pushcustomer.MySignalRCustomerHubHelper;
import common.network.NetworkResponseReader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseCommonActivity_MembersInjector implements MembersInjector<BaseCommonActivity> {
  /**
   * One provider per target field; each name is the field name with a Provider suffix.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<VelveTecHelper> mVelveTecHelperProvider;

  private final Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<NetworkResponseReader> mResponseReaderProvider;

  private final Provider<MultiBetHelper> multiBetHelperProvider;

  private final Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  /**
   * No get() runs here, so building the injector creates none of the dependencies.
   */
  public BaseCommonActivity_MembersInjector(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<VelveTecHelper> mVelveTecHelperProvider,
      Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<NetworkResponseReader> mResponseReaderProvider,
      Provider<MultiBetHelper> multiBetHelperProvider,
      Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.mVelveTecHelperProvider = mVelveTecHelperProvider;
    this.velveTecPreCheckHelperProvider = velveTecPreCheckHelperProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.multiBetHelperProvider = multiBetHelperProvider;
    this.mySignalRCustomerHubHelperProvider = mySignalRCustomerHubHelperProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  /**
   * Static factory that forwards the same eight providers to the constructor in the same order;
   * every parameter has a distinct type, so a swapped pair fails to compile.
   */
  public static MembersInjector<BaseCommonActivity> create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<VelveTecHelper> mVelveTecHelperProvider,
      Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<NetworkResponseReader> mResponseReaderProvider,
      Provider<MultiBetHelper> multiBetHelperProvider,
      Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new BaseCommonActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider);
  }

  /**
   * Each get() runs just before its assignment. A provider that throws leaves the earlier fields
   * set and the later ones untouched.
   */
  @Override
  public void injectMembers(BaseCommonActivity instance) {
    // Order follows the field declarations, from networkServiceControllerIf first to
    // locationHelper last.
    injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectMResponseReader(instance, mResponseReaderProvider.get());
    injectMultiBetHelper(instance, multiBetHelperProvider.get());
    injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
  }

  /**
   * Shared setter used both by injectMembers here and by subtype injectors; it overwrites any
   * value already in the field, null included.
   */
  @InjectedFieldSignature("common.activities.BaseCommonActivity.networkServiceControllerIf")
  public static void injectNetworkServiceControllerIf(BaseCommonActivity instance,
      NetworkServiceControllerIf networkServiceControllerIf) {
    instance.networkServiceControllerIf = networkServiceControllerIf;
  }

  /**
   * Writes the activity's mVelveTecHelper field; the injector for CaptchaActivity calls this same
   * method.
   */
  @InjectedFieldSignature("common.activities.BaseCommonActivity.mVelveTecHelper")
  public static void injectMVelveTecHelper(BaseCommonActivity instance,
      VelveTecHelper mVelveTecHelper) {
    instance.mVelveTecHelper = mVelveTecHelper;
  }

  /**
   * Same pattern: one field, written directly, with no check on the value passed in.
   */
  @InjectedFieldSignature("common.activities.BaseCommonActivity.velveTecPreCheckHelper")
  public static void injectVelveTecPreCheckHelper(BaseCommonActivity instance,
      VelveTecPreCheckHelper velveTecPreCheckHelper) {
    instance.velveTecPreCheckHelper = velveTecPreCheckHelper;
  }

  @InjectedFieldSignature("common.activities.BaseCommonActivity.pushNotificationHelper")
  public static void injectPushNotificationHelper(BaseCommonActivity instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  /**
   * Sets mResponseReader; like the other setters, it does not depend on any earlier injection
   * step.
   */
  @InjectedFieldSignature("common.activities.BaseCommonActivity.mResponseReader")
  public static void injectMResponseReader(BaseCommonActivity instance,
      NetworkResponseReader mResponseReader) {
    instance.mResponseReader = mResponseReader;
  }

  @InjectedFieldSignature("common.activities.BaseCommonActivity.multiBetHelper")
  public static void injectMultiBetHelper(BaseCommonActivity instance,
      MultiBetHelper multiBetHelper) {
    instance.multiBetHelper = multiBetHelper;
  }

  /**
   * Sets mySignalRCustomerHubHelper from whatever object the caller supplies.
   */
  @InjectedFieldSignature("common.activities.BaseCommonActivity.mySignalRCustomerHubHelper")
  public static void injectMySignalRCustomerHubHelper(BaseCommonActivity instance,
      MySignalRCustomerHubHelper mySignalRCustomerHubHelper) {
    instance.mySignalRCustomerHubHelper = mySignalRCustomerHubHelper;
  }

  /**
   * Last setter in injectMembers' order; after it runs, all eight fields of this injector are
   * filled.
   */
  @InjectedFieldSignature("common.activities.BaseCommonActivity.locationHelper")
  public static void injectLocationHelper(BaseCommonActivity instance,
      LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }
}
