/*
 * Supplies AppConstants by resolving the network controller provider inside get() and passing the
 * controller to SingletonsModule.provideAppConstants. A null from the module raises
 * NullPointerException. The empty qualifier metadata means the controller is the unqualified
 * binding. Keeping one instance follows the Singleton scope metadata at the component level, not
 * inside this class.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvideAppConstantsFactory implements Factory<AppConstants> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  public SingletonsModule_ProvideAppConstantsFactory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
  }

  @Override
  public AppConstants get() {
    // Each call resolves the controller again and asks the module for a new AppConstants.
    return provideAppConstants(networkServiceControllerIfProvider.get());
  }

  public static SingletonsModule_ProvideAppConstantsFactory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    return new SingletonsModule_ProvideAppConstantsFactory(networkServiceControllerIfProvider);
  }

  public static AppConstants provideAppConstants(
      NetworkServiceControllerIf networkServiceControllerIf) {
    // checkNotNullFromProvides rejects a null AppConstants, because this binding is not declared
    // nullable.
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideAppConstants(networkServiceControllerIf));
  }
}
