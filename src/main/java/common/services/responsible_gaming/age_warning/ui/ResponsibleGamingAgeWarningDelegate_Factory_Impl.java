/*
 * Adapts ResponsibleGamingAgeWarningDelegate_Factory to the
 * ResponsibleGamingAgeWarningDelegate.Factory interface. Callers write create(context, lifecycle),
 * and the service dependency is filled in behind that call.
 */
package common.services.responsible_gaming.age_warning.ui;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResponsibleGamingAgeWarningDelegate_Factory_Impl implements ResponsibleGamingAgeWarningDelegate.Factory {
  private final ResponsibleGamingAgeWarningDelegate_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains an adapter only through the static create.
   */
  ResponsibleGamingAgeWarningDelegate_Factory_Impl(
      ResponsibleGamingAgeWarningDelegate_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ResponsibleGamingAgeWarningDelegate create(Context context, Lifecycle lifecycle) {
    return delegateFactory.get(context, lifecycle);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get() on the returned provider hands back
   * that same adapter object.
   */
  public static Provider<ResponsibleGamingAgeWarningDelegate.Factory> create(
      ResponsibleGamingAgeWarningDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new ResponsibleGamingAgeWarningDelegate_Factory_Impl(delegateFactory));
  }
}
