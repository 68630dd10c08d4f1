/*
 * Holds the injectable half of building a ResponsibleGamingAgeWarningDelegate. The age warning
 * service comes from a provider, while the caller of get() must supply the Context and Lifecycle.
 * Because get() takes arguments, this class does not implement Dagger's Factory interface.
 * ResponsibleGamingAgeWarningDelegate_Factory_Impl wraps it to expose the delegate's own Factory
 * interface.
 */
package common.services.responsible_gaming.age_warning.ui;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import common.services.responsible_gaming.age_warning.use_case.ResponsibleGamingAgeWarningService;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResponsibleGamingAgeWarningDelegate_Factory {
  private final Provider<ResponsibleGamingAgeWarningService> responsibleGamingAgeWarningServiceProvider;

  public ResponsibleGamingAgeWarningDelegate_Factory(
      Provider<ResponsibleGamingAgeWarningService> responsibleGamingAgeWarningServiceProvider) {
    this.responsibleGamingAgeWarningServiceProvider = responsibleGamingAgeWarningServiceProvider;
  }

  /**
   * Each call fetches the service again and builds a new delegate bound to the given Context and
   * Lifecycle. Whether two delegates share one service depends on the provider passed in at
   * construction.
   */
  public ResponsibleGamingAgeWarningDelegate get(Context context, Lifecycle lifecycle) {
    return newInstance(responsibleGamingAgeWarningServiceProvider.get(), context, lifecycle);
  }

  public static ResponsibleGamingAgeWarningDelegate_Factory create(
      Provider<ResponsibleGamingAgeWarningService> responsibleGamingAgeWarningServiceProvider) {
    return new ResponsibleGamingAgeWarningDelegate_Factory(responsibleGamingAgeWarningServiceProvider);
  }

  public static ResponsibleGamingAgeWarningDelegate newInstance(
      ResponsibleGamingAgeWarningService responsibleGamingAgeWarningService, Context context,
      Lifecycle lifecycle) {
    return new ResponsibleGamingAgeWarningDelegate(responsibleGamingAgeWarningService, context, lifecycle);
  }
}
