/*
 * Builds the GooglePayDepositHelperIf binding from an ApplicationContext-qualified Context and a
 * GooglePayInstanceProvider. get() resolves the context first and the instance provider second,
 * then passes both to the static provideGooglePayDepositHelper. That method delegates to
 * SingletonsModule and throws a NullPointerException on a null helper. The
 * GooglePayInstanceProvider type is bound by the dependency-free factory of the same name in this
 * package.
 */
package common.di.modules;

import android.content.Context;

import common.helpers.myaccount.GooglePayDepositHelperIf;
import common.helpers.myaccount.GooglePayInstanceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SingletonsModule_ProvideGooglePayDepositHelperFactory implements Factory<GooglePayDepositHelperIf> {
  private final Provider<Context> contextProvider;

  /**
   * This is a Provider wrapping the GooglePayInstanceProvider, so the value is obtained per get()
   * rather than at construction.
   */
  private final Provider<GooglePayInstanceProvider> googlePayInstanceProvider;

  public SingletonsModule_ProvideGooglePayDepositHelperFactory(
      Provider<Context> contextProvider,
      Provider<GooglePayInstanceProvider> googlePayInstanceProvider) {
    this.contextProvider = contextProvider;
    this.googlePayInstanceProvider = googlePayInstanceProvider;
  }

  @Override
  public GooglePayDepositHelperIf get() {
    return provideGooglePayDepositHelper(contextProvider.get(), googlePayInstanceProvider.get());
  }

  public static SingletonsModule_ProvideGooglePayDepositHelperFactory create(
      Provider<Context> contextProvider,
      Provider<GooglePayInstanceProvider> googlePayInstanceProvider) {
    return new SingletonsModule_ProvideGooglePayDepositHelperFactory(contextProvider, googlePayInstanceProvider);
  }

  /**
   * The return type is the interface, so the module method picks the concrete class. The not-null
   * check is the only work done here.
   */
  public static GooglePayDepositHelperIf provideGooglePayDepositHelper(Context context,
      GooglePayInstanceProvider googlePayInstanceProvider) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideGooglePayDepositHelper(context, googlePayInstanceProvider));
  }
}
