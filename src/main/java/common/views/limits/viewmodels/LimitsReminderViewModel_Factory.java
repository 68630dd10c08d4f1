/*
 * Supplies LimitsReminderViewModel instances to Dagger through one shared factory returned by
 * create(). get() delegates to newInstance(), so each call makes a new view model with no
 * dependencies, while the factory itself is built once, the first time InstanceHolder is accessed.
 */
package common.views.limits.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LimitsReminderViewModel_Factory implements Factory<LimitsReminderViewModel> {
  @Override
  public LimitsReminderViewModel get() {
    return newInstance();
  }

  public static LimitsReminderViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LimitsReminderViewModel newInstance() {
    return new LimitsReminderViewModel();
  }

  private static final class InstanceHolder {
    private static final LimitsReminderViewModel_Factory INSTANCE = new LimitsReminderViewModel_Factory();
  }
}
